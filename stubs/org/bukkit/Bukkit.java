// Stand-in for the Bukkit API: installed plugins by name.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public class Bukkit {
    /**
     * Real Bukkit returns null from getServer until a server registers itself.
     */
    private static final Server server = new Server();

    public static Server getServer() {
        return server;
    }

    public static class Server {
        private final PluginManager pluginManager = new PluginManager();

        public PluginManager getPluginManager() {
            return pluginManager;
        }
    }

    public static class PluginManager {
        private final Map<String, Object> plugins = new HashMap<>();

        public void addPlugin(String name, Object plugin) {
            plugins.put(name, plugin);
        }

        public Object getPlugin(String name) {
            return plugins.get(name);
        }
    }
}
