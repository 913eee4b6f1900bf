/*
 * Declares the Hilt entry point in the fragment component through which an alarm clock fragment
 * has its fields injected once it attaches.
 */
package com.dalretia.module.mine.fragment.alarmclock;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AlarmClockFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AlarmClockFragment_GeneratedInjector {
  void injectAlarmClockFragment(AlarmClockFragment alarmClockFragment);
}
