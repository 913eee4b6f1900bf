/*
 * Registers GoodsDetailsViewModel with Hilt's view model lookup in two parts that share one string
 * key, the class's fully qualified name. KeyModule, installed in the activity-retained component,
 * adds that name to the HiltViewModelMap key set. BindsModule, installed in the view model
 * component, maps the same name to the injected GoodsDetailsViewModel.
 */
package com.dalretia.maas.ui.mall.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = GoodsDetailsViewModel.class
)
public final class GoodsDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey on BindsModule.binds below; if the two differ, the
      // key set and the view model map no longer match.
      return "com.dalretia.maas.ui.mall.details.GoodsDetailsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.maas.ui.mall.details.GoodsDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GoodsDetailsViewModel vm);
  }
}
