/*
 * Shows every stored note as a clickable card under a "Notes" app bar, with a button to start a
 * new one. The list comes from HomeViewModel's Room flow, so it redraws whenever a note is
 * inserted, updated or deleted, and navigation is left to the two callbacks the caller passes in.
 */
package com.garlarix.notes.screens.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.Card
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun HomeScreen(addNote: () -> Unit, openNote: (Int) -> Unit) {
    // Scoped to the current navigation entry, so returning home from the editor reuses the same
    // model.
    val model = hiltViewModel<HomeViewModel>()
    // The empty initial list shows no cards until Room's first emission arrives.
    val notes by model.notes.collectAsState(initial = emptyList())
    Scaffold(
        topBar = { TopAppBar(title = { Text(text = "Notes") }) },
        floatingActionButton = {
            FloatingActionButton(onClick = addNote) {
                Icon(Icons.Rounded.Add, "Add note")
            }
        },
    ) {
        // it is the Scaffold's inner padding, which keeps the first card below the top bar; the 16
        // dp is added on top of it.
        LazyColumn(modifier = Modifier.fillMaxSize().padding(it).padding(16.dp)) {
            items(notes) { note ->
                Card(modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp).clickable { openNote(note.id) }) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text(text = note.title, style = MaterialTheme.typography.titleMedium)
                        Text(text = note.description)
                    }
                }
            }
        }
    }
}
