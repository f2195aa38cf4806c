/*
 * Runs one of two deferred actions chosen by mode. For an EditText it asks for the soft keyboard,
 * and for a ViewAction it sets the source state's enabled flag and sends a change event.
 */
package app.ui.view;

import playback.ViewAction;

import compat.InsetsHelperApi30;
import compat.WindowInsetsHelper;

import B.CompatContext;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import player.ViewState;
import player.ViewStateChange;

public final class DeferredViewAction implements Runnable
{
	public final Object target;
	public final boolean show;
	/**
	 * 0 comes from the EditText constructor, with show false, and 1 from the ViewAction
	 * constructor.
	 */
	public final int mode;

	public DeferredViewAction(EditText editText)
	{
		this.mode = 0;
		this.target = editText;
		this.show = false;
	}

	public DeferredViewAction(ViewAction viewAction, boolean visible)
	{
		this.mode = 1;
		this.target = viewAction;
		this.show = visible;
	}

	@Override
	public void run()
	{
		boolean show = this.show;
		Object target = this.target;
		switch (this.mode)
		{
			case 0:
			{
				View view = (View)target;
				if (show)
				{
					// From API 30 the helper comes from InsetsHelperApi30; below that it comes
					// from the activity window found by the walk, and a walk that finds no
					// activity, or a null window, leaves it null.
					WindowInsetsHelper windowInsetsHelper = null;
					if (Build.VERSION.SDK_INT < 30)
					{
						// Walk up the wrapped contexts to the hosting activity's window.
						Context context = view.getContext();
						while (true)
						{
							if (context instanceof ContextWrapper)
							{
								if (context instanceof Activity)
								{
									Window window = ((Activity)context).getWindow();
									if (window != null) windowInsetsHelper = new WindowInsetsHelper(window, view);
									break;
								}
								context = ((ContextWrapper) context).getBaseContext();
							}
							else break;
						}
					}
					else windowInsetsHelper = InsetsHelperApi30.of(view);
					if (windowInsetsHelper != null)
					{
						// When a helper exists, its controller's show is called and the
						// InputMethodManager fallback below is skipped.
						windowInsetsHelper.controller.show();
						break;
					}
				}

				// Reached when show is false or no helper was found.
				InputMethodManager imm = CompatContext.get(view.getContext(), InputMethodManager.class);
				imm.showSoftInput(view, 1);
				break;
			}

			default:
			{
				ViewAction viewAction = (ViewAction)target;
				ViewState state = viewAction.source.state;
				// Only notify listeners when the flag actually changes.
				if (state.enabled != show)
				{
					// For example, with enabled false and show true, enabled becomes true and
					// event 23 is sent with a ViewStateChange holding true.
					state.enabled = show;
					ViewStateChange change = new ViewStateChange(1, show);
					state.listeners.sendEvent(23, change);
				}
				break;
			}
		}
	}
}
