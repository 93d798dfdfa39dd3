// Stand-in for the server's API.
package org.bukkit.block;

public enum BlockFace {
  NORTH, SOUTH, EAST, WEST, UP, DOWN;

  public BlockFace getOppositeFace() {
    return values()[ordinal() ^ 1];
  }
}
