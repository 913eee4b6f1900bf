/*
 * Supplies the fragment list from DIMainFragmentModule each time get is called, with no other
 * dependencies and no scope recorded, so each request calls the module again and may yield a fresh
 * list. create wraps a module instance, and provideFragmentList is the static path a component can
 * call directly.
 */
package com.dalretia.module.main.fragment.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

import me.yokeyword.fragmentation.ISupportFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DIMainFragmentModule_ProvideFragmentListFactory implements Factory<ArrayList<ISupportFragment>> {
  public final DIMainFragmentModule module;

  public DIMainFragmentModule_ProvideFragmentListFactory(DIMainFragmentModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<ISupportFragment> get() {
    return provideFragmentList(module);
  }

  public static DIMainFragmentModule_ProvideFragmentListFactory create(DIMainFragmentModule module)
     {
    return new DIMainFragmentModule_ProvideFragmentListFactory(module);
  }

  public static ArrayList<ISupportFragment> provideFragmentList(DIMainFragmentModule module) {
    // If the module returns null, an exception is thrown here instead of injecting a null list.
    return Preconditions.checkNotNullFromProvides(module.provideFragmentList());
  }
}
