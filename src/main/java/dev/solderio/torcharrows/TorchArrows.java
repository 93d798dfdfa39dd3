/*
 * Plugin entry point: on enable it builds three namespaced keys, registers the listener with the
 * item and projectile keys, and adds a shapeless recipe for the flagged arrow. The item key
 * written into the crafted arrow here is the one the listener checks when a bow fires.
 */
package dev.solderio.torcharrows;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;

public final class TorchArrows extends JavaPlugin {
  private NamespacedKey itemKey;
  private NamespacedKey projectileKey;
  private NamespacedKey recipeKey;

  @Override
  public void onEnable() {
    this.itemKey = new NamespacedKey(this, "torch_arrow");
    this.projectileKey = new NamespacedKey(this, "torch_arrow_projectile");
    this.recipeKey = new NamespacedKey(this, "torch_arrow_recipe");

    getServer().getPluginManager().registerEvents(new TorchArrowListener(itemKey, projectileKey), this);
    registerRecipe();
  }

  private void registerRecipe() {
    // Removes any recipe already held under this key, so adding it again does not clash with an
    // earlier registration.
    Bukkit.removeRecipe(recipeKey);
    ShapelessRecipe recipe = new ShapelessRecipe(recipeKey, createTorchArrow());
    recipe.addIngredient(Material.ARROW);
    // One arrow plus one coal or charcoal crafts a single torch arrow.
    recipe.addIngredient(new RecipeChoice.MaterialChoice(Material.COAL, Material.CHARCOAL));
    Bukkit.addRecipe(recipe);
  }

  private ItemStack createTorchArrow() {
    ItemStack item = new ItemStack(Material.ARROW);
    ItemMeta meta = item.getItemMeta();
    meta.displayName(Component.text("Torch Arrow", NamedTextColor.GOLD));
    // Byte 1 is the exact value onShoot requires.
    meta.getPersistentDataContainer().set(itemKey, PersistentDataType.BYTE, (byte) 1);
    item.setItemMeta(meta);
    return item;
  }
}
