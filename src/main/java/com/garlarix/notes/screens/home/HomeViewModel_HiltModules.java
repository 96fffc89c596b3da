package com.garlarix.notes.screens.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This string and the StringKey below are the same fully qualified class name and must be
      // changed together.
      return "com.garlarix.notes.screens.home.HomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Adds HomeViewModel to the ViewModel map under its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlarix.notes.screens.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }
}
