package com.ixrotra.tool190.callback

import android.view.MotionEvent
import android.view.View

/**
 * Events of a floating window; every method does nothing, so a caller overrides only the ones it needs.
 */
open class FloatEventListener {
    /**
     * Both msg and view are nullable, so an override must handle null in either, whatever
     * isCreated says.
     */
    open fun createdResult(isCreated: Boolean, msg: String?, view: View?) {}

    open fun show(view: View) {}

    open fun hide(view: View) {}

    open fun dismiss() {}

    open fun touchEvent(view: View, event: MotionEvent) {}

    open fun drag(view: View, event: MotionEvent) {}

    open fun dragEnd(view: View) {}
}
