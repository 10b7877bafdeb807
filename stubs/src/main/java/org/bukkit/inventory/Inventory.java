package org.bukkit.inventory;

import java.util.Arrays;

/** Stand-in for Bukkit's inventory. */
public class Inventory {

  private final InventoryHolder holder;
  private final String title;
  private final ItemStack[] items;

  public Inventory(InventoryHolder holder, int size, String title) {
    this.holder = holder;
    this.title = title;
    this.items = new ItemStack[size];
  }

  public InventoryHolder getHolder() {
    return holder;
  }

  public int getSize() {
    return items.length;
  }

  public ItemStack getItem(int slot) {
    return items[slot];
  }

  public void setItem(int slot, ItemStack item) {
    items[slot] = item;
  }

  /**
   * Fills the first empty slots without stacking, drops what does not fit and returns nothing;
   * Bukkit stacks and returns leftovers.
   */
  public void addItem(ItemStack... added) {
    for (ItemStack item : added) {
      int free = Arrays.asList(items).indexOf(null);
      if (free >= 0) {
        items[free] = item;
      }
    }
  }

  public void clear() {
    Arrays.fill(items, null);
  }

  @Override
  public String toString() {
    StringBuilder text = new StringBuilder(title);
    for (int slot = 0; slot < items.length; slot++) {
      if (items[slot] != null) {
        text.append("\n  ").append(slot).append(' ').append(items[slot]);
      }
    }
    return text.toString();
  }
}
