/*
 * Supplies dependencies to view models and their repositories inside a Hilt view-model component,
 * ViewModelCImpl, which is nested in the singleton component's outer class. Each instance is bound
 * to one SingletonCImpl and one ActivityRetainedComponent2. The constructor stores both as final
 * fields before initialize runs with the SavedStateHandle and ViewModelLifecycle. Four
 * repository-injection methods read API services from the singleton component through its static
 * accessors, set them into a repository through that repository's MembersInjector helpers, and
 * return the same repository. Static access methods let code that holds a component reference
 * reach its instance-level inject and repository methods.
 */
package com.dalretia.maas.app;

import androidx.lifecycle.SavedStateHandle;
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel;
import com.dalretia.maas.common.net.CommonApiService;
import com.dalretia.maas.common.net.CustomerApiService;
import com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthViewModel;
import com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationViewModel;
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateViewModel;
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginViewModel;
import com.dalretia.maas.common.ui.paytype.PayMoneyCommonViewModel;
import com.dalretia.maas.common.ui.paytype.PayMoneyViewModel;
import com.dalretia.maas.common.ui.quicklogin.QuickLoginViewModel;
import com.dalretia.maas.common.ui.scan.ScanRepository;
import com.dalretia.maas.common.ui.scan.ScanViewModel;
import com.dalretia.maas.common.ui.search.bus.BusSearchViewModel;
import com.dalretia.maas.common.ui.search.choose.LocationChooseViewModel;
import com.dalretia.maas.common.ui.search.common.CommonSearchViewModel;
import com.dalretia.maas.common.ui.security.addContact.AddContactViewModel;
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailViewModel;
import com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessViewModel;
import com.dalretia.maas.common.ui.security.contactList.ContactListViewModel;
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationViewModel;
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterViewModel;
import com.dalretia.maas.common.ui.webview.richView.CommonRichViewViewModel;
import com.dalretia.maas.ui.bycar.ByCarCodeViewModel;
import com.dalretia.maas.ui.mall.details.GoodsDetailsViewModel;
import com.dalretia.maas.ui.mall.home.MallHomeViewModel;
import com.dalretia.maas.ui.mall.list.GoodsListViewModel;
import com.dalretia.maas.ui.mall.order.OrderConfirmViewModel;
import com.dalretia.maas.ui.mall.order.OrderDetailsViewModel;
import com.dalretia.maas.ui.recharge.nfc.NfcViewModel;
import com.dalretia.maas.ui.recharge.nfc.recharge.NfcRechargeViewModel;
import com.dalretia.maas.ui.shipping_address.form.AddressFormViewModel;
import com.dalretia.maas.ui.shipping_address.list.AddressViewModel;
import com.dalretia.maas.ui.welfare.WelfareRepository;
import com.dalretia.maas.ui.welfare.home.ExchangeHomeViewModel;
import com.dalretia.maas.ui.welfare.record.ExchangeRecordViewModel;
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairModel;
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairRepository;
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingRepository;
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingViewModel;
import com.dalretia.module.bicycle.fragment.main.BicycleChildViewModel;
import com.dalretia.module.bicycle.fragment.main.MainViewModel;
import com.dalretia.module.bus.fragment.BusRepository;
import com.dalretia.module.bus.fragment.line.BusLineViewModel;
import com.dalretia.module.bus.fragment.main.BusMainViewModel;
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderViewModel;
import com.dalretia.module.car.fragment.callPolice.CallPoliceRepository;
import com.dalretia.module.car.fragment.callPolice.CallPoliceRepository_MembersInjector;
import com.dalretia.module.car.fragment.callPolice.CallPoliceViewModel;
import com.dalretia.module.car.fragment.cancelOrder.CancelReasonViewModel;
import com.dalretia.module.car.fragment.estimateInfo.EstimateInfoViewModel;
import com.dalretia.module.car.fragment.netCar.NetCarRepository;
import com.dalretia.module.car.fragment.netCar.NetCarRepository_MembersInjector;
import com.dalretia.module.car.fragment.netCar.NetCarViewModel;
import com.dalretia.module.car.fragment.passengerInfo.PassengerInfoViewModel;
import com.dalretia.module.car.fragment.waitReceive.WaitReceiveViewModel;
import com.dalretia.module.car.net.CarPageApiService;
import com.dalretia.module.home.fragment.advertise.AdvertiseViewModel;
import com.dalretia.module.home.fragment.announcement.AnnouncementViewModel;
import com.dalretia.module.home.fragment.eInformation.EInformationViewModel;
import com.dalretia.module.home.fragment.eInformation.list.EInformationListRepository;
import com.dalretia.module.home.fragment.eInformation.list.EInformationListViewModel;
import com.dalretia.module.home.fragment.homepage.HomeViewModel;
import com.dalretia.module.home.fragment.information.InformationViewModel;
import com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailRepository;
import com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailViewModel;
import com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindViewModel;
import com.dalretia.module.home.fragment.plandetails.cycling.CyclingDetailsViewModel;
import com.dalretia.module.home.fragment.plandetails.lightrail.LightRailRepository;
import com.dalretia.module.home.fragment.plandetails.lightrail.LightRailViewModel;
import com.dalretia.module.home.fragment.plandetails.netcar.NetCarDetailsViewModel;
import com.dalretia.module.home.fragment.schema.SchemaViewModel;
import com.dalretia.module.home.fragment.schemaCycling.SchemaCyclingViewModel;
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarViewModel;
import com.dalretia.module.home.fragment.schemaSmart.SchemaSmartViewModel;
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuViewModel;
import com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardViewModel;
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardViewModel;
import com.dalretia.module.home.fragment.travelCard.home.TravelCardViewModel;
import com.dalretia.module.lightrail.fragment.details.route.RouteDetailsViewModel;
import com.dalretia.module.lightrail.fragment.details.station.StationDetailsViewModel;
import com.dalretia.module.mine.fragment.alarmclock.AlarmClockViewModel;
import com.dalretia.module.mine.fragment.calendar.ItineraryCalendarViewModel;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionViewModel;
import com.dalretia.module.mine.fragment.coupon.CouponTypeViewModel;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterViewModel;
import com.dalretia.module.mine.fragment.credit.CreditViewModel;
import com.dalretia.module.mine.fragment.draw.DrawMoneyViewModel;
import com.dalretia.module.mine.fragment.minepage.MineViewModel;
import com.dalretia.module.mine.fragment.mushroom.MushRoomRepository;
import com.dalretia.module.mine.fragment.mushroom.MushRoomRepository_MembersInjector;
import com.dalretia.module.mine.fragment.mushroom.MushRoomViewModel;
import com.dalretia.module.mine.fragment.order.list.OrderListViewModel;
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailRepository;
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailRepository_MembersInjector;
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel;
import com.dalretia.module.mine.fragment.recharge.RechargeViewModel;
import com.dalretia.module.mine.fragment.setting.SettingViewModel;
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityModel;
import com.dalretia.module.mine.fragment.suggest.SuggestViewModel;
import com.dalretia.module.mine.fragment.vip.BuyVipOrderViewModel;
import com.dalretia.module.mine.fragment.vip.BuyVipViewModel;
import com.dalretia.module.mine.fragment.wallet.WalletViewModel;
import com.dalretia.module.mine.net.MinepageApiService;
import com.dalretia.module.online.fragment.consultpage.OnlineViewModel;
import com.dalretia.module.parking.fragment.order.OrderViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Final outer class carrying the Dagger marker annotation; here it only encloses ViewModelCImpl,
 * and because that nested class is static it keeps no hidden reference to an outer instance.
 */
@DaggerGenerated
public final class DaggerAppApplication_HiltComponents_SingletonC {
  // View-model component: holds the view-model providers and fills view models and repositories.
  public static final class ViewModelCImpl extends AppApplication_HiltComponents.ViewModelC {
    /**
     * Provider fields are public and not final, and none gets a value at its declaration, so each
     * starts as null and calling get() on one before it is assigned throws NullPointerException.
     * Being public, they can be read or replaced by any code that holds the component.
     */
    public Provider<CommonRichViewViewModel> commonRichViewViewModelProvider;

    public Provider<RouteDetailsViewModel> routeDetailsViewModelProvider;

    public Provider<CommonSearchViewModel> commonSearchViewModelProvider;

    public Provider<ScanViewModel> scanViewModelProvider;

    public Provider<ContactListViewModel> contactListViewModelProvider;

    public Provider<SchemaCyclingViewModel> schemaCyclingViewModelProvider;

    public Provider<CouponCenterViewModel> couponCenterViewModelProvider;

    public Provider<CouponTypeViewModel> couponTypeViewModelProvider;

    public Provider<CreditViewModel> creditViewModelProvider;

    public Provider<CyclingDetailsViewModel> cyclingDetailsViewModelProvider;

    public Provider<DrawMoneyViewModel> drawMoneyViewModelProvider;

    public Provider<EInformationListViewModel> eInformationListViewModelProvider;

    public Provider<EInformationViewModel> eInformationViewModelProvider;

    public Provider<EmptyViewModel> emptyViewModelProvider;

    public Provider<EntityCardViewModel> entityCardViewModelProvider;

    public Provider<EstimateInfoViewModel> estimateInfoViewModelProvider;

    public Provider<ExchangeHomeViewModel> exchangeHomeViewModelProvider;

    public Provider<ExchangeRecordViewModel> exchangeRecordViewModelProvider;

    public Provider<FreeCardViewModel> freeCardViewModelProvider;

    public Provider<TravelCardViewModel> travelCardViewModelProvider;

    public Provider<GoodsDetailsViewModel> goodsDetailsViewModelProvider;

    public Provider<GoodsListViewModel> goodsListViewModelProvider;

    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<IdentityInformationViewModel> identityInformationViewModelProvider;

    public Provider<InformationViewModel> informationViewModelProvider;

    public Provider<ItineraryCalendarViewModel> itineraryCalendarViewModelProvider;

    public Provider<LicensePlateViewModel> licensePlateViewModelProvider;

    public Provider<LightRailViewModel> lightRailViewModelProvider;

    public Provider<LocationChooseViewModel> locationChooseViewModelProvider;

    public Provider<LoseAndFindDetailViewModel> loseAndFindDetailViewModelProvider;

    public Provider<LoseAndFindViewModel> loseAndFindViewModelProvider;

    /**
     * Typed by the bicycle MainViewModel, the only MainViewModel brought in by the imports; the
     * three other MainViewModel providers below need fully qualified names because Java lets one
     * simple name map to only one imported class.
     */
    public Provider<MainViewModel> bicycleMainViewModelProvider;

    public Provider<com.dalretia.module.main.activity.MainViewModel> mainActivityViewModelProvider;

    public Provider<AcceptOrderViewModel> acceptOrderViewModelProvider;

    public Provider<com.dalretia.module.main.fragment.main.MainViewModel> mainFragmentViewModelProvider;

    public Provider<AddContactViewModel> addContactViewModelProvider;

    public Provider<com.dalretia.module.parking.fragment.main.MainViewModel> parkingMainViewModelProvider;

    public Provider<AddressFormViewModel> addressFormViewModelProvider;

    public Provider<MallHomeViewModel> mallHomeViewModelProvider;

    public Provider<AddressViewModel> addressViewModelProvider;

    public Provider<MineViewModel> mineViewModelProvider;

    public Provider<AdvertiseViewModel> advertiseViewModelProvider;

    public Provider<MushRoomViewModel> mushRoomViewModelProvider;

    public Provider<AlarmClockViewModel> alarmClockViewModelProvider;

    public Provider<NetCarDetailsViewModel> netCarDetailsViewModelProvider;

    public Provider<AnnouncementViewModel> announcementViewModelProvider;

    public Provider<NetCarViewModel> netCarViewModelProvider;

    public Provider<ApplyAuthViewModel> applyAuthViewModelProvider;

    public Provider<NfcRechargeViewModel> nfcRechargeViewModelProvider;

    public Provider<BicycleChildViewModel> bicycleChildViewModelProvider;

    public Provider<NfcViewModel> nfcViewModelProvider;

    public Provider<BicycleHelpSettingViewModel> bicycleHelpSettingViewModelProvider;

    public Provider<OnlineViewModel> onlineViewModelProvider;

    public Provider<BicycleRepairModel> bicycleRepairModelProvider;

    public Provider<OrderConfirmViewModel> orderConfirmViewModelProvider;

    public Provider<BusLineViewModel> busLineViewModelProvider;

    public Provider<OrderDetailViewModel> orderDetailViewModelProvider;

    public Provider<BusMainViewModel> busMainViewModelProvider;

    public Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    public Provider<BusSearchViewModel> busSearchViewModelProvider;

    public Provider<OrderListViewModel> orderListViewModelProvider;

    public Provider<BuyVipOrderViewModel> buyVipOrderViewModelProvider;

    public Provider<OrderViewModel> orderViewModelProvider;

    public Provider<BuyVipViewModel> buyVipViewModelProvider;

    public Provider<PassengerInfoViewModel> passengerInfoViewModelProvider;

    public Provider<ByCarCodeViewModel> byCarCodeViewModelProvider;

    public Provider<PayMoneyCommonViewModel> payMoneyCommonViewModelProvider;

    public Provider<CallPoliceViewModel> callPoliceViewModelProvider;

    public Provider<CancelReasonViewModel> cancelReasonViewModelProvider;

    public Provider<CarbonEmissionViewModel> carbonEmissionViewModelProvider;

    public Provider<CertificationSuccessViewModel> certificationSuccessViewModelProvider;

    /**
     * Final alias of this, set by field initialization before the constructor body runs; self and
     * this always name the same object.
     */
    public final ViewModelCImpl self = this;

    /**
     * Parent singleton component; every repository-injection method below reads its API services
     * from here, so it must be non-null before any of them is called.
     */
    public final SingletonCImpl singletonComponent;

    /**
     * Parent activity-retained component, stored once by the constructor; the field is final, so
     * it can never point at a different parent for the life of this component.
     */
    public final ActivityRetainedComponent2 activityRetainedCImpl;

    /**
     * Fills a CallPoliceRepository that was created elsewhere by setting two of its fields through
     * its MembersInjector, then returns that same object; callers may drop the result because the
     * argument itself is what changes.
     */
    @CanIgnoreReturnValue
    public final CallPoliceRepository injectCallPoliceRepository(CallPoliceRepository instance) {
        // The service is looked up at the moment of injection through SingletonCImpl's static
        // accessor, which takes the component as a parameter rather than being called on it;
        // whether repeated get() calls share one instance depends on that provider, not on this
        // method.
        CallPoliceRepository_MembersInjector.injectMApi(instance, (CarPageApiService) SingletonCImpl.accessCarPageApiServiceProvider(singletonComponent).get());
        // Second dependency is the common API; CallPoliceRepository and NetCarRepository take the
        // same pair, the car-page API plus the common API.
        CallPoliceRepository_MembersInjector.injectMCommonApi(instance, (CommonApiService) SingletonCImpl.accessCommonApiServiceProvider(singletonComponent).get());
        // Returns the argument itself, not a copy, so a caller chaining on the result keeps
        // working on the instance that was just filled.
        return instance;
    }

    /**
     * Same pattern for MushRoomRepository, but with the mine-page API and, alone among the four
     * repository-injection methods, the customer API.
     */
    @CanIgnoreReturnValue
    public final MushRoomRepository injectMushRoomRepository(MushRoomRepository instance) {
        MushRoomRepository_MembersInjector.injectMApi(instance, (MinepageApiService) SingletonCImpl.accessMinepageApiServiceProvider(singletonComponent).get());
        // CustomerApiService is set after the mine-page API; each value goes into its own field
        // through a separate injector call, so one call never overwrites the other.
        MushRoomRepository_MembersInjector.injectMCustomerApi(instance, (CustomerApiService) SingletonCImpl.accessCustomerApiServiceProvider(singletonComponent).get());
        return instance;
    }

    /**
     * Mirrors injectCallPoliceRepository: the same two service types, fetched in the same order,
     * mApi first and then mCommonApi.
     */
    @CanIgnoreReturnValue
    public final NetCarRepository injectNetCarRepository(NetCarRepository instance) {
        NetCarRepository_MembersInjector.injectMApi(instance, (CarPageApiService) SingletonCImpl.accessCarPageApiServiceProvider(singletonComponent).get());
        NetCarRepository_MembersInjector.injectMCommonApi(instance, (CommonApiService) SingletonCImpl.accessCommonApiServiceProvider(singletonComponent).get());
        return instance;
    }

    /**
     * Fills an OrderDetailRepository with the mine-page API and the common API, a pairing that
     * differs from MushRoomRepository's only in the second service.
     */
    @CanIgnoreReturnValue
    public final OrderDetailRepository injectOrderDetailRepository(OrderDetailRepository instance) {
        OrderDetailRepository_MembersInjector.injectMApi(instance, (MinepageApiService) SingletonCImpl.accessMinepageApiServiceProvider(singletonComponent).get());
        OrderDetailRepository_MembersInjector.injectMCommonApi(instance, (CommonApiService) SingletonCImpl.accessCommonApiServiceProvider(singletonComponent).get());
        return instance;
    }

    /**
     * Builds the component for one view-model scope; the handle and lifecycle are passed straight
     * to initialize and are not kept in any field declared in this class.
     */
    public ViewModelCImpl(SingletonCImpl singletonComponentParam, ActivityRetainedComponent2 activityRetainedComponentParam,
            SavedStateHandle handle, ViewModelLifecycle lifecycle) {
        // Both parents are assigned before initialize is called, because the fields are final and
        // would read as null inside initialize if these assignments came after it.
        singletonComponent = singletonComponentParam;
        activityRetainedCImpl = activityRetainedComponentParam;
        initialize(handle, lifecycle);
    }

    // Static accessors delegating to the instance injection and repository methods.
    public static CommonSearchViewModel accessInjectCommonSearchViewModel(ViewModelCImpl component, CommonSearchViewModel model) {
        // Each accessor is a one-line pass-through that returns exactly what the instance method
        // returns; a null component throws NullPointerException at this call before any injection
        // starts.
        return component.injectCommonSearchViewModel(model);
    }

    public static ContactListViewModel accessInjectContactListViewModel(ViewModelCImpl component, ContactListViewModel model) {
        return component.injectContactListViewModel(model);
    }

    public static CouponCenterViewModel accessInjectCouponCenterViewModel(ViewModelCImpl component, CouponCenterViewModel model) {
        return component.injectCouponCenterViewModel(model);
    }

    public static CouponTypeViewModel accessInjectCouponTypeViewModel(ViewModelCImpl component, CouponTypeViewModel model) {
        return component.injectCouponTypeViewModel(model);
    }

    public static CreditViewModel accessInjectCreditViewModel(ViewModelCImpl component, CreditViewModel model) {
        return component.injectCreditViewModel(model);
    }

    public static DrawMoneyViewModel accessInjectDrawMoneyViewModel(ViewModelCImpl component, DrawMoneyViewModel model) {
        return component.injectDrawMoneyViewModel(model);
    }

    public static EInformationListRepository accessEInformationListRepository(ViewModelCImpl component) {
        // Repository accessors take no model argument; they return whatever the component's
        // matching no-argument method yields, here an EInformationListRepository.
        return component.eInformationListRepository();
    }

    public static EInformationViewModel accessInjectEInformationViewModel(ViewModelCImpl component, EInformationViewModel model) {
        return component.injectEInformationViewModel(model);
    }

    public static EntityCardViewModel accessInjectEntityCardViewModel(ViewModelCImpl component, EntityCardViewModel model) {
        return component.injectEntityCardViewModel(model);
    }

    public static EstimateInfoViewModel accessInjectEstimateInfoViewModel(ViewModelCImpl component, EstimateInfoViewModel model) {
        return component.injectEstimateInfoViewModel(model);
    }

    public static WelfareRepository accessWelfareRepository(ViewModelCImpl component) {
        // Because the accessors are static, a caller with only a component reference, and no need
        // to call through it as a receiver, can still reach instance methods such as
        // welfareRepository.
        return component.welfareRepository();
    }

    public static FreeCardViewModel accessInjectFreeCardViewModel(ViewModelCImpl component, FreeCardViewModel model) {
        return component.injectFreeCardViewModel(model);
    }

    public static HomeViewModel accessInjectHomeViewModel(ViewModelCImpl component, HomeViewModel model) {
        return component.injectHomeViewModel(model);
    }

    public static IdentityInformationViewModel accessInjectIdentityInformationViewModel(ViewModelCImpl component, IdentityInformationViewModel model) {
        return component.injectIdentityInformationViewModel(model);
    }

    public static InformationViewModel accessInjectInformationViewModel(ViewModelCImpl component, InformationViewModel model) {
        return component.injectInformationViewModel(model);
    }

    public static ItineraryCalendarViewModel accessInjectItineraryCalendarViewModel(ViewModelCImpl component, ItineraryCalendarViewModel model) {
        return component.injectItineraryCalendarViewModel(model);
    }

    public static LicensePlateViewModel accessInjectLicensePlateViewModel(ViewModelCImpl component, LicensePlateViewModel model) {
        return component.injectLicensePlateViewModel(model);
    }

    public static LightRailRepository accessLightRailRepository(ViewModelCImpl component) {
        return component.lightRailRepository();
    }

    public static LoseAndFindDetailRepository accessLoseAndFindDetailRepository(ViewModelCImpl component) {
        return component.loseAndFindDetailRepository();
    }

    public static LoseAndFindViewModel accessInjectLoseAndFindViewModel(ViewModelCImpl component, LoseAndFindViewModel model) {
        return component.injectLoseAndFindViewModel(model);
    }

    /**
     * MainViewModel here is the bicycle type imported at the top, so this accessor serves
     * injectBicycleMainViewModel and not the parking or main-module classes that share the simple
     * name.
     */
    public static MainViewModel accessInjectBicycleMainViewModel(ViewModelCImpl component, MainViewModel model) {
        return component.injectBicycleMainViewModel(model);
    }

    /**
     * Written with fully qualified names because two MainRepository classes, one from the
     * main-fragment package and one from the parking package, are used side by side and neither is
     * imported.
     */
    public static com.dalretia.module.main.fragment.main.MainRepository accessMainFragmentMainRepository(ViewModelCImpl component) {
        return component.mainFragmentMainRepository();
    }

    public static com.dalretia.module.parking.fragment.main.MainRepository accessParkingMainRepository(ViewModelCImpl component) {
        return component.parkingMainRepository();
    }

    /**
     * The parking MainViewModel shares its simple name with the imported bicycle one, so both the
     * parameter and the return type spell out the package to pick the parking class.
     */
    public static com.dalretia.module.parking.fragment.main.MainViewModel accessInjectParkingMainViewModel(ViewModelCImpl component,
            com.dalretia.module.parking.fragment.main.MainViewModel model) {
        return component.injectParkingMainViewModel(model);
    }

    public static MineViewModel accessInjectMineViewModel(ViewModelCImpl component, MineViewModel model) {
        return component.injectMineViewModel(model);
    }

    public static MushRoomViewModel accessInjectMushRoomViewModel(ViewModelCImpl component, MushRoomViewModel model) {
        return component.injectMushRoomViewModel(model);
    }

    /**
     * NetCarViewModel has both a provider field above and this accessor; the accessor fills a
     * model the caller passes in, while the provider hands out instances when get() is called.
     */
    public static NetCarViewModel accessInjectNetCarViewModel(ViewModelCImpl component, NetCarViewModel model) {
        return component.injectNetCarViewModel(model);
    }

    public static StationDetailsViewModel accessInjectStationDetailsViewModel(ViewModelCImpl component, StationDetailsViewModel model) {
        return component.injectStationDetailsViewModel(model);
    }

    public static OnlineViewModel accessInjectOnlineViewModel(ViewModelCImpl component, OnlineViewModel model) {
        return component.injectOnlineViewModel(model);
    }

    public static SuggestViewModel accessInjectSuggestViewModel(ViewModelCImpl component, SuggestViewModel model) {
        return component.injectSuggestViewModel(model);
    }

    public static OrderDetailViewModel accessInjectOrderDetailViewModel(ViewModelCImpl component, OrderDetailViewModel model) {
        return component.injectOrderDetailViewModel(model);
    }

    public static TravelCardViewModel accessInjectTravelCardViewModel(ViewModelCImpl component, TravelCardViewModel model) {
        return component.injectTravelCardViewModel(model);
    }

    /**
     * The parking OrderRepository is written in full; OrderViewModel from the same parking order
     * package is imported, but the repository is not imported by name.
     */
    public static com.dalretia.module.parking.fragment.order.OrderRepository accessParkingOrderRepository(ViewModelCImpl component) {
        return component.parkingOrderRepository();
    }

    public static WaitReceiveViewModel accessInjectWaitReceiveViewModel(ViewModelCImpl component, WaitReceiveViewModel model) {
        return component.injectWaitReceiveViewModel(model);
    }

    public static PassengerInfoViewModel accessInjectPassengerInfoViewModel(ViewModelCImpl component, PassengerInfoViewModel model) {
        return component.injectPassengerInfoViewModel(model);
    }

    public static WalletViewModel accessInjectWalletViewModel(ViewModelCImpl component, WalletViewModel model) {
        return component.injectWalletViewModel(model);
    }

    public static PayMoneyCommonViewModel accessInjectPayMoneyCommonViewModel(ViewModelCImpl component, PayMoneyCommonViewModel model) {
        return component.injectPayMoneyCommonViewModel(model);
    }

    public static AcceptOrderViewModel accessInjectAcceptOrderViewModel(ViewModelCImpl component, AcceptOrderViewModel model) {
        return component.injectAcceptOrderViewModel(model);
    }

    public static PayMoneyViewModel accessInjectPayMoneyViewModel(ViewModelCImpl component, PayMoneyViewModel model) {
        return component.injectPayMoneyViewModel(model);
    }

    public static AddContactViewModel accessInjectAddContactViewModel(ViewModelCImpl component, AddContactViewModel model) {
        return component.injectAddContactViewModel(model);
    }

    public static PhoneLoginViewModel accessInjectPhoneLoginViewModel(ViewModelCImpl component, PhoneLoginViewModel model) {
        return component.injectPhoneLoginViewModel(model);
    }

    public static AdvertiseViewModel accessInjectAdvertiseViewModel(ViewModelCImpl component, AdvertiseViewModel model) {
        return component.injectAdvertiseViewModel(model);
    }

    public static PhotoAuthenticationViewModel accessInjectPhotoAuthenticationViewModel(ViewModelCImpl component, PhotoAuthenticationViewModel model) {
        return component.injectPhotoAuthenticationViewModel(model);
    }

    public static AlarmClockViewModel accessInjectAlarmClockViewModel(ViewModelCImpl component, AlarmClockViewModel model) {
        return component.injectAlarmClockViewModel(model);
    }

    public static QuickLoginViewModel accessInjectQuickLoginViewModel(ViewModelCImpl component, QuickLoginViewModel model) {
        return component.injectQuickLoginViewModel(model);
    }

    public static AnnouncementViewModel accessInjectAnnouncementViewModel(ViewModelCImpl component, AnnouncementViewModel model) {
        return component.injectAnnouncementViewModel(model);
    }

    public static RechargeViewModel accessInjectRechargeViewModel(ViewModelCImpl component, RechargeViewModel model) {
        return component.injectRechargeViewModel(model);
    }

    public static ApplyAuthViewModel accessInjectApplyAuthViewModel(ViewModelCImpl component, ApplyAuthViewModel model) {
        return component.injectApplyAuthViewModel(model);
    }

    /**
     * Like the other repository accessors, it forwards to a no-argument method; ScanRepository is
     * the one repository reached here from the common ui scan package.
     */
    public static ScanRepository accessScanRepository(ViewModelCImpl component) {
        return component.scanRepository();
    }

    public static BicycleChildViewModel accessInjectBicycleChildViewModel(ViewModelCImpl component, BicycleChildViewModel model) {
        return component.injectBicycleChildViewModel(model);
    }

    /**
     * SchemaNetCarViewModel and the schemaNetCar SchemaViewModel further down are two distinct
     * classes from the same package, each with its own accessor and inject method.
     */
    public static SchemaNetCarViewModel accessInjectSchemaNetCarViewModel(ViewModelCImpl component, SchemaNetCarViewModel model) {
        return component.injectSchemaNetCarViewModel(model);
    }

    public static BicycleHelpSettingRepository accessBicycleHelpSettingRepository(ViewModelCImpl component) {
        return component.bicycleHelpSettingRepository();
    }

    public static SchemaSmartViewModel accessInjectSchemaSmartViewModel(ViewModelCImpl component, SchemaSmartViewModel model) {
        return component.injectSchemaSmartViewModel(model);
    }

    public static BicycleRepairRepository accessBicycleRepairRepository(ViewModelCImpl component) {
        return component.bicycleRepairRepository();
    }

    public static SchemaViewModel accessInjectSchemaViewModel(ViewModelCImpl component, SchemaViewModel model) {
        return component.injectSchemaViewModel(model);
    }

    /**
     * BusRepository is another no-argument repository accessor; its result comes entirely from the
     * component's busRepository method.
     */
    public static BusRepository accessBusRepository(ViewModelCImpl component) {
        return component.busRepository();
    }

    /**
     * The schemaNetCar SchemaViewModel clashes with the imported home schema SchemaViewModel, so
     * it is named by full package and routed to injectNetCarSchemaViewModel, while
     * accessInjectSchemaViewModel above handles the imported class.
     */
    public static com.dalretia.module.home.fragment.schemaNetCar.SchemaViewModel accessInjectNetCarSchemaViewModel(ViewModelCImpl component,
            com.dalretia.module.home.fragment.schemaNetCar.SchemaViewModel model) {
        return component.injectNetCarSchemaViewModel(model);
    }

    public static BusSearchViewModel accessInjectBusSearchViewModel(ViewModelCImpl component, BusSearchViewModel model) {
        return component.injectBusSearchViewModel(model);
    }

    public static SecurityCenterViewModel accessInjectSecurityCenterViewModel(ViewModelCImpl component, SecurityCenterViewModel model) {
        return component.injectSecurityCenterViewModel(model);
    }

    public static BuyVipOrderViewModel accessInjectBuyVipOrderViewModel(ViewModelCImpl component, BuyVipOrderViewModel model) {
        return component.injectBuyVipOrderViewModel(model);
    }

    public static ServiceMenuViewModel accessInjectServiceMenuViewModel(ViewModelCImpl component, ServiceMenuViewModel model) {
        return component.injectServiceMenuViewModel(model);
    }

    public static BuyVipViewModel accessInjectBuyVipViewModel(ViewModelCImpl component, BuyVipViewModel model) {
        return component.injectBuyVipViewModel(model);
    }

    /**
     * SetUpSecutityModel keeps its declared name; its accessor forwards to
     * injectSetUpSecutityModel in the same way as the view-model accessors.
     */
    public static SetUpSecutityModel accessInjectSetUpSecutityModel(ViewModelCImpl component, SetUpSecutityModel model) {
        return component.injectSetUpSecutityModel(model);
    }

    public static CallPoliceViewModel accessInjectCallPoliceViewModel(ViewModelCImpl component, CallPoliceViewModel model) {
        return component.injectCallPoliceViewModel(model);
    }

    public static SettingViewModel accessInjectSettingViewModel(ViewModelCImpl component, SettingViewModel model) {
        return component.injectSettingViewModel(model);
    }

    public static CancelReasonViewModel accessInjectCancelReasonViewModel(ViewModelCImpl component, CancelReasonViewModel model) {
        return component.injectCancelReasonViewModel(model);
    }

    public static CarbonEmissionViewModel accessInjectCarbonEmissionViewModel(ViewModelCImpl component, CarbonEmissionViewModel model) {
        return component.injectCarbonEmissionViewModel(model);
    }

    /**
     * Like every inject accessor above, it takes the component first and the model second, and
     * returns the model in whatever form the inject method gives it back.
     */
    public static CertificationDetailViewModel accessInjectCertificationDetailViewModel(ViewModelCImpl component, CertificationDetailViewModel model) {
        return component.injectCertificationDetailViewModel(model);
    }
  }
}
