/*
 * Builds the activity-level dependency component for an Android app that uses Hilt. Each
 * ActivityComponent2 is tied to one singleton component and one activity-retained component. From
 * those two parents it hands out fragment component builders and ViewModel component builders. It
 * also passes itself to each fragment builder, so the chain from singleton to retained to activity
 * to fragment stays linked. For ViewModels, a fixed set of key strings is paired with a fresh
 * ViewModel component builder to form Hilt's internal factory, which decides which ViewModels are
 * created through that builder.
 */
package com.dalretia.maas.app;

import android.app.Activity;
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.BaseFragmentActivity;
import com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.login.wechatlogin.WxPhoneBindingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.paytype.PayMoneyCommonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.paytype.PayMoneyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.quicklogin.QuickLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.scan.ScanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.search.bus.BusSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.search.choose.LocationChooseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.search.common.CommonSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.security.addContact.AddContactViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.security.contactList.ContactListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.webview.richView.CommonRichViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.ui.bycar.ByCarCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.ui.mall.details.GoodsDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.ui.mall.home.MallHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.ui.mall.list.GoodsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.ui.mall.order.OrderConfirmViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.ui.mall.order.OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.ui.recharge.nfc.NfcViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.ui.recharge.nfc.recharge.NfcRechargeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.ui.shipping_address.form.AddressFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.ui.shipping_address.list.AddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.ui.welfare.home.ExchangeHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.ui.welfare.record.ExchangeRecordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.bicycle.fragment.main.BicycleChildViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.bicycle.fragment.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.bus.fragment.details.SiteDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.bus.fragment.line.BusLineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.bus.fragment.main.BusMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.car.fragment.callPolice.CallPoliceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.car.fragment.cancelOrder.CancelReasonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.car.fragment.estimateInfo.EstimateInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.car.fragment.netCar.NetCarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.car.fragment.passengerInfo.PassengerInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.car.fragment.waitReceive.WaitReceiveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.advertise.AdvertiseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.announcement.AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.eInformation.EInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.eInformation.list.EInformationListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.homepage.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.information.InformationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.plandetails.cycling.CyclingDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.plandetails.lightrail.LightRailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.plandetails.netcar.NetCarDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.plandetails.walk.WalkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.schema.SchemaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.schemaCycling.SchemaCyclingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.schemaLightRail.SchemaLightRailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.schemaNetCar.stop.RecommendStopViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.schemaSmart.SchemaSmartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.travelCard.home.TravelCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.lightrail.fragment.details.route.RouteDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.lightrail.fragment.details.station.StationDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.alarmclock.AlarmClockViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.calendar.ItineraryCalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.collection.CollectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.coupon.CouponTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.credit.CreditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.draw.DrawMoneyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.minepage.MineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.mushroom.MushRoomViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.order.list.OrderListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.recharge.RechargeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.setting.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.suggest.SuggestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.vip.BuyVipOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.vip.BuyVipViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.wallet.WalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.online.fragment.consultpage.OnlineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.parking.fragment.order.OrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DaggerGenerated;
import java.util.Set;

/**
 * Enclosing type for ActivityComponent2. The nested class is static, so it can be created from
 * parent component references alone, without an instance of this outer class.
 */
@DaggerGenerated
public final class DaggerAppApplication_HiltComponents_SingletonC {

    /**
     * One instance serves one activity. Its only state is the three final references set at
     * construction. Every builder or set it returns is a new object made from those references, so
     * nothing is cached and repeated calls are independent.
     */
    public static final class ActivityComponent2 extends AppApplication_HiltComponents.ActivityC {
        /**
         * Self-reference kept as a field so it can be handed to fragment builders as their parent
         * activity component. It equals this for the object's whole life and is assigned before
         * either constructor body runs.
         */
        public final ActivityComponent2 activityComponent = this;

        /**
         * Application-wide parent component. It is written once in the three-argument constructor
         * and then passed unchanged to every fragment and ViewModel builder this class creates.
         */
        public final SingletonCImpl singletonComponent;

        /**
         * Retained-scope parent component. It is passed along with the singleton component to each
         * fragment builder and each ViewModel builder, so both kinds of child see the same
         * retained parent as this activity component.
         */
        public final ActivityRetainedComponent2 activityRetainedComponent;

        // Forwards to the three-argument constructor; the marker argument is not used.
        public ActivityComponent2(
                SingletonCImpl singletonComponent,
                ActivityRetainedComponent2 activityRetainedComponent,
                Activity arg0,
                ConstructorMarker _marker) {
            // Delegating keeps field assignment in a single constructor. Any new field only needs
            // to be set there, and both entry points stay consistent.
            this(singletonComponent, activityRetainedComponent, arg0);
        }

        /**
         * The Activity argument is accepted but not stored, and nothing in this class reads it
         * after construction. Both parent references are copied as given, with no null check here.
         */
        public ActivityComponent2(
                SingletonCImpl singletonComponent,
                ActivityRetainedComponent2 activityRetainedComponent,
                Activity arg0) {
            // The fields are final, so these two assignments are the only writes. Every builder
            // method below reads the values set here.
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * Creates the builder used when a fragment hosted by this activity needs its own
         * component. The fragment component gets all three ancestors: singleton, retained and this
         * activity component.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // A new builder is made on each call, so two fragments never share a builder object.
            // The third argument is this component, which makes it the parent of any fragment
            // component the builder produces.
            return new FragmentCBuilder2(singletonComponent, activityRetainedComponent, activityComponent, null);
        }

        /**
         * Supplies Hilt's default ViewModel factory machinery with two things: the set of
         * ViewModel keys that Hilt handles, and a builder able to create the ViewModel component
         * for them. The keys and the builder are both rebuilt on every call.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // The ViewModel builder receives only the singleton and retained components, not this
            // activity component. The activity component is therefore not available to ViewModel
            // components built through it, unlike the fragment builder above.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    getViewModelKeys(),
                    new ViewModelCBuilder2(singletonComponent, activityRetainedComponent, null));
        }

        /**
         * Empty body: calling it leaves the given activity unchanged. BaseFragmentActivity
         * receives no field values from this component.
         */
        @Override
        public void injectBaseFragmentActivity(BaseFragmentActivity arg0) {
        }

        /**
         * Exposes a ViewModel component builder directly, apart from the factory route in
         * getHiltInternalFactoryFactory.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Built the same way as the builder inside getHiltInternalFactoryFactory, but as a
            // separate instance. Work done with one builder does not touch the other.
            return new ViewModelCBuilder2(singletonComponent, activityRetainedComponent, null);
        }

        /**
         * Returns the key strings that mark which ViewModel classes the Hilt factory should
         * create. The set comes from one provide() call per ViewModel.
         */
        @Override
        public Set<String> getViewModelKeys() {
            // A new immutable set is built on every call, listed in near-alphabetical order of
            // simple class name. Four MainViewModel keys and two SchemaViewModel keys come from
            // different packages, so all but one of each are written with their full package path.
            // ImmutableSet.of keeps the first copy of a repeated string and preserves this order,
            // so two equal provide() results would yield a smaller set rather than an error.
            // Adding a ViewModel means adding its key call here; one whose key is missing is not
            // routed through the Hilt factory.
            return ImmutableSet.of(AcceptOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddContactViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddressFormViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AdvertiseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AlarmClockViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ApplyAuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BicycleChildViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BicycleHelpSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BicycleRepairModel_HiltModules_KeyModule_ProvideFactory.provide(), BusLineViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BusMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BusSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BuyVipOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BuyVipViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ByCarCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CallPoliceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CancelReasonViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CarbonEmissionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CertificationDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CertificationSuccessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CollectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommonRichViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommonSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CouponCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CouponTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CyclingDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DrawMoneyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EInformationListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EmptyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EntityCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EstimateInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExchangeHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExchangeRecordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FreeCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GoodsDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GoodsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IdentityInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InformationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ItineraryCalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LicensePlateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LightRailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LocationChooseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoseAndFindDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoseAndFindViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.dalretia.module.main.activity.MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.dalretia.module.main.fragment.main.MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.dalretia.module.parking.fragment.main.MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MallHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MineViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MushRoomViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NetCarDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NetCarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NfcRechargeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NfcViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnlineViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderConfirmViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PassengerInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PayMoneyCommonViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PayMoneyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhotoAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuickLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RechargeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecommendStopViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RouteDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SchemaCyclingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SchemaLightRailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SchemaNetCarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SchemaSmartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SchemaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.dalretia.module.home.fragment.schemaNetCar.SchemaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SecurityCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ServiceMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SetUpSecutityModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SiteDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StationDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SuggestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TravelCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WaitReceiveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WalkViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WalletViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WxPhoneBindingViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        }
    }
}
