/*
 * Wires repositories into view models for the view-model scope. Each view model inject method
 * writes a repository into the model through its members injector. Each create method builds a
 * repository with its factory's newInstance() and passes it to the matching repository inject
 * method. That inject method sets the repository's mApi from an API-service provider reached
 * through the singleton component. Data flows one way: singleton component, then service, then
 * repository, then view model. The only state held is the singletonCImpl link plus public provider
 * fields, and create calls run inline inside the view model injectors, so a repository is always
 * injected before a model receives it.
 */
package com.dalretia.maas.app;
import com.dalretia.maas.common.net.CommonApiService;
import com.dalretia.maas.common.net.MarketingApiService;
import com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationViewModel;
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginViewModel;
import com.dalretia.maas.common.ui.login.wechatlogin.WxPhoneBindingViewModel;
import com.dalretia.maas.common.ui.paytype.PayMoneyViewModel;
import com.dalretia.maas.common.ui.security.addContact.AddContactRepository;
import com.dalretia.maas.common.ui.security.addContact.AddContactRepository_MembersInjector;
import com.dalretia.maas.common.ui.security.addContact.AddContactViewModel;
import com.dalretia.maas.common.ui.security.addContact.AddContactViewModel_MembersInjector;
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailViewModel;
import com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessViewModel;
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationRepository;
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationRepository_Factory;
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationRepository_MembersInjector;
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationViewModel;
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationViewModel_MembersInjector;
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterRepository;
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterRepository_MembersInjector;
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterViewModel;
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterViewModel_MembersInjector;
import com.dalretia.maas.ui.welfare.WelfareRepository;
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderRepository;
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderRepository_Factory;
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderRepository_MembersInjector;
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderViewModel;
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderViewModel_MembersInjector;
import com.dalretia.module.car.fragment.callPolice.CallPoliceViewModel;
import com.dalretia.module.car.fragment.estimateInfo.EstimateInfoRepository;
import com.dalretia.module.car.fragment.estimateInfo.EstimateInfoRepository_Factory;
import com.dalretia.module.car.fragment.estimateInfo.EstimateInfoRepository_MembersInjector;
import com.dalretia.module.car.fragment.estimateInfo.EstimateInfoViewModel;
import com.dalretia.module.car.fragment.estimateInfo.EstimateInfoViewModel_MembersInjector;
import com.dalretia.module.car.fragment.waitReceive.WaitReceiveRepository;
import com.dalretia.module.car.fragment.waitReceive.WaitReceiveRepository_Factory;
import com.dalretia.module.car.fragment.waitReceive.WaitReceiveViewModel;
import com.dalretia.module.car.net.CarPageApiService;
import com.dalretia.module.home.fragment.advertise.AdvertiseRepository;
import com.dalretia.module.home.fragment.advertise.AdvertiseRepository_MembersInjector;
import com.dalretia.module.home.fragment.advertise.AdvertiseViewModel;
import com.dalretia.module.home.fragment.advertise.AdvertiseViewModel_MembersInjector;
import com.dalretia.module.home.fragment.eInformation.EInformationRepository;
import com.dalretia.module.home.fragment.eInformation.EInformationRepository_Factory;
import com.dalretia.module.home.fragment.eInformation.EInformationRepository_MembersInjector;
import com.dalretia.module.home.fragment.eInformation.EInformationViewModel;
import com.dalretia.module.home.fragment.eInformation.EInformationViewModel_MembersInjector;
import com.dalretia.module.home.fragment.eInformation.list.EInformationListRepository;
import com.dalretia.module.home.fragment.eInformation.list.EInformationListRepository_Factory;
import com.dalretia.module.home.fragment.eInformation.list.EInformationListRepository_MembersInjector;
import com.dalretia.module.home.fragment.homepage.HomeRepository;
import com.dalretia.module.home.fragment.homepage.HomeRepository_Factory;
import com.dalretia.module.home.fragment.homepage.HomeRepository_MembersInjector;
import com.dalretia.module.home.fragment.homepage.HomeViewModel;
import com.dalretia.module.home.fragment.homepage.HomeViewModel_MembersInjector;
import com.dalretia.module.home.fragment.information.InformationViewModel;
import com.dalretia.module.home.fragment.information.InformationViewModel_MembersInjector;
import com.dalretia.module.home.fragment.plandetails.cycling.CyclingDetailsViewModel;
import com.dalretia.module.home.fragment.plandetails.walk.WalkViewModel;
import com.dalretia.module.home.fragment.schema.SchemaRepository;
import com.dalretia.module.home.fragment.schema.SchemaRepository_MembersInjector;
import com.dalretia.module.home.fragment.schema.SchemaViewModel;
import com.dalretia.module.home.fragment.schema.SchemaViewModel_MembersInjector;
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarViewModel;
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarViewModel_MembersInjector;
import com.dalretia.module.home.fragment.schemaSmart.SchemaSmartViewModel;
import com.dalretia.module.home.fragment.schemaSmart.SchemaSmartViewModel_MembersInjector;
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuRepository;
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuRepository_Factory;
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuRepository_MembersInjector;
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuViewModel;
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuViewModel_MembersInjector;
import com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardRepository;
import com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardRepository_Factory;
import com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardRepository_MembersInjector;
import com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardViewModel;
import com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardViewModel_MembersInjector;
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardRepository;
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardRepository_Factory;
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardViewModel;
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardViewModel_MembersInjector;
import com.dalretia.module.home.fragment.travelCard.home.TravelCardRepository;
import com.dalretia.module.home.fragment.travelCard.home.TravelCardRepository_Factory;
import com.dalretia.module.home.fragment.travelCard.home.TravelCardViewModel;
import com.dalretia.module.home.net.HomepageApiService;
import com.dalretia.module.lightrail.fragment.details.DetailsRepository;
import com.dalretia.module.lightrail.fragment.details.station.StationDetailsViewModel;
import com.dalretia.module.lightrail.fragment.details.station.StationDetailsViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.alarmclock.AlarmClockRepository;
import com.dalretia.module.mine.fragment.alarmclock.AlarmClockRepository_MembersInjector;
import com.dalretia.module.mine.fragment.alarmclock.AlarmClockViewModel;
import com.dalretia.module.mine.fragment.alarmclock.AlarmClockViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.calendar.ItineraryCalendarRepository;
import com.dalretia.module.mine.fragment.calendar.ItineraryCalendarRepository_MembersInjector;
import com.dalretia.module.mine.fragment.calendar.ItineraryCalendarViewModel;
import com.dalretia.module.mine.fragment.calendar.ItineraryCalendarViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionViewModel;
import com.dalretia.module.mine.fragment.draw.DrawMoneyViewModel;
import com.dalretia.module.mine.fragment.draw.DrawMoneyViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.recharge.RechargeViewModel;
import com.dalretia.module.mine.fragment.recharge.RechargeViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.setting.SettingRepository;
import com.dalretia.module.mine.fragment.setting.SettingRepository_Factory;
import com.dalretia.module.mine.fragment.setting.SettingRepository_MembersInjector;
import com.dalretia.module.mine.fragment.setting.SettingViewModel;
import com.dalretia.module.mine.fragment.setting.SettingViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityModel;
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityModel_MembersInjector;
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityRepository;
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityRepository_Factory;
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityRepository_MembersInjector;
import com.dalretia.module.mine.fragment.suggest.SuggestRepository;
import com.dalretia.module.mine.fragment.suggest.SuggestRepository_Factory;
import com.dalretia.module.mine.fragment.suggest.SuggestViewModel;
import com.dalretia.module.mine.fragment.vip.VipRepository;
import com.dalretia.module.mine.fragment.vip.VipRepository_Factory;
import com.dalretia.module.mine.fragment.wallet.WalletRepository;
import com.dalretia.module.mine.fragment.wallet.WalletRepository_Factory;
import com.dalretia.module.mine.fragment.wallet.WalletViewModel;
import com.dalretia.module.mine.net.MinepageApiService;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Holds the nested view-model component, which callers reach as a static nested class.
 */
@DaggerGenerated
public final class DaggerAppApplication_HiltComponents_SingletonC {

  // View-model component: creates repositories and injects them into view models.
  public static final class ViewModelCImpl extends AppApplication_HiltComponents.ViewModelC {
    /**
     * Each of these fields holds a Provider for one view model type, whose instances are obtained
     * through get(). The fields are public and not final, so any code holding this component can
     * read or replace them.
     */
    public Provider<CyclingDetailsViewModel> cyclingDetailsViewModelProvider;
    public Provider<SuggestViewModel> suggestViewModelProvider;
    public Provider<TravelCardViewModel> travelCardViewModelProvider;
    public Provider<WaitReceiveViewModel> waitReceiveViewModelProvider;
    public Provider<WalkViewModel> walkViewModelProvider;
    public Provider<WalletViewModel> walletViewModelProvider;
    public Provider<WxPhoneBindingViewModel> wxPhoneBindingViewModelProvider;
    public Provider<CallPoliceViewModel> callPoliceViewModelProvider;
    public Provider<PayMoneyViewModel> payMoneyViewModelProvider;
    public Provider<PhoneLoginViewModel> phoneLoginViewModelProvider;
    public Provider<CarbonEmissionViewModel> carbonEmissionViewModelProvider;
    public Provider<PhotoAuthenticationViewModel> photoAuthenticationViewModelProvider;
    public Provider<CertificationDetailViewModel> certificationDetailViewModelProvider;
    public Provider<CertificationSuccessViewModel> certificationSuccessViewModelProvider;
    /**
     * This is the link to the application-wide component. Every API service used below, and the
     * station details repository, is looked up through static accessors on SingletonCImpl that
     * take this reference. Being final, it cannot be rebound after construction.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Stores only the singleton link. No service or repository is fetched here, so every lookup
     * happens later, inside the individual inject and create calls.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Returns the same model it received, which is why callers may ignore the result. The
     * repository is obtained from provideDrawMoneyRepository() at the moment of injection and is
     * not cached in this class.
     */
    @CanIgnoreReturnValue
    public final DrawMoneyViewModel injectDrawMoneyViewModel(DrawMoneyViewModel model) {
      DrawMoneyViewModel_MembersInjector.injectRepository(model, provideDrawMoneyRepository());
      return model;
    }

    /**
     * Same shape as the draw-money injection: a single field write through the members injector,
     * with the repository taken from provideRechargeRepository() at call time.
     */
    @CanIgnoreReturnValue
    public final RechargeViewModel injectRechargeViewModel(RechargeViewModel model) {
      RechargeViewModel_MembersInjector.injectRepository(model, provideRechargeRepository());
      return model;
    }

    /**
     * This is a two-step build. newInstance() creates the repository with no arguments, then
     * injectServiceMenuRepository fills its mApi. The result is a new object on every call, so
     * view models injected through this path never share a ServiceMenuRepository.
     */
    public final ServiceMenuRepository createServiceMenuRepository() {
      return injectServiceMenuRepository(ServiceMenuRepository_Factory.newInstance());
    }

    /**
     * Uses the same two-step build as the other create methods, producing a list repository whose
     * mApi is the homepage API service.
     */
    public final EInformationListRepository createEInformationListRepository() {
      return injectEInformationListRepository(EInformationListRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final EInformationListRepository injectEInformationListRepository(EInformationListRepository repository) {
      // Fetches the service through the singleton's provider on each injection and casts it to
      // HomepageApiService. If the provider yielded another type, the cast would throw
      // ClassCastException here, before the repository is returned.
      EInformationListRepository_MembersInjector.injectMApi(repository, (HomepageApiService) SingletonCImpl.getHomepageApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * Builds a SetUpSecutityRepository whose mApi comes from the minepage provider rather than the
     * homepage one, because injectSetUpSecutityRepository reads that provider.
     */
    public final SetUpSecutityRepository createSetUpSecutityRepository() {
      return injectSetUpSecutityRepository(SetUpSecutityRepository_Factory.newInstance());
    }

    /**
     * Each call yields a distinct EInformationRepository. injectEInformationViewModel relies on
     * this to give every view model its own repository instance.
     */
    public final EInformationRepository createEInformationRepository() {
      return injectEInformationRepository(EInformationRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final EInformationRepository injectEInformationRepository(EInformationRepository repository) {
      // Field injection happens after construction, so the repository's constructor cannot use
      // mApi. Anything that needs the service must run after this call returns.
      EInformationRepository_MembersInjector.injectMApi(repository, (HomepageApiService) SingletonCImpl.getHomepageApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * The repository comes from provideSchemaNetCarRepository() at call time. This path is
     * separate from injectNetCarSchemaViewModel, which serves the schemaNetCar package's
     * SchemaViewModel through provideNetCarSchemaRepository().
     */
    @CanIgnoreReturnValue
    public final SchemaNetCarViewModel injectSchemaNetCarViewModel(SchemaNetCarViewModel model) {
      SchemaNetCarViewModel_MembersInjector.injectRepository(model, provideSchemaNetCarRepository());
      return model;
    }

    /**
     * Builds a fresh SettingRepository per call, wired to the minepage service by
     * injectSettingRepository.
     */
    public final SettingRepository createSettingRepository() {
      return injectSettingRepository(SettingRepository_Factory.newInstance());
    }

    /**
     * Builds a fresh EntityCardRepository per call. injectEntityCardViewModel uses it, so each
     * entity card view model gets a separate instance.
     */
    public final EntityCardRepository createEntityCardRepository() {
      return injectEntityCardRepository(EntityCardRepository_Factory.newInstance());
    }

    /**
     * Chains creation into injection. createEInformationRepository() runs first and returns a
     * fully injected repository, so the view model never receives one whose mApi is unset.
     */
    @CanIgnoreReturnValue
    public final EInformationViewModel injectEInformationViewModel(EInformationViewModel model) {
      EInformationViewModel_MembersInjector.injectRepository(model, createEInformationRepository());
      return model;
    }

    /**
     * Handles the schema package's SchemaRepository, which is the imported type. The schemaNetCar
     * package has a type with the same simple name, which must therefore be written fully
     * qualified below.
     */
    @CanIgnoreReturnValue
    public final SchemaRepository injectSchemaRepository(SchemaRepository repository) {
      SchemaRepository_MembersInjector.injectMApi(repository, (HomepageApiService) SingletonCImpl.getHomepageApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * Delegates to injectSuggestRepository after newInstance(). As with the other create methods,
     * the repository is returned only after that injection call completes.
     */
    public final SuggestRepository createSuggestRepository() {
      return injectSuggestRepository(SuggestRepository_Factory.newInstance());
    }

    /**
     * Builds the repository behind injectEstimateInfoViewModel. Its mApi is the car-page service,
     * not the homepage one.
     */
    public final EstimateInfoRepository createEstimateInfoRepository() {
      return injectEstimateInfoRepository(EstimateInfoRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final EntityCardRepository injectEntityCardRepository(EntityCardRepository repository) {
      EntityCardRepository_MembersInjector.injectMApi(repository, (HomepageApiService) SingletonCImpl.getHomepageApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * Performs the same field injection as injectSchemaRepository, but for the schemaNetCar
     * package's SchemaRepository. The NetCar prefix in the method name distinguishes the two
     * methods, since both parameter types share the simple name SchemaRepository.
     */
    @CanIgnoreReturnValue
    public final com.dalretia.module.home.fragment.schemaNetCar.SchemaRepository injectNetCarSchemaRepository(com.dalretia.module.home.fragment.schemaNetCar.SchemaRepository repository) {
      com.dalretia.module.home.fragment.schemaNetCar.SchemaRepository_MembersInjector.injectMApi(repository,
          (HomepageApiService) SingletonCImpl.getHomepageApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * Builds a fresh TravelCardRepository per call, injected by injectTravelCardRepository before
     * it is returned.
     */
    public final TravelCardRepository createTravelCardRepository() {
      return injectTravelCardRepository(TravelCardRepository_Factory.newInstance());
    }

    /**
     * Builds a fresh FreeCardRepository per call. injectFreeCardViewModel calls it, so each free
     * card view model gets its own repository.
     */
    public final FreeCardRepository createFreeCardRepository() {
      return injectFreeCardRepository(FreeCardRepository_Factory.newInstance());
    }

    /**
     * The entity card view model receives a newly built, already injected repository from
     * createEntityCardRepository().
     */
    @CanIgnoreReturnValue
    public final EntityCardViewModel injectEntityCardViewModel(EntityCardViewModel model) {
      EntityCardViewModel_MembersInjector.injectRepository(model, createEntityCardRepository());
      return model;
    }

    /**
     * SchemaSmartViewModel and SchemaViewModel both take their repository from
     * provideSchemaRepository(). Whether they share an instance depends on that method, not on
     * anything in these two injectors.
     */
    @CanIgnoreReturnValue
    public final SchemaSmartViewModel injectSchemaSmartViewModel(SchemaSmartViewModel model) {
      SchemaSmartViewModel_MembersInjector.injectRepository(model, provideSchemaRepository());
      return model;
    }

    /**
     * Builds a fresh VipRepository per call through injectVipRepository.
     */
    public final VipRepository createVipRepository() {
      return injectVipRepository(VipRepository_Factory.newInstance());
    }

    /**
     * Both injectHomeViewModel and injectInformationViewModel call this. Because each call builds
     * a new object, a HomeViewModel and an InformationViewModel injected here never share a
     * HomeRepository.
     */
    public final HomeRepository createHomeRepository() {
      return injectHomeRepository(HomeRepository_Factory.newInstance());
    }

    /**
     * EstimateInfoRepository and AcceptOrderRepository both take mApi from the car-page provider.
     * The homepage provider is not consulted for either.
     */
    @CanIgnoreReturnValue
    public final EstimateInfoRepository injectEstimateInfoRepository(EstimateInfoRepository repository) {
      EstimateInfoRepository_MembersInjector.injectMApi(repository, (CarPageApiService) SingletonCImpl.getCarPageApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    @CanIgnoreReturnValue
    public final SchemaViewModel injectSchemaViewModel(SchemaViewModel model) {
      SchemaViewModel_MembersInjector.injectRepository(model, provideSchemaRepository());
      return model;
    }

    /**
     * Builds a fresh WaitReceiveRepository per call through injectWaitReceiveRepository.
     */
    public final WaitReceiveRepository createWaitReceiveRepository() {
      return injectWaitReceiveRepository(WaitReceiveRepository_Factory.newInstance());
    }

    /**
     * Builds the repository for injectIdentityInformationViewModel. Its mApi is a
     * CommonApiService, the same service type given to the security center and add-contact
     * repositories.
     */
    public final IdentityInformationRepository createIdentityInformationRepository() {
      return injectIdentityInformationRepository(IdentityInformationRepository_Factory.newInstance());
    }

    /**
     * The estimate info view model gets its own repository from createEstimateInfoRepository(),
     * already wired to the car-page service.
     */
    @CanIgnoreReturnValue
    public final EstimateInfoViewModel injectEstimateInfoViewModel(EstimateInfoViewModel model) {
      EstimateInfoViewModel_MembersInjector.injectRepository(model, createEstimateInfoRepository());
      return model;
    }

    /**
     * Injects the schemaNetCar package's SchemaViewModel, written fully qualified because its
     * simple name clashes with the imported schema package type. Its repository comes from
     * provideNetCarSchemaRepository().
     */
    @CanIgnoreReturnValue
    public final com.dalretia.module.home.fragment.schemaNetCar.SchemaViewModel injectNetCarSchemaViewModel(com.dalretia.module.home.fragment.schemaNetCar.SchemaViewModel model) {
      com.dalretia.module.home.fragment.schemaNetCar.SchemaViewModel_MembersInjector.injectRepository(model,
          provideNetCarSchemaRepository());
      return model;
    }

    /**
     * Builds a fresh WalletRepository per call through injectWalletRepository.
     */
    public final WalletRepository createWalletRepository() {
      return injectWalletRepository(WalletRepository_Factory.newInstance());
    }

    /**
     * The security center repository gets the common API service. injectSecurityCenterViewModel
     * obtains its repository from provideSecurityCenterRepository(), not from a create method in
     * this class.
     */
    @CanIgnoreReturnValue
    public final SecurityCenterRepository injectSecurityCenterRepository(SecurityCenterRepository repository) {
      SecurityCenterRepository_MembersInjector.injectMApi(repository, (CommonApiService) SingletonCImpl.getCommonApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * WelfareRepository receives its marketing service through the constructor instead of through
     * newInstance() plus field injection. The object is therefore complete once built, needs no
     * separate inject step, and is new on every call.
     */
    public final WelfareRepository createWelfareRepository() {
      return new WelfareRepository((MarketingApiService) SingletonCImpl.getMarketingApiServiceProvider(singletonCImpl).get());
    }

    @CanIgnoreReturnValue
    public final AcceptOrderRepository injectAcceptOrderRepository(AcceptOrderRepository repository) {
      AcceptOrderRepository_MembersInjector.injectMApi(repository, (CarPageApiService) SingletonCImpl.getCarPageApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * The free card view model gets a separate, already injected repository per call.
     */
    @CanIgnoreReturnValue
    public final FreeCardViewModel injectFreeCardViewModel(FreeCardViewModel model) {
      FreeCardViewModel_MembersInjector.injectRepository(model, createFreeCardRepository());
      return model;
    }

    @CanIgnoreReturnValue
    public final SecurityCenterViewModel injectSecurityCenterViewModel(SecurityCenterViewModel model) {
      SecurityCenterViewModel_MembersInjector.injectRepository(model, provideSecurityCenterRepository());
      return model;
    }

    /**
     * createAcceptOrderRepository is declared later in the class. Member order does not affect
     * calls in Java, so it can be used here.
     */
    @CanIgnoreReturnValue
    public final AcceptOrderViewModel injectAcceptOrderViewModel(AcceptOrderViewModel model) {
      AcceptOrderViewModel_MembersInjector.injectRepository(model, createAcceptOrderRepository());
      return model;
    }

    /**
     * Reached from both the home and information view model paths through createHomeRepository().
     */
    @CanIgnoreReturnValue
    public final HomeRepository injectHomeRepository(HomeRepository repository) {
      HomeRepository_MembersInjector.injectMApi(repository, (HomepageApiService) SingletonCImpl.getHomepageApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    @CanIgnoreReturnValue
    public final ServiceMenuRepository injectServiceMenuRepository(ServiceMenuRepository repository) {
      ServiceMenuRepository_MembersInjector.injectMApi(repository, (HomepageApiService) SingletonCImpl.getHomepageApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * Supplies the common service to the add-contact repository. injectAddContactViewModel obtains
     * its repository from createAddContactRepository().
     */
    @CanIgnoreReturnValue
    public final AddContactRepository injectAddContactRepository(AddContactRepository repository) {
      AddContactRepository_MembersInjector.injectMApi(repository, (CommonApiService) SingletonCImpl.getCommonApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    @CanIgnoreReturnValue
    public final HomeViewModel injectHomeViewModel(HomeViewModel model) {
      HomeViewModel_MembersInjector.injectRepository(model, createHomeRepository());
      return model;
    }

    @CanIgnoreReturnValue
    public final ServiceMenuViewModel injectServiceMenuViewModel(ServiceMenuViewModel model) {
      ServiceMenuViewModel_MembersInjector.injectRepository(model, createServiceMenuRepository());
      return model;
    }

    /**
     * Uses the same two-step build as the other create methods: newInstance() first, then
     * injectAcceptOrderRepository sets mApi from the car-page provider before the repository is
     * returned.
     */
    public final AcceptOrderRepository createAcceptOrderRepository() {
      return injectAcceptOrderRepository(AcceptOrderRepository_Factory.newInstance());
    }

    /**
     * The add-contact view model receives its repository from createAddContactRepository() at call
     * time, not from a cached instance.
     */
    @CanIgnoreReturnValue
    public final AddContactViewModel injectAddContactViewModel(AddContactViewModel model) {
      AddContactViewModel_MembersInjector.injectRepository(model, createAddContactRepository());
      return model;
    }

    @CanIgnoreReturnValue
    public final IdentityInformationRepository injectIdentityInformationRepository(IdentityInformationRepository repository) {
      IdentityInformationRepository_MembersInjector.injectMApi(repository, (CommonApiService) SingletonCImpl.getCommonApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * Injects a repository into SetUpSecutityModel. The repository is built fresh per call by
     * createSetUpSecutityRepository() and wired to the minepage service.
     */
    @CanIgnoreReturnValue
    public final SetUpSecutityModel injectSetUpSecutityModel(SetUpSecutityModel model) {
      SetUpSecutityModel_MembersInjector.injectRepository(model, createSetUpSecutityRepository());
      return model;
    }

    @CanIgnoreReturnValue
    public final AdvertiseRepository injectAdvertiseRepository(AdvertiseRepository repository) {
      AdvertiseRepository_MembersInjector.injectMApi(repository, (HomepageApiService) SingletonCImpl.getHomepageApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * The identity information view model gets a new repository per call, backed by the common API
     * service.
     */
    @CanIgnoreReturnValue
    public final IdentityInformationViewModel injectIdentityInformationViewModel(IdentityInformationViewModel model) {
      IdentityInformationViewModel_MembersInjector.injectRepository(model, createIdentityInformationRepository());
      return model;
    }

    /**
     * The minepage service also backs the setting, alarm clock and itinerary calendar repositories
     * injected below.
     */
    @CanIgnoreReturnValue
    public final SetUpSecutityRepository injectSetUpSecutityRepository(SetUpSecutityRepository repository) {
      SetUpSecutityRepository_MembersInjector.injectMApi(repository, (MinepageApiService) SingletonCImpl.getMinepageApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    @CanIgnoreReturnValue
    public final AdvertiseViewModel injectAdvertiseViewModel(AdvertiseViewModel model) {
      AdvertiseViewModel_MembersInjector.injectRepository(model, createAdvertiseRepository());
      return model;
    }

    /**
     * The information view model takes a HomeRepository rather than a repository of its own
     * package. createHomeRepository() gives it an instance separate from any HomeViewModel's.
     */
    @CanIgnoreReturnValue
    public final InformationViewModel injectInformationViewModel(InformationViewModel model) {
      InformationViewModel_MembersInjector.injectRepository(model, createHomeRepository());
      return model;
    }

    @CanIgnoreReturnValue
    public final SettingRepository injectSettingRepository(SettingRepository repository) {
      SettingRepository_MembersInjector.injectMApi(repository, (MinepageApiService) SingletonCImpl.getMinepageApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    @CanIgnoreReturnValue
    public final AlarmClockRepository injectAlarmClockRepository(AlarmClockRepository repository) {
      AlarmClockRepository_MembersInjector.injectMApi(repository, (MinepageApiService) SingletonCImpl.getMinepageApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    @CanIgnoreReturnValue
    public final ItineraryCalendarRepository injectItineraryCalendarRepository(ItineraryCalendarRepository repository) {
      ItineraryCalendarRepository_MembersInjector.injectMApi(repository, (MinepageApiService) SingletonCImpl.getMinepageApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    @CanIgnoreReturnValue
    public final SettingViewModel injectSettingViewModel(SettingViewModel model) {
      SettingViewModel_MembersInjector.injectRepository(model, createSettingRepository());
      return model;
    }

    /**
     * The alarm clock and itinerary calendar view models follow the same pattern as the setting
     * one: a create method builds the repository at call time and passes it straight to the
     * members injector.
     */
    @CanIgnoreReturnValue
    public final AlarmClockViewModel injectAlarmClockViewModel(AlarmClockViewModel model) {
      AlarmClockViewModel_MembersInjector.injectRepository(model, createAlarmClockRepository());
      return model;
    }

    @CanIgnoreReturnValue
    public final ItineraryCalendarViewModel injectItineraryCalendarViewModel(ItineraryCalendarViewModel model) {
      ItineraryCalendarViewModel_MembersInjector.injectRepository(model, createItineraryCalendarRepository());
      return model;
    }

    /**
     * Unlike the other view models, this repository is not built in this class. It is taken from a
     * provider on the singleton component, cast to DetailsRepository, and written through
     * injectMRepository rather than injectRepository, so its lifetime follows that provider.
     */
    @CanIgnoreReturnValue
    public final StationDetailsViewModel injectStationDetailsViewModel(StationDetailsViewModel model) {
      StationDetailsViewModel_MembersInjector.injectMRepository(model, (DetailsRepository) SingletonCImpl.getDetailsRepositoryProvider(singletonCImpl).get());
      return model;
    }
  }
}
