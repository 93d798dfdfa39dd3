// Stand-in for the server's API.
package org.bukkit.block;

import java.util.HashMap;
import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

public final class Block {
  public BlockData data = Material.AIR.createBlockData();
  private final HashMap<BlockFace, Block> neighbours = new HashMap<>();

  public boolean isSolid() {
    return data.material == Material.STONE;
  }

  public boolean isReplaceable() {
    return data.material == Material.AIR || data.material == Material.SHORT_GRASS;
  }

  /**
   * Neighbours only link one way here, so getRelative(EAST).getRelative(WEST) gives a new block,
   * not this one as in a real world.
   */
  public Block getRelative(BlockFace face) {
    return neighbours.computeIfAbsent(face, f -> new Block());
  }

  public void setBlockData(BlockData data, boolean applyPhysics) {
    this.data = data;
  }

  public void setType(Material material, boolean applyPhysics) {
    data = material.createBlockData();
  }
}
