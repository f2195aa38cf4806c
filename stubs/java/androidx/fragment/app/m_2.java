// Stand-in for androidx.fragment.app.DialogFragment (the code also names it
// DialogFragment). Shows its view in a Dialog: B0 (mDialog) is the dialog, x0 whether it shows
// one, t0 the dismiss listener, c0(theme) sets the dialog theme, d0/show adds it to a manager,
// a0/dismissInternal dismisses it. Cancelling the dialog dismisses the fragment.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

public class m_2 extends r_2 {
    public Dialog B0;
    public Dialog mDialog;
    public boolean x0 = true;
    public int theme;
    public boolean dismissed = true;
    public LayoutInflater dialogInflater;
    public final DialogInterface.OnDismissListener t0 = dialog -> {
        if (B0 != null) {
            a0(true, true);
        }
    };

    public m_2() {
    }

    public void c0(int theme) {
        this.theme = theme;
    }

    public void d0(H_2 manager, String tag) {
        dismissed = false;
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.add(0, this, tag);
        transaction.d(false);
    }

    public void show(H_2 manager, String tag) {
        d0(manager, tag);
    }

    public void a0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (B0 != null) {
            B0.setOnDismissListener(null);
            B0.dismiss();
        }
        if (manager != null) {
            BackStackRecord transaction = new BackStackRecord(manager);
            transaction.remove(this);
            transaction.d(allowStateLoss);
        }
    }

    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        a0(allowStateLoss, fromOnDismiss);
    }

    /** Builds the dialog; a subclass may build another kind. */
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(U(), theme);
    }

    @Override
    public LayoutInflater s() {
        if (!x0) {
            return super.s();
        }
        if (B0 == null) {
            B0 = onCreateDialog(null);
            mDialog = B0;
            B0.setOnDismissListener(t0);
        }
        if (dialogInflater == null) {
            dialogInflater = super.s().cloneInContext(B0.getContext());
        }
        return dialogInflater;
    }

    @Override
    void performAttach(H_2 manager) {
        x0 = containerId == 0;
        super.performAttach(manager);
    }

    @Override
    void onViewMade() {
        // The view goes into the dialog, not into a container.
        if (x0) {
            if (view.getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            B0.setContentView(view);
        }
    }

    @Override
    void performStart() {
        super.performStart();
        if (B0 != null) {
            B0.show();
        }
    }

    @Override
    void performStop() {
        if (B0 != null) {
            B0.hide();
        }
        super.performStop();
    }

    @Override
    void performDestroyView() {
        super.performDestroyView();
        dialogInflater = null;
        if (B0 != null) {
            B0.setOnDismissListener(null);
            B0.dismiss();
            B0 = null;
            mDialog = null;
        }
    }
}
