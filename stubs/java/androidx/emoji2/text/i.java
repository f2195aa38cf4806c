// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoader: b(callback)
// loads the emoji metadata and reports to the callback.
package androidx.emoji2.text;

public interface i {
    void b(android.support.v4.media.session.b_2 callback);
}
