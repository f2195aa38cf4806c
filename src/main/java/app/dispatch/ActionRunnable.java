/*
 * Runs one load-event callback on the Dispatcher for the envelope's channel and message, chosen by
 * kind: 0 started, 1 completed, anything else canceled.
 */
package app.dispatch;

public final class ActionRunnable implements Runnable
{
	public final Envelope envelope;
	public final Dispatcher handler;
	public final Callback callback;
	public final Extra extra;
	public final int kind;

	public ActionRunnable(Envelope envelope, Dispatcher handler, Callback callback, Extra extra, int kind)
	{
		this.kind = kind;

		this.envelope = envelope;
		this.handler = handler;
		this.callback = callback;
		this.extra = extra;
	}

	@Override
	public final void run()
	{
		switch(kind)
		{
			case 0:
			{
				int channel = envelope.channel;
				// envelope.message must be a Message, or the cast throws ClassCastException before
				// the handler is reached.
				Message message = (Message) envelope.message;

				handler.onLoadStarted( channel, message, callback, extra );
				break;
			}
			case 1:
			{
				int channel = envelope.channel;
				Message message = (Message) envelope.message;

				handler.onLoadCompleted(channel, message, callback, extra);
				break;
			}
			// Any kind other than 0 or 1, negatives included, is treated as a cancel.
			default:
			{
				int channel = envelope.channel;
				Message message = (Message) envelope.message;

				handler.onLoadCanceled(channel, message, callback, extra);
			}
		}
	}

}
