/*
 * Dagger factory for MediaViewModel. create returns a single shared factory, and every get or
 * newInstance call constructs a separate MediaViewModel.
 */
package to.app.data;

import dagger.internal.Factory;

public final class MediaViewModel_Factory implements Factory<MediaViewModel> {
  @Override
  public MediaViewModel get() {
    return newInstance();
  }

  public static MediaViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaViewModel newInstance() {
    return new MediaViewModel();
  }

  /**
   * Holder-class idiom: the shared factory is created on the first create call, with no locking.
   */
  private static final class InstanceHolder {
    private static final MediaViewModel_Factory INSTANCE = new MediaViewModel_Factory();
  }
}
