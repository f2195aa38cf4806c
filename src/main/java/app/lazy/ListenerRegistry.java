/*
 * Keeps listeners in a map from a class key to a concurrent map of listener to executor.
 * addListener files every listener under the CoroutineUtils key and creates that inner map on
 * first use, all while holding the instance lock.
 */
package app.lazy;

import coroutines.CoroutineUtils;

import events.Listener;
import events.Registration;
import events.Registry;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements Registry, Registration {
  public final Executor executor;
  public final HashMap listenersByType = new HashMap();
  public ArrayDeque queue = new ArrayDeque();

  public ListenerRegistry(Executor executor) {
    this.executor = executor;
  }

  public final void addListener(Executor executor, Listener listener) {
    Objects.requireNonNull(executor);

    synchronized(this) {
      if (!this.listenersByType.containsKey(CoroutineUtils.class)) {
        this.listenersByType.put(CoroutineUtils.class, new ConcurrentHashMap());
      }

      ConcurrentHashMap listeners = (ConcurrentHashMap)this.listenersByType.get(CoroutineUtils.class);
      // Adding the same listener again replaces its executor; a null listener throws, because
      // ConcurrentHashMap rejects null keys.
      listeners.put(listener, executor);
    }
  }
}
