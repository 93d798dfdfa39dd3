// Stand-in for the server's API.
package org.bukkit.entity;

import org.bukkit.persistence.PersistentDataHolder;

public class Entity extends PersistentDataHolder {
  public boolean dead;

  public void remove() {
    dead = true;
  }
}
