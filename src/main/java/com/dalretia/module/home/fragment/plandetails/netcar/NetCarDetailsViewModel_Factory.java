/*
 * Creates NetCarDetailsViewModel instances with no dependencies. Because the factory holds no
 * state, create() always returns the shared instance from InstanceHolder, while each get() still
 * builds a new view model through newInstance.
 */
package com.dalretia.module.home.fragment.plandetails.netcar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetCarDetailsViewModel_Factory implements Factory<NetCarDetailsViewModel> {
  @Override
  public NetCarDetailsViewModel get() {
    return newInstance();
  }

  public static NetCarDetailsViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NetCarDetailsViewModel newInstance() {
    return new NetCarDetailsViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, on the first create() call.
     */
    public static final NetCarDetailsViewModel_Factory INSTANCE = new NetCarDetailsViewModel_Factory();

    public static NetCarDetailsViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
