/*
 * Creates NfcRechargeViewModel from an NfcRechargeRepository provider. The @ScopeMetadata is
 * empty, so each get() builds a new view model. Whether those view models share one repository
 * depends on how the repository provider is scoped in the graph, not on this factory.
 */
package com.dalretia.maas.ui.recharge.nfc.recharge;

import com.dalretia.maas.ui.recharge.nfc.NfcRechargeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcRechargeViewModel_Factory implements Factory<NfcRechargeViewModel> {
  public final Provider<NfcRechargeRepository> repositoryProvider;

  public NfcRechargeViewModel_Factory(Provider<NfcRechargeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NfcRechargeViewModel get() {
    // The repository is requested from its provider on every call, right before the constructor
    // runs.
    return newInstance(repositoryProvider.get());
  }

  public static NfcRechargeViewModel_Factory create(
      Provider<NfcRechargeRepository> repositoryProvider) {
    // Only wraps the provider; nothing is resolved until get().
    return new NfcRechargeViewModel_Factory(repositoryProvider);
  }

  public static NfcRechargeViewModel newInstance(NfcRechargeRepository repository) {
    return new NfcRechargeViewModel(repository);
  }
}
