/*
 * Supplies a NoteDao by handing a NotesDatabase from the stored provider to
 * DatabaseModule.provideNoteDao. The create method and the constructor only store the module and
 * the provider. The static provideNoteDao does the call and the null check.
 */
package com.garlarix.notes.di;

import com.garlarix.notes.database.NoteDao;
import com.garlarix.notes.database.NotesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideNoteDaoFactory implements Factory<NoteDao> {
  private final DatabaseModule module;

  private final Provider<NotesDatabase> dbProvider;

  public DatabaseModule_ProvideNoteDaoFactory(DatabaseModule module,
      Provider<NotesDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NoteDao get() {
    // The database provider is called first, so each NoteDao request also makes a request on
    // whatever database provider was passed in.
    return provideNoteDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideNoteDaoFactory create(DatabaseModule module,
      Provider<NotesDatabase> dbProvider) {
    return new DatabaseModule_ProvideNoteDaoFactory(module, dbProvider);
  }

  public static NoteDao provideNoteDao(DatabaseModule instance, NotesDatabase db) {
    // A null result from the module method throws here instead of reaching the code that uses the
    // DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideNoteDao(db));
  }
}
