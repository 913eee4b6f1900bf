/*
 * Entry point installed in the activity component. Hilt_MainActivity casts its component to this
 * type to inject a MainActivity's members.
 */
package com.dalretia.module.main.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MainActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
