/*
 * Tags arrows that players shoot from a flagged item, then turns each tagged arrow into a torch
 * where it strikes a block. onShoot copies a byte flag from the consumed item's persistent data
 * onto the arrow entity. onHit reads that flag back and picks one of two placement paths,
 * depending on whether the struck block can be replaced. Both keys come from the constructor, and
 * the two handlers only work together if the same keys are used for writing and reading.
 */
package dev.solderio.torcharrows;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.Directional;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;

public final class TorchArrowListener implements Listener {
  /**
   * placeOnReplaceableBlock checks these in this order, so when several neighbours are solid,
   * north wins over south, east and west.
   */
  private static final BlockFace[] SIDE_FACES = new BlockFace[] {
    BlockFace.NORTH, BlockFace.SOUTH, BlockFace.EAST, BlockFace.WEST
  };

  private final NamespacedKey itemKey;
  private final NamespacedKey projectileKey;

  public TorchArrowListener(NamespacedKey itemKey, NamespacedKey projectileKey) {
    this.itemKey = itemKey;
    this.projectileKey = projectileKey;
  }

  @EventHandler(ignoreCancelled = true)
  public void onShoot(EntityShootBowEvent event) {
    // Only player shots are tagged, so arrows from other shooters stay plain.
    if (!(event.getEntity() instanceof Player)) {
      return;
    }

    Entity projectile = event.getProjectile();
    if (!(projectile instanceof Arrow arrow)) {
      return;
    }

    ItemStack consumable = event.getConsumable();
    // An item without meta cannot carry the flag.
    if (consumable == null || !consumable.hasItemMeta()) {
      return;
    }

    Byte flag = consumable.getItemMeta().getPersistentDataContainer().get(itemKey, PersistentDataType.BYTE);
    // Only the exact value 1 counts, and any other stored byte is ignored.
    if (flag != null && flag == (byte) 1) {
      arrow.getPersistentDataContainer().set(projectileKey, PersistentDataType.BYTE, (byte) 1);
    }
  }

  @EventHandler(ignoreCancelled = true)
  public void onHit(ProjectileHitEvent event) {
    if (!(event.getEntity() instanceof Arrow arrow)) {
      return;
    }

    Byte flag = arrow.getPersistentDataContainer().get(projectileKey, PersistentDataType.BYTE);
    if (flag == null || flag != (byte) 1) {
      return;
    }

    Block hitBlock = event.getHitBlock();
    BlockFace face = event.getHitBlockFace();
    // A hit on an entity has no hit block, and hits on the underside are skipped, so no torch is
    // placed below a ceiling.
    if (hitBlock == null || face == null || face == BlockFace.DOWN) {
      return;
    }

    boolean placed;
    // An arrow landing in a replaceable block such as tall grass puts the torch in that block's
    // own space rather than next to it.
    if (hitBlock.isReplaceable()) {
      placed = placeOnReplaceableBlock(hitBlock);
    } else {
      placed = placeAdjacent(hitBlock, face);
    }

    // The arrow is kept when no torch could be placed.
    if (placed) {
      arrow.remove();
    }
  }

  /**
   * Prefers a wall torch on any solid side and faces it away from that side, so a solid block to
   * the north gives a torch facing south. It falls back to a standing torch on a solid block
   * below, and returns false if neither exists.
   */
  private boolean placeOnReplaceableBlock(Block block) {
    for (BlockFace face : SIDE_FACES) {
      Block relative = block.getRelative(face);
      if (relative.isSolid()) {
        BlockData data = Material.WALL_TORCH.createBlockData();
        ((Directional) data).setFacing(face.getOppositeFace());
        // The false argument skips physics updates when the block is set.
        block.setBlockData(data, false);
        return true;
      }
    }

    Block below = block.getRelative(BlockFace.DOWN);
    if (below.isSolid()) {
      block.setType(Material.TORCH, false);
      return true;
    }

    return false;
  }

  /**
   * Places the torch in the space beyond the struck face, which must be replaceable. A top hit
   * gives a standing torch, and a side hit gives a wall torch facing that side, so an east-face
   * hit gives a torch facing east.
   */
  private boolean placeAdjacent(Block block, BlockFace face) {
    Block relative = block.getRelative(face);
    if (!relative.isReplaceable()) {
      return false;
    }

    if (face == BlockFace.UP) {
      relative.setType(Material.TORCH, false);
      return true;
    }

    BlockData data = Material.WALL_TORCH.createBlockData();
    ((Directional) data).setFacing(face);
    relative.setBlockData(data, false);
    return true;
  }
}
