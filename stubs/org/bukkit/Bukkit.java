// Stand-in for the server's Bukkit class: holds the players the host put online.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public final class Bukkit {
    private static final List<Player> ONLINE = new ArrayList<>();

    public static List<Player> getOnlinePlayers() {
        // Mutable and shared, unlike Bukkit's unmodifiable view.
        return ONLINE;
    }
}
