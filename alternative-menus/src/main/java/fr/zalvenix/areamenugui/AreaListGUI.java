/*
 * Shows a paged 54-slot chest of every region whose isAvailable() is true, one dark oak door per
 * region and at most 45 per page. The constructor takes the list of available regions once, so
 * page changes redraw from that saved list and do not look the regions up again. click either
 * moves between pages and calls setitems again, or finds the clicked item's region and teleports
 * the player.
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

public class AreaListGUI implements GUI{
	
	Inventory inv = Bukkit.createInventory(this, 54, "Regions for sale");
	List<GeneralRegion> reg;
	int page = 1;
	
	public AreaListGUI(Player p) {
		
		reg = new ArrayList<GeneralRegion>();
		
		for(GeneralRegion rg : Main.as.getFileManager().getRegions())
			if(rg.isAvailable())
				reg.add(rg);
		
		setitems(p);
		p.openInventory(inv);
	}
	
	private void setitems(Player p) {

		inv.clear();

		int count = 0;
		// Page 1 starts at region 0 and page 2 at region 45, so page 2 shows regions 45 to 89.
		int index = (page - 1)*45;
		
		// at most 45 regions per page, starting at the current page's offset
		while(index < reg.size()){

			Main.addItem(inv, XMaterial.DARK_OAK_DOOR.parseItem(), reg.get(index).getName());
			
			count++;
			index++;
			if(count == 45) break;
		}

		for(int i = 45; i <= 52; i++) inv.setItem(i, Main.blank);

		// This runs after the filler is placed so that the previous-page paper replaces the filler
		// in slot 45.
		itemPage();

	}

	public void itemPage() {
		int totalRegion = reg.size();

		if(this.page > 1) Main.createItem(inv, 45, XMaterial.PAPER.parseItem(), "Last Page", "§6Current Page: §a"+this.page, "§6Total Buyable: §a"+totalRegion);
		
		// With 100 regions, page 2 shows the button because 100 >= 90, and page 3 does not because
		// 100 < 135.
		if(reg.size() >= this.page*45) Main.createItem(inv, 53, XMaterial.PAPER.parseItem(), "Next Page", "§6Current Page: §a"+this.page, "§6Total Buyable: §a"+totalRegion);
	}
	
	@Override
	public Inventory getInventory() {
		return inv;
	}

	@Override
	public void click(Player p, int slot, ItemStack item) {
		
		switch(slot) {
		     case 45:
		    	 // These checks match the ones in itemPage, so clicking the filler in slot 45 or
		    	 // 53 does nothing.
		    	 if(this.page == 1) break;
		    	 this.page -= 1;
		    	 setitems(p);
		    	 break;
		     case 53:
		    	 if(reg.size() < this.page*45) break;
		    	 this.page += 1;
		    	 setitems(p);
		    	 break;
		     default:
			 	 // A region is found by matching the item's display name. If no region matches,
			 	 // such as for a filler item, nothing happens.
			 	 GeneralRegion rg = Main.as.getFileManager().getRegion(item.getItemMeta().getDisplayName());
			 	 if(rg == null) break;
			 	 if((p.hasPermission("areashop.teleportall")) || (rg.isOwner(p) && p.hasPermission("areashop.teleport")) || (rg.isAvailable() && p.hasPermission("areashop.teleportavailable")) || (rg.getFriendsFeature().getFriends().contains(p.getUniqueId()) && p.hasPermission("areashop.teleportfriend")))
			 		 rg.getTeleportFeature().teleportPlayer(p);
		}
		
	}

}
