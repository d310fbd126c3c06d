/*
 * Creates EmbedViewModel instances for Dagger. create always hands back one shared factory, and
 * each get or newInstance call builds a new EmbedViewModel with its no-argument constructor.
 */
package to.app.data;

import dagger.internal.Factory;

public final class EmbedViewModel_Factory implements Factory<EmbedViewModel> {
  @Override
  public EmbedViewModel get() {
    return newInstance();
  }

  public static EmbedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmbedViewModel newInstance() {
    return new EmbedViewModel();
  }

  /**
   * The holder class is loaded only when create first touches it, so the single factory is built
   * lazily without locking.
   */
  private static final class InstanceHolder {
    private static final EmbedViewModel_Factory INSTANCE = new EmbedViewModel_Factory();
  }
}
