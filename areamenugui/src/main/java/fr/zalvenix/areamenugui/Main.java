/*
 * Plugin entry point that registers the two menu commands and the click listener, keeps the
 * AreaShop instance the menus read, and routes clicks. Any inventory whose holder is a GUI has all
 * its clicks cancelled. Clicks on real items in the menu's own slots are then passed to that GUI's
 * click method.
 */
package fr.zalvenix.areamenugui;

import java.util.Arrays;

import com.cryptomorin.xseries.XMaterial;

import me.wiefferink.areashop.AreaShop;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

  public static AreaShop as;

  /**
   * Shared filler pane, given a single-space name by the static block below.
   */
  public static ItemStack blank = XMaterial.WHITE_STAINED_GLASS_PANE.parseItem();

  static {
    ItemMeta meta = blank.getItemMeta();
    meta.setDisplayName(" ");
    blank.setItemMeta(meta);
  }

  @Override
  public void onEnable() {

    getServer().getPluginManager().registerEvents(this, this);
    getCommand("areamenu").setExecutor(new AreaMenuCommand());
    getCommand("arealist").setExecutor(new AreaListCommand());

    as = (AreaShop) getServer().getPluginManager().getPlugin("AreaShop");

  }

  /**
   * Names the item and puts it in the first free slot.
   */
  public static void addItem(Inventory inv, ItemStack item, String name) {
    ItemMeta meta = item.getItemMeta();
    meta.setDisplayName(name);
    item.setItemMeta(meta);
    inv.addItem(item);
  }

  /**
   * Names the item, gives it its lore and amount 1, and puts it in the given slot.
   */
  public static void createItem(Inventory inv, int slot, ItemStack item, String name, String... lore) {
    ItemMeta meta = item.getItemMeta();
    meta.setDisplayName(name);
    meta.setLore(Arrays.asList(lore));
    item.setItemMeta(meta);
    item.setAmount(1);
    inv.setItem(slot, item);
  }

  @EventHandler
  public void onInventoryClick(InventoryClickEvent e) {

    InventoryHolder holder = e.getInventory().getHolder();

    if (holder != null) {
      if (holder instanceof GUI) {
        // Cancels first so the click moves no item, even when it is then ignored.
        e.setCancelled(true);
        if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR) {
          return;
        }
        // Raw slots at or past the menu size belong to the player's own inventory below, so only
        // menu slots reach click.
        if (e.getRawSlot() < 0 || e.getRawSlot() >= e.getInventory().getSize()) {
          return;
        }
        ((GUI) holder).click((Player) e.getWhoClicked(), e.getSlot(), e.getCurrentItem());
      }
    }

  }


}
