package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

/** Stand-in for Bukkit's plug-in base. */
public abstract class JavaPlugin {

  private Server server;
  private Map<String, Object> description;
  private final Map<String, PluginCommand> commands = new HashMap<>();
  private boolean enabled;

  /**
   * Not in Bukkit: binds the server and plugin.yml, and makes a command for each name under
   * commands.
   */
  public final void init(Server server, Map<String, Object> description) {
    this.server = server;
    this.description = description;
    for (Object name : ((Map<?, ?>) description.getOrDefault("commands", Map.of())).keySet()) {
      commands.put((String) name, new PluginCommand());
    }
    server.getPluginManager().addPlugin(this);
  }

  /** Enables those in its depend first. */
  public final void enable() {
    if (!enabled) {
      enabled = true;
      for (Object name : (List<?>) description.getOrDefault("depend", List.of())) {
        server.getPluginManager().getPlugin((String) name).enable();
      }
      onEnable();
      System.out.println("Enabled " + getName());
    }
  }

  public void onEnable() {
  }

  public String getName() {
    return (String) description.get("name");
  }

  public Server getServer() {
    return server;
  }

  public PluginCommand getCommand(String name) {
    return commands.get(name);
  }
}
