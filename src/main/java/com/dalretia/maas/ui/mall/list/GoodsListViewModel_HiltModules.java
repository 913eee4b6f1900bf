/*
 * Registers GoodsListViewModel with Hilt's view-model lookup in two parts. KeyModule adds the
 * class name to the key set in the activity-retained component. BindsModule maps the same name to
 * the instance in the view-model component.
 */
package com.dalretia.maas.ui.mall.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = GoodsListViewModel.class
)
public final class GoodsListViewModel_HiltModules {

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule character for character, or the key set and the
      // view-model map would name different entries.
      return "com.dalretia.maas.ui.mall.list.GoodsListViewModel";
    }
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    /**
     * A binding declaration only, so no method body is needed.
     */
    @Binds
    @IntoMap
    @StringKey("com.dalretia.maas.ui.mall.list.GoodsListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GoodsListViewModel vm);
  }
}
