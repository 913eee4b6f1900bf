/*
 * Supplies the view model's class-name key from KeyModule.provide to the Hilt key set, checked to
 * be non-null. The factory holds no state, so create always returns the single instance in
 * InstanceHolder. That instance is built when the holder class is first loaded, and get and
 * provide both return the same constant string.
 */
package com.dalretia.module.online.fragment.consultpage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnlineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnlineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnlineViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final OnlineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineViewModel_HiltModules_KeyModule_ProvideFactory();

    public static OnlineViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
