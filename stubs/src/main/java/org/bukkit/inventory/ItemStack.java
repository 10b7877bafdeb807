package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** Stand-in for Bukkit's item stack. */
public class ItemStack {

  private final Material type;
  private int amount = 1;
  private ItemMeta meta = new ItemMeta();

  public ItemStack(Material type) {
    this.type = type;
  }

  public Material getType() {
    return type;
  }

  /**
   * Kept but never read; printed items show no amount.
   */
  public void setAmount(int amount) {
    this.amount = amount;
  }

  public ItemMeta getItemMeta() {
    return meta.copy();
  }

  public void setItemMeta(ItemMeta meta) {
    this.meta = meta.copy();
  }

  @Override
  public String toString() {
    return type + " " + meta;
  }
}
