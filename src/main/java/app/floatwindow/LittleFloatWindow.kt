/*
 * Shows, hides and restyles one overlay window registered with EasyFloat under the tag
 * "LITTLE_FLOAT_WINDOW". showLittleWindow stores the listener, then shows the window at once if
 * overlay permission is granted, or else opens a dialog whose confirm button does the same.
 * showFloat either re-shows a window that already exists or builds a new one from the saved
 * position and a freshly inflated layout. The nested action objects receive EasyFloat's lifecycle
 * callbacks, update the object's shared size and drag state, and pass each event on to whichever
 * listener was stored last.
 */
package app.floatwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.permission.PermissionUtils
import com.tfxzm.wdp.R
import com.viterbi.common.widget.dialog.ConfirmDialog
import com.viterbi.common.widget.dialog.DialogUtil
import com.ixrotra.tool190.common.IconHelper
import com.ixrotra.tool190.callback.FloatEventListener
import com.ixrotra.tool190.callback.ResultCallback
import com.ixrotra.tool190.databinding.LayoutLittleFloatingWindowBinding

object LittleFloatWindow {

    /**
     * Replaced each time a new view is built, so refreshButton always works on the most recently
     * inflated layout.
     */
    private var binding: LayoutLittleFloatingWindowBinding? = null

    private val smallSize = SizeUtils.dp2px(70f)
    private val mediumSize = SizeUtils.dp2px(150f)
    private val largeSize = SizeUtils.dp2px(180f)

    private val screenWidth = ScreenUtils.getScreenWidth()
    private val screenHeight = ScreenUtils.getScreenHeight()
    /**
     * Filled in by CreatedAction once the window exists, and set to -1 when no view came back.
     */
    private var floatWidth = 0
    private var floatHeight = 0

    private val location = IntArray(2)
    private var dragging = false

    private var eventListener: FloatEventListener? = null
    private var resultCallback: ResultCallback? = null

    private fun showFloat(context: Context, tag: String) {
        // An existing window is re-shown as it stands, so a position saved since it was built is
        // not applied again.
        if (EasyFloat.getFloatView(tag) != null) {
            EasyFloat.show(tag)
            return
        }
        // The caller's activity is handed on, since only an activity can ask for the overlay
        // permission; the layout itself is inflated with the application context.
        EasyFloat.with(context)
            .setTag(tag)
            .setDragEnable(true)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(getSidePattern())
            .setImmersionStatusBar(true)
            .setGravity(
                0,
                SPUtils.getInstance().getInt("key_floating_btn_location_x"),
                SPUtils.getInstance().getInt("key_floating_btn_location_y")
            )
            .setLayout(createView(context.applicationContext))
            .registerCallback(CallbackRegistrar)
            .show()
    }


    private fun createView(context: Context): View {
        // No parent is given and nothing is attached, which leaves the root's window layout to
        // EasyFloat.
        binding = DataBindingUtil.inflate<LayoutLittleFloatingWindowBinding>(
            LayoutInflater.from(context),
            R.layout.layout_little_floating_window,
            null,
            false
        )
        // Sets the icon and opacity from preferences before the view is handed over.
        refreshButton()
        return binding!!.root
    }

    private fun getSidePattern(): SidePattern {
        return SidePattern.DEFAULT
    }

    fun updateSidePattern() {
        // Does nothing when no window has been configured under the tag yet.
        EasyFloat.getConfig("LITTLE_FLOAT_WINDOW")
            ?.let {
                it.sidePattern = getSidePattern()
                EasyFloat.updateFloat("LITTLE_FLOAT_WINDOW")
            }
    }

    fun hideFloat() {
        // Hides the window without removing it, so a later showFloat finds it and re-shows it.
        EasyFloat.hide("LITTLE_FLOAT_WINDOW")
    }

    fun showLittleWindow(
        context: Context,
        eventListener: FloatEventListener?,
        resultCallback: ResultCallback?
    ) {
        // Overwritten on every call, so events from an existing window go to the newest listener.
        LittleFloatWindow.eventListener = eventListener
        LittleFloatWindow.resultCallback = resultCallback
        if (PermissionUtils.checkPermission(context)) {
            showFloat(context, "LITTLE_FLOAT_WINDOW")
        } else {
            DialogUtil.showConfirmRreceiptDialog(
                context,
                "",
                "开启准星功能，需要您授权悬浮窗权限。",
                ConfirmListener(context)
            )
        }
    }

    fun isShowing():Boolean{
        // Returns false when no window is registered under the tag.
        return EasyFloat.getConfig("LITTLE_FLOAT_WINDOW")?.isShow?:false
    }

    fun refreshButton() {
        // The layout params are null until createView has run, so the whole refresh is skipped
        // before that.
        val layoutParams = binding?.ivCenter?.layoutParams
        if (layoutParams != null) {
            val alpha = SPUtils.getInstance().getInt("key_floating_btn_alpha")
            val iconId = SPUtils.getInstance().getInt("key_floating_btn_type")
            binding?.ivCenter?.setImageResource(IconHelper.getIconRes(iconId))
            // Assigning the same params back makes the view lay itself out again with the new
            // image.
            binding?.ivCenter?.layoutParams = layoutParams
            // The alpha preference is read as a percentage, so a stored 60 becomes 0.6f.
            EasyFloat.updateFloat(
                "LITTLE_FLOAT_WINDOW",
                -1, -1,
                -1, -1,
                alpha / 100f
            )
        }
    }

    class ConfirmListener(private val context: Context) : ConfirmDialog.OnDialogClickListener {
        override fun confirm() {
            showFloat(context,
                "LITTLE_FLOAT_WINDOW")
        }

        /**
         * Cancelling leaves the window unshown until showLittleWindow is called again.
         */
        override fun cancel() {
        }
    }

    /**
     * Passed to registerCallback, where it connects each EasyFloat event to one of the singleton
     * actions below.
     */
    object CallbackRegistrar : (FloatCallbacks.Builder) -> Unit {
        override fun invoke(builder: FloatCallbacks.Builder) = builder.run {
            createResult(CreatedAction)
            show(ShowAction)
            hide(HideAction)
            dismiss(DismissAction)
            touchEvent(TouchAction)
            drag(DragAction)
            dragEnd(DragEndAction)
        }

    }

    object CreatedAction : ((Boolean, String?, View?) -> Unit) {
        override fun invoke(isCreated: Boolean, msg: String?, view: View?) {
            // For example, if creation fails and no view is returned, both fields become -1.
            floatWidth = view?.measuredWidth ?: -1
            floatHeight = view?.measuredHeight ?: -1
            eventListener?.createdResult(isCreated, msg, view)
        }

    }

    object ShowAction : ((View) -> Unit) {
        override fun invoke(view: View) = onShow(view)

        fun onShow(view: View) {
            eventListener?.show(view)
        }

    }

    object HideAction : ((View) -> Unit) {
        override fun invoke(view: View) = onHide(view)

        fun onHide(view: View) {
            eventListener?.hide(view)
        }
    }

    object DismissAction : (() -> Unit) {
        override fun invoke() {
            eventListener?.dismiss()
        }

    }

    object TouchAction : ((View, MotionEvent) -> Unit) {
        override fun invoke(view: View, event: MotionEvent) = onTouch(view, event)

        fun onTouch(view: View, event: MotionEvent) {
            eventListener?.touchEvent(view, event)
        }
    }

    object DragAction : ((View, MotionEvent) -> Unit) {
        override fun invoke(view: View, motionEvent: MotionEvent) = onDrag(view, motionEvent)

        fun onDrag(view: View, motionEvent: MotionEvent) {
            // Set again on every move event and stays true until DragEndAction clears it.
            dragging = true
            eventListener?.drag(view, motionEvent)
        }
    }

    object DragEndAction : ((View) -> Unit) {
        override fun invoke(view: View) = onDragEnd(view)

        fun onDragEnd(view: View) {
            dragging = false
            eventListener?.dragEnd(view)
        }

    }


}
