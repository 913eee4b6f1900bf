/*
 * Declares the Hilt dependency-injection graph for the app as one root component, SingletonC, and
 * a tree of nested subcomponents that Hilt's Android managers build on demand. The seven module
 * interfaces at the end each tie a parent to one child. A module names the child in its
 * subcomponents attribute and binds the child's Builder to the matching Hilt builder type, and the
 * parent then hands out that builder through an entry-point interface. Control runs downward:
 * SingletonC builds ActivityRetainedC and ServiceC, ActivityRetainedC builds ActivityC and
 * ViewModelC, ActivityC builds FragmentC and ViewC, and FragmentC builds ViewWithFragmentC. A
 * child sees every binding of its ancestors, never the reverse.
 */
package com.dalretia.maas.app;

import com.dalretia.maas.base.mvvm.vm.EmptyViewModel_HiltModules;
import com.dalretia.maas.common.di.DICommonNetServiceModule;
import com.dalretia.maas.common.di.DINetworkModule;
import com.dalretia.maas.common.ui.BaseFragmentActivity_GeneratedInjector;
import com.dalretia.maas.common.ui.licenseplate.add.AddLicensePlateFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthViewModel_HiltModules;
import com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationViewModel_HiltModules;
import com.dalretia.maas.common.ui.licenseplate.authFail.AuthFailFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.licenseplate.authSuccess.AuthSuccessFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.licenseplate.authing.AuthingFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateViewModel_HiltModules;
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginAndBindingFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginViewModel_HiltModules;
import com.dalretia.maas.common.ui.login.wechatlogin.WxLoginFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.login.wechatlogin.WxPhoneBindingViewModel_HiltModules;
import com.dalretia.maas.common.ui.paytype.PayMoneyCommonViewModel_HiltModules;
import com.dalretia.maas.common.ui.paytype.PayMoneyViewModel_HiltModules;
import com.dalretia.maas.common.ui.quicklogin.QuickLoginFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.quicklogin.QuickLoginViewModel_HiltModules;
import com.dalretia.maas.common.ui.scan.ScanFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.scan.ScanViewModel_HiltModules;
import com.dalretia.maas.common.ui.search.DestinationFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.search.bus.BusSearchFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.search.bus.BusSearchViewModel_HiltModules;
import com.dalretia.maas.common.ui.search.choose.LocationChooseFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.search.choose.LocationChooseViewModel_HiltModules;
import com.dalretia.maas.common.ui.search.common.CommonSearchFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.search.common.CommonSearchViewModel_HiltModules;
import com.dalretia.maas.common.ui.search.usual.UsualAddressSearchFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.security.addContact.AddContactFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.security.addContact.AddContactViewModel_HiltModules;
import com.dalretia.maas.common.ui.security.cardinfo.CardInfoFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailViewModel_HiltModules;
import com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessViewModel_HiltModules;
import com.dalretia.maas.common.ui.security.contactList.ContactListFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.security.contactList.ContactListViewModel_HiltModules;
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationViewModel_HiltModules;
import com.dalretia.maas.common.ui.security.protect.MusicProtectFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.security.protect.PraviteProtectFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterViewModel_HiltModules;
import com.dalretia.maas.common.ui.sharedetail.Itinerary.ItineraryCalendarShareFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.sharedetail.Itinerary.ItineraryLightRailCalendarShareFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.sharedetail.ShareListPopFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.sharedetail.car.NetCarShareFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.webview.richView.CommonRichViewFragment_GeneratedInjector;
import com.dalretia.maas.common.ui.webview.richView.CommonRichViewViewModel_HiltModules;
import com.dalretia.maas.ui.bycar.ByCarCodeFragment_GeneratedInjector;
import com.dalretia.maas.ui.bycar.ByCarCodeViewModel_HiltModules;
import com.dalretia.maas.ui.bycar.StopCarCodeFragment_GeneratedInjector;
import com.dalretia.maas.ui.mall.details.GoodsDetailsFragment_GeneratedInjector;
import com.dalretia.maas.ui.mall.details.GoodsDetailsViewModel_HiltModules;
import com.dalretia.maas.ui.mall.home.MallHomeFragment_GeneratedInjector;
import com.dalretia.maas.ui.mall.home.MallHomeViewModel_HiltModules;
import com.dalretia.maas.ui.mall.list.GoodsListFragment_GeneratedInjector;
import com.dalretia.maas.ui.mall.list.GoodsListViewModel_HiltModules;
import com.dalretia.maas.ui.mall.order.OrderConfirmFragment_GeneratedInjector;
import com.dalretia.maas.ui.mall.order.OrderConfirmViewModel_HiltModules;
import com.dalretia.maas.ui.mall.order.OrderDetailsFragment_GeneratedInjector;
import com.dalretia.maas.ui.mall.order.OrderDetailsViewModel_HiltModules;
import com.dalretia.maas.ui.recharge.nfc.NfcViewModel_HiltModules;
import com.dalretia.maas.ui.recharge.nfc.home.NfcFragment_GeneratedInjector;
import com.dalretia.maas.ui.recharge.nfc.recharge.NfcRechargeFragment_GeneratedInjector;
import com.dalretia.maas.ui.recharge.nfc.recharge.NfcRechargeViewModel_HiltModules;
import com.dalretia.maas.ui.recharge.nfc.result.NfcFailFragment_GeneratedInjector;
import com.dalretia.maas.ui.recharge.nfc.result.NfcSuccessFragment_GeneratedInjector;
import com.dalretia.maas.ui.shipping_address.form.AddressFormFragment_GeneratedInjector;
import com.dalretia.maas.ui.shipping_address.form.AddressFormViewModel_HiltModules;
import com.dalretia.maas.ui.shipping_address.list.AddressFragment_GeneratedInjector;
import com.dalretia.maas.ui.shipping_address.list.AddressViewModel_HiltModules;
import com.dalretia.maas.ui.welfare.home.ExchangeHomeFragment_GeneratedInjector;
import com.dalretia.maas.ui.welfare.home.ExchangeHomeViewModel_HiltModules;
import com.dalretia.maas.ui.welfare.record.ExchangeRecordFragment_GeneratedInjector;
import com.dalretia.maas.ui.welfare.record.ExchangeRecordViewModel_HiltModules;
import com.dalretia.module.bicycle.di.DIMainNetServiceModule;
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairFragment_GeneratedInjector;
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairModel_HiltModules;
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpLocationFragment_GeneratedInjector;
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingFragment_GeneratedInjector;
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingViewModel_HiltModules;
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleViolationFragment_GeneratedInjector;
import com.dalretia.module.bicycle.fragment.main.BicycleChildOneFragment_GeneratedInjector;
import com.dalretia.module.bicycle.fragment.main.BicycleChildTwoFragment_GeneratedInjector;
import com.dalretia.module.bicycle.fragment.main.BicycleChildViewModel_HiltModules;
import com.dalretia.module.bicycle.fragment.main.BicycleFragment_GeneratedInjector;
import com.dalretia.module.bicycle.fragment.main.BicycleSearchStopLocation_GeneratedInjector;
import com.dalretia.module.bicycle.fragment.main.DIMainModule;
import com.dalretia.module.bicycle.fragment.main.MainViewModel_HiltModules;
import com.dalretia.module.bicycle.fragment.navigation.BicycleNavigationStopFragment_GeneratedInjector;
import com.dalretia.module.bicycle.fragment.pay.BicyclePaypFragment_GeneratedInjector;
import com.dalretia.module.bus.di.DIBusNetServiceModule;
import com.dalretia.module.bus.fragment.details.MoreRealTimeDetailsFragment_GeneratedInjector;
import com.dalretia.module.bus.fragment.details.SiteDetailsFragment_GeneratedInjector;
import com.dalretia.module.bus.fragment.details.SiteDetailsViewModel_HiltModules;
import com.dalretia.module.bus.fragment.line.BusLineFragment_GeneratedInjector;
import com.dalretia.module.bus.fragment.line.BusLineViewModel_HiltModules;
import com.dalretia.module.bus.fragment.main.BusMainFragment_GeneratedInjector;
import com.dalretia.module.bus.fragment.main.BusMainViewModel_HiltModules;
import com.dalretia.module.car.di.DICarNetServiceModule;
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderFragment_GeneratedInjector;
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderViewModel_HiltModules;
import com.dalretia.module.car.fragment.callPolice.CallPoliceFragment_GeneratedInjector;
import com.dalretia.module.car.fragment.callPolice.CallPoliceViewModel_HiltModules;
import com.dalretia.module.car.fragment.cancelOrder.CancelReasonFragment_GeneratedInjector;
import com.dalretia.module.car.fragment.cancelOrder.CancelReasonViewModel_HiltModules;
import com.dalretia.module.car.fragment.estimateInfo.EstimateInfoFragment_GeneratedInjector;
import com.dalretia.module.car.fragment.estimateInfo.EstimateInfoViewModel_HiltModules;
import com.dalretia.module.car.fragment.netCar.NetCarFragment_GeneratedInjector;
import com.dalretia.module.car.fragment.netCar.NetCarViewModel_HiltModules;
import com.dalretia.module.car.fragment.passengerInfo.PassengerInfoFragment_GeneratedInjector;
import com.dalretia.module.car.fragment.passengerInfo.PassengerInfoViewModel_HiltModules;
import com.dalretia.module.car.fragment.waitReceive.WaitReceiveFragment_GeneratedInjector;
import com.dalretia.module.car.fragment.waitReceive.WaitReceiveViewModel_HiltModules;
import com.dalretia.module.home.di.DIHomeNetServiceModule;
import com.dalretia.module.home.fragment.advertise.AdvertiseDetailsFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.advertise.AdvertiseFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.advertise.AdvertiseViewModel_HiltModules;
import com.dalretia.module.home.fragment.announcement.AnnouncementFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.announcement.AnnouncementViewModel_HiltModules;
import com.dalretia.module.home.fragment.eInformation.EInformationFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.eInformation.EInformationViewModel_HiltModules;
import com.dalretia.module.home.fragment.eInformation.list.EInformationListFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.eInformation.list.EInformationListViewModel_HiltModules;
import com.dalretia.module.home.fragment.homepage.DIHomeModule;
import com.dalretia.module.home.fragment.homepage.HomeFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.homepage.HomeNetCarSimpleFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.homepage.HomeSimpleFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.homepage.HomeViewModel_HiltModules;
import com.dalretia.module.home.fragment.homepage.ParkIngSimpleFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.information.InformationDetailsFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.information.InformationFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.information.InformationListFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.information.InformationViewModel_HiltModules;
import com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailViewModel_HiltModules;
import com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindViewModel_HiltModules;
import com.dalretia.module.home.fragment.plandetails.bus.PlanDetailsFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.plandetails.cycling.CyclingDetailsFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.plandetails.cycling.CyclingDetailsViewModel_HiltModules;
import com.dalretia.module.home.fragment.plandetails.lightrail.LightRailFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.plandetails.lightrail.LightRailViewModel_HiltModules;
import com.dalretia.module.home.fragment.plandetails.netcar.NetCarDetailsFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.plandetails.netcar.NetCarDetailsViewModel_HiltModules;
import com.dalretia.module.home.fragment.plandetails.walk.WalkFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.plandetails.walk.WalkViewModel_HiltModules;
import com.dalretia.module.home.fragment.schema.DISchemaModule;
import com.dalretia.module.home.fragment.schema.SchemaFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.schema.SchemaViewModel_HiltModules;
import com.dalretia.module.home.fragment.schemaBus.SchemaBusFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.schemaCycling.SchemaCyclingFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.schemaCycling.SchemaCyclingViewModel_HiltModules;
import com.dalretia.module.home.fragment.schemaLightRail.SchemaLightRailFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.schemaLightRail.SchemaLightRailViewModel_HiltModules;
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarViewModel_HiltModules;
import com.dalretia.module.home.fragment.schemaNetCar.stop.RecommendStopFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.schemaNetCar.stop.RecommendStopViewModel_HiltModules;
import com.dalretia.module.home.fragment.schemaSmart.SchemaSmartFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.schemaSmart.SchemaSmartSettingFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.schemaSmart.SchemaSmartViewModel_HiltModules;
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuViewModel_HiltModules;
import com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardViewModel_HiltModules;
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardViewModel_HiltModules;
import com.dalretia.module.home.fragment.travelCard.freeCard.apply.FreeCardApplyFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.travelCard.freeCard.result.FreeCardResultFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.travelCard.home.DITravelCardModule;
import com.dalretia.module.home.fragment.travelCard.home.TravelCardFragment_GeneratedInjector;
import com.dalretia.module.home.fragment.travelCard.home.TravelCardViewModel_HiltModules;
import com.dalretia.module.lightrail.fragment.details.route.RouteDetailsFragment_GeneratedInjector;
import com.dalretia.module.lightrail.fragment.details.route.RouteDetailsViewModel_HiltModules;
import com.dalretia.module.lightrail.fragment.details.station.StationDetailsFragment_GeneratedInjector;
import com.dalretia.module.lightrail.fragment.details.station.StationDetailsViewModel_HiltModules;
import com.dalretia.module.lightrail.fragment.di.DILightRailNetServiceModule;
import com.dalretia.module.main.activity.MainActivity_GeneratedInjector;
import com.dalretia.module.main.activity.SelectHomeStyleActivity_GeneratedInjector;
import com.dalretia.module.main.fragment.main.DIMainFragmentModule;
import com.dalretia.module.main.fragment.main.MainFragment_GeneratedInjector;
import com.dalretia.module.mine.di.DIMineNetServiceModule;
import com.dalretia.module.mine.fragment.alarmclock.AlarmClockFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.alarmclock.AlarmClockViewModel_HiltModules;
import com.dalretia.module.mine.fragment.calendar.ItineraryCalendarFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.calendar.ItineraryCalendarViewModel_HiltModules;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionLeaderboardFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionMainFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionPopularFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionRecordFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionViewModel_HiltModules;
import com.dalretia.module.mine.fragment.carbonemission.VideoPlaybackFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.collection.CollectionFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.collection.CollectionViewModel_HiltModules;
import com.dalretia.module.mine.fragment.coupon.CouponFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.coupon.CouponInvalidDetailFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.coupon.CouponTypeFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.coupon.CouponTypeViewModel_HiltModules;
import com.dalretia.module.mine.fragment.coupon.InvalidCouponTypeFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.coupon.UserCouponDetailFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.couponcenter.BuyCouponDetailFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterTypeFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterViewModel_HiltModules;
import com.dalretia.module.mine.fragment.couponcenter.CouponDetailFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.credit.ConsumingBehaviorFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.credit.ConsumingBehaviorListFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.credit.ConsumingBehaviorTwoFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.credit.ConsumingEquitiesDetailFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.credit.ConsumingEquititesShopDetailFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.credit.ConsumingEquititesShopRecordFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.credit.CreditCenterFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.credit.CreditNumberFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.credit.CreditViewModel_HiltModules;
import com.dalretia.module.mine.fragment.credit.EquityCenterFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.draw.DrawMoneyFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.draw.DrawMoneyTypeFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.draw.DrawMoneyViewModel_HiltModules;
import com.dalretia.module.mine.fragment.draw.DrawSuccessFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.minepage.MineFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.minepage.MineViewModel_HiltModules;
import com.dalretia.module.mine.fragment.mushroom.MushEquitiesDetailFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.mushroom.MushEquitiesFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.mushroom.MushGrowthDetailFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.mushroom.MushGrowthTaskFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.mushroom.MushRankingListFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.mushroom.MushRoomConsumingOrderFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.mushroom.MushRoomFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.mushroom.MushRoomViewModel_HiltModules;
import com.dalretia.module.mine.fragment.mushroom.MushroomConsumingRecordFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.order.list.OrderListFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.order.list.OrderListViewModel_HiltModules;
import com.dalretia.module.mine.fragment.order.list.OrdersFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.EPackingOrderDetailFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel_HiltModules;
import com.dalretia.module.mine.fragment.orderdetail.OrderMoneyBicycleDetailFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.OrderMoneyDetailFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.TripDetailsFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.bicycle.AmountObjectionFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.bicycle.OrderDetailBicycleFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.bicycle.hasComment.BicycleHasCommentFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.bicycle.waitComment.BicycleWaitCommentFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.bicycle.waitPay.BicycleWaitPayFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.bus.OrderDetailBusFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.bus.hasComment.BusHasCommentFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.bus.refund.BusRefundFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.bus.waitComment.BusWaitCommentFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.bus.waitPay.BusWaitPayFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.cloudRecharge.OrderDetailCloudRechargeFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.cloudRecharge.finish.CloudRechargeFinishFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.coupon.OrderDetailCouponFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.coupon.cancel.CouponCancelFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.coupon.finish.CouponFinishFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.coupon.refund.CouponRefundFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.coupon.waitPay.CouponWaitPayFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.entityCard.OrderDetailEntityCardFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.lightRail.OrderDetailLightRailFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.lightRail.hasComment.LightRailHasCommentFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.lightRail.refund.LightRailRefundFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.lightRail.waitComment.LightRailWaitCommentFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.lightRail.waitPay.LightRailWaitPayFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.netCar.OrderDetailNetCarFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.netCar.cancel.NetCarCancelFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.netCar.hasComment.NetCarHasCommentFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.netCar.refund.NetCarRefundFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.netCar.waitComment.NetCarWaitCommentFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.orderdetail.netCar.waitPay.NetCarWaitPayFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.recharge.RechargeFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.recharge.RechargeViewModel_HiltModules;
import com.dalretia.module.mine.fragment.setting.MyPeopleFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.setting.PersonalInfoListFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.setting.SDKListFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.setting.SecretFreeFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.setting.SettingFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.setting.SettingViewModel_HiltModules;
import com.dalretia.module.mine.fragment.setupsecurity.LogoutFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityModel_HiltModules;
import com.dalretia.module.mine.fragment.setupsecurity.UpdatePayPassWordFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.setupsecurity.UpdatePaySettingPassWordFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.setupsecurity.UpdatePhoneFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.suggest.SuggestFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.suggest.SuggestRecordFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.suggest.SuggestViewModel_HiltModules;
import com.dalretia.module.mine.fragment.userinfo.AvatarSelectFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.userinfo.UpdateNameFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.userinfo.UserInfoFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.vip.BuyVipFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.vip.BuyVipOrderDetailFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.vip.BuyVipOrderViewModel_HiltModules;
import com.dalretia.module.mine.fragment.vip.BuyVipViewModel_HiltModules;
import com.dalretia.module.mine.fragment.vip.VipEquityFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.wallet.ConsumptionAnalysisDetailFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.wallet.WalletDetailFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.wallet.WalletFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.wallet.WalletTypeFragment_GeneratedInjector;
import com.dalretia.module.mine.fragment.wallet.WalletViewModel_HiltModules;
import com.dalretia.module.online.di.DIOnlineNetServiceModule;
import com.dalretia.module.online.fragment.consultpage.OnlineFragment_GeneratedInjector;
import com.dalretia.module.online.fragment.consultpage.OnlineViewModel_HiltModules;
import com.dalretia.module.parking.fragment.main.ParkIngFragment_GeneratedInjector;
import com.dalretia.module.parking.fragment.order.OrderFragment_GeneratedInjector;
import com.dalretia.module.parking.fragment.order.OrderResultFragment_GeneratedInjector;
import com.dalretia.module.parking.fragment.order.OrderViewModel_HiltModules;
import com.dalretia.module.pay.di.DIPayNetServiceModule;
import com.dalretia.module.pay.fragment.PayFailureFragment_GeneratedInjector;
import com.dalretia.module.pay.fragment.PayFragment_GeneratedInjector;
import com.dalretia.module.pay.fragment.PaySuccessFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Set;

import javax.inject.Singleton;

public final class AppApplication_HiltComponents {
  /**
   * Fragment-level component, created through FragmentC.Builder, with one component per fragment
   * that Hilt injects. It implements one _GeneratedInjector interface per injectable fragment. A
   * fragment gets its fields filled by casting this component to its own injector type and calling
   * that method, so a fragment whose injector is not listed here cannot be cast that way.
   * DIHomeModule, DIMainFragmentModule, DIMainModule, DISchemaModule and DITravelCardModule
   * install their bindings at this level, so only fragments and ViewWithFragmentC can use them;
   * ActivityC and ViewModelC cannot. ViewWithFragmentModule makes this component the parent of
   * ViewWithFragmentC.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentModule.class,
          DIHomeModule.class,
          DIMainFragmentModule.class,
          DIMainModule.class,
          DISchemaModule.class,
          DITravelCardModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements AddLicensePlateFragment_GeneratedInjector,
      ApplyAuthFragment_GeneratedInjector,
      PhotoAuthenticationFragment_GeneratedInjector,
      AuthFailFragment_GeneratedInjector,
      AuthSuccessFragment_GeneratedInjector,
      AuthingFragment_GeneratedInjector,
      LicensePlateFragment_GeneratedInjector,
      PhoneLoginAndBindingFragment_GeneratedInjector,
      WxLoginFragment_GeneratedInjector,
      QuickLoginFragment_GeneratedInjector,
      ScanFragment_GeneratedInjector,
      DestinationFragment_GeneratedInjector,
      BusSearchFragment_GeneratedInjector,
      LocationChooseFragment_GeneratedInjector,
      CommonSearchFragment_GeneratedInjector,
      UsualAddressSearchFragment_GeneratedInjector,
      AddContactFragment_GeneratedInjector,
      CardInfoFragment_GeneratedInjector,
      CertificationDetailFragment_GeneratedInjector,
      CertificationSuccessFragment_GeneratedInjector,
      ContactListFragment_GeneratedInjector,
      IdentityInformationFragment_GeneratedInjector,
      MusicProtectFragment_GeneratedInjector,
      PraviteProtectFragment_GeneratedInjector,
      SecurityCenterFragment_GeneratedInjector,
      ItineraryCalendarShareFragment_GeneratedInjector,
      ItineraryLightRailCalendarShareFragment_GeneratedInjector,
      ShareListPopFragment_GeneratedInjector,
      NetCarShareFragment_GeneratedInjector,
      CommonRichViewFragment_GeneratedInjector,
      ByCarCodeFragment_GeneratedInjector,
      StopCarCodeFragment_GeneratedInjector,
      GoodsDetailsFragment_GeneratedInjector,
      MallHomeFragment_GeneratedInjector,
      GoodsListFragment_GeneratedInjector,
      OrderConfirmFragment_GeneratedInjector,
      OrderDetailsFragment_GeneratedInjector,
      NfcFragment_GeneratedInjector,
      NfcRechargeFragment_GeneratedInjector,
      NfcFailFragment_GeneratedInjector,
      NfcSuccessFragment_GeneratedInjector,
      AddressFormFragment_GeneratedInjector,
      AddressFragment_GeneratedInjector,
      ExchangeHomeFragment_GeneratedInjector,
      ExchangeRecordFragment_GeneratedInjector,
      BicycleRepairFragment_GeneratedInjector,
      BicycleHelpLocationFragment_GeneratedInjector,
      BicycleHelpSettingFragment_GeneratedInjector,
      BicycleViolationFragment_GeneratedInjector,
      BicycleChildOneFragment_GeneratedInjector,
      BicycleChildTwoFragment_GeneratedInjector,
      BicycleFragment_GeneratedInjector,
      BicycleSearchStopLocation_GeneratedInjector,
      BicycleNavigationStopFragment_GeneratedInjector,
      BicyclePaypFragment_GeneratedInjector,
      MoreRealTimeDetailsFragment_GeneratedInjector,
      SiteDetailsFragment_GeneratedInjector,
      BusLineFragment_GeneratedInjector,
      BusMainFragment_GeneratedInjector,
      AcceptOrderFragment_GeneratedInjector,
      CallPoliceFragment_GeneratedInjector,
      CancelReasonFragment_GeneratedInjector,
      EstimateInfoFragment_GeneratedInjector,
      NetCarFragment_GeneratedInjector,
      PassengerInfoFragment_GeneratedInjector,
      WaitReceiveFragment_GeneratedInjector,
      AdvertiseDetailsFragment_GeneratedInjector,
      AdvertiseFragment_GeneratedInjector,
      AnnouncementFragment_GeneratedInjector,
      EInformationFragment_GeneratedInjector,
      EInformationListFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      HomeNetCarSimpleFragment_GeneratedInjector,
      HomeSimpleFragment_GeneratedInjector,
      ParkIngSimpleFragment_GeneratedInjector,
      InformationDetailsFragment_GeneratedInjector,
      InformationFragment_GeneratedInjector,
      InformationListFragment_GeneratedInjector,
      LoseAndFindDetailFragment_GeneratedInjector,
      LoseAndFindFragment_GeneratedInjector,
      PlanDetailsFragment_GeneratedInjector,
      CyclingDetailsFragment_GeneratedInjector,
      LightRailFragment_GeneratedInjector,
      NetCarDetailsFragment_GeneratedInjector,
      WalkFragment_GeneratedInjector,
      SchemaFragment_GeneratedInjector,
      SchemaBusFragment_GeneratedInjector,
      SchemaCyclingFragment_GeneratedInjector,
      SchemaLightRailFragment_GeneratedInjector,
      SchemaNetCarFragment_GeneratedInjector,
      RecommendStopFragment_GeneratedInjector,
      SchemaSmartFragment_GeneratedInjector,
      SchemaSmartSettingFragment_GeneratedInjector,
      ServiceMenuFragment_GeneratedInjector,
      EntityCardFragment_GeneratedInjector,
      FreeCardFragment_GeneratedInjector,
      FreeCardApplyFragment_GeneratedInjector,
      FreeCardResultFragment_GeneratedInjector,
      TravelCardFragment_GeneratedInjector,
      RouteDetailsFragment_GeneratedInjector,
      StationDetailsFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      AlarmClockFragment_GeneratedInjector,
      ItineraryCalendarFragment_GeneratedInjector,
      CarbonEmissionLeaderboardFragment_GeneratedInjector,
      CarbonEmissionMainFragment_GeneratedInjector,
      CarbonEmissionPopularFragment_GeneratedInjector,
      CarbonEmissionRecordFragment_GeneratedInjector,
      VideoPlaybackFragment_GeneratedInjector,
      CollectionFragment_GeneratedInjector,
      CouponFragment_GeneratedInjector,
      CouponInvalidDetailFragment_GeneratedInjector,
      CouponTypeFragment_GeneratedInjector,
      InvalidCouponTypeFragment_GeneratedInjector,
      UserCouponDetailFragment_GeneratedInjector,
      BuyCouponDetailFragment_GeneratedInjector,
      CouponCenterFragment_GeneratedInjector,
      CouponCenterTypeFragment_GeneratedInjector,
      CouponDetailFragment_GeneratedInjector,
      ConsumingBehaviorFragment_GeneratedInjector,
      ConsumingBehaviorListFragment_GeneratedInjector,
      ConsumingBehaviorTwoFragment_GeneratedInjector,
      ConsumingEquitiesDetailFragment_GeneratedInjector,
      ConsumingEquititesShopDetailFragment_GeneratedInjector,
      ConsumingEquititesShopRecordFragment_GeneratedInjector,
      CreditCenterFragment_GeneratedInjector,
      CreditNumberFragment_GeneratedInjector,
      EquityCenterFragment_GeneratedInjector,
      DrawMoneyFragment_GeneratedInjector,
      DrawMoneyTypeFragment_GeneratedInjector,
      DrawSuccessFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      MushEquitiesDetailFragment_GeneratedInjector,
      MushEquitiesFragment_GeneratedInjector,
      MushGrowthDetailFragment_GeneratedInjector,
      MushGrowthTaskFragment_GeneratedInjector,
      MushRankingListFragment_GeneratedInjector,
      MushRoomConsumingOrderFragment_GeneratedInjector,
      MushRoomFragment_GeneratedInjector,
      MushroomConsumingRecordFragment_GeneratedInjector,
      OrderListFragment_GeneratedInjector,
      OrdersFragment_GeneratedInjector,
      EPackingOrderDetailFragment_GeneratedInjector,
      OrderMoneyBicycleDetailFragment_GeneratedInjector,
      OrderMoneyDetailFragment_GeneratedInjector,
      TripDetailsFragment_GeneratedInjector,
      AmountObjectionFragment_GeneratedInjector,
      OrderDetailBicycleFragment_GeneratedInjector,
      BicycleHasCommentFragment_GeneratedInjector,
      BicycleWaitCommentFragment_GeneratedInjector,
      BicycleWaitPayFragment_GeneratedInjector,
      OrderDetailBusFragment_GeneratedInjector,
      BusHasCommentFragment_GeneratedInjector,
      BusRefundFragment_GeneratedInjector,
      BusWaitCommentFragment_GeneratedInjector,
      BusWaitPayFragment_GeneratedInjector,
      OrderDetailCloudRechargeFragment_GeneratedInjector,
      CloudRechargeFinishFragment_GeneratedInjector,
      OrderDetailCouponFragment_GeneratedInjector,
      CouponCancelFragment_GeneratedInjector,
      CouponFinishFragment_GeneratedInjector,
      CouponRefundFragment_GeneratedInjector,
      CouponWaitPayFragment_GeneratedInjector,
      OrderDetailEntityCardFragment_GeneratedInjector,
      OrderDetailLightRailFragment_GeneratedInjector,
      LightRailHasCommentFragment_GeneratedInjector,
      LightRailRefundFragment_GeneratedInjector,
      LightRailWaitCommentFragment_GeneratedInjector,
      LightRailWaitPayFragment_GeneratedInjector,
      OrderDetailNetCarFragment_GeneratedInjector,
      NetCarCancelFragment_GeneratedInjector,
      NetCarHasCommentFragment_GeneratedInjector,
      NetCarRefundFragment_GeneratedInjector,
      NetCarWaitCommentFragment_GeneratedInjector,
      NetCarWaitPayFragment_GeneratedInjector,
      RechargeFragment_GeneratedInjector,
      MyPeopleFragment_GeneratedInjector,
      PersonalInfoListFragment_GeneratedInjector,
      SDKListFragment_GeneratedInjector,
      SecretFreeFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      LogoutFragment_GeneratedInjector,
      SetUpSecutityFragment_GeneratedInjector,
      UpdatePayPassWordFragment_GeneratedInjector,
      UpdatePaySettingPassWordFragment_GeneratedInjector,
      UpdatePhoneFragment_GeneratedInjector,
      SuggestFragment_GeneratedInjector,
      SuggestRecordFragment_GeneratedInjector,
      AvatarSelectFragment_GeneratedInjector,
      UpdateNameFragment_GeneratedInjector,
      UserInfoFragment_GeneratedInjector,
      BuyVipFragment_GeneratedInjector,
      BuyVipOrderDetailFragment_GeneratedInjector,
      VipEquityFragment_GeneratedInjector,
      ConsumptionAnalysisDetailFragment_GeneratedInjector,
      WalletDetailFragment_GeneratedInjector,
      WalletFragment_GeneratedInjector,
      WalletTypeFragment_GeneratedInjector,
      OnlineFragment_GeneratedInjector,
      ParkIngFragment_GeneratedInjector,
      OrderFragment_GeneratedInjector,
      OrderResultFragment_GeneratedInjector,
      PayFailureFragment_GeneratedInjector,
      PayFragment_GeneratedInjector,
      PaySuccessFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Declares no methods of its own and inherits them from FragmentComponentBuilder, which takes
    // the Fragment instance and then builds. Dagger implements it inside ActivityC because
    // FragmentModule, installed there, names FragmentC as a subcomponent and binds this Builder to
    // FragmentComponentBuilder. That is the type ActivityC returns through
    // FragmentComponentManager.FragmentComponentBuilderEntryPoint. Each build call yields a new
    // FragmentC with its own @FragmentScoped instances, so fragment-scoped objects are shared only
    // within one built FragmentC and the views created under it.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentModule.class,
          ViewModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements BaseFragmentActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SelectHomeStyleActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits its methods from ActivityComponentBuilder, which takes the Activity before build.
    // ActivityModule, installed on ActivityRetainedC, binds this Builder to
    // ActivityComponentBuilder, and ActivityRetainedC returns it through
    // ActivityComponentManager.ActivityComponentBuilderEntryPoint. So an ActivityC can only be
    // created from an existing ActivityRetainedC, and the bindings it builds may draw on anything
    // that parent or SingletonC provides.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }

    // Re-declared abstract so that Dagger implements this entry-point method from ActivityC's
    // graph. The ViewModelComponentBuilder it returns is not bound by ActivityC's own modules. It
    // is inherited from ActivityRetainedC, where ViewModelModule binds ViewModelC.Builder to that
    // type. Hilt's ViewModel factory calls it to build a ViewModelC for each ViewModel it creates.
    // That ViewModelC therefore hangs off the retained component, not this activity, and cannot
    // see @ActivityScoped or fragment-level bindings.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Returns the multibound set of String keys qualified with @HiltViewModelMap.KeySet. The
    // entries come from the KeyModule classes listed on ActivityRetainedC, which ActivityC
    // inherits as its child, so every activity sees the same set. Hilt's factory checks a
    // requested ViewModel class against it. For example, a request for the ViewModel behind
    // WalletViewModel_HiltModules finds its key and is created through ViewModelC's map, while a
    // ViewModel class with no key falls to the default factory. Keys are class names, so the four
    // MainViewModel entries from different packages stay distinct.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set<String> getViewModelKeys();
  }

  @Subcomponent(
      modules = {
          AcceptOrderViewModel_HiltModules.KeyModule.class,
          AddContactViewModel_HiltModules.KeyModule.class,
          AddressFormViewModel_HiltModules.KeyModule.class,
          AddressViewModel_HiltModules.KeyModule.class,
          AdvertiseViewModel_HiltModules.KeyModule.class,
          AlarmClockViewModel_HiltModules.KeyModule.class,
          AnnouncementViewModel_HiltModules.KeyModule.class,
          ActivityModule.class,
          ViewModelModule.class,
          ApplyAuthViewModel_HiltModules.KeyModule.class,
          BicycleChildViewModel_HiltModules.KeyModule.class,
          BicycleHelpSettingViewModel_HiltModules.KeyModule.class,
          BicycleRepairModel_HiltModules.KeyModule.class,
          BusLineViewModel_HiltModules.KeyModule.class,
          BusMainViewModel_HiltModules.KeyModule.class,
          BusSearchViewModel_HiltModules.KeyModule.class,
          BuyVipOrderViewModel_HiltModules.KeyModule.class,
          BuyVipViewModel_HiltModules.KeyModule.class,
          ByCarCodeViewModel_HiltModules.KeyModule.class,
          CallPoliceViewModel_HiltModules.KeyModule.class,
          CancelReasonViewModel_HiltModules.KeyModule.class,
          CarbonEmissionViewModel_HiltModules.KeyModule.class,
          CertificationDetailViewModel_HiltModules.KeyModule.class,
          CertificationSuccessViewModel_HiltModules.KeyModule.class,
          CollectionViewModel_HiltModules.KeyModule.class,
          CommonRichViewViewModel_HiltModules.KeyModule.class,
          CommonSearchViewModel_HiltModules.KeyModule.class,
          ContactListViewModel_HiltModules.KeyModule.class,
          CouponCenterViewModel_HiltModules.KeyModule.class,
          CouponTypeViewModel_HiltModules.KeyModule.class,
          CreditViewModel_HiltModules.KeyModule.class,
          CyclingDetailsViewModel_HiltModules.KeyModule.class,
          DrawMoneyViewModel_HiltModules.KeyModule.class,
          EInformationListViewModel_HiltModules.KeyModule.class,
          EInformationViewModel_HiltModules.KeyModule.class,
          EmptyViewModel_HiltModules.KeyModule.class,
          EntityCardViewModel_HiltModules.KeyModule.class,
          EstimateInfoViewModel_HiltModules.KeyModule.class,
          ExchangeHomeViewModel_HiltModules.KeyModule.class,
          ExchangeRecordViewModel_HiltModules.KeyModule.class,
          FreeCardViewModel_HiltModules.KeyModule.class,
          GoodsDetailsViewModel_HiltModules.KeyModule.class,
          GoodsListViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IdentityInformationViewModel_HiltModules.KeyModule.class,
          InformationViewModel_HiltModules.KeyModule.class,
          ItineraryCalendarViewModel_HiltModules.KeyModule.class,
          LicensePlateViewModel_HiltModules.KeyModule.class,
          LightRailViewModel_HiltModules.KeyModule.class,
          LocationChooseViewModel_HiltModules.KeyModule.class,
          LoseAndFindDetailViewModel_HiltModules.KeyModule.class,
          LoseAndFindViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          com.dalretia.module.main.activity.MainViewModel_HiltModules.KeyModule.class,
          com.dalretia.module.main.fragment.main.MainViewModel_HiltModules.KeyModule.class,
          com.dalretia.module.parking.fragment.main.MainViewModel_HiltModules.KeyModule.class,
          MallHomeViewModel_HiltModules.KeyModule.class,
          MineViewModel_HiltModules.KeyModule.class,
          MushRoomViewModel_HiltModules.KeyModule.class,
          NetCarDetailsViewModel_HiltModules.KeyModule.class,
          NetCarViewModel_HiltModules.KeyModule.class,
          NfcRechargeViewModel_HiltModules.KeyModule.class,
          NfcViewModel_HiltModules.KeyModule.class,
          OnlineViewModel_HiltModules.KeyModule.class,
          OrderConfirmViewModel_HiltModules.KeyModule.class,
          OrderDetailViewModel_HiltModules.KeyModule.class,
          OrderDetailsViewModel_HiltModules.KeyModule.class,
          OrderListViewModel_HiltModules.KeyModule.class,
          OrderViewModel_HiltModules.KeyModule.class,
          PassengerInfoViewModel_HiltModules.KeyModule.class,
          PayMoneyCommonViewModel_HiltModules.KeyModule.class,
          PayMoneyViewModel_HiltModules.KeyModule.class,
          PhoneLoginViewModel_HiltModules.KeyModule.class,
          PhotoAuthenticationViewModel_HiltModules.KeyModule.class,
          QuickLoginViewModel_HiltModules.KeyModule.class,
          RechargeViewModel_HiltModules.KeyModule.class,
          RecommendStopViewModel_HiltModules.KeyModule.class,
          RouteDetailsViewModel_HiltModules.KeyModule.class,
          ScanViewModel_HiltModules.KeyModule.class,
          SchemaCyclingViewModel_HiltModules.KeyModule.class,
          SchemaLightRailViewModel_HiltModules.KeyModule.class,
          SchemaNetCarViewModel_HiltModules.KeyModule.class,
          SchemaSmartViewModel_HiltModules.KeyModule.class,
          SchemaViewModel_HiltModules.KeyModule.class,
          com.dalretia.module.home.fragment.schemaNetCar.SchemaViewModel_HiltModules.KeyModule.class,
          SecurityCenterViewModel_HiltModules.KeyModule.class,
          ServiceMenuViewModel_HiltModules.KeyModule.class,
          SetUpSecutityModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SiteDetailsViewModel_HiltModules.KeyModule.class,
          StationDetailsViewModel_HiltModules.KeyModule.class,
          SuggestViewModel_HiltModules.KeyModule.class,
          TravelCardViewModel_HiltModules.KeyModule.class,
          WaitReceiveViewModel_HiltModules.KeyModule.class,
          WalkViewModel_HiltModules.KeyModule.class,
          WalletViewModel_HiltModules.KeyModule.class,
          WxPhoneBindingViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Inherits its methods from ActivityRetainedComponentBuilder. ActivityRetainedModule,
    // installed on SingletonC, binds this Builder to that type, and SingletonC hands it out
    // through the ActivityRetainedComponentBuilderEntryPoint it implements. Hilt's
    // retained-component manager calls that entry point to create each ActivityRetainedC, which
    // then draws on SingletonC's network and service bindings.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AcceptOrderViewModel_HiltModules.BindsModule.class,
          AddContactViewModel_HiltModules.BindsModule.class,
          AddressFormViewModel_HiltModules.BindsModule.class,
          AddressViewModel_HiltModules.BindsModule.class,
          AdvertiseViewModel_HiltModules.BindsModule.class,
          AlarmClockViewModel_HiltModules.BindsModule.class,
          AnnouncementViewModel_HiltModules.BindsModule.class,
          ApplyAuthViewModel_HiltModules.BindsModule.class,
          BicycleChildViewModel_HiltModules.BindsModule.class,
          BicycleHelpSettingViewModel_HiltModules.BindsModule.class,
          BicycleRepairModel_HiltModules.BindsModule.class,
          BusLineViewModel_HiltModules.BindsModule.class,
          BusMainViewModel_HiltModules.BindsModule.class,
          BusSearchViewModel_HiltModules.BindsModule.class,
          BuyVipOrderViewModel_HiltModules.BindsModule.class,
          BuyVipViewModel_HiltModules.BindsModule.class,
          ByCarCodeViewModel_HiltModules.BindsModule.class,
          CallPoliceViewModel_HiltModules.BindsModule.class,
          CancelReasonViewModel_HiltModules.BindsModule.class,
          CarbonEmissionViewModel_HiltModules.BindsModule.class,
          CertificationDetailViewModel_HiltModules.BindsModule.class,
          CertificationSuccessViewModel_HiltModules.BindsModule.class,
          CollectionViewModel_HiltModules.BindsModule.class,
          CommonRichViewViewModel_HiltModules.BindsModule.class,
          CommonSearchViewModel_HiltModules.BindsModule.class,
          ContactListViewModel_HiltModules.BindsModule.class,
          CouponCenterViewModel_HiltModules.BindsModule.class,
          CouponTypeViewModel_HiltModules.BindsModule.class,
          CreditViewModel_HiltModules.BindsModule.class,
          CyclingDetailsViewModel_HiltModules.BindsModule.class,
          DrawMoneyViewModel_HiltModules.BindsModule.class,
          EInformationListViewModel_HiltModules.BindsModule.class,
          EInformationViewModel_HiltModules.BindsModule.class,
          EmptyViewModel_HiltModules.BindsModule.class,
          EntityCardViewModel_HiltModules.BindsModule.class,
          EstimateInfoViewModel_HiltModules.BindsModule.class,
          ExchangeHomeViewModel_HiltModules.BindsModule.class,
          ExchangeRecordViewModel_HiltModules.BindsModule.class,
          FreeCardViewModel_HiltModules.BindsModule.class,
          GoodsDetailsViewModel_HiltModules.BindsModule.class,
          GoodsListViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IdentityInformationViewModel_HiltModules.BindsModule.class,
          InformationViewModel_HiltModules.BindsModule.class,
          ItineraryCalendarViewModel_HiltModules.BindsModule.class,
          LicensePlateViewModel_HiltModules.BindsModule.class,
          LightRailViewModel_HiltModules.BindsModule.class,
          LocationChooseViewModel_HiltModules.BindsModule.class,
          LoseAndFindDetailViewModel_HiltModules.BindsModule.class,
          LoseAndFindViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          com.dalretia.module.main.activity.MainViewModel_HiltModules.BindsModule.class,
          com.dalretia.module.main.fragment.main.MainViewModel_HiltModules.BindsModule.class,
          com.dalretia.module.parking.fragment.main.MainViewModel_HiltModules.BindsModule.class,
          MallHomeViewModel_HiltModules.BindsModule.class,
          MineViewModel_HiltModules.BindsModule.class,
          MushRoomViewModel_HiltModules.BindsModule.class,
          NetCarDetailsViewModel_HiltModules.BindsModule.class,
          NetCarViewModel_HiltModules.BindsModule.class,
          NfcRechargeViewModel_HiltModules.BindsModule.class,
          NfcViewModel_HiltModules.BindsModule.class,
          OnlineViewModel_HiltModules.BindsModule.class,
          OrderConfirmViewModel_HiltModules.BindsModule.class,
          OrderDetailViewModel_HiltModules.BindsModule.class,
          OrderDetailsViewModel_HiltModules.BindsModule.class,
          OrderListViewModel_HiltModules.BindsModule.class,
          OrderViewModel_HiltModules.BindsModule.class,
          PassengerInfoViewModel_HiltModules.BindsModule.class,
          PayMoneyCommonViewModel_HiltModules.BindsModule.class,
          PayMoneyViewModel_HiltModules.BindsModule.class,
          PhoneLoginViewModel_HiltModules.BindsModule.class,
          PhotoAuthenticationViewModel_HiltModules.BindsModule.class,
          QuickLoginViewModel_HiltModules.BindsModule.class,
          RechargeViewModel_HiltModules.BindsModule.class,
          RecommendStopViewModel_HiltModules.BindsModule.class,
          RouteDetailsViewModel_HiltModules.BindsModule.class,
          ScanViewModel_HiltModules.BindsModule.class,
          SchemaCyclingViewModel_HiltModules.BindsModule.class,
          SchemaLightRailViewModel_HiltModules.BindsModule.class,
          SchemaNetCarViewModel_HiltModules.BindsModule.class,
          SchemaSmartViewModel_HiltModules.BindsModule.class,
          SchemaViewModel_HiltModules.BindsModule.class,
          com.dalretia.module.home.fragment.schemaNetCar.SchemaViewModel_HiltModules.BindsModule.class,
          SecurityCenterViewModel_HiltModules.BindsModule.class,
          ServiceMenuViewModel_HiltModules.BindsModule.class,
          SetUpSecutityModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SiteDetailsViewModel_HiltModules.BindsModule.class,
          StationDetailsViewModel_HiltModules.BindsModule.class,
          SuggestViewModel_HiltModules.BindsModule.class,
          TravelCardViewModel_HiltModules.BindsModule.class,
          WaitReceiveViewModel_HiltModules.BindsModule.class,
          WalkViewModel_HiltModules.BindsModule.class,
          WalletViewModel_HiltModules.BindsModule.class,
          WxPhoneBindingViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Inherits its methods from ViewModelComponentBuilder, which passes per-ViewModel state such
    // as the SavedStateHandle before build. ViewModelModule binds it on ActivityRetainedC, and
    // ActivityC re-exposes it through getViewModelComponentBuilder. Whichever path calls it, a
    // build yields a ViewModelC whose parent is the retained component.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * View-level component for views hosted directly by an activity, made a child of ActivityC
   * through ViewModule. It has no modules and no view injectors in this graph, so it carries only
   * inherited bindings and the View its builder receives. It can see activity bindings but not
   * fragment-scoped ones.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View-level component for views created inside a fragment, made a child of FragmentC through
   * ViewWithFragmentModule. Unlike ViewC, its bindings can reach the fragment-level modules such
   * as DIHomeModule and DITravelCardModule. It lists no modules or injectors of its own, so
   * everything it offers is inherited or comes from its builder.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Inherits its methods from ViewWithFragmentComponentBuilder, which takes the View before
     * build. FragmentC exposes it through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint. That entry point sits on
     * FragmentC rather than ActivityC because only FragmentC installs ViewWithFragmentModule, the
     * binding the entry-point method needs.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedModule.class,
          ServiceModule.class,
          ApplicationContextModule.class,
          DIBusNetServiceModule.class,
          DICarNetServiceModule.class,
          DICommonNetServiceModule.class,
          DIHomeNetServiceModule.class,
          DILightRailNetServiceModule.class,
          DIMainNetServiceModule.class,
          com.dalretia.module.main.di.DIMainNetServiceModule.class,
          com.dalretia.module.parking.di.DIMainNetServiceModule.class,
          DIMineNetServiceModule.class,
          DINetworkModule.class,
          DIOnlineNetServiceModule.class,
          DIPayNetServiceModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AppApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentModule {
    /**
     * Maps FragmentC.Builder to FragmentComponentBuilder, the type that
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint returns on ActivityC. Hilt's
     * fragment code therefore works only with the generic builder type and never names FragmentC.
     * The concrete FragmentC methods it needs come from casting the built component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Declares ViewC as a subcomponent of ActivityC, the component that lists this module. Views
   * attached straight to an activity are therefore built one level below ActivityC, beside
   * FragmentC rather than under it.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Declares ViewModelC as a subcomponent of ActivityRetainedC, the component that lists this
   * module. This is why ViewModels sit under the retained component and not under ActivityC, and
   * so they cannot use activity-scoped bindings even though ActivityC hands out the builder.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelModule {
    /**
     * Maps ViewModelC.Builder to ViewModelComponentBuilder. The binding lives on
     * ActivityRetainedC, and ActivityC reaches it through inheritance when its
     * getViewModelComponentBuilder is implemented, so a single declaration here serves every
     * ActivityC under that retained component.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityModule {
    /**
     * Maps ActivityC.Builder to ActivityComponentBuilder. This is the binding that
     * ActivityRetainedC returns through
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint. Without it, that entry-point
     * method would be unsatisfied and Dagger would fail to build the graph.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Declares ActivityRetainedC as a subcomponent of SingletonC, the only component that lists this
   * module. Every retained component therefore shares SingletonC's network and service bindings,
   * while its KeyModule contributions stay private to it and its descendants.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedModule {
    /**
     * Maps ActivityRetainedC.Builder to ActivityRetainedComponentBuilder, the type returned by the
     * ActivityRetainedComponentBuilderEntryPoint that SingletonC implements. Hilt's
     * retained-component manager asks for the builder through that interface and calls build to
     * get a new ActivityRetainedC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Declares ServiceC as a subcomponent of SingletonC, the component that lists this module.
   * Services are therefore built straight under the root, with no activity or retained component
   * in between, so only singleton bindings are visible to them.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceModule {
    /**
     * Maps ServiceC.Builder to ServiceComponentBuilder, the type returned through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC. Hilt's service
     * manager uses that builder to create a new ServiceC for a service.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
