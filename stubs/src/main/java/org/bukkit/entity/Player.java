// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

	private String name;
	private boolean op;
	private PlayerInventory inventory = new PlayerInventory();
	public String lastMessage;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes());
	}

	/**
	 * The permission name is ignored and the op flag alone decides, unlike Bukkit.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + (lastMessage = message));
	}
}
