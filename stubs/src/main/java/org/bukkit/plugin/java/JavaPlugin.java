// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private FileConfiguration config;
	private Map<String, PluginCommand> commands = new HashMap<>();

	public void enable(File dataFolder, Set<String> commandNames) throws IOException {
		// Loads only the file on disk, whereas Bukkit also attaches the jar's config.yml as
		// defaults.
		config = new FileConfiguration(new File(dataFolder, "config.yml"));
		commandNames.forEach(name -> commands.put(name, new PluginCommand()));
		onEnable();
	}

	public abstract void onEnable();

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		config.save();
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}
}
