// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {

	private ItemStack[] contents = new ItemStack[36];

	public ItemStack[] getContents() {
		return contents;
	}

	public void setContents(ItemStack[] items) {
		contents = items;
	}

	public void clear() {
		contents = new ItemStack[36];
	}

	/**
	 * Fills only the first empty slot, unlike Bukkit, which merges matching stacks.
	 */
	public void addItem(ItemStack item) {
		contents[Arrays.asList(contents).indexOf(null)] = item;
	}
}
