/*
 * Delivers a load error, with its IOException and flag, to a listener; kind decides where the
 * listener, channel and message are taken from.
 */
package app.dispatch;

import android.util.Pair;

import java.io.IOException;

import app.ehr.core.Database;
import listeners.LoadEventListener;
import relay.EventRelay;

public final class ErrorResultRunnable implements Runnable
{
	public final Callback callback;
	public final Extra context;
	public final IOException error;
	public final boolean flag;

	public final int kind;
	public final Object first;
	public final Object second;

	public ErrorResultRunnable(Object first, Object second, Callback callback, Extra context, IOException error, boolean flag, int kind)
	{
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.callback = callback;
		this.context = context;
		this.error = error;
		this.flag = flag;
	}

	@Override
	public final void run()
	{
		switch(kind)
		{
			// Kind 0: first is an Envelope that supplies the channel and message, and second is
			// the Dispatcher that receives the error.
			case 0:
			{
				Envelope envelope = (Envelope) first;
				int channel = envelope.channel;
				Message message = (Message) envelope.message;

				((Dispatcher) second).onLoadError( channel, message, callback, context, error, flag );
				break;
			}
			// Any other kind: first is a Database whose hisCleanup must be an EventRelay holding a
			// LoadEventListener, and second is a Pair of Integer channel and Message; a wrong type
			// fails with ClassCastException.
			default:
			{
				Database database = (Database) first;
				LoadEventListener listener = (LoadEventListener) ((EventRelay) database.hisCleanup).listener;

				Pair pair = (Pair) second;
				listener.onLoadError( (Integer) pair.first, (Message) pair.second, callback, context, error, flag );
				break;
			}
		}
	}

}
