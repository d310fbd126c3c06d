/*
 * Builds TvShowDetailsViewModel instances for Dagger. create returns one shared factory, and each
 * get or newInstance call produces a new view model from the no-argument constructor.
 */
package to.app.data;

import dagger.internal.Factory;

public final class TvShowDetailsViewModel_Factory implements Factory<TvShowDetailsViewModel> {
  @Override
  public TvShowDetailsViewModel get() {
    return newInstance();
  }

  public static TvShowDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TvShowDetailsViewModel newInstance() {
    return new TvShowDetailsViewModel();
  }

  /**
   * The nested class delays creating the single factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final TvShowDetailsViewModel_Factory INSTANCE = new TvShowDetailsViewModel_Factory();
  }
}
