package app.loaders;

import android.content.res.Resources;

import java.io.IOException;

/**
 * Stand-in for Glide's resource opener under its other name: opens a raw resource as its data
 * class and closes it.
 */
public interface ModelLoader {
    Class getDataClass();

    Object openResource(Resources resources, int resId, Resources.Theme theme);

    void closeResource(Object data) throws IOException;
}
