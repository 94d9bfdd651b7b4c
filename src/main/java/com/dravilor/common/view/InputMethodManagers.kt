@file:JvmName("InputMethodManagers")

package com.dravilor.common.view

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager

import android.support.v4.app.Fragment as SupportFragment
import com.dravilor.common.app.context2

/** Retrieve a [InputMethodManager] instance from current context. */
val Context.inputMethodManager get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
/** Retrieve a [InputMethodManager] instance from current context. */
val Fragment.inputMethodManager get() = context2.inputMethodManager
/** Retrieve a [InputMethodManager] instance from current context. */
val SupportFragment.inputMethodManager get() = context.inputMethodManager

/**
 * Explicitly request that the current input method's soft input area be visible to the user.
 * Provides additional operating flags.  Currently may be 0 or have
 * the [InputMethodManager.SHOW_IMPLICIT] bit set.
 * @return true if input method was shown, otherwise false.
 */
@JvmOverloads
fun Activity.showInput(flags: Int = InputMethodManager.SHOW_IMPLICIT, receiver: (() -> ResultReceiver?)? = null): Boolean =
    (currentFocus?.let { inputMethodManager.showSoftInput(it, flags, receiver?.invoke()) } ?: false)

/**
 * Explicitly request that the current input method's soft input area be visible to the user.
 * Provides additional operating flags.  Currently may be 0 or have
 * the [InputMethodManager.SHOW_IMPLICIT] bit set.
 * @return true if input method was shown, otherwise false.
 */
@JvmOverloads
fun Fragment.showInput(flags: Int = InputMethodManager.SHOW_IMPLICIT, receiver: (() -> ResultReceiver?)? = null): Boolean =
    activity.showInput(flags, receiver)

/**
 * Explicitly request that the current input method's soft input area be visible to the user.
 * Provides additional operating flags.  Currently may be 0 or have
 * the [InputMethodManager.SHOW_IMPLICIT] bit set.
 * @return true if input method was shown, otherwise false.
 */
@JvmOverloads
fun SupportFragment.showInput(flags: Int = InputMethodManager.SHOW_IMPLICIT, receiver: (() -> ResultReceiver?)? = null): Boolean =
    activity.showInput(flags, receiver)

/**
 * Request to hide the soft input window from the context of the window that is currently
 * accepting input.  This should be called as a result of the user doing some actually than
 * would simply give focus to another activity.
 * @return true if input method was hid, otherwise false.
 */
@JvmOverloads
fun Activity.hideInput(flags: Int = InputMethodManager.HIDE_NOT_ALWAYS, receiver: (() -> ResultReceiver?)? = null): Boolean =
    (currentFocus?.let { inputMethodManager.hideSoftInputFromWindow(it.windowToken, flags, receiver?.invoke()) } ?: false)

/**
 * Request to hide the soft input window from the context of the window that is currently
 * accepting input.  This should be called as a result of the user doing some actually than
 * would simply give focus to another activity.
 * @return true if input method was hid, otherwise false.
 */
@JvmOverloads
fun Fragment.hideInput(flags: Int = InputMethodManager.HIDE_NOT_ALWAYS, receiver: (() -> ResultReceiver?)? = null): Boolean =
    activity.hideInput(flags, receiver)

/**
 * Request to hide the soft input window from the context of the window that is currently
 * accepting input.  This should be called as a result of the user doing some actually than
 * would simply give focus to another activity.
 * @return true if input method was hid, otherwise false.
 */
@JvmOverloads
fun SupportFragment.hideInput(flags: Int = InputMethodManager.HIDE_NOT_ALWAYS, receiver: (() -> ResultReceiver?)? = null): Boolean =
    activity.hideInput(flags, receiver)
