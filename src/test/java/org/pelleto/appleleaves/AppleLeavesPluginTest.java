/*
 * Runs the plug-in end to end on the stub server. Each test writes a config.yml with a chosen
 * chance and loads the plug-in, which enables it and registers its listener. It then fires block
 * events and compares the outcome, rendered as one string.
 */
package org.pelleto.appleleaves;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class AppleLeavesPluginTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Server server = new Server();

    /**
     * The folder must be named AppleLeaves because Server.load builds the data folder from the
     * name in plugin.yml. The file is written before load so that onEnable finds it.
     */
    private File enable(String chance) throws Exception {
        File file = new File(folder.newFolder("AppleLeaves"), "config.yml");
        Files.write(file.toPath(), ("settings:\n  apple-leaves:\n    chance:\n      value: " + chance + "\n").getBytes());
        server.load(folder.getRoot());
        return file;
    }

    /**
     * The result reads "type cancelled drops". For example, "AIR true [APPLE x1]" means the block
     * became air, the event was cancelled and one apple was dropped into the block's world.
     */
    private String call(BlockEvent event) throws Exception {
        server.callEvent(event);
        Block block = event.getBlock();
        return block.getType() + " " + event.isCancelled() + " " + block.getWorld().getDrops();
    }

    /**
     * Each block gets a fresh World, so drops from one call never show up in the next.
     */
    private Block leaves(int data) {
        return new Block(new World(), Material.LEAVES, (byte) data);
    }

    @Test
    public void settingsFileKeepsItsChanceAndGainsTheDefaults() throws Exception {
        // The chance written by the test survives, while the info line and config-version: 1 are
        // added when the plug-in enables.
        assertEquals("settings:\n  apple-leaves:\n    chance:\n      value: 0.25\n      info: The chance of a Leaf dropping an Apple\n"
                + "config-version: 1\n", new String(Files.readAllBytes(enable("0.25").toPath())));
    }

    @Test
    public void oakLeavesBrokenWithoutShearsOrDecayedDropAnApple() throws Exception {
        // With a chance of 1 every eligible block drops. Leaves with data 0 broken bare-handed and
        // leaves with data 4 that decay give an apple, but data 2, or breaking with shears, leaves
        // the block and drops untouched.
        enable("1");
        assertEquals("AIR true [APPLE x1]", call(new BlockBreakEvent(leaves(0), new Player(null))));
        assertEquals("AIR true [APPLE x1]", call(new LeavesDecayEvent(leaves(4))));
        assertEquals("LEAVES false []", call(new BlockBreakEvent(leaves(2), new Player(null))));
        assertEquals("LEAVES false []", call(new BlockBreakEvent(leaves(0), new Player(new ItemStack(Material.SHEARS, 1)))));
    }
}
