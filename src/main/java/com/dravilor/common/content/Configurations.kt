@file:JvmName("Configurations")

package com.dravilor.common.content

import android.annotation.SuppressLint
import android.app.Fragment
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.JELLY_BEAN_MR1
import android.support.v4.app.Fragment as SupportFragment

/**
 * The size bits of [Configuration.screenLayout].
 * Possible values are qualifier values small, normal, large, xlarge and undefined
 */
inline val Configuration.screenSize: Int get() = screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

/**
 * The size bits of [Configuration.screenLayout].
 * Possible values are qualifier values small, normal, large, xlarge and undefined
 */
inline val Resources.screenSize: Int get() = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

/**
 * The size bits of [Configuration.screenLayout].
 * Possible values are qualifier values small, normal, large, xlarge and undefined
 */
inline val Context.screenSize: Int get() = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

/**
 * Reads through the fragment's resources, so the fragment has to be attached to a host; otherwise
 * the resources getter throws IllegalStateException.
 */
inline val Fragment.screenSize: Int get() = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

/**
 * Same as the platform fragment version, with the same attachment precondition.
 */
inline val SupportFragment.screenSize: Int get() = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

/**
 * Check whether configurations's size of screen is equal or larger than a specific qualifier,
 * starting from smaller (1~4). Returns false if screen size is not determined.
 */
inline fun Configuration.isScreenSizeAtLeast(size: Int): Boolean {
    // The mask keeps only the size bits. The other flags sharing screenLayout, such as the long
    // and layout-direction bits, would otherwise inflate the value and break the `>=` comparison.
    val screenSize = screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    // Size bits run from 0 (undefined) to 4 (xlarge), so undefined has to be rejected on its own:
    // with size 0 it would otherwise pass. For example, bits 3 (large) with size 2 (normal) gives
    // true, and bits 1 (small) with size 3 (large) gives false.
    return screenSize != Configuration.SCREENLAYOUT_SIZE_UNDEFINED && screenSize >= size
}

/**
 * Check whether resources's size of screen is equal or larger than a specific qualifier,
 * starting from smaller (1~4). Returns false if screen size is not determined.
 */
inline fun Resources.isScreenSizeAtLeast(size: Int): Boolean {
    val screenSize = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    return screenSize != Configuration.SCREENLAYOUT_SIZE_UNDEFINED && screenSize >= size
}

/**
 * Check whether context's size of screen is equal or larger than a specific qualifier,
 * starting from smaller (1~4). Returns false if screen size is not determined.
 */
inline fun Context.isScreenSizeAtLeast(size: Int): Boolean {
    val screenSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    return screenSize != Configuration.SCREENLAYOUT_SIZE_UNDEFINED && screenSize >= size
}

/**
 * size is meant to be one of the SCREENLAYOUT_SIZE_* values, 1 to 4. Anything above 4 always gives
 * false, and 0 or less gives true whenever the size is defined.
 */
inline fun Fragment.isScreenSizeAtLeast(size: Int): Boolean {
    val screenSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    return screenSize != Configuration.SCREENLAYOUT_SIZE_UNDEFINED && screenSize >= size
}

/**
 * Same rules as the Configuration overload; the fragment has to be attached for resources to
 * resolve.
 */
inline fun SupportFragment.isScreenSizeAtLeast(size: Int): Boolean {
    val screenSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    return screenSize != Configuration.SCREENLAYOUT_SIZE_UNDEFINED && screenSize >= size
}

/**
 * Returns true if the screen layout is marked as long.
 */
inline val Configuration.isScreenLong: Boolean get() = screenLayout and Configuration.SCREENLAYOUT_LONG_MASK == Configuration.SCREENLAYOUT_LONG_YES

/**
 * Returns true if the screen layout is marked as long.
 */
inline val Resources.isScreenLong: Boolean get() = configuration.screenLayout and Configuration.SCREENLAYOUT_LONG_MASK == Configuration.SCREENLAYOUT_LONG_YES

/**
 * Returns true if the screen layout is marked as long.
 */
inline val Context.isScreenLong: Boolean get() = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_LONG_MASK == Configuration.SCREENLAYOUT_LONG_YES

/**
 * `and` is an infix call, which binds tighter than `==`, so this masks first and then compares. No
 * parentheses are needed, but keep the order if this is rewritten with `&`-style operators.
 */
inline val Fragment.isScreenLong: Boolean get() = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_LONG_MASK == Configuration.SCREENLAYOUT_LONG_YES

/**
 * Masks before comparing, like the other overloads. The support fragment has to be attached.
 */
inline val SupportFragment.isScreenLong: Boolean get() = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_LONG_MASK == Configuration.SCREENLAYOUT_LONG_YES

/**
 * Return whether the screen has a right-to-left layout, always false below API 17.
 */
@get:SuppressLint("InlinedApi")
inline val Configuration.isRtl: Boolean get() = if (SDK_INT >= JELLY_BEAN_MR1) screenLayout and Configuration.SCREENLAYOUT_LAYOUTDIR_MASK == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL else false

/**
 * Return whether the screen has a right-to-left layout, always false below API 17.
 */
@get:SuppressLint("InlinedApi")
inline val Resources.isRtl: Boolean get() = if (SDK_INT >= JELLY_BEAN_MR1) configuration.screenLayout and Configuration.SCREENLAYOUT_LAYOUTDIR_MASK == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL else false

/**
 * Return whether the screen has a right-to-left layout, always false below API 17.
 */
@get:SuppressLint("InlinedApi")
inline val Context.isRtl: Boolean get() = if (SDK_INT >= JELLY_BEAN_MR1) resources.configuration.screenLayout and Configuration.SCREENLAYOUT_LAYOUTDIR_MASK == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL else false

/**
 * Return whether the screen has a right-to-left layout, always false below API 17.
 */
@get:SuppressLint("InlinedApi")
inline val Fragment.isRtl: Boolean get() = if (SDK_INT >= JELLY_BEAN_MR1) resources.configuration.screenLayout and Configuration.SCREENLAYOUT_LAYOUTDIR_MASK == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL else false

/**
 * Return whether the screen has a right-to-left layout, always false below API 17.
 */
@get:SuppressLint("InlinedApi")
inline val SupportFragment.isRtl: Boolean get() = if (SDK_INT >= JELLY_BEAN_MR1) resources.configuration.screenLayout and Configuration.SCREENLAYOUT_LAYOUTDIR_MASK == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL else false

/**
 * Returns true if the screen is a finger touchscreen.
 */
@get:JvmName("hasTouchscreen")
inline val Configuration.hasTouchscreen: Boolean get() = touchscreen == Configuration.TOUCHSCREEN_FINGER

/**
 * Returns true if the screen is a finger touchscreen.
 */
@get:JvmName("hasTouchscreen")
inline val Resources.hasTouchscreen: Boolean get() = configuration.touchscreen == Configuration.TOUCHSCREEN_FINGER

/**
 * Returns true if the screen is a finger touchscreen.
 */
@get:JvmName("hasTouchscreen")
inline val Context.hasTouchscreen: Boolean get() = resources.configuration.touchscreen == Configuration.TOUCHSCREEN_FINGER

/**
 * JvmName makes Java callers see hasTouchscreen instead of getHasTouchscreen. The static helpers
 * share the name without clashing because each takes a different receiver type.
 */
@get:JvmName("hasTouchscreen")
inline val Fragment.hasTouchscreen: Boolean get() = resources.configuration.touchscreen == Configuration.TOUCHSCREEN_FINGER

@get:JvmName("hasTouchscreen")
inline val SupportFragment.hasTouchscreen: Boolean get() = resources.configuration.touchscreen == Configuration.TOUCHSCREEN_FINGER

/**
 * Returns true if a QWERTY keyboard is present.
 */
@get:JvmName("hasKeyboard")
inline val Configuration.hasKeyboard: Boolean get() = keyboard == Configuration.KEYBOARD_QWERTY

/**
 * Returns true if a QWERTY keyboard is present.
 */
@get:JvmName("hasKeyboard")
inline val Resources.hasKeyboard: Boolean get() = configuration.keyboard == Configuration.KEYBOARD_QWERTY

/**
 * Returns true if a QWERTY keyboard is present.
 */
@get:JvmName("hasKeyboard")
inline val Context.hasKeyboard: Boolean get() = resources.configuration.keyboard == Configuration.KEYBOARD_QWERTY

/**
 * Only QWERTY counts, so a 12-key or no-keys device gives false even when it has some keyboard.
 */
@get:JvmName("hasKeyboard")
inline val Fragment.hasKeyboard: Boolean get() = resources.configuration.keyboard == Configuration.KEYBOARD_QWERTY

@get:JvmName("hasKeyboard")
inline val SupportFragment.hasKeyboard: Boolean get() = resources.configuration.keyboard == Configuration.KEYBOARD_QWERTY

/**
 * Returns true if the keyboard is hidden.
 */
inline val Configuration.isKeyboardHidden: Boolean get() = keyboardHidden == Configuration.KEYBOARDHIDDEN_YES

/**
 * Returns true if the keyboard is hidden.
 */
inline val Resources.isKeyboardHidden: Boolean get() = configuration.keyboardHidden == Configuration.KEYBOARDHIDDEN_YES

/**
 * Returns true if the keyboard is hidden.
 */
inline val Context.isKeyboardHidden: Boolean get() = resources.configuration.keyboardHidden == Configuration.KEYBOARDHIDDEN_YES

/**
 * keyboardHidden covers any keyboard, soft ones included, unlike isHardKeyboardHidden. Only YES
 * counts, so NO and UNDEFINED give false.
 */
inline val Fragment.isKeyboardHidden: Boolean get() = resources.configuration.keyboardHidden == Configuration.KEYBOARDHIDDEN_YES

inline val SupportFragment.isKeyboardHidden: Boolean get() = resources.configuration.keyboardHidden == Configuration.KEYBOARDHIDDEN_YES

/**
 * Returns true if the hard keyboard is hidden. This does not tell whether a hard keyboard is
 * present; for that, use [hasKeyboard].
 */
inline val Configuration.isHardKeyboardHidden: Boolean get() = hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES

/**
 * Returns true if the hard keyboard is hidden. This does not tell whether a hard keyboard is
 * present; for that, use [hasKeyboard].
 */
inline val Resources.isHardKeyboardHidden: Boolean get() = configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES

/**
 * Returns true if the hard keyboard is hidden. This does not tell whether a hard keyboard is
 * present; for that, use [hasKeyboard].
 */
inline val Context.isHardKeyboardHidden: Boolean get() = resources.configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES

/**
 * Only YES gives true. An undefined state reads as not hidden, which is not the same as shown.
 */
inline val Fragment.isHardKeyboardHidden: Boolean get() = resources.configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES

inline val SupportFragment.isHardKeyboardHidden: Boolean get() = resources.configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES

/**
 * Returns true if any navigation keys area available.
 */
@get:JvmName("hasNavigation")
inline val Configuration.hasNavigation: Boolean get() = navigation != Configuration.NAVIGATION_UNDEFINED && navigation != Configuration.NAVIGATION_NONAV

/**
 * Returns true if any navigation keys area available.
 */
@get:JvmName("hasNavigation")
inline val Resources.hasNavigation: Boolean get() = configuration.hasNavigation

/**
 * Returns true if any navigation keys area available.
 */
@get:JvmName("hasNavigation")
inline val Context.hasNavigation: Boolean get() = resources.configuration.hasNavigation

/**
 * Delegates to Configuration.hasNavigation, so UNDEFINED and NONAV both count as false, and that
 * rule lives in one place.
 */
@get:JvmName("hasNavigation")
inline val Fragment.hasNavigation: Boolean get() = resources.configuration.hasNavigation

@get:JvmName("hasNavigation")
inline val SupportFragment.hasNavigation: Boolean get() = resources.configuration.hasNavigation

/**
 * Returns true if navigation is hidden.
 */
inline val Configuration.isNavigationHidden: Boolean get() = navigationHidden == Configuration.NAVIGATIONHIDDEN_YES

/**
 * Returns true if navigation is hidden.
 */
inline val Resources.isNavigationHidden: Boolean get() = configuration.navigationHidden == Configuration.NAVIGATIONHIDDEN_YES

/**
 * Returns true if navigation is hidden.
 */
inline val Context.isNavigationHidden: Boolean get() = resources.configuration.navigationHidden == Configuration.NAVIGATIONHIDDEN_YES

/**
 * Only YES gives true, so an undefined navigationHidden reads as visible.
 */
inline val Fragment.isNavigationHidden: Boolean get() = resources.configuration.navigationHidden == Configuration.NAVIGATIONHIDDEN_YES

inline val SupportFragment.isNavigationHidden: Boolean get() = resources.configuration.navigationHidden == Configuration.NAVIGATIONHIDDEN_YES

/**
 * Return true if the screen orientation is landscape
 */
inline val Configuration.isLandscape: Boolean get() = orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Return true if the screen orientation is landscape
 */
inline val Resources.isLandscape: Boolean get() = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Return true if the screen orientation is landscape
 */
inline val Context.isLandscape: Boolean get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Portrait and undefined orientation both give false, so !isLandscape does not prove portrait.
 */
inline val Fragment.isLandscape: Boolean get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

inline val SupportFragment.isLandscape: Boolean get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * The type bits of [Configuration.uiMode].
 */
inline val Configuration.typeMode: Int get() = uiMode and Configuration.UI_MODE_TYPE_MASK

/**
 * The type bits of [Configuration.uiMode].
 */
inline val Resources.typeMode: Int get() = configuration.uiMode and Configuration.UI_MODE_TYPE_MASK

/**
 * The type bits of [Configuration.uiMode].
 */
inline val Context.typeMode: Int get() = resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK

/**
 * Raw type bits, to compare against the UI_MODE_TYPE_* constants. The night bits in the same
 * uiMode are masked off.
 */
inline val Fragment.typeMode: Int get() = resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK

inline val SupportFragment.typeMode: Int get() = resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK

/**
 * Returns true if the UI mode type is normal.
 */
inline val Configuration.isTypeModeNormal: Boolean get() = uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_NORMAL

/**
 * Returns true if the UI mode type is normal.
 */
inline val Resources.isTypeModeNormal: Boolean get() = configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_NORMAL

/**
 * Returns true if the UI mode type is normal.
 */
inline val Context.isTypeModeNormal: Boolean get() = resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_NORMAL

/**
 * An undefined type gives false, as do car, desk, television and other types.
 */
inline val Fragment.isTypeModeNormal: Boolean get() = resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_NORMAL

inline val SupportFragment.isTypeModeNormal: Boolean get() = resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_NORMAL

/**
 * The night bits of [Configuration.uiMode].
 */
inline val Configuration.nightMode: Int get() = uiMode and Configuration.UI_MODE_NIGHT_MASK

/**
 * The night bits of [Configuration.uiMode].
 */
inline val Resources.nightMode: Int get() = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

/**
 * The night bits of [Configuration.uiMode].
 */
inline val Context.nightMode: Int get() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

/**
 * Raw night bits, to compare against UI_MODE_NIGHT_YES, NO or UNDEFINED. The type bits are masked
 * off.
 */
inline val Fragment.nightMode: Int get() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

inline val SupportFragment.nightMode: Int get() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

/**
 * Returns true if night mode is on.
 */
inline val Configuration.isNightMode: Boolean get() = uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/**
 * Returns true if night mode is on.
 */
inline val Resources.isNightMode: Boolean get() = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/**
 * Returns true if night mode is on.
 */
inline val Context.isNightMode: Boolean get() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/**
 * Only YES gives true, so an undefined night mode reads as day.
 */
inline val Fragment.isNightMode: Boolean get() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

inline val SupportFragment.isNightMode: Boolean get() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
