/*
 * Supplies the tab entries bound under the BindTravelCardTab qualifier by delegating to
 * DITravelCardModule.provideTitles. The factory records no scope, so every get asks the module for
 * a list afresh; create only stores the module.
 */
package com.dalretia.module.home.fragment.travelCard.home;

import com.flyco.tablayout.listener.CustomTabEntity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

/*
 * 提供 BindTravelCardTab 限定的 ArrayList<CustomTabEntity>。
 */
@ScopeMetadata
@QualifierMetadata("com.dalretia.module.home.fragment.travelCard.home.BindTravelCardTab")
@DaggerGenerated
public final class DITravelCardModule_ProvideTitlesFactory implements Factory<ArrayList<CustomTabEntity>> {
  public final DITravelCardModule module;

  public DITravelCardModule_ProvideTitlesFactory(DITravelCardModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<CustomTabEntity> get() {
    return provideTitles(module);
  }

  public static DITravelCardModule_ProvideTitlesFactory create(DITravelCardModule module) {
    return new DITravelCardModule_ProvideTitlesFactory(module);
  }

  public static ArrayList<CustomTabEntity> provideTitles(DITravelCardModule instance) {
    // A null from the module fails here instead of reaching TravelCardFragment.titleList.
    return Preconditions.checkNotNullFromProvides(instance.provideTitles());
  }
}
