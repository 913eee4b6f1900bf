/*
 * Supplies the travel card page's ArrayList of Fragment by delegating to
 * DITravelCardModule.provideFragmentList. No scope is recorded, so each get calls the module again
 * and returns whatever list it builds.
 */
package com.dalretia.module.home.fragment.travelCard.home;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DITravelCardModule_ProvideFragmentListFactory implements Factory<ArrayList<Fragment>> {
  public final DITravelCardModule module;

  public DITravelCardModule_ProvideFragmentListFactory(DITravelCardModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<Fragment> get() {
    return provideFragmentList(module);
  }

  public static DITravelCardModule_ProvideFragmentListFactory create(DITravelCardModule module) {
    return new DITravelCardModule_ProvideFragmentListFactory(module);
  }

  public static ArrayList<Fragment> provideFragmentList(DITravelCardModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so the fragment list that gets
    // injected is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentList());
  }
}
