/*
 * Exposes the Room flow of all notes unchanged; each collector runs its own query.
 */
package com.garlarix.notes.screens.home

import androidx.lifecycle.ViewModel
import com.garlarix.notes.repository.NotesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(notesRepository: NotesRepository) : ViewModel() {
    val notes = notesRepository.getNotes()
}
