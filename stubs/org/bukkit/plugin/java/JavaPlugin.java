// Stand-in for the server's JavaPlugin: a data folder, its config.yml and the jar's resources.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
    private File dataFolder;
    private YamlConfiguration config;

    public final void init(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    public abstract void onEnable();

    public File getDataFolder() {
        return dataFolder;
    }

    public YamlConfiguration getConfig() {
        if (config == null) {
            config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        }
        return config;
    }

    public void saveDefaultConfig() {
        saveResource("config.yml", false);
    }

    /**
     * Replace is ignored, so an existing file is always kept; Bukkit overwrites it when replace is
     * true.
     */
    public void saveResource(String name, boolean replace) { // only called with replace false
        File out = new File(dataFolder, name);
        if (!out.exists()) {
            out.getParentFile().mkdirs();
            try (InputStream in = getClass().getClassLoader().getResourceAsStream(name)) {
                Files.copy(in, out.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
