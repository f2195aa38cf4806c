package app.collection;

import java.util.HashSet;

/**
 * The set of sign-in scopes an account was granted.
 */
public final class ScopeSet extends HashSet {
}
