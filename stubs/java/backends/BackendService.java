// Stand-in for Google's datatransport TransportBackend.
package backends;

public interface BackendService {
}
