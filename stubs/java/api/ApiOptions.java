// Stand-in for Google Play services' Api.ApiOptions: the options a client API is built with.
package api;

public interface ApiOptions {
}
