/*
 * Builders that create the child dependency-injection components for services, activities,
 * fragments, views and view models. Each builder is constructed with the parent components it
 * belongs under, takes one required Android object (or a handle and lifecycle pair) through a
 * setter, and then hands the parents and that input to a new component in build(). Setters must be
 * called before build(), since build() fails on any required input that is still null. The nesting
 * runs from singleton to activity-retained, then to activity and fragment, and finally to
 * view-with-fragment.
 */
package com.dalretia.maas.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.dalretia.module.home.fragment.schema.DISchemaModule;
import com.dalretia.module.home.fragment.travelCard.home.DITravelCardModule;
import com.dalretia.module.main.fragment.main.DIMainFragmentModule;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holder for the builder classes only; it declares no state or methods of its own.
 */
@DaggerGenerated
public final class DaggerAppApplication_HiltComponents_SingletonC {
    public static final class ServiceBuilder implements ServiceComponentBuilder {
        public final SingletonCImpl singletonC;

        /**
         * Stays null until service(...) is called; build() relies on that null to detect a missing
         * input.
         */
        public Service service;

        public ServiceBuilder(SingletonCImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ServiceBuilder service(Service service) {
            // Null is rejected at once with a NullPointerException rather than later in build().
            // Calling the setter again replaces the earlier value.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public AppApplication_HiltComponents.ServiceC build() {
            // Throws IllegalStateException naming Service if service(...) was never called. This
            // makes service(...) a required step before build().
            Preconditions.checkBuilderRequirement(service, Service.class);
            // The service component hangs directly off the singleton component and has no
            // activity-level parent.
            return new ServiceComponent2(singletonC, service);
        }
    }

    public static final class ViewModelBuilder implements ViewModelComponentBuilder {
        public final SingletonCImpl singletonC;

        public final ActivityRetainedComponent2 activityRetainedC;

        /**
         * Filled by savedStateHandle(...). Both this field and the lifecycle below must be set
         * before build().
         */
        public SavedStateHandle savedStateHandle;

        public ViewModelLifecycle viewModelLifecycle;

        public ViewModelBuilder(SingletonCImpl singletonC, ActivityRetainedComponent2 activityRetainedC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
        }

        @Override
        public ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public AppApplication_HiltComponents.ViewModelC build() {
            // Both checks run before construction, so the two setters can be called in either
            // order. Leaving either one unset throws before any component exists.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // The view-model component receives the activity-retained parent but no activity, so
            // it is not tied to a single activity instance.
            return new ViewModelComponent2(singletonC, activityRetainedC, savedStateHandle, viewModelLifecycle);
        }
    }

    public static final class ViewBuilder implements ViewComponentBuilder {
        public final SingletonCImpl singletonC;

        public final ActivityRetainedComponent2 activityRetainedC;

        public final ActivityComponent2 activityC;

        /**
         * The only per-build input; the three parent components are fixed when the builder is
         * constructed.
         */
        public View view;

        public ViewBuilder(SingletonCImpl singletonC, ActivityRetainedComponent2 activityRetainedC,
                ActivityComponent2 activityC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activityC = activityC;
        }

        @Override
        public ViewBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public AppApplication_HiltComponents.ViewC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            // A plain view component gets the activity as its closest parent and no fragment.
            return new ViewComponent2(singletonC, activityRetainedC, activityC, view);
        }
    }

    public static final class ViewWithFragmentBuilder implements ViewWithFragmentComponentBuilder {
        public final SingletonCImpl singletonC;

        public final ActivityRetainedComponent2 activityRetainedC;

        public final ActivityComponent2 activityC;

        /**
         * The extra fragment parent is what separates this builder from ViewBuilder. It lets the
         * view component reach fragment-level bindings.
         */
        public final FragmentComponent2 fragmentC;

        public View view;

        public ViewWithFragmentBuilder(SingletonCImpl singletonC,
                ActivityRetainedComponent2 activityRetainedC, ActivityComponent2 activityC,
                FragmentComponent2 fragmentC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activityC = activityC;
            this.fragmentC = fragmentC;
        }

        @Override
        public ViewWithFragmentBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public AppApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            // All four parents are passed in ancestor order, followed by the view.
            return new ViewWithFragmentComponent2(singletonC, activityRetainedC, activityC, fragmentC, view);
        }
    }

    public static final class FragmentBuilder implements FragmentComponentBuilder {
        public final SingletonCImpl singletonC;

        public final ActivityRetainedComponent2 activityRetainedC;

        public final ActivityComponent2 activityC;

        public Fragment fragment;

        public FragmentBuilder(SingletonCImpl singletonC,
                ActivityRetainedComponent2 activityRetainedC, ActivityComponent2 activityC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activityC = activityC;
        }

        @Override
        public FragmentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public AppApplication_HiltComponents.FragmentC build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Each build() creates new instances of the three modules, so two fragment components
            // built from this builder never share module objects. Only the singleton, retained and
            // activity parents are shared between them.
            return new FragmentComponent2(singletonC, activityRetainedC, activityC, new DIMainFragmentModule(), new DISchemaModule(), new DITravelCardModule(), fragment);
        }
    }

    public static final class ActivityBuilder implements ActivityComponentBuilder {
        public final SingletonCImpl singletonC;

        public final ActivityRetainedComponent2 activityRetainedC;

        public Activity activity;

        public ActivityBuilder(SingletonCImpl singletonC,
                ActivityRetainedComponent2 activityRetainedC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
        }

        @Override
        public ActivityBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public AppApplication_HiltComponents.ActivityC build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // Calling build() twice with the same activity yields two separate activity components
            // over the same parents.
            return new ActivityComponent2(singletonC, activityRetainedC, activity);
        }
    }

    /**
     * Needs no Android input, so there is no setter and build() cannot fail a requirement check.
     */
    public static final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
        public final SingletonCImpl singletonC;

        public ActivityRetainedBuilder(SingletonCImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public AppApplication_HiltComponents.ActivityRetainedC build() {
            // Every call creates a fresh component under the same singleton parent.
            return new ActivityRetainedComponent2(singletonC);
        }
    }

}
