/*
 * Factory for the key string from KeyModule. It holds no state, so create() hands out one shared
 * instance, and get() and provide() both return the same class-name string.
 */
package com.dalretia.module.home.fragment.loseAndFound.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoseAndFindDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoseAndFindDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, as required for values from a provides method.
    // Since that method returns a string constant, the check always passes.
    return Preconditions.checkNotNullFromProvides(LoseAndFindDetailViewModel_HiltModules.KeyModule.provide());
  }

  // By Java's class-initialization rules, INSTANCE is built only when create() first touches this
  // holder, and that initialization is thread-safe.
  public static final class InstanceHolder {
    public static final LoseAndFindDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoseAndFindDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoseAndFindDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
