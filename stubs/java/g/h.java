// Stand-in for androidx.appcompat.app.AppCompatActivity with FragmentActivity (the code also names
// it g.CompatActivity). Hosts fragments through the manager x() returns: the manager follows the
// activity's lifecycle, and a FragmentContainerView in an inflated layout gets the fragment it
// names.
package g;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.l_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.H_2;

public class h extends l_2 {
    public final H_2 fragments = new H_2(this, null);

    public H_2 x() {
        return fragments;
    }

    /** The activity is the window inflater's private factory: it builds the container views. */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // Only FragmentContainerView is built here, and a fragment tag goes to the superclass,
        // unlike FragmentActivity, whose inflater factory also creates the fragment a fragment tag
        // names.
        if (FragmentContainerView.class.getName().equals(name)) {
            return new FragmentContainerView(context, attrs, fragments);
        }
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.dispatch(H_2.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatch(H_2.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.dispatch(H_2.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatch(H_2.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatch(H_2.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatch(H_2.INITIALIZING);
        super.onDestroy();
    }

    /**
     * The splash screen view is ready to leave (SplashScreen.OnExitAnimationListener): without an
     * exit animation of its own, the activity takes it off screen at once.
     */
    public void onSplashScreenReady(C0.e splashScreenViewProvider) {
        ((io.sentry.S0_2) splashScreenViewProvider.w).z();
    }
}
