// Stand-in for the server's API.
package org.bukkit.block.data;

import org.bukkit.block.BlockFace;

public interface Directional {
  void setFacing(BlockFace facing);
}
