// Stand-in for material's MaterialCalendar: u0 is the selector shown,
// 1 the day grid and 2 the year list; b0 switches it.
package com.google.android.material.datepicker;

public class k_2 {
    public int u0 = 1;

    public void b0(int selector) {
        // Only the field changes here; no view is shown or hidden.
        this.u0 = selector;
    }
}
