/*
 * Builds the dependency-injection component chain for activities, views and fragments, and injects
 * fields into a few fragments. Each nested component keeps final references to its ancestor
 * components (singleton, activity-retained, activity) and passes them down when it creates a
 * child, so every level can reach bindings held higher up. FragmentComponent2 fills MainFragment,
 * SchemaFragment, TravelCardFragment and SettingFragment by asking module factory classes for
 * lists and handing the results to each fragment's MembersInjector. It also builds a new
 * UpdateHelper on every request and wires it to the singleton's API service. Every other activity
 * and fragment inject method has an empty body, so those types receive nothing from this
 * component.
 */
package com.dalretia.maas.app;
import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment;
import com.dalretia.maas.common.helper.update.UpdateHelper;
import com.dalretia.maas.common.helper.update.UpdateHelper_Factory;
import com.dalretia.maas.common.helper.update.UpdateHelper_MembersInjector;
import com.dalretia.maas.common.ui.licenseplate.add.AddLicensePlateFragment;
import com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthFragment;
import com.dalretia.maas.common.ui.licenseplate.authFail.AuthFailFragment;
import com.dalretia.maas.common.ui.licenseplate.authSuccess.AuthSuccessFragment;
import com.dalretia.maas.common.ui.licenseplate.authing.AuthingFragment;
import com.dalretia.maas.common.ui.search.DestinationFragment;
import com.dalretia.maas.common.ui.search.bus.BusSearchFragment;
import com.dalretia.maas.common.ui.search.common.CommonSearchFragment;
import com.dalretia.maas.common.ui.security.addContact.AddContactFragment;
import com.dalretia.maas.common.ui.security.cardinfo.CardInfoFragment;
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailFragment;
import com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessFragment;
import com.dalretia.maas.common.ui.security.contactList.ContactListFragment;
import com.dalretia.maas.common.ui.webview.richView.CommonRichViewFragment;
import com.dalretia.maas.ui.bycar.ByCarCodeFragment;
import com.dalretia.maas.ui.shipping_address.form.AddressFormFragment;
import com.dalretia.maas.ui.shipping_address.list.AddressFragment;
import com.dalretia.maas.ui.welfare.home.ExchangeHomeFragment;
import com.dalretia.maas.ui.welfare.record.ExchangeRecordFragment;
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairFragment;
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpLocationFragment;
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingFragment;
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleViolationFragment;
import com.dalretia.module.bicycle.fragment.main.BicycleChildOneFragment;
import com.dalretia.module.bicycle.fragment.main.BicycleChildTwoFragment;
import com.dalretia.module.bicycle.fragment.main.BicycleFragment;
import com.dalretia.module.bicycle.fragment.main.BicycleSearchStopLocation;
import com.dalretia.module.bicycle.fragment.navigation.BicycleNavigationStopFragment;
import com.dalretia.module.bicycle.fragment.pay.BicyclePaypFragment;
import com.dalretia.module.bus.fragment.line.BusLineFragment;
import com.dalretia.module.bus.fragment.main.BusMainFragment;
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderFragment;
import com.dalretia.module.car.fragment.callPolice.CallPoliceFragment;
import com.dalretia.module.car.fragment.cancelOrder.CancelReasonFragment;
import com.dalretia.module.car.fragment.estimateInfo.EstimateInfoFragment;
import com.dalretia.module.home.fragment.advertise.AdvertiseDetailsFragment;
import com.dalretia.module.home.fragment.advertise.AdvertiseFragment;
import com.dalretia.module.home.fragment.announcement.AnnouncementFragment;
import com.dalretia.module.home.fragment.eInformation.EInformationFragment;
import com.dalretia.module.home.fragment.eInformation.list.EInformationListFragment;
import com.dalretia.module.home.fragment.plandetails.cycling.CyclingDetailsFragment;
import com.dalretia.module.home.fragment.schema.DISchemaModule;
import com.dalretia.module.home.fragment.schema.DISchemaModule_ProvideSchemaCustomTabListFactory;
import com.dalretia.module.home.fragment.schema.DISchemaModule_ProvideSchemaFragmentListFactory;
import com.dalretia.module.home.fragment.schema.DISchemaModule_ProvideSchemaResArrayFactory;
import com.dalretia.module.home.fragment.schema.DISchemaModule_ProvideSchemaTitleArrayFactory;
import com.dalretia.module.home.fragment.schema.SchemaFragment;
import com.dalretia.module.home.fragment.schema.SchemaFragment_MembersInjector;
import com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardFragment;
import com.dalretia.module.home.fragment.travelCard.freeCard.apply.FreeCardApplyFragment;
import com.dalretia.module.home.fragment.travelCard.home.DITravelCardModule;
import com.dalretia.module.home.fragment.travelCard.home.DITravelCardModule_ProvideFragmentListFactory;
import com.dalretia.module.home.fragment.travelCard.home.DITravelCardModule_ProvideTitlesFactory;
import com.dalretia.module.home.fragment.travelCard.home.TravelCardFragment;
import com.dalretia.module.home.fragment.travelCard.home.TravelCardFragment_MembersInjector;
import com.dalretia.module.main.activity.MainActivity;
import com.dalretia.module.main.activity.SelectHomeStyleActivity;
import com.dalretia.module.main.fragment.main.DIMainFragmentModule;
import com.dalretia.module.main.fragment.main.DIMainFragmentModule_ProvideFragmentListFactory;
import com.dalretia.module.main.fragment.main.MainFragment;
import com.dalretia.module.main.fragment.main.MainFragment_MembersInjector;
import com.dalretia.module.mine.fragment.alarmclock.AlarmClockFragment;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionLeaderboardFragment;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionMainFragment;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionPopularFragment;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionRecordFragment;
import com.dalretia.module.mine.fragment.collection.CollectionFragment;
import com.dalretia.module.mine.fragment.coupon.CouponFragment;
import com.dalretia.module.mine.fragment.coupon.CouponInvalidDetailFragment;
import com.dalretia.module.mine.fragment.coupon.CouponTypeFragment;
import com.dalretia.module.mine.fragment.couponcenter.BuyCouponDetailFragment;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterFragment;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterTypeFragment;
import com.dalretia.module.mine.fragment.couponcenter.CouponDetailFragment;
import com.dalretia.module.mine.fragment.credit.ConsumingBehaviorFragment;
import com.dalretia.module.mine.fragment.credit.ConsumingBehaviorListFragment;
import com.dalretia.module.mine.fragment.credit.ConsumingBehaviorTwoFragment;
import com.dalretia.module.mine.fragment.credit.ConsumingEquitiesDetailFragment;
import com.dalretia.module.mine.fragment.credit.ConsumingEquititesShopDetailFragment;
import com.dalretia.module.mine.fragment.credit.ConsumingEquititesShopRecordFragment;
import com.dalretia.module.mine.fragment.credit.CreditCenterFragment;
import com.dalretia.module.mine.fragment.credit.CreditNumberFragment;
import com.dalretia.module.mine.fragment.credit.EquityCenterFragment;
import com.dalretia.module.mine.fragment.draw.DrawMoneyFragment;
import com.dalretia.module.mine.fragment.draw.DrawMoneyTypeFragment;
import com.dalretia.module.mine.fragment.draw.DrawSuccessFragment;
import com.dalretia.module.mine.fragment.orderdetail.EPackingOrderDetailFragment;
import com.dalretia.module.mine.fragment.orderdetail.bicycle.AmountObjectionFragment;
import com.dalretia.module.mine.fragment.orderdetail.bicycle.hasComment.BicycleHasCommentFragment;
import com.dalretia.module.mine.fragment.orderdetail.bicycle.waitComment.BicycleWaitCommentFragment;
import com.dalretia.module.mine.fragment.orderdetail.bicycle.waitPay.BicycleWaitPayFragment;
import com.dalretia.module.mine.fragment.orderdetail.bus.hasComment.BusHasCommentFragment;
import com.dalretia.module.mine.fragment.orderdetail.bus.refund.BusRefundFragment;
import com.dalretia.module.mine.fragment.orderdetail.bus.waitComment.BusWaitCommentFragment;
import com.dalretia.module.mine.fragment.orderdetail.bus.waitPay.BusWaitPayFragment;
import com.dalretia.module.mine.fragment.orderdetail.cloudRecharge.finish.CloudRechargeFinishFragment;
import com.dalretia.module.mine.fragment.orderdetail.coupon.cancel.CouponCancelFragment;
import com.dalretia.module.mine.fragment.orderdetail.coupon.finish.CouponFinishFragment;
import com.dalretia.module.mine.fragment.orderdetail.coupon.refund.CouponRefundFragment;
import com.dalretia.module.mine.fragment.orderdetail.coupon.waitPay.CouponWaitPayFragment;
import com.dalretia.module.mine.fragment.setting.SettingFragment;
import com.dalretia.module.mine.fragment.setting.SettingFragment_MembersInjector;
import com.dalretia.module.mine.fragment.userinfo.AvatarSelectFragment;
import com.dalretia.module.mine.fragment.vip.BuyVipFragment;
import com.dalretia.module.mine.fragment.vip.BuyVipOrderDetailFragment;
import com.dalretia.module.mine.fragment.wallet.ConsumptionAnalysisDetailFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DaggerGenerated;

import java.util.ArrayList;

/**
 * Outer holder for the nested component classes. Each nested class receives its parents through
 * its constructor, so a component exists only after its ancestors do and cannot outlive references
 * to them.
 */
@DaggerGenerated
public final class DaggerAppApplication_HiltComponents_SingletonC {

    // Activity-scoped component for MainActivity and SelectHomeStyleActivity.
    public static final class ActivityComponent2 extends AppApplication_HiltComponents.ActivityC {

        /**
         * Self reference that is passed as the parent when this component builds view components,
         * so children reach this exact instance.
         */
        public final ActivityComponent2 activityComponent = this;
        /**
         * The application-wide component. It is needed here only so it can be handed on to child
         * builders.
         */
        public final SingletonCImpl singletonComponent;
        /**
         * Kept for the same reason as the singleton component: viewComponentBuilder passes it down
         * the chain.
         */
        public final ActivityRetainedComponent2 activityRetainedComponent;

        /**
         * activityParam is accepted but not stored, and nothing in this class reads the activity
         * itself. Only the two parent components are kept.
         */
        public ActivityComponent2(
                SingletonCImpl singletonComponent,
                ActivityRetainedComponent2 activityRetainedComponent,
                Activity activityParam) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * The body is empty, so no fields of MainActivity are set through this component.
         */
        @Override
        public void injectMainActivity(MainActivity activity) {}

        /**
         * Also empty: SelectHomeStyleActivity gets no member injection here.
         */
        @Override
        public void injectSelectHomeStyleActivity(SelectHomeStyleActivity activity) {}

        /**
         * Each call returns a new builder. The builder is not cached, so callers that need several
         * view components make one builder per view.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // All three ancestors are passed so that views built from this builder share this
            // activity's singleton and retained components rather than new ones.
            return new ViewComponentBuilder2(singletonComponent, activityRetainedComponent, activityComponent);
        }
    }

    // View-scoped component below ActivityComponent2.
    public static final class ViewComponent2 extends AppApplication_HiltComponents.ViewC {

        /**
         * Self reference, following the same pattern as the activity component. It lets child code
         * name this exact instance.
         */
        public final ViewComponent2 viewComponent = this;
        public final SingletonCImpl singletonComponent;
        public final ActivityRetainedComponent2 activityRetainedComponent;
        public final ActivityComponent2 activityComponent;

        /**
         * viewParam is not stored, and the component keeps only its three ancestors. It defines no
         * inject methods of its own in this class.
         */
        public ViewComponent2(
                SingletonCImpl singletonComponent,
                ActivityRetainedComponent2 activityRetainedComponent,
                ActivityComponent2 activityComponent,
                View viewParam) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    // Fragment-scoped component; builds the fragment lists and a new UpdateHelper for the fragments that need them.
    public static final class FragmentComponent2 extends AppApplication_HiltComponents.FragmentC {

        /**
         * Self reference, kept in the same pattern as the other components.
         */
        public final FragmentComponent2 fragmentComponent = this;
        /**
         * The singleton component supplies commonApiService when an UpdateHelper is injected.
         */
        public final SingletonCImpl singletonComponent;
        public final ActivityRetainedComponent2 activityRetainedComponent;
        /**
         * The activity component supplies the view-model factory returned by
         * getHiltInternalFactoryFactory.
         */
        public final ActivityComponent2 activityComponent;

        /**
         * Module instances are supplied at construction and reused for every list this component
         * provides. Each provider call passes the stored module to its factory, so the lists are
         * built from whatever state these module objects hold.
         */
        public final DIMainFragmentModule mainFragmentModule;
        public final DISchemaModule schemaModule;
        public final DITravelCardModule travelCardModule;

        /**
         * fragmentParam is accepted but not kept. Only the ancestors and the three modules are
         * stored, and they are the sole inputs to the inject methods below.
         */
        public FragmentComponent2(
                SingletonCImpl singletonComponent,
                ActivityRetainedComponent2 activityRetainedComponent,
                ActivityComponent2 activityComponent,
                DIMainFragmentModule mainFragmentModule,
                DISchemaModule schemaModule,
                DITravelCardModule travelCardModule,
                Fragment fragmentParam) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.mainFragmentModule = mainFragmentModule;
            this.schemaModule = schemaModule;
            this.travelCardModule = travelCardModule;
        }

        @CanIgnoreReturnValue
        public final MainFragment injectMainFragment2(MainFragment instance) {
            // The fragment list is produced fresh on each injection from mainFragmentModule. Two
            // MainFragment instances therefore get two separately built lists.
            MainFragment_MembersInjector.injectMFragmentList(
                    instance, DIMainFragmentModule_ProvideFragmentListFactory.provideFragmentList(mainFragmentModule));

            // createUpdateHelper builds a new helper on every call. This MainFragment and any
            // SettingFragment each hold their own UpdateHelper instead of sharing one.
            MainFragment_MembersInjector.injectMUpdateHelper(instance, createUpdateHelper());
            return instance;
        }

        /**
         * Fills SchemaFragment's tab list and then its fragment list. The two getters are called
         * independently, so each builds its own copy of the title array.
         */
        @CanIgnoreReturnValue
        public final SchemaFragment injectSchemaFragment2(SchemaFragment instance) {
            // The tab entities are set before the fragment list. Both setters run here, before the
            // instance is returned, so the fragment has both members by the time injection
            // finishes.
            SchemaFragment_MembersInjector.injectMCustomTabList(instance, getSchemaCustomTabList());
            SchemaFragment_MembersInjector.injectMFragmentList(instance, getSchemaFragmentList());
            return instance;
        }

        /**
         * Injects TravelCardFragment's titles and its fragment list, both taken from
         * travelCardModule on this call.
         */
        @CanIgnoreReturnValue
        public final TravelCardFragment injectTravelCardFragment2(TravelCardFragment instance) {
            // The titles come from their own factory call and are not derived from the fragment
            // list. Keeping the two lists aligned is therefore up to the module's provideTitles
            // and provideFragmentList.
            TravelCardFragment_MembersInjector.injectTitleList(
                    instance, DITravelCardModule_ProvideTitlesFactory.provideTitles(travelCardModule));
            TravelCardFragment_MembersInjector.injectFragmentList(
                    instance, DITravelCardModule_ProvideFragmentListFactory.provideFragmentList(travelCardModule));
            return instance;
        }

        /**
         * Builds the schema page fragments. The module receives a freshly provided title array as
         * its second argument, so the fragments are built from the same titles that
         * getSchemaCustomTabList requests separately.
         */
        public final ArrayList<BaseFrameFragment<?, ?>> getSchemaFragmentList() {
            return DISchemaModule_ProvideSchemaFragmentListFactory.provideSchemaFragmentList(
                    schemaModule,
                    DISchemaModule_ProvideSchemaTitleArrayFactory.provideSchemaTitleArray(schemaModule));
        }

        /**
         * Builds the tab bar entries from two arrays, titles and resources, each provided anew on
         * every call. The module combines them, so both arrays come from the same schemaModule
         * instance.
         */
        public final ArrayList<CustomTabEntity> getSchemaCustomTabList() {
            return DISchemaModule_ProvideSchemaCustomTabListFactory.provideSchemaCustomTabList(
                    schemaModule,
                    DISchemaModule_ProvideSchemaTitleArrayFactory.provideSchemaTitleArray(schemaModule),
                    DISchemaModule_ProvideSchemaResArrayFactory.provideSchemaResArray(schemaModule));
        }

        /**
         * SettingFragment's only injected member is an UpdateHelper, which is created new for this
         * injection.
         */
        @CanIgnoreReturnValue
        public final SettingFragment injectSettingFragment2(SettingFragment instance) {
            SettingFragment_MembersInjector.injectMUpdateHelper(instance, createUpdateHelper());
            return instance;
        }

        /**
         * Field-injects an UpdateHelper that has already been constructed and returns it, which
         * lets createUpdateHelper build and inject in one expression.
         */
        @CanIgnoreReturnValue
        public final UpdateHelper injectUpdateHelper(UpdateHelper instance) {
            // The API service is read through the singleton component's provider at the moment of
            // injection. Whether repeated calls return one shared service depends on how that
            // provider is scoped in the singleton component.
            UpdateHelper_MembersInjector.injectMApi(instance, singletonComponent.commonApiService.get());
            return instance;
        }

        /**
         * The helper is constructed first and its API field is set afterwards. Code that runs
         * inside UpdateHelper's construction therefore runs before mApi is assigned.
         */
        public final UpdateHelper createUpdateHelper() {
            return injectUpdateHelper(UpdateHelper_Factory.newInstance());
        }

        /**
         * Delegates to the activity component, so fragments under one activity use the same
         * view-model factory source as that activity.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityComponent.getHiltInternalFactoryFactory();
        }

        /**
         * The method body is empty. AcceptOrderFragment is accepted but gets no fields from this
         * component. The same holds for every inject method from here to the end of the class.
         */
        @Override
        public void injectAcceptOrderFragment(AcceptOrderFragment AcceptOrderFragment) {}

		/**
		 * No members are injected into AddContactFragment.
		 */
		@Override
		public void injectAddContactFragment(AddContactFragment AddContactFragment) {
		}

        @Override
        public void injectAddLicensePlateFragment(AddLicensePlateFragment AddLicensePlateFragment) {}

		@Override
		public void injectAddressFormFragment(AddressFormFragment AddressFormFragment) {
		}

		@Override
		public void injectAddressFragment(AddressFragment AddressFragment) {
		}

		@Override
		public void injectAdvertiseDetailsFragment(AdvertiseDetailsFragment AdvertiseDetailsFragment) {
		}

		@Override
		public void injectAdvertiseFragment(AdvertiseFragment AdvertiseFragment) {
		}

		@Override
		public void injectAlarmClockFragment(AlarmClockFragment AlarmClockFragment) {
		}

        /**
         * Empty like its neighbours. Injecting a field here would follow the pattern of
         * injectSettingFragment2: call the fragment's MembersInjector with a value obtained from a
         * module or an ancestor component.
         */
        @Override
        public void injectAmountObjectionFragment(AmountObjectionFragment AmountObjectionFragment) {}

        @Override
        public void injectAnnouncementFragment(AnnouncementFragment AnnouncementFragment) {}

        @Override
        public void injectApplyAuthFragment(ApplyAuthFragment ApplyAuthFragment) {}

        @Override
        public void injectAuthFailFragment(AuthFailFragment AuthFailFragment) {}

		@Override
		public void injectAuthSuccessFragment(AuthSuccessFragment AuthSuccessFragment) {
		}

		@Override
		public void injectAuthingFragment(AuthingFragment AuthingFragment) {
		}

		@Override
		public void injectAvatarSelectFragment(AvatarSelectFragment AvatarSelectFragment) {
		}

		@Override
		public void injectBicycleChildOneFragment(BicycleChildOneFragment BicycleChildOneFragment) {
		}

		@Override
		public void injectBicycleChildTwoFragment(BicycleChildTwoFragment BicycleChildTwoFragment) {
		}

		@Override
		public void injectBicycleFragment(BicycleFragment BicycleFragment) {
		}

        /**
         * The parameter name differs from the type-named style of the other methods, but it has no
         * effect: the body is empty and ignores the argument.
         */
        @Override
        public void injectBicycleHasCommentFragment(BicycleHasCommentFragment fragment) {}

		@Override
		public void injectBicycleHelpLocationFragment(BicycleHelpLocationFragment BicycleHelpLocationFragment) {
		}

		@Override
		public void injectBicycleHelpSettingFragment(BicycleHelpSettingFragment BicycleHelpSettingFragment) {
		}

		@Override
        public void injectBicycleNavigationStopFragment(BicycleNavigationStopFragment bicycleNavigationStopFragment) {
		}

		@Override
		public void injectBicyclePaypFragment(BicyclePaypFragment BicyclePaypFragment) {
		}

		@Override
		public void injectBicycleRepairFragment(BicycleRepairFragment BicycleRepairFragment) {
		}

		@Override
		public void injectBicycleSearchStopLocation(BicycleSearchStopLocation BicycleSearchStopLocation) {
		}

        @Override
        public void injectBicycleViolationFragment(BicycleViolationFragment fragment) {}

        @Override
        public void injectBicycleWaitCommentFragment(BicycleWaitCommentFragment fragment) {}

        @Override
        public void injectBicycleWaitPayFragment(BicycleWaitPayFragment BicycleWaitPayFragment) {}

        /**
         * Empty body, so BusHasCommentFragment receives nothing from this component.
         */
        @Override
        public void injectBusHasCommentFragment(BusHasCommentFragment busHasCommentFragment) {}

		@Override
		public void injectBusLineFragment(BusLineFragment BusLineFragment) {
		}

		@Override
		public void injectBusMainFragment(BusMainFragment BusMainFragment) {
		}

		@Override
		public void injectBusRefundFragment(BusRefundFragment BusRefundFragment) {
		}

        @Override
        public void injectBusSearchFragment(BusSearchFragment busSearchFragment) {}

        @Override
        public void injectBusWaitCommentFragment(BusWaitCommentFragment busWaitCommentFragment) {}

        @Override
        public void injectBusWaitPayFragment(BusWaitPayFragment BusWaitPayFragment) {}

        @Override
        public void injectBuyCouponDetailFragment(BuyCouponDetailFragment BuyCouponDetailFragment) {}

		@Override
		public void injectBuyVipFragment(BuyVipFragment BuyVipFragment) {
		}

		@Override
		public void injectBuyVipOrderDetailFragment(BuyVipOrderDetailFragment BuyVipOrderDetailFragment) {
		}

		@Override
		public void injectByCarCodeFragment(ByCarCodeFragment ByCarCodeFragment) {
		}

		@Override
		public void injectCallPoliceFragment(CallPoliceFragment CallPoliceFragment) {
		}

		@Override
		public void injectCancelReasonFragment(CancelReasonFragment CancelReasonFragment) {
		}

		/**
		 * All four carbon-emission fragment methods (Leaderboard, Main, Popular and Record) are
		 * empty, so none of those fragments gets members here.
		 */
		@Override
		public void injectCarbonEmissionLeaderboardFragment(CarbonEmissionLeaderboardFragment CarbonEmissionLeaderboardFragment) {
		}

		@Override
		public void injectCarbonEmissionMainFragment(CarbonEmissionMainFragment CarbonEmissionMainFragment) {
		}

		@Override
		public void injectCarbonEmissionPopularFragment(CarbonEmissionPopularFragment CarbonEmissionPopularFragment) {
		}

		@Override
		public void injectCarbonEmissionRecordFragment(CarbonEmissionRecordFragment CarbonEmissionRecordFragment) {
		}

        /**
         * Empty body; CardInfoFragment is not given any fields by this component.
         */
        @Override
        public void injectCardInfoFragment(CardInfoFragment CardInfoFragment) {
        }

		@Override
		public void injectCertificationDetailFragment(CertificationDetailFragment CertificationDetailFragment) {
		}

		@Override
		public void injectCertificationSuccessFragment(CertificationSuccessFragment CertificationSuccessFragment) {
		}

        @Override
        public void injectCloudRechargeFinishFragment(CloudRechargeFinishFragment cloudRechargeFinishFragment) {}

        @Override
        public void injectCollectionFragment(CollectionFragment CollectionFragment) {}

        @Override
        public void injectCommonRichViewFragment(CommonRichViewFragment fragment) {}

		@Override
		public void injectCommonSearchFragment(CommonSearchFragment CommonSearchFragment) {
		}

		/**
		 * The consuming-behavior and equities fragment methods in this run are all empty.
		 */
		@Override
		public void injectConsumingBehaviorFragment(ConsumingBehaviorFragment ConsumingBehaviorFragment) {
		}

		@Override
		public void injectConsumingBehaviorListFragment(ConsumingBehaviorListFragment ConsumingBehaviorListFragment) {
		}

		@Override
		public void injectConsumingBehaviorTwoFragment(ConsumingBehaviorTwoFragment ConsumingBehaviorTwoFragment) {
		}

		@Override
		public void injectConsumingEquitiesDetailFragment(ConsumingEquitiesDetailFragment ConsumingEquitiesDetailFragment) {
		}

		@Override
		public void injectConsumingEquititesShopDetailFragment(ConsumingEquititesShopDetailFragment ConsumingEquititesShopDetailFragment) {
		}

		@Override
		public void injectConsumingEquititesShopRecordFragment(ConsumingEquititesShopRecordFragment ConsumingEquititesShopRecordFragment) {
		}

		@Override
		public void injectConsumptionAnalysisDetailFragment(ConsumptionAnalysisDetailFragment ConsumptionAnalysisDetailFragment) {
		}

		@Override
		public void injectContactListFragment(ContactListFragment ContactListFragment) {
		}

        /**
         * The coupon order-detail fragments (cancel, finish, refund and wait-pay) each have an
         * empty inject body.
         */
        @Override
        public void injectCouponCancelFragment(CouponCancelFragment couponCancelFragment) {}

        @Override
        public void injectCouponCenterFragment(CouponCenterFragment CouponCenterFragment) {}

		@Override
		public void injectCouponCenterTypeFragment(CouponCenterTypeFragment CouponCenterTypeFragment) {
		}

		@Override
		public void injectCouponDetailFragment(CouponDetailFragment CouponDetailFragment) {
		}

		@Override
		public void injectCouponFinishFragment(CouponFinishFragment couponFinishFragment) {
		}

        @Override
        public void injectCouponFragment(CouponFragment CouponFragment) {}

        @Override
        public void injectCouponInvalidDetailFragment(CouponInvalidDetailFragment CouponInvalidDetailFragment) {}

        @Override
        public void injectCouponRefundFragment(CouponRefundFragment couponRefundFragment) {}

        @Override
        public void injectCouponTypeFragment(CouponTypeFragment CouponTypeFragment) {}

        @Override
        public void injectCouponWaitPayFragment(CouponWaitPayFragment couponWaitPayFragment) {}

        @Override
        public void injectCreditCenterFragment(CreditCenterFragment CreditCenterFragment) {}

        @Override
        public void injectCreditNumberFragment(CreditNumberFragment CreditNumberFragment) {}

        @Override
        public void injectCyclingDetailsFragment(CyclingDetailsFragment CyclingDetailsFragment) {}

		/**
		 * Empty body; DestinationFragment receives no injected members.
		 */
		@Override
		public void injectDestinationFragment(DestinationFragment DestinationFragment) {
		}

		@Override
		public void injectDrawMoneyFragment(DrawMoneyFragment DrawMoneyFragment) {
		}

		@Override
		public void injectDrawMoneyTypeFragment(DrawMoneyTypeFragment DrawMoneyTypeFragment) {
		}

		@Override
		public void injectDrawSuccessFragment(DrawSuccessFragment DrawSuccessFragment) {
		}

        /**
         * EInformationFragment and EInformationListFragment are both left uninjected by this
         * component.
         */
        @Override
        public void injectEInformationFragment(EInformationFragment EInformationFragment) {
        }

        @Override
        public void injectEInformationListFragment(EInformationListFragment EInformationListFragment) {
        }

		@Override
		public void injectEPackingOrderDetailFragment(EPackingOrderDetailFragment EPackingOrderDetailFragment) {
		}

		/**
		 * Empty even though EntityCardFragment sits under the same travel-card package as
		 * TravelCardFragment; only TravelCardFragment is filled, through
		 * injectTravelCardFragment2.
		 */
		@Override
		public void injectEntityCardFragment(EntityCardFragment EntityCardFragment) {
		}

		@Override
		public void injectEquityCenterFragment(EquityCenterFragment EquityCenterFragment) {
		}

		@Override
		public void injectEstimateInfoFragment(EstimateInfoFragment EstimateInfoFragment) {
		}

		/**
		 * The two welfare exchange fragments have empty inject bodies.
		 */
		@Override
		public void injectExchangeHomeFragment(ExchangeHomeFragment ExchangeHomeFragment) {
		}

		@Override
		public void injectExchangeRecordFragment(ExchangeRecordFragment ExchangeRecordFragment) {
		}

		/**
		 * The last fragment inject method in the class. Like the rest of the empty ones, it leaves
		 * FreeCardApplyFragment unchanged.
		 */
		@Override
		public void injectFreeCardApplyFragment(FreeCardApplyFragment freeCardApplyFragment) {
		}
	}
}
