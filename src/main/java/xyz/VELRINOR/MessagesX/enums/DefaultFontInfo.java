package xyz.VELRINOR.MessagesX.enums;

/**
 * Pixel widths of the default chat font, grouped by width.
 */
public enum DefaultFontInfo {
    SPACE(" ", 3),
    ONE("!',.:;i|", 1),
    TWO("`l", 2),
    THREE("I[]t", 3),
    FOUR("\"()*<>fk{}", 4),
    FIVE("ABCDEFGHJKLMNOPQRSTUVWXYZabcdeghjmnopqrsuvwxyz0123456789#$%&+-/=?\\^_", 5),
    SIX("@~", 6),
    /**
     * Its characters are empty, so only the fallback returns it: unlisted glyphs count 4 pixels.
     */
    DEFAULT("", 4);

    private final String characters;
    private final int length;

    DefaultFontInfo(String characters, int length) {
        this.characters = characters;
        this.length = length;
    }

    /**
     * @return the width of a glyph in pixels
     */
    public int getLength() {
        return length;
    }

    /**
     * @return the width of a bold glyph: one more, except for the space
     */
    public int getBoldLength() {
        // A bold H is 5 + 1 = 6 pixels, while a bold space stays 3.
        return this == SPACE ? length : length + 1;
    }

    /**
     * @param c a character
     * @return the entry that holds it, or DEFAULT for one the table does not hold
     */
    public static DefaultFontInfo getDefaultFontInfo(char c) {
        for (DefaultFontInfo info : values()) {
            // Declaration order decides, so a character listed under two widths takes the earlier
            // one.
            if (info.characters.indexOf(c) >= 0) {
                return info;
            }
        }
        return DEFAULT;
    }
}
