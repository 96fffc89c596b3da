/*
 * Provides static one-line helpers, most of which each wrap a single Android platform call:
 * reading a dialog's back-invoked dispatcher, casting an object to an autofill or insets-animation
 * listener type, building a blend-mode color filter, and setting a window's display-cutout mode.
 * Two no-argument methods have empty bodies; nothing is shared between calls.
 */
package androidx.activity

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.view.WindowInsetsAnimationControlListener
import android.view.WindowManager
import android.view.autofill.AutofillManager.AutofillCallback
import android.window.OnBackInvokedDispatcher

public object `ComponentDialog$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    public fun m(): Unit {
    }

    @JvmStatic
    public fun m(dialog: ComponentDialog): OnBackInvokedDispatcher {
        return dialog.onBackInvokedDispatcher
    }

    /**
     * Named m_2 because it takes the same Any parameter as the m cast below, which would otherwise
     * clash.
     */
    @JvmStatic
    public fun m_2(o: Any): AutofillCallback {
        // Throws if o is null or not an AutofillCallback.
        return o as AutofillCallback
    }

    @JvmStatic
    public fun m(o: Any): WindowInsetsAnimationControlListener {
        return o as WindowInsetsAnimationControlListener
    }

    @JvmStatic
    public fun m(color: Int, mode: BlendMode): BlendModeColorFilter {
        return BlendModeColorFilter(color, mode)
    }

    @JvmStatic
    public fun m(params: WindowManager.LayoutParams, layoutInDisplayCutoutMode: Int): Unit {
        // Changes params in place rather than returning a copy.
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
    }

    @JvmStatic
    public fun `m$1`(): Unit {
    }
}
