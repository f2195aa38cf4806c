package app.loader;

import android.content.res.Resources;

import java.io.IOException;

/**
 * Stand-in for Glide's ResourceLoader opener: opens a raw resource as its data class and closes it.
 */
public interface ResourceOpener {
    Class getDataClass();

    Object openResource(Resources resources, int resId, Resources.Theme theme);

    void closeResource(Object data) throws IOException;
}
