/*
 * Produces the SchedulerConfig for dependency injection by reading a TransportConfig from its
 * provider on each get call and passing it to ConfigModule.provide. A null result from that module
 * fails immediately in checkNotNull instead of being injected.
 */
package app.transport;

import scheduling.SchedulerConfig;

import config.TransportConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchedulerConfigModule implements Factory<SchedulerConfig> {
  private final Provider<TransportConfig> configProvider;

  public SchedulerConfigModule(Provider<TransportConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static SchedulerConfig provideConfig(TransportConfig config) {
    return Preconditions.checkNotNull(
            ConfigModule.provide(config),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchedulerConfigModule create(Provider<TransportConfig> configProvider) {
    return new SchedulerConfigModule(configProvider);
  }

  @Override
  public SchedulerConfig get() {
    return provideConfig(configProvider.get());
  }
}
