/*
 * Part of a Dagger-generated Hilt view-model component. It keeps references to its singleton and
 * activity-retained parent components and builds an order-detail view model and an online
 * repository with their members injected. It also declares a provider type that carries all three
 * components plus an integer id.
 */
package com.dalretia.maas.app;

import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationViewModel;
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderViewModel;
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel;
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel_MembersInjector;
import com.dalretia.module.online.fragment.consultpage.OnlineRepository;
import com.dalretia.module.online.fragment.consultpage.OnlineRepository_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppApplication_HiltComponents_SingletonC {
  public static final class ViewModelComponent2 extends AppApplication_HiltComponents.ViewModelC {
    public Provider<IdentityInformationViewModel> identityInformationViewModelProvider;
    public Provider<AcceptOrderViewModel> acceptOrderViewModelProvider;
    public final ViewModelComponent2 viewModelComponent = this;
    public final SingletonComponent2 singletonComponent;
    public final ActivityRetainedComponent2 activityRetainedComponent;

    /**
     * Callers may drop the return value, because injection changes the passed model in place and
     * returns that same object.
     */
    @CanIgnoreReturnValue
    public final OrderDetailViewModel injectOrderDetailViewModel2(OrderDetailViewModel model) {
      // Sets the model's repository member to the value that provideOrderDetailRepository()
      // returns at call time.
      OrderDetailViewModel_MembersInjector.injectRepository(model, provideOrderDetailRepository());
      return model;
    }

    public final OnlineRepository createOnlineRepository() {
      // The factory builds the repository with no arguments, and member injection then runs on it
      // before it is returned.
      return injectOnlineRepository2(OnlineRepository_Factory.newInstance());
    }

    // Provider that resolves its binding by the numeric id it was created with.
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponent2 singletonComponent;
      public final ActivityRetainedComponent2 activityRetainedComponent;
      public final ViewModelComponent2 viewModelComponent;
      /**
       * Selects which binding this provider stands for.
       */
      public final int id;

      /**
       * Only stores the references and id; the id is not checked here.
       */
      public SwitchingProvider(SingletonComponent2 singletonComponent, ActivityRetainedComponent2 activityRetainedComponent,
          ViewModelComponent2 viewModelComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }
    }
  }
}
