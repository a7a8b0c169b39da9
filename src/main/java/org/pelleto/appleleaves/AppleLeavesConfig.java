/*
 * Keeps the plugin's settings file in step with the code: construction loads the file, fills in
 * missing defaults and saves it back. A stored config-version below the current one first triggers
 * key conversion. Typed getters turn a node's value into a string and parse it.
 */
package org.pelleto.appleleaves;

import java.io.File;
import java.util.logging.Level;

import org.bukkit.util.config.Configuration;

public class AppleLeavesConfig extends Configuration {
    /**
     * Version this code writes; files with a lower or missing config-version go through the
     * conversion step first.
     */
    private final int configVersion = 1;
    private AppleLeavesPlugin plugin;

    public AppleLeavesConfig(AppleLeavesPlugin plugin, File file) {
        super(file);
        this.plugin = plugin;
        this.reload();
    }

    private void write() {
        // A missing version counts as older; a non-numeric version string makes Integer.valueOf
        // throw NumberFormatException.
        if(getString("config-version") == null
                || Integer.valueOf(getString("config-version")) < configVersion) {
            plugin.logger(Level.INFO, "Converting config to new version (1)...");
            this.convertToNewConfig();
            this.setProperty("config-version", configVersion);
        }

        this.generateConfigOption("config-version",                     configVersion);
        this.generateConfigOption("settings.apple-leaves.chance.value", 0.005d);
        this.generateConfigOption("settings.apple-leaves.chance.info",  "The chance of a Leaf dropping an Apple");
    }

    private void convertToNewConfig() {
        if(getString("config-version") == null
                || Integer.valueOf(getString("config-version")) < configVersion) {
            this.convertToNewAddress("settings.apple-leaves.chance.value", "settings.apple-leaves.chance.value", true);
        }
    }

    private void reload() {
        this.load();
        this.write();
        this.save();
    }

    /**
     * Moves a value only when the new key is empty and the old one is set.
     */
    private boolean convertToNewAddress(String newAddress, String oldAddress, boolean verbose) {
        if (getString(newAddress) != null)
            return false;

        if (getString(oldAddress) == null)
            return false;
        
        if(verbose)
            plugin.logger(Level.INFO, "Converting Config: " + oldAddress + " to " + newAddress);

        Object newNode = getProperty(oldAddress);
        setProperty(newAddress, newNode);
        removeProperty(oldAddress);

        return true;
    }

    /**
     * Writes the default only if the node is absent, so values already in the file win; the value
     * is then removed and set again unchanged.
     */
    public void generateConfigOption(String node, Object property) {
        if(getProperty(node) == null)
            this.setProperty(node, property);
        
        Object configOption = getProperty(node);
        this.removeProperty(node);
        this.setProperty(node, configOption);
    }

    public Object getConfigOption(String node) {
        return this.getProperty(node);
    }

    public String getConfigString(String node) {
        // A missing node becomes the string "null", so the number getters below throw
        // NumberFormatException for it, while getConfigBoolean returns false.
        return String.valueOf(this.getConfigOption(node));
    }

    public Integer getConfigInteger(String node) {
        return Integer.valueOf(this.getConfigString(node));
    }

    public Long getConfigLong(String node) {
        return Long.valueOf(this.getConfigString(node));
    }

    public Double getConfigDouble(String node) {
        return Double.valueOf(this.getConfigString(node));
    }

    public Boolean getConfigBoolean(String node) {
        return Boolean.valueOf(this.getConfigString(node));
    }
}
