// Stand-in for emoji2's default EmojiCompat configuration: the font request
// configuration found for the device's emoji font provider.
package androidx.emoji2.text;

public final class p_2 {
    public final o_2 config;

    public p_2(o_2 config) {
        this.config = config;
    }
}
