package me.wiefferink.areashop.regions;

import java.util.UUID;

import me.wiefferink.areashop.features.FriendsFeature;
import me.wiefferink.areashop.features.TeleportFeature;

import org.bukkit.entity.Player;

/** Replacement for AreaShop's region; available while it has no owner. */
public class GeneralRegion {

  private final String name;
  private final UUID owner;
  private final FriendsFeature friends = new FriendsFeature();

  /**
   * Concrete here so rent lines can make one; AreaShop's GeneralRegion is abstract.
   */
  public GeneralRegion(String name, UUID owner) {
    this.name = name;
    this.owner = owner;
  }

  public String getName() {
    return name;
  }

  public boolean isAvailable() {
    return owner == null;
  }

  public boolean isOwner(Player player) {
    return player.getUniqueId().equals(owner);
  }

  public FriendsFeature getFriendsFeature() {
    return friends;
  }

  public TeleportFeature getTeleportFeature() {
    return new TeleportFeature(this);
  }
}
