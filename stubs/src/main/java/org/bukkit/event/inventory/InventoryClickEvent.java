package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** Stand-in for Bukkit's inventory click. */
public class InventoryClickEvent {

  private final Player player;
  private final int rawSlot;
  private boolean cancelled;

  public InventoryClickEvent(Player player, int rawSlot) {
    this.player = player;
    this.rawSlot = rawSlot;
  }

  public Player getWhoClicked() {
    return player;
  }

  public Inventory getInventory() {
    return player.getOpenInventory();
  }

  public int getRawSlot() {
    return rawSlot;
  }

  /**
   * Equals the raw slot, where Bukkit converts it to the clicked inventory's own slot.
   */
  public int getSlot() {
    return rawSlot;
  }

  public ItemStack getCurrentItem() {
    return rawSlot < 0 || rawSlot >= getInventory().getSize() ? null : getInventory().getItem(rawSlot);
  }

  public boolean isCancelled() {
    return cancelled;
  }

  public void setCancelled(boolean cancelled) {
    this.cancelled = cancelled;
  }
}
