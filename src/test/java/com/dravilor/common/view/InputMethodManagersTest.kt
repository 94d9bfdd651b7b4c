/*
 * Checks the input method helpers on the activity, a platform Fragment and a support Fragment
 * against Robolectric's shadow of the input method manager. The show and hide tests first give the
 * activity a focused EditText; without focus both helpers are expected to return false. Each loop
 * resets the keyboard state so every route starts alike.
 */
package com.dravilor.common.view

import android.content.Context
import android.os.Bundle
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager.RESULT_HIDDEN
import android.widget.EditText
import com.dravilor.common.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InputMethodManagersTest {
    private val host = Host()
    private val activity get() = host.activity
    private val keyboard get() = shadowOf(activity.inputMethodManager)

    /**
     * The EditText becomes the content view and is then passed on as the current focus.
     */
    private fun focus() = shadowOf(activity).setCurrentFocus(EditText(activity).also(activity::setContentView))

    @Test
    fun inputMethodManager() {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
        listOf(activity.inputMethodManager, host.fragment.inputMethodManager, host.supportFragment.inputMethodManager).forEach { assertSame(manager, it) }
    }

    @Test
    fun showInput() {
        focus()
        for (show in listOf({ activity.showInput() }, { host.fragment.showInput() }, { host.supportFragment.showInput() })) {
            // Hiding first means each show must turn the keyboard on by itself.
            activity.inputMethodManager.hideSoftInputFromWindow(null, 0)
            assertTrue(show())
            assertTrue(keyboard.isSoftInputVisible)
        }
    }

    @Test
    fun hideInput() {
        focus()
        val hides = listOf<(ResultReceiver) -> Boolean>(
            { activity.hideInput(receiver = { it }) }, { host.fragment.hideInput(receiver = { it }) }, { host.supportFragment.hideInput(receiver = { it }) })
        for (hide in hides) {
            activity.showInput()
            val results = mutableListOf<Int>()
            // With a null handler the receiver is called on the sending thread, so results is
            // filled before the assertion reads it.
            assertTrue(hide(object : ResultReceiver(null) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) { results += resultCode }
            }))
            assertFalse(keyboard.isSoftInputVisible)
            assertEquals(listOf(RESULT_HIDDEN), results)
        }
    }

    @Test
    fun nothingFocusedShowsAndHidesNothing() {
        // No view has focus here, so both helpers have nothing to act on.
        assertFalse(activity.showInput())
        assertFalse(keyboard.isSoftInputVisible)
        assertFalse(activity.hideInput())
    }
}
