/*
 * Returns the OrderListViewModel key string from OrderListViewModel_HiltModules.KeyModule for the
 * HiltViewModelMap.KeySet set. It does so through one shared, stateless factory instance.
 */
package com.dalretia.module.mine.fragment.order.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OrderListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Same value as the static provide; the instance method only adapts it to Factory.
    return provide();
  }

  public static OrderListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so one holder instance serves every caller.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null return from the module method throws here instead of entering the set.
    return Preconditions.checkNotNullFromProvides(OrderListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Initialized on first access to InstanceHolder, which is the first create call.
     */
    public static final OrderListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static OrderListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
