package me.wiefferink.areashop.managers;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.wiefferink.areashop.regions.BuyRegion;
import me.wiefferink.areashop.regions.GeneralRegion;

/** Replacement for AreaShop's file manager: the regions by name. */
public class FileManager {

  private final Map<String, GeneralRegion> regions = new LinkedHashMap<>();

  public void addRegion(GeneralRegion region) {
    regions.put(region.getName(), region);
  }

  public Collection<GeneralRegion> getRegions() {
    return regions.values();
  }

  public List<BuyRegion> getBuys() {
    return regions.values().stream().filter(BuyRegion.class::isInstance).map(BuyRegion.class::cast).toList();
  }

  /**
   * Exact-case lookup, where AreaShop's manager ignores case in region names.
   */
  public GeneralRegion getRegion(String name) {
    return regions.get(name);
  }
}
