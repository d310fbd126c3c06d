/*
 * Supplies MovieDetailsViewModel to Dagger. create always returns the same factory object, while
 * get and newInstance build a new view model on every call.
 */
package to.app.data;

import dagger.internal.Factory;

public final class MovieDetailsViewModel_Factory implements Factory<MovieDetailsViewModel> {
  @Override
  public MovieDetailsViewModel get() {
    return newInstance();
  }

  public static MovieDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MovieDetailsViewModel newInstance() {
    return new MovieDetailsViewModel();
  }

  /**
   * The nested holder defers building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MovieDetailsViewModel_Factory INSTANCE = new MovieDetailsViewModel_Factory();
  }
}
