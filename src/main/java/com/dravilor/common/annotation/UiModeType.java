/*
 * Declares an empty, source-only marker annotation whose use is flagged as requiring API level
 * KITKAT_WATCH or higher.
 */
package com.dravilor.common.annotation;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.annotation.RequiresApi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention means the compiler discards this annotation, so nothing of it reaches class
 * files or runtime reflection.
 */
@Retention(RetentionPolicy.SOURCE)
@RequiresApi(Build.VERSION_CODES.KITKAT_WATCH)
@TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
public @interface UiModeType {
}
