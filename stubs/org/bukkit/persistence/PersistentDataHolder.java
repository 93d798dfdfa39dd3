// Stand-in for the server's API.
package org.bukkit.persistence;

public class PersistentDataHolder {
  /**
   * Data lives only in this map and is never saved, unlike Bukkit, where it persists with the
   * entity or item.
   */
  private final PersistentDataContainer container = new PersistentDataContainer();

  public PersistentDataContainer getPersistentDataContainer() {
    return container;
  }
}
