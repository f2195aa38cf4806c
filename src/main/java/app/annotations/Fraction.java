/*
 * Marks an element with one double value that is kept at run time, so reflection can read it.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Fraction {
    double value();
}
