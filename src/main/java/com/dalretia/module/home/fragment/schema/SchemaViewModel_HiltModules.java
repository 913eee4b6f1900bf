/*
 * Registers SchemaViewModel with Hilt's ViewModel support. It adds a map entry in the ViewModel
 * component under the class-name key and adds the same key to a set in the activity-retained
 * component.
 */
package com.dalretia.module.home.fragment.schema;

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
    topLevelClass = SchemaViewModel.class
)
public final class SchemaViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.home.fragment.schema.SchemaViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SchemaViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the class-name key to the HiltViewModelMap key set. It must stay equal to the map key
     * above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.module.home.fragment.schema.SchemaViewModel";
    }
  }
}
