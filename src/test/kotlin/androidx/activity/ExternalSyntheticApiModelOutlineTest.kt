/*
 * Checks that the helpers on the imported Outline class forward to the platform: one returns the
 * dialog's back dispatcher, one builds a color filter from a color and a blend mode, and one sets
 * a window's cutout mode.
 */
package androidx.activity

import android.graphics.BlendMode
import android.graphics.Color
import android.view.WindowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.activity.`ComponentDialog$$ExternalSyntheticApiModelOutline0` as Outline

@RunWith(RobolectricTestRunner::class)
class ExternalSyntheticApiModelOutlineTest {
    @Test
    fun outlinesCallThePlatform() {
        val dialog = ComponentDialog(RuntimeEnvironment.getApplication())
        assertSame(dialog.onBackInvokedDispatcher, Outline.m(dialog))

        val filter = Outline.m(Color.RED, BlendMode.SRC_IN)
        assertEquals(Color.RED, filter.color)
        assertEquals(BlendMode.SRC_IN, filter.mode)

        val params = WindowManager.LayoutParams()
        // This overload returns nothing, so its effect is read back from params.
        Outline.m(params, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES)
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, params.layoutInDisplayCutoutMode)

        // m_2 casts its argument, so a plain Any fails with ClassCastException.
        assertThrows(ClassCastException::class.java) { Outline.m_2(Any()) }
    }
}
