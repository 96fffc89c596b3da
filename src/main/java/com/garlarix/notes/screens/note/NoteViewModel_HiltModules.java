/*
 * Registers NoteViewModel with Hilt's ViewModel lookup in two halves that share one string key.
 * KeyModule is installed in the activity-retained component and adds the class name to the set
 * marked HiltViewModelMap.KeySet. BindsModule is installed in the ViewModel component and maps
 * that key to NoteViewModel in the HiltViewModelMap.
 */
package com.garlarix.notes.screens.note;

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

public final class NoteViewModel_HiltModules {
  private NoteViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This text must equal the @StringKey on BindsModule.binds character for character, because
      // nothing else ties the set entry to the map entry.
      return "com.garlarix.notes.screens.note.NoteViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garlarix.notes.screens.note.NoteViewModel")
    public abstract ViewModel binds(NoteViewModel vm);
  }
}
