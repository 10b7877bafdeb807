package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/** Stand-in for Bukkit: starts a server on the jars in plugins/ and hands it the typed lines. */
public final class Bukkit {

  static Server server;

  public static Server getServer() {
    return server;
  }

  /**
   * Fixed text, unlike Bukkit, which reports the running server's version.
   */
  public static String getVersion() {
    return "stand-in (MC: 1.20.4)";
  }

  public static Inventory createInventory(InventoryHolder holder, int size, String title) {
    return new Inventory(holder, size, title);
  }

  /**
   * Not in Bukkit: sends each standard-input line to Server.run.
   */
  public static void main(String[] args) throws Exception {
    List<ClassLoader> jars = new ArrayList<>();
    for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
      jars.add(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Bukkit.class.getClassLoader()));
    }
    Server server = new Server(jars.toArray(new ClassLoader[0]));
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; ) {
      try {
        System.out.print(server.run(line));
      } catch (Exception e) {
        System.out.println(e);
      }
    }
  }
}
