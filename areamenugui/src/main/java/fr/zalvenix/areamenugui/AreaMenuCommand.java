package fr.zalvenix.areamenugui;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /areamenu: opens the menu of the player's regions; a sender that is no player gets no menu.
 */
public class AreaMenuCommand implements CommandExecutor {

  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    if (sender instanceof Player) {
      new AreaMenuGUI((Player) sender);
    }
    // True even for the console, so no usage message is sent back.
    return true;
  }
}
