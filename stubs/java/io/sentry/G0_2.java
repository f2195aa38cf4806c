// Stand-in for Sentry's SentryBaseEvent, the fields of an event read back from JSON: v id,
// w contexts, x sdk, y request, z tags, A release, B environment, C platform, D user,
// F server name, G dist, H breadcrumbs, I debug meta, J extra.
package io.sentry;

import io.sentry.protocol.c_2;
import io.sentry.protocol.n_2;
import io.sentry.protocol.r_2;
import io.sentry.protocol.t_2;

import java.util.List;
import java.util.Map;

public class G0_2 {
    public t_2 v;
    public final c_2 w = new c_2();
    public r_2 x;
    public n_2 y;
    public Map z;
    public String A;
    public String B;
    public String C;
    public io.sentry.protocol.D_2 D;
    public String F;
    public String G;
    public List H;
    public io.sentry.protocol.d_2 I;
    public Map J;
}
