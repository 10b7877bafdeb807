/*
 * Lists the buy regions the player owns, then every region that names the player as a friend, in
 * one 54-slot chest, and teleports on click when a permission allows. Items carry only the region
 * name, and click uses that name to look the region up again, so the display name is the only link
 * between an item and its region.
 */
package fr.zalvenix.areamenugui;

import java.util.ArrayList;
import java.util.List;

import com.cryptomorin.xseries.XMaterial;

import me.wiefferink.areashop.regions.BuyRegion;
import me.wiefferink.areashop.regions.GeneralRegion;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AreaMenuGUI implements GUI {

  Inventory inv = Bukkit.createInventory(this, 54, "All your regions");

  public AreaMenuGUI(Player p) {

    setitems(p);

    p.openInventory(inv);

  }

  private void setitems(Player p) {

    inv.clear();

    // Owned buy regions come first with iron doors, then friend regions with oak doors. There is
    // no paging, so once all 54 slots are full, addItem stores no further regions.
    List < BuyRegion > rg = new ArrayList<>();
    for (BuyRegion region: Main.as.getFileManager().getBuys()) {
      if (region.isOwner(p)) {
        rg.add(region);
      }
    }

    List < GeneralRegion > reg = new ArrayList<>();
    for (GeneralRegion region: Main.as.getFileManager().getRegions()) {
      if (region.getFriendsFeature().getFriends().contains(p.getUniqueId())) {
        reg.add(region);
      }
    }

    for (int i = 0; i < rg.size(); i++) {
      ItemStack item = XMaterial.IRON_DOOR.parseItem();
      ItemMeta meta = item.getItemMeta();

      meta.setDisplayName(rg.get(i).getName());

      item.setItemMeta(meta);
      inv.addItem(item);
    }

    for (int i = 0; i < reg.size(); i++) {
      ItemStack item = XMaterial.OAK_DOOR.parseItem();
      ItemMeta meta = item.getItemMeta();

      meta.setDisplayName(reg.get(i).getName());

      item.setItemMeta(meta);
      inv.addItem(item);
    }

  }

  @Override
  public Inventory getInventory() {
    return inv;
  }

  @Override
  public void click(Player p, int slot, ItemStack item) {

    // Looks the region up by display name rather than by slot. A name that no region matches
    // yields null, and the click is ignored.
    GeneralRegion region = Main.as.getFileManager().getRegion(item.getItemMeta().getDisplayName());
    if (region == null) {
      return;
    }

    if (p.hasPermission("areashop.teleportall") ||
      (region.isOwner(p) && p.hasPermission("areashop.teleport")) ||
      (region.isAvailable() && p.hasPermission("areashop.teleportavailable")) ||
      (region.getFriendsFeature().getFriends().contains(p.getUniqueId()) && p.hasPermission("areashop.teleportfriend"))) {
      region.getTeleportFeature().teleportPlayer(p);
    }

  }
}
