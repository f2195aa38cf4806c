/*
 * Compares two codes by the integer that follows their first character.
 */
package comparators;

import java.util.Comparator;

/**
 * Orders phone codes such as "+371" by their number, so "+7" comes before "+20". Kind 1 is the
 * only one the profile form asks for.
 */
public final class PhoneCodeComparator implements Comparator {
    public final int kind;

    public PhoneCodeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o2) {
        // Example: "+20" against "+7" compares 20 with 7, so "+7" sorts first; a code without
        // digits after the sign throws NumberFormatException.
        return Integer.compare(Integer.parseInt(((String) o).substring(1)), Integer.parseInt(((String) o2).substring(1)));
    }
}
