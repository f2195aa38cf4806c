/*
 * Serves as three different objects depending on the constructor, with the same loosely typed
 * fields cast differently by each use: a lazily created singleton that queues IPC requests, a
 * holder of histogram arrays and a frame-metrics listener, or a builder for a CustomAction. Each
 * caller must read the fields only in the form its constructor set them, or the casts fail.
 */
package app.ipc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.concurrent.ThreadFactory;
import app.media.CustomAction;
import app.metrics.FrameMetricsListener;
import app.tasks.Task;

public final class MessengerIpcClient {
   public static MessengerIpcClient instance;
   public static Handler handler;
   public static HandlerThread handlerThread;
   public Object action;
   public final Object label;
   public Object requestQueue;
   public int state;

   // Counts the value in the bucket found by rounding it to the nearest million.
   public static void recordLatencyBucket(SparseIntArray histogram, long value) {
      if (histogram != null) {
         // Adding 500000 before dividing rounds to the nearest million: 1499999 lands in bucket 1
         // and 1500000 in bucket 2.
         int bucket = (int)((500000L + value) / 1000000L);
         if (value >= 0L) {
            histogram.put(bucket, histogram.get(bucket) + 1);
         }

      }
   }

   /**
    * Synchronized so concurrent first calls create one instance; only the first call's context is
    * used, and the client keeps its application context plus a one-thread scheduled executor whose
    * settings callers cannot change.
    */
   public static synchronized MessengerIpcClient getInstance(Context context) {
      if (instance == null) {
         instance = new MessengerIpcClient(
            context,
            Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new ThreadFactory("MessengerIpcClient")))
         );
      }

      return instance;
   }

   public CustomAction buildCustomAction() {
      int icon = this.state;
      Bundle extras = (Bundle)this.requestQueue;
      String actionName = (String)this.action;
      CharSequence name = (CharSequence)this.label;
      return new CustomAction(actionName, name, icon, extras);
   }

   public void setExtras(Bundle extras) {
      this.requestQueue = extras;
   }

   /**
    * Synchronized so swapping the queue and offering to it don't interleave. When the current
    * RequestQueue2 refuses the request, a fresh queue bound to this client replaces it and
    * receives the request. The returned task is the request's own completion task.
    */
   public synchronized Task enqueue(IpcRequest request) {
      if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
         Log.d("MessengerIpcClient", "Queueing ".concat(request.toString()));
      }

      if (!((RequestQueue2)this.requestQueue).offer(request)) {
         RequestQueue2 queue = new RequestQueue2(this);
         this.requestQueue = queue;
         queue.offer(request);
      }

      return request.completion.task;
   }

   public MessengerIpcClient(int state) {
      this.action = new SparseIntArray[9];
      this.label = new ArrayList<>();
      this.requestQueue = new FrameMetricsListener(this);
      this.state = state;
   }

   public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
      this.requestQueue = new RequestQueue2(this);
      this.state = 1;
      this.label = executor;
      this.action = context.getApplicationContext();
   }

   /**
    * Checks action, then name, then icon (0 counts as missing), so the first missing one decides
    * the message; extras stay unset until setExtras.
    */
   public MessengerIpcClient(String action, CharSequence name, int icon) {
      if (TextUtils.isEmpty(action)) {
         throw new IllegalArgumentException("You must specify an action to build a CustomAction");
      } else if (TextUtils.isEmpty(name)) {
         throw new IllegalArgumentException("You must specify a name to build a CustomAction");
      } else if (icon != 0) {
         this.action = action;
         this.label = name;
         this.state = icon;
      } else {
         throw new IllegalArgumentException("You must specify an icon resource id to build a CustomAction");
      }
   }
}
