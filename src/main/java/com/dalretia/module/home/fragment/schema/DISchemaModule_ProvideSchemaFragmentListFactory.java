/*
 * Supplies the schema screen's fragment list by passing the provided title array to
 * DISchemaModule.provideSchemaFragmentList. Every get() asks the provider and the module again, so
 * no list is cached here.
 */
package com.dalretia.module.home.fragment.schema;

import com.dalretia.maas.base.mvvm.v.BaseFrameFragment;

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
public final class DISchemaModule_ProvideSchemaFragmentListFactory implements Factory<ArrayList<BaseFrameFragment<?, ?>>> {
  public final DISchemaModule module;

  public final Provider<String[]> titleArrayProvider;

  public DISchemaModule_ProvideSchemaFragmentListFactory(DISchemaModule module,
      Provider<String[]> titleArrayProvider) {
    this.module = module;
    this.titleArrayProvider = titleArrayProvider;
  }

  @Override
  public ArrayList<BaseFrameFragment<?, ?>> get() {
    // The title array is fetched per call. Whether it is a shared instance depends on that
    // provider's binding.
    return provideSchemaFragmentList(module, titleArrayProvider.get());
  }

  public static DISchemaModule_ProvideSchemaFragmentListFactory create(DISchemaModule module,
      Provider<String[]> titleArrayProvider) {
    return new DISchemaModule_ProvideSchemaFragmentListFactory(module, titleArrayProvider);
  }

  public static ArrayList<BaseFrameFragment<?, ?>> provideSchemaFragmentList(DISchemaModule instance,
      String[] titleArray) {
    // A null list from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSchemaFragmentList(titleArray));
  }
}
