package fr.zalvenix.areamenugui;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /arealist: opens the menu of the regions for sale; a sender that is no player gets no menu.
 */
public class AreaListCommand implements CommandExecutor {

  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    if (sender instanceof Player) {
      new AreaListGUI((Player) sender);
    }
    // Returns true for every sender, so Bukkit never shows the command's usage message.
    return true;
  }
}
