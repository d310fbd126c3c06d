/*
 * Dagger factory for SearchResultsViewModel. The factory itself is one shared object reached
 * through create, but each get or newInstance call returns a newly constructed
 * SearchResultsViewModel.
 */
package to.app.data;

import dagger.internal.Factory;

public final class SearchResultsViewModel_Factory implements Factory<SearchResultsViewModel> {
  @Override
  public SearchResultsViewModel get() {
    return newInstance();
  }

  public static SearchResultsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultsViewModel newInstance() {
    return new SearchResultsViewModel();
  }

  /**
   * Initialized on first access through create, so the factory is built once and lazily.
   */
  private static final class InstanceHolder {
    private static final SearchResultsViewModel_Factory INSTANCE = new SearchResultsViewModel_Factory();
  }
}
