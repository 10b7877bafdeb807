package org.bukkit.command;

/** Stand-in for Bukkit's command sender. */
public class CommandSender {

  private final String name;

  public CommandSender(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
