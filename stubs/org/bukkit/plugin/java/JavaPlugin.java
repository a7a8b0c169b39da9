// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Server;

public abstract class JavaPlugin {
    private Server server;
    private File dataFolder;

    public abstract void onEnable();

    public abstract void onDisable();

    public Server getServer() { return server; }

    public File getDataFolder() { return dataFolder; }

    /**
     * Takes only the server and data folder, unlike Bukkit's initialize.
     */
    public void initialize(Server server, File dataFolder) {
        this.server = server;
        this.dataFolder = dataFolder;
    }
}
