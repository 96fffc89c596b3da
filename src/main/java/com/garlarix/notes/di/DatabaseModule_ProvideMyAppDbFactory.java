/*
 * Supplies a NotesDatabase by calling DatabaseModule.provideMyAppDb with a Context taken from the
 * stored provider each time get runs. The create method and the constructor only store the module
 * and the provider. The static provideMyAppDb holds the real work, and get calls it.
 */
package com.garlarix.notes.di;

import android.content.Context;

import com.garlarix.notes.database.NotesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMyAppDbFactory implements Factory<NotesDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideMyAppDbFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotesDatabase get() {
    // Nothing is cached here, so every call fetches a Context and asks the module again.
    return provideMyAppDb(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideMyAppDbFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideMyAppDbFactory(module, contextProvider);
  }

  public static NotesDatabase provideMyAppDb(DatabaseModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null database fails
    // here rather than later in the code that uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideMyAppDb(context));
  }
}
