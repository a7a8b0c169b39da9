// Stand-in for the Bukkit API: the server, its plugin manager, and a main that runs the plug-in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final List<Listener> listeners = new ArrayList<>();

    /**
     * Returns the server itself, unlike Bukkit, where getPluginManager returns a separate
     * PluginManager.
     */
    public Server getPluginManager() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void callEvent(Event event) throws Exception {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(listener, event);
    }

    public JavaPlugin load(File folder) throws Exception {
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.initialize(this, new File(folder, description.get("name")));
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = server.load(new File("plugins"));
        for (String arg : args) {
            String[] part = arg.split(":");
            World world = new World();
            Block block = new Block(world, Material.LEAVES, Byte.parseByte(part[1]));
            BlockEvent event = part[0].equals("decay") ? new LeavesDecayEvent(block)
                    : new BlockBreakEvent(block, new Player(part.length > 2 ? new ItemStack(Material.valueOf(part[2]), 1) : null));
            server.callEvent(event);
            System.out.println(arg + ": " + block.getType() + ", cancelled " + event.isCancelled() + ", drops " + world.getDrops());
        }
        plugin.onDisable();
    }
}
