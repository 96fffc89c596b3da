/*
 * Hosts the whole UI as a Compose navigation graph with two screens: the note list at "home" and
 * the note editor, reached as "note" for a new note or "note/{id}" for a stored one. Hilt injects
 * the activity so the screens' hiltViewModel calls can build their view models.
 */
package com.garlarix.notes

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.garlarix.notes.screens.home.HomeScreen
import com.garlarix.notes.screens.note.NoteScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                val navController = rememberNavController()
                NavHost(navController, startDestination = "home") {
                    composable("home") {
                        // openNote receives the tapped note's id, so 1 becomes "note/1", which
                        // matches the route below whose IntType argument yields the Int 1.
                        HomeScreen(addNote = { navController.navigate("note") }, openNote = { navController.navigate("note/$it") })
                    }
                    // NoteViewModel reads the id argument from its SavedStateHandle; none means a new note.
                    composable("note") { NoteScreen(navController::popBackStack) }
                    composable("note/{id}", listOf(navArgument("id") { type = NavType.IntType })) {
                        NoteScreen(navController::popBackStack)
                    }
                }
            }
        }
    }
}
