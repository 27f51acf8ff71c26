// Example host doing the server's part: loads the plugin named by plugin.yml and drives it.
// Arguments: KEY ALIAS PLAYER...
package example;

import java.io.File;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

import xyz.VELRINOR.MessagesX.Plugin;
import xyz.VELRINOR.MessagesX.utils.MessageUtils;

public final class ExampleServer {
    public static void main(String[] args) throws Exception {
        Map<?, ?> description = new Yaml().load(ExampleServer.class.getResourceAsStream("/plugin.yml"));
        Plugin plugin = (Plugin) Class.forName((String) description.get("main")).newInstance();
        plugin.init(new File("plugins", (String) description.get("name")));
        plugin.onEnable();
        for (int i = 2; i < args.length; i++) {
            Bukkit.getOnlinePlayers().add(new Player(args[i]));
        }
        System.out.println("alias " + args[1] + ": " + plugin.getAliasManager().getActions(args[1]));
        MessageUtils.sendMessage(plugin, Bukkit.getOnlinePlayers().get(0), args[0]);
        MessageUtils.sendAnnounce(plugin, args[0]);
    }
}
