// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.*;
import org.bukkit.inventory.ItemStack;

public class World {
    private final List<ItemStack> drops = new ArrayList<>();

    public List<ItemStack> getDrops() { return drops; }

    /**
     * Only records the item, unlike Bukkit, which spawns it in the world.
     */
    public void dropItemNaturally(Location location, ItemStack item) { drops.add(item); }
}
