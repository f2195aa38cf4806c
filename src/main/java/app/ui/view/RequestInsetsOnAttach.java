package app.ui.view;

import compat.InsetsDispatcher;
import compat.ViewCompatStore;

import android.view.View;

import java.util.WeakHashMap;

public final class RequestInsetsOnAttach implements View.OnAttachStateChangeListener
{
	@Override
	public void onViewAttachedToWindow(View v)
	{
		// The listener removes itself first, so each registration dispatches insets only once.
		v.removeOnAttachStateChangeListener(this);
		WeakHashMap viewMap = ViewCompatStore.viewMap;
		InsetsDispatcher.dispatch(v);
	}

	@Override
	public void onViewDetachedFromWindow(View v)
	{

	}
}
