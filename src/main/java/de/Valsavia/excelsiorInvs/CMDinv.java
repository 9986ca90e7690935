/*
 * Lets a player list, create, switch between and delete named inventories kept in the plugin
 * config under a section per player UUID, with storage handled by InvManager. Each branch checks
 * the argument count and subcommand, then replies with a message text from the config.
 */
package de.Valsavia.excelsiorInvs;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class CMDinv implements CommandExecutor{
	
	/**
	 * Taken from the plugin when this executor is constructed, so Main.getPlugin() must already
	 * return the plugin at that point.
	 */
	FileConfiguration cfg = Main.getPlugin().getConfig();

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission(cfg.getString("permission"))) {
				
				// The argument-count checks are separate ifs, but only one can match, and more
				// than three arguments get no reply.
				if(args.length == 0) {
					p.sendMessage(cfg.getString("msg.help"));
				}
				
				if(args.length == 1) {
					if(args[0].equalsIgnoreCase("list")) {
						// A missing section and an empty one both mean the player has saved
						// nothing yet.
						if(cfg.getConfigurationSection("invs." + p.getUniqueId()) == null || cfg.getConfigurationSection("invs." + p.getUniqueId()).getKeys(false).isEmpty()) {
							p.sendMessage(cfg.getString("msg.NoInvsYet"));
							return true;
						}
						StringBuilder b = new StringBuilder();
						for(String inv : cfg.getConfigurationSection("invs." + p.getUniqueId()).getKeys(false)) {
							// Names are joined with a trailing space, e.g. "default work ".
							b.append(inv + " ");
						}
						p.sendMessage(cfg.getString("msg.list").replace("%%invs%%", b.toString()));
					}else {
						p.sendMessage(cfg.getString("msg.help"));
					}
				}
				
				if(args.length == 2) {
					// A dot would split the name into nested config sections, so such names are
					// refused without any message.
					if(args[0].equalsIgnoreCase("create") && args[1] != null && !args[1].contains(".")) {
						String name = args[1];
						if(InvManager.invExists(p, name)) {
							p.sendMessage(cfg.getString("msg.invExists"));
							return true;
						}
						// On the player's first create, their current inventory is stored as
						// "default" before the switch.
						if(cfg.getConfigurationSection("invs." + p.getUniqueId()) == null) {
							InvManager.createInv(p, "default");
							InvManager.saveInv(p, "default");
						}
						InvManager.saveLastInv(p);
						InvManager.createInv(p, name);
						InvManager.loadInv(p, name);
						p.sendMessage(cfg.getString("msg.success"));
					}
					if(args[0].equalsIgnoreCase("load")) {
						if(args[1] != null) {
							String name = args[1];
							if(!InvManager.invExists(p, name)) {
								p.sendMessage(cfg.getString("msg.InvNotExists"));
								return true;
							}
							// Loading the inventory recorded as the last one is refused; otherwise
							// the current one is saved first so its contents are kept.
							if(!cfg.getString("inv." + p.getUniqueId() + ".lastInv").equals(name)) {
								InvManager.saveLastInv(p);
								InvManager.loadInv(p, name);
								p.sendMessage(cfg.getString("msg.success") + " §aLoaded inv " + name + "!");
							}else {
								p.sendMessage(cfg.getString("msg.CannotLoadSameInv"));
							}
						}else {
							p.sendMessage(cfg.getString("msg.help"));
						}
					}
					// Two arguments only ask for confirmation; deletion needs a third argument,
					// "confirm".
					if(args[0].equalsIgnoreCase("delete") && args[1] != null) {
						p.sendMessage(cfg.getString("msg.confirm"));
					}
				}
				if(args.length == 3) {
					if(args[0].equals("delete") && args[2].equalsIgnoreCase("confirm") && InvManager.invExists(p, args[1])) {
						String name = args[1];
						InvManager.delInv(p, name);
						p.sendMessage(cfg.getString("msg.success"));
					}else {
						p.sendMessage(cfg.getString("msg.help"));
					}
				}
			}else {
				p.sendMessage(cfg.getString("msg.noPermission"));
			}
		}else {
			sender.sendMessage("You have to be a Player to use this!");
		}
		// Every path returns true, so Bukkit never shows the command's usage text.
		return true;
	}

}
