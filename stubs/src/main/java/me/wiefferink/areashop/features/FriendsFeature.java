package me.wiefferink.areashop.features;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/** Replacement for AreaShop's friends feature. */
public class FriendsFeature {

  private final Set<UUID> friends = new HashSet<>();

  public Set<UUID> getFriends() {
    return friends;
  }
}
