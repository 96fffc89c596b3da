/*
 * Room database of just the notes table, schema version 1, with no schema file exported.
 */
package com.garlarix.notes.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.garlarix.notes.model.NoteEntity

@Database(entities = [NoteEntity::class], version = 1, exportSchema = false)
abstract class NotesDatabase : RoomDatabase() {
    abstract fun noteDao(): NoteDao
}
