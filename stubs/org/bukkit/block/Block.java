// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
    private final World world;
    private Material type;
    private final byte data;

    public Block(World world, Material type, byte data) {
        this.world = world;
        this.type = type;
        this.data = data;
    }

    public Material getType() { return type; }

    public void setType(Material type) { this.type = type; }

    public byte getData() { return data; }

    public World getWorld() { return world; }

    /**
     * Returns a new empty Location, unlike Bukkit, which gives the block's coordinates.
     */
    public Location getLocation() { return new Location(); }
}
