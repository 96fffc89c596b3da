/*
 * Renders an editor for one note that either creates a new note or edits an existing one,
 * depending on whether NoteViewModel's note state holds a value. NoteScreen keeps the title, the
 * description and a new-versus-edit flag in remembered state, and fills them in once when a stored
 * note arrives. On save it calls insertNote or updateNote and then navigates back.
 * NoteScreenToolbar receives the flag and two callbacks, and shows a delete action only in edit
 * mode; that action calls deleteNote and then pops the back stack.
 */
package com.garlarix.notes.screens.note

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garlarix.notes.model.NoteEntity

@Composable
fun NoteScreen(
    popBackStack: () -> Boolean,
) {

    // The view model comes from Hilt, so its dependencies are injected; this screen only reads its
    // note state and calls insert, update and delete on it.
    val model = hiltViewModel<NoteViewModel>()
    // Starts true, so until a non-null note is collected the screen acts as an add screen: there
    // is no delete icon, the button reads "Add Note", and saving inserts.
    var isNewNote by remember {
        mutableStateOf(true)
    }
    var noteTitle by remember {
        mutableStateOf("")
    }
    var noteDes by remember {
        mutableStateOf("")
    }
    val note = model.note.collectAsState()
    if (note.value != null) {
        // An existing note was loaded: switch to edit mode and prefill the fields
        LaunchedEffect(Unit, {
            isNewNote = false
            noteDes = note.value!!.description
            noteTitle = note.value!!.title
        })
    }

    // popBackStack returns Boolean, so it is wrapped in lambdas to fit the toolbar's Unit
    // callbacks; on delete, the note is removed before navigating away.
    Scaffold(topBar = { NoteScreenToolbar(isNewNote = isNewNote, { popBackStack() }, { model.deleteNote(); popBackStack() }) }) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .padding(16.dp), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TextField(
                value = noteTitle,
                onValueChange = {
                    noteTitle = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                label = null,
                placeholder = { Text(text = "NoteTitle ex. todays good day") },
                shape = RoundedCornerShape(10.dp),
                colors = TextFieldDefaults.textFieldColors(
                    containerColor = MaterialTheme.colorScheme.tertiary,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent

                )

            )
            // The height asks for 200dp, while the weight with fill = false lets the field shrink
            // to the space left in the column, so the button below stays reachable.
            TextField(
                value = noteDes,
                onValueChange = {
                    noteDes = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .padding(bottom = 8.dp)
                    .weight(1f, fill = false),
                label = null,
                placeholder = { Text(text = "NoteTitle ex. todays good day") },
                shape = RoundedCornerShape(10.dp),
                colors = TextFieldDefaults.textFieldColors(
                    containerColor = MaterialTheme.colorScheme.tertiary,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )

            )
            // Read here in composable scope because the onClick lambda is not composable and
            // cannot read LocalContext itself.
            val context = LocalContext.current
            // New notes are built with id 0 and passed to insertNote; in edit mode only the new
            // title and description go to updateNote. Either way the screen then pops back.
            Button(
                onClick = {
                    if (noteDes.isBlank() && noteTitle.isBlank()) {
                        // A save is refused only when both fields are blank, and whitespace counts
                        // as blank; for example, a title of "   " with the description "milk" is
                        // still saved. return@Button leaves the handler without navigating.
                        Toast.makeText(context, "empty note", Toast.LENGTH_SHORT).show()
                        return@Button
                    }
                    if (isNewNote) model.insertNote(NoteEntity(0, title = noteTitle, description = noteDes))
                    else model.updateNote(noteTitle, noteDes)
                    popBackStack()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = MaterialTheme.colorScheme.secondary
                )
            ) {
                // The label follows the same flag that chooses between insert and update.
                Text(text = if (isNewNote) "Add Note" else "Update Note")
            }
        }
    }
}

/**
 * Stateless bar whose actions depend entirely on the flag and callbacks passed in by NoteScreen.
 */
@Composable
fun NoteScreenToolbar(isNewNote: Boolean, popBackStack: () -> Unit, deleteNote: () -> Unit) {
    val colors = TopAppBarDefaults.smallTopAppBarColors(
        containerColor = MaterialTheme.colorScheme.background
    )
    TopAppBar(
        title = {
            Text(
                text = "NoteScreen",
            )
        },
        navigationIcon = {
            IconButton(onClick = { popBackStack() }) {
                Icon(Icons.Rounded.ArrowBack, "NoteTAppBar")
            }
        },
        actions = {
            if (!isNewNote) IconButton(onClick = { deleteNote() }) {
                // Shown only when isNewNote is false, so a note still being created has no delete
                // action.
                Icon(Icons.Rounded.Delete, "NoteTAppBar")
            }

        },
        colors = colors
    )

}
