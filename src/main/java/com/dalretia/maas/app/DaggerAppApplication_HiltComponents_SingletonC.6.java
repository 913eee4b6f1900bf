/*
 * Fills injected fields on repositories and view models at the view-model level of the dependency
 * graph. Each repository gets its API service from a provider reached through the singleton
 * component. Each view model gets its repository from the matching create method of this class.
 * Every inject method changes the instance passed in and returns that same instance.
 */
package com.dalretia.maas.app;

import com.dalretia.maas.common.net.CommonApiService;
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateRepository;
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateRepository_MembersInjector;
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateViewModel;
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateViewModel_MembersInjector;
import com.dalretia.maas.common.ui.quicklogin.QuickLoginViewModel;
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailViewModel;
import com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessViewModel;
import com.dalretia.module.home.fragment.announcement.AnnouncementRepository;
import com.dalretia.module.home.fragment.announcement.AnnouncementRepository_MembersInjector;
import com.dalretia.module.home.fragment.announcement.AnnouncementViewModel;
import com.dalretia.module.home.fragment.announcement.AnnouncementViewModel_MembersInjector;
import com.dalretia.module.home.net.HomepageApiService;
import com.dalretia.module.mine.fragment.suggest.SuggestRepository;
import com.dalretia.module.mine.fragment.suggest.SuggestRepository_MembersInjector;
import com.dalretia.module.mine.fragment.suggest.SuggestViewModel;
import com.dalretia.module.mine.fragment.suggest.SuggestViewModel_MembersInjector;
import com.dalretia.module.mine.net.MinepageApiService;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/*
 * Generated dependency-injection component. The view-model level injects API
 * services into repositories and repositories into view models.
 */
@DaggerGenerated
public final class DaggerAppApplication_HiltComponents_SingletonC {
  public static final class ViewModelCImpl extends AppApplication_HiltComponents.ViewModelC {
    public Provider<CertificationDetailViewModel> certificationDetailViewModelProvider;

    public Provider<QuickLoginViewModel> quickLoginViewModelProvider;

    public Provider<CertificationSuccessViewModel> certificationSuccessViewModelProvider;

    /**
     * Set once at construction and handed to the static provider accessors of SingletonCImpl; it
     * is the only source of API services in this class.
     */
    public final SingletonCImpl singletonCImpl;

    public ViewModelCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Returns the same object it was given, so callers may chain on the result or ignore it, which
     * the annotation permits.
     */
    @CanIgnoreReturnValue
    public final AnnouncementRepository injectAnnouncementRepository(AnnouncementRepository repository) {
      // The provider's result is cast to HomepageApiService and then stored in the repository's
      // mApi field through the generated members injector.
      AnnouncementRepository_MembersInjector.injectMApi(repository, (HomepageApiService) SingletonCImpl.homepageApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    @CanIgnoreReturnValue
    public final LicensePlateRepository injectLicensePlateRepository(LicensePlateRepository repository) {
      // Same pattern as the announcement repository, except the service comes from the common API
      // provider.
      LicensePlateRepository_MembersInjector.injectMApi(repository, (CommonApiService) SingletonCImpl.commonApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    @CanIgnoreReturnValue
    public final SuggestRepository injectSuggestRepository(SuggestRepository repository) {
      // Same pattern again, with the service taken from the mine-page API provider.
      SuggestRepository_MembersInjector.injectMApi(repository, (MinepageApiService) SingletonCImpl.minepageApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    @CanIgnoreReturnValue
    public final AnnouncementViewModel injectAnnouncementViewModel(AnnouncementViewModel model) {
      // The repository is obtained at injection time from createAnnouncementRepository, so the
      // view model holds whatever that method returns for this call.
      AnnouncementViewModel_MembersInjector.injectRepository(model, createAnnouncementRepository());
      return model;
    }

    @CanIgnoreReturnValue
    public final LicensePlateViewModel injectLicensePlateViewModel(LicensePlateViewModel model) {
      LicensePlateViewModel_MembersInjector.injectRepository(model, createLicensePlateRepository());
      return model;
    }

    @CanIgnoreReturnValue
    public final SuggestViewModel injectSuggestViewModel(SuggestViewModel model) {
      // The repository is built fully before it is set, so the view model never receives a
      // half-made dependency.
      SuggestViewModel_MembersInjector.injectRepository(model, createSuggestRepository());
      return model;
    }
  }
}
