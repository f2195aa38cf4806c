// Stand-in for Sentry's ObjectWriter, the JSON writer that serializable values write themselves to.
package io.sentry;

public interface r0_2 {
}
