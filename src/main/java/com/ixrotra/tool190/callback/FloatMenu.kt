/*
 * Shows one draggable floating menu window, tagged "MENU_FLOAT_WINDOW", through EasyFloat and
 * turns taps on its icons into string commands. open stores the two listeners, checks overlay
 * permission and then calls createAndShow, which either shows the existing window again or builds
 * a new one from the inflated menu layout. Taps on iv_01 to iv_07 send a command such as "top" or
 * "zoomIn" to the ResultCallback, while iv_08 hides the window. EasyFloat lifecycle and drag
 * events go on to the FloatEventListener. All state lives in this singleton, so a later open call
 * replaces the listeners that an already created window reports to.
 */
package com.ixrotra.tool190.callback

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.floatwindow.LittleFloatWindow
import com.blankj.utilcode.util.ScreenUtils
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.permission.PermissionUtils
import com.tfxzm.wdp.R
import com.viterbi.common.widget.dialog.ConfirmDialog
import com.viterbi.common.widget.dialog.DialogUtil
import com.ixrotra.tool190.databinding.LayoutMenuFloatingWindowBinding

object FloatMenu {

    private var binding: LayoutMenuFloatingWindowBinding? = null

    private var menuActionListener: ResultCallback? = null
    private var floatListener: FloatEventListener? = null
    private var floatHeight = 0
    private var floatWidth = 0
    /**
     * Computed once, when the object is first used; a 2000 px tall screen gives a 400 px vertical
     * offset, which is passed to setGravity so the menu starts a fifth of the way down the left
     * edge.
     */
    private val topOffset = ScreenUtils.getScreenHeight() / 5
    private val screenWidth = ScreenUtils.getScreenWidth()
    private val screenHeight = ScreenUtils.getScreenHeight()

    private val location = IntArray(2)

    /**
     * Ids not matched here do nothing, and while menuActionListener is null the commands are
     * dropped without notice.
     */
    private fun onMenuClick(v: View) {
        when(v.id){
            R.id.iv_01 -> menuActionListener?.onResult("top")
            R.id.iv_02 -> menuActionListener?.onResult("left")
            R.id.iv_03 -> menuActionListener?.onResult("restore")
            R.id.iv_04 -> menuActionListener?.onResult("right")
            R.id.iv_05 -> menuActionListener?.onResult("bottom")
            R.id.iv_06 -> menuActionListener?.onResult("zoomIn")
            R.id.iv_07 -> menuActionListener?.onResult("zoomOut")
            R.id.iv_08 -> onHideClick()
        }
    }

    private fun createMenuView(context: Context): View {
        val inflater = LayoutInflater.from(context)
        // The view is inflated with no parent because EasyFloat supplies the window it is attached
        // to; each new window replaces the stored binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_menu_floating_window, null, false)
        binding!!.setOnClickListener {
            onMenuClick(it)
        }
        refresh()
        return binding!!.root
    }

    // Set while the menu window is being dragged
    private var dragging: Boolean = false

    private fun onHideClick() {
        hideWindow()
    }

    fun refresh() {
        binding?.also {

        }
    }

    fun hideWindow() {
        EasyFloat.hide("MENU_FLOAT_WINDOW")
    }

    /**
     * Returns false when EasyFloat holds no config for this tag, for example before the first
     * open.
     */
    fun isShowing(): Boolean {
        val config = EasyFloat.getConfig("MENU_FLOAT_WINDOW")
        return config?.isShow ?: false
    }

    fun open(
        context: Context,
        eventListener: FloatEventListener,
        actionListener: ResultCallback
    ) {
        this.floatListener = eventListener
        this.menuActionListener= actionListener
        // Without overlay permission a confirm dialog appears first; confirm goes on to
        // createAndShow, and cancel leaves the menu unshown.
        if (!PermissionUtils.checkPermission(context)) {
            DialogUtil.showConfirmRreceiptDialog(context, "", "使用浮窗功能，需要您授权悬浮窗权限。"
                , object : ConfirmDialog.OnDialogClickListener {
                    override fun confirm() {
                        createAndShow(context, "MENU_FLOAT_WINDOW")
                    }

                    override fun cancel() {
                    }
                })
        } else {
            createAndShow(context, "MENU_FLOAT_WINDOW")
        }
    }

    private fun createAndShow(context: Context, floatTag: String) {
        // If the view already exists it is only shown again, so the context passed in this time is
        // not used for it.
        if (EasyFloat.getFloatView(floatTag) != null) {
            LittleFloatWindow.hideFloat()
            EasyFloat.show(floatTag)
        } else
            EasyFloat.with(context)
                .setTag(floatTag)
                .setDragEnable(true)
                .setShowPattern(ShowPattern.ALL_TIME)
                .setSidePattern(SidePattern.DEFAULT)
                .setImmersionStatusBar(true)
                .setGravity(Gravity.START, 0, topOffset)
                .setLayout(createMenuView(context.applicationContext))
                .registerCallback {
                    createResult { result, tag, view ->
                        floatWidth = view?.measuredWidth ?: -1
                        floatHeight = view?.measuredHeight ?: -1
                        floatListener?.createdResult(result, tag, view)
                        // LittleFloatWindow is hidden on both paths, after a new window is created
                        // and before an existing one is shown.
                        LittleFloatWindow.hideFloat()
                    }
                    show {
                        floatListener?.show(it)
                    }
                    hide {
                        floatListener?.hide(it)
                    }
                    dismiss {
                        floatListener?.dismiss()
                    }
                    touchEvent { view, event ->
                        floatListener?.touchEvent(view, event)
                    }
                    // The dragging flag stays true from the first drag event until dragEnd resets
                    // it.
                    drag { view, event ->
                        dragging = true
                        floatListener?.drag(view, event)
                    }
                    dragEnd {
                        dragging = false
                        floatListener?.dragEnd(it)
                    }
                }
                .show()
    }

}
