// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Player {
    private final ItemStack itemInHand;

    /**
     * Bukkit's Player is an interface; here the item in hand is fixed at construction.
     */
    public Player(ItemStack itemInHand) { this.itemInHand = itemInHand; }

    public ItemStack getItemInHand() { return itemInHand; }
}
