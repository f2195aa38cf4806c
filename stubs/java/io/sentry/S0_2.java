// Stand-in for a class the shrunk build merged under a Sentry name; the dashboard uses its view
// binding role: v is the page pager, w_3 the root layout of activity_dashboard.
package io.sentry;

public class S0_2 {
    public Object v;
    public Object w_3;
}
