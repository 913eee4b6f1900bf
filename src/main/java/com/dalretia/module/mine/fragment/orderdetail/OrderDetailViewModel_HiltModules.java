/*
 * Registers OrderDetailViewModel with Hilt's ViewModel lookup. Both modules key it by the same
 * fully qualified class name. KeyModule adds that name to the key set held in
 * ActivityRetainedComponent. BindsModule maps the same name to the ViewModel instance inside
 * ViewModelComponent.
 */
package com.dalretia.module.mine.fragment.orderdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = OrderDetailViewModel.class
)
public final class OrderDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds() character for character, so that the key set and the
      // map refer to the same entry.
      return "com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel")
    public abstract ViewModel binds(OrderDetailViewModel vm);
  }
}
