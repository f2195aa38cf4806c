// Stand-in for emoji2's FontRequestEmojiCompatConfig (obfuscated p_2): the config built on a font
// request metadata loader.
package androidx.emoji2.text;

public class p_2 {
    public final o_2 loader;

    public p_2(o_2 loader) {
        this.loader = loader;
    }
}
