/*
 * Tells Hilt how to build the storage layer: one database file, "notes.db", per application, and a
 * DAO taken from it for NotesRepository.
 */
package com.garlarix.notes.di

import android.content.Context
import androidx.room.Room
import com.garlarix.notes.database.NoteDao
import com.garlarix.notes.database.NotesDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    @Provides
    @Singleton
    fun provideMyAppDb(@ApplicationContext context: Context): NotesDatabase =
        Room.databaseBuilder(context, NotesDatabase::class.java, "notes.db").build()

    /**
     * Unscoped, so it is asked of the single database on each injection.
     */
    @Provides
    fun provideNoteDao(db: NotesDatabase): NoteDao = db.noteDao()
}
