/*
 * Shows each region that is available when the menu opens in a 54-slot chest, 45 per page, and
 * teleports the player to a clicked region if a permission allows it. The constructor filters the
 * regions into reg once. setitems redraws the current page and itemPage adds the paging papers.
 * click either changes the page and redraws, or maps a slot back to a region.
 */
package fr.zalvenix.areamenugui;

import java.util.ArrayList;
import java.util.List;

import com.cryptomorin.xseries.XMaterial;

import me.wiefferink.areashop.regions.GeneralRegion;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AreaListGUI implements GUI {

  Inventory inv = Bukkit.createInventory(this, 54, "Regions for sale");
  /**
   * Available regions captured at construction. Page indexes are computed against this list, so
   * its order must stay fixed while the menu is open.
   */
  List<GeneralRegion> reg;
  /**
   * One-based page number: page n shows reg indexes (n-1)*45 to n*45-1.
   */
  int page = 1;

  public AreaListGUI(Player p) {

    reg = new ArrayList<>();

    for (GeneralRegion region : Main.as.getFileManager().getRegions()) {
      if (region.isAvailable()) {
        reg.add(region);
      }
    }

    setitems(p);

    p.openInventory(inv);

  }

  private void setitems(Player p) {

    inv.clear();

    int count = 0;
    // Starts at the first region of this page, so page 2 starts at index 45. The inventory was
    // just cleared, so addItem fills slots from 0 upward, and the cap of 45 keeps region items out
    // of the bottom row.
    for (int i = (page - 1) * 45; i < reg.size(); i++) {

      ItemStack item = XMaterial.OAK_SIGN.parseItem();
      ItemMeta meta = item.getItemMeta();

      meta.setDisplayName(reg.get(i).getName());

      item.setItemMeta(meta);
      inv.addItem(item);

      count++;
      if (count == 45) {
        break;
      }
    }
    // Fills slots 45-52 with the filler pane. Slot 53 stays empty unless itemPage puts the
    // next-page item there.
    for (int i = 45; i < 53; i++) {
      inv.setItem(i, Main.blank);
    }

    itemPage();

  }

  public void itemPage() {

    int totalRegion = reg.size();

    // The previous-page paper replaces the filler in slot 45 only from page 2 on.
    if (page > 1) {
      ItemStack last = XMaterial.PAPER.parseItem();
      ItemMeta lastmeta = last.getItemMeta();

      last.setAmount(1);
      lastmeta.setDisplayName("Last Page");
      ArrayList<String> lore = new ArrayList<String>();
      lore.add("§6Current Page: §a" + page);
      lore.add("§6Total Buyable: §a" + totalRegion);
      lastmeta.setLore(lore);
      last.setItemMeta(lastmeta);
      inv.setItem(45, last);
    }
    ItemStack item = XMaterial.PAPER.parseItem();
    ItemMeta meta = item.getItemMeta();

    item.setAmount(1);
    meta.setDisplayName("Next Page");
    ArrayList<String> lore = new ArrayList<String>();
    lore.add("§6Current Page: §a" + page);
    lore.add("§6Total Buyable: §a" + totalRegion);
    meta.setLore(lore);
    item.setItemMeta(meta);

    // Next-page appears only while regions remain past this page: with 100 regions on page 2, 100
    // > 90, so a page 3 exists.
    if (totalRegion > page * 45) {
      inv.setItem(53, item);
    }

  }

  @Override
  public Inventory getInventory() {
    return inv;
  }

  @Override
  public void click(Player p, int slot, ItemStack item) {

    // The next-page item is shown, and followed, only while regions remain past this page.
    if (slot == 53 && reg.size() > page * 45) {
      page++;

      setitems(p);

      return;
    }
    // On page 1, slot 45 holds filler, so the click falls through to the bottom-row check and is
    // ignored.
    if (slot == 45 && page == 1) {

    } else if (slot == 45) {
      page--;

      setitems(p);

      return;
    }
    // The bottom row (slots 45-53) holds navigation and filler items
    if (slot == 45 || slot == 53 || slot == 46 || slot == 47 || slot == 48 || slot == 49 || slot == 50 || slot == 51 || slot == 52) {
      return;
    }

    // Maps the slot back to the region list: page 2, slot 3 gives index 48.
    int index = (page - 1) * 45 + slot;
    if (index < 0 || index >= reg.size()) {
      return;
    }
    GeneralRegion region = reg.get(index);
    if (region == null) {
      return;
    }

    // Teleports if any one of the four AreaShop permission rules matches.
    if (p.hasPermission("areashop.teleportall") ||
      (region.isOwner(p) && p.hasPermission("areashop.teleport")) ||
      (region.isAvailable() && p.hasPermission("areashop.teleportavailable")) ||
      (region.getFriendsFeature().getFriends().contains(p.getUniqueId()) && p.hasPermission("areashop.teleportfriend"))) {
      region.getTeleportFeature().teleportPlayer(p);
    }

  }


}
