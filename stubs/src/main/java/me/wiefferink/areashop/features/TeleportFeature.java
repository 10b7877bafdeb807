package me.wiefferink.areashop.features;

import me.wiefferink.areashop.regions.GeneralRegion;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/** Replacement for AreaShop's teleport feature; the server prints the teleport. */
public class TeleportFeature {

  private final GeneralRegion region;

  public TeleportFeature(GeneralRegion region) {
    this.region = region;
  }

  /**
   * Only prints and returns true; AreaShop moves the player and can return false.
   */
  public boolean teleportPlayer(Player player) {
    Bukkit.getServer().print(player.getName() + " teleported to " + region.getName());
    return true;
  }
}
