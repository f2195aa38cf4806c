// Stand-in for Glide's ResourceLoader opener (DirectResourceLoader.ResourceOpener, named
// app.loader.ResourceOpener by the shrunk build): opens and closes one kind of resource data.
package app.loader;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceOpener {
    Class getDataClass();

    Object openResource(Resources resources, int resourceId, Resources.Theme theme);

    void closeResource(Object data) throws IOException;
}
