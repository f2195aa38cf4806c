// Stand-in for Glide's GlideSupplier (named app.provider.ValueProvider by the shrunk build): gives
// a value when asked.
package app.provider;

public interface ValueProvider {
    Object get();
}
