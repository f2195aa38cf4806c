// Stand-in for Google's datatransport SynchronizationGuard.
package guard;

public interface Guard {
}
