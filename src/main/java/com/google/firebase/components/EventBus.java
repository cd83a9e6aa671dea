/*
 * Holds published events in a queue until flushPendingEvents runs, then delivers each event to the
 * handlers subscribed to its exact type. Each handler runs on the executor it was registered with.
 * Before the flush, publish only queues. After it, pendingEvents is null and publish delivers at
 * once. The lock on this instance guards the type map and the queue, while delivery runs outside
 * the lock.
 */
package com.google.firebase.components;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** Eventbus that allows publishing and subscribing to events throughout the app. */
class EventBus implements Publisher, Subscriber {

  /**
   * Default executor for handlers subscribed without one.
   */
  private final Executor executor;
  private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>>
      subscribersByType = new HashMap<>();
  /**
   * Non-null until the first flush. Null means events go straight to handlers.
   */
  private Queue<Event<?>> pendingEvents = new ArrayDeque<>();

  EventBus(Executor executor) {
    this.executor = executor;
  }

  @Override
  public void publish(Event<?> event) {
    Preconditions.checkNotNull(event);
    synchronized (this) {
      if (pendingEvents != null) {
        pendingEvents.add(event);
        return;
      }
    }

    // Delivery happens after the lock is released. ConcurrentHashMap iteration still works if
    // handlers are added or removed while events are being dispatched.
    for (final Map.Entry<EventHandler<Object>, Executor> handlerEntry :
        handlersFor(event)) {
      handlerEntry.getValue().execute(() -> ((EventHandler) handlerEntry.getKey()).handle(event));
    }
  }

  /**
   * Looks up only the event's exact type, so handlers for a supertype or interface are not called.
   */
  private synchronized Set<Map.Entry<EventHandler<Object>, Executor>> handlersFor(Event<?> event) {
    ConcurrentHashMap<EventHandler<Object>, Executor> handlers =
        subscribersByType.get(event.getType());
    if (handlers == null) {
      return Collections.emptySet();
    }
    return handlers.entrySet();
  }

  @Override
  public synchronized <T> void subscribe(Class<T> type, Executor e, EventHandler<? super T> handler) {
    Preconditions.checkNotNull(type);
    Preconditions.checkNotNull(handler);
    Preconditions.checkNotNull(e);

    if (!subscribersByType.containsKey(type)) {
      subscribersByType.put(type, new ConcurrentHashMap<>());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    EventHandler<Object> afterCast = (EventHandler) handler;
    // Subscribing the same handler again for a type replaces its executor rather than adding a
    // second entry.
    subscribersByType.get(type).put(afterCast, e);
  }

  @Override
  public <T> void subscribe(Class<T> type, EventHandler<? super T> handler) {
    subscribe(type, executor, handler);
  }

  @Override
  public synchronized <T> void unsubscribe(Class<T> type, EventHandler<? super T> handler) {
    Preconditions.checkNotNull(type);
    Preconditions.checkNotNull(handler);

    if (!subscribersByType.containsKey(type)) {
      return;
    }

    ConcurrentHashMap<EventHandler<Object>, Executor> handlers = subscribersByType.get(type);
    // Only EventHandler<Object> put in the map so this is safe.
    handlers.remove((EventHandler<Object>) handler);

    // A type with no handlers left is dropped, so later publishes of it find nothing.
    if (handlers.isEmpty()) {
      subscribersByType.remove(type);
    }
  }

  /** Triggers the processing of all events that were published before by delivering them. */
  final void flushPendingEvents() {
    Queue<Event<?>> localQueue = null;
    // The queue is taken and cleared under the lock. Events published after this point skip the
    // queue. Only the first call delivers anything, and later calls find null.
    synchronized (this) {
      if (pendingEvents != null) {
        localQueue = pendingEvents;
        pendingEvents = null;
      }
    }

    if (localQueue != null) {
      // Queued events are replayed through publish in the order they were added, and they now
      // reach handlers because pendingEvents is null.
      for (Event<?> event : localQueue) {
        publish(event);
      }
    }
  }
}
