// Stand-in for the server's API.
package org.bukkit;

import org.bukkit.block.data.BlockData;

public enum Material {
  AIR, ARROW, CHARCOAL, COAL, SHORT_GRASS, STONE, TORCH, WALL_TORCH;

  public BlockData createBlockData() {
    return new BlockData(this);
  }
}
