/*
 * Plugin entry point. On enable it stores itself in a static field for getPlugin, sets CMDinv as
 * the executor of the inv command, and writes a default for each message key and for the
 * permission node that is not yet in the config.
 */
package de.Valsavia.excelsiorInvs;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private static Main plugin;

	@Override
	public void onEnable() {
		
		// This must come before new CMDinv(), because that object's field initializer calls
		// getPlugin().
		plugin = this;
		
		this.getCommand("inv").setExecutor(new CMDinv());
		
		FileConfiguration cfg = this.getConfig();
		
		// Only missing keys are written, so values an admin has edited survive restarts.
		if(cfg.getString("msg.noPermission") == null) {
			cfg.set("msg.noPermission", "§cYou have no permission to use this command!");
			this.saveConfig();
		}
		if(cfg.getString("msg.help") == null) {
			cfg.set("msg.help", "§a/inv <create/list/load> [name] [confirm]");
			this.saveConfig();
		}
		if(cfg.getString("msg.CannotLoadSameInv") == null) {
			cfg.set("msg.CannotLoadSameInv", "§cYou cannot load the inventory you are currently using!");
			this.saveConfig();
		}
		if(cfg.getString("msg.success") == null) {
			cfg.set("msg.success", "§aOperation successful!");
			this.saveConfig();
		}
		if(cfg.getString("msg.confirm") == null) {
			cfg.set("msg.confirm", "§aAre you sure you want to delete this inventory? Type /inv delete [name] confirm");
			this.saveConfig();
		}
		if(cfg.getString("msg.NoInvsYet") == null) {
			cfg.set("msg.NoInvsYet", "§cYou don't have any saved invs yet!");
			this.saveConfig();
		}
		if(cfg.getString("msg.invExists") == null) {
			cfg.set("msg.invExists", "§cThis inventory already exists!");
			this.saveConfig();
		}
		if(cfg.getString("msg.InvNotExists") == null) {
			cfg.set("msg.InvNotExists", "§cThis inventory doesn't exist!");
			this.saveConfig();
		}
		if(cfg.getString("msg.list") == null) {
			// CMDinv replaces %%invs%% with the player's space-separated inventory names.
			cfg.set("msg.list", "§aYour inventorys §7:§a %%invs%%");
			this.saveConfig();
		}
		if(cfg.getString("permission") == null) {
			// CMDinv checks this node on every use of the command.
			cfg.set("permission", "inventorysaver.use");
			this.saveConfig();
		}
		
	}
	
	/**
	 * Returns null until onEnable has run.
	 */
	public static Main getPlugin() {
		return plugin;
	}
	
}
