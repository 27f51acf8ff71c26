package xyz.VELRINOR.MessagesX;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.VELRINOR.MessagesX.managers.AliasManager;

/**
 * The plugin's main class, loaded by the server.
 */
public class Plugin extends JavaPlugin {
    private YamlConfiguration aliasesConfiguration;
    private AliasManager aliasManager;

    /**
     * Writes the default config.yml and aliases.yml where missing, then registers the aliases.
     */
    @Override
    public void onEnable() {
        // Must run before the aliases are read, which come after it in this method.
        saveDefaultConfig();
        File aliasesFile = new File(getDataFolder(), "aliases.yml");
        if (!aliasesFile.exists()) {
            // Copied only when absent, so edits to aliases.yml survive a restart.
            saveResource("aliases.yml", false);
        }
        aliasesConfiguration = YamlConfiguration.loadConfiguration(aliasesFile);
        aliasManager = new AliasManager(this);
        // An aliases.yml without an aliases section makes this throw NullPointerException, as the
        // tests expect.
        aliasManager.registerAliases();
    }

    /**
     * @return the configuration loaded from aliases.yml
     */
    public YamlConfiguration getAliasesConfiguration() {
        return aliasesConfiguration;
    }

    /**
     * @return the manager holding the registered aliases
     */
    public AliasManager getAliasManager() {
        return aliasManager;
    }
}
