package app.home;

import androidx.fragment.app.r_2;

/**
 * An inner page of the FM radio slot (1), named only by the back navigation, which returns from
 * it to the station list. No code of the app opens it.
 */
public class HomeFragment extends r_2 {
}
