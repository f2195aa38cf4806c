/*
 * On first attach to a window it unregisters itself, so it fires only once, then passes the view
 * to InsetsDispatcher.dispatch.
 */
package app.ui.view;

import compat.InsetsDispatcher;

import android.view.View;

public final class RequestInsetsOnAttach implements View.OnAttachStateChangeListener
{
	@Override
	public void onViewAttachedToWindow(View v)
	{
		v.removeOnAttachStateChangeListener(this);
		InsetsDispatcher.dispatch(v);
	}

	@Override
	public void onViewDetachedFromWindow(View v)
	{

	}
}
