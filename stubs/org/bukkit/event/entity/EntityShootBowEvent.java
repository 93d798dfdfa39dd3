// Stand-in for the server's API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public record EntityShootBowEvent(Entity getEntity, ItemStack getConsumable, Entity getProjectile) {
}
