/*
 * Builds the app's view models through Hilt's view-model-level component. ViewModelCImpl holds
 * references to its singleton and activity-retained parent components, and it declares Provider
 * fields typed to individual view models. SwitchingProvider is a single javax.inject Provider
 * class whose integer id selects, in get(), how one view model is constructed. There are three
 * ways a case builds its object. Some call a no-argument _Factory.newInstance() and pass the
 * result to a static inject helper on ViewModelCImpl. Some pass a repository, taken from a
 * singleton-scope provider or from a ViewModelCImpl helper, to the constructor. The rest call a
 * bare constructor. A SwitchingProvider must be created with the id whose case builds its type
 * argument T.
 */
package com.dalretia.maas.app;
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel;
import com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthViewModel;
import com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthViewModel_Factory;
import com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationViewModel_Factory;
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateViewModel;
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateViewModel_Factory;
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginViewModel_Factory;
import com.dalretia.maas.common.ui.login.wechatlogin.WxPhoneBindingViewModel;
import com.dalretia.maas.common.ui.paytype.PayMoneyCommonViewModel;
import com.dalretia.maas.common.ui.paytype.PayMoneyCommonViewModel_Factory;
import com.dalretia.maas.common.ui.paytype.PayMoneyViewModel_Factory;
import com.dalretia.maas.common.ui.quicklogin.QuickLoginViewModel_Factory;
import com.dalretia.maas.common.ui.scan.ScanViewModel;
import com.dalretia.maas.common.ui.search.bus.BusSearchViewModel;
import com.dalretia.maas.common.ui.search.bus.BusSearchViewModel_Factory;
import com.dalretia.maas.common.ui.search.choose.LocationChooseViewModel;
import com.dalretia.maas.common.ui.search.common.CommonSearchViewModel;
import com.dalretia.maas.common.ui.search.common.CommonSearchViewModel_Factory;
import com.dalretia.maas.common.ui.security.addContact.AddContactViewModel;
import com.dalretia.maas.common.ui.security.addContact.AddContactViewModel_Factory;
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailViewModel;
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailViewModel_Factory;
import com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessViewModel;
import com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessViewModel_Factory;
import com.dalretia.maas.common.ui.security.contactList.ContactListViewModel;
import com.dalretia.maas.common.ui.security.contactList.ContactListViewModel_Factory;
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationViewModel;
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationViewModel_Factory;
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterViewModel_Factory;
import com.dalretia.maas.common.ui.webview.richView.CommonRichViewViewModel;
import com.dalretia.maas.common.ui.webview.richView.CommonRichViewViewModel_Factory;
import com.dalretia.maas.ui.bycar.ByCarCodeViewModel;
import com.dalretia.maas.ui.bycar.ByCarRepository;
import com.dalretia.maas.ui.mall.MallRepository;
import com.dalretia.maas.ui.mall.details.GoodsDetailsViewModel;
import com.dalretia.maas.ui.mall.home.MallHomeViewModel;
import com.dalretia.maas.ui.mall.list.GoodsListViewModel;
import com.dalretia.maas.ui.mall.order.OrderConfirmViewModel;
import com.dalretia.maas.ui.mall.order.OrderDetailsViewModel;
import com.dalretia.maas.ui.recharge.nfc.NfcRechargeRepository;
import com.dalretia.maas.ui.recharge.nfc.NfcViewModel;
import com.dalretia.maas.ui.recharge.nfc.recharge.NfcRechargeViewModel;
import com.dalretia.maas.ui.shipping_address.AddressRepository;
import com.dalretia.maas.ui.shipping_address.form.AddressFormViewModel;
import com.dalretia.maas.ui.shipping_address.list.AddressViewModel;
import com.dalretia.maas.ui.welfare.home.ExchangeHomeViewModel;
import com.dalretia.maas.ui.welfare.record.ExchangeRecordViewModel;
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairModel;
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingViewModel;
import com.dalretia.module.bicycle.fragment.main.BicycleChildViewModel;
import com.dalretia.module.bicycle.fragment.main.BicycleChildViewModel_Factory;
import com.dalretia.module.bicycle.fragment.main.MainViewModel;
import com.dalretia.module.bicycle.fragment.main.MainViewModel_Factory;
import com.dalretia.module.bus.fragment.details.SiteDetailsViewModel;
import com.dalretia.module.bus.fragment.line.BusLineViewModel;
import com.dalretia.module.bus.fragment.main.BusMainViewModel;
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderViewModel;
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderViewModel_Factory;
import com.dalretia.module.car.fragment.callPolice.CallPoliceViewModel;
import com.dalretia.module.car.fragment.callPolice.CallPoliceViewModel_Factory;
import com.dalretia.module.car.fragment.cancelOrder.CancelReasonViewModel;
import com.dalretia.module.car.fragment.cancelOrder.CancelReasonViewModel_Factory;
import com.dalretia.module.car.fragment.estimateInfo.EstimateInfoViewModel;
import com.dalretia.module.car.fragment.estimateInfo.EstimateInfoViewModel_Factory;
import com.dalretia.module.car.fragment.netCar.NetCarViewModel;
import com.dalretia.module.car.fragment.netCar.NetCarViewModel_Factory;
import com.dalretia.module.car.fragment.passengerInfo.PassengerInfoViewModel;
import com.dalretia.module.car.fragment.passengerInfo.PassengerInfoViewModel_Factory;
import com.dalretia.module.car.fragment.waitReceive.WaitReceiveViewModel_Factory;
import com.dalretia.module.home.fragment.advertise.AdvertiseViewModel;
import com.dalretia.module.home.fragment.advertise.AdvertiseViewModel_Factory;
import com.dalretia.module.home.fragment.announcement.AnnouncementViewModel;
import com.dalretia.module.home.fragment.announcement.AnnouncementViewModel_Factory;
import com.dalretia.module.home.fragment.eInformation.EInformationViewModel;
import com.dalretia.module.home.fragment.eInformation.EInformationViewModel_Factory;
import com.dalretia.module.home.fragment.eInformation.list.EInformationListViewModel;
import com.dalretia.module.home.fragment.homepage.HomeViewModel;
import com.dalretia.module.home.fragment.homepage.HomeViewModel_Factory;
import com.dalretia.module.home.fragment.information.InformationViewModel;
import com.dalretia.module.home.fragment.information.InformationViewModel_Factory;
import com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailViewModel;
import com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindViewModel;
import com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindViewModel_Factory;
import com.dalretia.module.home.fragment.plandetails.cycling.CyclingDetailsViewModel;
import com.dalretia.module.home.fragment.plandetails.lightrail.LightRailViewModel;
import com.dalretia.module.home.fragment.plandetails.netcar.NetCarDetailsViewModel;
import com.dalretia.module.home.fragment.plandetails.walk.WalkViewModel;
import com.dalretia.module.home.fragment.schema.SchemaViewModel_Factory;
import com.dalretia.module.home.fragment.schemaCycling.SchemaCyclingViewModel;
import com.dalretia.module.home.fragment.schemaLightRail.SchemaLightRailViewModel;
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarViewModel_Factory;
import com.dalretia.module.home.fragment.schemaNetCar.stop.RecommendStopViewModel;
import com.dalretia.module.home.fragment.schemaSmart.SchemaSmartViewModel_Factory;
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuViewModel_Factory;
import com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardViewModel;
import com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardViewModel_Factory;
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardViewModel;
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardViewModel_Factory;
import com.dalretia.module.home.fragment.travelCard.home.TravelCardViewModel_Factory;
import com.dalretia.module.lightrail.fragment.details.DetailsRepository;
import com.dalretia.module.lightrail.fragment.details.route.RouteDetailsViewModel;
import com.dalretia.module.lightrail.fragment.details.station.StationDetailsViewModel_Factory;
import com.dalretia.module.main.activity.MainRepository;
import com.dalretia.module.mine.fragment.alarmclock.AlarmClockViewModel;
import com.dalretia.module.mine.fragment.alarmclock.AlarmClockViewModel_Factory;
import com.dalretia.module.mine.fragment.calendar.ItineraryCalendarViewModel;
import com.dalretia.module.mine.fragment.calendar.ItineraryCalendarViewModel_Factory;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionViewModel;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionViewModel_Factory;
import com.dalretia.module.mine.fragment.collection.CollectionViewModel;
import com.dalretia.module.mine.fragment.collection.CollectionViewModel_Factory;
import com.dalretia.module.mine.fragment.coupon.CouponTypeViewModel;
import com.dalretia.module.mine.fragment.coupon.CouponTypeViewModel_Factory;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterViewModel;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterViewModel_Factory;
import com.dalretia.module.mine.fragment.credit.CreditViewModel;
import com.dalretia.module.mine.fragment.credit.CreditViewModel_Factory;
import com.dalretia.module.mine.fragment.draw.DrawMoneyViewModel;
import com.dalretia.module.mine.fragment.draw.DrawMoneyViewModel_Factory;
import com.dalretia.module.mine.fragment.minepage.MineViewModel;
import com.dalretia.module.mine.fragment.minepage.MineViewModel_Factory;
import com.dalretia.module.mine.fragment.mushroom.MushRoomViewModel;
import com.dalretia.module.mine.fragment.mushroom.MushRoomViewModel_Factory;
import com.dalretia.module.mine.fragment.order.OrderRepository;
import com.dalretia.module.mine.fragment.order.list.OrderListViewModel;
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel;
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel_Factory;
import com.dalretia.module.mine.fragment.recharge.RechargeViewModel_Factory;
import com.dalretia.module.mine.fragment.setting.SettingViewModel_Factory;
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityModel_Factory;
import com.dalretia.module.mine.fragment.suggest.SuggestViewModel_Factory;
import com.dalretia.module.mine.fragment.vip.BuyVipOrderViewModel;
import com.dalretia.module.mine.fragment.vip.BuyVipOrderViewModel_Factory;
import com.dalretia.module.mine.fragment.vip.BuyVipViewModel;
import com.dalretia.module.mine.fragment.vip.BuyVipViewModel_Factory;
import com.dalretia.module.mine.fragment.wallet.WalletViewModel_Factory;
import com.dalretia.module.online.fragment.consultpage.OnlineViewModel;
import com.dalretia.module.online.fragment.consultpage.OnlineViewModel_Factory;
import com.dalretia.module.parking.fragment.order.OrderViewModel;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Final holder class that nests the view-model-level component implementation. It cannot be
 * subclassed, so its nested types are reached only by name.
 */
@DaggerGenerated
public final class DaggerAppApplication_HiltComponents_SingletonC {
    /**
     * View-model-scoped component implementation, one level below the singleton and
     * activity-retained components it receives at construction. View models built here can draw on
     * bindings from either parent. The static helpers that get() calls (injectX, busRepository,
     * mainRepository and so on) take a ViewModelCImpl as an explicit argument rather than acting
     * on this.
     */
    public static final class ViewModelCImpl extends AppApplication_HiltComponents.ViewModelC {
      /**
       * Provider fields are typed to single view model classes and ordered by simple class name,
       * so AddressFormViewModel comes before AddressViewModel. A new field should keep that order
       * so the list stays easy to scan against the switch cases below.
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

      /**
       * Four classes share the simple name MainViewModel. The bicycle one is imported and gets the
       * plain field name. The main-activity, main-fragment and parking ones are written fully
       * qualified and take the suffixes 2, 3 and 4, so the field names stay unique.
       */
      public Provider<MainViewModel> mainViewModelProvider;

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

      /**
       * Self-reference passed to every SwitchingProvider and to the static inject and repository
       * helpers, which expect the component as an argument. As a field initializer, it is set
       * before the constructor body runs, so it is never null once the constructor starts.
       */
      public final ViewModelCImpl viewModelCImpl = this;

      /**
       * Parent holding application-wide bindings. get() passes it to the static SingletonCImpl
       * provider lookups, such as addressRepositoryProvider in cases 2 and 3 or
       * mallRepositoryProvider in the mall cases.
       */
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Package-private, so only code in this package creates the component. The constructor only
       * stores the two parents and builds no provider or view model itself, so no view model work
       * happens until some SwitchingProvider's get() runs.
       */
      ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      /**
       * One Provider class covers every view model type, instead of one class per binding. Each
       * instance carries an id, and get() switches on it. Because T is erased, the pairing of T
       * with id is a precondition kept by whoever creates the instance. With a mismatched id, the
       * cast in get() does not fail. A ClassCastException then appears later, where the caller
       * uses the value as T.
       */
      public static final class SwitchingProvider<T> implements Provider<T> {
        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * This reference is what every inject and repository helper call in get() receives.
         * singletonCImpl is what the singleton provider lookups receive.
         */
        public final ViewModelCImpl viewModelCImpl;

        /**
         * Selects the case in get(). Only 0 to 94 are handled. The numbers follow the alphabetical
         * order of the simple class names, as the case comments show, so inserting a type shifts
         * the ids after it.
         */
        public final int id;

        /**
         * Stores the references and id as given, with no range check. An id outside 0 to 94 is
         * detected only when get() is first called.
         */
        SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
            ViewModelCImpl viewModelCImpl, int id) {
          this.singletonCImpl = singletonCImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.viewModelCImpl = viewModelCImpl;
          this.id = id;
        }

        /**
         * The suppression covers every branch, each of which casts a concrete view model to the
         * erased type T.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            // Cases 0 and 1 show the most common pattern here. The type's _Factory.newInstance()
            // is called with no arguments. That object and viewModelCImpl are then passed to a
            // static inject helper, and the helper's return value is what get() returns after the
            // cast.
            case 0: // com.dalretia.module.car.fragment.acceptOrder.AcceptOrderViewModel
            // The factory call is evaluated before the helper is entered. If either one throws,
            // the exception leaves get() and nothing is returned.
            return (T) ViewModelCImpl.injectAcceptOrderViewModel(viewModelCImpl, AcceptOrderViewModel_Factory.newInstance());

            case 1: // com.dalretia.maas.common.ui.security.addContact.AddContactViewModel
            return (T) ViewModelCImpl.injectAddContactViewModel(viewModelCImpl, AddContactViewModel_Factory.newInstance());

            // Cases 2 and 3 both read the singleton-scope AddressRepository provider. Whether they
            // receive the same repository object depends on that provider, not on this switch. The
            // explicit cast gives the constructor the AddressRepository type it declares.
            case 2: // com.dalretia.maas.ui.shipping_address.form.AddressFormViewModel
            return (T) new AddressFormViewModel((AddressRepository) SingletonCImpl.addressRepositoryProvider(singletonCImpl).get());

            case 3: // com.dalretia.maas.ui.shipping_address.list.AddressViewModel
            return (T) new AddressViewModel((AddressRepository) SingletonCImpl.addressRepositoryProvider(singletonCImpl).get());

            case 4: // com.dalretia.module.home.fragment.advertise.AdvertiseViewModel
            return (T) ViewModelCImpl.injectAdvertiseViewModel(viewModelCImpl, AdvertiseViewModel_Factory.newInstance());

            case 5: // com.dalretia.module.mine.fragment.alarmclock.AlarmClockViewModel
            return (T) ViewModelCImpl.injectAlarmClockViewModel(viewModelCImpl, AlarmClockViewModel_Factory.newInstance());

            case 6: // com.dalretia.module.home.fragment.announcement.AnnouncementViewModel
            return (T) ViewModelCImpl.injectAnnouncementViewModel(viewModelCImpl, AnnouncementViewModel_Factory.newInstance());

            case 7: // com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthViewModel
            return (T) ViewModelCImpl.injectApplyAuthViewModel(viewModelCImpl, ApplyAuthViewModel_Factory.newInstance());

            case 8: // com.dalretia.module.bicycle.fragment.main.BicycleChildViewModel
            return (T) ViewModelCImpl.injectBicycleChildViewModel(viewModelCImpl, BicycleChildViewModel_Factory.newInstance());

            // Here the repository comes from a ViewModelCImpl helper that is given the component,
            // rather than from a singleton provider. The neighbouring cases 9 and 10 use different
            // helpers: bicycleRepository and serviceRepository.
            case 9: // com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingViewModel
            return (T) new BicycleHelpSettingViewModel(ViewModelCImpl.bicycleRepository(viewModelCImpl));

            case 10: // com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairModel
            return (T) new BicycleRepairModel(ViewModelCImpl.serviceRepository(viewModelCImpl));

            // Cases 11 and 12, and SiteDetailsViewModel in case 87, all take their argument from
            // busRepository. The helper is called again for each construction.
            case 11: // com.dalretia.module.bus.fragment.line.BusLineViewModel
            return (T) new BusLineViewModel(ViewModelCImpl.busRepository(viewModelCImpl));

            case 12: // com.dalretia.module.bus.fragment.main.BusMainViewModel
            return (T) new BusMainViewModel(ViewModelCImpl.busRepository(viewModelCImpl));

            case 13: // com.dalretia.maas.common.ui.search.bus.BusSearchViewModel
            // Although it sits next to the bus cases, BusSearchViewModel uses the
            // factory-then-inject pattern and does not call busRepository.
            return (T) ViewModelCImpl.injectBusSearchViewModel(viewModelCImpl, BusSearchViewModel_Factory.newInstance());

            case 14: // com.dalretia.module.mine.fragment.vip.BuyVipOrderViewModel
            return (T) ViewModelCImpl.injectBuyVipOrderViewModel(viewModelCImpl, BuyVipOrderViewModel_Factory.newInstance());

            case 15: // com.dalretia.module.mine.fragment.vip.BuyVipViewModel
            return (T) ViewModelCImpl.injectBuyVipViewModel(viewModelCImpl, BuyVipViewModel_Factory.newInstance());

            // ByCarCodeViewModel needs only the singleton-scope ByCarRepository. Neither the
            // component nor any helper is passed to its constructor.
            case 16: // com.dalretia.maas.ui.bycar.ByCarCodeViewModel
            return (T) new ByCarCodeViewModel((ByCarRepository) SingletonCImpl.byCarRepositoryProvider(singletonCImpl).get());

            case 17: // com.dalretia.module.car.fragment.callPolice.CallPoliceViewModel
            return (T) ViewModelCImpl.injectCallPoliceViewModel(viewModelCImpl, CallPoliceViewModel_Factory.newInstance());

            case 18: // com.dalretia.module.car.fragment.cancelOrder.CancelReasonViewModel
            return (T) ViewModelCImpl.injectCancelReasonViewModel(viewModelCImpl, CancelReasonViewModel_Factory.newInstance());

            // Cases 17 through 28 all use the factory-then-inject pattern. Each has its own helper
            // named after the type, so a new type of this kind needs both a factory and a matching
            // helper.
            case 19: // com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionViewModel
            return (T) ViewModelCImpl.injectCarbonEmissionViewModel(viewModelCImpl, CarbonEmissionViewModel_Factory.newInstance());

            case 20: // com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailViewModel
            return (T) ViewModelCImpl.injectCertificationDetailViewModel(viewModelCImpl, CertificationDetailViewModel_Factory.newInstance());

            case 21: // com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessViewModel
            return (T) ViewModelCImpl.injectCertificationSuccessViewModel(viewModelCImpl, CertificationSuccessViewModel_Factory.newInstance());

            case 22: // com.dalretia.module.mine.fragment.collection.CollectionViewModel
            return (T) ViewModelCImpl.injectCollectionViewModel(viewModelCImpl, CollectionViewModel_Factory.newInstance());

            case 23: // com.dalretia.maas.common.ui.webview.richView.CommonRichViewViewModel
            return (T) ViewModelCImpl.injectCommonRichViewViewModel(viewModelCImpl, CommonRichViewViewModel_Factory.newInstance());

            case 24: // com.dalretia.maas.common.ui.search.common.CommonSearchViewModel
            return (T) ViewModelCImpl.injectCommonSearchViewModel(viewModelCImpl, CommonSearchViewModel_Factory.newInstance());

            case 25: // com.dalretia.maas.common.ui.security.contactList.ContactListViewModel
            return (T) ViewModelCImpl.injectContactListViewModel(viewModelCImpl, ContactListViewModel_Factory.newInstance());

            case 26: // com.dalretia.module.mine.fragment.couponcenter.CouponCenterViewModel
            return (T) ViewModelCImpl.injectCouponCenterViewModel(viewModelCImpl, CouponCenterViewModel_Factory.newInstance());

            case 27: // com.dalretia.module.mine.fragment.coupon.CouponTypeViewModel
            return (T) ViewModelCImpl.injectCouponTypeViewModel(viewModelCImpl, CouponTypeViewModel_Factory.newInstance());

            case 28: // com.dalretia.module.mine.fragment.credit.CreditViewModel
            return (T) ViewModelCImpl.injectCreditViewModel(viewModelCImpl, CreditViewModel_Factory.newInstance());

            // Cases with a bare constructor take nothing from either component. These are cases
            // 29, 33, 47, 57, 60, 74, 77, 78, 92 and 94.
            case 29: // com.dalretia.module.home.fragment.plandetails.cycling.CyclingDetailsViewModel
            return (T) new CyclingDetailsViewModel();

            case 30: // com.dalretia.module.mine.fragment.draw.DrawMoneyViewModel
            return (T) ViewModelCImpl.injectDrawMoneyViewModel(viewModelCImpl, DrawMoneyViewModel_Factory.newInstance());

            // EInformationListViewModel gets its repository from the eInformationListRepository
            // helper. The related EInformationViewModel in case 32 is built through its factory
            // and inject helper instead.
            case 31: // com.dalretia.module.home.fragment.eInformation.list.EInformationListViewModel
            return (T) new EInformationListViewModel(ViewModelCImpl.eInformationListRepository(viewModelCImpl));

            case 32: // com.dalretia.module.home.fragment.eInformation.EInformationViewModel
            return (T) ViewModelCImpl.injectEInformationViewModel(viewModelCImpl, EInformationViewModel_Factory.newInstance());

            case 33: // com.dalretia.maas.base.mvvm.vm.EmptyViewModel
            return (T) new EmptyViewModel();

            case 34: // com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardViewModel
            return (T) ViewModelCImpl.injectEntityCardViewModel(viewModelCImpl, EntityCardViewModel_Factory.newInstance());

            case 35: // com.dalretia.module.car.fragment.estimateInfo.EstimateInfoViewModel
            return (T) ViewModelCImpl.injectEstimateInfoViewModel(viewModelCImpl, EstimateInfoViewModel_Factory.newInstance());

            // Cases 36 and 37 both take the result of the welfareRepository helper, calling it
            // once per construction.
            case 36: // com.dalretia.maas.ui.welfare.home.ExchangeHomeViewModel
            return (T) new ExchangeHomeViewModel(ViewModelCImpl.welfareRepository(viewModelCImpl));

            case 37: // com.dalretia.maas.ui.welfare.record.ExchangeRecordViewModel
            return (T) new ExchangeRecordViewModel(ViewModelCImpl.welfareRepository(viewModelCImpl));

            case 38: // com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardViewModel
            return (T) ViewModelCImpl.injectFreeCardViewModel(viewModelCImpl, FreeCardViewModel_Factory.newInstance());

            // The mall view models each read mallRepositoryProvider from the singleton component.
            // These are cases 39, 40, 54 and 64, plus case 62, which also takes an address
            // repository.
            case 39: // com.dalretia.maas.ui.mall.details.GoodsDetailsViewModel
            return (T) new GoodsDetailsViewModel((MallRepository) SingletonCImpl.mallRepositoryProvider(singletonCImpl).get());

            case 40: // com.dalretia.maas.ui.mall.list.GoodsListViewModel
            return (T) new GoodsListViewModel((MallRepository) SingletonCImpl.mallRepositoryProvider(singletonCImpl).get());

            case 41: // com.dalretia.module.home.fragment.homepage.HomeViewModel
            return (T) ViewModelCImpl.injectHomeViewModel(viewModelCImpl, HomeViewModel_Factory.newInstance());

            case 42: // com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationViewModel
            return (T) ViewModelCImpl.injectIdentityInformationViewModel(viewModelCImpl, IdentityInformationViewModel_Factory.newInstance());

            case 43: // com.dalretia.module.home.fragment.information.InformationViewModel
            return (T) ViewModelCImpl.injectInformationViewModel(viewModelCImpl, InformationViewModel_Factory.newInstance());

            case 44: // com.dalretia.module.mine.fragment.calendar.ItineraryCalendarViewModel
            return (T) ViewModelCImpl.injectItineraryCalendarViewModel(viewModelCImpl, ItineraryCalendarViewModel_Factory.newInstance());

            case 45: // com.dalretia.maas.common.ui.licenseplate.list.LicensePlateViewModel
            return (T) ViewModelCImpl.injectLicensePlateViewModel(viewModelCImpl, LicensePlateViewModel_Factory.newInstance());

            // LightRailViewModel uses the lightRailRepository helper. RouteDetailsViewModel in
            // case 75 instead reads DetailsRepository from a singleton provider.
            case 46: // com.dalretia.module.home.fragment.plandetails.lightrail.LightRailViewModel
            return (T) new LightRailViewModel(ViewModelCImpl.lightRailRepository(viewModelCImpl));

            case 47: // com.dalretia.maas.common.ui.search.choose.LocationChooseViewModel
            return (T) new LocationChooseViewModel();

            // The detail view model in case 48 is built directly from loseAndFindRepository. The
            // list view model in case 49 goes through its factory and injectLoseAndFindViewModel.
            case 48: // com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailViewModel
            return (T) new LoseAndFindDetailViewModel(ViewModelCImpl.loseAndFindRepository(viewModelCImpl));

            case 49: // com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindViewModel
            return (T) ViewModelCImpl.injectLoseAndFindViewModel(viewModelCImpl, LoseAndFindViewModel_Factory.newInstance());

            // The imported MainViewModel and MainViewModel_Factory are the bicycle ones, so this
            // case uses them by simple name. Its helper is named injectBicycleMainViewModel, which
            // keeps it apart from the parking one in case 53.
            case 50: // com.dalretia.module.bicycle.fragment.main.MainViewModel
            return (T) ViewModelCImpl.injectBicycleMainViewModel(viewModelCImpl, MainViewModel_Factory.newInstance());

            // The main-activity MainViewModel takes two arguments. The first comes from the
            // singleton-scope mainRepositoryProvider and is cast to the imported MainRepository.
            // The second comes from the ViewModelCImpl.mainRepository helper. The two are
            // evaluated in that order, first to second.
            case 51: // com.dalretia.module.main.activity.MainViewModel
            return (T) new com.dalretia.module.main.activity.MainViewModel((MainRepository) SingletonCImpl.mainRepositoryProvider(singletonCImpl)
                    .get(), ViewModelCImpl.mainRepository(viewModelCImpl));

            // The main-fragment MainViewModel takes only the mainRepository helper's result. It
            // does not use the singleton provider that case 51 reads.
            case 52: // com.dalretia.module.main.fragment.main.MainViewModel
            return (T) new com.dalretia.module.main.fragment.main.MainViewModel(ViewModelCImpl.mainRepository(viewModelCImpl));

            // Unlike the other factory cases, the parking MainViewModel_Factory.newInstance takes
            // the parkingRepository helper's result. The object it returns is then passed to
            // injectParkingMainViewModel, as in the no-argument factory cases.
            case 53: // com.dalretia.module.parking.fragment.main.MainViewModel
            return (T) ViewModelCImpl.injectParkingMainViewModel(viewModelCImpl,
                    com.dalretia.module.parking.fragment.main.MainViewModel_Factory.newInstance(ViewModelCImpl.parkingRepository(viewModelCImpl)));

            case 54: // com.dalretia.maas.ui.mall.home.MallHomeViewModel
            return (T) new MallHomeViewModel((MallRepository) SingletonCImpl.mallRepositoryProvider(singletonCImpl).get());

            case 55: // com.dalretia.module.mine.fragment.minepage.MineViewModel
            return (T) ViewModelCImpl.injectMineViewModel(viewModelCImpl, MineViewModel_Factory.newInstance());

            case 56: // com.dalretia.module.mine.fragment.mushroom.MushRoomViewModel
            return (T) ViewModelCImpl.injectMushRoomViewModel(viewModelCImpl, MushRoomViewModel_Factory.newInstance());

            case 57: // com.dalretia.module.home.fragment.plandetails.netcar.NetCarDetailsViewModel
            return (T) new NetCarDetailsViewModel();

            case 58: // com.dalretia.module.car.fragment.netCar.NetCarViewModel
            return (T) ViewModelCImpl.injectNetCarViewModel(viewModelCImpl, NetCarViewModel_Factory.newInstance());

            case 59: // com.dalretia.maas.ui.recharge.nfc.recharge.NfcRechargeViewModel
            // NfcRechargeViewModel reads the singleton nfcRechargeRepositoryProvider. NfcViewModel
            // in case 60 has a no-argument constructor and reads nothing.
            return (T) new NfcRechargeViewModel((NfcRechargeRepository) SingletonCImpl.nfcRechargeRepositoryProvider(singletonCImpl).get());

            case 60: // com.dalretia.maas.ui.recharge.nfc.NfcViewModel
            return (T) new NfcViewModel();

            case 61: // com.dalretia.module.online.fragment.consultpage.OnlineViewModel
            return (T) ViewModelCImpl.injectOnlineViewModel(viewModelCImpl, OnlineViewModel_Factory.newInstance());

            // This is the only case that reads two different singleton providers. It reads mall
            // first, then address, in the constructor's parameter order. Each value is cast to the
            // type its parameter declares.
            case 62: // com.dalretia.maas.ui.mall.order.OrderConfirmViewModel
            return (T) new OrderConfirmViewModel((MallRepository) SingletonCImpl.mallRepositoryProvider(singletonCImpl).get(),
                    (AddressRepository) SingletonCImpl.addressRepositoryProvider(singletonCImpl).get());

            case 63: // com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
            return (T) ViewModelCImpl.injectOrderDetailViewModel(viewModelCImpl, OrderDetailViewModel_Factory.newInstance());

            case 64: // com.dalretia.maas.ui.mall.order.OrderDetailsViewModel
            return (T) new OrderDetailsViewModel((MallRepository) SingletonCImpl.mallRepositoryProvider(singletonCImpl).get());

            // The two order view models take repositories from different places.
            // OrderListViewModel reads the singleton orderRepositoryProvider. The parking
            // OrderViewModel in case 66 reads the orderRepository helper on ViewModelCImpl.
            case 65: // com.dalretia.module.mine.fragment.order.list.OrderListViewModel
            return (T) new OrderListViewModel((OrderRepository) SingletonCImpl.orderRepositoryProvider(singletonCImpl).get());

            case 66: // com.dalretia.module.parking.fragment.order.OrderViewModel
            return (T) new OrderViewModel(ViewModelCImpl.orderRepository(viewModelCImpl));

            case 67: // com.dalretia.module.car.fragment.passengerInfo.PassengerInfoViewModel
            return (T) ViewModelCImpl.injectPassengerInfoViewModel(viewModelCImpl, PassengerInfoViewModel_Factory.newInstance());

            // Cases 68 through 73 all use the factory-then-inject pattern, each with a helper
            // named after its type.
            case 68: // com.dalretia.maas.common.ui.paytype.PayMoneyCommonViewModel
            return (T) ViewModelCImpl.injectPayMoneyCommonViewModel(viewModelCImpl, PayMoneyCommonViewModel_Factory.newInstance());

            case 69: // com.dalretia.maas.common.ui.paytype.PayMoneyViewModel
            return (T) ViewModelCImpl.injectPayMoneyViewModel(viewModelCImpl, PayMoneyViewModel_Factory.newInstance());

            case 70: // com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginViewModel
            return (T) ViewModelCImpl.injectPhoneLoginViewModel(viewModelCImpl, PhoneLoginViewModel_Factory.newInstance());

            case 71: // com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationViewModel
            return (T) ViewModelCImpl.injectPhotoAuthenticationViewModel(viewModelCImpl, PhotoAuthenticationViewModel_Factory.newInstance());

            case 72: // com.dalretia.maas.common.ui.quicklogin.QuickLoginViewModel
            return (T) ViewModelCImpl.injectQuickLoginViewModel(viewModelCImpl, QuickLoginViewModel_Factory.newInstance());

            case 73: // com.dalretia.module.mine.fragment.recharge.RechargeViewModel
            return (T) ViewModelCImpl.injectRechargeViewModel(viewModelCImpl, RechargeViewModel_Factory.newInstance());

            case 74: // com.dalretia.module.home.fragment.schemaNetCar.stop.RecommendStopViewModel
            return (T) new RecommendStopViewModel();

            // RouteDetailsViewModel takes the singleton DetailsRepository. StationDetailsViewModel
            // in case 88 goes through StationDetailsViewModel_Factory and its inject helper, even
            // though both classes sit under the same details package.
            case 75: // com.dalretia.module.lightrail.fragment.details.route.RouteDetailsViewModel
            return (T) new RouteDetailsViewModel((DetailsRepository) SingletonCImpl.detailsRepositoryProvider(singletonCImpl).get());

            // ScanViewModel takes the scanRepository helper's result directly, with no inject step
            // after construction.
            case 76: // com.dalretia.maas.common.ui.scan.ScanViewModel
            return (T) new ScanViewModel(ViewModelCImpl.scanRepository(viewModelCImpl));

            case 77: // com.dalretia.module.home.fragment.schemaCycling.SchemaCyclingViewModel
            return (T) new SchemaCyclingViewModel();

            case 78: // com.dalretia.module.home.fragment.schemaLightRail.SchemaLightRailViewModel
            return (T) new SchemaLightRailViewModel();

            case 79: // com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarViewModel
            return (T) ViewModelCImpl.injectSchemaNetCarViewModel(viewModelCImpl, SchemaNetCarViewModel_Factory.newInstance());

            case 80: // com.dalretia.module.home.fragment.schemaSmart.SchemaSmartViewModel
            return (T) ViewModelCImpl.injectSchemaSmartViewModel(viewModelCImpl, SchemaSmartViewModel_Factory.newInstance());

            // Two classes are named SchemaViewModel. The imported SchemaViewModel_Factory belongs
            // to the schema package, so case 81 uses it by simple name. Case 82 names the
            // schemaNetCar factory in full and uses the separate injectNetCarSchemaViewModel
            // helper.
            case 81: // com.dalretia.module.home.fragment.schema.SchemaViewModel
            return (T) ViewModelCImpl.injectSchemaViewModel(viewModelCImpl, SchemaViewModel_Factory.newInstance());

            case 82: // com.dalretia.module.home.fragment.schemaNetCar.SchemaViewModel
            return (T) ViewModelCImpl.injectNetCarSchemaViewModel(viewModelCImpl,
                    com.dalretia.module.home.fragment.schemaNetCar.SchemaViewModel_Factory.newInstance());

            case 83: // com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterViewModel
            return (T) ViewModelCImpl.injectSecurityCenterViewModel(viewModelCImpl, SecurityCenterViewModel_Factory.newInstance());

            case 84: // com.dalretia.module.home.fragment.serviceMenu.ServiceMenuViewModel
            return (T) ViewModelCImpl.injectServiceMenuViewModel(viewModelCImpl, ServiceMenuViewModel_Factory.newInstance());

            case 85: // com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityModel
            return (T) ViewModelCImpl.injectSetUpSecutityModel(viewModelCImpl, SetUpSecutityModel_Factory.newInstance());

            case 86: // com.dalretia.module.mine.fragment.setting.SettingViewModel
            return (T) ViewModelCImpl.injectSettingViewModel(viewModelCImpl, SettingViewModel_Factory.newInstance());

            // SiteDetailsViewModel shares the busRepository helper with cases 11 and 12.
            case 87: // com.dalretia.module.bus.fragment.details.SiteDetailsViewModel
            return (T) new SiteDetailsViewModel(ViewModelCImpl.busRepository(viewModelCImpl));

            case 88: // com.dalretia.module.lightrail.fragment.details.station.StationDetailsViewModel
            return (T) ViewModelCImpl.injectStationDetailsViewModel(viewModelCImpl, StationDetailsViewModel_Factory.newInstance());

            case 89: // com.dalretia.module.mine.fragment.suggest.SuggestViewModel
            return (T) ViewModelCImpl.injectSuggestViewModel(viewModelCImpl, SuggestViewModel_Factory.newInstance());

            case 90: // com.dalretia.module.home.fragment.travelCard.home.TravelCardViewModel
            return (T) ViewModelCImpl.injectTravelCardViewModel(viewModelCImpl, TravelCardViewModel_Factory.newInstance());

            // Cases 88 through 91 use the factory-then-inject pattern. The object get() returns is
            // whatever the helper returns for the factory's new instance.
            case 91: // com.dalretia.module.car.fragment.waitReceive.WaitReceiveViewModel
            return (T) ViewModelCImpl.injectWaitReceiveViewModel(viewModelCImpl, WaitReceiveViewModel_Factory.newInstance());

            case 92: // com.dalretia.module.home.fragment.plandetails.walk.WalkViewModel
            return (T) new WalkViewModel();

            // WalletViewModel is the last factory-then-inject case. Its helper receives
            // viewModelCImpl like every other helper here.
            case 93: // com.dalretia.module.mine.fragment.wallet.WalletViewModel
            return (T) ViewModelCImpl.injectWalletViewModel(viewModelCImpl, WalletViewModel_Factory.newInstance());

            case 94: // com.dalretia.maas.common.ui.login.wechatlogin.WxPhoneBindingViewModel
            return (T) new WxPhoneBindingViewModel();

            // Any id outside 0 to 94 lands here. For example, id 95 throws an AssertionError
            // carrying 95 as its detail. This happens on the first get() call, not when the
            // provider is constructed.
            default: throw new AssertionError(id);
          }
        }
      }
    }
}
