// Stand-in for the server's API. main() enables the plug-in and crafts a Torch Arrow.
package org.bukkit;

import java.util.HashMap;
import java.util.Properties;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
  private static final Server SERVER = new Server(new PluginManager());
  private static final HashMap<NamespacedKey, ShapelessRecipe> RECIPES = new HashMap<>();

  public static Server getServer() {
    return SERVER;
  }

  public static void removeRecipe(NamespacedKey key) {
    RECIPES.remove(key);
  }

  public static boolean addRecipe(ShapelessRecipe recipe) {
    return RECIPES.putIfAbsent(recipe.key(), recipe) == null;
  }

  public static ItemStack craftItem(ItemStack... items) {
    return RECIPES.values().stream().filter(recipe -> recipe.matches(items))
        .map(ShapelessRecipe::result).findFirst().orElse(null);
  }

  /**
   * Real Bukkit has no main method; this one reads plugin.yml as a Properties file to find the
   * plug-in class, enables it and crafts once.
   */
  public static void main(String[] args) throws Exception {
    Properties description = new Properties();
    description.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
    Class<?> main = Class.forName(description.getProperty("main"));
    ((JavaPlugin) main.getDeclaredConstructor().newInstance()).onEnable();
    ItemStack crafted = craftItem(new ItemStack(Material.ARROW), new ItemStack(Material.COAL));
    System.out.println(crafted.getItemMeta().displayName);
  }
}
