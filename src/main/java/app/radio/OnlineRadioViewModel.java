/*
 * Holds the selected category in selectedCategory, which as a ViewModel survives configuration
 * changes.
 */
package app.radio;

import androidx.lifecycle.x_2;
import androidx.lifecycle.ViewModel;

public final class OnlineRadioViewModel extends ViewModel {

    public final x_2 selectedCategory = new x_2();

}
