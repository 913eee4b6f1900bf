/*
 * Hilt entry point installed in the activity component; Hilt_BaseFragmentActivity casts its
 * component to this interface to inject a BaseFragmentActivity's fields.
 */
package com.dalretia.maas.common.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseFragmentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseFragmentActivity_GeneratedInjector {
  void injectBaseFragmentActivity(BaseFragmentActivity baseFragmentActivity);
}
