/*
 * Runnable whose kind picks one of several jobs, each reading target and payload as its own types.
 * Kinds 0 and 1 perform ExecutorListener's success delivery and continuation chaining on its
 * executor. Kind 2 runs a Callable and settles a Task with its value or error. Kind 6 drains a
 * limited dispatcher's queue in batches. The remaining kinds update views or hand a media session
 * token to the browser service.
 */
package app.tasks;

import android.graphics.drawable.Drawable;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IInterface;
import android.service.media.MediaBrowserService;
import android.view.View;
import android.view.ViewTreeObserver;

import browser.AudioOutputOwner;
import browser.SessionToken;

import checks.Threads;

import kotlin.coroutines.EmptyCoroutineContext;

import coroutines.CoroutineDispatcher;
import coroutines.ExceptionHandlers;

import app.executor.DirectExecutor;

import app.player.ImageTarget;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import app.notifications.PlaybackSession;

import player.MediaControllerHolder;
import player.PlayerFragment;

import scheduling.LimitedDispatcher;

import startup.FrameTracker;

import app.media.ui.MainLayoutViews;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Mutable because kind 6 overwrites it with each task it dequeues, so the same instance can be
     * redispatched holding the next job.
     */
    public Object payload;

    /**
     * Kind 2: the Callable's outcome settles payload, the Task.
     */
    public TaskRunnable(Task payload, Callable target) {
        this.kind = 2;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Deliver the result if the success callback is still registered
                synchronized (((ExecutorListener) target).lock) {
                    OnSuccessListener listener = (OnSuccessListener) ((ExecutorListener) target).target;
                    // Calling under the listener's lock keeps the null check and the delivery
                    // together against other code that locks on it.
                    if (listener != null) {
                        listener.onSuccess(((Task) payload).getResult());
                    }
                }
                return;
            case 1: {
                // A kind 4 ExecutorListener keeps the continuation in its lock field and the Task
                // to settle in its target.
                SuccessContinuation continuation = (SuccessContinuation) ((ExecutorListener) target).lock;
                // Get the result of the Task
                Task taskResult;
                try {
                    taskResult = continuation.then(((Task) payload).getResult());
                } catch (RuntimeExecutionException e) {
                    // Check for proper causes of the exception
                    if (e.getCause() instanceof Exception) {
                        ((ExecutorListener) target).onFailure((Exception) e.getCause());
                    } else {
                        ((ExecutorListener) target).onFailure(e);
                    }
                    return;
                } catch (CancellationException e) {
                    // Propagate the cancellation
                    ((ExecutorListener) target).onCanceled();
                    return;
                } catch (Exception e) {
                    // Propagate the exception
                    ((ExecutorListener) target).onFailure(e);
                    return;
                }
                // Result was null, pass it on as an Exception
                if (taskResult == null) {
                    ((ExecutorListener) target).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // Forward the outcome of the returned task directly
                DirectExecutor executor = TaskExecutors.direct;
                // The listener is registered for all three outcomes, so whatever the returned task
                // ends with becomes the outcome of the listener's target Task.
                taskResult.addOnSuccessListener(executor, ((ExecutorListener) target));
                taskResult.addOnFailureListener(executor, ((ExecutorListener) target));
                taskResult.addOnCanceledListener(executor, ((ExecutorListener) target));
                return;
            }
            case 2: {
                Task task = (Task) payload;
                try {
                    // Any Exception is stored as-is; other Throwables, such as Errors, are wrapped
                    // in a RuntimeException first.
                    task.setResult(((Callable) target).call());
                } catch (Exception e) {
                    task.setException(e);
                } catch (Throwable e) {
                    task.setException(new RuntimeException(e));
                }
                return;
            }
            case 3: {
                // Must run on the main thread; it sets the first-frame flag, then detaches the
                // draw listener held in payload from the view.
                FrameTracker tracker = FrameTracker.getInstance();
                Threads.assertMainThread();
                tracker.firstFrameDrawn.set(true);
                ((com.bumptech.glide.manager.d_2) target).w.w = true;
                View view = ((com.bumptech.glide.manager.d_2) target).v;
                ViewTreeObserver.OnDrawListener drawListener = (ViewTreeObserver.OnDrawListener) payload;
                view.getViewTreeObserver().removeOnDrawListener(drawListener);
                ((com.bumptech.glide.manager.d_2) target).w.v.clear();
                return;
            }
            case 4: {
                ImageTarget imageTarget = (ImageTarget) target;
                ((PlayerFragment) imageTarget.target).audioRouter.logBannerEvent("PREROLL", null, false);
                ((PlayerFragment) imageTarget.target).binding.imageView1.setImageDrawable((Drawable) payload);
                return;
            }
            case 5: {
                MainLayoutViews mainLayoutViews = ((MediaControllerHolder) ((ImageTarget) target).target).fragment.binding;
                // The binding can be null here, in which case the drawable is dropped.
                if (mainLayoutViews != null) {
                    mainLayoutViews.imageView10.setImageDrawable((Drawable) payload);
                }
                return;
            }
            case 6: {
                // Run queued tasks, yielding to the parent dispatcher after every 16 tasks
                int count = 0;
                LimitedDispatcher dispatcher;
                CoroutineDispatcher parent;
                while (true) {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable e) {
                        // A throwing task goes to the coroutine exception handler, and the loop
                        // goes on with the next task.
                        ExceptionHandlers.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
                    }
                    dispatcher = (LimitedDispatcher) target;
                    Runnable next = dispatcher.nextTask();
                    // An empty queue ends the loop without redispatching.
                    if (next == null) {
                        return;
                    }
                    this.payload = next;
                    // count is never reset, so after 16 tasks the parent is consulted each time.
                    // For example, at task 16, if the parent needs no dispatch, task 17 runs and
                    // is followed by another check.
                    if (++count < 16) {
                        continue;
                    }
                    parent = dispatcher.dispatcher;
                    if (parent.isDispatchNeeded()) {
                        break;
                    }
                }
                // Reposts this same runnable, now holding the next task in payload, through the
                // parent so the rest of the queue runs in a later dispatch.
                parent.dispatch(dispatcher, this);
                return;
            }
            default: {
                PlaybackSession playbackSession = (PlaybackSession) target;
                ArrayList bundles = (ArrayList) playbackSession.rootExtras;
                boolean empty = bundles.isEmpty();
                SessionToken sessionToken = (SessionToken) payload;
                // The pending list is cleared whenever it is non-empty, even when the token has no
                // extra binder and nothing was added to the bundles.
                if (!empty) {
                    // Send extra with the binder and clear the extras
                    IInterface iInterface = sessionToken.getExtraBinder();
                    if (iInterface != null) {
                        for (Bundle bundle : (ArrayList<Bundle>) bundles) {
                            bundle.putBinder("extra_session_binder", iInterface.asBinder());
                        }
                    }
                    bundles.clear();
                }
                MediaBrowserService browserService = (AudioOutputOwner) playbackSession.browserService;
                MediaSession.Token token = (MediaSession.Token) sessionToken.token;
                // The token is set on every run, including when no root extras were pending.
                browserService.setSessionToken(token);
                return;
            }
        }
    }

    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
