/*
 * Supplies the schema screen's tab entry list by calling DISchemaModule.provideSchemaCustomTabList
 * with a title array and a resource array taken from two providers. Each get() fetches fresh
 * arrays and calls the module again, so this factory caches no list.
 */
package com.dalretia.module.home.fragment.schema;

import com.flyco.tablayout.listener.CustomTabEntity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DISchemaModule_ProvideSchemaCustomTabListFactory implements Factory<ArrayList<CustomTabEntity>> {
  public final DISchemaModule module;

  /**
   * Source of the title array, passed as the first argument to the module method.
   */
  public final Provider<String[]> titleArrayProvider;

  /**
   * Source of the resource array, passed as the second argument.
   */
  public final Provider<Integer[]> resArrayProvider;

  public DISchemaModule_ProvideSchemaCustomTabListFactory(DISchemaModule module,
      Provider<String[]> titleArrayProvider, Provider<Integer[]> resArrayProvider) {
    this.module = module;
    this.titleArrayProvider = titleArrayProvider;
    this.resArrayProvider = resArrayProvider;
  }

  @Override
  public ArrayList<CustomTabEntity> get() {
    // Titles are fetched before resources, matching the parameter order of the module method.
    return provideSchemaCustomTabList(module, titleArrayProvider.get(), resArrayProvider.get());
  }

  public static DISchemaModule_ProvideSchemaCustomTabListFactory create(DISchemaModule module,
      Provider<String[]> titleArrayProvider, Provider<Integer[]> resArrayProvider) {
    return new DISchemaModule_ProvideSchemaCustomTabListFactory(module, titleArrayProvider, resArrayProvider);
  }

  public static ArrayList<CustomTabEntity> provideSchemaCustomTabList(DISchemaModule instance,
      String[] titleArray, Integer[] resArray) {
    // A null list from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSchemaCustomTabList(titleArray, resArray));
  }
}
