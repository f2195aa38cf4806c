/*
 * Returns the exception inside a d_2 failure value, or null for any other value.
 */
package P5;

import java.io.Serializable;

public abstract class e implements Serializable {
    
    public static Throwable a(Object value) {
        d_2 failure = null;
        if (value instanceof d_2) {failure = (d_2) value;}
        return failure != null ? failure.v : null;
    }
}
