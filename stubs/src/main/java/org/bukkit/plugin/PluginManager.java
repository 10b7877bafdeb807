package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for Bukkit's plug-in manager. */
public class PluginManager {

  private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
  private final List<Listener> listeners = new ArrayList<>();

  public void addPlugin(JavaPlugin plugin) {
    plugins.put(plugin.getName(), plugin);
  }

  public JavaPlugin getPlugin(String name) {
    return plugins.get(name);
  }

  public Collection<JavaPlugin> getPlugins() {
    return plugins.values();
  }

  /**
   * The plugin argument is ignored.
   */
  public void registerEvents(Listener listener, JavaPlugin plugin) {
    listeners.add(listener);
  }

  public void callEvent(Object event) throws ReflectiveOperationException {
    for (Listener listener : listeners) {
      for (Method method : listener.getClass().getMethods()) {
        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
          method.invoke(listener, event);
        }
      }
    }
  }
}
