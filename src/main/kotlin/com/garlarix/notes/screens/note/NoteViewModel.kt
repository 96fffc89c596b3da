/*
 * Backs the note editor: it loads the note named by the navigation id and runs writes on the IO
 * dispatcher, since the DAO calls block.
 */
package com.garlarix.notes.screens.note

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlarix.notes.model.NoteEntity
import com.garlarix.notes.repository.NotesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class NoteViewModel @Inject constructor(
    private val notesRepository: NotesRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // The stored note whose id navigation passed in; null for a new note.
    val note = (savedStateHandle.get<Int>("id")?.let { notesRepository.getNote(it) } ?: flowOf(null))
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Dispatchers.IO keeps the blocking insert off the main thread, where Room rejects queries
     * unless the builder allows them.
     */
    fun insertNote(note: NoteEntity) = viewModelScope.launch(Dispatchers.IO) { notesRepository.insertNote(note) }

    /**
     * Needs note to have emitted the stored row: stateIn starts at null, and the copy keeps that
     * row's id so Room updates the matching row.
     */
    fun updateNote(title: String, description: String) = viewModelScope.launch(Dispatchers.IO) {
        notesRepository.updateNote(note.value!!.copy(title = title, description = description))
    }

    fun deleteNote() = viewModelScope.launch(Dispatchers.IO) { notesRepository.deleteNote(note.value!!) }
}
