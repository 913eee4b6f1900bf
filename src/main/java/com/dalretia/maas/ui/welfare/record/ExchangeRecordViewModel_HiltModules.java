/*
 * Registers ExchangeRecordViewModel with Hilt's ViewModel support in two halves. KeyModule adds
 * its class name to the key set in the activity-retained component, and BindsModule maps that same
 * name to the view model in the ViewModel component.
 */
package com.dalretia.maas.ui.welfare.record;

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
    topLevelClass = ExchangeRecordViewModel.class
)
public final class ExchangeRecordViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.maas.ui.welfare.record.ExchangeRecordViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dalretia.maas.ui.welfare.record.ExchangeRecordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExchangeRecordViewModel vm);
  }
}
