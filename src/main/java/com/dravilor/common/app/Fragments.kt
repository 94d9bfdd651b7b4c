@file:JvmName("Fragments")

package com.dravilor.common.app

import android.app.Fragment
import android.content.Context
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M

/**
 * The context this fragment is attached to. [Fragment.getContext] exists only from API 23;
 * below it the fragment's context is its activity.
 */
val Fragment.context2: Context get() = if (SDK_INT >= M) context else activity
