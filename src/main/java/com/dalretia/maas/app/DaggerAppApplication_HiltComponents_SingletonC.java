/*
 * Assembles the application-wide object graph. Builder collects or defaults twelve module
 * instances, SingletonCImpl stores them and fills one lazily created, cached provider per binding,
 * and SwitchingProvider maps an integer id to the construction call for that binding. Control runs
 * from create() or builder().build() into the SingletonCImpl constructor, which stores the modules
 * and then calls initialize. Nothing is built until a provider's get() runs, and each case then
 * pulls its inputs through other provider fields. One OkHttpClient feeds one Retrofit, which every
 * API-service factory receives, and repositories are built from those services. Each binding is
 * cached after its first successful creation, per component.
 */
package com.dalretia.maas.app;

import com.dalretia.maas.common.di.DICommonNetServiceModule;
import com.dalretia.maas.common.di.DICommonNetServiceModule_ProvideCoreApiServiceFactory;
import com.dalretia.maas.common.di.DICommonNetServiceModule_ProvideCustomerApiServiceFactory;
import com.dalretia.maas.common.di.DICommonNetServiceModule_ProvideMarketingApiServiceFactory;
import com.dalretia.maas.common.di.DICommonNetServiceModule_ProvideOrderApiServiceFactory;
import com.dalretia.maas.common.di.DICommonNetServiceModule_ProvideProvideApiServiceFactory;
import com.dalretia.maas.common.di.DICommonNetServiceModule_ProvideSearchApiServiceFactory;
import com.dalretia.maas.common.di.DINetworkModule;
import com.dalretia.maas.common.di.DINetworkModule_ProvideMainRetrofitFactory;
import com.dalretia.maas.common.di.DINetworkModule_ProvideOkHttpClientFactory;
import com.dalretia.maas.common.net.CommonApiService;
import com.dalretia.maas.common.net.CoreApiService;
import com.dalretia.maas.common.net.CustomerApiService;
import com.dalretia.maas.common.net.MarketingApiService;
import com.dalretia.maas.common.net.OrderApiService;
import com.dalretia.maas.common.net.PayApiService;
import com.dalretia.maas.common.net.ProvideApiService;
import com.dalretia.maas.common.ui.search.SearchRepository;
import com.dalretia.maas.ui.bycar.ByCarRepository;
import com.dalretia.maas.ui.mall.MallRepository;
import com.dalretia.maas.ui.recharge.nfc.NfcRechargeRepository;
import com.dalretia.maas.ui.shipping_address.AddressRepository;
import com.dalretia.module.bicycle.di.DIMainNetServiceModule;
import com.dalretia.module.bicycle.di.DIMainNetServiceModule_ProvideMainApiServiceFactory;
import com.dalretia.module.bicycle.net.BicycleApiService;
import com.dalretia.module.bus.di.DIBusNetServiceModule;
import com.dalretia.module.bus.di.DIBusNetServiceModule_ProvideBusApiServiceFactory;
import com.dalretia.module.bus.net.BusPageApiService;
import com.dalretia.module.car.di.DICarNetServiceModule;
import com.dalretia.module.car.di.DICarNetServiceModule_ProvideCarApiServiceFactory;
import com.dalretia.module.car.net.CarPageApiService;
import com.dalretia.module.home.di.DIHomeNetServiceModule;
import com.dalretia.module.home.di.DIHomeNetServiceModule_ProvideHomeApiServiceFactory;
import com.dalretia.module.home.net.HomepageApiService;
import com.dalretia.module.lightrail.fragment.details.DetailsRepository;
import com.dalretia.module.lightrail.fragment.di.DILightRailNetServiceModule;
import com.dalretia.module.lightrail.fragment.di.DILightRailNetServiceModule_ProvideHomeApiServiceFactory;
import com.dalretia.module.lightrail.fragment.net.LightRailApiService;
import com.dalretia.module.main.activity.MainRepository;
import com.dalretia.module.main.net.MainApiService;
import com.dalretia.module.mine.di.DIMineNetServiceModule;
import com.dalretia.module.mine.di.DIMineNetServiceModule_ProvideMineApiServiceFactory;
import com.dalretia.module.mine.di.DIMineNetServiceModule_ProvideOrderApiServiceFactory;
import com.dalretia.module.mine.fragment.order.OrderRepository;
import com.dalretia.module.mine.net.MinepageApiService;
import com.dalretia.module.online.di.DIOnlineNetServiceModule;
import com.dalretia.module.online.di.DIOnlineNetServiceModule_ProvideHomeApiServiceFactory;
import com.dalretia.module.online.net.OnlinePageApiService;
import com.dalretia.module.parking.net.ParkApiService;
import com.dalretia.module.pay.di.DIPayNetServiceModule;
import com.dalretia.module.pay.di.DIPayNetServiceModule_ProvideSearchApiServiceFactory;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAppApplication_HiltComponents_SingletonC {
  /**
   * Returns a fresh Builder with every module unset; callers may supply any module before build(),
   * and build() creates defaults for the rest.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with nothing supplied, so all twelve modules are new instances from
   * their no-argument constructors.
   */
  public static AppApplication_HiltComponents.SingletonC create() {
    return new Builder().build();
  }

  /**
   * Collects optional module instances; each field stays null until its setter runs or build()
   * fills it with a default.
   */
  public static final class Builder {
    public DIBusNetServiceModule busNetServiceModule;

    public DICarNetServiceModule carNetServiceModule;

    public DICommonNetServiceModule commonNetServiceModule;

    public DIHomeNetServiceModule homeNetServiceModule;

    public DILightRailNetServiceModule lightRailNetServiceModule;

    /**
     * Three fields hold three distinct DIMainNetServiceModule types from different packages: this
     * one is the bicycle package's, and the next two are the main and parking packages'.
     */
    public DIMainNetServiceModule bicycleMainNetServiceModule;

    public com.dalretia.module.main.di.DIMainNetServiceModule mainActivityNetServiceModule;

    /**
     * Holds the parking package's module despite its name; build() passes it into the component's
     * parkingMainNetServiceModule parameter.
     */
    public com.dalretia.module.parking.di.DIMainNetServiceModule mainNetServiceModule;

    public DIMineNetServiceModule mineNetServiceModule;

    public DINetworkModule networkModule;

    public DIOnlineNetServiceModule onlineNetServiceModule;

    public DIPayNetServiceModule payNetServiceModule;

    public Builder() {
    }

    /**
     * Each setter rejects null through Preconditions.checkNotNull, which throws
     * NullPointerException, so a null module never reaches build(). It returns this for chaining,
     * and a second call replaces the earlier module.
     */
    public Builder dIBusNetServiceModule(DIBusNetServiceModule dIBusNetServiceModule) {
      this.busNetServiceModule = Preconditions.checkNotNull(dIBusNetServiceModule);
      return this;
    }

    public Builder dICarNetServiceModule(DICarNetServiceModule dICarNetServiceModule) {
      this.carNetServiceModule = Preconditions.checkNotNull(dICarNetServiceModule);
      return this;
    }

    public Builder dICommonNetServiceModule(DICommonNetServiceModule dICommonNetServiceModule) {
      this.commonNetServiceModule = Preconditions.checkNotNull(dICommonNetServiceModule);
      return this;
    }

    /**
     * Checks the argument is non-null and then drops it; SingletonCImpl takes no
     * ApplicationContextModule, so supplying one changes nothing in the built component.
     */
    @Deprecated
    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder dIHomeNetServiceModule(DIHomeNetServiceModule dIHomeNetServiceModule) {
      this.homeNetServiceModule = Preconditions.checkNotNull(dIHomeNetServiceModule);
      return this;
    }

    public Builder dILightRailNetServiceModule(
        DILightRailNetServiceModule dILightRailNetServiceModule) {
      this.lightRailNetServiceModule = Preconditions.checkNotNull(dILightRailNetServiceModule);
      return this;
    }

    /**
     * Three overloads share this name and differ only by the package of the DIMainNetServiceModule
     * parameter. Java picks one by the argument's static type, and this overload stores the
     * bicycle module.
     */
    public Builder dIMainNetServiceModule(DIMainNetServiceModule dIMainNetServiceModule) {
      this.bicycleMainNetServiceModule = Preconditions.checkNotNull(dIMainNetServiceModule);
      return this;
    }

    /**
     * Overload for the main package's module, stored in mainActivityNetServiceModule.
     */
    public Builder dIMainNetServiceModule(
        com.dalretia.module.main.di.DIMainNetServiceModule dIMainNetServiceModule) {
      this.mainActivityNetServiceModule = Preconditions.checkNotNull(dIMainNetServiceModule);
      return this;
    }

    /**
     * Overload for the parking package's module; it lands in mainNetServiceModule here and becomes
     * parkingMainNetServiceModule on the component.
     */
    public Builder dIMainNetServiceModule(
        com.dalretia.module.parking.di.DIMainNetServiceModule dIMainNetServiceModule) {
      this.mainNetServiceModule = Preconditions.checkNotNull(dIMainNetServiceModule);
      return this;
    }

    public Builder dIMineNetServiceModule(DIMineNetServiceModule dIMineNetServiceModule) {
      this.mineNetServiceModule = Preconditions.checkNotNull(dIMineNetServiceModule);
      return this;
    }

    /**
     * The network module is what ids 1 and 2 call into, so a module supplied here shapes the
     * OkHttpClient and Retrofit that every API service is built from.
     */
    public Builder dINetworkModule(DINetworkModule dINetworkModule) {
      this.networkModule = Preconditions.checkNotNull(dINetworkModule);
      return this;
    }

    public Builder dIOnlineNetServiceModule(DIOnlineNetServiceModule dIOnlineNetServiceModule) {
      this.onlineNetServiceModule = Preconditions.checkNotNull(dIOnlineNetServiceModule);
      return this;
    }

    public Builder dIPayNetServiceModule(DIPayNetServiceModule dIPayNetServiceModule) {
      this.payNetServiceModule = Preconditions.checkNotNull(dIPayNetServiceModule);
      return this;
    }

    /**
     * Like applicationContextModule, this only validates its argument and discards it.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    /**
     * Fills each still-null module with a new default instance, then hands all twelve to
     * SingletonCImpl. The filled fields stay on the Builder. Calling build() twice therefore
     * yields two components that share the same module objects but have separate providers, and so
     * separate OkHttpClient and Retrofit instances.
     */
    public AppApplication_HiltComponents.SingletonC build() {
      if (busNetServiceModule == null) {
        this.busNetServiceModule = new DIBusNetServiceModule();
      }
      if (carNetServiceModule == null) {
        this.carNetServiceModule = new DICarNetServiceModule();
      }
      if (commonNetServiceModule == null) {
        this.commonNetServiceModule = new DICommonNetServiceModule();
      }
      if (homeNetServiceModule == null) {
        this.homeNetServiceModule = new DIHomeNetServiceModule();
      }
      if (lightRailNetServiceModule == null) {
        this.lightRailNetServiceModule = new DILightRailNetServiceModule();
      }
      if (bicycleMainNetServiceModule == null) {
        this.bicycleMainNetServiceModule = new DIMainNetServiceModule();
      }
      if (mainActivityNetServiceModule == null) {
        this.mainActivityNetServiceModule = new com.dalretia.module.main.di.DIMainNetServiceModule();
      }
      if (mainNetServiceModule == null) {
        this.mainNetServiceModule = new com.dalretia.module.parking.di.DIMainNetServiceModule();
      }
      if (mineNetServiceModule == null) {
        this.mineNetServiceModule = new DIMineNetServiceModule();
      }
      if (networkModule == null) {
        this.networkModule = new DINetworkModule();
      }
      if (onlineNetServiceModule == null) {
        this.onlineNetServiceModule = new DIOnlineNetServiceModule();
      }
      if (payNetServiceModule == null) {
        this.payNetServiceModule = new DIPayNetServiceModule();
      }
      // Argument order must follow the constructor's parameter list. The parking module, held here
      // as mainNetServiceModule, goes eighth, as parkingMainNetServiceModuleParam.
      return new SingletonCImpl(busNetServiceModule, carNetServiceModule, commonNetServiceModule, homeNetServiceModule, lightRailNetServiceModule, bicycleMainNetServiceModule, mainActivityNetServiceModule, mainNetServiceModule, mineNetServiceModule, networkModule, onlineNetServiceModule, payNetServiceModule);
    }
  }

  /**
   * Keeps the module instances and one cached provider per binding. The provider fields are not
   * final because initialize assigns them after the constructor has stored the modules.
   */
  public static final class SingletonCImpl extends AppApplication_HiltComponents.SingletonC {
    /**
     * Provider fields are assigned in initialize and read by SwitchingProvider.get at call time,
     * so a get() made before initialize finishes would find a null field.
     */
    public Provider<ByCarRepository> byCarRepositoryProvider;

    public Provider<MarketingApiService> marketingApiServiceProvider;

    public Provider<OrderApiService> orderApiServiceProvider;

    public Provider<PayApiService> payApiServiceProvider;

    public Provider<MallRepository> mallRepositoryProvider;

    public Provider<MainApiService> mainApiServiceProvider;

    public Provider<MainRepository> mainRepositoryProvider;

    public Provider<ParkApiService> parkApiServiceProvider;

    public Provider<NfcRechargeRepository> nfcRechargeRepositoryProvider;

    public Provider<OnlinePageApiService> onlinePageApiServiceProvider;

    /**
     * The mine package's OrderApiService, a different type from the common OrderApiService held in
     * orderApiServiceProvider.
     */
    public Provider<com.dalretia.module.mine.net.OrderApiService> mineOrderApiServiceProvider;

    public Provider<OrderRepository> orderRepositoryProvider;

    public Provider<LightRailApiService> lightRailApiServiceProvider;

    public Provider<DetailsRepository> detailsRepositoryProvider;

    /**
     * Bottom of the network chain: the OkHttpClient cached here is the input to the Retrofit
     * binding, id 1.
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    /**
     * The single Retrofit for this component; every API-service case in SwitchingProvider reads it
     * from here, so all services receive the same instance.
     */
    public Provider<Retrofit> retrofitProvider;

    public Provider<CommonApiService> commonApiServiceProvider;

    public Provider<CarPageApiService> carPageApiServiceProvider;

    public Provider<CustomerApiService> customerApiServiceProvider;

    public Provider<AddressRepository> addressRepositoryProvider;

    public Provider<HomepageApiService> homepageApiServiceProvider;

    public Provider<MinepageApiService> minepageApiServiceProvider;

    public Provider<BicycleApiService> bicycleApiServiceProvider;

    public Provider<BusPageApiService> busPageApiServiceProvider;

    public Provider<SearchRepository> searchRepositoryProvider;

    public Provider<CoreApiService> coreApiServiceProvider;

    public Provider<ProvideApiService> provideApiServiceProvider;

    /**
     * Alias for this, set by a field initializer that runs before the constructor body, so the
     * SwitchingProviders created in initialize receive a non-null component.
     */
    public final SingletonCImpl singletonCImpl = this;

    /**
     * Module references that SwitchingProvider.get reads when it calls factory methods; they are
     * final, so they cannot change after construction.
     */
    public final DICommonNetServiceModule commonNetServiceModule;

    public final DINetworkModule networkModule;

    public final DICarNetServiceModule carNetServiceModule;

    public final DIHomeNetServiceModule homeNetServiceModule;

    public final DIMineNetServiceModule mineNetServiceModule;

    public final DIMainNetServiceModule bicycleMainNetServiceModule;

    public final DIBusNetServiceModule busNetServiceModule;

    public final DIPayNetServiceModule payNetServiceModule;

    public final com.dalretia.module.main.di.DIMainNetServiceModule mainActivityNetServiceModule;

    /**
     * Receives the module the Builder keeps as mainNetServiceModule.
     */
    public final com.dalretia.module.parking.di.DIMainNetServiceModule parkingMainNetServiceModule;

    public final DIOnlineNetServiceModule onlineNetServiceModule;

    public final DILightRailNetServiceModule lightRailNetServiceModule;

    public SingletonCImpl(DIBusNetServiceModule busNetServiceModuleParam,
        DICarNetServiceModule carNetServiceModuleParam,
        DICommonNetServiceModule commonNetServiceModuleParam,
        DIHomeNetServiceModule homeNetServiceModuleParam,
        DILightRailNetServiceModule lightRailNetServiceModuleParam,
        DIMainNetServiceModule bicycleMainNetServiceModuleParam,
        com.dalretia.module.main.di.DIMainNetServiceModule mainActivityNetServiceModuleParam,
        com.dalretia.module.parking.di.DIMainNetServiceModule parkingMainNetServiceModuleParam,
        DIMineNetServiceModule mineNetServiceModuleParam,
        DINetworkModule networkModuleParam,
        DIOnlineNetServiceModule onlineNetServiceModuleParam,
        DIPayNetServiceModule payNetServiceModuleParam) {
      // Stored first, so the module fields that SwitchingProvider.get reads are set before
      // initialize creates any provider.
      this.commonNetServiceModule = commonNetServiceModuleParam;
      this.networkModule = networkModuleParam;
      this.carNetServiceModule = carNetServiceModuleParam;
      this.homeNetServiceModule = homeNetServiceModuleParam;
      this.mineNetServiceModule = mineNetServiceModuleParam;
      this.bicycleMainNetServiceModule = bicycleMainNetServiceModuleParam;
      this.busNetServiceModule = busNetServiceModuleParam;
      this.payNetServiceModule = payNetServiceModuleParam;
      this.mainActivityNetServiceModule = mainActivityNetServiceModuleParam;
      this.parkingMainNetServiceModule = parkingMainNetServiceModuleParam;
      this.onlineNetServiceModule = onlineNetServiceModuleParam;
      this.lightRailNetServiceModule = lightRailNetServiceModuleParam;
      // Runs last, so the component is fully wired before the constructor returns it.
      initialize(busNetServiceModuleParam, carNetServiceModuleParam, commonNetServiceModuleParam, homeNetServiceModuleParam, lightRailNetServiceModuleParam, bicycleMainNetServiceModuleParam, mainActivityNetServiceModuleParam, parkingMainNetServiceModuleParam, mineNetServiceModuleParam, networkModuleParam, onlineNetServiceModuleParam, payNetServiceModuleParam);
    }

    /**
     * Wraps each SwitchingProvider in DoubleCheck.provider, which caches the first value get()
     * returns and returns that same object on later calls, locking around creation so concurrent
     * callers still share one instance. No get() runs here, so assignment order does not affect
     * correctness. The list still puts each dependency before the binding that uses it, for
     * example id 2, then 1, then 0.
     */
    public final void initialize(DIBusNetServiceModule busNetServiceModuleParam,
        DICarNetServiceModule carNetServiceModuleParam,
        DICommonNetServiceModule commonNetServiceModuleParam,
        DIHomeNetServiceModule homeNetServiceModuleParam,
        DILightRailNetServiceModule lightRailNetServiceModuleParam,
        DIMainNetServiceModule bicycleMainNetServiceModuleParam,
        com.dalretia.module.main.di.DIMainNetServiceModule mainActivityNetServiceModuleParam,
        com.dalretia.module.parking.di.DIMainNetServiceModule parkingMainNetServiceModuleParam,
        DIMineNetServiceModule mineNetServiceModuleParam,
        DINetworkModule networkModuleParam,
        DIOnlineNetServiceModule onlineNetServiceModuleParam,
        DIPayNetServiceModule payNetServiceModuleParam) {
      // Worked trace: addressRepositoryProvider.get() runs id 4, which asks
      // customerApiServiceProvider (id 5), which asks retrofitProvider (id 1), which asks
      // okHttpClientProvider (id 2). Each result is cached, so a later
      // carPageApiServiceProvider.get() (id 3) reuses that Retrofit and runs only its own factory.
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      this.commonApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CommonApiService>(singletonCImpl, 0));
      this.carPageApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CarPageApiService>(singletonCImpl, 3));
      this.customerApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CustomerApiService>(singletonCImpl, 5));
      this.addressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AddressRepository>(singletonCImpl, 4));
      this.homepageApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<HomepageApiService>(singletonCImpl, 6));
      this.minepageApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MinepageApiService>(singletonCImpl, 7));
      this.bicycleApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<BicycleApiService>(singletonCImpl, 8));
      this.busPageApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<BusPageApiService>(singletonCImpl, 9));
      this.searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchRepository>(singletonCImpl, 10));
      // coreApi (id 12) and provideApi (id 13) come before byCarRepository (id 11), whose case
      // calls both of them plus customerApiServiceProvider.
      this.coreApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CoreApiService>(singletonCImpl, 12));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ProvideApiService>(singletonCImpl, 13));
      this.byCarRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ByCarRepository>(singletonCImpl, 11));
      // Same pattern for the mall. Ids 14, 16 and 17 are the three services that MallRepository
      // (id 15) takes, and payApiServiceProvider is also shared with NfcRechargeRepository (id
      // 21).
      this.marketingApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MarketingApiService>(singletonCImpl, 14));
      this.orderApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<OrderApiService>(singletonCImpl, 16));
      this.payApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PayApiService>(singletonCImpl, 17));
      this.mallRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MallRepository>(singletonCImpl, 15));
      this.mainApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MainApiService>(singletonCImpl, 19));
      this.mainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainRepository>(singletonCImpl, 18));
      this.parkApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ParkApiService>(singletonCImpl, 20));
      this.nfcRechargeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NfcRechargeRepository>(singletonCImpl, 21));
      this.onlinePageApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<OnlinePageApiService>(singletonCImpl, 22));
      this.mineOrderApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.dalretia.module.mine.net.OrderApiService>(singletonCImpl, 24));
      this.orderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderRepository>(singletonCImpl, 23));
      this.lightRailApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<LightRailApiService>(singletonCImpl, 26));
      this.detailsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DetailsRepository>(singletonCImpl, 25));
    }

    /**
     * Returns an empty ImmutableSet on every call, so this component contributes no Boolean to the
     * set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Empty body, so this method assigns nothing to the application object.
     */
    @Override
    public void injectAppApplication(AppApplication application) {
    }

    /**
     * Each call returns a distinct builder and passes it this component instance.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Like retainedComponentBuilder, creates a new builder on each call and passes it this
     * component instance.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    // Builds the singleton binding that belongs to the given id.
    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The component whose provider and module fields the switch reads each time get() runs.
       */
      public final SingletonCImpl singletonCImpl;

      /**
       * Selects the case in get(). Valid values are 0 through 26, and the provider's declared type
       * must match the type that case builds.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Each call runs its case again and builds a new object; reuse comes only from the
       * DoubleCheck wrapper around this provider. Dependencies come through the component's
       * provider fields, so nested get() calls share cached instances; id 11 reuses three cached
       * services rather than building its own. The cast to T is unchecked at run time because of
       * erasure, so a wrong type for an id fails with ClassCastException only where the caller
       * uses the value.
       */
      @Override
      public T get() {
        switch (id) {
          case 0:
          // Id 0 yields the CommonApiService, built from the shared Retrofit by the common
          // module's ProvideSearchApiService factory.
          return (T) DICommonNetServiceModule_ProvideSearchApiServiceFactory.provideSearchApiService(singletonCImpl.commonNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 1:
          // Id 1 needs the OkHttpClient, so the first Retrofit request also triggers id 2.
          return (T) DINetworkModule_ProvideMainRetrofitFactory.provideMainRetrofit(singletonCImpl.networkModule, singletonCImpl.okHttpClientProvider.get());

          case 2:
          // Id 2 has no provider dependencies and sits at the bottom of every chain.
          return (T) DINetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule);

          case 3:
          return (T) DICarNetServiceModule_ProvideCarApiServiceFactory.provideCarApiService(singletonCImpl.carNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 4:
          // Repository cases call the constructor directly rather than a module method; id 4 takes
          // the customer service from id 5.
          return (T) new AddressRepository(singletonCImpl.customerApiServiceProvider.get());

          case 5:
          return (T) DICommonNetServiceModule_ProvideCustomerApiServiceFactory.provideCustomerApiService(singletonCImpl.commonNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 6:
          return (T) DIHomeNetServiceModule_ProvideHomeApiServiceFactory.provideHomeApiService(singletonCImpl.homeNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 7:
          return (T) DIMineNetServiceModule_ProvideMineApiServiceFactory.provideMineApiService(singletonCImpl.mineNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 8:
          return (T) DIMainNetServiceModule_ProvideMainApiServiceFactory.provideMainApiService(singletonCImpl.bicycleMainNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 9:
          return (T) DIBusNetServiceModule_ProvideBusApiServiceFactory.provideBusApiService(singletonCImpl.busNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 10:
          // SearchRepository takes the CommonApiService of id 0.
          return (T) new SearchRepository(singletonCImpl.commonApiServiceProvider.get());

          case 11:
          return (T) new ByCarRepository(singletonCImpl.coreApiServiceProvider.get(), singletonCImpl.customerApiServiceProvider.get(), singletonCImpl.provideApiServiceProvider.get());

          case 12:
          return (T) DICommonNetServiceModule_ProvideCoreApiServiceFactory.provideCoreApiService(singletonCImpl.commonNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 13:
          return (T) DICommonNetServiceModule_ProvideProvideApiServiceFactory.provideProvideApiService(singletonCImpl.commonNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 14:
          return (T) DICommonNetServiceModule_ProvideMarketingApiServiceFactory.provideMarketingApiService(singletonCImpl.commonNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 15:
          return (T) new MallRepository(singletonCImpl.marketingApiServiceProvider.get(), singletonCImpl.orderApiServiceProvider.get(), singletonCImpl.payApiServiceProvider.get());

          case 16:
          return (T) DICommonNetServiceModule_ProvideOrderApiServiceFactory.provideOrderApiService(singletonCImpl.commonNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 17:
          // Id 17 is the PayApiService, obtained from the pay module's ProvideSearchApiService
          // factory.
          return (T) DIPayNetServiceModule_ProvideSearchApiServiceFactory.provideSearchApiService(singletonCImpl.payNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 18:
          return (T) new MainRepository(singletonCImpl.mainApiServiceProvider.get());

          case 19:
          // Fully qualified because the bicycle and main packages both declare a factory class
          // with this simple name; this one is called with mainActivityNetServiceModule.
          return (T) com.dalretia.module.main.di.DIMainNetServiceModule_ProvideMainApiServiceFactory.provideMainApiService(singletonCImpl.mainActivityNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 20:
          // Same name clash for the parking package's factory, which is called with
          // parkingMainNetServiceModule.
          return (T) com.dalretia.module.parking.di.DIMainNetServiceModule_ProvideMainApiServiceFactory.provideMainApiService(singletonCImpl.parkingMainNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 21:
          // Reuses the cached ids 13 and 17, which ByCarRepository and MallRepository also
          // receive.
          return (T) new NfcRechargeRepository(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.payApiServiceProvider.get());

          case 22:
          return (T) DIOnlineNetServiceModule_ProvideHomeApiServiceFactory.provideHomeApiService(singletonCImpl.onlineNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 23:
          // Uses the mine package's OrderApiService (id 24), not the common one of id 16.
          return (T) new OrderRepository(singletonCImpl.mineOrderApiServiceProvider.get());

          case 24:
          return (T) DIMineNetServiceModule_ProvideOrderApiServiceFactory.provideOrderApiService(singletonCImpl.mineNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 25:
          // DetailsRepository gets the light-rail service of id 26.
          return (T) new DetailsRepository(singletonCImpl.lightRailApiServiceProvider.get());

          case 26:
          // This factory method is named provideHomeApiService, as in ids 6 and 22, but each id
          // calls a different module's factory class with that module's instance.
          return (T) DILightRailNetServiceModule_ProvideHomeApiServiceFactory.provideHomeApiService(singletonCImpl.lightRailNetServiceModule, singletonCImpl.retrofitProvider.get());

          // Any id without a case, such as 27, throws AssertionError carrying the id. Adding a
          // binding needs both a new case here and a matching provider assignment in initialize.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
