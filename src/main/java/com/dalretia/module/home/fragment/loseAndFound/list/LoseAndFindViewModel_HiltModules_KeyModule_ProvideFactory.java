/*
 * Stateless factory for the list ViewModel's key string. create() always returns the same shared
 * instance, and get() and provide() return the class-name string from KeyModule.
 */
package com.dalretia.module.home.fragment.loseAndFound.list;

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
public final class LoseAndFindViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoseAndFindViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Rejects a null result from the provides method. Since that method returns a constant, the
    // check never fails.
    return Preconditions.checkNotNullFromProvides(LoseAndFindViewModel_HiltModules.KeyModule.provide());
  }

  // Java class initialization builds INSTANCE on first use of this holder, once and thread-safely.
  public static final class InstanceHolder {
    public static final LoseAndFindViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoseAndFindViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoseAndFindViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
