/*
 * Registers AnnouncementViewModel with Hilt's view model support in two parts. KeyModule adds the
 * class name string to a key set in the activity-retained component, which marks the class as a
 * Hilt view model. BindsModule, in the view model component, maps that same string to the
 * instance. The two strings must match exactly, or the view model cannot be looked up.
 */
package com.dalretia.module.home.fragment.announcement;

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
    topLevelClass = AnnouncementViewModel.class
)
public final class AnnouncementViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.module.home.fragment.announcement.AnnouncementViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalretia.module.home.fragment.announcement.AnnouncementViewModel")
    public abstract ViewModel binds(AnnouncementViewModel vm);
  }
}
