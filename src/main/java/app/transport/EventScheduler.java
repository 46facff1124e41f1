/*
 * Takes events from send, hands them to the executor, looks up the transport backend named by the
 * event's context, lets that backend prepare the event, and queues a task that writes the event to
 * storage and records it in the store. The callback reports scheduling only. It gets null right
 * after the persist task is queued, or the exception if lookup, preparation or queueing fails.
 */
package app.transport;

import scheduling.EventStore;

import persistence.EventStorage;

import synchronization.TaskQueue;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import callback.ResultCallback;

import runtime.Event;
import runtime.Transport;
import runtime.TransportContext;

import backends.BackendRegistry;
import backends.TransportBackend;

/**
 * EventScheduler prepares events through their registered transport backend and schedules them
 * for persisting.
 */
public class EventScheduler implements EventSink {
  /**
   * Logs under the Transport class's name rather than this class's.
   */
  private static final Logger LOG = Logger.getLogger(Transport.class.getName());

  private final Executor executor;
  private final BackendRegistry backends;
  private final EventStore store;
  private final EventStorage storage;
  private final TaskQueue taskQueue;

  public EventScheduler(Executor executor, BackendRegistry backends,  EventStore store, EventStorage storage, TaskQueue taskQueue){
    this.executor = executor;
    this.backends = backends;
    this.store = store;
    this.storage = storage;
    this.taskQueue = taskQueue;
  }

  @Override
  public void send(final TransportContext transportContext, final Event event, final ResultCallback callback) {
    // Scheduling runs on the executor, so send returns before any backend lookup or preparation
    // happens.
    executor.execute(() -> scheduleEvent(transportContext, callback, event));
  }

  private void scheduleEvent(TransportContext transportContext,
                             ResultCallback callback, Event event) {
    try {
      TransportBackend backend = backends.get(transportContext.getBackendName());
      // An unregistered backend name ends the attempt with an IllegalArgumentException passed to
      // the callback, and nothing is queued.
      if (backend == null) {
        String errorMessage =
          String.format("Transport backend '%s' is not registered", transportContext
            .getBackendName() );
        LOG.warning(errorMessage);
        callback.onResult(new IllegalArgumentException(errorMessage));
        return;
      }
      // prepare may return a different event; the reassigned value is copied into finalEvent
      // because the lambda needs an effectively final variable.
      event = backend.prepare(event);
      EventScheduler encode_reader = this;
      final Event finalEvent = event;
      taskQueue.enqueue(()->encode_reader.saveEvent(transportContext, finalEvent));
      // null signals success as soon as enqueue returns, not once the event has been persisted.
      callback.onResult(null);
    } catch (Exception e) {
      // Failures from lookup, prepare or enqueue are reported through the callback instead of
      // escaping on the executor thread.
      LOG.warning( "Error scheduling event " + e.getMessage() );
      callback.onResult(e);
    }
  }

  /**
   * Writes the event to storage first, then records one event for that context in the store; the
   * null return only fits the queued task's shape.
   */
  private Object saveEvent(TransportContext transportContext, Event event) {
    storage.persist(transportContext, event);
    store.record(transportContext, 1);
    return null;
  }


}
