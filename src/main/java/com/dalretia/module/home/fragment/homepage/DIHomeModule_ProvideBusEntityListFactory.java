/*
 * Dagger factory for the ArrayList<Integer> returned by DIHomeModule.provideBusEntityList. get()
 * calls that method on the held module each time, and checkNotNullFromProvides throws if the
 * method returns null. The scope metadata is empty, so this factory caches nothing.
 */
package com.dalretia.module.home.fragment.homepage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DIHomeModule_ProvideBusEntityListFactory implements Factory<ArrayList<Integer>> {
  /**
   * Held because provideBusEntityList is an instance method. A module object is needed to call it.
   */
  public final DIHomeModule module;

  public DIHomeModule_ProvideBusEntityListFactory(DIHomeModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<Integer> get() {
    return provideBusEntityList(module);
  }

  public static DIHomeModule_ProvideBusEntityListFactory create(DIHomeModule module) {
    return new DIHomeModule_ProvideBusEntityListFactory(module);
  }

  /**
   * Static so a caller holding only the module can get the checked list without creating a
   * factory.
   */
  public static ArrayList<Integer> provideBusEntityList(DIHomeModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideBusEntityList());
  }
}
