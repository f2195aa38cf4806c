// Stand-in for the material date picker dialog: u0 is its input mode (1 calendar, 2 text
// input); b0 switches to the given mode (the toggle button, ViewClickDispatcher 8).
package com.google.android.material.datepicker;

public class k_2 {
    public int u0 = 1;

    public void b0(int inputMode) {
        u0 = inputMode;
    }
}
