// Stand-in for the server's Player: prints and keeps the chat JSON a client would receive.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.chat.ComponentSerializer;

public class Player {
    private final String name;
    public final List<String> received = new ArrayList<>();

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Player spigot() {
        // Returns itself, unlike Bukkit's separate Player.Spigot.
        return this;
    }

    public void sendMessage(BaseComponent component) {
        String json = ComponentSerializer.toString(component);
        received.add(json);
        System.out.println(name + " <- " + json);
    }
}
