// Stand-in for Firebase components' Qualified: a type under a qualifier annotation, the key a
// component is looked up by.
package U3;

import java.util.Objects;

public final class r_2 {
    public final Class qualifier;
    public final Class type;

    public r_2(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && ((r_2) other).qualifier == qualifier && ((r_2) other).type == type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(qualifier, type);
    }
}
