// Stand-in for android.support.v4.media.session.MediaSessionCompat.Token: the framework token
// (token) and the binder of the compat session's extra interface.
package browser;

import android.os.IInterface;

public final class SessionToken {
    public final Object token;
    public final IInterface extraBinder;

    public SessionToken(Object token, IInterface extraBinder) {
        this.token = token;
        this.extraBinder = extraBinder;
    }

    public IInterface getExtraBinder() {
        return extraBinder;
    }
}
