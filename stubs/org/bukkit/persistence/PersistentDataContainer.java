// Stand-in for the server's API.
package org.bukkit.persistence;

import java.util.HashMap;
import org.bukkit.NamespacedKey;

public final class PersistentDataContainer extends HashMap<NamespacedKey, Object> {
  public <P, C> void set(NamespacedKey key, PersistentDataType<P, C> type, C value) {
    put(key, value);
  }

  /**
   * The type is ignored, unlike Bukkit, which throws when the stored value doesn't fit the given
   * type.
   */
  public <P, C> C get(NamespacedKey key, PersistentDataType<P, C> type) {
    return (C) get(key);
  }
}
