/*
 * Robolectric tests that drive the crosshair overlay from the home tab of the main screen. Each
 * test sets whether overlays may be drawn, builds MainActivity, and then clicks, drags and touches
 * views, advancing the main looper 100 ms after every action so posted work can run. Results are
 * read from three places: the EasyFloat window registry (looked up by the tags of the crosshair
 * window and the menu window), SPUtils preferences under the key_floating_btn_ keys, and the
 * sliders and labels on the home tab. The registry and the preferences are static, so clearStatics
 * empties them before and after each test.
 */
package com.ixrotra.tool190.crosshair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lzf.easyfloat.EasyFloat;
import com.ixrotra.tool190.ui.mime.main.MainActivity;
import com.tfxzm.wdp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/** Crosshair overlay, its sliders and icon, and the floating menu, driven from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class CrosshairTest {
    /**
     * Tags under which EasyFloat registers the crosshair window and the floating menu window;
     * every window helper below looks them up by these.
     */
    private static final String LITTLE = "LITTLE_FLOAT_WINDOW";
    private static final String MENU = "MENU_FLOAT_WINDOW";
    private MainActivity activity;

    /** The windows registry and SPUtils are statics that outlive one test's application. */
    @Before
    @After
    public void clearStatics() throws Exception {
        // The registry field is private, so it is reached by reflection; clearing it drops the
        // windows created by an earlier test.
        Field windows = EasyFloat.class.getDeclaredField("windows");
        windows.setAccessible(true);
        ((Map<?, ?>) windows.get(null)).clear();
        // Passing true commits the wipe at once, so saved sizes, positions and icons from one test
        // never reach the next.
        SPUtils.getInstance().clear(true);
    }

    private void start(boolean overlayPermission) {
        // Sets what Settings.canDrawOverlays reports for the rest of the test, which decides
        // whether the switch opens a window or a confirm dialog.
        ShadowSettings.setCanDrawOverlays(overlayPermission);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.tab_home));
    }

    private static void idle() {
        // Advances the main looper clock by 100 ms and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private String label(int id) {
        return this.<TextView>view(id).getText().toString();
    }

    private static WindowManager.LayoutParams window(String tag) {
        // The overlay's position, size and alpha are read from the window manager layout params on
        // the root of the float view.
        return (WindowManager.LayoutParams) EasyFloat.getFloatView(tag).getRootView().getLayoutParams();
    }

    private static boolean shown(String tag) {
        // A window counts as shown only when EasyFloat marks it shown and its root view is also
        // VISIBLE, so a window that is registered but hidden counts as not shown.
        return EasyFloat.getConfig(tag) != null && EasyFloat.getConfig(tag).isShow()
                && EasyFloat.getFloatView(tag).getRootView().getVisibility() == View.VISIBLE;
    }

    private static int iconOf(ImageView image) {
        // Uses the resource id the drawable was created from, so icons are compared by id rather
        // than by pixels.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static ImageView crosshair() {
        return EasyFloat.getFloatView(LITTLE).findViewById(R.id.iv_center);
    }

    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event at x and y relative to the view, with no meta state and zero
        // duration.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    /** Presses a slider and drags it to the fraction of its track, keeping the finger down. */
    private SeekBar drag(int id, float fraction) {
        SeekBar bar = view(id);
        // Maps a fraction to a point on the track between the paddings; example: width 500,
        // paddings of 20 each and fraction 0.2 give x = 20 + 0.2 * 460 = 112.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        float y = bar.getHeight() / 2f;
        // The press lands one pixel past the left padding, near progress zero, so the move is what
        // sets the final progress.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getPaddingLeft() + 1, y);
        touch(bar, MotionEvent.ACTION_MOVE, x, y);
        return bar;
    }

    private static void release(SeekBar bar) {
        // The finger lifts exactly where the current progress sits, so the release saves the value
        // without changing it.
        touch(bar, MotionEvent.ACTION_UP, bar.getPaddingLeft()
                + (float) bar.getProgress() / bar.getMax() * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()),
                bar.getHeight() / 2f);
    }

    @Test
    public void switchShowsCrosshairWithSavedLookAndHidesIt() {
        SPUtils sp = SPUtils.getInstance();
        sp.put("key_floating_btn_type", 3);
        sp.put("key_floating_btn_size", 80);
        sp.put("key_floating_btn_alpha", 40);
        sp.put("key_floating_btn_location_x", 10);
        sp.put("key_floating_btn_location_y", 20);
        // The saved look is put before start, so the window is built from it: type 3 selects
        // ic_crosshair_3, size 80 gives an 80 by 80 window, alpha 40 becomes 0.4, and the location
        // becomes the window's x and y.
        start(true);
        assertEquals("开启准星", label(R.id.tv_switch));

        click(view(R.id.tv_switch));
        assertTrue(shown(LITTLE));
        assertEquals(R.drawable.ic_crosshair_3, iconOf(crosshair()));
        WindowManager.LayoutParams params = window(LITTLE);
        // The application overlay window type is only usable with the overlay permission granted
        // by start(true).
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
        assertEquals(80, params.width);
        assertEquals(80, params.height);
        assertEquals(0.4f, params.alpha, 0.001f);
        assertEquals(10, params.x);
        assertEquals(20, params.y);
        assertEquals("关闭准星", label(R.id.tv_switch));

        click(view(R.id.tv_switch));
        assertFalse(shown(LITTLE));
        assertEquals("开启准星", label(R.id.tv_switch));
    }

    @Test
    public void withoutPermissionConfirmDialogComesFirstCancelKeepsWindowClosedAndConfirmAsksForIt() {
        start(false);
        click(view(R.id.tv_switch));
        // With overlays refused, the switch opens a confirm dialog instead of a window.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("开启准星功能，需要您授权悬浮窗权限。",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        // Cancelling leaves no crosshair window registered at all, not just a hidden one.
        assertNull(EasyFloat.getFloatView(LITTLE));
        assertEquals("开启准星", label(R.id.tv_switch));

        // Confirming, for the crosshair and for the menu, sends the user to the overlay permission page.
        for (int button : new int[]{R.id.tv_switch, R.id.tv_open_menu}) {
            click(view(button));
            click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        }
    }

    @Test
    public void slidersMoveResizeFadeAndSaveOnReleaseAndResetRestoresDefaults() {
        start(true);
        click(view(R.id.tv_switch));
        SPUtils sp = SPUtils.getInstance();

        SeekBar bar = drag(R.id.seekbar_01, 0.2f);
        // While the finger is still down, the window already follows the slider, but the
        // preference keeps its old value; only the release saves it.
        assertEquals(bar.getProgress(), window(LITTLE).x);
        assertNotEquals(bar.getProgress(), sp.getInt("key_floating_btn_location_x"));
        release(bar);
        assertEquals(bar.getProgress(), sp.getInt("key_floating_btn_location_x"));

        bar = drag(R.id.seekbar_02, 0.3f);
        assertEquals(bar.getProgress(), window(LITTLE).y);
        release(bar);
        assertEquals(bar.getProgress(), sp.getInt("key_floating_btn_location_y"));

        bar = drag(R.id.seekbar_03, 0.9f);
        // The size slider sets both width and height, keeping the crosshair square.
        assertEquals(bar.getProgress(), window(LITTLE).width);
        assertEquals(bar.getProgress(), window(LITTLE).height);
        release(bar);
        int size = bar.getProgress();
        assertEquals(size, sp.getInt("key_floating_btn_size"));
        // The position limits shrink by the new size.
        assertEquals(ScreenUtils.getScreenWidth() - size, this.<SeekBar>view(R.id.seekbar_01).getMax());

        bar = drag(R.id.seekbar_04, 0.3f);
        // Alpha is stored as a percentage: progress 30 gives a window alpha of 0.3.
        assertEquals(bar.getProgress() / 100f, window(LITTLE).alpha, 0.001f);
        release(bar);
        assertEquals(bar.getProgress(), sp.getInt("key_floating_btn_alpha"));

        // A non-default type is saved first, so the reset can be seen putting type 1 back.
        sp.put("key_floating_btn_type", 5);
        click(view(R.id.tv_reset));
        // After a reset the defaults are type 1, size 50 dp in pixels, alpha 100 and a position at
        // half the screen width and height. They must appear in the preferences, the window, the
        // sliders and both icons.
        int defaultSize = SizeUtils.dp2px(50);
        int x = ScreenUtils.getScreenWidth() / 2;
        int y = ScreenUtils.getScreenHeight() / 2;
        assertEquals(1, sp.getInt("key_floating_btn_type"));
        assertEquals(defaultSize, sp.getInt("key_floating_btn_size"));
        assertEquals(100, sp.getInt("key_floating_btn_alpha"));
        assertEquals(x, sp.getInt("key_floating_btn_location_x"));
        assertEquals(y, sp.getInt("key_floating_btn_location_y"));
        WindowManager.LayoutParams params = window(LITTLE);
        assertEquals(x, params.x);
        assertEquals(y, params.y);
        assertEquals(defaultSize, params.width);
        assertEquals(1f, params.alpha, 0.001f);
        assertEquals(x, this.<SeekBar>view(R.id.seekbar_01).getProgress());
        assertEquals(defaultSize, this.<SeekBar>view(R.id.seekbar_03).getProgress());
        assertEquals(R.drawable.ic_crosshair_1, iconOf(view(R.id.iv_zx)));
        assertEquals(R.drawable.ic_crosshair_1, iconOf(crosshair()));
    }

    @Test
    public void draggingTheCrosshairMovesTheSliders() {
        start(true);
        click(view(R.id.tv_switch));
        View frame = EasyFloat.getFloatView(LITTLE).getRootView();
        int x = window(LITTLE).x;
        int y = window(LITTLE).y;
        // The window moves by the finger's offset between the down and the move events, 30 right
        // and 40 down, and the x and y sliders follow the new window position.
        touch(frame, MotionEvent.ACTION_DOWN, 5, 5);
        touch(frame, MotionEvent.ACTION_MOVE, 35, 45);
        touch(frame, MotionEvent.ACTION_UP, 35, 45);
        assertEquals(x + 30, window(LITTLE).x);
        assertEquals(y + 40, window(LITTLE).y);
        assertEquals(x + 30, this.<SeekBar>view(R.id.seekbar_01).getProgress());
        assertEquals(y + 40, this.<SeekBar>view(R.id.seekbar_02).getProgress());
    }

    @Test
    public void iconDialogHighlightsTappedIconAndConfirmSavesIt() {
        start(true);
        click(view(R.id.tv_switch));
        click(view(R.id.tv_switch_change));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_list_icon);
        // The icon list offers eight choices; only the first four rows are checked for
        // highlighting.
        assertEquals(8, list.getAdapter().getItemCount());

        // Position 2 is the third icon, which is why confirming saves type 3: types count from 1,
        // as the reset's type 1 with ic_crosshair_1 also shows.
        click(list.findViewHolderForAdapterPosition(2).itemView);
        int selected = activity.getColor(R.color.float_accent);
        for (int i = 0; i < 4; i++) {
            View bg = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_bg);
            int colour = ((GradientDrawable) bg.getBackground()).getColor().getDefaultColor();
            // Only the tapped row has the accent colour as its background.
            assertEquals(i == 2, colour == selected);
        }

        click(dialog.findViewById(R.id.tv_right));
        assertFalse(dialog.isShowing());
        assertEquals(3, SPUtils.getInstance().getInt("key_floating_btn_type"));
        assertEquals(R.drawable.ic_crosshair_3, iconOf(view(R.id.iv_zx)));
        assertEquals(R.drawable.ic_crosshair_3, iconOf(crosshair()));
    }

    @Test
    public void floatingMenuMovesAndResizesCrosshairThroughSlidersAndHides() {
        start(true);
        click(view(R.id.tv_switch));
        click(view(R.id.tv_open_menu));
        // Opening the menu hides the crosshair window and resets the crosshair switch label.
        assertTrue(shown(MENU));
        assertFalse(shown(LITTLE));
        assertEquals("关闭悬浮菜单", label(R.id.tv_open_menu));
        assertEquals("开启准星", label(R.id.tv_switch));

        View menu = EasyFloat.getFloatView(MENU);
        SeekBar xBar = view(R.id.seekbar_01);
        SeekBar yBar = view(R.id.seekbar_02);
        SeekBar sizeBar = view(R.id.seekbar_03);
        int x = xBar.getProgress();
        int y = yBar.getProgress();
        int size = sizeBar.getProgress();
        // Each row gives a menu button and the offsets from the starting x, y and size expected
        // after clicking it, not from the previous step: iv_01 moves up 10 and iv_05 moves back
        // down, iv_02 moves left 10 and iv_04 back right, iv_06 grows by 10 and iv_07 shrinks
        // back.
        int[][] steps = {{R.id.iv_01, 0, -10, 0}, {R.id.iv_05, 0, 0, 0}, {R.id.iv_02, -10, 0, 0},
                {R.id.iv_04, 0, 0, 0}, {R.id.iv_06, 0, 0, 10}, {R.id.iv_07, 0, 0, 0}};
        for (int[] step : steps) {
            click(menu.findViewById(step[0]));
            assertEquals(x + step[1], xBar.getProgress());
            assertEquals(y + step[2], yBar.getProgress());
            assertEquals(size + step[3], sizeBar.getProgress());
            // The crosshair window keeps tracking the sliders after every button, even while it is
            // hidden behind the menu.
            assertEquals(xBar.getProgress(), window(LITTLE).x);
            assertEquals(yBar.getProgress(), window(LITTLE).y);
            assertEquals(sizeBar.getProgress(), window(LITTLE).width);
        }

        // A non-default alpha makes the reset visible: after iv_01 moves up, iv_03 must put y back
        // to half the screen height and alpha back to 100.
        SPUtils.getInstance().put("key_floating_btn_alpha", 30);
        click(menu.findViewById(R.id.iv_01));
        click(menu.findViewById(R.id.iv_03));
        assertEquals(ScreenUtils.getScreenHeight() / 2, yBar.getProgress());
        assertEquals(100, SPUtils.getInstance().getInt("key_floating_btn_alpha"));
        assertEquals(ScreenUtils.getScreenHeight() / 2, window(LITTLE).y);

        // iv_08 closes the menu and restores its label, but keeps the crosshair window registered.
        click(menu.findViewById(R.id.iv_08));
        assertFalse(shown(MENU));
        assertEquals("打开悬浮菜单", label(R.id.tv_open_menu));
        assertNotNull(EasyFloat.getFloatView(LITTLE));
    }
}
