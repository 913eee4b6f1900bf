/*
 * Exposes the view-model providers of one view-model component as a map keyed by fully qualified
 * class name, so that a caller holding a requested class's name can pick the matching provider.
 * ViewModelComponent2 holds one public Provider field per view-model class, 95 in all. The class
 * itself never assigns them, so they must all be set from outside before the map is requested.
 * getHiltViewModelMap reads every field on each call and copies the references into a new
 * immutable map, so it cannot succeed while any field is still null. Classes that share a simple
 * name are held in numbered fields, while their keys keep the full package path.
 */
package com.dalretia.maas.app;

import androidx.lifecycle.ViewModel;
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel;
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
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarViewModel;
import com.dalretia.module.home.fragment.schemaNetCar.stop.RecommendStopViewModel;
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
import com.google.common.collect.ImmutableMap;
import dagger.internal.DaggerGenerated;
import java.util.Map;

import javax.inject.Provider;

/**
 * Marked as Dagger-generated; it declares no members of its own and only encloses the nested
 * component, so the nested class's binary name includes this outer name.
 */
@DaggerGenerated
public final class DaggerAppApplication_HiltComponents_SingletonC {
  /**
   * A static nested class, so it can be created without an outer instance. It extends the
   * view-model component type and overrides only the map method below. All of its state is the
   * provider fields, which have no initializer and stay null until something assigns them.
   */
  public static final class ViewModelComponent2 extends AppApplication_HiltComponents.ViewModelC {
    /**
     * Public and non-final, like every provider field here. The field is read afresh on each
     * getHiltViewModelMap call, so assigning a new provider changes maps built afterwards but not
     * a map already returned.
     */
    public Provider<CommonRichViewViewModel> commonRichViewViewModel;

    /**
     * RouteDetailsViewModel and StationDetailsViewModel both sit under lightrail.fragment.details,
     * in the route and station subpackages, and their keys keep those subpackages apart.
     */
    public Provider<RouteDetailsViewModel> routeDetailsViewModel;

    /**
     * CommonSearchViewModel, BusSearchViewModel and LocationChooseViewModel all live under
     * common.ui.search, in the common, bus and choose subpackages respectively.
     */
    public Provider<CommonSearchViewModel> commonSearchViewModel;

    public Provider<ScanViewModel> scanViewModel;

    /**
     * ContactListViewModel and AddContactViewModel are both in common.ui.security subpackages,
     * alongside the certification, identity and security-center view models.
     */
    public Provider<ContactListViewModel> contactListViewModel;

    /**
     * Each of the four SchemaXxx view models has its own home.fragment subpackage, so its simple
     * name is unique here and needs no qualified type.
     */
    public Provider<SchemaCyclingViewModel> schemaCyclingViewModel;

    /**
     * CouponCenterViewModel comes from mine.fragment.couponcenter and CouponTypeViewModel from
     * mine.fragment.coupon, two distinct packages despite the similar names.
     */
    public Provider<CouponCenterViewModel> couponCenterViewModel;

    public Provider<SchemaLightRailViewModel> schemaLightRailViewModel;

    public Provider<CouponTypeViewModel> couponTypeViewModel;

    public Provider<SchemaNetCarViewModel> schemaNetCarViewModel;

    public Provider<CreditViewModel> creditViewModel;

    public Provider<SchemaSmartViewModel> schemaSmartViewModel;

    public Provider<CyclingDetailsViewModel> cyclingDetailsViewModel;

    /**
     * Bound to the SchemaViewModel in home.fragment.schema. The same simple name also exists in
     * home.fragment.schemaNetCar, which is why that second class is held in schemaViewModel2.
     */
    public Provider<SchemaViewModel> schemaViewModel;

    public Provider<DrawMoneyViewModel> drawMoneyViewModel;

    /**
     * A fully qualified type and a numbered name, because this SchemaViewModel lives in
     * schemaNetCar, the same package as SchemaNetCarViewModel. Its key carries that full path, so
     * it never collides with the plain schemaViewModel key.
     */
    public Provider<com.dalretia.module.home.fragment.schemaNetCar.SchemaViewModel> schemaViewModel2;

    /**
     * EInformationListViewModel is in the list subpackage under eInformation, one level below
     * EInformationViewModel, and the two keys differ only by that segment.
     */
    public Provider<EInformationListViewModel> eInformationListViewModel;

    public Provider<SecurityCenterViewModel> securityCenterViewModel;

    public Provider<EInformationViewModel> eInformationViewModel;

    public Provider<ServiceMenuViewModel> serviceMenuViewModel;

    /**
     * The only entry from base.mvvm.vm. It is registered like any other view model, so a request
     * for EmptyViewModel is served from this same map.
     */
    public Provider<EmptyViewModel> emptyViewModel;

    /**
     * The key string repeats this class name exactly as the import spells it. If the class is
     * renamed or moved, the key must change with it, or a lookup by the new name finds nothing.
     */
    public Provider<SetUpSecutityModel> setUpSecutityModel;

    public Provider<EntityCardViewModel> entityCardViewModel;

    public Provider<SettingViewModel> settingViewModel;

    /**
     * EstimateInfoViewModel is one of seven car.fragment view models here, together with
     * AcceptOrder, CallPolice, CancelReason, NetCar, PassengerInfo and WaitReceive.
     */
    public Provider<EstimateInfoViewModel> estimateInfoViewModel;

    public Provider<SiteDetailsViewModel> siteDetailsViewModel;

    public Provider<ExchangeHomeViewModel> exchangeHomeViewModel;

    public Provider<StationDetailsViewModel> stationDetailsViewModel;

    public Provider<ExchangeRecordViewModel> exchangeRecordViewModel;

    public Provider<SuggestViewModel> suggestViewModel;

    /**
     * FreeCardViewModel, EntityCardViewModel and TravelCardViewModel share the travelCard package
     * tree, in the freeCard, entityCard and home subpackages.
     */
    public Provider<FreeCardViewModel> freeCardViewModel;

    public Provider<TravelCardViewModel> travelCardViewModel;

    /**
     * GoodsDetailsViewModel and GoodsListViewModel are under maas.ui.mall, with MallHomeViewModel
     * and the two mall.order view models.
     */
    public Provider<GoodsDetailsViewModel> goodsDetailsViewModel;

    public Provider<WaitReceiveViewModel> waitReceiveViewModel;

    public Provider<GoodsListViewModel> goodsListViewModel;

    public Provider<WalkViewModel> walkViewModel;

    public Provider<HomeViewModel> homeViewModel;

    public Provider<WalletViewModel> walletViewModel;

    public Provider<IdentityInformationViewModel> identityInformationViewModel;

    /**
     * WxPhoneBindingViewModel and PhoneLoginViewModel are under common.ui.login, whereas
     * QuickLoginViewModel sits in its own common.ui.quicklogin package.
     */
    public Provider<WxPhoneBindingViewModel> wxPhoneBindingViewModel;

    public Provider<InformationViewModel> informationViewModel;

    public Provider<ItineraryCalendarViewModel> itineraryCalendarViewModel;

    /**
     * LicensePlateViewModel, ApplyAuthViewModel and PhotoAuthenticationViewModel all come from
     * common.ui.licenseplate, in the list, applyAuth and auth subpackages.
     */
    public Provider<LicensePlateViewModel> licensePlateViewModel;

    public Provider<LightRailViewModel> lightRailViewModel;

    public Provider<LocationChooseViewModel> locationChooseViewModel;

    /**
     * LoseAndFindDetailViewModel and LoseAndFindViewModel live in the detail and list subpackages
     * of home.fragment.loseAndFound; the package segment differs in spelling from the class names,
     * and each key follows its own part.
     */
    public Provider<LoseAndFindDetailViewModel> loseAndFindDetailViewModel;

    public Provider<LoseAndFindViewModel> loseAndFindViewModel;

    /**
     * The imported MainViewModel is the bicycle one from module.bicycle.fragment.main, the same
     * package as BicycleChildViewModel. The other three MainViewModel classes therefore need
     * qualified types and numbered fields.
     */
    public Provider<MainViewModel> mainViewModel;

    /**
     * Fully qualified to avoid the clash with the imported bicycle MainViewModel. Its map key is
     * "com.dalretia.module.main.activity.MainViewModel", so renaming the field alone does not
     * change how it is found.
     */
    public Provider<com.dalretia.module.main.activity.MainViewModel> mainViewModel2;

    public Provider<AcceptOrderViewModel> acceptOrderViewModel;

    /**
     * Bound to module.main.fragment.main.MainViewModel. It differs from mainViewModel2's
     * main.activity class only in the trailing package segments, so the two keys must not be
     * swapped.
     */
    public Provider<com.dalretia.module.main.fragment.main.MainViewModel> mainViewModel3;

    public Provider<AddContactViewModel> addContactViewModel;

    /**
     * The parking module's MainViewModel. Parking also contributes OrderViewModel from
     * parking.fragment.order, which is held in orderViewModel.
     */
    public Provider<com.dalretia.module.parking.fragment.main.MainViewModel> mainViewModel4;

    public Provider<AddressFormViewModel> addressFormViewModel;

    public Provider<MallHomeViewModel> mallHomeViewModel;

    public Provider<AddressViewModel> addressViewModel;

    public Provider<MineViewModel> mineViewModel;

    public Provider<AdvertiseViewModel> advertiseViewModel;

    public Provider<MushRoomViewModel> mushRoomViewModel;

    public Provider<AlarmClockViewModel> alarmClockViewModel;

    public Provider<NetCarDetailsViewModel> netCarDetailsViewModel;

    public Provider<AnnouncementViewModel> announcementViewModel;

    public Provider<NetCarViewModel> netCarViewModel;

    public Provider<ApplyAuthViewModel> applyAuthViewModel;

    /**
     * NfcRechargeViewModel sits one package below NfcViewModel, in maas.ui.recharge.nfc.recharge.
     * It is separate from the RechargeViewModel under mine.fragment.recharge.
     */
    public Provider<NfcRechargeViewModel> nfcRechargeViewModel;

    public Provider<BicycleChildViewModel> bicycleChildViewModel;

    public Provider<NfcViewModel> nfcViewModel;

    public Provider<BicycleHelpSettingViewModel> bicycleHelpSettingViewModel;

    public Provider<OnlineViewModel> onlineViewModel;

    /**
     * Like SetUpSecutityModel, this class name ends in Model rather than ViewModel. Lookup goes
     * purely by the key string, so the suffix makes no difference to how it is found.
     */
    public Provider<BicycleRepairModel> bicycleRepairModel;

    public Provider<OrderConfirmViewModel> orderConfirmViewModel;

    /**
     * BusLineViewModel and BusMainViewModel come from module.bus.fragment, together with
     * SiteDetailsViewModel from its details subpackage.
     */
    public Provider<BusLineViewModel> busLineViewModel;

    /**
     * OrderDetailViewModel, from mine.fragment.orderdetail, and OrderDetailsViewModel, from
     * maas.ui.mall.order, differ by a single letter. A mix-up between these fields or keys would
     * hand one screen the other's provider without any error.
     */
    public Provider<OrderDetailViewModel> orderDetailViewModel;

    public Provider<BusMainViewModel> busMainViewModel;

    public Provider<OrderDetailsViewModel> orderDetailsViewModel;

    public Provider<BusSearchViewModel> busSearchViewModel;

    public Provider<OrderListViewModel> orderListViewModel;

    /**
     * BuyVipOrderViewModel and BuyVipViewModel share the mine.fragment.vip package and differ only
     * by the Order part of their class names.
     */
    public Provider<BuyVipOrderViewModel> buyVipOrderViewModel;

    public Provider<OrderViewModel> orderViewModel;

    public Provider<BuyVipViewModel> buyVipViewModel;

    public Provider<PassengerInfoViewModel> passengerInfoViewModel;

    public Provider<ByCarCodeViewModel> byCarCodeViewModel;

    /**
     * PayMoneyCommonViewModel and PayMoneyViewModel share common.ui.paytype, so their keys differ
     * only in the class name.
     */
    public Provider<PayMoneyCommonViewModel> payMoneyCommonViewModel;

    public Provider<CallPoliceViewModel> callPoliceViewModel;

    public Provider<PayMoneyViewModel> payMoneyViewModel;

    public Provider<CancelReasonViewModel> cancelReasonViewModel;

    public Provider<PhoneLoginViewModel> phoneLoginViewModel;

    public Provider<CarbonEmissionViewModel> carbonEmissionViewModel;

    public Provider<PhotoAuthenticationViewModel> photoAuthenticationViewModel;

    public Provider<CertificationDetailViewModel> certificationDetailViewModel;

    public Provider<QuickLoginViewModel> quickLoginViewModel;

    public Provider<CertificationSuccessViewModel> certificationSuccessViewModel;

    public Provider<RechargeViewModel> rechargeViewModel;

    /**
     * RecommendStopViewModel sits in schemaNetCar.stop, one level under the package of
     * SchemaNetCarViewModel and schemaViewModel2.
     */
    public Provider<RecommendStopViewModel> recommendStopViewModel;

    /**
     * Field declaration order has no effect on the map. ImmutableMap keeps insertion order, and
     * the puts below follow the simple class names alphabetically, so BusSearchViewModel comes
     * before BuyVipOrderViewModel.
     */
    public Provider<CollectionViewModel> collectionViewModel;

    // Maps each view-model class name to the provider that creates it.
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new map on every call. The size hint of 95 equals the number of put calls below,
      // one per field, so the builder need not grow; it is only a hint and does not cap the count.
      // Guava's builder throws NullPointerException at put for a null field, and build throws
      // IllegalArgumentException for a repeated key. The raw Provider casts are needed because
      // Provider<X> is not a Provider<ViewModel> in Java generics; they are unchecked, so a
      // wrongly typed provider does not fail here.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(95)
          .put("com.dalretia.module.car.fragment.acceptOrder.AcceptOrderViewModel", (Provider) acceptOrderViewModel)
          .put("com.dalretia.maas.common.ui.security.addContact.AddContactViewModel", (Provider) addContactViewModel)
          .put("com.dalretia.maas.ui.shipping_address.form.AddressFormViewModel", (Provider) addressFormViewModel)
          .put("com.dalretia.maas.ui.shipping_address.list.AddressViewModel", (Provider) addressViewModel)
          .put("com.dalretia.module.home.fragment.advertise.AdvertiseViewModel", (Provider) advertiseViewModel)
          .put("com.dalretia.module.mine.fragment.alarmclock.AlarmClockViewModel", (Provider) alarmClockViewModel)
          .put("com.dalretia.module.home.fragment.announcement.AnnouncementViewModel", (Provider) announcementViewModel)
          .put("com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthViewModel", (Provider) applyAuthViewModel)
          .put("com.dalretia.module.bicycle.fragment.main.BicycleChildViewModel", (Provider) bicycleChildViewModel)
          .put("com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingViewModel", (Provider) bicycleHelpSettingViewModel)
          .put("com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairModel", (Provider) bicycleRepairModel)
          .put("com.dalretia.module.bus.fragment.line.BusLineViewModel", (Provider) busLineViewModel)
          .put("com.dalretia.module.bus.fragment.main.BusMainViewModel", (Provider) busMainViewModel)
          .put("com.dalretia.maas.common.ui.search.bus.BusSearchViewModel", (Provider) busSearchViewModel)
          .put("com.dalretia.module.mine.fragment.vip.BuyVipOrderViewModel", (Provider) buyVipOrderViewModel)
          .put("com.dalretia.module.mine.fragment.vip.BuyVipViewModel", (Provider) buyVipViewModel)
          .put("com.dalretia.maas.ui.bycar.ByCarCodeViewModel", (Provider) byCarCodeViewModel)
          .put("com.dalretia.module.car.fragment.callPolice.CallPoliceViewModel", (Provider) callPoliceViewModel)
          .put("com.dalretia.module.car.fragment.cancelOrder.CancelReasonViewModel", (Provider) cancelReasonViewModel)
          .put("com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionViewModel", (Provider) carbonEmissionViewModel)
          .put("com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailViewModel", (Provider) certificationDetailViewModel)
          .put("com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessViewModel", (Provider) certificationSuccessViewModel)
          .put("com.dalretia.module.mine.fragment.collection.CollectionViewModel", (Provider) collectionViewModel)
          .put("com.dalretia.maas.common.ui.webview.richView.CommonRichViewViewModel", (Provider) commonRichViewViewModel)
          .put("com.dalretia.maas.common.ui.search.common.CommonSearchViewModel", (Provider) commonSearchViewModel)
          .put("com.dalretia.maas.common.ui.security.contactList.ContactListViewModel", (Provider) contactListViewModel)
          .put("com.dalretia.module.mine.fragment.couponcenter.CouponCenterViewModel", (Provider) couponCenterViewModel)
          .put("com.dalretia.module.mine.fragment.coupon.CouponTypeViewModel", (Provider) couponTypeViewModel)
          .put("com.dalretia.module.mine.fragment.credit.CreditViewModel", (Provider) creditViewModel)
          .put("com.dalretia.module.home.fragment.plandetails.cycling.CyclingDetailsViewModel", (Provider) cyclingDetailsViewModel)
          .put("com.dalretia.module.mine.fragment.draw.DrawMoneyViewModel", (Provider) drawMoneyViewModel)
          .put("com.dalretia.module.home.fragment.eInformation.list.EInformationListViewModel", (Provider) eInformationListViewModel)
          .put("com.dalretia.module.home.fragment.eInformation.EInformationViewModel", (Provider) eInformationViewModel)
          .put("com.dalretia.maas.base.mvvm.vm.EmptyViewModel", (Provider) emptyViewModel)
          .put("com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardViewModel", (Provider) entityCardViewModel)
          .put("com.dalretia.module.car.fragment.estimateInfo.EstimateInfoViewModel", (Provider) estimateInfoViewModel)
          .put("com.dalretia.maas.ui.welfare.home.ExchangeHomeViewModel", (Provider) exchangeHomeViewModel)
          .put("com.dalretia.maas.ui.welfare.record.ExchangeRecordViewModel", (Provider) exchangeRecordViewModel)
          .put("com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardViewModel", (Provider) freeCardViewModel)
          .put("com.dalretia.maas.ui.mall.details.GoodsDetailsViewModel", (Provider) goodsDetailsViewModel)
          .put("com.dalretia.maas.ui.mall.list.GoodsListViewModel", (Provider) goodsListViewModel)
          .put("com.dalretia.module.home.fragment.homepage.HomeViewModel", (Provider) homeViewModel)
          .put("com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationViewModel", (Provider) identityInformationViewModel)
          .put("com.dalretia.module.home.fragment.information.InformationViewModel", (Provider) informationViewModel)
          .put("com.dalretia.module.mine.fragment.calendar.ItineraryCalendarViewModel", (Provider) itineraryCalendarViewModel)
          .put("com.dalretia.maas.common.ui.licenseplate.list.LicensePlateViewModel", (Provider) licensePlateViewModel)
          .put("com.dalretia.module.home.fragment.plandetails.lightrail.LightRailViewModel", (Provider) lightRailViewModel)
          .put("com.dalretia.maas.common.ui.search.choose.LocationChooseViewModel", (Provider) locationChooseViewModel)
          .put("com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailViewModel", (Provider) loseAndFindDetailViewModel)
          .put("com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindViewModel", (Provider) loseAndFindViewModel)
          .put("com.dalretia.module.bicycle.fragment.main.MainViewModel", (Provider) mainViewModel)
          .put("com.dalretia.module.main.activity.MainViewModel", (Provider) mainViewModel2)
          .put("com.dalretia.module.main.fragment.main.MainViewModel", (Provider) mainViewModel3)
          .put("com.dalretia.module.parking.fragment.main.MainViewModel", (Provider) mainViewModel4)
          .put("com.dalretia.maas.ui.mall.home.MallHomeViewModel", (Provider) mallHomeViewModel)
          .put("com.dalretia.module.mine.fragment.minepage.MineViewModel", (Provider) mineViewModel)
          .put("com.dalretia.module.mine.fragment.mushroom.MushRoomViewModel", (Provider) mushRoomViewModel)
          .put("com.dalretia.module.home.fragment.plandetails.netcar.NetCarDetailsViewModel", (Provider) netCarDetailsViewModel)
          .put("com.dalretia.module.car.fragment.netCar.NetCarViewModel", (Provider) netCarViewModel)
          .put("com.dalretia.maas.ui.recharge.nfc.recharge.NfcRechargeViewModel", (Provider) nfcRechargeViewModel)
          .put("com.dalretia.maas.ui.recharge.nfc.NfcViewModel", (Provider) nfcViewModel)
          .put("com.dalretia.module.online.fragment.consultpage.OnlineViewModel", (Provider) onlineViewModel)
          .put("com.dalretia.maas.ui.mall.order.OrderConfirmViewModel", (Provider) orderConfirmViewModel)
          .put("com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel", (Provider) orderDetailViewModel)
          .put("com.dalretia.maas.ui.mall.order.OrderDetailsViewModel", (Provider) orderDetailsViewModel)
          .put("com.dalretia.module.mine.fragment.order.list.OrderListViewModel", (Provider) orderListViewModel)
          .put("com.dalretia.module.parking.fragment.order.OrderViewModel", (Provider) orderViewModel)
          .put("com.dalretia.module.car.fragment.passengerInfo.PassengerInfoViewModel", (Provider) passengerInfoViewModel)
          .put("com.dalretia.maas.common.ui.paytype.PayMoneyCommonViewModel", (Provider) payMoneyCommonViewModel)
          .put("com.dalretia.maas.common.ui.paytype.PayMoneyViewModel", (Provider) payMoneyViewModel)
          .put("com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginViewModel", (Provider) phoneLoginViewModel)
          .put("com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationViewModel", (Provider) photoAuthenticationViewModel)
          .put("com.dalretia.maas.common.ui.quicklogin.QuickLoginViewModel", (Provider) quickLoginViewModel)
          .put("com.dalretia.module.mine.fragment.recharge.RechargeViewModel", (Provider) rechargeViewModel)
          .put("com.dalretia.module.home.fragment.schemaNetCar.stop.RecommendStopViewModel", (Provider) recommendStopViewModel)
          .put("com.dalretia.module.lightrail.fragment.details.route.RouteDetailsViewModel", (Provider) routeDetailsViewModel)
          .put("com.dalretia.maas.common.ui.scan.ScanViewModel", (Provider) scanViewModel)
          .put("com.dalretia.module.home.fragment.schemaCycling.SchemaCyclingViewModel", (Provider) schemaCyclingViewModel)
          .put("com.dalretia.module.home.fragment.schemaLightRail.SchemaLightRailViewModel", (Provider) schemaLightRailViewModel)
          .put("com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarViewModel", (Provider) schemaNetCarViewModel)
          .put("com.dalretia.module.home.fragment.schemaSmart.SchemaSmartViewModel", (Provider) schemaSmartViewModel)
          .put("com.dalretia.module.home.fragment.schema.SchemaViewModel", (Provider) schemaViewModel)
          .put("com.dalretia.module.home.fragment.schemaNetCar.SchemaViewModel", (Provider) schemaViewModel2)
          .put("com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterViewModel", (Provider) securityCenterViewModel)
          .put("com.dalretia.module.home.fragment.serviceMenu.ServiceMenuViewModel", (Provider) serviceMenuViewModel)
          .put("com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityModel", (Provider) setUpSecutityModel)
          .put("com.dalretia.module.mine.fragment.setting.SettingViewModel", (Provider) settingViewModel)
          .put("com.dalretia.module.bus.fragment.details.SiteDetailsViewModel", (Provider) siteDetailsViewModel)
          .put("com.dalretia.module.lightrail.fragment.details.station.StationDetailsViewModel", (Provider) stationDetailsViewModel)
          .put("com.dalretia.module.mine.fragment.suggest.SuggestViewModel", (Provider) suggestViewModel)
          .put("com.dalretia.module.home.fragment.travelCard.home.TravelCardViewModel", (Provider) travelCardViewModel)
          .put("com.dalretia.module.car.fragment.waitReceive.WaitReceiveViewModel", (Provider) waitReceiveViewModel)
          .put("com.dalretia.module.home.fragment.plandetails.walk.WalkViewModel", (Provider) walkViewModel)
          .put("com.dalretia.module.mine.fragment.wallet.WalletViewModel", (Provider) walletViewModel)
          .put("com.dalretia.maas.common.ui.login.wechatlogin.WxPhoneBindingViewModel", (Provider) wxPhoneBindingViewModel)
          .build();
    }
  }
}
