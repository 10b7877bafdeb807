/*
 * Tests the /areamenu and /arealist menus: each test feeds the server typed lines (perm, buy,
 * rent, friend, a command or a click) and compares the menu text printed after the last one. JUnit
 * makes a new instance per test, so each test gets a fresh Server and no regions or permissions
 * carry over.
 */
package fr.zalvenix.areamenugui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class MainTest {

  Server server = new Server(MainTest.class.getClassLoader());

  MainTest() throws Exception {
  }

  /**
   * Returns just the last line's output, since Server.run clears its buffer for each line.
   */
  String run(String... lines) throws Exception {
    String out = "";
    for (String line : lines) {
      out = server.run(line);
    }
    return out;
  }

  @Test
  void startTakesAreaShopAndGivesMenusToPlayersOnly() throws Exception {
    assertSame(server.getPluginManager().getPlugin("AreaShop"), Main.as);
    assertEquals("All your regions\n", run("steve /areamenu"));
    // Server prints open inventories only for players, so console lines give empty output.
    assertEquals("", run("console /areamenu", "console /arealist"));
  }

  @Test
  void areaMenuShowsOwnedBuyRegionsThenFriendRegionsAndTeleportsByPermission() throws Exception {
    // Expected: a (steve owns it) then b (steve is a friend); r is rented, not bought, and c has
    // no owner.
    String menu = run("buy b alex", "friend b steve", "rent r steve", "buy a steve", "buy c", "steve /areamenu");
    assertEquals("All your regions\n  0 IRON_DOOR a\n  1 OAK_DOOR b\n", menu);
    // Slot 0 is steve's own region a; neither teleportavailable nor teleportfriend reaches it, so
    // the menu reprints unchanged.
    assertEquals(menu, run("perm steve areashop.teleportavailable", "steve click 0"));
    assertEquals(menu, run("perm steve areashop.teleportfriend", "steve click 0"));
    assertEquals("steve teleported to b\n" + menu, run("steve click 1"));
    assertEquals("steve teleported to a\n" + menu, run("perm steve areashop.teleport", "steve click 0"));
  }

  @Test
  void areaMenuClickOnANameThatIsNoRegionDoesNothing() throws Exception {
    run("perm steve areashop.teleportall", "steve /areamenu");
    Main.addItem(server.getPlayer("steve").getOpenInventory(), new ItemStack(Material.OAK_DOOR), "gone");
    // No teleport, and the item stays.
    assertEquals("All your regions\n  0 OAK_DOOR gone\n", run("steve click 0"));
  }

  @Test
  void regionListPagesOnlyWhileRegionsRemain() throws Exception {
    // r0 to r44 exactly fill the 45 item slots, so nothing at slot 53 is expected.
    for (int i = 0; i < 45; i++) {
      run("buy r" + i);
    }
    assertFalse(run("buy sold alex", "steve /arealist").contains(" 53 "));
    String page1 = run("buy r45", "perm steve areashop.teleportall", "steve /arealist");
    assertTrue(page1.contains("  44 OAK_SIGN r44\n  45 WHITE_STAINED_GLASS_PANE"));
    assertTrue(page1.endsWith("  53 PAPER Next Page [§6Current Page: §a1, §6Total Buyable: §a46]\n"));
    assertEquals(page1, run("steve click 45"));
    String page2 = run("steve click 53");
    // Page 2 holds only r45; Next Page on the last page stays there.
    assertTrue(page2.startsWith("Regions for sale\n  0 OAK_SIGN r45\n  45 PAPER Last Page [§6Current Page: §a2, §6Total"));
    assertTrue(page2.endsWith("  52 WHITE_STAINED_GLASS_PANE  \n"));
    assertEquals(page2, run("steve click 53"));
    assertEquals(page1, run("steve click 45"));
  }

  @Test
  void regionListClickTeleportsToTheRegionOfItsSlotWithPermission() throws Exception {
    String list = run("buy a", "buy b", "steve /arealist");
    assertEquals(list, run("steve click 1"));
    assertEquals("steve teleported to b\n" + list, run("perm steve areashop.teleportavailable", "steve click 1"));
    assertEquals(list, run("steve click 2"));
  }

  @Test
  void clickGuardKeepsMenuItemsAndLeavesOtherInventoriesAlone() throws Exception {
    String list = run("buy a", "steve /arealist");
    assertEquals(list, run("steve click 0"));
    // Even a click on an empty slot is expected to be cancelled.
    InventoryClickEvent empty = new InventoryClickEvent(server.getPlayer("steve"), 1);
    server.getPluginManager().callEvent(empty);
    assertTrue(empty.isCancelled());
    // Outside the plug-in's menus the click stays uncancelled, so the server takes the note and
    // reprints an empty chest.
    Inventory chest = Bukkit.createInventory(null, 9, "Chest");
    Main.addItem(chest, new ItemStack(Material.PAPER), "note");
    server.getPlayer("steve").openInventory(chest);
    assertEquals("steve took note from slot 0\nChest\n", run("steve click 0"));
  }
}
