// Stand-in for the guava-like Supplier interface.
package supply;

public interface ValueSupplier {
    Object get();
}
