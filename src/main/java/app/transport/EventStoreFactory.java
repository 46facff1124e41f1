/*
 * Supplies the scheduling EventStore for dependency injection. It pulls a context, event storage,
 * scheduler config and transport config from its providers and hands them to
 * EventStoreModule.provide. provideEventStore wraps that call, so a null result fails at once
 * instead of being injected. get fetches all four dependencies on every call, so whether the store
 * is shared depends on the providers and on EventStoreModule.
 */
package app.transport;

import android.content.Context;

import scheduling.EventStore;
import scheduling.SchedulerConfig;

import persistence.EventStorage;

import config.TransportConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventStoreFactory implements Factory<scheduling.EventStore> {
  private final Provider<Context> contextProvider;

  private final Provider<EventStorage> storageProvider;

  private final Provider<SchedulerConfig> configProvider;

  private final Provider<TransportConfig> transportConfigProvider;

  public EventStoreFactory(
          Provider<Context> contextProvider,
          Provider<EventStorage> storageProvider,
          Provider<SchedulerConfig> configProvider,
          Provider<TransportConfig> transportConfigProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.configProvider = configProvider;
    this.transportConfigProvider = transportConfigProvider;
  }

  public static EventStoreFactory create(
          Provider<Context> contextProvider,
          Provider<EventStorage> storageProvider,
          Provider<SchedulerConfig> configProvider,
          Provider<TransportConfig> transportConfigProvider) {
    return new EventStoreFactory(
            contextProvider,
            storageProvider,
            configProvider,
            transportConfigProvider);
  }

  public static scheduling.EventStore provideEventStore(
          Context context,
          EventStorage storage,
          SchedulerConfig config,
          TransportConfig transportConfig) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so the failure surfaces at injection rather than at first use.
    return Preconditions.checkNotNull(
            EventStoreModule.provide(context, storage, config, transportConfig),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Providers are read in parameter order: context, storage, scheduler config, transport config.
   */
  @Override
  public scheduling.EventStore get() {
    return provideEventStore(
            contextProvider.get(),
            storageProvider.get(),
            configProvider.get(),
            transportConfigProvider.get());
  }
}
