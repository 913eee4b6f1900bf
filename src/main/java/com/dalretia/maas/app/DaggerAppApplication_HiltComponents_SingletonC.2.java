/*
 * Wires the app's Hilt dependency graph below the singleton level through three component classes:
 * one for services, one for activity-retained scope and one for view models. Each is nested under
 * a shared SingletonCImpl. Control flows downward. The activity-retained component hands out
 * activity builders and a lazily created lifecycle. The view-model component holds 95 view-model
 * providers told apart by an integer id, plus four methods that fill repository fields with API
 * services fetched from the singleton's providers. Each component keeps a back-reference to
 * SingletonCImpl, and the view-model component also keeps its activity-retained parent, so objects
 * built lower down can reach those owned higher up.
 */
package com.dalretia.maas.app;

import android.app.Service;
import androidx.lifecycle.SavedStateHandle;
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel;
import com.dalretia.maas.common.net.CommonApiService;
import com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthViewModel;
import com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationViewModel;
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateViewModel;
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginViewModel;
import com.dalretia.maas.common.ui.login.wechatlogin.WxPhoneBindingViewModel;
import com.dalretia.maas.common.ui.paytype.PayMoneyCommonViewModel;
import com.dalretia.maas.common.ui.paytype.PayMoneyViewModel;
import com.dalretia.maas.common.ui.quicklogin.QuickLoginViewModel;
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
import com.dalretia.maas.ui.welfare.home.ExchangeHomeViewModel;
import com.dalretia.maas.ui.welfare.record.ExchangeRecordViewModel;
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairModel;
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingViewModel;
import com.dalretia.module.bicycle.fragment.main.BicycleChildViewModel;
import com.dalretia.module.bicycle.fragment.main.MainViewModel;
import com.dalretia.module.bus.fragment.details.SiteDetailsViewModel;
import com.dalretia.module.bus.fragment.line.BusLineViewModel;
import com.dalretia.module.bus.fragment.main.BusMainViewModel;
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderViewModel;
import com.dalretia.module.car.fragment.callPolice.CallPoliceViewModel;
import com.dalretia.module.car.fragment.cancelOrder.CancelReasonViewModel;
import com.dalretia.module.car.fragment.estimateInfo.EstimateInfoViewModel;
import com.dalretia.module.car.fragment.netCar.NetCarViewModel;
import com.dalretia.module.car.fragment.passengerInfo.PassengerInfoViewModel;
import com.dalretia.module.car.fragment.waitReceive.WaitReceiveViewModel;
import com.dalretia.module.home.fragment.advertise.AdvertiseViewModel;
import com.dalretia.module.home.fragment.announcement.AnnouncementViewModel;
import com.dalretia.module.home.fragment.eInformation.EInformationViewModel;
import com.dalretia.module.home.fragment.eInformation.list.EInformationListViewModel;
import com.dalretia.module.home.fragment.homepage.HomeViewModel;
import com.dalretia.module.home.fragment.information.InformationViewModel;
import com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailViewModel;
import com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindViewModel;
import com.dalretia.module.home.fragment.plandetails.cycling.CyclingDetailsViewModel;
import com.dalretia.module.home.fragment.plandetails.lightrail.LightRailViewModel;
import com.dalretia.module.home.fragment.plandetails.netcar.NetCarDetailsViewModel;
import com.dalretia.module.home.fragment.plandetails.walk.WalkViewModel;
import com.dalretia.module.home.fragment.schema.SchemaViewModel;
import com.dalretia.module.home.fragment.schemaCycling.SchemaCyclingViewModel;
import com.dalretia.module.home.fragment.schemaLightRail.SchemaLightRailViewModel;
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarRepository;
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarRepository_MembersInjector;
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarViewModel;
import com.dalretia.module.home.fragment.schemaNetCar.stop.RecommendStopViewModel;
import com.dalretia.module.home.fragment.schemaSmart.SchemaSmartViewModel;
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuViewModel;
import com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardViewModel;
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardRepository;
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardRepository_MembersInjector;
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardViewModel;
import com.dalretia.module.home.fragment.travelCard.home.TravelCardRepository;
import com.dalretia.module.home.fragment.travelCard.home.TravelCardRepository_MembersInjector;
import com.dalretia.module.home.fragment.travelCard.home.TravelCardViewModel;
import com.dalretia.module.home.net.HomepageApiService;
import com.dalretia.module.lightrail.fragment.details.route.RouteDetailsViewModel;
import com.dalretia.module.lightrail.fragment.details.station.StationDetailsViewModel;
import com.dalretia.module.main.fragment.main.MainRepository_MembersInjector;
import com.dalretia.module.main.net.MainApiService;
import com.dalretia.module.mine.fragment.alarmclock.AlarmClockViewModel;
import com.dalretia.module.mine.fragment.calendar.ItineraryCalendarViewModel;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionViewModel;
import com.dalretia.module.mine.fragment.collection.CollectionViewModel;
import com.dalretia.module.mine.fragment.coupon.CouponTypeViewModel;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterViewModel;
import com.dalretia.module.mine.fragment.credit.CreditViewModel;
import com.dalretia.module.mine.fragment.draw.DrawMoneyViewModel;
import com.dalretia.module.mine.fragment.minepage.MineViewModel;
import com.dalretia.module.mine.fragment.mushroom.MushRoomViewModel;
import com.dalretia.module.mine.fragment.order.list.OrderListViewModel;
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel;
import com.dalretia.module.mine.fragment.recharge.RechargeViewModel;
import com.dalretia.module.mine.fragment.setting.SettingViewModel;
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityModel;
import com.dalretia.module.mine.fragment.suggest.SuggestViewModel;
import com.dalretia.module.mine.fragment.vip.BuyVipOrderViewModel;
import com.dalretia.module.mine.fragment.vip.BuyVipViewModel;
import com.dalretia.module.mine.fragment.wallet.WalletViewModel;
import com.dalretia.module.online.fragment.consultpage.OnlineViewModel;
import com.dalretia.module.parking.fragment.order.OrderViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Container for the component implementations; it has no state of its own here, and each nested
 * class is static, so it receives its parents explicitly through constructor arguments rather than
 * through an enclosing instance.
 */
@DaggerGenerated
public final class DaggerAppApplication_HiltComponents_SingletonC {

  /**
   * Component for Android services; it keeps only the link to SingletonCImpl, so anything resolved
   * through it comes from singleton-owned bindings.
   */
  public static final class ServiceCImpl extends AppApplication_HiltComponents.ServiceC {
    /**
     * Self-reference kept as a field, matching the other components, where the equivalent field is
     * what gets passed into the providers and builders they create.
     */
    public final ServiceCImpl serviceCImpl = this;

    /**
     * Parent singleton component; final and assigned once in the constructor, so it cannot be
     * swapped after construction.
     */
    public final SingletonCImpl singletonCImpl;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Component that outlives a single activity instance. It owns one lazily created
   * ActivityRetainedLifecycle and creates activity component builders that carry both this
   * component and the singleton, so activity-level objects can reach either scope.
   */
  public static final class ActivityRetainedCImpl extends AppApplication_HiltComponents.ActivityRetainedC {
    /**
     * Assigned in initialize rather than at declaration, so it is null only until the constructor
     * finishes; wrapping in DoubleCheck means the first get creates the lifecycle and every later
     * get returns that same object.
     */
    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Field initializers run before the constructor body, so this is already non-null when
     * initialize passes it to the SwitchingProvider; assigning it in the constructor after
     * initialize would hand the provider a null parent.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Parent singleton, passed on to every ActivityCBuilder and to the lifecycle
     * SwitchingProvider.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Order matters: singletonCImpl is stored before initialize runs because initialize captures
     * it into the lifecycle provider.
     */
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    /**
     * Called once from the constructor; calling it again would replace the provider with a fresh
     * DoubleCheck, so a later get would create a second lifecycle distinct from the one already
     * handed out.
     */
    public final void initialize() {
      // Creates only the provider; the lifecycle itself is not built until the first get, and id 0
      // selects the one case the nested SwitchingProvider handles.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on each call, so each activity gets its own component while all of
      // them share this retained component and the singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Delegates to the memoized provider, so calling this twice yields two references that compare
     * equal with ==.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Provider that decides what to build from an integer id fixed at construction; in this
     * component the id space has one entry, 0, and any other value fails on get. Both parent
     * components are stored, though case 0 reads neither.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Read on every get, so a given instance always builds the same kind of object.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Only id 0 (the activity-retained lifecycle) is provided here.
        if (id != 0) {
          // An unknown id means the provider was created with a value no case handles, so this
          // throws AssertionError carrying the id, e.g. a provider built with id 1 fails on get
          // with message 1.
          throw new AssertionError(id);
        }
        // The cast to T is unchecked; it holds because the only provider built with id 0 is typed
        // Provider<ActivityRetainedLifecycle>. Any single-instance behaviour comes from the
        // DoubleCheck wrapper in initialize, not from this method.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Component created per view model, given that instance's SavedStateHandle and
   * ViewModelLifecycle. It exposes one provider field per view-model type plus member-injection
   * helpers that supply repositories with API services from the singleton.
   */
  public static final class ViewModelCImpl extends AppApplication_HiltComponents.ViewModelC {
    /**
     * Each provider field is assigned once in initialize with a distinct id; none is wrapped in
     * DoubleCheck, so each get goes straight to the SwitchingProvider instead of returning a
     * remembered instance.
     */
    public Provider<AcceptOrderViewModel> acceptOrderViewModelProvider;

    public Provider<AddContactViewModel> addContactViewModelProvider;

    public Provider<AddressFormViewModel> addressFormViewModelProvider;

    public Provider<AddressViewModel> addressViewModelProvider;

    public Provider<AdvertiseViewModel> advertiseViewModelProvider;

    public Provider<AlarmClockViewModel> alarmClockViewModelProvider;

    public Provider<AnnouncementViewModel> announcementViewModelProvider;

    public Provider<ApplyAuthViewModel> applyAuthViewModelProvider;

    public Provider<BicycleChildViewModel> bicycleChildViewModelProvider;

    public Provider<BicycleHelpSettingViewModel> bicycleHelpSettingViewModelProvider;

    public Provider<BicycleRepairModel> bicycleRepairModelProvider;

    public Provider<BusLineViewModel> busLineViewModelProvider;

    public Provider<BusMainViewModel> busMainViewModelProvider;

    public Provider<BusSearchViewModel> busSearchViewModelProvider;

    public Provider<BuyVipOrderViewModel> buyVipOrderViewModelProvider;

    public Provider<BuyVipViewModel> buyVipViewModelProvider;

    public Provider<ByCarCodeViewModel> byCarCodeViewModelProvider;

    public Provider<CallPoliceViewModel> callPoliceViewModelProvider;

    public Provider<CancelReasonViewModel> cancelReasonViewModelProvider;

    public Provider<CarbonEmissionViewModel> carbonEmissionViewModelProvider;

    public Provider<CertificationDetailViewModel> certificationDetailViewModelProvider;

    public Provider<CertificationSuccessViewModel> certificationSuccessViewModelProvider;

    public Provider<CollectionViewModel> collectionViewModelProvider;

    public Provider<CommonRichViewViewModel> commonRichViewViewModelProvider;

    public Provider<CommonSearchViewModel> commonSearchViewModelProvider;

    public Provider<ContactListViewModel> contactListViewModelProvider;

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

    public Provider<MainViewModel> mainViewModelProvider;

    /**
     * Four different MainViewModel classes share the simple name, so their fields differ by
     * numeric suffix: this one is the main.activity type, the next two are main.fragment.main and
     * parking.fragment.main, and the unsuffixed field is the bicycle one imported above.
     */
    public Provider<com.dalretia.module.main.activity.MainViewModel> mainViewModelProvider2;

    public Provider<com.dalretia.module.main.fragment.main.MainViewModel> mainViewModelProvider3;

    public Provider<com.dalretia.module.parking.fragment.main.MainViewModel> mainViewModelProvider4;

    public Provider<MallHomeViewModel> mallHomeViewModelProvider;

    public Provider<MineViewModel> mineViewModelProvider;

    public Provider<MushRoomViewModel> mushRoomViewModelProvider;

    public Provider<NetCarDetailsViewModel> netCarDetailsViewModelProvider;

    public Provider<NetCarViewModel> netCarViewModelProvider;

    public Provider<NfcRechargeViewModel> nfcRechargeViewModelProvider;

    public Provider<NfcViewModel> nfcViewModelProvider;

    public Provider<OnlineViewModel> onlineViewModelProvider;

    public Provider<OrderConfirmViewModel> orderConfirmViewModelProvider;

    public Provider<OrderDetailViewModel> orderDetailViewModelProvider;

    public Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    public Provider<OrderListViewModel> orderListViewModelProvider;

    public Provider<OrderViewModel> orderViewModelProvider;

    public Provider<PassengerInfoViewModel> passengerInfoViewModelProvider;

    public Provider<PayMoneyCommonViewModel> payMoneyCommonViewModelProvider;

    public Provider<PayMoneyViewModel> payMoneyViewModelProvider;

    public Provider<PhoneLoginViewModel> phoneLoginViewModelProvider;

    public Provider<PhotoAuthenticationViewModel> photoAuthenticationViewModelProvider;

    public Provider<QuickLoginViewModel> quickLoginViewModelProvider;

    public Provider<RechargeViewModel> rechargeViewModelProvider;

    public Provider<RecommendStopViewModel> recommendStopViewModelProvider;

    public Provider<RouteDetailsViewModel> routeDetailsViewModelProvider;

    public Provider<ScanViewModel> scanViewModelProvider;

    public Provider<SchemaCyclingViewModel> schemaCyclingViewModelProvider;

    public Provider<SchemaLightRailViewModel> schemaLightRailViewModelProvider;

    public Provider<SchemaNetCarViewModel> schemaNetCarViewModelProvider;

    public Provider<SchemaSmartViewModel> schemaSmartViewModelProvider;

    public Provider<SchemaViewModel> schemaViewModelProvider;

    /**
     * Second SchemaViewModel, from the schemaNetCar package; the unsuffixed field holds the one
     * imported from home.fragment.schema.
     */
    public Provider<com.dalretia.module.home.fragment.schemaNetCar.SchemaViewModel> schemaViewModelProvider2;

    public Provider<SecurityCenterViewModel> securityCenterViewModelProvider;

    public Provider<ServiceMenuViewModel> serviceMenuViewModelProvider;

    public Provider<SetUpSecutityModel> setUpSecutityModelProvider;

    public Provider<SettingViewModel> settingViewModelProvider;

    public Provider<SiteDetailsViewModel> siteDetailsViewModelProvider;

    public Provider<StationDetailsViewModel> stationDetailsViewModelProvider;

    public Provider<SuggestViewModel> suggestViewModelProvider;

    public Provider<TravelCardViewModel> travelCardViewModelProvider;

    public Provider<WaitReceiveViewModel> waitReceiveViewModelProvider;

    public Provider<WalkViewModel> walkViewModelProvider;

    public Provider<WalletViewModel> walletViewModelProvider;

    public Provider<WxPhoneBindingViewModel> wxPhoneBindingViewModelProvider;

    /**
     * Set before the constructor body runs, so initialize can pass it into all 95 providers, each
     * of which can then reach this component and, through it, its parents.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * Parent components stored by the constructor before initialize; the repository injectors
     * below read singletonCImpl on every call, so it must stay set for the life of the component.
     */
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Must come after both parent fields are assigned, since every provider created in
      // initialize captures them along with viewModelCImpl.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Fills the two API fields of an existing SchemaNetCarRepository and returns the same object
     * for chaining; callers may ignore the result. Both services are fetched from singleton
     * providers at call time, so whether two repositories share a service instance depends on how
     * those providers are scoped.
     */
    @CanIgnoreReturnValue
    public final SchemaNetCarRepository injectSchemaNetCarRepository(
        SchemaNetCarRepository instance) {
      // The static accessor exposes the singleton's provider; the cast narrows the value from get
      // to HomepageApiService, and a provider holding another type would fail here with
      // ClassCastException.
      SchemaNetCarRepository_MembersInjector.injectMApi(instance, (HomepageApiService) SingletonCImpl.getHomepageApiServiceProvider(singletonCImpl).get());
      // mApi is set before mCommonApi, so if fetching the common service throws, the repository is
      // left with mApi set and mCommonApi untouched.
      SchemaNetCarRepository_MembersInjector.injectMCommonApi(instance, (CommonApiService) SingletonCImpl.getCommonApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Builds all 95 providers, ids 0 through 94, in the same order as the field declarations. The
     * four constructor arguments are the same on every line except the id, so the id alone tells
     * one provider from another.
     */
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids start at 0 with the first declared field, e.g. acceptOrderViewModelProvider gets 0 and
      // addContactViewModelProvider gets 1.
      this.acceptOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addContactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addressFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.addressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.advertiseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.alarmClockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.announcementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.applyAuthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.bicycleChildViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.bicycleHelpSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.bicycleRepairModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.busLineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.busMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.busSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.buyVipOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.buyVipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.byCarCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.callPoliceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.cancelReasonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.carbonEmissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.certificationDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.certificationSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.collectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.commonRichViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.commonSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.contactListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.couponCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.couponTypeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.creditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.cyclingDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.drawMoneyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.eInformationListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.eInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.emptyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.entityCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.estimateInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.exchangeHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.exchangeRecordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.freeCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.goodsDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.goodsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.identityInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.informationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.itineraryCalendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.licensePlateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.lightRailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.locationChooseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.loseAndFindDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.loseAndFindViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      // The four MainViewModel providers take consecutive ids in suffix order: the unsuffixed
      // field is 50, mainViewModelProvider2 is 51, mainViewModelProvider3 is 52 and
      // mainViewModelProvider4 is 53.
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.mainViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.mainViewModelProvider3 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.mainViewModelProvider4 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.mallHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.mineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.mushRoomViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.netCarDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.netCarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.nfcRechargeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.nfcViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.onlineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.orderConfirmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.orderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.orderDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.orderListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.orderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.passengerInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.payMoneyCommonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.payMoneyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.phoneLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.photoAuthenticationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.quickLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.rechargeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.recommendStopViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.routeDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.scanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.schemaCyclingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.schemaLightRailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
      this.schemaNetCarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
      this.schemaSmartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
      this.schemaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
      // The two SchemaViewModel providers get 81 and 82, which keeps the home.fragment.schema and
      // schemaNetCar types apart despite the shared simple name.
      this.schemaViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
      this.securityCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83);
      this.serviceMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84);
      this.setUpSecutityModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86);
      this.siteDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 87);
      this.stationDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 88);
      this.suggestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 89);
      this.travelCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 90);
      this.waitReceiveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 91);
      this.walkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 92);
      this.walletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 93);
      // Last id is 94, giving 95 providers for 95 fields; a new entry needs an id no other line
      // uses, since two providers with the same id would be built from identical arguments and be
      // indistinguishable.
      this.wxPhoneBindingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 94);
    }

    /**
     * Same steps as injectSchemaNetCarRepository, applied to FreeCardRepository:
     * HomepageApiService goes into mApi, then CommonApiService into mCommonApi, and the passed-in
     * instance is returned unchanged apart from those fields.
     */
    @CanIgnoreReturnValue
    public final FreeCardRepository injectFreeCardRepository(FreeCardRepository instance) {
      FreeCardRepository_MembersInjector.injectMApi(instance, (HomepageApiService) SingletonCImpl.getHomepageApiServiceProvider(singletonCImpl).get());
      FreeCardRepository_MembersInjector.injectMCommonApi(instance, (CommonApiService) SingletonCImpl.getCommonApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * TravelCardRepository receives the same pair of singleton services in the same order; each
     * call fetches them again through the static provider accessors.
     */
    @CanIgnoreReturnValue
    public final TravelCardRepository injectTravelCardRepository(TravelCardRepository instance) {
      TravelCardRepository_MembersInjector.injectMApi(instance, (HomepageApiService) SingletonCImpl.getHomepageApiServiceProvider(singletonCImpl).get());
      TravelCardRepository_MembersInjector.injectMCommonApi(instance, (CommonApiService) SingletonCImpl.getCommonApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Unlike the three home-module repositories, MainRepository receives MainApiService in mApi,
     * taken from getMainApiServiceProvider; mCommonApi still comes from the shared common
     * provider.
     */
    @CanIgnoreReturnValue
    public final com.dalretia.module.main.fragment.main.MainRepository injectMainRepository(
        com.dalretia.module.main.fragment.main.MainRepository instance) {
      // The service is fetched at injection time with a fresh get, so the scoping of the
      // singleton's provider decides whether separate MainRepository instances share it.
      MainRepository_MembersInjector.injectMApi(instance, (MainApiService) SingletonCImpl.getMainApiServiceProvider(singletonCImpl).get());
      MainRepository_MembersInjector.injectMCommonApi(instance, (CommonApiService) SingletonCImpl.getCommonApiServiceProvider(singletonCImpl).get());
      return instance;
    }
  }
}
