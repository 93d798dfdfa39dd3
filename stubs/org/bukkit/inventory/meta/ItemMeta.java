// Stand-in for the server's API.
package org.bukkit.inventory.meta;

import net.kyori.adventure.text.Component;
import org.bukkit.persistence.PersistentDataHolder;

public class ItemMeta extends PersistentDataHolder {
  public Component displayName;

  public void displayName(Component displayName) {
    this.displayName = displayName;
  }
}
