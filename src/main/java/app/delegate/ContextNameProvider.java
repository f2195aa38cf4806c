/*
 * Declares one callback that resolves a name from an Android Context.
 */
package app.delegate;

import android.content.Context;

public interface ContextNameProvider {

    public String resolveName(Context context);
}
