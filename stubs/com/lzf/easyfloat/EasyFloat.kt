// Stand-in for the easyfloat floating-window library (com.lzf.easyfloat), written from this app's calls:
// a builder puts a layout into a float window added to the WindowManager as an application overlay;
// windows are kept by tag, shown and hidden, moved by dragging and by updateFloat (position, size,
// opacity; -1 keeps a value), and the registered callbacks are fired. Without the overlay permission only an
// activity can send the user to the page that grants it.
package com.lzf.easyfloat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.permission.PermissionUtils
import kotlin.math.abs

class EasyFloat {

    class Builder(private val context: Context) {
        private val config = FloatConfig()

        fun setTag(floatTag: String?) = apply { config.floatTag = floatTag }

        fun setDragEnable(dragEnable: Boolean) = apply { config.dragEnable = dragEnable }

        fun setShowPattern(showPattern: ShowPattern) = apply { config.showPattern = showPattern }

        fun setSidePattern(sidePattern: SidePattern) = apply { config.sidePattern = sidePattern }

        fun setImmersionStatusBar(immersionStatusBar: Boolean) =
            apply { config.immersionStatusBar = immersionStatusBar }

        /** The window's corner is placed by [gravity] on the screen (0: top-left), then moved by the offsets. */
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            config.gravity = gravity
            config.offsetX = offsetX
            config.offsetY = offsetY
        }

        fun setLayout(view: View) = apply { config.layoutView = view }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) =
            apply { config.callbacks = FloatCallbacks.Builder().also(builder) }

        /** Creates and shows the window; the createResult callback tells whether it was created and why not. */
        fun show() {
            val tag = config.floatTag ?: DEFAULT_TAG
            config.floatTag = tag
            when {
                config.layoutView == null -> config.callbacks?.createdResult?.invoke(false, "No layout set", null)
                windows.containsKey(tag) -> config.callbacks?.createdResult?.invoke(false, "Tag $tag exists", null)
                !PermissionUtils.checkPermission(context) -> if (context is Activity) {
                    // The user is sent from the activity to the system page that grants the overlay permission.
                    context.startActivity(
                        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                    )
                    config.callbacks?.createdResult?.invoke(false, "No overlay permission", null)
                } else {
                    config.callbacks?.createdResult?.invoke(false, "Asking for the overlay permission needs an activity", null)
                }
                else -> FloatWindow(context, config).create()
            }
        }
    }

    /** The overlay of one tag: a frame holding the layout, dragged by touch. */
    private class FloatWindow(context: Context, val config: FloatConfig) : FrameLayout(context) {
        private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    (if (config.immersionStatusBar) WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS else 0),
            PixelFormat.TRANSLUCENT
        )
        private var downX = 0f
        private var downY = 0f
        private var startX = 0
        private var startY = 0
        private var dragging = false

        fun create() {
            val view = config.layoutView!!
            addView(view)
            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            val screen = resources.displayMetrics
            val gravity = Gravity.getAbsoluteGravity(config.gravity, LAYOUT_DIRECTION_LTR)
            params.gravity = Gravity.START or Gravity.TOP
            params.x = config.offsetX + when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.RIGHT -> screen.widthPixels - view.measuredWidth
                Gravity.CENTER_HORIZONTAL -> (screen.widthPixels - view.measuredWidth) / 2
                else -> 0
            }
            params.y = config.offsetY + when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.BOTTOM -> screen.heightPixels - view.measuredHeight
                Gravity.CENTER_VERTICAL -> (screen.heightPixels - view.measuredHeight) / 2
                else -> 0
            }
            config.params = params
            windowManager.addView(this, params)
            windows[config.floatTag!!] = this
            config.isShow = true
            config.callbacks?.createdResult?.invoke(true, null, view)
        }

        fun setShown(show: Boolean) {
            visibility = if (show) VISIBLE else GONE
            config.isShow = show
            val callback = if (show) config.callbacks?.show else config.callbacks?.hide
            callback?.invoke(config.layoutView!!)
        }

        fun update(x: Int, y: Int, width: Int, height: Int, alpha: Float) {
            if (x != -1) params.x = x
            if (y != -1) params.y = y
            if (width != -1) params.width = width
            if (height != -1) params.height = height
            // Opacity is 0..1; a larger value means fully opaque.
            if (alpha != -1f) params.alpha = alpha.coerceIn(0f, 1f)
            windowManager.updateViewLayout(this, params)
        }

        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            val view = config.layoutView!!
            config.callbacks?.touchEvent?.invoke(view, event)
            if (config.dragEnable) {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.rawX
                        downY = event.rawY
                        startX = params.x
                        startY = params.y
                        dragging = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = event.rawX - downX
                        val dy = event.rawY - downY
                        if (!dragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                            dragging = true
                            // The views under the finger lose the gesture, so a drag is no click.
                            val cancel = MotionEvent.obtain(event)
                            cancel.action = MotionEvent.ACTION_CANCEL
                            super.dispatchTouchEvent(cancel)
                            cancel.recycle()
                        }
                        if (dragging) {
                            val screen = resources.displayMetrics
                            params.x = (startX + dx.toInt()).coerceIn(0, maxOf(0, screen.widthPixels - width))
                            params.y = (startY + dy.toInt()).coerceIn(0, maxOf(0, screen.heightPixels - height))
                            windowManager.updateViewLayout(this, params)
                            config.callbacks?.drag?.invoke(view, event)
                            return true
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                        dragging = false
                        config.callbacks?.dragEnd?.invoke(view)
                        return true
                    }
                }
            }
            return super.dispatchTouchEvent(event)
        }
    }

    companion object {
        private const val DEFAULT_TAG = "default"
        private val windows = HashMap<String, FloatWindow>()

        @JvmStatic
        fun with(context: Context) = Builder(context)

        @JvmStatic
        fun getFloatView(tag: String? = null): View? = windows[tag ?: DEFAULT_TAG]?.config?.layoutView

        @JvmStatic
        fun getConfig(tag: String? = null): FloatConfig? = windows[tag ?: DEFAULT_TAG]?.config

        @JvmStatic
        fun show(tag: String? = null) {
            windows[tag ?: DEFAULT_TAG]?.setShown(true)
        }

        @JvmStatic
        fun hide(tag: String? = null) {
            windows[tag ?: DEFAULT_TAG]?.setShown(false)
        }

        /** Moves, resizes and fades the window of [tag]; -1 keeps a value. */
        @JvmStatic
        @JvmOverloads
        fun updateFloat(
            tag: String? = null,
            x: Int = -1,
            y: Int = -1,
            width: Int = -1,
            height: Int = -1,
            alpha: Float = -1f
        ) {
            windows[tag ?: DEFAULT_TAG]?.update(x, y, width, height, alpha)
        }
    }
}
