// Stand-in for the server's API.
package org.bukkit.event.entity;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Entity;

public record ProjectileHitEvent(Entity getEntity, Block getHitBlock, BlockFace getHitBlockFace) {
}
