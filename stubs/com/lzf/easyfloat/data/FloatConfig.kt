// Stand-in for the easyfloat floating-window library (com.lzf.easyfloat): the settings and live state of one
// float window (tag, drag, patterns, gravity, layout, callbacks, shown or not, its window position).
package com.lzf.easyfloat.data

import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks

class FloatConfig {
    var floatTag: String? = null
    var dragEnable = true
    var showPattern = ShowPattern.ALL_TIME
    var sidePattern = SidePattern.DEFAULT
    var immersionStatusBar = false
    var gravity = 0
    var offsetX = 0
    var offsetY = 0
    var layoutView: View? = null
    var callbacks: FloatCallbacks.Builder? = null
    var isShow = false
    internal var params: WindowManager.LayoutParams? = null

    /** The window's top-left corner on the screen (it is laid out from the screen's top-left). */
    fun getLocationInScreen(): Pair<Int, Int> = Pair(params?.x ?: 0, params?.y ?: 0)
}
