/*
 * Registration implementation that has no state and no behavior of its own.
 */
package app.lazy;

import events.Registration;

public final class NoOpRegistration implements Registration {}
