package org.bukkit.inventory.meta;

import java.util.List;

/** Stand-in for Bukkit's item meta. */
public class ItemMeta {

  private String displayName;
  private List<String> lore;

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setLore(List<String> lore) {
    this.lore = lore;
  }

  public ItemMeta copy() {
    ItemMeta copy = new ItemMeta();
    copy.displayName = displayName;
    copy.lore = lore;
    return copy;
  }

  /**
   * Name then lore, unlike Bukkit's serialized meta text.
   */
  @Override
  public String toString() {
    return displayName + (lore == null ? "" : " " + lore);
  }
}
