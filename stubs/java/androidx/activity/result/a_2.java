// Stand-in for androidx.activity.result.ActivityResult: v is the result code, w the data.
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    public final int v;
    public final Intent w;

    public a_2(int resultCode, Intent data) {
        this.v = resultCode;
        this.w = data;
    }
}
