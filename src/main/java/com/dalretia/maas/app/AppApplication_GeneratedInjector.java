/*
 * Declares the injection entry point that the singleton component implements, so the application
 * object can receive all of its field injection through one call.
 */
package com.dalretia.maas.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AppApplication_GeneratedInjector {
  void injectAppApplication(AppApplication appApplication);
}
