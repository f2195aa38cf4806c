// Stand-in for androidx.fragment.app.FragmentManagerViewModel: the view model
// a fragment manager keeps its retained state in; the flag says whether that state is saved
// automatically.
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

public final class J_2 extends ViewModel {
    public final boolean stateAutomaticallySaved;

    public J_2(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
