package com.dravilor.common

import android.app.Fragment
import android.support.v4.app.FragmentActivity
import org.robolectric.Robolectric
import android.support.v4.app.Fragment as SupportFragment

/** An activity with a platform and a support fragment attached to it, as an app holds them. */
class Host {
    val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val fragment = Fragment().also { activity.fragmentManager.beginTransaction().add(it, null).commitNow() }
    val supportFragment = SupportFragment().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
    val resources get() = activity.resources
    val configuration get() = resources.configuration
}
