// Stand-in for the server's API.
package org.bukkit.inventory;

import java.util.List;
import java.util.function.Predicate;
import org.bukkit.Material;

public interface RecipeChoice extends Predicate<ItemStack> {
  /**
   * Accepts an empty material list, unlike Bukkit, which throws.
   */
  record MaterialChoice(Material... materials) implements RecipeChoice {
    @Override
    public boolean test(ItemStack item) {
      return List.of(materials).contains(item.type);
    }
  }
}
