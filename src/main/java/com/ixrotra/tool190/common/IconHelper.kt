package com.ixrotra.tool190.common

import com.ixrotra.tool190.model.IconItem
import com.tfxzm.wdp.R

/**
 * The crosshair icons. Types start at 1; the type saved under key_floating_btn_type picks the icon.
 */
object IconHelper {
    /**
     * The position sets the type: index 0 is type 1 and index 7 is type 8. Reordering changes the
     * icon shown for an already saved type.
     */
    private val icons = intArrayOf(
        R.drawable.ic_crosshair_1, R.drawable.ic_crosshair_2, R.drawable.ic_crosshair_3, R.drawable.ic_crosshair_4,
        R.drawable.ic_crosshair_5, R.drawable.ic_crosshair_6, R.drawable.ic_crosshair_7, R.drawable.ic_crosshair_8
    )

    fun getIconList(): List<IconItem> = icons.mapIndexed { index, res -> IconItem(index + 1, res) }

    /** An unknown type (such as 0 before anything is saved) gives the first icon. */
    fun getIconRes(type: Int): Int = icons.getOrElse(type - 1) { icons[0] }
}
