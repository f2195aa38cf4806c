/*
 * Gathers many unrelated callbacks in one class. Each instance stores a kind code and a target
 * object, and each callback casts target to the type it needs, so an instance only works for the
 * callbacks that match how it was built. Menu callbacks delay cascading submenu opening on hover
 * and react to toolbar menu mode changes. Other methods forward media library change notices,
 * report audio sink errors, read a cached settings JSON file, build EnumMaps for Gson, and
 * serialize arbitrary values for io.sentry with a reflection fallback.
 */
package app.tasks;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.A_2;

import audio.AudioEventTask;
import audio.PlayerImpl;

import browser.BrowserService;

import util.AppUtils;
import common.Logs;

import dates.DateFormats;

import dispatch.ServiceRunnable;

import video.ViewAction;

import io.sentry.A0_2;
import io.sentry.B0_2;
import io.sentry.ILogger;
import io.sentry.U0_2;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.t_2;
import io.sentry.e0_2;
import io.sentry.internal.debugmeta.c_2;
import io.sentry.protocol.s_2;
import io.sentry.protocol.y_2;
import io.sentry.r0_2;
import io.sentry.vendor.gson.stream.b_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerArray;

import layout.InsetsLayout;

import menu.CascadingMenuInfo;
import menu.CascadingMenuPopup;
import menu.MenuBuilder;
import menu.MenuCallback;
import menu.MenuItemImpl;

import app.notifications.PlaybackSession;

import org.json.JSONObject;

import reporting.StreamUtils;

import serial.ReflectionSerializer;

import session.LibraryCallback;
import q1.g0_2;
import session.LibraryService;

import settings.DeferredRunnable;

import storage.FileStore;

import view.InsetsCompat;
import view.OnApplyInsetsListener;

import widget.ActionMenuPresenter;
import widget.MenuItemHoverListener;
import widget.MenuListener;
import widget.OnMenuItemClickListener;

// Shared callback implementation; kind selects which behaviour is used.
public final class ForwardingHandler implements OnSuccessListener, com.google.gson.internal.ObjectConstructor, MenuItemHoverListener, B0_2, MenuListener, MenuCallback, LibraryCallback, OnApplyInsetsListener {
   /**
    * Only onMenuItemSelected and onMenuModeChange branch on this; every other method ignores it
    * and relies on target's runtime type.
    */
   public final int kind;
   /**
    * Each callback casts this to its own expected type, so calling a callback that does not match
    * the constructor used throws ClassCastException.
    */
   public final Object target;

   public ForwardingHandler(int maxDepth) {
      this.kind = 6;
      ReflectionSerializer serializer = new ReflectionSerializer();
      // The reflection serializer's visited set and depth cap are set here, before
      // serializeValue's fallback can use them.
      serializer.visited = new HashSet<>();
      serializer.maxDepth = maxDepth;
      this.target = serializer;
   }

   @Override
   public void onSuccess(Object result) {
      ((AudioDeviceWrapper)((ForwardingHandler)this.target).target).device.update();
   }

   @Override
   public void onItemHoverExit(MenuBuilder menu, MenuItem menuItem) {
      ((CascadingMenuPopup)this.target).subMenuHoverHandler.removeCallbacksAndMessages(menu);
   }

   @Override
   public void onItemHoverEnter(MenuBuilder menu, MenuItemImpl menuItem) {
      CascadingMenuPopup popup = (CascadingMenuPopup)this.target;
      Handler handler = popup.subMenuHoverHandler;
      // A null token clears every pending callback and message, so only the newest hover can open
      // a submenu.
      handler.removeCallbacksAndMessages(null);
      ArrayList items = popup.showingMenus;
      int size = items.size();
      int index = 0;

      // Find the position of the hovered menu among the showing menus
      while(true) {
         if (index >= size) {
            index = -1;
            break;
         }

         if (menu == ((CascadingMenuInfo)items.get(index)).menu) {
            break;
         }

         ++index;
      }

      // Hovering in a menu that is not in the showing list does nothing.
      if (index == -1) {
         return;
      }

      ++index;
      // The menu shown after the hovered one is passed to the deferred runnable; when the hovered
      // menu is the last one showing, null is passed.
      CascadingMenuInfo nextInfo = index < items.size() ? (CascadingMenuInfo)items.get(index) : null;
      DeferredRunnable runnable = new DeferredRunnable(this, nextInfo, menuItem, menu, 6);
      // The open is deferred by 200 ms of uptime and tagged with menu, which is the token
      // onItemHoverExit removes by.
      long uptimeMillis = SystemClock.uptimeMillis() + 200L;
      popup.subMenuHoverHandler.postAtTime(runnable, menu, uptimeMillis);
   }

   @Override
   public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
      switch(this.kind) {
      case 11:
         OnMenuItemClickListener clickListener = ((ActionMenuView)this.target).V;
         if (clickListener != null) {
            // Returns true at the first provider in the toolbar's list whose check returns true;
            // with no click listener, or no provider returning true, the selection is reported as
            // unhandled.
            Iterator items = ((CopyOnWriteArrayList)((Toolbar)((androidx.viewpager2.adapter.b_2)clickListener).w).e0.x).iterator();

            while(items.hasNext()) {
               if (((A_2)items.next()).a.o()) {
                  return true;
               }
            }
         }

         return false;
      default:
         return false;
      }
   }

   @Override
   public void onMenuModeChange(MenuBuilder menu) {
      switch(this.kind) {
      case 11:
         // Kind 11 passes the mode change on to the view's own callback, if one is set.
         MenuCallback listener = ((ActionMenuView)this.target).Q;
         if (listener != null) {
            listener.onMenuModeChange(menu);
         }
         break;
      default:
         Toolbar toolbar = (Toolbar)this.target;
         ActionMenuPresenter menuPresenter = toolbar.v.O;
         // Providers are told only when no overflow menu is showing, which includes the case where
         // there is no presenter.
         if (menuPresenter == null || !menuPresenter.isOverflowMenuShowing()) {
            for (A_2 provider : (CopyOnWriteArrayList<A_2>)toolbar.e0.x) {
               provider.a.s();
            }
         }
      }

   }

   @Override
   public void onChildrenChanged(int sequence, int itemCount, String parentId, g0_2 params) {
      BrowserService service = (LibraryService)this.target;
      // Extras are forwarded only when both params and its extras are non-null; every other case
      // sends null. Both paths reject a null parentId before using the session, then notify the
      // session and post a runnable to the service handler.
      if (params != null) {
         Bundle extras = params.extras;
         if (extras != null) {
            int apiLevel = AppUtils.apiLevel;
            if (parentId == null) {
               throw new IllegalArgumentException("parentId cannot be null in notifyChildrenChanged");
            }

            PlaybackSession session = service.session;
            session.notifyChildren(parentId, extras);
            ((BrowserService)session.service).handler.post(new ServiceRunnable(session, parentId, extras, 14));
            return;
         }
      }

      if (parentId == null) {
         throw new IllegalArgumentException("parentId cannot be null in notifyChildrenChanged");
      }

      PlaybackSession session = service.session;
      session.notifyChildren(parentId, null);
      ((BrowserService)session.service).handler.post(new ServiceRunnable(session, parentId, null, 14));
   }

   public void reportAudioSinkError(Exception audioSinkError) {
      Logs.error("MediaCodecAudioRenderer", "Audio sink error", audioSinkError);
      ViewAction viewAction = ((PlayerImpl)this.target).eventDispatcher;
      Handler handler = viewAction.handler;
      // Without a handler on the dispatcher, the error is only logged and no event is posted.
      if (handler != null) {
         handler.post(new AudioEventTask(viewAction, audioSinkError, 1));
      }

   }

   /**
    * Returns null when the file is missing or when any open, read or parse step throws; closing is
    * attempted in finally on every path.
    */
   public JSONObject readCachedSettings() {
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
      }

      JSONObject settings = null;
      io.sentry.instrumentation.file.d_2 stream = null;
      try {
         File file = (File)this.target;
         if (file.exists()) {
            stream = io.sentry.config.a_2.k(new FileInputStream(file), file);
            String json = StreamUtils.readString(stream);
            settings = new JSONObject(json);
         } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
         }
      } catch (Exception e) {
         t_2.d("FirebaseCrashlytics", "Failed to fetch cached settings", e);
      } finally {
         StreamUtils.closeQuietly(stream, "Error while closing settings cache file.");
      }

      return settings;
   }

   @Override
   public Object construct() {
      // Builds an empty EnumMap from the first type argument. For example, a target of
      // EnumMap<Day, Integer> yields new EnumMap(Day.class). A raw type, or a key given as a type
      // variable or wildcard, throws JsonIOException naming the type.
      Type type = (Type)this.target;
      if (type instanceof ParameterizedType) {
         Type keyType = ((ParameterizedType)type).getActualTypeArguments()[0];
         if (keyType instanceof Class) {
            return new EnumMap((Class)keyType);
         } else {
            throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + type.toString());
         }
      } else {
         throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + type.toString());
      }
   }

   /**
    * Strips the package prefix from the class name: for example, java.lang.IllegalStateException
    * gives IllegalStateException with package java.lang. A class with no package keeps its full
    * name and a null package. Frames are attached only when the list is non-empty.
    */
   public static s_2 buildSentryException(Throwable throwable, io.sentry.protocol.j_2 mechanism, Long threadId, List frameList, boolean isFrameMechanism) {
      Package aPackage = throwable.getClass().getPackage();
      String simpleClassName = throwable.getClass().getName();
      s_2 sentryException = new s_2();
      String message = throwable.getMessage();
      if (aPackage != null) {
         simpleClassName = simpleClassName.replace(aPackage.getName() + ".", "");
      }

      String packageName = null;
      if (aPackage != null) {
         packageName = aPackage.getName();
      }

      if (frameList != null && !frameList.isEmpty()) {
         y_2 sentryStackTrace = new y_2(frameList);
         if (isFrameMechanism) {
            sentryStackTrace.x = true;
         }

         sentryException.z = sentryStackTrace;
      }

      sentryException.y = threadId;
      sentryException.v = simpleClassName;
      sentryException.A = mechanism;
      sentryException.x = packageName;
      sentryException.w = message;
      return sentryException;
   }

   public void serializeCollection(r0_2 serializer, ILogger logger, Collection collection) throws IOException {
      c_2 writer = (c_2)serializer;
      b_2 stream = (b_2)writer.w;
      stream.l();
      stream.a();
      // Grow the nesting stack when full, then push the array scope
      int depth = stream.x;
      int[] stack = stream.w;
      // Doubling keeps pushes cheap over time; for example, a stack of length 32 at depth 32 grows
      // to 64 before the new scope is stored.
      if (depth == stack.length) {
         stream.w = Arrays.copyOf(stack, depth * 2);
      }

      stream.w[stream.x++] = 1;
      stream.v.write(91);

      // Each element goes back through serializeValue, so nested collections, arrays and maps
      // recurse.
      for (Object item : collection) {
         this.serializeValue(serializer, logger, item);
      }

      ((b_2)writer.w).d(1, 2, ']');
   }

   public void serializeMap(r0_2 serializer, ILogger logger, Map map) throws IOException {
      c_2 writer = (c_2)serializer;
      writer.k();

      // Only String keys are written; entries with other key types are skipped along with their
      // values.
      for (Object key : map.keySet()) {
         if (key instanceof String) {
            writer.S((String)key);
            this.serializeValue(writer, logger, map.get(key));
         }
      }

      writer.D();
   }

   /**
    * Checks the runtime type in a fixed order: null, scalars, dates and time zones, e0_2 values
    * that serialize themselves, collections, object arrays, maps, text-like value types, then
    * reflection. Order decides overlaps; for example, an enum that also implements Collection
    * takes the collection branch.
    */
   public void serializeValue(r0_2 serializer, ILogger logger, Object value) throws IOException {
      if (value == null) {
         ((b_2)((c_2)serializer).w).i();
      } else if (value instanceof Character) {
         String text = Character.toString(((Character)value).charValue());
         ((c_2)serializer).g0(text);
      } else if (value instanceof String) {
         String text = (String)value;
         ((c_2)serializer).g0(text);
      } else if (value instanceof Boolean) {
         boolean booleanValue = (Boolean)value;
         ((c_2)serializer).h0(booleanValue);
      } else if (value instanceof Number) {
         Number number = (Number)value;
         ((c_2)serializer).f0(number);
      } else if (value instanceof Date) {
         Date date = (Date)value;
         try {
            // A failed date or time zone conversion is logged and written as null, so the rest of
            // the output still goes out.
            String text = DateFormats.toIsoString(date);
            ((c_2)serializer).g0(text);
         } catch (Exception e) {
            logger.r(U0_2.ERROR, "Error when serializing Date", e);
            ((b_2)((c_2)serializer).w).i();
         }
      } else if (value instanceof TimeZone) {
         TimeZone zone = (TimeZone)value;
         try {
            String id = zone.getID();
            ((c_2)serializer).g0(id);
         } catch (Exception e) {
            logger.r(U0_2.ERROR, "Error when serializing TimeZone", e);
            ((b_2)((c_2)serializer).w).i();
         }
      } else if (value instanceof e0_2) {
         ((e0_2)value).serialize(serializer, logger);
      } else if (value instanceof Collection) {
         this.serializeCollection(serializer, logger, (Collection)value);
      } else if (value.getClass().isArray()) {
         // Object arrays are wrapped as a list view and written like collections.
         this.serializeCollection(serializer, logger, Arrays.asList((Object[])value));
      } else if (value instanceof Map) {
         this.serializeMap(serializer, logger, (Map)value);
      } else if (value instanceof Locale) {
         String text = value.toString();
         ((c_2)serializer).g0(text);
      } else if (value instanceof AtomicIntegerArray) {
         AtomicIntegerArray array = (AtomicIntegerArray)value;
         Charset charset = io.sentry.util.a_2.a;
         int length = array.length();
         ArrayList list = new ArrayList<>(length);
         // Copies each slot's current value so the array is written as a list of Integers.
         for (int i = 0; i < length; i++) {
            list.add(Integer.valueOf(array.get(i)));
         }

         this.serializeCollection(serializer, logger, list);
      } else if (value instanceof AtomicBoolean) {
         boolean flag = ((AtomicBoolean)value).get();
         ((c_2)serializer).h0(flag);
      } else if (value instanceof URI) {
         String text = value.toString();
         ((c_2)serializer).g0(text);
      } else if (value instanceof InetAddress) {
         String text = value.toString();
         ((c_2)serializer).g0(text);
      } else if (value instanceof UUID) {
         String text = value.toString();
         ((c_2)serializer).g0(text);
      } else if (value instanceof Currency) {
         String text = value.toString();
         ((c_2)serializer).g0(text);
      } else if (value instanceof Calendar) {
         this.serializeMap(serializer, logger, io.sentry.util.a_2.a((Calendar)value));
      } else if (value.getClass().isEnum()) {
         String text = value.toString();
         ((c_2)serializer).g0(text);
      } else {
         // Fall back to reflection for any other object
         try {
            // The reflection serializer's result is dispatched again through this method; any
            // exception writes the fixed "[OBJECT]" text instead.
            this.serializeValue(serializer, logger, ((ReflectionSerializer)this.target).serialize(logger, value));
         } catch (Exception e) {
            logger.r(U0_2.ERROR, "Failed serializing unknown object.", e);
            ((c_2)serializer).g0("[OBJECT]");
         }
      }
   }

   @Override
   public A0_2 x(io.sentry.D_2 hub, SentryAndroidOptions options) {
      com.bumptech.glide.c_2.w(hub, "Hub is required");
      String outboxPath = ((io.sentry.android.core.m_2)this.target).a();
      if (outboxPath != null && B0_2.t(outboxPath, options.getLogger())) {
         io.sentry.o_2 sender = new io.sentry.o_2(hub, options.getSerializer(), options.getLogger(), options.getFlushTimeoutMillis(), options.getMaxQueueSize());
         ILogger logger = options.getLogger();
         File file = new File(outboxPath);
         return new A0_2(logger, outboxPath, sender, file);
      } else {
         options.getLogger().h(U0_2.ERROR, "No cache dir path is defined in options.");
         return null;
      }
   }

   @Override
   public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
      // Stores the top, left and right system window insets on the layout and reapplies them; the
      // bottom inset is not stored, and insets are returned unchanged.
      int systemWindowInsetTop = insets.getSystemWindowInsetTop();
      InsetsLayout lastInsets = (InsetsLayout)this.target;
      lastInsets.insetTop = systemWindowInsetTop;
      lastInsets.insetLeft = insets.getSystemWindowInsetLeft();
      lastInsets.insetRight = insets.getSystemWindowInsetRight();
      lastInsets.applyInsets();
      return insets;
   }

   public ForwardingHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public ForwardingHandler(FileStore store) {
      this.kind = 5;
      // Target becomes the fixed-name settings File under the store's root directory, which
      // readCachedSettings reads.
      this.target = new File((File)store.rootDir, "com.crashlytics.settings.json");
   }

   /**
    * The byte parameter only gives this constructor a distinct signature; kind 20 gets an empty
    * SparseArray, and every other kind gets a new io.sentry.transport.n_2.
    */
   public ForwardingHandler(int kind, byte unused) {
      this.kind = kind;
      switch(kind) {
      case 20:
         this.target = new SparseArray<>();
         return;
      default:
         this.target = new io.sentry.transport.n_2();
         return;
      }
   }
}
