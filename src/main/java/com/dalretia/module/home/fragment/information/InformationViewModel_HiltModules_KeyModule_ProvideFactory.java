/*
 * Supplies the InformationViewModel key string to Dagger. create() returns one shared instance
 * held in InstanceHolder, which the JVM builds the first time that class is used. get() and
 * provide() both return the string from KeyModule.
 */
package com.dalretia.module.home.fragment.information;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null, which a string literal
    // cannot.
    return Preconditions.checkNotNullFromProvides(InformationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final InformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InformationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static InformationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
