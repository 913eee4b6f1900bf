/*
 * Registers OnlineViewModel with Hilt's view-model lookup in two parts. BindsModule puts the view
 * model into the ViewModel map of ViewModelComponent under its fully qualified class name.
 * KeyModule adds that same name to the key set in ActivityRetainedComponent. The two strings must
 * match exactly for the view model to be found.
 */
package com.dalretia.module.online.fragment.consultpage;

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
    topLevelClass = OnlineViewModel.class
)
public final class OnlineViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.online.fragment.consultpage.OnlineViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OnlineViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.module.online.fragment.consultpage.OnlineViewModel";
    }
  }
}
