package org.bukkit;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Bukkit's materials that the plug-in uses, in BY_NAME for XSeries. */
public enum Material {
  AIR, DARK_OAK_DOOR, IRON_DOOR, OAK_DOOR, OAK_SIGN, PAPER, WHITE_STAINED_GLASS_PANE;

  private static final Map<String, Material> BY_NAME = new HashMap<>();

  static {
    for (Material material : values()) {
      BY_NAME.put(material.name(), material);
    }
  }
}
