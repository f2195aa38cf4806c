// Stand-in for emoji2's FontRequestEmojiCompatConfig: the emoji font is to be
// fetched with this font request (provider authority, package, query, certificates). Nothing here
// downloads fonts; the configuration keeps what it is given.
package androidx.emoji2.text;

import android.content.Context;

public class o_2 {
    public final Context context;
    public final Object fontRequest;

    public o_2(Context context, Object fontRequest) {
        this.context = context.getApplicationContext();
        this.fontRequest = fontRequest;
    }
}
