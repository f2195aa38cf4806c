// Stand-in for Glide's DirectResourceLoader.ResourceOpener: opens a resource id as one kind of data.
package app.loader;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceOpener {
    Class getDataClass();

    Object openResource(Resources resources, int resId, Resources.Theme theme);

    void closeResource(Object data) throws IOException;
}
