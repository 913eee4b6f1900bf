/*
 * Exposes the KeyModule string as a Factory. create returns one shared instance kept in a holder
 * class. provide rejects a null result from the module method before returning the key.
 */
package com.dalretia.maas.common.ui.webview.richView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CommonRichViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonRichViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommonRichViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on first access, so the shared factory is built only when
   * create is first called.
   */
  public static final class InstanceHolder {
    public static final CommonRichViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonRichViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
