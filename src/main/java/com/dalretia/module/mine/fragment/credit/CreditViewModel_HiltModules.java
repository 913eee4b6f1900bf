/*
 * Registers CreditViewModel with Hilt's ViewModel lookup in two halves that must use the same
 * class-name string. KeyModule adds that key to a key set in the activity-retained component.
 * BindsModule maps the same key to the view model inside the ViewModel component, so a key with no
 * matching map entry, or the reverse, breaks the lookup.
 */
package com.dalretia.module.mine.fragment.credit;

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
    topLevelClass = CreditViewModel.class
)
public final class CreditViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds below character for character.
      return "com.dalretia.module.mine.fragment.credit.CreditViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.module.mine.fragment.credit.CreditViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditViewModel viewModel);
  }
}
