// Stand-in for Google Play services' sign-in options: a plain holder, nothing signs in.
package signin;

public final class SignInOptions {
    public final int kind;

    public SignInOptions(int kind) {
        this.kind = kind;
    }
}
