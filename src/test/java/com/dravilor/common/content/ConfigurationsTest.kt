/*
 * Checks that each configuration reading gives one answer whether it is taken from a
 * Configuration, the Resources, the activity as a Context, a platform Fragment or a support
 * Fragment. The class qualifiers describe one device, an Arabic extra-large long landscape
 * television in night mode with a finger touchscreen, hidden keys, a qwerty keyboard and a hidden
 * dpad, and the five-way tests expect the values those qualifiers imply. The last three tests
 * build bare Configuration objects to pin the size and navigation edge cases.
 */
package com.dravilor.common.content

import android.content.res.Configuration
import android.content.res.Configuration.*
import com.dravilor.common.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each job on a Configuration, Resources, Context, platform Fragment and support Fragment in turn. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ar-xlarge-long-land-television-night-finger-keyshidden-qwerty-navhidden-dpad")
class ConfigurationsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity and fragments,
     * and the configuration update in isHardKeyboardHidden stays inside that test.
     */
    private val host = Host()

    /**
     * Compares every actual value with the expected one in order and stops at the first mismatch;
     * with no actual values it asserts nothing.
     */
    private fun <T> assertAll(expected: T, vararg actual: T) = actual.forEach { assertEquals(expected, it) }

    @Test
    fun screenSize() = with(host) {
        assertAll(SCREENLAYOUT_SIZE_XLARGE, configuration.screenSize, resources.screenSize, activity.screenSize, fragment.screenSize, supportFragment.screenSize)
    }

    @Test
    fun isScreenSizeAtLeast() = with(host) {
        // Extra large is the biggest size constant, so this checks the device's own size against
        // itself and must hold.
        val size = SCREENLAYOUT_SIZE_XLARGE
        assertAll(true, configuration.isScreenSizeAtLeast(size), resources.isScreenSizeAtLeast(size), activity.isScreenSizeAtLeast(size),
            fragment.isScreenSizeAtLeast(size), supportFragment.isScreenSizeAtLeast(size))
    }

    @Test
    fun isScreenLong() = with(host) {
        assertAll(true, configuration.isScreenLong, resources.isScreenLong, activity.isScreenLong, fragment.isScreenLong, supportFragment.isScreenLong)
    }

    @Test
    fun isRtl() = with(host) {
        // The ar locale is written right to left, so every route must report RTL.
        assertAll(true, configuration.isRtl, resources.isRtl, activity.isRtl, fragment.isRtl, supportFragment.isRtl)
    }

    @Test
    fun hasTouchscreen() = with(host) {
        assertAll(true, configuration.hasTouchscreen, resources.hasTouchscreen, activity.hasTouchscreen, fragment.hasTouchscreen, supportFragment.hasTouchscreen)
    }

    @Test
    fun hasKeyboard() = with(host) {
        // The qwerty qualifier makes a keyboard present even though keyshidden marks the keys as
        // hidden.
        assertAll(true, configuration.hasKeyboard, resources.hasKeyboard, activity.hasKeyboard, fragment.hasKeyboard, supportFragment.hasKeyboard)
    }

    @Test
    fun isKeyboardHidden() = with(host) {
        assertAll(true, configuration.isKeyboardHidden, resources.isKeyboardHidden, activity.isKeyboardHidden, fragment.isKeyboardHidden, supportFragment.isKeyboardHidden)
    }

    @Test
    fun isHardKeyboardHidden() = with(host) {
        // No qualifier sets it.
        @Suppress("DEPRECATION")
        resources.updateConfiguration(Configuration(configuration).apply { hardKeyboardHidden = HARDKEYBOARDHIDDEN_YES }, null)
        // A copy of the current configuration is changed and applied, so the other qualifier
        // values stay; every route, the fragments included, must then read the updated value.
        assertAll(true, configuration.isHardKeyboardHidden, resources.isHardKeyboardHidden, activity.isHardKeyboardHidden,
            fragment.isHardKeyboardHidden, supportFragment.isHardKeyboardHidden)
    }

    @Test
    fun hasNavigation() = with(host) {
        assertAll(true, configuration.hasNavigation, resources.hasNavigation, activity.hasNavigation, fragment.hasNavigation, supportFragment.hasNavigation)
    }

    @Test
    fun isNavigationHidden() = with(host) {
        assertAll(true, configuration.isNavigationHidden, resources.isNavigationHidden, activity.isNavigationHidden,
            fragment.isNavigationHidden, supportFragment.isNavigationHidden)
    }

    @Test
    fun isLandscape() = with(host) {
        assertAll(true, configuration.isLandscape, resources.isLandscape, activity.isLandscape, fragment.isLandscape, supportFragment.isLandscape)
    }

    @Test
    fun typeMode() = with(host) {
        assertAll(UI_MODE_TYPE_TELEVISION, configuration.typeMode, resources.typeMode, activity.typeMode, fragment.typeMode, supportFragment.typeMode)
    }

    /**
     * In Robolectric a method qualifier list without a leading plus replaces the class one, so
     * only night applies and the television type is gone, leaving the normal type.
     */
    @Test
    @Config(qualifiers = "night")
    fun isTypeModeNormal() = with(host) {
        assertAll(true, configuration.isTypeModeNormal, resources.isTypeModeNormal, activity.isTypeModeNormal, fragment.isTypeModeNormal, supportFragment.isTypeModeNormal)
    }

    @Test
    fun nightMode() = with(host) {
        assertAll(UI_MODE_NIGHT_YES, configuration.nightMode, resources.nightMode, activity.nightMode, fragment.nightMode, supportFragment.nightMode)
    }

    @Test
    fun isNightMode() = with(host) {
        assertAll(true, configuration.isNightMode, resources.isNightMode, activity.isNightMode, fragment.isNightMode, supportFragment.isNightMode)
    }

    @Test
    fun undefinedScreenSizeIsNeverAtLeastAnything() {
        // The long bit is set beside an undefined size; the result must still be false, even when
        // asked against undefined itself.
        val undefined = Configuration().apply { screenLayout = SCREENLAYOUT_SIZE_UNDEFINED or SCREENLAYOUT_LONG_YES }
        assertFalse(undefined.isScreenSizeAtLeast(SCREENLAYOUT_SIZE_UNDEFINED))
    }

    @Test
    fun sizeMaskKeepsLongAndDirectionBitsOut() {
        // Small size with the long and right-to-left bits also set must still rank below normal,
        // so only the size bits may take part in the comparison.
        val small = Configuration().apply { screenLayout = SCREENLAYOUT_SIZE_SMALL or SCREENLAYOUT_LONG_YES or SCREENLAYOUT_LAYOUTDIR_RTL }
        assertFalse(small.isScreenSizeAtLeast(SCREENLAYOUT_SIZE_NORMAL))
    }

    @Test
    fun noNavigationWhenUndefinedOrNonav() {
        // Both values mean no navigation device, unlike the dpad of the class qualifiers.
        assertFalse(Configuration().apply { navigation = NAVIGATION_UNDEFINED }.hasNavigation)
        assertFalse(Configuration().apply { navigation = NAVIGATION_NONAV }.hasNavigation)
    }
}
