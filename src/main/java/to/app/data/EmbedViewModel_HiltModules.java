/*
 * Links EmbedViewModel into Hilt. BindsModule adds the instance to the ViewModel map under its
 * fully qualified class name, and KeyModule contributes the same name to a string set.
 */
package to.app.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmbedViewModel_HiltModules {
  private EmbedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("to.app.data.EmbedViewModel")
    public abstract ViewModel binds(EmbedViewModel vm);

    private BindsModule() {
    }
  }

  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      // This key must be spelled exactly as the StringKey on binds, since both name the same
      // entry.
      return "to.app.data.EmbedViewModel";
    }

    private KeyModule() {
    }
  }
}
