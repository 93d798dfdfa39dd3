// Stand-in for the server's API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public record ShapelessRecipe(NamespacedKey key, ItemStack result, List<RecipeChoice> ingredients) {
  public ShapelessRecipe(NamespacedKey key, ItemStack result) {
    this(key, result, new ArrayList<>());
  }

  public void addIngredient(Material material) {
    addIngredient(new RecipeChoice.MaterialChoice(material));
  }

  public void addIngredient(RecipeChoice choice) {
    ingredients.add(choice);
  }

  /**
   * Bukkit's ShapelessRecipe has no matches; here each ingredient takes one fitting item, and no
   * item may be left over.
   */
  public boolean matches(ItemStack... items) {
    List<ItemStack> left = new ArrayList<>(List.of(items));
    for (RecipeChoice choice : ingredients) {
      if (!left.remove(left.stream().filter(choice).findFirst().orElse(null))) {
        return false;
      }
    }
    return left.isEmpty();
  }
}
