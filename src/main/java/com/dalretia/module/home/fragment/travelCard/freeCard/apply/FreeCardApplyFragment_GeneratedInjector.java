/*
 * Declares the method that a component installed in FragmentComponent implements to inject a
 * FreeCardApplyFragment; Hilt_FreeCardApplyFragment.inject casts the component to this interface
 * and calls it.
 */
package com.dalretia.module.home.fragment.travelCard.freeCard.apply;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 免费卡申请 - 页面注入口
 */
@OriginatingElement(
    topLevelClass = FreeCardApplyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FreeCardApplyFragment_GeneratedInjector {
  void injectFreeCardApplyFragment(FreeCardApplyFragment freeCardApplyFragment);
}
