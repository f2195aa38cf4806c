// Stand-in for a Firebase components executor qualifier annotation (background, blocking,
// lightweight or UI thread).
package T3;

public @interface d_2 {
}
