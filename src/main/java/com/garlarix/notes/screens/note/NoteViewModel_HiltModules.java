package com.garlarix.notes.screens.note;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NoteViewModel_HiltModules {
  private NoteViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This string and the StringKey below are the same fully qualified class name and must be
      // changed together.
      return "com.garlarix.notes.screens.note.NoteViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Adds NoteViewModel to the ViewModel map under its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlarix.notes.screens.note.NoteViewModel")
    public abstract ViewModel binds(NoteViewModel vm);
  }
}
