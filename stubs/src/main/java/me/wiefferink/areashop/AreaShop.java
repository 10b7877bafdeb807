package me.wiefferink.areashop;

import me.wiefferink.areashop.managers.FileManager;

import org.bukkit.plugin.java.JavaPlugin;

/** Replacement for the AreaShop plug-in. */
public class AreaShop extends JavaPlugin {

  /**
   * Loads no region files; Server adds the regions.
   */
  private final FileManager fileManager = new FileManager();

  public FileManager getFileManager() {
    return fileManager;
  }
}
