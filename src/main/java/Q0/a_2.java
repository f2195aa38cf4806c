/*
 * Extends p0.f_2, forwarding size to it, and adds a long field F.
 */
package Q0;

import p0.f_2;

public final class a_2 extends f_2 {
    
    public long F;
    
    public a_2(int size) {
        super(size);
    }
    
}
