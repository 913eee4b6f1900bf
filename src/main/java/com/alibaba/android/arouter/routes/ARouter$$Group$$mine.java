/*
 * Registers the screens of the "mine" route group: loadInto fills a map supplied by the caller,
 * keyed by route path, with one RouteMeta per destination fragment. Each entry pairs a mixed-case
 * key such as "/mine/WalletFragment" with the fragment class, a lower-cased copy of that path, the
 * group name "mine", an optional map from argument name to an integer kind code, and two fixed
 * integers. The class keeps no state, so every call writes the same 82 entries, and the caller
 * owns the resulting map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalretia.module.mine.fragment.alarmclock.AlarmClockFragment;
import com.dalretia.module.mine.fragment.calendar.ItineraryCalendarFragment;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionLeaderboardFragment;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionMainFragment;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionPopularFragment;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionRecordFragment;
import com.dalretia.module.mine.fragment.carbonemission.VideoPlaybackFragment;
import com.dalretia.module.mine.fragment.collection.CollectionFragment;
import com.dalretia.module.mine.fragment.coupon.CouponFragment;
import com.dalretia.module.mine.fragment.coupon.CouponInvalidDetailFragment;
import com.dalretia.module.mine.fragment.coupon.CouponTypeFragment;
import com.dalretia.module.mine.fragment.coupon.InvalidCouponTypeFragment;
import com.dalretia.module.mine.fragment.coupon.UserCouponDetailFragment;
import com.dalretia.module.mine.fragment.couponcenter.BuyCouponDetailFragment;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterFragment;
import com.dalretia.module.mine.fragment.credit.ConsumingBehaviorFragment;
import com.dalretia.module.mine.fragment.credit.ConsumingBehaviorTwoFragment;
import com.dalretia.module.mine.fragment.credit.ConsumingEquitiesDetailFragment;
import com.dalretia.module.mine.fragment.credit.ConsumingEquititesShopDetailFragment;
import com.dalretia.module.mine.fragment.credit.ConsumingEquititesShopRecordFragment;
import com.dalretia.module.mine.fragment.credit.CreditCenterFragment;
import com.dalretia.module.mine.fragment.credit.CreditNumberFragment;
import com.dalretia.module.mine.fragment.credit.EquityCenterFragment;
import com.dalretia.module.mine.fragment.minepage.MineFragment;
import com.dalretia.module.mine.fragment.mushroom.MushEquitiesDetailFragment;
import com.dalretia.module.mine.fragment.mushroom.MushEquitiesFragment;
import com.dalretia.module.mine.fragment.mushroom.MushGrowthDetailFragment;
import com.dalretia.module.mine.fragment.mushroom.MushGrowthTaskFragment;
import com.dalretia.module.mine.fragment.mushroom.MushRankingListFragment;
import com.dalretia.module.mine.fragment.mushroom.MushRoomConsumingOrderFragment;
import com.dalretia.module.mine.fragment.mushroom.MushRoomFragment;
import com.dalretia.module.mine.fragment.mushroom.MushroomConsumingRecordFragment;
import com.dalretia.module.mine.fragment.order.list.OrdersFragment;
import com.dalretia.module.mine.fragment.orderdetail.EPackingOrderDetailFragment;
import com.dalretia.module.mine.fragment.orderdetail.OrderMoneyBicycleDetailFragment;
import com.dalretia.module.mine.fragment.orderdetail.OrderMoneyDetailFragment;
import com.dalretia.module.mine.fragment.orderdetail.TripDetailsFragment;
import com.dalretia.module.mine.fragment.orderdetail.bicycle.AmountObjectionFragment;
import com.dalretia.module.mine.fragment.orderdetail.bicycle.OrderDetailBicycleFragment;
import com.dalretia.module.mine.fragment.orderdetail.bicycle.hasComment.BicycleHasCommentFragment;
import com.dalretia.module.mine.fragment.orderdetail.bicycle.waitComment.BicycleWaitCommentFragment;
import com.dalretia.module.mine.fragment.orderdetail.bicycle.waitPay.BicycleWaitPayFragment;
import com.dalretia.module.mine.fragment.orderdetail.bus.OrderDetailBusFragment;
import com.dalretia.module.mine.fragment.orderdetail.bus.hasComment.BusHasCommentFragment;
import com.dalretia.module.mine.fragment.orderdetail.bus.refund.BusRefundFragment;
import com.dalretia.module.mine.fragment.orderdetail.bus.waitComment.BusWaitCommentFragment;
import com.dalretia.module.mine.fragment.orderdetail.bus.waitPay.BusWaitPayFragment;
import com.dalretia.module.mine.fragment.orderdetail.cloudRecharge.OrderDetailCloudRechargeFragment;
import com.dalretia.module.mine.fragment.orderdetail.cloudRecharge.finish.CloudRechargeFinishFragment;
import com.dalretia.module.mine.fragment.orderdetail.coupon.OrderDetailCouponFragment;
import com.dalretia.module.mine.fragment.orderdetail.coupon.cancel.CouponCancelFragment;
import com.dalretia.module.mine.fragment.orderdetail.coupon.finish.CouponFinishFragment;
import com.dalretia.module.mine.fragment.orderdetail.coupon.refund.CouponRefundFragment;
import com.dalretia.module.mine.fragment.orderdetail.coupon.waitPay.CouponWaitPayFragment;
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
import com.dalretia.module.mine.fragment.setting.PersonalInfoListFragment;
import com.dalretia.module.mine.fragment.setting.SDKListFragment;
import com.dalretia.module.mine.fragment.setting.SecretFreeFragment;
import com.dalretia.module.mine.fragment.setting.SettingFragment;
import com.dalretia.module.mine.fragment.setupsecurity.UpdatePayPassWordFragment;
import com.dalretia.module.mine.fragment.suggest.SuggestFragment;
import com.dalretia.module.mine.fragment.userinfo.AvatarSelectFragment;
import com.dalretia.module.mine.fragment.userinfo.UpdateNameFragment;
import com.dalretia.module.mine.fragment.userinfo.UserInfoFragment;
import com.dalretia.module.mine.fragment.vip.BuyVipFragment;
import com.dalretia.module.mine.fragment.vip.BuyVipOrderDetailFragment;
import com.dalretia.module.mine.fragment.vip.VipEquityFragment;
import com.dalretia.module.mine.fragment.wallet.ConsumptionAnalysisDetailFragment;
import com.dalretia.module.mine.fragment.wallet.WalletDetailFragment;
import com.dalretia.module.mine.fragment.wallet.WalletFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup, so the router can load this group the same way as any other, through its
 * single loadInto method. The class declares no fields and no constructor, so any instance behaves
 * identically and loadInto has no ordering requirements with other calls on the same object.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  /**
   * Writes every entry with Map.put, so a key already in atlas is replaced, and a null atlas
   * throws NullPointerException on the first put before anything is added. The 82 keys are sorted
   * alphabetically and are all distinct, so no entry overwrites another within one call. Every key
   * starts with "/mine/", every group argument is "mine" and every type is RouteType.FRAGMENT,
   * which keeps all of them inside the one group this class loads.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Shows the pattern every line follows. The key is the lookup path, and the third argument
    // repeats it in lower case, so "/mine/AlarmClockFragment" becomes "/mine/alarmclockfragment".
    // The map key keeps its original case, and string keys are matched case-sensitively. A null
    // argument map means the route declares no arguments. The trailing -1 and -2147483648
    // (Integer.MIN_VALUE) fill RouteMeta.build's priority and extra slots and are the same on
    // every line.
    atlas.put("/mine/AlarmClockFragment", RouteMeta.build(RouteType.FRAGMENT, AlarmClockFragment.class, "/mine/alarmclockfragment", "mine", null, -1, -2147483648));
    // The double-brace form is an anonymous HashMap subclass whose instance initializer performs
    // the puts, producing a one-entry map here. Across all routes that declare orderEntity, its
    // code is 10, so every fragment reached this way expects the same kind of value under that
    // name.
    atlas.put("/mine/AmountObjectionFragment", RouteMeta.build(RouteType.FRAGMENT, AmountObjectionFragment.class, "/mine/amountobjectionfragment", "mine", new HashMap<String, Integer>() {{put("orderEntity", 10); }}, -1, -2147483648));
    atlas.put("/mine/AvatarSelectFragment", RouteMeta.build(RouteType.FRAGMENT, AvatarSelectFragment.class, "/mine/avatarselectfragment", "mine", null, -1, -2147483648));
    // The bus, light-rail, net-car, coupon, cloud-recharge and bicycle status screens each take
    // only orderEntity with code 10. A caller can therefore pass one order object to whichever
    // status screen it opens.
    atlas.put("/mine/BusHasCommentFragment", RouteMeta.build(RouteType.FRAGMENT, BusHasCommentFragment.class, "/mine/bushascommentfragment", "mine", new HashMap<String, Integer>() {{put("orderEntity", 10); }}, -1, -2147483648));
    atlas.put("/mine/BusRefundFragment", RouteMeta.build(RouteType.FRAGMENT, BusRefundFragment.class, "/mine/busrefundfragment", "mine", new HashMap<String, Integer>() {{put("orderEntity", 10); }}, -1, -2147483648));
    atlas.put("/mine/BusWaitCommentFragment", RouteMeta.build(RouteType.FRAGMENT, BusWaitCommentFragment.class, "/mine/buswaitcommentfragment", "mine", new HashMap<String, Integer>() {{put("orderEntity", 10); }}, -1, -2147483648));
    atlas.put("/mine/BusWaitPayFragment", RouteMeta.build(RouteType.FRAGMENT, BusWaitPayFragment.class, "/mine/buswaitpayfragment", "mine", new HashMap<String, Integer>() {{put("orderEntity", 10); }}, -1, -2147483648));
    atlas.put("/mine/BuyVipFragment", RouteMeta.build(RouteType.FRAGMENT, BuyVipFragment.class, "/mine/buyvipfragment", "mine", null, -1, -2147483648));
    // Across every route that declares orderNo, its code is 8. It is the only argument here, so
    // this detail screen is reached with the order number alone, not the full order object.
    atlas.put("/mine/BuyVipOrderDetailFragment", RouteMeta.build(RouteType.FRAGMENT, BuyVipOrderDetailFragment.class, "/mine/buyviporderdetailfragment", "mine", new HashMap<String, Integer>() {{put("orderNo", 8); }}, -1, -2147483648));
    atlas.put("/mine/CarbonEmissionLeaderboardFragment", RouteMeta.build(RouteType.FRAGMENT, CarbonEmissionLeaderboardFragment.class, "/mine/carbonemissionleaderboardfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/CarbonEmissionMainFragment", RouteMeta.build(RouteType.FRAGMENT, CarbonEmissionMainFragment.class, "/mine/carbonemissionmainfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/CarbonEmissionPopularFragment", RouteMeta.build(RouteType.FRAGMENT, CarbonEmissionPopularFragment.class, "/mine/carbonemissionpopularfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/CarbonEmissionRecordFragment", RouteMeta.build(RouteType.FRAGMENT, CarbonEmissionRecordFragment.class, "/mine/carbonemissionrecordfragment", "mine", null, -1, -2147483648));
    // The key and the class name differ: "/mine/CardCenterFragment" resolves to
    // CouponCenterFragment. A lookup built from the class name, "/mine/CouponCenterFragment",
    // finds no entry in this map.
    atlas.put("/mine/CardCenterFragment", RouteMeta.build(RouteType.FRAGMENT, CouponCenterFragment.class, "/mine/cardcenterfragment", "mine", new HashMap<String, Integer>() {{put("coupon_type", 8); }}, -1, -2147483648));
    atlas.put("/mine/CloudRechargeFinishFragment", RouteMeta.build(RouteType.FRAGMENT, CloudRechargeFinishFragment.class, "/mine/cloudrechargefinishfragment", "mine", new HashMap<String, Integer>() {{put("orderEntity", 10); }}, -1, -2147483648));
    atlas.put("/mine/CollectionFragment", RouteMeta.build(RouteType.FRAGMENT, CollectionFragment.class, "/mine/collectionfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/ConsumingBehaviorFragment", RouteMeta.build(RouteType.FRAGMENT, ConsumingBehaviorFragment.class, "/mine/consumingbehaviorfragment", "mine", null, -1, -2147483648));
    // "type" carries code 3 here but code 8 on the coupon routes (119, 121, 128, 172). The kind
    // code therefore belongs to each route, not to the argument name, and a value passed as "type"
    // has to match the route being opened.
    atlas.put("/mine/ConsumingBehaviorTwoFragment", RouteMeta.build(RouteType.FRAGMENT, ConsumingBehaviorTwoFragment.class, "/mine/consumingbehaviortwofragment", "mine", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    // "id" has code 8 on this route and on every other route that declares it, including the
    // mushroom and coupon screens.
    atlas.put("/mine/ConsumingEquitiesDetailFragment", RouteMeta.build(RouteType.FRAGMENT, ConsumingEquitiesDetailFragment.class, "/mine/consumingequitiesdetailfragment", "mine", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/mine/ConsumingEquititesShopRecordFragment", RouteMeta.build(RouteType.FRAGMENT, ConsumingEquititesShopRecordFragment.class, "/mine/consumingequititesshoprecordfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/ConsumingOrderConfirmFragment", RouteMeta.build(RouteType.FRAGMENT, ConsumingEquititesShopDetailFragment.class, "/mine/consumingorderconfirmfragment", "mine", new HashMap<String, Integer>() {{put("bean", 10); }}, -1, -2147483648));
    atlas.put("/mine/ConsumptionAnalysisDetailFragment", RouteMeta.build(RouteType.FRAGMENT, ConsumptionAnalysisDetailFragment.class, "/mine/consumptionanalysisdetailfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/CouponCancelFragment", RouteMeta.build(RouteType.FRAGMENT, CouponCancelFragment.class, "/mine/couponcancelfragment", "mine", new HashMap<String, Integer>() {{put("orderEntity", 10); }}, -1, -2147483648));
    atlas.put("/mine/CouponDetailFragment", RouteMeta.build(RouteType.FRAGMENT, BuyCouponDetailFragment.class, "/mine/coupondetailfragment", "mine", new HashMap<String, Integer>() {{put("money", 8); put("inputtype", 8); put("id", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/mine/CouponFinishFragment", RouteMeta.build(RouteType.FRAGMENT, CouponFinishFragment.class, "/mine/couponfinishfragment", "mine", new HashMap<String, Integer>() {{put("orderEntity", 10); }}, -1, -2147483648));
    atlas.put("/mine/CouponFragment", RouteMeta.build(RouteType.FRAGMENT, CouponFragment.class, "/mine/couponfragment", "mine", new HashMap<String, Integer>() {{put("id", 8); put("type", 8); put("coupon_type", 8); }}, -1, -2147483648));
    atlas.put("/mine/CouponRefundFragment", RouteMeta.build(RouteType.FRAGMENT, CouponRefundFragment.class, "/mine/couponrefundfragment", "mine", new HashMap<String, Integer>() {{put("orderEntity", 10); }}, -1, -2147483648));
    atlas.put("/mine/CouponWaitPayFragment", RouteMeta.build(RouteType.FRAGMENT, CouponWaitPayFragment.class, "/mine/couponwaitpayfragment", "mine", new HashMap<String, Integer>() {{put("orderEntity", 10); }}, -1, -2147483648));
    atlas.put("/mine/CreditCenterFragment", RouteMeta.build(RouteType.FRAGMENT, CreditCenterFragment.class, "/mine/creditcenterfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/CreditNumberFragment", RouteMeta.build(RouteType.FRAGMENT, CreditNumberFragment.class, "/mine/creditnumberfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/EPackingOrderDetailFragment", RouteMeta.build(RouteType.FRAGMENT, EPackingOrderDetailFragment.class, "/mine/epackingorderdetailfragment", "mine", new HashMap<String, Integer>() {{put("pay_statu", 3); }}, -1, -2147483648));
    atlas.put("/mine/EquityCenterFragment", RouteMeta.build(RouteType.FRAGMENT, EquityCenterFragment.class, "/mine/equitycenterfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/InvalidCouponDetailFragment", RouteMeta.build(RouteType.FRAGMENT, CouponInvalidDetailFragment.class, "/mine/invalidcoupondetailfragment", "mine", new HashMap<String, Integer>() {{put("money", 8); put("id", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/mine/InvalidCouponTypeFragment", RouteMeta.build(RouteType.FRAGMENT, InvalidCouponTypeFragment.class, "/mine/invalidcoupontypefragment", "mine", new HashMap<String, Integer>() {{put("coupon_type", 8); }}, -1, -2147483648));
    atlas.put("/mine/ItineraryCalendarFragment", RouteMeta.build(RouteType.FRAGMENT, ItineraryCalendarFragment.class, "/mine/itinerarycalendarfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/LightRailHasCommentFragment", RouteMeta.build(RouteType.FRAGMENT, LightRailHasCommentFragment.class, "/mine/lightrailhascommentfragment", "mine", new HashMap<String, Integer>() {{put("orderEntity", 10); }}, -1, -2147483648));
    atlas.put("/mine/LightRailRefundFragment", RouteMeta.build(RouteType.FRAGMENT, LightRailRefundFragment.class, "/mine/lightrailrefundfragment", "mine", new HashMap<String, Integer>() {{put("orderEntity", 10); }}, -1, -2147483648));
    atlas.put("/mine/LightRailWaitCommentFragment", RouteMeta.build(RouteType.FRAGMENT, LightRailWaitCommentFragment.class, "/mine/lightrailwaitcommentfragment", "mine", new HashMap<String, Integer>() {{put("orderEntity", 10); }}, -1, -2147483648));
    atlas.put("/mine/LightRailWaitPayFragment", RouteMeta.build(RouteType.FRAGMENT, LightRailWaitPayFragment.class, "/mine/lightrailwaitpayfragment", "mine", new HashMap<String, Integer>() {{put("orderEntity", 10); }}, -1, -2147483648));
    // MineFragment is registered without arguments, like most entries whose argument map is null.
    atlas.put("/mine/MineFragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine/minefragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/MushEquities", RouteMeta.build(RouteType.FRAGMENT, MushEquitiesFragment.class, "/mine/mushequities", "mine", null, -1, -2147483648));
    atlas.put("/mine/MushEquitiesdetail", RouteMeta.build(RouteType.FRAGMENT, MushEquitiesDetailFragment.class, "/mine/mushequitiesdetail", "mine", new HashMap<String, Integer>() {{put("key_vip_equity", 3); put("id", 8); }}, -1, -2147483648));
    atlas.put("/mine/MushGrowthDetail", RouteMeta.build(RouteType.FRAGMENT, MushGrowthDetailFragment.class, "/mine/mushgrowthdetail", "mine", null, -1, -2147483648));
    atlas.put("/mine/MushGrowthTask", RouteMeta.build(RouteType.FRAGMENT, MushGrowthTaskFragment.class, "/mine/mushgrowthtask", "mine", null, -1, -2147483648));
    atlas.put("/mine/MushRankingList", RouteMeta.build(RouteType.FRAGMENT, MushRankingListFragment.class, "/mine/mushrankinglist", "mine", null, -1, -2147483648));
    atlas.put("/mine/MushRoomConsumingOrderFragment", RouteMeta.build(RouteType.FRAGMENT, MushRoomConsumingOrderFragment.class, "/mine/mushroomconsumingorderfragment", "mine", new HashMap<String, Integer>() {{put("key_vip_equity", 3); put("id", 8); put("bean", 10); }}, -1, -2147483648));
    atlas.put("/mine/MushRoomFragment", RouteMeta.build(RouteType.FRAGMENT, MushRoomFragment.class, "/mine/mushroomfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/MushroomConsumingRecordFragment", RouteMeta.build(RouteType.FRAGMENT, MushroomConsumingRecordFragment.class, "/mine/mushroomconsumingrecordfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/NetCarCancelFragment", RouteMeta.build(RouteType.FRAGMENT, NetCarCancelFragment.class, "/mine/netcarcancelfragment", "mine", new HashMap<String, Integer>() {{put("orderEntity", 10); }}, -1, -2147483648));
    atlas.put("/mine/NetCarHasCommentFragment", RouteMeta.build(RouteType.FRAGMENT, NetCarHasCommentFragment.class, "/mine/netcarhascommentfragment", "mine", new HashMap<String, Integer>() {{put("orderEntity", 10); }}, -1, -2147483648));
    atlas.put("/mine/NetCarRefundFragment", RouteMeta.build(RouteType.FRAGMENT, NetCarRefundFragment.class, "/mine/netcarrefundfragment", "mine", new HashMap<String, Integer>() {{put("orderEntity", 10); }}, -1, -2147483648));
    atlas.put("/mine/NetCarWaitCommentFragment", RouteMeta.build(RouteType.FRAGMENT, NetCarWaitCommentFragment.class, "/mine/netcarwaitcommentfragment", "mine", new HashMap<String, Integer>() {{put("orderEntity", 10); }}, -1, -2147483648));
    atlas.put("/mine/NetCarWaitPayFragment", RouteMeta.build(RouteType.FRAGMENT, NetCarWaitPayFragment.class, "/mine/netcarwaitpayfragment", "mine", new HashMap<String, Integer>() {{put("orderEntity", 10); }}, -1, -2147483648));
    atlas.put("/mine/OrderDetailBicycleFragment", RouteMeta.build(RouteType.FRAGMENT, OrderDetailBicycleFragment.class, "/mine/orderdetailbicyclefragment", "mine", new HashMap<String, Integer>() {{put("orderNo", 8); }}, -1, -2147483648));
    atlas.put("/mine/OrderDetailBicycleHasCommentFragment", RouteMeta.build(RouteType.FRAGMENT, BicycleHasCommentFragment.class, "/mine/orderdetailbicyclehascommentfragment", "mine", new HashMap<String, Integer>() {{put("orderEntity", 10); }}, -1, -2147483648));
    atlas.put("/mine/OrderDetailBicycleWaitCommentFragment", RouteMeta.build(RouteType.FRAGMENT, BicycleWaitCommentFragment.class, "/mine/orderdetailbicyclewaitcommentfragment", "mine", new HashMap<String, Integer>() {{put("orderEntity", 10); }}, -1, -2147483648));
    atlas.put("/mine/OrderDetailBicycleWaitPayFragment", RouteMeta.build(RouteType.FRAGMENT, BicycleWaitPayFragment.class, "/mine/orderdetailbicyclewaitpayfragment", "mine", new HashMap<String, Integer>() {{put("orderEntity", 10); }}, -1, -2147483648));
    atlas.put("/mine/OrderDetailBusFragment", RouteMeta.build(RouteType.FRAGMENT, OrderDetailBusFragment.class, "/mine/orderdetailbusfragment", "mine", new HashMap<String, Integer>() {{put("orderNo", 8); put("codeType", 3); put("tradePlace", 3); }}, -1, -2147483648));
    atlas.put("/mine/OrderDetailCloudRechargeFragment", RouteMeta.build(RouteType.FRAGMENT, OrderDetailCloudRechargeFragment.class, "/mine/orderdetailcloudrechargefragment", "mine", new HashMap<String, Integer>() {{put("orderNo", 8); }}, -1, -2147483648));
    atlas.put("/mine/OrderDetailCouponFragment", RouteMeta.build(RouteType.FRAGMENT, OrderDetailCouponFragment.class, "/mine/orderdetailcouponfragment", "mine", new HashMap<String, Integer>() {{put("orderNo", 8); }}, -1, -2147483648));
    atlas.put("/mine/OrderDetailEntityCardFragment", RouteMeta.build(RouteType.FRAGMENT, OrderDetailEntityCardFragment.class, "/mine/orderdetailentitycardfragment", "mine", new HashMap<String, Integer>() {{put("orderNo", 8); }}, -1, -2147483648));
    atlas.put("/mine/OrderDetailLightRailFragment", RouteMeta.build(RouteType.FRAGMENT, OrderDetailLightRailFragment.class, "/mine/orderdetaillightrailfragment", "mine", new HashMap<String, Integer>() {{put("orderNo", 8); put("codeType", 3); put("tradePlace", 3); }}, -1, -2147483648));
    atlas.put("/mine/OrderDetailNetCarFragment", RouteMeta.build(RouteType.FRAGMENT, OrderDetailNetCarFragment.class, "/mine/orderdetailnetcarfragment", "mine", new HashMap<String, Integer>() {{put("orderNo", 8); }}, -1, -2147483648));
    // The key "/mine/OrderListFragment" resolves to OrdersFragment, which takes no arguments.
    atlas.put("/mine/OrderListFragment", RouteMeta.build(RouteType.FRAGMENT, OrdersFragment.class, "/mine/orderlistfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/OrderMoneyBicycleDetail", RouteMeta.build(RouteType.FRAGMENT, OrderMoneyBicycleDetailFragment.class, "/mine/ordermoneybicycledetail", "mine", new HashMap<String, Integer>() {{put("orderNo", 8); put("orderEntity", 10); }}, -1, -2147483648));
    // key_net_car_order has code 10 and key_net_car_actually_amount has code 8. These are the same
    // codes that orderEntity and orderNo use, so the amount travels as the same kind as an order
    // number.
    atlas.put("/mine/OrderMoneyDetail", RouteMeta.build(RouteType.FRAGMENT, OrderMoneyDetailFragment.class, "/mine/ordermoneydetail", "mine", new HashMap<String, Integer>() {{put("key_net_car_order", 10); put("key_net_car_actually_amount", 8); }}, -1, -2147483648));
    atlas.put("/mine/PersonalInfoListFragment", RouteMeta.build(RouteType.FRAGMENT, PersonalInfoListFragment.class, "/mine/personalinfolistfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/RechargeFragment", RouteMeta.build(RouteType.FRAGMENT, RechargeFragment.class, "/mine/rechargefragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/SDKListFragment", RouteMeta.build(RouteType.FRAGMENT, SDKListFragment.class, "/mine/sdklistfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/SecretFreeFragment", RouteMeta.build(RouteType.FRAGMENT, SecretFreeFragment.class, "/mine/secretfreefragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/SettingFragment", RouteMeta.build(RouteType.FRAGMENT, SettingFragment.class, "/mine/settingfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/SuggestFragment", RouteMeta.build(RouteType.FRAGMENT, SuggestFragment.class, "/mine/suggestfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/TripDetailsFragment", RouteMeta.build(RouteType.FRAGMENT, TripDetailsFragment.class, "/mine/tripdetailsfragment", "mine", new HashMap<String, Integer>() {{put("orderNo", 8); put("orderEntity", 10); }}, -1, -2147483648));
    atlas.put("/mine/TypeFragment", RouteMeta.build(RouteType.FRAGMENT, CouponTypeFragment.class, "/mine/typefragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/UpdateNameFragment", RouteMeta.build(RouteType.FRAGMENT, UpdateNameFragment.class, "/mine/updatenamefragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/UpdatePayPassWordFragment", RouteMeta.build(RouteType.FRAGMENT, UpdatePayPassWordFragment.class, "/mine/updatepaypasswordfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/UserCouponDetailFragment", RouteMeta.build(RouteType.FRAGMENT, UserCouponDetailFragment.class, "/mine/usercoupondetailfragment", "mine", new HashMap<String, Integer>() {{put("money", 8); put("inputtype", 8); put("id", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/mine/UserInfoFragment", RouteMeta.build(RouteType.FRAGMENT, UserInfoFragment.class, "/mine/userinfofragment", "mine", null, -1, -2147483648));
    // The video playback route takes the "bean" argument with code 10, the same kind as the
    // shop-detail and mushroom order routes.
    atlas.put("/mine/VideoPlaybackFragment", RouteMeta.build(RouteType.FRAGMENT, VideoPlaybackFragment.class, "/mine/videoplaybackfragment", "mine", new HashMap<String, Integer>() {{put("bean", 10); }}, -1, -2147483648));
    atlas.put("/mine/VipEquityFragment", RouteMeta.build(RouteType.FRAGMENT, VipEquityFragment.class, "/mine/vipequityfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/WalletDetailFragment", RouteMeta.build(RouteType.FRAGMENT, WalletDetailFragment.class, "/mine/walletdetailfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/WalletFragment", RouteMeta.build(RouteType.FRAGMENT, WalletFragment.class, "/mine/walletfragment", "mine", null, -1, -2147483648));
  }
}
