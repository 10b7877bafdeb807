package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import me.wiefferink.areashop.AreaShop;
import me.wiefferink.areashop.managers.FileManager;
import me.wiefferink.areashop.regions.BuyRegion;
import me.wiefferink.areashop.regions.GeneralRegion;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for a Minecraft server: loads plug-ins beside AreaShop's and carries out typed lines (README). */
public class Server {

  private final PluginManager pluginManager = new PluginManager();
  private final Map<String, Player> players = new HashMap<>();
  private final StringBuilder out = new StringBuilder();

  /**
   * Unlike Bukkit's Server interface, this class loads AreaShop, then each loader's plugin.yml
   * main class, and enables them.
   */
  public Server(ClassLoader... loaders) throws ReflectiveOperationException {
    Bukkit.server = this;
    new AreaShop().init(this, Map.of("name", "AreaShop"));
    for (ClassLoader loader : loaders) {
      Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
      Object main = loader.loadClass((String) description.get("main")).getConstructor().newInstance();
      ((JavaPlugin) main).init(this, description);
    }
    pluginManager.getPlugins().forEach(JavaPlugin::enable);
  }

  public PluginManager getPluginManager() {
    return pluginManager;
  }

  /**
   * Creates a player for any unknown name; Bukkit returns null for one offline.
   */
  public Player getPlayer(String name) {
    return players.computeIfAbsent(name, Player::new);
  }

  public void print(String line) {
    out.append(line).append('\n');
  }

  /**
   * Not in Bukkit: runs one typed line and returns only what it printed.
   */
  public String run(String line) throws ReflectiveOperationException {
    out.setLength(0);
    String[] words = line.trim().split(" +");
    FileManager files = ((AreaShop) pluginManager.getPlugin("AreaShop")).getFileManager();
    switch (words[0]) {
      case "perm" -> getPlayer(words[1]).addPermission(words[2]);
      case "buy", "rent" -> {
        var owner = words.length > 2 ? getPlayer(words[2]).getUniqueId() : null;
        files.addRegion(words[0].equals("buy") ? new BuyRegion(words[1], owner) : new GeneralRegion(words[1], owner));
      }
      case "friend" -> files.getRegion(words[1]).getFriendsFeature().getFriends().add(getPlayer(words[2]).getUniqueId());
      default -> {
        CommandSender sender = words[0].equals("console") ? new CommandSender("console") : getPlayer(words[0]);
        if (words[1].equals("click")) {
          click((Player) sender, Integer.parseInt(words[2]));
        } else {
          String name = words[1].substring(1);
          for (JavaPlugin plugin : pluginManager.getPlugins()) {
            if (plugin.getCommand(name) != null) {
              plugin.getCommand(name).execute(sender, name, Arrays.copyOfRange(words, 2, words.length));
            }
          }
        }
        if (sender instanceof Player player && player.getOpenInventory() != null) {
          print(player.getOpenInventory().toString());
        }
      }
    }
    return out.toString();
  }

  /**
   * An uncancelled click empties the slot, as picking the item up would.
   */
  private void click(Player player, int rawSlot) throws ReflectiveOperationException {
    if (player.getOpenInventory() != null) {
      InventoryClickEvent event = new InventoryClickEvent(player, rawSlot);
      pluginManager.callEvent(event);
      ItemStack item = event.getCurrentItem();
      if (!event.isCancelled() && item != null) {
        event.getInventory().setItem(rawSlot, null);
        print(player.getName() + " took " + item.getItemMeta().getDisplayName() + " from slot " + rawSlot);
      }
    }
  }
}
