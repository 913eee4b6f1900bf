/*
 * Wraps KeyModule.provide as a factory of the key-set string for GoodsDetailsViewModel. get and
 * the static provide both return that name after checkNotNullFromProvides rejects a null result.
 * The qualifier metadata ties this factory to the HiltViewModelMap.KeySet binding. create hands
 * back the single instance held by InstanceHolder, and because the factory holds no state, one
 * shared object serves every caller.
 */
package com.dalretia.maas.ui.mall.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GoodsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GoodsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GoodsDetailsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized on its first use, so this instance is created lazily by the
     * JVM's class initialization without any explicit locking.
     */
    public static final GoodsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoodsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GoodsDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
