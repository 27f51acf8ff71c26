package xyz.VELRINOR.MessagesX.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import me.clip.placeholderapi.PlaceholderAPI;

import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import xyz.VELRINOR.MessagesX.Plugin;
import xyz.VELRINOR.MessagesX.enums.DefaultFontInfo;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.minimessage.MiniMessage;
import net.kyori.adventure.text.serializer.bungeecord.BungeeComponentSerializer;

/**
 * A utility class for working with messages in the plugin.
 */
public final class MessageUtils {
    /**
     * Sends an announcement message to all online players.
     *
     * @param plugin the plugin instance
     * @param key the key of the message in the configuration file
     */
    public static void sendAnnounce(Plugin plugin, String key) {
        for (Player p : Bukkit.getOnlinePlayers()) {
            sendMessage(plugin, p, key);
        }
    }

    /**
     * Sends a message to the specified player.
     *
     * @param plugin the plugin instance
     * @param p the player to send the message to
     * @param key the key of the message in the configuration file
     */
    public static void sendMessage(Plugin plugin, Player p, String key) {
        List<TextComponent> components = new ArrayList<>();

        for (String line : plugin.getConfig().getStringList(key)) {
            Component c;

            if (line.startsWith("<CENTER>")) {
                // Only the first marker is stripped by the prefix check, but replace removes every
                // "<CENTER>" in the line.
                line = line.replace("<CENTER>","");

                Pattern pattern = Pattern.compile("<([^>]+)>");
                // Only text with something in angle brackets goes through MiniMessage. Plain text
                // becomes a literal component, so legacy section-sign colours are kept as
                // characters.
                if (pattern.matcher(colorize(replacePlaceholders(p,line))).find()) {
                    c = MiniMessage.miniMessage().deserialize(centerComponent(colorize(replacePlaceholders(p,line))));
                } else {
                    c = Component.text(centerComponent(colorize(replacePlaceholders(p,line))));
                }
            } else {
                Pattern pattern = Pattern.compile("<([^>]+)>");
                if (pattern.matcher(colorize(replacePlaceholders(p,line))).find()) {
                    c = MiniMessage.miniMessage().deserialize(colorize(replacePlaceholders(p,line)));
                } else {
                    c = Component.text(colorize(replacePlaceholders(p,line)));
                }
            }

            components.add(convertToTextComponent(c));
        }

        // All lines are built before any is sent, so an exception while parsing one line sends
        // none of them.
        for (TextComponent c : components) {
            p.spigot().sendMessage(c);
        }
    }

    /**
     * Colorizes a message using '&' color codes.
     *
     * @param message the message to colorize
     * @return the colorized message
     */
    public static String colorize(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }

    /**
     * Replaces placeholders in a message with the values for the specified player.
     *
     * @param p the player to replace placeholders for
     * @param message the message to replace placeholders in
     * @return the message with placeholders replaced
     */
    public static String replacePlaceholders(Player p, String message) {
        return PlaceholderAPI.setPlaceholders(p, message);
    }

    /**
     * Converts an adventure component to a BungeeCord text component.
     *
     * @param component the adventure component to convert
     * @return the converted BungeeCord text component
     */
    public static TextComponent convertToTextComponent(Component component) {
        return new TextComponent(BungeeComponentSerializer.get().serialize(component));
    }

    /**
     * Centers a line of text in the chat by prefixing it with spaces.
     *
     * @param originalText the text to center
     * @return the text prefixed with the spaces needed to center it
     */
    public static String centerComponent(String originalText) {
        // Tags are removed before measuring because they take no width. "[(" and ")]" stand for
        // literal angle brackets and are turned back only after tag stripping, so they are never
        // read as tags.
        String text = originalText
                .replaceAll("<([^>]+)>", "")
                .replace("[(", "<")
                .replace(")]", ">");

        int messagePxSize = 0;
        boolean previousCode = false;
        boolean isBold = false;

        // A section sign and the code character after it take no width. Any code other than l or L
        // ends bold, so a colour code after bold resets it.
        for (final char c : text.toCharArray()) {
            if (c == '§') {
                previousCode = true;
            } else if (previousCode) {
                previousCode = false;
                if (c == 'l' || c == 'L') {
                    isBold = true;
                }
                else {
                    isBold = false;
                }
            } else {
                DefaultFontInfo fontInfo = DefaultFontInfo.getDefaultFontInfo(c);
                messagePxSize += isBold ? fontInfo.getBoldLength() : fontInfo.getLength();
                // Adds one pixel after every glyph for the gap between characters.
                messagePxSize++;
            }
        }

        int halvedMessageSize = messagePxSize / 2;
        // 154 is taken as half the chat width in pixels. A line wider than twice that gives a
        // negative value, and then no padding is added.
        int toCompensate = 154 - halvedMessageSize;
        int spaceLength = DefaultFontInfo.SPACE.getLength() + 1;
        int compensated = 0;
        StringBuilder sb = new StringBuilder();

        // Padding may overshoot by up to one space width, because whole spaces are added until the
        // target is reached.
        while (compensated < toCompensate) {
            sb.append(" ");
            compensated += spaceLength;
        }

        String open = Pattern.compile("<([^>]+)>").matcher(originalText).find() ? "\\<" : "<";
        return sb.toString() + originalText.replace("[(", open).replace(")]", ">");
    }

    private MessageUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
