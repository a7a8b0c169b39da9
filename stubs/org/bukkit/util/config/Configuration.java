// Stand-in for the Bukkit API, handing YAML files on to Commons Configuration.
package org.bukkit.util.config;

import java.io.File;
import org.apache.commons.configuration2.YAMLConfiguration;
import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.commons.configuration2.io.FileHandler;

public class Configuration extends YAMLConfiguration {
    private final FileHandler handler = new FileHandler(this);

    public Configuration(File file) {
        handler.setFile(file);
    }

    public void load() {
        try {
            if (handler.getFile().exists())
                handler.load();
        } catch (ConfigurationException e) {
            // Throws on unreadable YAML, unlike Bukkit's Configuration, which starts empty
            // instead.
            throw new IllegalStateException(e);
        }
    }

    public boolean save() {
        try {
            handler.save();
            return true;
        } catch (ConfigurationException e) {
            return false;
        }
    }

    public void removeProperty(String path) { clearProperty(path); }
}
