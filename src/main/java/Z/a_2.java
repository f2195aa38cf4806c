/*
 * Formats one map entry whose key is a d_2 as an indented line: two spaces, the key's string
 * field, an equals sign, then the value.
 */
package Z;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.jvm.internal.Lambda;

public final class a_2 extends Lambda implements Function1 {
    public static final a_2 w = new a_2(1);

    public a_2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry<d_2, ?> entry = (Map.Entry<d_2, ?>) obj;
        // A null entry fails here, before the key is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "entry");
        return "  " + entry.getKey().a + " = " + entry.getValue();
    }
}
