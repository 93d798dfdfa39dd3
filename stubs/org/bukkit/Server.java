// Stand-in for the server's API.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public record Server(PluginManager getPluginManager) {
}
