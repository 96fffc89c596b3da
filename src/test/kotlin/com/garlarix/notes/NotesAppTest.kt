/*
 * Runs the real activity under Robolectric and checks the note flows end to end: adding, refusing
 * an empty note, updating, deleting, backing out and surviving recreation. Helpers find nodes in
 * the Compose semantics tree by their text or description, fire their click or set-text actions,
 * then idle until database work and recomposition settle; stored() reads the rows straight from
 * the database for comparison.
 */
package com.garlarix.notes

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.garlarix.notes.model.NoteEntity
import com.garlarix.notes.screens.home.HomeViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

// Drives the app's real screens through Compose's semantics tree, the way a user taps and types.
@RunWith(RobolectricTestRunner::class)
class NotesAppTest {
    private val app = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * Each round advances the main looper 100 ms and runs what is due, then sleeps 20 ms of real
     * time so IO-dispatcher writes and Room's requeries, which run on other threads, can post
     * their results.
     */
    private fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun nodes(): List<SemanticsNode> {
        var view: View = app.get().findViewById(android.R.id.content)!!
        // Follows first children down from the content view to the Compose root; any view on the
        // way that is not a ViewGroup would fail the cast.
        while (view !is ViewRootForTest) view = (view as ViewGroup).getChildAt(0)
        // Depth-first, parent before children, so the order of screen() and fields() follows the
        // tree.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(view.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun SemanticsNode.labels() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun screen() = nodes().flatMap { it.labels() }

    private fun fields() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    private fun click(label: String, index: Int = 0) {
        // The labelled node may carry no click action itself, so the loop climbs to the nearest
        // ancestor that has one; index picks among nodes sharing a label, such as the two
        // "NoteTAppBar" icons.
        var node: SemanticsNode? = nodes().filter { label in it.labels() }[index]
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    private fun type(title: String, description: String) {
        // Takes the first two editable nodes in tree order as title and description.
        val setters = nodes().mapNotNull { it.config.getOrNull(SemanticsActions.SetText)?.action }
        setters[0](AnnotatedString(title))
        setters[1](AnnotatedString(description))
        idle()
    }

    /**
     * Hilt's factory on the activity builds a separate HomeViewModel, but it reads the same
     * database, and first() returns the current rows.
     */
    private fun stored() = runBlocking { ViewModelProvider(app.get())[HomeViewModel::class.java].notes.first() }

    /**
     * "Add note" is the home button's description and "Add Note" the save label on the editor;
     * only the case differs.
     */
    private fun addNote(title: String, description: String) {
        click("Add note")
        type(title, description)
        click("Add Note")
    }

    init {
        idle()
    }

    @Test
    fun startsOnEmptyHomeScreen() {
        println("Home screen shows: " + screen())
        assertEquals(listOf("Notes", "Add note"), screen())
        assertEquals(emptyList<NoteEntity>(), stored())
    }

    @Test
    fun addsNote() {
        click("Add note")
        assertEquals(listOf("", ""), fields())
        assertEquals(listOf("Add Note", "NoteTAppBar", "NoteScreen"), screen().takeLast(3))
        type("Shopping", "milk")
        click("Add Note")
        assertEquals(listOf(NoteEntity(1, "Shopping", "milk")), stored())
        assertEquals(listOf("Shopping", "milk", "Notes", "Add note"), screen())
    }

    @Test
    fun refusesEmptyNote() {
        click("Add note")
        // A title of just a space counts as empty, so nothing is stored and the editor stays open.
        type(" ", "")
        click("Add Note")
        assertEquals("empty note", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<NoteEntity>(), stored())
        assertEquals(listOf("Add Note", "NoteTAppBar", "NoteScreen"), screen().takeLast(3))
    }

    @Test
    fun updatesNote() {
        addNote("Shopping", "milk")
        click("Shopping")
        assertEquals(listOf("Shopping", "milk"), fields())
        assertEquals(listOf("Update Note", "NoteTAppBar", "NoteScreen", "NoteTAppBar"), screen())
        type("Shopping list", "milk, eggs")
        click("Update Note")
        assertEquals(listOf(NoteEntity(1, "Shopping list", "milk, eggs")), stored())
        assertEquals(listOf("Shopping list", "milk, eggs", "Notes", "Add note"), screen())
    }

    @Test
    fun deletesNote() {
        addNote("Shopping", "milk")
        click("Shopping")
        click("NoteTAppBar", 1)
        assertEquals(emptyList<NoteEntity>(), stored())
        assertEquals(listOf("Notes", "Add note"), screen())
    }

    @Test
    fun backArrowStoresNothing() {
        addNote("Shopping", "milk")
        click("Shopping")
        type("Changed", "")
        click("NoteTAppBar")
        assertEquals(listOf(NoteEntity(1, "Shopping", "milk")), stored())
        assertFalse("Changed" in screen())
    }

    @Test
    fun notesLastWhenActivityIsRecreated() {
        addNote("Shopping", "milk")
        app.recreate()
        idle()
        assertEquals(listOf("Shopping", "milk", "Notes", "Add note"), screen())
    }
}
