/*
 * Registers CommonRichViewViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class-name string to the key set in the activity-retained component. BindsModule maps that same
 * string to the view model inside the view model component. The two string literals must stay
 * identical for the lookup to match.
 */
package com.dalretia.maas.common.ui.webview.richView;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = CommonRichViewViewModel.class
)
public final class CommonRichViewViewModel_HiltModules {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalretia.maas.common.ui.webview.richView.CommonRichViewViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalretia.maas.common.ui.webview.richView.CommonRichViewViewModel")
    public abstract ViewModel binds(CommonRichViewViewModel vm);
  }
}
