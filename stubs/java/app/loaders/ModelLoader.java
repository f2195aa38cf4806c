// Stand-in for the same Glide resource opener under the name app.loaders.ModelLoader.
package app.loaders;

import app.loader.ResourceOpener;

public interface ModelLoader extends ResourceOpener {
}
