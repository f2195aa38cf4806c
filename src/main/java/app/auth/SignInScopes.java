/*
 * Exposes one shared SignInOptions built with argument 1, and builds profile and email Scope
 * objects when the class loads.
 */
package app.auth;

import com.google.android.gms.common.api.Scope;

import signin.SignInOptions;

public abstract class SignInScopes {
    public static final SignInOptions SIGN_IN_OPTIONS = new SignInOptions(1);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
