/*
 * Offers the key string from EmbedViewModel_HiltModules.KeyModule as a Dagger factory. A single
 * instance is reached through create, and get and the static provide return the same checked
 * string.
 */
package to.app.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmbedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmbedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails at once on a null instead of letting null into the graph.
    return Preconditions.checkNotNullFromProvides(EmbedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmbedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmbedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
