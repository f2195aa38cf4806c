/*
 * Forwards check-state changes to the listener held in the chip's D field, and does nothing while
 * that field is null.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Chip chip = this.chip;
        CompoundButton.OnCheckedChangeListener listener = chip.D;
        // D is read on every change, so a listener set or cleared later takes effect without
        // registering this object again.
        if (listener != null) {
            listener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
