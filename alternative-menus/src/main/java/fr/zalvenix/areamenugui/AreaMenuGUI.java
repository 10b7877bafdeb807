/*
 * Fills a 54-slot chest with iron doors for each buy region the player owns, then oak doors for
 * each region whose friends list contains the player's UUID. There is no paging. A click finds the
 * region named by the item and teleports the player if any of the same four permission checks used
 * by AreaListGUI passes.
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

public class AreaMenuGUI implements GUI{
	
	Inventory inv = Bukkit.createInventory(this, 54, "All your regions");
	
	public AreaMenuGUI(Player p) {
		
		setitems(p);
		p.openInventory(inv);
	}
	
	private void setitems(Player p) {
		
		inv.clear();

		List<BuyRegion> buy = new ArrayList<BuyRegion>();
			
		for(BuyRegion rg : Main.as.getFileManager().getBuys())
			if (rg.isOwner(p)) buy.add(rg);
		
		List<GeneralRegion> frn = new ArrayList<GeneralRegion>();
		
		// All regions are checked here, not only buy regions, so friend entries can include any
		// region type.
		for(GeneralRegion rg : Main.as.getFileManager().getRegions()) {
			if(rg.getFriendsFeature().getFriends().contains(p.getUniqueId()))
				frn.add(rg);
		}

		for(int i = 0; i < buy.size(); i++)
			Main.addItem(inv, XMaterial.IRON_DOOR.parseItem(), buy.get(i).getName());
		

		for(int i = 0; i < frn.size(); i++)
			Main.addItem(inv, XMaterial.OAK_DOOR.parseItem(), frn.get(i).getName());
			
	}

	@Override
	public Inventory getInventory() {
		return inv;
	}

	@Override
	public void click(Player p, int slot, ItemStack item) {
		
		 // The display name is used to get the region back, so the name set by Main.addItem must
		 // match the region name exactly.
		 GeneralRegion rg = Main.as.getFileManager().getRegion(item.getItemMeta().getDisplayName());
		 if(rg == null) return;
		
		 // The player is teleported if any one of these passes: teleportall alone, or ownership,
		 // availability or friendship, each with its own permission.
		 if((p.hasPermission("areashop.teleportall")) || (rg.isOwner(p) && p.hasPermission("areashop.teleport")) || (rg.isAvailable() && p.hasPermission("areashop.teleportavailable")) || (rg.getFriendsFeature().getFriends().contains(p.getUniqueId()) && p.hasPermission("areashop.teleportfriend")))
			 rg.getTeleportFeature().teleportPlayer(p);
		
	}

}
