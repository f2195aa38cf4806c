// Stand-in for the media3 ExoPlayer.Builder: the context, the application looper and the media
// source factory supplier; the service sets buildCalled itself before it builds the player.
package q0;

import android.content.Context;
import android.os.Looper;

import A0.InstanceSupplier;

public final class PlayerBuilder {
    public final Context context;
    public final Looper looper;
    public boolean buildCalled;
    public InstanceSupplier mediaSourceFactorySupplier;

    public PlayerBuilder(Context context) {
        this.context = context;
        Looper current = Looper.myLooper();
        this.looper = current != null ? current : Looper.getMainLooper();
    }
}
