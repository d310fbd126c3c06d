/*
 * Makes TvShowDetailsViewModel's key string available as a single shared Dagger Factory. get and
 * provide both return KeyModule's value after a not-null check.
 */
package to.app.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvShowDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TvShowDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null key into an immediate failure instead of a later one.
    return Preconditions.checkNotNullFromProvides(TvShowDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TvShowDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvShowDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
