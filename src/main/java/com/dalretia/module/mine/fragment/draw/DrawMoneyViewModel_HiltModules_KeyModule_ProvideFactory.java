/*
 * Exposes KeyModule.provide as a Factory<String>. Since the factory holds no state, one shared
 * instance is handed out through InstanceHolder.
 */
package com.dalretia.module.mine.fragment.draw;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DrawMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DrawMoneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returned null. Here provide returns a string
    // literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(DrawMoneyViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, at the first create call, and reused
     * afterwards.
     */
    public static final DrawMoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrawMoneyViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DrawMoneyViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
