/*
 * Dagger factory for the ArrayList<HomeMenuEntity> returned by
 * DIHomeModule.provideHomeMenuEntityList. Each get() calls that module method again, so whether
 * callers share one list depends only on what the method returns. A null result makes
 * checkNotNullFromProvides throw instead of passing null on.
 */
package com.dalretia.module.home.fragment.homepage;

import com.dalretia.maas.common.entity.HomeMenuEntity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DIHomeModule_ProvideHomeMenuEntityListFactory implements Factory<ArrayList<HomeMenuEntity>> {
  /**
   * The module instance that owns provideHomeMenuEntityList. It is required because that method is
   * not static.
   */
  public final DIHomeModule module;

  public DIHomeModule_ProvideHomeMenuEntityListFactory(DIHomeModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<HomeMenuEntity> get() {
    return provideHomeMenuEntityList(module);
  }

  public static DIHomeModule_ProvideHomeMenuEntityListFactory create(DIHomeModule module) {
    return new DIHomeModule_ProvideHomeMenuEntityListFactory(module);
  }

  /**
   * Shared by get() and by callers that already have the module. Both paths go through the same
   * null check.
   */
  public static ArrayList<HomeMenuEntity> provideHomeMenuEntityList(DIHomeModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideHomeMenuEntityList());
  }
}
