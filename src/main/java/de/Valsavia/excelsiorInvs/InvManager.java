/*
 * Static helpers keep each player's named inventories in the plugin config as Base64 strings and
 * write the config to disk after each change. The path invs.<uuid>.<name>.inv holds the contents,
 * and inv.<uuid>.lastInv records which inventory is active.
 */
package de.Valsavia.excelsiorInvs;

import de.Valsavia.excelsiorInvs.Util.InvToBase64;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class InvManager {
	
	/**
	 * This is set when the class loads, which needs Main's instance to exist already.
	 */
	static FileConfiguration cfg = Main.getPlugin().getConfig();

	public static void saveLastInv(Player p) {
		// A null name means nothing has been loaded yet, so there is nothing to save.
		String name = cfg.getString("inv." + p.getUniqueId() + ".lastInv");
		if(name == null) {
			return;
		}
		cfg.set("invs." + p.getUniqueId() + "." + name + ".inv", InvToBase64.itemStackArrayToBase64(p.getInventory().getContents()));
		Main.getPlugin().saveConfig();
	}
	
	public static void saveInv(Player p, String name) {
		cfg.set("invs." + p.getUniqueId() + "." + name + ".inv", InvToBase64.itemStackArrayToBase64(p.getInventory().getContents()));
		Main.getPlugin().saveConfig();
	}
	
	public static void createInv(Player p, String name) {
		// The literal string "null" marks an inventory that exists but is empty, so invExists
		// returns true for it.
		cfg.set("invs." + p.getUniqueId() + "." + name + ".inv", "null");
		Main.getPlugin().saveConfig();
	}
	
	public static boolean invExists(Player p, String name) {
		if(cfg.getString("invs." + p.getUniqueId() + "." + name + ".inv") != null) {
			return true;
		}
		return false;
	}
	
	public static void loadInv(Player p, String name) {
		cfg.set("inv." + p.getUniqueId() + ".lastInv", name);
		Main.getPlugin().saveConfig();
		// An inventory that is missing or still holds the "null" marker leaves the player with an
		// empty, cleared inventory.
		if(cfg.getString("invs." + p.getUniqueId() + "." + name + ".inv") != null && !cfg.getString("invs." + p.getUniqueId() + "." + name + ".inv").equals("null")) {
			p.getInventory().clear();
			ItemStack[] cont = InvToBase64.itemStackArrayFromBase64(cfg.getString("invs." + p.getUniqueId() + "." + name + ".inv"));
			p.getInventory().setContents(cont);
		}else {
			p.getInventory().clear();
		}
	}
	
	public static void delInv(Player p, String name) {
		// Setting the name's section to null removes the whole entry, including its inv value.
		cfg.set("invs." + p.getUniqueId() + "." + name, null);
		Main.getPlugin().saveConfig();
	}
	
}
