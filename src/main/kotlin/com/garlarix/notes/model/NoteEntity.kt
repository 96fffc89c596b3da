/*
 * A row of notes; with autoGenerate, inserting id 0 makes SQLite assign the next id.
 */
package com.garlarix.notes.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notes")
data class NoteEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val title: String,
    val description: String,
)
