/*
 * Marks an inventory as a menu: Main finds it through the holder and forwards clicks to click.
 */
package fr.zalvenix.areamenugui;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public interface GUI extends InventoryHolder {

  Inventory getInventory();

  void click(Player p, int slot, ItemStack item);

}
