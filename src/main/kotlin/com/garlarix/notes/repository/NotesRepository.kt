/*
 * Passes each call straight to NoteDao, so the view models depend on this class rather than on
 * Room; the write methods still block and need a background thread.
 */
package com.garlarix.notes.repository

import com.garlarix.notes.database.NoteDao
import com.garlarix.notes.model.NoteEntity
import javax.inject.Inject

class NotesRepository @Inject constructor(private val noteDao: NoteDao) {
    fun getNotes() = noteDao.getNotes()

    fun getNote(id: Int) = noteDao.getNote(id)

    fun insertNote(note: NoteEntity) = noteDao.insertNote(note)

    fun updateNote(note: NoteEntity) = noteDao.updateNote(note)

    fun deleteNote(note: NoteEntity) = noteDao.deleteNote(note)
}
