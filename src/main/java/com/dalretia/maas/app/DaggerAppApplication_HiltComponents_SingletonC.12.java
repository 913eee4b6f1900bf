/*
 * Supplies the fragment-level and view-within-fragment-level Dagger Hilt components of the app's
 * dependency graph. FragmentComponent2 is built with references to the singleton,
 * activity-retained and activity components plus a DIMainFragmentModule. It implements one
 * members-injection method for each fragment type declared by
 * AppApplication_HiltComponents.FragmentC. Most of those bodies are empty, while
 * injectMainFragment, injectSchemaFragment, injectSettingFragment and injectTravelCardFragment
 * hand their fragment to a matching helper. For views hosted in a fragment,
 * viewWithFragmentComponentBuilder passes the whole parent chain, this component included, to a
 * ViewWithFragmentCBuilder, and ViewWithFragmentComponent2 holds the same four references.
 */
package com.dalretia.maas.app;
import android.view.View;
import com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationFragment;
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateFragment;
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginAndBindingFragment;
import com.dalretia.maas.common.ui.login.wechatlogin.WxLoginFragment;
import com.dalretia.maas.common.ui.quicklogin.QuickLoginFragment;
import com.dalretia.maas.common.ui.scan.ScanFragment;
import com.dalretia.maas.common.ui.search.choose.LocationChooseFragment;
import com.dalretia.maas.common.ui.search.usual.UsualAddressSearchFragment;
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationFragment;
import com.dalretia.maas.common.ui.security.protect.MusicProtectFragment;
import com.dalretia.maas.common.ui.security.protect.PraviteProtectFragment;
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterFragment;
import com.dalretia.maas.common.ui.sharedetail.Itinerary.ItineraryCalendarShareFragment;
import com.dalretia.maas.common.ui.sharedetail.Itinerary.ItineraryLightRailCalendarShareFragment;
import com.dalretia.maas.common.ui.sharedetail.ShareListPopFragment;
import com.dalretia.maas.common.ui.sharedetail.car.NetCarShareFragment;
import com.dalretia.maas.ui.bycar.StopCarCodeFragment;
import com.dalretia.maas.ui.mall.details.GoodsDetailsFragment;
import com.dalretia.maas.ui.mall.home.MallHomeFragment;
import com.dalretia.maas.ui.mall.list.GoodsListFragment;
import com.dalretia.maas.ui.mall.order.OrderConfirmFragment;
import com.dalretia.maas.ui.mall.order.OrderDetailsFragment;
import com.dalretia.maas.ui.recharge.nfc.home.NfcFragment;
import com.dalretia.maas.ui.recharge.nfc.recharge.NfcRechargeFragment;
import com.dalretia.maas.ui.recharge.nfc.result.NfcFailFragment;
import com.dalretia.maas.ui.recharge.nfc.result.NfcSuccessFragment;
import com.dalretia.module.bus.fragment.details.MoreRealTimeDetailsFragment;
import com.dalretia.module.bus.fragment.details.SiteDetailsFragment;
import com.dalretia.module.car.fragment.netCar.NetCarFragment;
import com.dalretia.module.car.fragment.passengerInfo.PassengerInfoFragment;
import com.dalretia.module.car.fragment.waitReceive.WaitReceiveFragment;
import com.dalretia.module.home.fragment.homepage.HomeFragment;
import com.dalretia.module.home.fragment.homepage.HomeNetCarSimpleFragment;
import com.dalretia.module.home.fragment.homepage.HomeSimpleFragment;
import com.dalretia.module.home.fragment.homepage.ParkIngSimpleFragment;
import com.dalretia.module.home.fragment.information.InformationDetailsFragment;
import com.dalretia.module.home.fragment.information.InformationFragment;
import com.dalretia.module.home.fragment.information.InformationListFragment;
import com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailFragment;
import com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindFragment;
import com.dalretia.module.home.fragment.plandetails.bus.PlanDetailsFragment;
import com.dalretia.module.home.fragment.plandetails.lightrail.LightRailFragment;
import com.dalretia.module.home.fragment.plandetails.netcar.NetCarDetailsFragment;
import com.dalretia.module.home.fragment.plandetails.walk.WalkFragment;
import com.dalretia.module.home.fragment.schema.SchemaFragment;
import com.dalretia.module.home.fragment.schemaBus.SchemaBusFragment;
import com.dalretia.module.home.fragment.schemaCycling.SchemaCyclingFragment;
import com.dalretia.module.home.fragment.schemaLightRail.SchemaLightRailFragment;
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarFragment;
import com.dalretia.module.home.fragment.schemaNetCar.stop.RecommendStopFragment;
import com.dalretia.module.home.fragment.schemaSmart.SchemaSmartFragment;
import com.dalretia.module.home.fragment.schemaSmart.SchemaSmartSettingFragment;
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuFragment;
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardFragment;
import com.dalretia.module.home.fragment.travelCard.freeCard.result.FreeCardResultFragment;
import com.dalretia.module.home.fragment.travelCard.home.TravelCardFragment;
import com.dalretia.module.lightrail.fragment.details.route.RouteDetailsFragment;
import com.dalretia.module.lightrail.fragment.details.station.StationDetailsFragment;
import com.dalretia.module.main.fragment.main.DIMainFragmentModule;
import com.dalretia.module.main.fragment.main.MainFragment;
import com.dalretia.module.mine.fragment.calendar.ItineraryCalendarFragment;
import com.dalretia.module.mine.fragment.carbonemission.VideoPlaybackFragment;
import com.dalretia.module.mine.fragment.coupon.InvalidCouponTypeFragment;
import com.dalretia.module.mine.fragment.coupon.UserCouponDetailFragment;
import com.dalretia.module.mine.fragment.minepage.MineFragment;
import com.dalretia.module.mine.fragment.mushroom.MushEquitiesDetailFragment;
import com.dalretia.module.mine.fragment.mushroom.MushEquitiesFragment;
import com.dalretia.module.mine.fragment.mushroom.MushGrowthDetailFragment;
import com.dalretia.module.mine.fragment.mushroom.MushGrowthTaskFragment;
import com.dalretia.module.mine.fragment.mushroom.MushRankingListFragment;
import com.dalretia.module.mine.fragment.mushroom.MushRoomConsumingOrderFragment;
import com.dalretia.module.mine.fragment.mushroom.MushRoomFragment;
import com.dalretia.module.mine.fragment.mushroom.MushroomConsumingRecordFragment;
import com.dalretia.module.mine.fragment.order.list.OrderListFragment;
import com.dalretia.module.mine.fragment.order.list.OrdersFragment;
import com.dalretia.module.mine.fragment.orderdetail.OrderMoneyBicycleDetailFragment;
import com.dalretia.module.mine.fragment.orderdetail.OrderMoneyDetailFragment;
import com.dalretia.module.mine.fragment.orderdetail.TripDetailsFragment;
import com.dalretia.module.mine.fragment.orderdetail.bicycle.OrderDetailBicycleFragment;
import com.dalretia.module.mine.fragment.orderdetail.bus.OrderDetailBusFragment;
import com.dalretia.module.mine.fragment.orderdetail.cloudRecharge.OrderDetailCloudRechargeFragment;
import com.dalretia.module.mine.fragment.orderdetail.coupon.OrderDetailCouponFragment;
import com.dalretia.module.mine.fragment.orderdetail.entityCard.OrderDetailEntityCardFragment;
import com.dalretia.module.mine.fragment.orderdetail.lightRail.OrderDetailLightRailFragment;
import com.dalretia.module.mine.fragment.orderdetail.lightRail.hasComment.LightRailHasCommentFragment;
import com.dalretia.module.mine.fragment.orderdetail.lightRail.refund.LightRailRefundFragment;
import com.dalretia.module.mine.fragment.orderdetail.lightRail.waitComment.LightRailWaitCommentFragment;
import com.dalretia.module.mine.fragment.orderdetail.lightRail.waitPay.LightRailWaitPayFragment;
import com.dalretia.module.mine.fragment.orderdetail.netCar.OrderDetailNetCarFragment;
import com.dalretia.module.mine.fragment.orderdetail.netCar.cancel.NetCarCancelFragment;
import com.dalretia.module.mine.fragment.orderdetail.netCar.hasComment.NetCarHasCommentFragment;
import com.dalretia.module.mine.fragment.orderdetail.netCar.refund.NetCarRefundFragment;
import com.dalretia.module.mine.fragment.orderdetail.netCar.waitComment.NetCarWaitCommentFragment;
import com.dalretia.module.mine.fragment.orderdetail.netCar.waitPay.NetCarWaitPayFragment;
import com.dalretia.module.mine.fragment.recharge.RechargeFragment;
import com.dalretia.module.mine.fragment.setting.MyPeopleFragment;
import com.dalretia.module.mine.fragment.setting.PersonalInfoListFragment;
import com.dalretia.module.mine.fragment.setting.SDKListFragment;
import com.dalretia.module.mine.fragment.setting.SecretFreeFragment;
import com.dalretia.module.mine.fragment.setting.SettingFragment;
import com.dalretia.module.mine.fragment.setupsecurity.LogoutFragment;
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityFragment;
import com.dalretia.module.mine.fragment.setupsecurity.UpdatePayPassWordFragment;
import com.dalretia.module.mine.fragment.setupsecurity.UpdatePaySettingPassWordFragment;
import com.dalretia.module.mine.fragment.setupsecurity.UpdatePhoneFragment;
import com.dalretia.module.mine.fragment.suggest.SuggestFragment;
import com.dalretia.module.mine.fragment.suggest.SuggestRecordFragment;
import com.dalretia.module.mine.fragment.userinfo.UpdateNameFragment;
import com.dalretia.module.mine.fragment.userinfo.UserInfoFragment;
import com.dalretia.module.mine.fragment.vip.VipEquityFragment;
import com.dalretia.module.mine.fragment.wallet.WalletDetailFragment;
import com.dalretia.module.mine.fragment.wallet.WalletFragment;
import com.dalretia.module.mine.fragment.wallet.WalletTypeFragment;
import com.dalretia.module.online.fragment.consultpage.OnlineFragment;
import com.dalretia.module.parking.fragment.main.ParkIngFragment;
import com.dalretia.module.parking.fragment.order.OrderFragment;
import com.dalretia.module.parking.fragment.order.OrderResultFragment;
import com.dalretia.module.pay.fragment.PayFailureFragment;
import com.dalretia.module.pay.fragment.PayFragment;
import com.dalretia.module.pay.fragment.PaySuccessFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.DaggerGenerated;

/**
 * The outer class holds no state and has no methods of its own. It only groups the two nested
 * component classes as static members, so each nested component is wired entirely through its own
 * constructor and fields.
 */
@DaggerGenerated
public final class DaggerAppApplication_HiltComponents_SingletonC {

  /**
   * Fragment-level component: Hilt creates one for each fragment instance it injects. Every field
   * is final and set once in the constructor, so the parent chain this component sees cannot
   * change after it is created.
   */
  public static final class FragmentComponent2 extends AppApplication_HiltComponents.FragmentC {
  /**
   * Alias of this same instance, kept as a field so the builder call below can pass this component
   * under the same naming as its parents. It is identical to this at all times.
   */
  public final FragmentComponent2 fragmentComponent = this;

  /**
   * Outermost link of the chain, the application-wide component. Bindings with singleton scope are
   * reached from here through this reference.
   */
  public final SingletonComponent2 singletonComponent;

  /**
   * Middle link of the chain: the component that Hilt keeps across configuration changes of the
   * host activity. Bindings scoped to it survive a screen rotation, unlike those of the activity
   * component.
   */
  public final ActivityRetainedComponent2 activityRetainedComponent;

  /**
   * Direct parent of this component: the component belonging to the activity that hosts the
   * fragment.
   */
  public final ActivityComponent2 activityComponent;

  /**
   * Module instance supplied by whoever builds this component instead of being created here, so
   * the caller decides which DIMainFragmentModule object this fragment graph carries.
   */
  public final DIMainFragmentModule mainFragmentModule;

  /**
   * Parents are taken in outer-to-inner order (singleton, retained activity, activity), and the
   * module comes last. The arguments are stored exactly as given, with no null checks.
   */
  public FragmentComponent2(SingletonComponent2 singletonComponent,
      ActivityRetainedComponent2 activityRetainedComponent, ActivityComponent2 activityComponent,
      DIMainFragmentModule mainFragmentModule) {
      // Assignment order does not matter, because no field is read while the constructor runs.
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.mainFragmentModule = mainFragmentModule;
    }

  /**
   * An empty body means this component sets no members on a FreeCardFragment. The call returns
   * with the fragment unchanged, and any dependencies that screen needs must come from elsewhere.
   */
  @Override
    public void injectFreeCardFragment(FreeCardFragment freeCardFragment) {
    }

  /**
   * Same pattern as above: the result fragment of the free-card flow gets nothing injected by this
   * component.
   */
  @Override
    public void injectFreeCardResultFragment(FreeCardResultFragment freeCardResultFragment) {
    }

  @Override
    public void injectGoodsDetailsFragment(GoodsDetailsFragment goodsDetailsFragment) {
    }

  @Override
    public void injectGoodsListFragment(GoodsListFragment goodsListFragment) {
    }

  /**
   * Even the main home-page fragment has an empty injection step here. Only the four overrides
   * that forward to a helper do any work on their argument.
   */
  @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

  @Override
    public void injectHomeNetCarSimpleFragment(HomeNetCarSimpleFragment homeNetCarSimpleFragment) {
    }

  @Override
    public void injectHomeSimpleFragment(HomeSimpleFragment homeSimpleFragment) {
    }

  @Override
    public void injectIdentityInformationFragment(
        IdentityInformationFragment identityInformationFragment) {
    }

  @Override
    public void injectInformationDetailsFragment(
        InformationDetailsFragment informationDetailsFragment) {
    }

  @Override
    public void injectInformationFragment(InformationFragment informationFragment) {
    }

  @Override
    public void injectInformationListFragment(InformationListFragment informationListFragment) {
    }

  @Override
    public void injectInvalidCouponTypeFragment(
        InvalidCouponTypeFragment invalidCouponTypeFragment) {
    }

  @Override
    public void injectItineraryCalendarFragment(
        ItineraryCalendarFragment itineraryCalendarFragment) {
    }

  @Override
    public void injectItineraryCalendarShareFragment(
        ItineraryCalendarShareFragment itineraryCalendarShareFragment) {
    }

  @Override
    public void injectItineraryLightRailCalendarShareFragment(
        ItineraryLightRailCalendarShareFragment itineraryLightRailCalendarShareFragment) {
    }

  /**
   * Empty as well. Adding an injected field to LicensePlateFragment would require this override to
   * set it, otherwise the field stays at its default.
   */
  @Override
    public void injectLicensePlateFragment(LicensePlateFragment licensePlateFragment) {
    }

  @Override
    public void injectLightRailFragment(LightRailFragment lightRailFragment) {
    }

  @Override
    public void injectLightRailHasCommentFragment(
        LightRailHasCommentFragment lightRailHasCommentFragment) {
    }

  @Override
    public void injectLightRailRefundFragment(LightRailRefundFragment lightRailRefundFragment) {
    }

  @Override
    public void injectLightRailWaitCommentFragment(
        LightRailWaitCommentFragment lightRailWaitCommentFragment) {
    }

  @Override
    public void injectLightRailWaitPayFragment(
        LightRailWaitPayFragment lightRailWaitPayFragment) {
    }

  @Override
    public void injectLocationChooseFragment(LocationChooseFragment locationChooseFragment) {
    }

  @Override
    public void injectLogoutFragment(LogoutFragment logoutFragment) {
    }

  @Override
    public void injectLoseAndFindDetailFragment(
        LoseAndFindDetailFragment loseAndFindDetailFragment) {
    }

  @Override
    public void injectLoseAndFindFragment(LoseAndFindFragment loseAndFindFragment) {
    }

  /**
   * One of the four overrides that do real work. MainFragment has members to fill, so injection is
   * forwarded to injectMainFragment2.
   */
  @Override
    public void injectMainFragment(MainFragment mainFragment) {
      // The same instance is passed through unchanged, and its injected members are set only once
      // this call returns.
      injectMainFragment2(mainFragment);
    }

  /**
   * Empty: mall screens such as this one and the goods list and detail fragments take no members
   * from this component.
   */
  @Override
    public void injectMallHomeFragment(MallHomeFragment mallHomeFragment) {
    }

  @Override
    public void injectMineFragment(MineFragment mineFragment) {
    }

  @Override
    public void injectMoreRealTimeDetailsFragment(MoreRealTimeDetailsFragment moreRealTimeDetailsFragment) {
    }

  @Override
    public void injectMushEquitiesDetailFragment(
        MushEquitiesDetailFragment mushEquitiesDetailFragment) {
    }

  @Override
    public void injectMushEquitiesFragment(MushEquitiesFragment mushEquitiesFragment) {
    }

  @Override
    public void injectMushGrowthDetailFragment(
        MushGrowthDetailFragment mushGrowthDetailFragment) {
    }

  @Override
    public void injectMushGrowthTaskFragment(MushGrowthTaskFragment mushGrowthTaskFragment) {
    }

  @Override
    public void injectMushRankingListFragment(MushRankingListFragment mushRankingListFragment) {
    }

  @Override
    public void injectMushRoomConsumingOrderFragment(
        MushRoomConsumingOrderFragment mushRoomConsumingOrderFragment) {
    }

  @Override
    public void injectMushRoomFragment(MushRoomFragment mushRoomFragment) {
    }

  @Override
    public void injectMushroomConsumingRecordFragment(
        MushroomConsumingRecordFragment mushroomConsumingRecordFragment) {
    }

  @Override
    public void injectMusicProtectFragment(MusicProtectFragment musicProtectFragment) {
    }

  @Override
    public void injectMyPeopleFragment(MyPeopleFragment myPeopleFragment) {
    }

  @Override
    public void injectNetCarCancelFragment(NetCarCancelFragment netCarCancelFragment) {
    }

  @Override
    public void injectNetCarDetailsFragment(NetCarDetailsFragment netCarDetailsFragment) {
    }

  @Override
    public void injectNetCarFragment(NetCarFragment netCarFragment) {
    }

  @Override
    public void injectNetCarHasCommentFragment(NetCarHasCommentFragment netCarHasCommentFragment) {
    }

  @Override
    public void injectNetCarRefundFragment(NetCarRefundFragment netCarRefundFragment) {
    }

  @Override
    public void injectNetCarShareFragment(NetCarShareFragment netCarShareFragment) {
    }

  @Override
    public void injectNetCarWaitCommentFragment(NetCarWaitCommentFragment netCarWaitCommentFragment) {
    }

  @Override
    public void injectNetCarWaitPayFragment(NetCarWaitPayFragment netCarWaitPayFragment) {
    }

  /**
   * The NFC screens (home, recharge, success and failure) all have empty injection methods, so
   * none of them gets dependencies from this fragment component.
   */
  @Override
    public void injectNfcFailFragment(NfcFailFragment nfcFailFragment) {
    }

  @Override
    public void injectNfcFragment(NfcFragment nfcFragment) {
    }

  @Override
    public void injectNfcRechargeFragment(NfcRechargeFragment nfcRechargeFragment) {
    }

  @Override
    public void injectNfcSuccessFragment(NfcSuccessFragment nfcSuccessFragment) {
    }

  @Override
    public void injectOnlineFragment(OnlineFragment onlineFragment) {
    }

  @Override
    public void injectOrderConfirmFragment(OrderConfirmFragment orderConfirmFragment) {
    }

  @Override
    public void injectOrderDetailBicycleFragment(
        OrderDetailBicycleFragment orderDetailBicycleFragment) {
    }

  @Override
    public void injectOrderDetailBusFragment(OrderDetailBusFragment orderDetailBusFragment) {
    }

  @Override
    public void injectOrderDetailCloudRechargeFragment(
        OrderDetailCloudRechargeFragment orderDetailCloudRechargeFragment) {
    }

  @Override
    public void injectOrderDetailCouponFragment(
        OrderDetailCouponFragment orderDetailCouponFragment) {
    }

  @Override
    public void injectOrderDetailEntityCardFragment(
        OrderDetailEntityCardFragment orderDetailEntityCardFragment) {
    }

  @Override
    public void injectOrderDetailLightRailFragment(
        OrderDetailLightRailFragment orderDetailLightRailFragment) {
    }

  @Override
    public void injectOrderDetailNetCarFragment(OrderDetailNetCarFragment orderDetailNetCarFragment) {
    }

  @Override
    public void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment) {
    }

  @Override
    public void injectOrderFragment(OrderFragment orderFragment) {
    }

  @Override
    public void injectOrderListFragment(OrderListFragment orderListFragment) {
    }

  @Override
    public void injectOrderMoneyBicycleDetailFragment(
        OrderMoneyBicycleDetailFragment orderMoneyBicycleDetailFragment) {
    }

  @Override
    public void injectOrderMoneyDetailFragment(OrderMoneyDetailFragment orderMoneyDetailFragment) {
    }

  @Override
    public void injectOrderResultFragment(OrderResultFragment orderResultFragment) {
    }

  @Override
    public void injectOrdersFragment(OrdersFragment ordersFragment) {
    }

  @Override
    public void injectParkIngFragment(ParkIngFragment parkIngFragment) {
    }

  @Override
    public void injectParkIngSimpleFragment(ParkIngSimpleFragment parkIngSimpleFragment) {
    }

  @Override
    public void injectPassengerInfoFragment(PassengerInfoFragment passengerInfoFragment) {
    }

  /**
   * Empty: each of the three payment fragments (pay, success and failure) returns from its
   * injection call without changes.
   */
  @Override
    public void injectPayFailureFragment(PayFailureFragment payFailureFragment) {
    }

  @Override
    public void injectPayFragment(PayFragment payFragment) {
    }

  @Override
    public void injectPaySuccessFragment(PaySuccessFragment paySuccessFragment) {
    }

  @Override
    public void injectPersonalInfoListFragment(PersonalInfoListFragment personalInfoListFragment) {
    }

  @Override
    public void injectPhoneLoginAndBindingFragment(
        PhoneLoginAndBindingFragment phoneLoginAndBindingFragment) {
    }

  @Override
    public void injectPhotoAuthenticationFragment(
        PhotoAuthenticationFragment photoAuthenticationFragment) {
    }

  @Override
    public void injectPlanDetailsFragment(PlanDetailsFragment planDetailsFragment) {
    }

  @Override
    public void injectPraviteProtectFragment(PraviteProtectFragment praviteProtectFragment) {
    }

  @Override
    public void injectQuickLoginFragment(QuickLoginFragment quickLoginFragment) {
    }

  @Override
    public void injectRechargeFragment(RechargeFragment rechargeFragment) {
    }

  @Override
    public void injectRecommendStopFragment(RecommendStopFragment recommendStopFragment) {
    }

  @Override
    public void injectRouteDetailsFragment(RouteDetailsFragment routeDetailsFragment) {
    }

  @Override
    public void injectSDKListFragment(SDKListFragment sDKListFragment) {
    }

  @Override
    public void injectScanFragment(ScanFragment scanFragment) {
    }

  @Override
    public void injectSchemaBusFragment(SchemaBusFragment schemaBusFragment) {
    }

  @Override
    public void injectSchemaCyclingFragment(SchemaCyclingFragment schemaCyclingFragment) {
    }

  /**
   * SchemaFragment is one of the few fragments that need members. Its route-scheme siblings for
   * bus, cycling, light rail, ride-hailing and smart schemes have empty bodies, while this one
   * delegates.
   */
  @Override
    public void injectSchemaFragment(SchemaFragment schemaFragment) {
      // Forwarded to injectSchemaFragment2 with the same fragment instance, so its members are
      // filled by that helper.
      injectSchemaFragment2(schemaFragment);
    }

  @Override
    public void injectSchemaLightRailFragment(SchemaLightRailFragment schemaLightRailFragment) {
    }

  @Override
    public void injectSchemaNetCarFragment(SchemaNetCarFragment schemaNetCarFragment) {
    }

  @Override
    public void injectSchemaSmartFragment(SchemaSmartFragment schemaSmartFragment) {
    }

  @Override
    public void injectSchemaSmartSettingFragment(
        SchemaSmartSettingFragment schemaSmartSettingFragment) {
    }

  @Override
    public void injectSecretFreeFragment(SecretFreeFragment secretFreeFragment) {
    }

  @Override
    public void injectSecurityCenterFragment(SecurityCenterFragment securityCenterFragment) {
    }

  @Override
    public void injectServiceMenuFragment(ServiceMenuFragment serviceMenuFragment) {
    }

  @Override
    public void injectSetUpSecutityFragment(SetUpSecutityFragment setUpSecutityFragment) {
    }

  /**
   * SettingFragment needs members injected, but sibling settings screens such as the personal-info
   * and SDK lists get nothing from this component.
   */
  @Override
    public void injectSettingFragment(SettingFragment settingFragment) {
      // The work is handed to injectSettingFragment2, and the fragment's injected members are set
      // only after it returns.
      injectSettingFragment2(settingFragment);
    }

  @Override
    public void injectShareListPopFragment(ShareListPopFragment shareListPopFragment) {
    }

  @Override
    public void injectSiteDetailsFragment(SiteDetailsFragment siteDetailsFragment) {
    }

  @Override
    public void injectStationDetailsFragment(StationDetailsFragment stationDetailsFragment) {
    }

  @Override
    public void injectStopCarCodeFragment(StopCarCodeFragment stopCarCodeFragment) {
    }

  @Override
    public void injectSuggestFragment(SuggestFragment suggestFragment) {
    }

  @Override
    public void injectSuggestRecordFragment(SuggestRecordFragment suggestRecordFragment) {
    }

  /**
   * The home screen of the travel-card area is the only travel-card fragment here with a non-empty
   * injection step. The free-card screens above have empty bodies.
   */
  @Override
    public void injectTravelCardFragment(TravelCardFragment travelCardFragment) {
      // Delegates to injectTravelCardFragment2 with the unchanged instance.
      injectTravelCardFragment2(travelCardFragment);
    }

  @Override
    public void injectTripDetailsFragment(TripDetailsFragment tripDetailsFragment) {
    }

  @Override
    public void injectUpdateNameFragment(UpdateNameFragment updateNameFragment) {
    }

  @Override
    public void injectUpdatePayPassWordFragment(UpdatePayPassWordFragment updatePayPassWordFragment) {
    }

  @Override
    public void injectUpdatePaySettingPassWordFragment(
        UpdatePaySettingPassWordFragment updatePaySettingPassWordFragment) {
    }

  @Override
    public void injectUpdatePhoneFragment(UpdatePhoneFragment updatePhoneFragment) {
    }

  @Override
    public void injectUserCouponDetailFragment(UserCouponDetailFragment userCouponDetailFragment) {
    }

  @Override
    public void injectUserInfoFragment(UserInfoFragment userInfoFragment) {
    }

  @Override
    public void injectUsualAddressSearchFragment(
        UsualAddressSearchFragment usualAddressSearchFragment) {
    }

  @Override
    public void injectVideoPlaybackFragment(VideoPlaybackFragment videoPlaybackFragment) {
    }

  @Override
    public void injectVipEquityFragment(VipEquityFragment vipEquityFragment) {
    }

  @Override
    public void injectWaitReceiveFragment(WaitReceiveFragment waitReceiveFragment) {
    }

  @Override
    public void injectWalkFragment(WalkFragment walkFragment) {
    }

  @Override
    public void injectWalletDetailFragment(WalletDetailFragment walletDetailFragment) {
    }

  @Override
    public void injectWalletFragment(WalletFragment walletFragment) {
    }

  @Override
    public void injectWalletTypeFragment(WalletTypeFragment walletTypeFragment) {
    }

  @Override
    public void injectWxLoginFragment(WxLoginFragment wxLoginFragment) {
    }

  /**
   * Entry point for views created inside this fragment that need their own component. It returns a
   * builder rather than a finished component.
   */
  @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this component as the innermost parent, so a view component built from the result
      // can reach fragment, activity, retained-activity and singleton bindings. A new builder is
      // created on every call, and nothing is cached.
      return new ViewWithFragmentCBuilder(singletonComponent, activityRetainedComponent,
          activityComponent, fragmentComponent);
    }

  }

  /**
   * Component for a view attached within a fragment. Its four final parent references let its
   * bindings resolve upward through the fragment, activity, retained-activity and application
   * components.
   */
  public static final class ViewWithFragmentComponent2 extends AppApplication_HiltComponents.ViewWithFragmentC {
  /**
   * Alias of this same instance, kept in the same way as the fragment component's own
   * self-reference.
   */
  public final ViewWithFragmentComponent2 self = this;

  /**
   * Same singleton component that the enclosing fragment component holds, passed down unchanged by
   * the builder call above.
   */
  public final SingletonComponent2 singletonComponent;

  public final ActivityRetainedComponent2 activityRetainedComponent;

  public final ActivityComponent2 activityComponent;

  /**
   * Innermost parent: the fragment component that created the builder. Views in different
   * fragments therefore get different fragment parents, while sharing the same singleton parent.
   */
  public final FragmentComponent2 fragmentComponent;

  /**
   * Parents arrive in the same outer-to-inner order that FragmentComponent2 takes them, with the
   * fragment component added after the activity component.
   */
  public ViewWithFragmentComponent2(SingletonComponent2 singletonComponent,
      ActivityRetainedComponent2 activityRetainedComponent, ActivityComponent2 activityComponent,
      FragmentComponent2 fragmentComponent, View view) {
      // As in the fragment component, the references are stored exactly as passed and are not
      // checked for null.
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

  }
}
