/*
 * Supplies NfcViewModel objects, which need no dependencies. create() returns one shared factory
 * kept in InstanceHolder, while get() and newInstance() build a fresh view model on each call.
 */
package com.dalretia.maas.ui.recharge.nfc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcViewModel_Factory implements Factory<NfcViewModel> {
  @Override
  public NfcViewModel get() {
    return newInstance();
  }

  public static NfcViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static NfcViewModel newInstance() {
    return new NfcViewModel();
  }

  /**
   * Java initializes this nested class on its first use, so INSTANCE is built when create() first
   * runs.
   */
  public static final class InstanceHolder {
    public static final NfcViewModel_Factory INSTANCE = new NfcViewModel_Factory();

    public static NfcViewModel_Factory instance() {
      return INSTANCE;
    }
  }
}
