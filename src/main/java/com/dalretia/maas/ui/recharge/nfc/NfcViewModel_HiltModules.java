/*
 * Registers NfcViewModel with Hilt's view-model lookup in two parts. KeyModule adds the class-name
 * string to a key set in the activity-retained component. BindsModule maps that same string to the
 * NfcViewModel binding in the view-model component. The two string literals must stay identical,
 * or the key and the binding no longer pair up.
 */
package com.dalretia.maas.ui.recharge.nfc;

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
    topLevelClass = NfcViewModel.class
)
public final class NfcViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.maas.ui.recharge.nfc.NfcViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalretia.maas.ui.recharge.nfc.NfcViewModel")
    public abstract ViewModel binds(NfcViewModel vm);
  }
}
