// Stand-in for emoji2's font request metadata loader (obfuscated o_2): the context and the font
// request (provider authority, package, query, certificates) it would load the emoji font with.
package androidx.emoji2.text;

import android.content.Context;

public class o_2 {
    public final Context context;
    public final Object request;

    public o_2(Context context, Object request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }
}
