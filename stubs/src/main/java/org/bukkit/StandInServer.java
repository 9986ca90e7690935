// Stand-in for a Minecraft server: loads the plug-in and runs what players type.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	public static JavaPlugin load(File pluginsFolder) throws Exception {
		Map<String, Object> yml = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		// Unlike a Bukkit server, only main, name and the command names are read from plugin.yml,
		// so permissions, aliases and usage there are ignored.
		plugin.enable(new File(pluginsFolder, (String) yml.get("name")), ((Map<String, ?>) yml.get("commands")).keySet());
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = load(new File("plugins"));
		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			Player p = players.computeIfAbsent(words[0], name -> new Player(name, true));
			if(words[1].equals("give")) {
				p.getInventory().addItem(new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3])));
			}else {
				plugin.getCommand(words[1]).execute(p, words[1], Arrays.copyOfRange(words, 2, words.length));
			}
			List<ItemStack> items = new ArrayList<>(Arrays.asList(p.getInventory().getContents()));
			items.removeIf(Objects::isNull);
			p.sendMessage("holds " + items);
		}
	}
}
