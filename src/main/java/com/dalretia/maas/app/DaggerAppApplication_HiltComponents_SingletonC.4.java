/*
 * Wires repositories and view models for a view-model-level component by building each repository
 * fresh and filling its API field from services reached through the enclosing singleton component.
 * Each no-argument repository method calls a factory's newInstance and then hands the object to a
 * matching inject method, which sets its mApi field from a provider fetched through a static
 * SingletonCImpl accessor. Two repositories, for bus and scan, instead receive their service
 * through the constructor. The view-model inject methods call those repository methods and store
 * the result on a view model that already exists, then return that same object. The methods shown
 * read only the singletonCImpl reference, so every call builds new repository instances.
 */
package com.dalretia.maas.app;
import com.dalretia.maas.common.net.CommonApiService;
import com.dalretia.maas.common.net.OrderApiService;
import com.dalretia.maas.common.net.PayApiService;
import com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationRepository;
import com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationRepository_Factory;
import com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationRepository_MembersInjector;
import com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationViewModel;
import com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationViewModel_MembersInjector;
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginRepository;
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginRepository_Factory;
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginRepository_MembersInjector;
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginViewModel;
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginViewModel_MembersInjector;
import com.dalretia.maas.common.ui.paytype.PayMoneyCommonRepository;
import com.dalretia.maas.common.ui.paytype.PayMoneyCommonRepository_Factory;
import com.dalretia.maas.common.ui.paytype.PayMoneyCommonRepository_MembersInjector;
import com.dalretia.maas.common.ui.paytype.PayMoneyCommonViewModel;
import com.dalretia.maas.common.ui.paytype.PayMoneyCommonViewModel_MembersInjector;
import com.dalretia.maas.common.ui.paytype.PayMoneyRepository;
import com.dalretia.maas.common.ui.paytype.PayMoneyRepository_Factory;
import com.dalretia.maas.common.ui.paytype.PayMoneyRepository_MembersInjector;
import com.dalretia.maas.common.ui.paytype.PayMoneyViewModel;
import com.dalretia.maas.common.ui.paytype.PayMoneyViewModel_MembersInjector;
import com.dalretia.maas.common.ui.quicklogin.QuickLoginRepository;
import com.dalretia.maas.common.ui.quicklogin.QuickLoginRepository_Factory;
import com.dalretia.maas.common.ui.quicklogin.QuickLoginRepository_MembersInjector;
import com.dalretia.maas.common.ui.quicklogin.QuickLoginViewModel;
import com.dalretia.maas.common.ui.quicklogin.QuickLoginViewModel_MembersInjector;
import com.dalretia.maas.common.ui.scan.ScanRepository;
import com.dalretia.maas.common.ui.scan.ScanViewModel;
import com.dalretia.maas.common.ui.search.SearchRepository;
import com.dalretia.maas.common.ui.search.SearchViewModel_MembersInjector;
import com.dalretia.maas.common.ui.search.common.CommonSearchViewModel;
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailRepository;
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailRepository_Factory;
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailViewModel;
import com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessRepository;
import com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessRepository_Factory;
import com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessViewModel;
import com.dalretia.maas.common.ui.security.contactList.ContactListRepository;
import com.dalretia.maas.common.ui.security.contactList.ContactListRepository_Factory;
import com.dalretia.maas.common.ui.security.contactList.ContactListRepository_MembersInjector;
import com.dalretia.maas.common.ui.security.contactList.ContactListViewModel;
import com.dalretia.maas.common.ui.security.contactList.ContactListViewModel_MembersInjector;
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterRepository;
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterRepository_Factory;
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterViewModel;
import com.dalretia.maas.common.ui.webview.richView.CommonRichViewRepository;
import com.dalretia.maas.common.ui.webview.richView.CommonRichViewRepository_Factory;
import com.dalretia.maas.common.ui.webview.richView.CommonRichViewRepository_MembersInjector;
import com.dalretia.maas.common.ui.webview.richView.CommonRichViewViewModel;
import com.dalretia.maas.common.ui.webview.richView.CommonRichViewViewModel_MembersInjector;
import com.dalretia.maas.ui.bycar.ByCarCodeViewModel;
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairRepository;
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairRepository_Factory;
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingRepository;
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingRepository_Factory;
import com.dalretia.module.bus.fragment.BusRepository;
import com.dalretia.module.bus.fragment.details.SiteDetailsViewModel;
import com.dalretia.module.bus.net.BusPageApiService;
import com.dalretia.module.car.fragment.callPolice.CallPoliceRepository;
import com.dalretia.module.car.fragment.callPolice.CallPoliceRepository_Factory;
import com.dalretia.module.car.fragment.cancelOrder.CancelReasonRepository;
import com.dalretia.module.car.fragment.cancelOrder.CancelReasonRepository_Factory;
import com.dalretia.module.car.fragment.cancelOrder.CancelReasonViewModel;
import com.dalretia.module.car.fragment.passengerInfo.PassengerInfoRepository;
import com.dalretia.module.car.fragment.passengerInfo.PassengerInfoRepository_Factory;
import com.dalretia.module.car.fragment.passengerInfo.PassengerInfoRepository_MembersInjector;
import com.dalretia.module.car.fragment.passengerInfo.PassengerInfoViewModel;
import com.dalretia.module.car.fragment.passengerInfo.PassengerInfoViewModel_MembersInjector;
import com.dalretia.module.car.net.CarPageApiService;
import com.dalretia.module.home.fragment.schema.SchemaRepository;
import com.dalretia.module.home.fragment.schema.SchemaRepository_Factory;
import com.dalretia.module.home.fragment.schema.SchemaViewModel;
import com.dalretia.module.home.fragment.schemaCycling.SchemaCyclingViewModel;
import com.dalretia.module.home.fragment.schemaLightRail.SchemaLightRailViewModel;
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarRepository;
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarRepository_Factory;
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarViewModel;
import com.dalretia.module.home.fragment.schemaSmart.SchemaSmartViewModel;
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuViewModel;
import com.dalretia.module.lightrail.fragment.details.route.RouteDetailsViewModel;
import com.dalretia.module.lightrail.fragment.details.station.StationDetailsViewModel;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionRepository;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionRepository_Factory;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionViewModel;
import com.dalretia.module.mine.fragment.collection.CollectionRepository;
import com.dalretia.module.mine.fragment.collection.CollectionRepository_Factory;
import com.dalretia.module.mine.fragment.collection.CollectionRepository_MembersInjector;
import com.dalretia.module.mine.fragment.collection.CollectionViewModel;
import com.dalretia.module.mine.fragment.collection.CollectionViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.coupon.CouponRepository;
import com.dalretia.module.mine.fragment.coupon.CouponRepository_Factory;
import com.dalretia.module.mine.fragment.coupon.CouponRepository_MembersInjector;
import com.dalretia.module.mine.fragment.coupon.CouponTypeViewModel;
import com.dalretia.module.mine.fragment.coupon.CouponTypeViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterRepository;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterRepository_Factory;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterRepository_MembersInjector;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterViewModel;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.credit.CreditRepository;
import com.dalretia.module.mine.fragment.credit.CreditRepository_Factory;
import com.dalretia.module.mine.fragment.credit.CreditRepository_MembersInjector;
import com.dalretia.module.mine.fragment.credit.CreditViewModel;
import com.dalretia.module.mine.fragment.credit.CreditViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.draw.DrawMoneyRepository;
import com.dalretia.module.mine.fragment.draw.DrawMoneyRepository_Factory;
import com.dalretia.module.mine.fragment.draw.DrawMoneyRepository_MembersInjector;
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailRepository;
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailRepository_Factory;
import com.dalretia.module.mine.fragment.recharge.RechargeRepository;
import com.dalretia.module.mine.fragment.recharge.RechargeRepository_Factory;
import com.dalretia.module.mine.fragment.recharge.RechargeRepository_MembersInjector;
import com.dalretia.module.mine.fragment.setting.SettingViewModel;
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityModel;
import com.dalretia.module.mine.fragment.suggest.SuggestViewModel;
import com.dalretia.module.mine.net.MinepageApiService;
import com.dalretia.module.parking.fragment.order.OrderRepository_Factory;
import com.dalretia.module.parking.fragment.order.OrderRepository_MembersInjector;
import com.dalretia.module.parking.net.ParkApiService;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Acts in the shown code only as the enclosing class that groups ViewModelComponent2 under one
 * outer name.
 */
@DaggerGenerated
public final class DaggerAppApplication_HiltComponents_SingletonC {

  /**
   * Extends AppApplication_HiltComponents.ViewModelC, so an instance can be used wherever that
   * component type is expected, while every dependency it hands out is resolved through the
   * singleton component given to its constructor.
   */
  public static final class ViewModelComponent2 extends AppApplication_HiltComponents.ViewModelC {
    /**
     * These public providers, one per view model type, each yield an instance of their type from
     * get(). They are non-final, so code outside this class can assign them, and the methods in
     * this class never read them.
     */
    public Provider<CommonRichViewViewModel> commonRichViewViewModelProvider;
    public Provider<RouteDetailsViewModel> routeDetailsViewModelProvider;
    public Provider<ScanViewModel> scanViewModelProvider;
    public Provider<ContactListViewModel> contactListViewModelProvider;
    public Provider<SchemaCyclingViewModel> schemaCyclingViewModelProvider;
    public Provider<SchemaLightRailViewModel> schemaLightRailViewModelProvider;
    public Provider<SchemaNetCarViewModel> schemaNetCarViewModelProvider;
    public Provider<CreditViewModel> creditViewModelProvider;
    public Provider<SchemaSmartViewModel> schemaSmartViewModelProvider;
    public Provider<SchemaViewModel> schemaViewModelProvider;
    /**
     * This type is named in full because the simple name SchemaViewModel already refers to the
     * type imported from the schema package, whose provider is the field above.
     */
    public Provider<com.dalretia.module.home.fragment.schemaNetCar.SchemaViewModel> schemaNetCarSchemaViewModelProvider;
    public Provider<SecurityCenterViewModel> securityCenterViewModelProvider;
    public Provider<ServiceMenuViewModel> serviceMenuViewModelProvider;
    public Provider<SetUpSecutityModel> setUpSecurityModelProvider;
    public Provider<SettingViewModel> settingViewModelProvider;
    public Provider<SiteDetailsViewModel> siteDetailsViewModelProvider;
    public Provider<StationDetailsViewModel> stationDetailsViewModelProvider;
    public Provider<SuggestViewModel> suggestViewModelProvider;
    public Provider<ByCarCodeViewModel> byCarCodeViewModelProvider;
    public Provider<CancelReasonViewModel> cancelReasonViewModelProvider;
    public Provider<CarbonEmissionViewModel> carbonEmissionViewModelProvider;
    public Provider<CertificationDetailViewModel> certificationDetailViewModelProvider;
    public Provider<CertificationSuccessViewModel> certificationSuccessViewModelProvider;
    public Provider<CollectionViewModel> collectionViewModelProvider;
    /**
     * This is the only link to application-wide services. Each API service lookup below passes it
     * to a static SingletonCImpl accessor, so a null value here makes every repository build fail
     * with a NullPointerException.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Only stores the singleton component and builds nothing, so constructing the component costs
     * little and each repository or view model is created later, when its method is called.
     */
    public ViewModelComponent2(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    // Static accessors used by the switching providers to inject view models of a given component.
    public static CertificationSuccessViewModel accessInjectCertificationSuccessViewModel(ViewModelComponent2 component, CertificationSuccessViewModel model) {
      // Forwards to the instance method on the given component, so a caller that holds only a
      // component reference can still inject. The same model object comes back, and a null
      // component throws NullPointerException before any injection happens.
      return component.injectCertificationSuccessViewModel(model);
    }

    /**
     * Passes the model to injectCollectionViewModel on component, which gives the model a newly
     * built CollectionRepository whose mApi field holds a MinepageApiService.
     */
    public static CollectionViewModel accessInjectCollectionViewModel(ViewModelComponent2 component, CollectionViewModel model) {
      return component.injectCollectionViewModel(model);
    }

    /**
     * Forwards to injectCommonRichViewViewModel, so the model receives a new
     * CommonRichViewRepository backed by the CommonApiService from the singleton component.
     */
    public static CommonRichViewViewModel accessInjectCommonRichViewViewModel(ViewModelComponent2 component, CommonRichViewViewModel model) {
      return component.injectCommonRichViewViewModel(model);
    }

    /**
     * Creates a new BicycleHelpSettingRepository on every call and returns whatever
     * injectBicycleHelpSettingRepository returns for it. Callers never share an instance between
     * calls.
     */
    public final BicycleHelpSettingRepository bicycleHelpSettingRepository() {
      return injectBicycleHelpSettingRepository(BicycleHelpSettingRepository_Factory.newInstance());
    }

    /**
     * The CanIgnoreReturnValue annotation lets callers discard the result, because the method
     * changes the argument in place and returns that same reference for chaining.
     */
    @CanIgnoreReturnValue
    public final CollectionRepository injectCollectionRepository(CollectionRepository repository) {
      // Injection into the field runs after the factory's constructor has returned, so
      // CollectionRepository cannot use mApi while it is being constructed. The provider's get()
      // runs on each call, and the cast throws ClassCastException if the provider yields some
      // other type.
      CollectionRepository_MembersInjector.injectMApi(repository, (MinepageApiService) SingletonCImpl.minepageApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * The parking OrderRepository is written out in full because only its factory and members
     * injector are imported, not the repository type itself.
     */
    @CanIgnoreReturnValue
    public final com.dalretia.module.parking.fragment.order.OrderRepository injectParkingOrderRepository(com.dalretia.module.parking.fragment.order.OrderRepository repository) {
      // Sets the repository's mApi to the ParkApiService fetched through parkApiServiceProvider.
      // The parking repository is the only one in this class that takes that service.
      OrderRepository_MembersInjector.injectMApi(repository, (ParkApiService) SingletonCImpl.parkApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * Builds a new OrderDetailRepository through its factory and returns the result of
     * injectOrderDetailRepository for it.
     */
    public final OrderDetailRepository orderDetailRepository() {
      return injectOrderDetailRepository(OrderDetailRepository_Factory.newInstance());
    }

    /**
     * Builds a new BicycleRepairRepository on each call and passes it through
     * injectBicycleRepairRepository before returning it.
     */
    public final BicycleRepairRepository bicycleRepairRepository() {
      return injectBicycleRepairRepository(BicycleRepairRepository_Factory.newInstance());
    }

    /**
     * Trace: the call goes to collectionRepository(), which goes to
     * CollectionRepository_Factory.newInstance() and then to injectCollectionRepository, which
     * sets mApi from MinepageApiService. The result is then stored on the model. Injecting two
     * models therefore gives each its own repository.
     */
    @CanIgnoreReturnValue
    public final CollectionViewModel injectCollectionViewModel(CollectionViewModel model) {
      CollectionViewModel_MembersInjector.injectRepository(model, collectionRepository());
      return model;
    }

    /**
     * Fills PassengerInfoRepository's API field. Its caller passenger InfoRepository() hands it an
     * instance that was just created.
     */
    @CanIgnoreReturnValue
    public final PassengerInfoRepository injectPassengerInfoRepository(PassengerInfoRepository repository) {
      // The passenger-info repository takes CarPageApiService. The car page provider is reached
      // only here in this class.
      PassengerInfoRepository_MembersInjector.injectMApi(repository, (CarPageApiService) SingletonCImpl.carPageApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * Creates a parking OrderRepository through its factory and runs injectParkingOrderRepository
     * on it, which sets its mApi to the ParkApiService.
     */
    public final com.dalretia.module.parking.fragment.order.OrderRepository parkingOrderRepository() {
      return injectParkingOrderRepository(OrderRepository_Factory.newInstance());
    }

    /**
     * Uses constructor injection rather than a factory followed by a members injector, so
     * BusPageApiService is already available while BusRepository's constructor runs, and no
     * separate inject step follows.
     */
    public final BusRepository busRepository() {
      return new BusRepository((BusPageApiService) SingletonCImpl.busPageApiServiceProvider(singletonCImpl).get());
    }

    /**
     * Supplies CommonRichViewRepository with CommonApiService. The same service type also backs
     * the pay-common, contact-list, phone-login, photo-authentication and quick-login
     * repositories.
     */
    @CanIgnoreReturnValue
    public final CommonRichViewRepository injectCommonRichViewRepository(CommonRichViewRepository repository) {
      CommonRichViewRepository_MembersInjector.injectMApi(repository, (CommonApiService) SingletonCImpl.commonApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * Gives the model a new PassengerInfoRepository on each call. The repository is built and
     * injected before injectRepository stores it.
     */
    @CanIgnoreReturnValue
    public final PassengerInfoViewModel injectPassengerInfoViewModel(PassengerInfoViewModel model) {
      PassengerInfoViewModel_MembersInjector.injectRepository(model, passengerInfoRepository());
      return model;
    }

    /**
     * Builds a new PassengerInfoRepository through its factory and wires it with CarPageApiService
     * through injectPassengerInfoRepository.
     */
    public final PassengerInfoRepository passengerInfoRepository() {
      return injectPassengerInfoRepository(PassengerInfoRepository_Factory.newInstance());
    }

    /**
     * Creates a new CallPoliceRepository on each call and returns the result of
     * injectCallPoliceRepository for it.
     */
    public final CallPoliceRepository callPoliceRepository() {
      return injectCallPoliceRepository(CallPoliceRepository_Factory.newInstance());
    }

    /**
     * The model receives the value of commonRichViewRepository(), which is a fresh repository that
     * already holds its CommonApiService.
     */
    @CanIgnoreReturnValue
    public final CommonRichViewViewModel injectCommonRichViewViewModel(CommonRichViewViewModel model) {
      CommonRichViewViewModel_MembersInjector.injectRepository(model, commonRichViewRepository());
      return model;
    }

    /**
     * Sets PayMoneyCommonRepository's mApi to CommonApiService, not to PayApiService, which is the
     * service PayMoneyRepository receives further down.
     */
    @CanIgnoreReturnValue
    public final PayMoneyCommonRepository injectPayMoneyCommonRepository(PayMoneyCommonRepository repository) {
      PayMoneyCommonRepository_MembersInjector.injectMApi(repository, (CommonApiService) SingletonCImpl.commonApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * Builds a new PayMoneyCommonRepository and injects it before returning it. This is what
     * injectPayMoneyCommonViewModel stores on its model.
     */
    public final PayMoneyCommonRepository payMoneyCommonRepository() {
      return injectPayMoneyCommonRepository(PayMoneyCommonRepository_Factory.newInstance());
    }

    /**
     * Creates a new CancelReasonRepository through its factory and passes it to
     * injectCancelReasonRepository.
     */
    public final CancelReasonRepository cancelReasonRepository() {
      return injectCancelReasonRepository(CancelReasonRepository_Factory.newInstance());
    }

    /**
     * Unlike the other view-model inject methods, this one does not build a repository here. It
     * takes whatever searchRepositoryProvider yields, so whether several models share one
     * SearchRepository depends on that provider.
     */
    @CanIgnoreReturnValue
    public final CommonSearchViewModel injectCommonSearchViewModel(CommonSearchViewModel model) {
      // Uses SearchViewModel's injector, so its injectRepository must accept a
      // CommonSearchViewModel for this call to compile.
      SearchViewModel_MembersInjector.injectRepository(model, (SearchRepository) SingletonCImpl.searchRepositoryProvider(singletonCImpl).get());
      return model;
    }

    /**
     * Wires the model with a new PayMoneyCommonRepository on each call, so two payment-type
     * screens never share repository state through this method.
     */
    @CanIgnoreReturnValue
    public final PayMoneyCommonViewModel injectPayMoneyCommonViewModel(PayMoneyCommonViewModel model) {
      PayMoneyCommonViewModel_MembersInjector.injectRepository(model, payMoneyCommonRepository());
      return model;
    }

    /**
     * Builds a new PayMoneyRepository and injects it with PayApiService before returning it.
     */
    public final PayMoneyRepository payMoneyRepository() {
      return injectPayMoneyRepository(PayMoneyRepository_Factory.newInstance());
    }

    /**
     * Creates a new CarbonEmissionRepository through its factory and returns what
     * injectCarbonEmissionRepository gives back.
     */
    public final CarbonEmissionRepository carbonEmissionRepository() {
      return injectCarbonEmissionRepository(CarbonEmissionRepository_Factory.newInstance());
    }

    /**
     * Sets ContactListRepository's mApi to CommonApiService. Its only caller in this class,
     * contactListRepository(), passes an instance that was just created.
     */
    @CanIgnoreReturnValue
    public final ContactListRepository injectContactListRepository(ContactListRepository repository) {
      ContactListRepository_MembersInjector.injectMApi(repository, (CommonApiService) SingletonCImpl.commonApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * PayMoneyRepository is the only repository here that receives PayApiService. The cast throws
     * ClassCastException if the provider yields another type.
     */
    @CanIgnoreReturnValue
    public final PayMoneyRepository injectPayMoneyRepository(PayMoneyRepository repository) {
      PayMoneyRepository_MembersInjector.injectMApi(repository, (PayApiService) SingletonCImpl.payApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * Builds a new PhoneLoginRepository and runs injectPhoneLoginRepository on it, which sets its
     * mApi to CommonApiService.
     */
    public final PhoneLoginRepository phoneLoginRepository() {
      return injectPhoneLoginRepository(PhoneLoginRepository_Factory.newInstance());
    }

    /**
     * Creates a new CertificationDetailRepository through its factory and passes it to
     * injectCertificationDetailRepository.
     */
    public final CertificationDetailRepository certificationDetailRepository() {
      return injectCertificationDetailRepository(CertificationDetailRepository_Factory.newInstance());
    }

    /**
     * Gives the model the repository returned by contactListRepository(), which is always newly
     * built and injected, so each injection adds one repository object.
     */
    @CanIgnoreReturnValue
    public final ContactListViewModel injectContactListViewModel(ContactListViewModel model) {
      ContactListViewModel_MembersInjector.injectRepository(model, contactListRepository());
      return model;
    }

    /**
     * Stores a new PayMoneyRepository on the model. That repository already holds PayApiService by
     * the time injectRepository receives it.
     */
    @CanIgnoreReturnValue
    public final PayMoneyViewModel injectPayMoneyViewModel(PayMoneyViewModel model) {
      PayMoneyViewModel_MembersInjector.injectRepository(model, payMoneyRepository());
      return model;
    }

    /**
     * Builds a new PhotoAuthenticationRepository and injects it with CommonApiService before
     * returning it.
     */
    public final PhotoAuthenticationRepository photoAuthenticationRepository() {
      return injectPhotoAuthenticationRepository(PhotoAuthenticationRepository_Factory.newInstance());
    }

    /**
     * Creates a new CertificationSuccessRepository through its factory and returns the result of
     * injectCertificationSuccessRepository for it.
     */
    public final CertificationSuccessRepository certificationSuccessRepository() {
      return injectCertificationSuccessRepository(CertificationSuccessRepository_Factory.newInstance());
    }

    /**
     * Sets CouponCenterRepository's mApi to MinepageApiService, the service shared by this class's
     * coupon, credit, collection, draw-money and recharge repositories.
     */
    @CanIgnoreReturnValue
    public final CouponCenterRepository injectCouponCenterRepository(CouponCenterRepository repository) {
      CouponCenterRepository_MembersInjector.injectMApi(repository, (MinepageApiService) SingletonCImpl.minepageApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * Fills PhoneLoginRepository's API field. It must run before the repository is used, because
     * field injection comes after the factory's constructor has returned.
     */
    @CanIgnoreReturnValue
    public final PhoneLoginRepository injectPhoneLoginRepository(PhoneLoginRepository repository) {
      PhoneLoginRepository_MembersInjector.injectMApi(repository, (CommonApiService) SingletonCImpl.commonApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * Builds a new QuickLoginRepository and injects it with CommonApiService before returning it.
     */
    public final QuickLoginRepository quickLoginRepository() {
      return injectQuickLoginRepository(QuickLoginRepository_Factory.newInstance());
    }

    /**
     * Creates a new CollectionRepository on each call. injectCollectionViewModel relies on this to
     * give each model its own instance.
     */
    public final CollectionRepository collectionRepository() {
      return injectCollectionRepository(CollectionRepository_Factory.newInstance());
    }

    /**
     * Gives the model the result of couponCenterRepository(), a fresh repository backed by
     * MinepageApiService.
     */
    @CanIgnoreReturnValue
    public final CouponCenterViewModel injectCouponCenterViewModel(CouponCenterViewModel model) {
      CouponCenterViewModel_MembersInjector.injectRepository(model, couponCenterRepository());
      return model;
    }

    /**
     * Stores a new PhoneLoginRepository on the model. Its mApi is set before injectRepository is
     * called.
     */
    @CanIgnoreReturnValue
    public final PhoneLoginViewModel injectPhoneLoginViewModel(PhoneLoginViewModel model) {
      PhoneLoginViewModel_MembersInjector.injectRepository(model, phoneLoginRepository());
      return model;
    }

    /**
     * Builds a new RechargeRepository and injects MinepageApiService into it through
     * injectRechargeRepository.
     */
    public final RechargeRepository rechargeRepository() {
      return injectRechargeRepository(RechargeRepository_Factory.newInstance());
    }

    /**
     * Creates a new CommonRichViewRepository through its factory. injectCommonRichViewViewModel
     * depends on this for the repository it stores.
     */
    public final CommonRichViewRepository commonRichViewRepository() {
      return injectCommonRichViewRepository(CommonRichViewRepository_Factory.newInstance());
    }

    /**
     * Sets CouponRepository's mApi from minepageApiServiceProvider, calling get() again on every
     * injection.
     */
    @CanIgnoreReturnValue
    public final CouponRepository injectCouponRepository(CouponRepository repository) {
      CouponRepository_MembersInjector.injectMApi(repository, (MinepageApiService) SingletonCImpl.minepageApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * Supplies PhotoAuthenticationRepository with CommonApiService. Its caller passes an instance
     * that the factory has just built.
     */
    @CanIgnoreReturnValue
    public final PhotoAuthenticationRepository injectPhotoAuthenticationRepository(PhotoAuthenticationRepository repository) {
      PhotoAuthenticationRepository_MembersInjector.injectMApi(repository, (CommonApiService) SingletonCImpl.commonApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * Also uses constructor injection, so ScanRepository receives OrderApiService while it is
     * being constructed. OrderApiService is fetched from the singleton component only here.
     */
    public final ScanRepository scanRepository() {
      return new ScanRepository((OrderApiService) SingletonCImpl.orderApiServiceProvider(singletonCImpl).get());
    }

    /**
     * Builds a new ContactListRepository and runs injectContactListRepository on it before
     * returning it.
     */
    public final ContactListRepository contactListRepository() {
      return injectContactListRepository(ContactListRepository_Factory.newInstance());
    }

    /**
     * CouponTypeViewModel is given a CouponRepository rather than a CouponCenterRepository. A
     * fresh one is built on each call through couponRepository().
     */
    @CanIgnoreReturnValue
    public final CouponTypeViewModel injectCouponTypeViewModel(CouponTypeViewModel model) {
      CouponTypeViewModel_MembersInjector.injectRepository(model, couponRepository());
      return model;
    }

    /**
     * Stores a new PhotoAuthenticationRepository on the model, wired with CommonApiService first.
     */
    @CanIgnoreReturnValue
    public final PhotoAuthenticationViewModel injectPhotoAuthenticationViewModel(PhotoAuthenticationViewModel model) {
      PhotoAuthenticationViewModel_MembersInjector.injectRepository(model, photoAuthenticationRepository());
      return model;
    }

    /**
     * Creates a new SchemaNetCarRepository through its factory and returns the result of
     * injectSchemaNetCarRepository for it.
     */
    public final SchemaNetCarRepository schemaNetCarRepository() {
      return injectSchemaNetCarRepository(SchemaNetCarRepository_Factory.newInstance());
    }

    /**
     * Builds a new CouponCenterRepository and injects MinepageApiService into it before returning
     * it.
     */
    public final CouponCenterRepository couponCenterRepository() {
      return injectCouponCenterRepository(CouponCenterRepository_Factory.newInstance());
    }

    /**
     * Sets CreditRepository's mApi to the MinepageApiService that minepageApiServiceProvider
     * returns.
     */
    @CanIgnoreReturnValue
    public final CreditRepository injectCreditRepository(CreditRepository repository) {
      CreditRepository_MembersInjector.injectMApi(repository, (MinepageApiService) SingletonCImpl.minepageApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * Fills QuickLoginRepository's API field with CommonApiService. The method returns the same
     * reference it was given.
     */
    @CanIgnoreReturnValue
    public final QuickLoginRepository injectQuickLoginRepository(QuickLoginRepository repository) {
      QuickLoginRepository_MembersInjector.injectMApi(repository, (CommonApiService) SingletonCImpl.commonApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * Builds the SchemaRepository from the imported schema package. The one from the schemaNetCar
     * package is built separately by schemaNetCarSchemaRepository().
     */
    public final SchemaRepository schemaRepository() {
      return injectSchemaRepository(SchemaRepository_Factory.newInstance());
    }

    /**
     * Creates a new CouponRepository on each call. It is used by injectCouponTypeViewModel.
     */
    public final CouponRepository couponRepository() {
      return injectCouponRepository(CouponRepository_Factory.newInstance());
    }

    /**
     * Gives the model a new CreditRepository whose mApi is already set to MinepageApiService.
     */
    @CanIgnoreReturnValue
    public final CreditViewModel injectCreditViewModel(CreditViewModel model) {
      CreditViewModel_MembersInjector.injectRepository(model, creditRepository());
      return model;
    }

    /**
     * Stores a fresh QuickLoginRepository on the model. It is built and injected in
     * quickLoginRepository() before this runs.
     */
    @CanIgnoreReturnValue
    public final QuickLoginViewModel injectQuickLoginViewModel(QuickLoginViewModel model) {
      QuickLoginViewModel_MembersInjector.injectRepository(model, quickLoginRepository());
      return model;
    }

    /**
     * Both the type and its factory are written out in full, so that this schemaNetCar
     * SchemaRepository stays separate from the imported SchemaRepository used by
     * schemaRepository().
     */
    public final com.dalretia.module.home.fragment.schemaNetCar.SchemaRepository schemaNetCarSchemaRepository() {
      return injectSchemaNetCarSchemaRepository(com.dalretia.module.home.fragment.schemaNetCar.SchemaRepository_Factory.newInstance());
    }

    /**
     * Builds a new CreditRepository through its factory and injects it before returning it.
     */
    public final CreditRepository creditRepository() {
      return injectCreditRepository(CreditRepository_Factory.newInstance());
    }

    /**
     * Sets DrawMoneyRepository's mApi from minepageApiServiceProvider. Its caller
     * drawMoneyRepository() always passes an instance that was just created.
     */
    @CanIgnoreReturnValue
    public final DrawMoneyRepository injectDrawMoneyRepository(DrawMoneyRepository repository) {
      DrawMoneyRepository_MembersInjector.injectMApi(repository, (MinepageApiService) SingletonCImpl.minepageApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * Fills RechargeRepository's API field with MinepageApiService and returns the same object,
     * which rechargeRepository() then hands back.
     */
    @CanIgnoreReturnValue
    public final RechargeRepository injectRechargeRepository(RechargeRepository repository) {
      RechargeRepository_MembersInjector.injectMApi(repository, (MinepageApiService) SingletonCImpl.minepageApiServiceProvider(singletonCImpl).get());
      return repository;
    }

    /**
     * Creates a new SecurityCenterRepository through its factory and returns the result of
     * injectSecurityCenterRepository for it.
     */
    public final SecurityCenterRepository securityCenterRepository() {
      return injectSecurityCenterRepository(SecurityCenterRepository_Factory.newInstance());
    }

    /**
     * Builds a new DrawMoneyRepository and runs injectDrawMoneyRepository on it, so it holds
     * MinepageApiService when it is returned.
     */
    public final DrawMoneyRepository drawMoneyRepository() {
      return injectDrawMoneyRepository(DrawMoneyRepository_Factory.newInstance());
    }
  }
}
