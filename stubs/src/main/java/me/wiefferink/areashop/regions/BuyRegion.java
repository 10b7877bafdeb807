package me.wiefferink.areashop.regions;

import java.util.UUID;

/** Replacement for AreaShop's buy region. */
public class BuyRegion extends GeneralRegion {

  public BuyRegion(String name, UUID buyer) {
    super(name, buyer);
  }
}
