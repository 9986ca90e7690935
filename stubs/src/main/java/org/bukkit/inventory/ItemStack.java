// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import java.io.Serializable;

import org.bukkit.Material;

public class ItemStack implements Serializable {

	private final Material type;
	private final int amount;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	@Override
	public String toString() {
		// Bukkit gives ItemStack{DIAMOND x 5}, while this stub gives DIAMOND x 5.
		return type + " x " + amount;
	}
}
