/*
 * Hilt's application root; its singleton component holds the one database.
 */
package com.garlarix.notes

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class NotesApp : Hilt_NotesApp()
