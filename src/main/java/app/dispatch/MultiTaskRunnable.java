/*
 * Packs fifteen unrelated deferred jobs into one Runnable: kind picks a branch of run, and the
 * four Object fields are cast to whatever that branch needs, so each kind must be built with
 * matching argument types or run fails with ClassCastException. Two constructors pin the kind (7
 * for the query form, 2 for the envelope-observer form), and the general one takes it directly;
 * query is read only by case 7. Many session branches check isReleased or a controller's command
 * permission before acting. Anything thrown out of a branch leaves run unchanged via sneakyThrow.
 */
package app.dispatch;

import android.graphics.Canvas;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;

import io.sentry.D_2;
import io.sentry.ILogger;
import io.sentry.U0_2;
import io.sentry.android.core.EnvelopeFileObserverIntegration;
import io.sentry.android.core.t_2;
import io.sentry.android.core.z_2;
import io.sentry.i1_2;
import io.sentry.x_2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import app.ehr.core.AuthSession;
import app.settings.QueuedAction;
import app.update.AvailabilityListener;
import app.update.Bundles;
import app.update.CommandHandler;
import app.update.ConnectionPayload;
import app.update.ConnectionPayloadBinder;
import q1.D0_2;
import session.LibraryCallback;
import app.update.ControllerCallbackQueue;
import q1.F0_2;
import app.update.ControllerPool;
import app.update.ControllerStub;
import app.update.ControllerTask;
import app.update.LocalControllerStub;
import app.update.PlaybackSnapshot;
import j0.s_2;
import app.update.RemoteControllerCallback;
import session.Results;
import app.update.SequenceCounter;
import q1.r1_2;
import session.MediaController;
import q1.H0_2;
import q1.s0_2;
import q1.g0_2;
import q1.s0_2.LegacyStub;
import radio.RadioCallback;
import backends.BackendService;
import callbacks.ScheduleCallback;
import collect.KeyMultimap;
import common.ResultConsumer;
import common.Util;
import controllers.ControllerRegistry;
import crashstore.TokenWrapper;
import reporting.StreamUtils;
import guard.Guard;
import app.update.Utils;
import remote.RemoteBackend;
import scheduling.EventScheduler;
import storage.StoreGuard;
import H0.J_2;
import tasks.IndexedTask;
import transport.PendingEvent;
import transport.RouteContext;

public final class MultiTaskRunnable implements Runnable
{
	public final Object target;
	public final Object arg;

	public final Object payload;
	public final Object extra;

	public final int kind;

	/** The search query of kind 7. */
	public String query;


	/**
	 * Always builds kind 7, keeping the string as the search query.
	 */
	public MultiTaskRunnable(Bundle bundle, String query, LegacyStub root, F0_2 controller, N3.t_2 callback)
	{
		super();

		kind = 7;
		this.query = query;

		this.target = root;
		this.arg = controller;
		this.payload = callback;
		this.extra = bundle;
		return;
	}



	public MultiTaskRunnable(Object target, Object arg, Object payload, Object extra, int kind)
	{
		super();

		this.kind = kind;

		this.target = target;
		this.arg = arg;

		this.payload = payload;
		this.extra = extra;
		return;
	}


	/**
	 * Pins kind 2 and takes arg from a static field of x_2 rather than a parameter, so callers
	 * pass only the observer, envelope and directory path.
	 */
	public MultiTaskRunnable(EnvelopeFileObserverIntegration target, i1_2 envelope, String dirPath)
	{
		super();

		kind = 2;

		this.target = target;
		this.arg = x_2.a;

		this.payload = envelope;
		this.extra = dirPath;
		return;
	}

	@Override
	public final void run()
	{
		try
		{
			switch(kind)
			{
				case 0:
				{
					Envelope envelope = (Envelope) target;
					int channel = envelope.channel;

					((Dispatcher) arg).onDownstreamFormatChanged(channel, (Message) payload, (Extra) extra);
					break;
				}

				case 1:
				{
					AuthSession authSession = (AuthSession) target;
					String contextItem = (String) ((AtomicMarkableReference) authSession.cachedRef).getReference();
					String appId = (String) arg;
					TokenWrapper helper = (TokenWrapper) authSession.account;

					// The cached reference is written only when present, and it is read from
					// cachedRef again for the write.
					if(contextItem != null)
					{
						helper.writeReference( appId, (String) ((AtomicMarkableReference) authSession.cachedRef).getReference() );
					}

					Map map = (Map) payload;
					// An empty map leaves the stored keys untouched.
					if(!map.isEmpty())
					{
						helper.writeKeys(appId, map, false);
					}

					List rollouts = (List) extra;
					// An empty rollout list skips file handling entirely, so any existing
					// rollouts-state file stays as it is.
					if(!rollouts.isEmpty())
					{
						File rolloutsFile = helper.fileStore.getSessionFile( appId, "rollouts-state" );

						if(rollouts.isEmpty())
						{
							TokenWrapper.deleteFile( rolloutsFile );
						}
						else
						{
							BufferedWriter bufferedWriter = null;
							try
							{
								// A failure while serializing or writing is logged and the file
								// deleted, so partial state is not kept; the writer is closed
								// quietly on both the normal path and the Throwable path, which
								// then rethrows.
								try
								{
									String serialized = TokenWrapper.serializeRollouts( rollouts );
									io.sentry.instrumentation.file.f_2 stream = Utils.wrapStream(new FileOutputStream(rolloutsFile), rolloutsFile);
									bufferedWriter = new BufferedWriter(new OutputStreamWriter(stream, TokenWrapper.CHARSET));
									bufferedWriter.write( serialized );
									bufferedWriter.flush();
								}
								catch(Exception e)
								{
									t_2.t("FirebaseCrashlytics", "Error serializing rollouts state.", e);
									TokenWrapper.deleteFile( rolloutsFile );
								}
								StreamUtils.closeQuietly( bufferedWriter, "Failed to close rollouts state file." );
							}
							catch(Throwable th)
							{
								StreamUtils.closeQuietly(bufferedWriter, "Failed to close rollouts state file.");
								throw th;
							}
						}
					}
					break;
				}

				case 2:
				{
					EnvelopeFileObserverIntegration observer = (EnvelopeFileObserverIntegration) target;

					D_2 folder = (D_2) arg;
					i1_2 envelope = (i1_2) payload;
					String dirPath = (String) extra;

					synchronized ( observer.y )
					{
						if( !observer.x )
						{
							observer.e(folder, envelope, dirPath);
						}
					}
					break;
				}

				case 3:
				{
					Window window = (Window) target;
					// peekDecorView returns null while the window has no decor view; then the
					// callback is not replaced and the follow-up call is not made.
					View view = window.peekDecorView();

					if( view != null )
					{
						window.setCallback( (Window.Callback) arg );
						io.sentry.android.core.internal.util.e.a( view, (Runnable) payload, (z_2) extra );
					}
					break;
				}

				case 4:
				{
					View view = (View) target;
					Canvas canvas = (Canvas) arg;

					ILogger iLogger = (ILogger) payload;
					CountDownLatch countDownLatch = (CountDownLatch) extra;

					// The latch is counted down in finally, so a thread waiting on it is released
					// even when view.draw throws; the failure is only logged at ERROR.
					try
					{
						view.draw( canvas );
					}
					catch(Throwable e3)
					{
						iLogger.r( U0_2.ERROR, "Taking screenshot failed (view.draw).", e3 );
					}
					finally
					{
						countDownLatch.countDown();
					}
					break;
				}

				case 5:
				{
					ControllerRegistry registry = (ControllerRegistry) target;

					AtomicBoolean atomicBoolean = (AtomicBoolean) arg;
					ControllerTask task = (ControllerTask) payload;
					AtomicBoolean atomicBoolean2 = (AtomicBoolean) extra;

					// Under registry.lock the task runs only while the first flag is false;
					// otherwise the second flag is set to true to record that it did not run.
					synchronized (registry.lock)
					{
						if( !atomicBoolean.get() )
						{
							registry.execute(task);
						}
						else
						{
							atomicBoolean2.set( true );
						}
					}
					break;
				}

				case 6:
				{
					LegacyStub stub = (LegacyStub) target;
					// The request is handled only if this controller holds command 50001;
					// otherwise the bundle is not even parsed.
					if( stub.connectedControllers.hasCommand((F0_2) arg, 50001) )
					{
						s0_2 session = stub.session;
						g0_2 params = Bundles.fromBundle( session.context, (Bundle) payload );

						session.handleRequest( (F0_2) arg, (String) extra, params );
					}
					break;
				}

				case 7:
				{
					LegacyStub root = (LegacyStub) target;
					F0_2 controller = (F0_2) arg;
					RadioCallback releaseable = (RadioCallback) payload;
					Bundle value = (Bundle) extra;

					LibraryCallback d;
					ControllerCallbackQueue queue;

					// Without command 50005 the callback completes with null at once; otherwise
					// QueuedAction(27) joins the controller's pending queue under its lock before
					// the refresh, and handleRefresh receives the callback to complete.
					if( !root.connectedControllers.hasCommand(controller, 50005) )
					{
						releaseable.set(null);
					}
					else
					{
						d = controller.callback;
						Util.checkNotNull(d);

						queue = (ControllerCallbackQueue) d;
						synchronized (queue.lock)
						{
							queue.pendingActions.add( new QueuedAction( 27 ) );
						}

						g0_2 params = Bundles.fromBundle(root.session.context, value);
						root.session.handleRefresh( controller, query, params, releaseable );
					}
					break;
				}

				case 8:
				{
					s0_2 session = (s0_2) target;

					Results results = (Results) s0_2.getResult( (N3.t_2) arg );
					// A null result or a nonzero resultCode undoes the subscription: the
					// controller is removed under parentId from subscriptions, and the callback's
					// parentId entry from subscriptionIndex; resultCode 0 keeps both.
					if( results == null || results.resultCode != 0 )
					{
						F0_2 controller = (F0_2) payload;

						LibraryCallback callback = controller.callback;
						// getClass throws NullPointerException here when the controller has no
						// callback, before anything is removed.
						callback.getClass();

						KeyMultimap subscriptions = session.subscriptions;
						String parentId = (String) extra;
						subscriptions.remove( parentId, controller );

						session.subscriptionIndex.remove( callback, parentId );
					}
					break;
				}

				case 9:
				{
					MediaController current;

					boolean available;
					N3.t_2 future = (N3.t_2) arg;

					AvailabilityListener listener = (AvailabilityListener) payload;
					H0_2 handle = (H0_2) extra;

					ControllerPool pool = (ControllerPool) target;
					try
					{
						// The zero timeout makes get a non-blocking poll: a future not yet done
						// throws TimeoutException, and like cancellation, failure or interruption
						// this releases the handle in pool.controllers instead of registering the
						// listener.
						MediaController controller = (MediaController) future.get(0, TimeUnit.MILLISECONDS);
						current = pool.getController( handle );

						available = true;

						// Availability is true only for a pooled controller with a non-empty
						// timeline and a playback state other than 1; state 1 with items still
						// reports false. The listener gets this value before it is added for later
						// changes.
						if( current == null || current.getTimeline().isEmpty() || current.getPlaybackState() == 1 )
						{
							available = false;
						}

						listener.onAvailabilityChanged(available);
						controller.addListener( listener );
					}
					catch(CancellationException | ExecutionException | InterruptedException | TimeoutException e)
					{
						pool.controllers.release(handle);
					}
					break;
				}

				case 10:
				{
					LegacyStub stub = (LegacyStub) target;
					// payload is the controller passed to onConnect, and the result goes into the
					// reference before open is called on extra.
					D0_2 result = stub.connectionHandler.onConnect( (F0_2) payload );

					AtomicReference atomicReference = (AtomicReference) arg;
					atomicReference.set(result);
					((J_2) extra).open();
					break;
				}

				case 11:
				{
					Bundle connectionBundle;

					F0_2 controller = (F0_2) arg;
					s0_2 session = (s0_2) payload;

					ControllerStub stub = (ControllerStub) extra;
					r1_2 sessionBinder = (r1_2) target;

					ControllerRegistry registry = sessionBinder.connectedControllers;
					boolean connected = false;
					try
					{
						// The controller leaves the pending set first, whether or not the
						// connection then succeeds.
						sessionBinder.pendingControllers.remove( controller );

						if(!session.isReleased())
						{
							LibraryCallback callback = controller.callback;
							RemoteControllerCallback remoteCallback = (RemoteControllerCallback) callback;
							Util.checkNotNull( remoteCallback );

							IBinder asBinder = remoteCallback.controller.asBinder();

							D0_2 result = session.onConnect( controller );
							// A repeated request only logs a warning; addController is still
							// called with the commands from this onConnect result.
							if( registry.isConnected( controller ) )
							{
								Util.logWarning( "MediaSessionStub", "Controller " + controller + " has sent connection request multiple times" );
							}

							registry.addController( asBinder, controller, result.sessionCommands, result.playerCommands );
							SequenceCounter counter = registry.getSequenceCounter( controller );
							// Without a sequence counter the request is dropped with a warning and
							// control falls through to onDisconnected(0).
							if( counter == null )
							{
								Util.logWarning( "MediaSessionStub", "Ignoring connection request from unknown controller info" );
							}
							else
							{
								PlaybackSnapshot snapshot = sessionBinder.createPlaybackSnapshot( session.player.snapshot() );
								// The custom layout from onConnect is used when present; the
								// session's own layout is used only when it is null.
								ConnectionPayload connectionPayload = new ConnectionPayload(1_004_001_300, 4, sessionBinder, session.sessionActivity, ( result.customLayout == null ? session.customLayout : result.customLayout ), result.sessionCommands, result.playerCommands, session.player.getAvailableCommands(), session.config.extras.toBundle(), session.sessionExtras, snapshot);

								// Release is checked again because the session may have been
								// released while the payload was being built.
								if( !session.isReleased() )
								{
									try
									{
										int sequence = counter.next();
										// A LocalControllerStub receives the payload object
										// itself, wrapped in a binder under
										// ConnectionPayload.binderKey; any other stub gets it
										// serialized for the controller's interfaceVersion.
										if( stub instanceof LocalControllerStub)
										{
											Bundle bundle = new Bundle();
											ConnectionPayloadBinder payloadBinder = new ConnectionPayloadBinder( connectionPayload );
											bundle.putBinder( ConnectionPayload.binderKey, payloadBinder );

											connectionBundle = bundle;
										}
										else
										{
											connectionBundle = connectionPayload.toBundle( controller.interfaceVersion );
										}
										stub.onConnected( sequence, connectionBundle );

										connected = true;
									}
									catch(RemoteException e)
									{
									}

									if( connected && ( !session.notificationOnly || !s0_2.isSystemController( controller ) ) )
									{
										session.callback.getClass();
									}
									// Only a delivered onConnected returns here; a RemoteException
									// from it, a released session or a missing counter leaves
									// connected false and reaches onDisconnected(0) below.
									if (connected)
									{
										return;
									}
								}
							}
						}
					}
					catch(Throwable th)
					{
						// On any Throwable the stub is told of the disconnect only if onConnected
						// had not succeeded, and the error is then rethrown; a RemoteException
						// from onDisconnected is ignored.
						if( !connected )
						{
							try
							{
								stub.onDisconnected( 0 );
							}
							catch(RemoteException e2)
							{
							}
						}
						throw th;
					}
					try
					{
						stub.onDisconnected( 0 );
					}
					catch(RemoteException e)
					{
					}
					break;
				}

				case 12:
				{
					s0_2 session = (s0_2) target;
					ResultConsumer consumer = (ResultConsumer) payload;

					N3.t_2 future = (N3.t_2) extra;
					// A released session skips the consumer and completes the result with null;
					// otherwise the consumer gets the future, and the result completes with null
					// on success or with the thrown Throwable as its exception.
					if( session.isReleased() )
					{
						RadioCallback result = (RadioCallback) arg;
						result.set( null );
					}
					else
					{
						try
						{
							consumer.accept( future );

							RadioCallback result = (RadioCallback) arg;
							result.set(null);
						}
						catch(Throwable th)
						{
							RadioCallback result = (RadioCallback) arg;
							result.setException(th);
						}
					}
					break;
				}

				case 13:
				{
					s0_2 session = (s0_2) target;

					// The handler runs against the session's player only while the session is not
					// released.
					if( !session.isReleased() )
					{
						s_2 sessionInstance = session.player;
						F0_2 controller = (F0_2) payload;

						List list = (List) extra;
						((CommandHandler) arg).handle(sessionInstance, controller, list);
					}
					break;
				}

				default:
				{
					RouteContext routeContext = (RouteContext) arg;

					ScheduleCallback scheduleCallback = (ScheduleCallback) payload;
					PendingEvent event = (PendingEvent) extra;

					EventScheduler scheduler = (EventScheduler) target;
					scheduler.getClass();

					Logger logger = EventScheduler.logger;
					try
					{
						// An unregistered backend name is not thrown: a warning is logged, and an
						// IllegalArgumentException with the same message goes to the callback.
						BackendService backend = scheduler.backendRegistry.get( routeContext.backendName );
						if(backend == null)
						{
							String message = "Transport backend '" + routeContext.backendName + "' is not registered";
							logger.warning( message );
							scheduleCallback.onScheduled( new IllegalArgumentException(message) );
						}
						else
						{
							// The backend decorates the event, then an IndexedTask built from the
							// scheduler, route and decorated event runs through the guard's
							// runCritical; success is reported only after runCritical returns.
							PendingEvent decorated = ((RemoteBackend) backend).decorate(event);
							Guard guard = scheduler.guard;

							IndexedTask task = new IndexedTask(scheduler, routeContext, decorated, 8);
							((StoreGuard) guard).runCritical(task);

							scheduleCallback.onScheduled(null);
						}
					}
					catch(Exception e)
					{
						// Any Exception from lookup, decoration or the guarded task is logged with
						// its message and passed to the callback instead of leaving run.
						logger.warning( "Error scheduling event " + e.getMessage() );
						scheduleCallback.onScheduled(e);
					}
				}

			}
		}
		catch (final Throwable th_2)
		{
			// Rethrows whatever escaped a branch unchanged, including checked exceptions such as
			// the Throwable rethrown by case 11, without wrapping it.
			throw sneakyThrow(th_2);
		}
	}

	/**
	 * Erasure makes the cast to T unchecked, so the throwable is thrown as-is while the signature
	 * claims to return a RuntimeException, which lets callers write throw sneakyThrow(...).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		//noinspection unchecked
		throw (T) throwable;
	}
}
