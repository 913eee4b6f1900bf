/*
 * Dagger Factory that supplies EmptyViewModel instances, which take no dependencies. Create
 * returns one shared factory held in InstanceHolder, while get and newInstance build a new view
 * model on every call.
 */
package com.dalretia.maas.base.mvvm.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmptyViewModel_Factory implements Factory<EmptyViewModel> {
    @Override
    public EmptyViewModel get() {
        return newInstance();
    }

    public static EmptyViewModel_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static EmptyViewModel newInstance() {
        return new EmptyViewModel();
    }

    /**
     * Holding INSTANCE in a nested class defers creating it until first access, following Java
     * class initialization rules.
     */
    public static final class InstanceHolder {
        public static final EmptyViewModel_Factory INSTANCE = new EmptyViewModel_Factory();

        public static EmptyViewModel_Factory getInstance() {
            return INSTANCE;
        }
    }
}
