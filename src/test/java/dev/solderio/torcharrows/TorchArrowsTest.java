/*
 * Tests a plug-in's recipe and arrow listener against the stub server. Before each test a new
 * plug-in is enabled, and shootAndLand drives the listener by hand: it passes an arrow through
 * onShoot with a crafted Torch Arrow as the consumable, then through onHit, and reports whether
 * the arrow was removed.
 */
package dev.solderio.torcharrows;

import static org.junit.Assert.*;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class TorchArrowsTest {
  @Before
  public void enable() {
    new TorchArrows().onEnable();
  }

  private static ItemStack craft(Material first, Material second) {
    return Bukkit.craftItem(new ItemStack(first), new ItemStack(second));
  }

  private boolean shootAndLand(Entity shooter, Block block, BlockFace face) {
    // The stub server is static, so each enable adds another listener, and index 0 is always the
    // one from the first enable.
    TorchArrowListener listener = (TorchArrowListener) Bukkit.getServer().getPluginManager().listeners.get(0);
    Arrow arrow = new Arrow();
    listener.onShoot(new EntityShootBowEvent(shooter, craft(Material.ARROW, Material.COAL), arrow));
    listener.onHit(new ProjectileHitEvent(arrow, block, face));
    return arrow.dead;
  }

  @Test
  public void craftsWithCoalOrCharcoal() {
    // Charcoal listed before the arrow still crafts, because the stub's shapeless matching ignores
    // order.
    assertEquals(Component.text("Torch Arrow", NamedTextColor.GOLD),
        craft(Material.CHARCOAL, Material.ARROW).getItemMeta().displayName);
    assertNull(craft(Material.ARROW, Material.STONE));
  }

  @Test
  public void placesTorchWhereMarkedArrowLands() {
    Block stone = new Block();
    stone.setType(Material.STONE, false);
    assertTrue(shootAndLand(new Player(), stone, BlockFace.EAST));
    // A hit on stone's east face puts a torch in the east neighbour, facing east.
    assertEquals(BlockFace.EAST, stone.getRelative(BlockFace.EAST).data.facing);
    // That spot now holds the first torch, so a second hit there should leave the arrow alone.
    assertFalse(shootAndLand(new Player(), stone, BlockFace.EAST));
    assertFalse(shootAndLand(new Player(), stone, BlockFace.DOWN));
    assertFalse(shootAndLand(new Entity(), stone, BlockFace.UP));

    Block grass = new Block();
    grass.setType(Material.SHORT_GRASS, false);
    grass.getRelative(BlockFace.WEST).setType(Material.STONE, false);
    // Grass is replaceable, so the torch takes the grass block itself; stone to the west makes it
    // a wall torch facing east.
    assertTrue(shootAndLand(new Player(), grass, BlockFace.UP));
    assertEquals(Material.WALL_TORCH, grass.data.material);
    assertEquals(BlockFace.EAST, grass.data.facing);
  }
}
