// Stand-in for a gms API client session, reached only from
// SwitchRunnable case 5, which nothing in the app starts: its dispatcher receives the result.
package app.apiclient;

public class Session {
    public final Link dispatcher = new Link();
}
