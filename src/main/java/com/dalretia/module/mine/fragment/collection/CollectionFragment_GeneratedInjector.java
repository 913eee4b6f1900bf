/*
 * Entry point installed in the fragment component. Hilt_CollectionFragment casts its component to
 * this type and calls the one method to field-inject a CollectionFragment.
 */
package com.dalretia.module.mine.fragment.collection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CollectionFragment.class)
@GeneratedEntryPoint
public interface CollectionFragment_GeneratedInjector {
    void injectCollectionFragment(CollectionFragment collectionFragment);
}
