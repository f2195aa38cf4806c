package app.search;

import androidx.fragment.app.r_2;

/**
 * An inner page of the online radio slot (2), named only by the back navigation, which returns
 * from it to the categories. No code of the app opens it.
 */
public class SearchFragment extends r_2 {
}
