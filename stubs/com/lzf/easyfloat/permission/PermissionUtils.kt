// Stand-in for the easyfloat floating-window library (com.lzf.easyfloat): the overlay ("draw over other apps")
// permission check.
package com.lzf.easyfloat.permission

import android.content.Context
import android.provider.Settings

object PermissionUtils {
    @JvmStatic
    fun checkPermission(context: Context): Boolean = Settings.canDrawOverlays(context)
}
