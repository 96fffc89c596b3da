/*
 * Builds a NoteViewModel from a NotesRepository and a SavedStateHandle, each taken from its own
 * stored provider. The get method reads both providers and passes the values to newInstance, which
 * calls the constructor. The create method and the constructor only keep the providers, so neither
 * dependency is requested before get runs.
 */
package com.garlarix.notes.screens.note;

import androidx.lifecycle.SavedStateHandle;

import com.garlarix.notes.repository.NotesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteViewModel_Factory implements Factory<NoteViewModel> {
  private final Provider<NotesRepository> notesRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NoteViewModel_Factory(Provider<NotesRepository> notesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.notesRepositoryProvider = notesRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NoteViewModel get() {
    // The repository is fetched before the SavedStateHandle, and both are read again on each call,
    // so every call yields a new NoteViewModel.
    return newInstance(notesRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static NoteViewModel_Factory create(Provider<NotesRepository> notesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NoteViewModel_Factory(notesRepositoryProvider, savedStateHandleProvider);
  }

  public static NoteViewModel newInstance(NotesRepository notesRepository,
      SavedStateHandle savedStateHandle) {
    // The arguments go in the same order as newInstance takes them: repository first, then the
    // saved state.
    return new NoteViewModel(notesRepository, savedStateHandle);
  }
}
