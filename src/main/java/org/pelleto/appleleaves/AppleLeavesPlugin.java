/*
 * Starts and stops the plug-in. On enable it builds its settings from config.yml in the data
 * folder before registering a listener that is handed the plug-in, and it logs each state change
 * to the shared "Minecraft" logger with an [AppleLeaves] prefix.
 */
package org.pelleto.appleleaves;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class AppleLeavesPlugin extends JavaPlugin {
    private AppleLeavesConfig config;

    public void onEnable() {
        config = new AppleLeavesConfig(this, new File(getDataFolder(), "config.yml"));
        getServer().getPluginManager().registerEvents(new AppleLeavesListener(this), this);
        logger(Level.INFO, "Enabled.");
    }

    public void onDisable() {
        logger(Level.INFO, "Disabled.");
    }

    public void logger(Level level, String message) {
        Logger.getLogger("Minecraft").log(level, "[AppleLeaves] " + message);
    }

    /**
     * Gives this plug-in's own settings object, which stays null until onEnable has run.
     */
    public AppleLeavesConfig getConfig() {
        return config;
    }
}
