/*
 * Registers TvShowDetailsViewModel with Hilt. BindsModule stores the instance in the ViewModel map
 * keyed by its fully qualified name, and KeyModule contributes that same name to the set of keys.
 */
package to.app.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TvShowDetailsViewModel_HiltModules {
  private TvShowDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("to.app.data.TvShowDetailsViewModel")
    public abstract ViewModel binds(TvShowDetailsViewModel vm);

    private BindsModule() {
    }
  }

  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds, since both refer to this view model's entry.
      return "to.app.data.TvShowDetailsViewModel";
    }

    private KeyModule() {
    }
  }
}
