/*
 * Builds EventScheduler instances for dependency injection. It holds one untyped Provider per
 * constructor argument, and each get call pulls a value from every provider, casts it to the
 * expected type and passes it through newEventScheduler. create is equivalent to the constructor,
 * and newEventScheduler builds a scheduler from ready values without any providers.
 */
package app.transport;

import scheduling.EventStore;

import persistence.EventStorage;

import synchronization.TaskQueue;

import java.util.concurrent.Executor;

import backends.BackendRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventSchedulerFactory implements Factory {
  /**
   * The providers are raw types, so a provider that yields the wrong type fails only at the cast
   * in get, with a ClassCastException.
   */
  private final Provider executorProvider;

  private final Provider backendsProvider;

  private final Provider storeProvider;

  private final Provider storageProvider;

  private final Provider taskQueueProvider;

  public EventSchedulerFactory(
          Provider executorProvider,
          Provider backendsProvider,
          Provider storeProvider,
          Provider storageProvider,
          Provider taskQueueProvider) {
    this.executorProvider = executorProvider;
    this.backendsProvider = backendsProvider;
    this.storeProvider = storeProvider;
    this.storageProvider = storageProvider;
    this.taskQueueProvider = taskQueueProvider;
  }

  public static EventSchedulerFactory create(
          Provider executorProvider,
          Provider backendsProvider,
          Provider storeProvider,
          Provider storageProvider,
          Provider taskQueueProvider) {
    return new EventSchedulerFactory(
            executorProvider,
            backendsProvider,
            storeProvider,
            storageProvider,
            taskQueueProvider);
  }

  public static EventScheduler newEventScheduler(
          Executor executor,
          BackendRegistry backends,
          EventStore store,
          EventStorage storage,
          TaskQueue taskQueue) {
    return new EventScheduler(
            executor,
            backends,
            store,
            storage,
            taskQueue);
  }

  /**
   * Each call builds a new EventScheduler, and the providers decide whether its dependencies are
   * shared. Values are fetched in constructor order: executor, backends, store, storage, task
   * queue.
   */
  @Override
  public EventScheduler get() {
    return newEventScheduler(
            (Executor) executorProvider.get(),
            (BackendRegistry) backendsProvider.get(),
            (EventStore) storeProvider.get(),
            (EventStorage) storageProvider.get(),
            (TaskQueue) taskQueueProvider.get());
  }
}
