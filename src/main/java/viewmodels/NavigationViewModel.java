/*
 * ViewModel holding one x_2 named state, created with the model and never replaced, since it is
 * final.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x_2;

/**
 * The dashboard page shown (an Integer slot, 0 to 5), shared by the activity and the navigation
 * bar that highlights it.
 */
public class NavigationViewModel extends ViewModel {
    public final x_2 state = new x_2();
}
