/*
 * Drives the inv command end to end. StandInServer loads the plugin once into a temporary folder,
 * and each test types commands as its own named player. Assertions compare the last message sent
 * with the texts under msg in the config. All tests share one plugin and one config, so distinct
 * player names keep their saved inventories apart. Results are checked in inventory slot 0 or in
 * config.yml reread from disk.
 */
package de.Valsavia.excelsiorInvs;

import static org.junit.Assert.*;

import java.io.File;

import org.bukkit.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

import de.Valsavia.excelsiorInvs.Util.InvToBase64;

public class CMDinvTest {

	@ClassRule
	public static TemporaryFolder plugins = new TemporaryFolder();

	@BeforeClass
	public static void enable() throws Exception {
		StandInServer.load(plugins.getRoot());
	}

	static FileConfiguration onDisk() throws Exception {
		return new FileConfiguration(new File(plugins.getRoot(), "excelsiorInvs/config.yml"));
	}

	static String msg(String key) {
		return Main.getPlugin().getConfig().getString("msg." + key);
	}

	static Player player(String name) {
		Player p = new Player(name, true);
		p.getInventory().addItem(new ItemStack(Material.DIAMOND, 5));
		return p;
	}

	static String inv(Player p, String... args) {
		// Cleared first so that a command which sends nothing returns null rather than an earlier
		// message.
		p.lastMessage = null;
		Main.getPlugin().getCommand("inv").execute(p, "inv", args);
		return p.lastMessage;
	}

	static String held(Player p) {
		// String concatenation turns an empty slot into "null" instead of throwing, and the create
		// test relies on that.
		return "" + p.getInventory().getContents()[0];
	}

	@Test
	public void defaults() throws Exception {
		FileConfiguration file = onDisk();
		assertEquals(9, file.getConfigurationSection("msg").getKeys(false).size());
		assertEquals("inventorysaver.use", file.getString("permission"));
	}

	@Test
	public void help() {
		Player p = player("help");
		assertEquals(msg("help"), inv(p));
		assertEquals(msg("help"), inv(p, "x"));
		assertEquals(msg("help"), inv(p, "x", "y", "z"));
	}

	@Test
	public void list() {
		Player p = player("list");
		assertEquals(msg("NoInvsYet"), inv(p, "list"));
		inv(p, "create", "pvp");
		// Each inventory name is followed by a space, and the expected text puts default first, so
		// default then pvp gives "default pvp ".
		assertEquals(msg("list").replace("%%invs%%", "default pvp "), inv(p, "list"));
	}

	@Test
	public void create() {
		Player p = player("create");
		assertEquals(msg("success"), inv(p, "create", "pvp"));
		assertEquals("null", held(p));
		assertEquals(msg("invExists"), inv(p, "create", "pvp"));
	}

	@Test
	public void load() {
		Player p = player("load");
		inv(p, "create", "pvp");
		p.getInventory().addItem(new ItemStack(Material.STONE, 2));
		assertEquals(msg("InvNotExists"), inv(p, "load", "x"));
		assertEquals(msg("CannotLoadSameInv"), inv(p, "load", "pvp"));
		inv(p, "load", "default");
		// The stone added after create belongs to pvp: loading default brings back the 5 diamonds
		// in slot 0, and loading pvp brings back the 2 stone.
		assertEquals("DIAMOND x 5", held(p));
		inv(p, "load", "pvp");
		assertEquals("STONE x 2", held(p));
	}

	@Test
	public void delete() {
		Player p = player("delete");
		inv(p, "create", "pvp");
		assertEquals(msg("confirm"), inv(p, "delete", "pvp"));
		inv(p, "delete", "default", "confirm");
		assertEquals(msg("list").replace("%%invs%%", "pvp "), inv(p, "list"));
	}

	@Test
	public void permission() {
		assertEquals(msg("noPermission"), inv(new Player("guest", false)));
		String[] said = new String[1];
		// A lambda sender is not a Player, so the command answers with a fixed text instead of a
		// msg entry.
		Main.getPlugin().getCommand("inv").execute(m -> said[0] = m, "inv", new String[0]);
		assertEquals("You have to be a Player to use this!", said[0]);
	}

	@Test
	public void savedToDisk() throws Exception {
		Player p = player("disk");
		inv(p, "create", "pvp");
		// Inventories are saved as Base64 under invs.<uuid>.<name>.inv, and default keeps the 5
		// diamonds the player held before creating pvp.
		String saved = onDisk().getString("invs." + p.getUniqueId() + ".default.inv");
		assertEquals("DIAMOND x 5", InvToBase64.itemStackArrayFromBase64(saved)[0].toString());
	}
}
