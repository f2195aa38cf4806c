/*
 * Looks up an Executor in the container passed to p and wraps it in M_2. Each instance carries an
 * index from 0 to 3 that picks which qualifier the lookup uses. The four shared constants cover
 * those indexes, and any index other than 0, 1 or 2 falls through to d_2.
 */
package app.di;

import T3.a_2;
import T3.b_2;
import T3.c_2;
import T3.d_2;

import U3.f_2;
import U3.r_2;

import kotlin.jvm.internal.Intrinsics;

import app.notifications.EpisodesSourceFactory;

import i6.M_2;

import java.util.concurrent.Executor;

/** Wraps the executor registered under one of four qualifiers into a dispatcher. */
public final class ExecutorProvider implements f_2 {

    public static final ExecutorProvider PROVIDER_ZERO = new ExecutorProvider(0);
    public static final ExecutorProvider PROVIDER_ONE = new ExecutorProvider(1);
    public static final ExecutorProvider PROVIDER_TWO = new ExecutorProvider(2);
    public static final ExecutorProvider PROVIDER_THREE = new ExecutorProvider(3);
    /**
     * Chooses the qualifier in p: 0 is a_2, 1 is c_2, 2 is b_2, anything else is d_2.
     */
    public final int index;

    public ExecutorProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object p(EpisodesSourceFactory episodesSourceFactory) {
        // Indexes 1 and 2 map to c_2 and b_2 respectively, not to the qualifiers in name order.
        switch (this.index) {
            case 0:
                Object obj = episodesSourceFactory.get(new r_2(a_2.class, Executor.class));
                // The Kotlin intrinsic throws if the container returned null, so the cast and wrap
                // below never see null; the string is only the message of that exception.
                Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new M_2((Executor) obj);
            case 1:
                Object obj2 = episodesSourceFactory.get(new r_2(c_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj2, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new M_2((Executor) obj2);
            case 2:
                Object obj3 = episodesSourceFactory.get(new r_2(b_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj3, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new M_2((Executor) obj3);
            default:
                Object obj4 = episodesSourceFactory.get(new r_2(d_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj4, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new M_2((Executor) obj4);
        }
    }
}
