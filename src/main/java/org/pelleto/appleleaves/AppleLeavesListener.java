/*
 * Gives leaves a configured chance to drop an apple when a player breaks them or they decay. Both
 * event handlers hand the block to one shared check, which turns the block to air, spawns the
 * apple and tells the handler to cancel the event.
 */
package org.pelleto.appleleaves;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockEvent;
import org.bukkit.event.block.LeavesDecayEvent;
import org.bukkit.inventory.ItemStack;

public class AppleLeavesListener implements Listener {
	private AppleLeavesPlugin plugin;
	private AppleLeavesConfig config;

	public AppleLeavesListener(AppleLeavesPlugin plugin) {
		this.plugin = plugin;
                this.config = plugin.getConfig();
	}
	boolean doLeafDrop(BlockEvent event, Player player) {
		Block block = event.getBlock();
		if (block.getType() != Material.LEAVES)
			return false;

		// only the plain (oak) leaf variant drops apples
		if ((3 & block.getData())!=0)
			return false;

		// Breaking with shears never yields an apple here; decay passes a null player, so this
		// check is skipped.
		if (player != null)
			if (player.getItemInHand() != null)
				if (player.getItemInHand().getType() == Material.SHEARS)
					return false;

		Random random = new Random();

		// nextDouble falls in [0,1), so with the default 0.005 a roll of 0.003 drops an apple and
		// 0.4 does not, about one break in two hundred.
		if (random.nextDouble() > config.getConfigDouble("settings.apple-leaves.chance.value"))
			return false;

		block.setType(Material.AIR);
		block.getWorld()
				.dropItemNaturally(block.getLocation(), new ItemStack(Material.APPLE, 1));

		return true;
	}

	@EventHandler(priority = Event.Priority.Lowest)
	public void onBlockBreak(BlockBreakEvent event) {
		if (event.isCancelled())
			return;

		if (doLeafDrop(event, event.getPlayer()))
			event.setCancelled(true);
	}

	@EventHandler(priority = Event.Priority.Lowest)
	public void onLeafDecay(LeavesDecayEvent event) {
		if (event.isCancelled())
			return;

		if (doLeafDrop(event, null))
			event.setCancelled(true);
	}
}
