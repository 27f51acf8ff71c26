/*
 * Holds an in-memory map from command string to action strings, filled by registerAliases from the
 * "aliases" section of the aliases configuration; lookups find nothing until it runs.
 */
package xyz.VELRINOR.MessagesX.managers;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import xyz.VELRINOR.MessagesX.Plugin;

public class AliasManager {
    private final Plugin plugin;
    private final HashMap<String, List<String>> aliases = new HashMap<>();

    public AliasManager(Plugin plugin) {
        this.plugin = plugin;
    }

    public void addAlias(String cmd, List<String> actions) {
        // A repeated command replaces its earlier action list.
        aliases.put(cmd, actions);
    }
    
    public void remAlias(String cmd) {
        aliases.remove(cmd);
    }
    
    public boolean isAlias(String cmd) {
        return aliases.containsKey(cmd);
    }
    
    public void registerAliases() {
        // Throws NullPointerException if the "aliases" section is missing; getKeys(false) yields
        // only direct children.
        for (String alias : Objects.requireNonNull(plugin.getAliasesConfiguration().getConfigurationSection("aliases")).getKeys(false)) {
            addAlias(alias, plugin.getAliasesConfiguration().getStringList("aliases." + alias + ".actions"));
        }
    }

    public List<String> getActions(String cmd) {
        // Returns null for a command that is not registered.
        return aliases.get(cmd);
    }
}
