// Stand-in for the server's API.
package org.bukkit.block.data;

import org.bukkit.Material;
import org.bukkit.block.BlockFace;

/**
 * Every BlockData here is Directional, unlike Bukkit, where air or stone data is not.
 */
public class BlockData implements Directional {
  public final Material material;
  public BlockFace facing;

  public BlockData(Material material) {
    this.material = material;
  }

  @Override
  public void setFacing(BlockFace facing) {
    this.facing = facing;
  }
}
