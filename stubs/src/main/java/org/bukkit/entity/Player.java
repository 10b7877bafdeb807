package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/** Stand-in for Bukkit's player. */
public class Player extends CommandSender {

  private final Set<String> permissions = new HashSet<>();
  private Inventory openInventory;

  public Player(String name) {
    super(name);
  }

  public UUID getUniqueId() {
    return UUID.nameUUIDFromBytes(getName().getBytes());
  }

  public void addPermission(String permission) {
    permissions.add(permission);
  }

  public boolean hasPermission(String permission) {
    return permissions.contains(permission);
  }

  public void openInventory(Inventory inventory) {
    openInventory = inventory;
  }

  /**
   * Null until an inventory is opened, where Bukkit always returns a view.
   */
  public Inventory getOpenInventory() {
    return openInventory;
  }
}
