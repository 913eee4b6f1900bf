/*
 * Declares the method that a component installed in FragmentComponent implements to inject a
 * FreeCardResultFragment; Hilt_FreeCardResultFragment.inject casts the component to this interface
 * and calls it.
 */
package com.dalretia.module.home.fragment.travelCard.freeCard.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 免费卡申请 - 结果页注入口
 */
@OriginatingElement(
    topLevelClass = FreeCardResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FreeCardResultFragment_GeneratedInjector {
  void injectFreeCardResultFragment(FreeCardResultFragment freeCardResultFragment);
}
