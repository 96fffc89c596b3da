/*
 * Registers HomeViewModel with Hilt's ViewModel lookup in two halves that share one string key.
 * KeyModule is installed in the activity-retained component and adds the class name to the set
 * marked HiltViewModelMap.KeySet. BindsModule is installed in the ViewModel component and puts
 * HomeViewModel into the HiltViewModelMap under that same key.
 */
package com.garlarix.notes.screens.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This text must match the @StringKey on BindsModule.binds exactly, because the two halves
      // are linked only by equal strings.
      return "com.garlarix.notes.screens.home.HomeViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garlarix.notes.screens.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }
}
