/*
 * Enables the plugin in a fresh temporary data folder for each test, then checks alias loading,
 * message sending and centring. enable writes the chosen file before onEnable, so the default copy
 * step keeps that file and copies only the other bundled ones. MessageUtils output is read back as
 * the chat JSON each Player kept.
 */
package xyz.VELRINOR.MessagesX;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import xyz.VELRINOR.MessagesX.utils.MessageUtils;

public class PluginTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Files.write truncates, so a second call in one test replaces a file that the first call
     * copied.
     */
    private Plugin enable(String file, String yaml) throws Exception {
        Files.write(new File(folder.getRoot(), file).toPath(), yaml.getBytes("UTF-8"));
        Plugin plugin = new Plugin();
        plugin.init(folder.getRoot());
        plugin.onEnable();
        return plugin;
    }

    @Test
    public void enableWritesDefaultsAndRegistersAliases() throws Exception {
        // Writing an unrelated file leaves every default in place, and the bundled aliases.yml
        // maps rules to one action.
        assertEquals(asList("message rules"), enable("x", "").getAliasManager().getActions("rules"));
        assertTrue(new File(folder.getRoot(), "config.yml").exists());
        Plugin plugin = enable("aliases.yml", "aliases:\n  Hi:\n    actions: [a, b]\n  bye: {}\n");
        assertEquals(asList("a", "b"), plugin.getAliasManager().getActions("Hi"));
        // Alias lookup is case-sensitive, and an alias without actions gives an empty list.
        assertNull(plugin.getAliasManager().getActions("hi"));
        assertEquals(asList(), plugin.getAliasManager().getActions("bye"));
        // The rewritten aliases.yml holds no rules entry.
        assertFalse(plugin.getAliasManager().isAlias("rules"));
    }

    @Test(expected = NullPointerException.class)
    public void enableFailsWithoutAliasesSection() throws Exception {
        // An aliases.yml that lacks the aliases section makes onEnable throw.
        enable("aliases.yml", "other: 1\n");
    }

    @Test
    public void sendMessageRendersEachLineOrNone() throws Exception {
        Plugin plugin = enable("config.yml", "m: ['&aHi %player_name%', '<red>Tag', '<CENTER>Mid']\nmix: [ok, '&a<red>x']\n");
        Player p = new Player("Ann");
        MessageUtils.sendMessage(plugin, p, "m");
        MessageUtils.sendMessage(plugin, p, "none");
        try {
            MessageUtils.sendMessage(plugin, p, "mix");
            fail();
        } catch (RuntimeException expected) {
            // The count of 3 is only the three lines of m: the missing key sends nothing, and mix
            // sends not even its plain first line before it throws.
            assertEquals(3, p.received.size());
        }
        assertEquals("{\"extra\":[{\"text\":\"§aHi Ann\"}],\"text\":\"\"}", p.received.get(0));
        assertTrue(p.received.get(1).contains("{\"color\":\"red\",\"text\":\"Tag\"}"));
        assertTrue(p.received.get(2).contains("\"" + MessageUtils.centerComponent("Mid") + "\""));
    }

    @Test
    public void sendAnnounceReachesEveryOnlinePlayer() throws Exception {
        Plugin plugin = enable("config.yml", "m: ['%player_name%']\n");
        Player a = new Player("A");
        Player b = new Player("B");
        // The online list is static and shared between tests, so it is emptied first.
        Bukkit.getOnlinePlayers().clear();
        Bukkit.getOnlinePlayers().addAll(asList(a, b));
        MessageUtils.sendAnnounce(plugin, "m");
        assertEquals("[{\"extra\":[{\"text\":\"A\"}],\"text\":\"\"}]", a.received.toString());
        assertEquals("[{\"extra\":[{\"text\":\"B\"}],\"text\":\"\"}]", b.received.toString());
    }

    private static void assertCentered(int spaces, String text) {
        assertEquals(new String(new char[spaces]).replace('\0', ' ') + text, MessageUtils.centerComponent(text));
    }

    @Test
    public void centerComponentPadsByMeasuredWidth() {
        // Per DefaultFontInfo, H is 5 pixels wide and i is 1, and a tag such as <red> adds no
        // width.
        assertCentered(38, "Hi");
        assertCentered(36, "HHHH");
        assertCentered(38, "<red>Hi");
        assertTrue(MessageUtils.centerComponent("[(b)]").matches(" {37}<b>"));
        // A bold H is 6 pixels, so four of them need one space fewer, and §r ends the bold run.
        assertCentered(35, "§lHHHH");
        assertCentered(26, "§lHHHHHHHH§rHHHHHHHH");
        // Text wider than the line gets no padding.
        assertCentered(0, new String(new char[60]).replace('\0', 'H'));
    }
}
