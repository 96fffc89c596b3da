/*
 * Builds a HomeViewModel from a NotesRepository. The get method pulls the repository from the
 * stored provider and passes it to newInstance, which calls the constructor. Until get runs, no
 * repository is requested.
 */
package com.garlarix.notes.screens.home;

import com.garlarix.notes.repository.NotesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<NotesRepository> notesRepositoryProvider;

  public HomeViewModel_Factory(Provider<NotesRepository> notesRepositoryProvider) {
    this.notesRepositoryProvider = notesRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // A new HomeViewModel is built on every call, and none is kept.
    return newInstance(notesRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<NotesRepository> notesRepositoryProvider) {
    return new HomeViewModel_Factory(notesRepositoryProvider);
  }

  public static HomeViewModel newInstance(NotesRepository notesRepository) {
    return new HomeViewModel(notesRepository);
  }
}
