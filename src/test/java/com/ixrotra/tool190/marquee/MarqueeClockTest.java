/*
 * Drives the marquee editor, the marquee display and the clock under Robolectric. Each screen is
 * reached by opening MainActivity, switching to the tools tab, clicking a tool and building the
 * activity named by the intent that click started. Colour choices are read back in two ways: from
 * the editor's ring views by reflection, and from the extras of the intent that btn_show starts.
 * For the display, a SurfaceView shadow hands out bitmap canvases and records them in a static
 * list, so the drawn text and its x positions can be inspected after real-time sleeps. tearDown
 * destroys the last started screen and empties that list.
 */
package com.ixrotra.tool190.marquee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.ixrotra.tool190.ui.mime.main.MainActivity;
import com.ixrotra.tool190.ui.tool.ClockActivity;
import com.ixrotra.tool190.ui.tool.MarqueeActivity;
import com.ixrotra.tool190.ui.tool.MarqueeEditActivity;
import com.ixrotra.tool190.widget.view.color.ColorPickerView;
import com.ixrotra.tool190.widget.view.color.ColorWheelView;
import com.ixrotra.tool190.widget.view.color.MarqueeView;
import com.ixrotra.tool190.widget.view.color.RingView;
import com.tfxzm.wdp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Tools tab: the LED marquee with its colour picker, and the clock. */
@RunWith(RobolectricTestRunner.class)
public class MarqueeClockTest {
    /**
     * Controller of the screen most recently built by start(). It is null if a test fails before
     * reaching start(), hence the null check in tearDown.
     */
    private ActivityController<? extends Activity> opened;

    /** Robolectric's surface gives no canvas; this one hands out canvases and keeps them. */
    @Implements(SurfaceView.class)
    public static class ShadowDrawnSurfaceView extends ShadowSurfaceView {
        /**
         * Canvases in the order they were locked, shared by every shadowed SurfaceView. lockCanvas
         * may run off the test thread, so adding and drawnTextX both lock on the list itself.
         */
        static final List<Canvas> FRAMES = new ArrayList<>();
        /**
         * Only lockCanvas is overridden; the rest of the holder keeps FakeSurfaceHolder's
         * behaviour, and each shadow instance gets its own holder.
         */
        private final SurfaceHolder holder = new FakeSurfaceHolder() {
            @Override
            public Canvas lockCanvas() {
                // A fresh 400 by 100 bitmap per lock keeps each frame's text history separate. The
                // centring check relies on the 400 px width, whose half is 200.
                Canvas canvas = new Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888));
                synchronized (FRAMES) {
                    FRAMES.add(canvas);
                }
                return canvas;
            }
        };

        /**
         * Robolectric calls this in place of SurfaceView.getHolder, so the marquee view receives
         * the recording holder.
         */
        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }
    }

    @After
    public void tearDown() {
        if (opened != null) {
            opened.pause().stop().destroy();
        }
        // Emptied after each test so that frames from one test never reach another test's
        // drawnTextX.
        ShadowDrawnSurfaceView.FRAMES.clear();
    }

    private static void idle() {
        // Runs only tasks already due on the paused main looper. It does not move the clock, which
        // is why delayed work needs idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the tools tab of the main screen, clicks the view and starts the screen it asks for. */
    private <T extends Activity> T openFromTools(int viewId, Class<T> expected) {
        // setup() takes MainActivity through create, start and resume so its views exist. This
        // controller is not kept, so tearDown never destroys it.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_tools).performClick();
        idle();
        main.findViewById(viewId).performClick();
        // getNextStartedActivity consumes the intent. If the click started nothing, it returns
        // null and start() fails with a NullPointerException.
        return start(shadowOf(main).getNextStartedActivity(), expected);
    }

    private <T extends Activity> T start(Intent intent, Class<T> expected) {
        // A wrong tool id fails here with a class-name mismatch, before the activity is built or
        // cast.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the intent hands its extras to the new activity, which is how the marquee
        // screen receives the editor's choices.
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        // Overwrites an earlier controller without destroying it, so a test that starts two
        // screens must end the first one itself.
        opened = controller;
        return controller.get();
    }

    private static PopupWindow openPicker(Activity edit, int ringId, String title) {
        edit.findViewById(ringId).performClick();
        // The picker is a PopupWindow, found as the application's latest popup, which is the one
        // the ring click just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The title is what tells the text-colour picker apart from the background-colour picker.
        assertEquals(title, ((TextView) popup.getContentView().findViewById(R.id.tv_title)).getText().toString());
        return popup;
    }

    private static int ringColor(Activity edit, int ringId) throws Exception {
        // Reads the private ringColor field, so renaming that field fails these tests with
        // NoSuchFieldException.
        Field f = RingView.class.getDeclaredField("ringColor");
        f.setAccessible(true);
        return f.getInt(edit.findViewById(ringId));
    }

    /** Fills the edit screen and presses btn_show; returns the intent it starts. */
    private static Intent show(Activity edit, String text, boolean scroll) {
        ((EditText) edit.findViewById(R.id.et_content)).setText(text);
        ((SeekBar) edit.findViewById(R.id.seek_bar)).setProgress(20);
        ((SeekBar) edit.findViewById(R.id.seek_bar_speed)).setProgress(40);
        ((Switch) edit.findViewById(R.id.st_scroll)).setChecked(scroll);
        // The two seek bars are set to 20 and 40 and the switch to the scroll flag before the
        // press. The extras asserted later depend on these values.
        edit.findViewById(R.id.btn_show).performClick();
        // Null when the press started nothing, as happens with empty content.
        return shadowOf(edit).getNextStartedActivity();
    }

    @Test
    public void marqueeEdit_checksTextPicksColoursAndSendsExtras() throws Exception {
        MarqueeEditActivity edit = openFromTools(R.id.iv_scdm, MarqueeEditActivity.class);
        // These are the default ring colours before any pick. The background one later reaches the
        // intent unchanged.
        assertEquals(0xFFFFE74A, ringColor(edit, R.id.text_color));
        assertEquals(0xFFFF7070, ringColor(edit, R.id.bg_color));

        // Empty content starts no screen and only shows a toast.
        assertNull(show(edit, "", true));
        assertEquals("请输入弹幕内容", ShadowToast.getTextOfLatestToast());

        // Text colour: the picker holds the wheel plus brightness and alpha bars; OK keeps the pick.
        PopupWindow popup = openPicker(edit, R.id.text_color, "文字颜色");
        ColorPickerView picker = popup.getContentView().findViewById(R.id.colorPickerView);
        // Relies on child order: wheel at 0, brightness bar at 1, alpha bar at 2. Reordering the
        // picker's children breaks these lookups.
        View wheel = picker.getChildAt(0);
        assertTrue(wheel instanceof ColorWheelView);
        SeekBar brightness = (SeekBar) picker.getChildAt(1);
        SeekBar alpha = (SeekBar) picker.getChildAt(2);
        assertEquals(View.VISIBLE, brightness.getVisibility());
        assertEquals(View.VISIBLE, alpha.getVisibility());
        assertEquals(0xFFFFE74A, picker.getColor());
        // Runs pending main-looper work before the touch, since the touch coordinates come from
        // the wheel's current width and height.
        idle();
        // Lifting the finger at the wheel's right rim picks full red.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, wheel.getWidth() - 1, wheel.getHeight() / 2f, 0));
        // The pick is taken from ACTION_UP alone, with no preceding down or move event.
        assertEquals(0xFFFF0000, picker.getColor());
        // A new layout at another size places the selector for the picked colour, not the initial one.
        wheel.layout(0, 0, wheel.getWidth() / 2, wheel.getHeight() / 2);
        assertEquals(0xFFFF0000, picker.getColor());
        alpha.setProgress(0x80);
        brightness.setProgress(0);
        // Brightness 0 blacks out the RGB bytes while alpha 0x80 stays in the top byte, giving
        // 0x80000000.
        assertEquals(0x80000000, picker.getColor());
        brightness.setProgress(255);
        // Back at 255 the red returns, so the picker keeps the picked hue apart from brightness
        // rather than recomputing it from the darkened colour.
        assertEquals(0x80FF0000, picker.getColor());
        popup.getContentView().findViewById(R.id.ok).performClick();
        assertFalse(popup.isShowing());
        // OK copies the whole ARGB value, alpha included, onto the ring.
        assertEquals(0x80FF0000, ringColor(edit, R.id.text_color));

        // Background colour: cancel leaves the ring as it was.
        popup = openPicker(edit, R.id.bg_color, "背景颜色");
        ((SeekBar) ((ColorPickerView) popup.getContentView().findViewById(R.id.colorPickerView)).getChildAt(2)).setProgress(0);
        // The alpha bar was set to 0 just before; cancel discards that change.
        popup.getContentView().findViewById(R.id.cancel).performClick();
        assertFalse(popup.isShowing());
        assertEquals(0xFFFF7070, ringColor(edit, R.id.bg_color));

        Intent intent = show(edit, "Hello", false);
        assertEquals(MarqueeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Hello", intent.getStringExtra("content"));
        // Progress 20 on seek_bar arrives as 40 dp converted to pixels, while speed progress 40
        // arrives as 40.
        assertEquals(SizeUtils.dp2px(40), intent.getIntExtra("textSize", -1));
        assertEquals(40, intent.getIntExtra("speed", -1));
        // The text colour keeps the half alpha picked earlier; the background stays at its default
        // because that pick was cancelled.
        assertEquals(0x80FF0000, intent.getIntExtra("textColor", 0));
        assertEquals(0xFFFF7070, intent.getIntExtra("bgColor", 0));
        // The default is true, so a missing extra fails just as a true value would.
        assertFalse(intent.getBooleanExtra("isScroll", true));
    }

    /**
     * Gathers the x of every drawText across all recorded frames, in lock order, and fails if any
     * drawn string is not the given text.
     */
    private static List<Float> drawnTextX(String text) {
        List<Float> xs = new ArrayList<>();
        synchronized (ShadowDrawnSurfaceView.FRAMES) {
            for (Canvas canvas : ShadowDrawnSurfaceView.FRAMES) {
                ShadowCanvas shadow = shadowOf(canvas);
                for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
                    assertEquals(text, shadow.getDrawnTextEvent(i).text);
                    xs.add(shadow.getDrawnTextEvent(i).x);
                }
            }
        }
        return xs;
    }

    @Test
    @Config(shadows = ShadowDrawnSurfaceView.class)
    public void marquee_scrollsOrStandsStillAndClosesOnDoubleTap() throws Exception {
        MarqueeEditActivity edit = openFromTools(R.id.iv_scdm, MarqueeEditActivity.class);
        // The editor is pressed twice, and each call pops the intent its own press started: one
        // scrolling, one standing still.
        Intent scrolling = show(edit, "Hello", true);
        Intent still = show(edit, "Hello", false);

        MarqueeActivity marquee = start(scrolling, MarqueeActivity.class);
        // Sleeps in real time instead of idling the looper, giving the marquee time to draw
        // several frames.
        Thread.sleep(400);
        List<Float> xs = drawnTextX("Hello");
        // At least three draws, plus a first x that differs from the last, show that the text
        // moved.
        assertTrue("frames drawn: " + xs.size(), xs.size() >= 3);
        assertNotEquals(xs.get(0), xs.get(xs.size() - 1));
        // This editor never changed its text colour, so the first frame's paint carries the
        // default.
        assertEquals(0xFFFFE74A, shadowOf(ShadowDrawnSurfaceView.FRAMES.get(0)).getDrawnTextEvent(0).paint.getColor());
        // The surface goes away, which ends the scroll thread, and comes back: the surface callbacks alone scroll again.
        MarqueeView scroller = marquee.findViewById(R.id.marquee_view);
        // The surface callbacks are called directly on the view to make the surface go away and
        // come back.
        scroller.surfaceDestroyed(scroller.getHolder());
        Thread.sleep(200);
        // Cleared after the pause so that only frames drawn after surfaceCreated are counted.
        ShadowDrawnSurfaceView.FRAMES.clear();
        scroller.surfaceCreated(scroller.getHolder());
        // 400 by 100 matches the bitmaps that lockCanvas hands out.
        scroller.surfaceChanged(scroller.getHolder(), 0, 400, 100);
        Thread.sleep(200);
        assertFalse(drawnTextX("Hello").isEmpty());
        // The scrolling screen is ended here because start() is about to replace the controller
        // tearDown would destroy. The sleep and the clear keep its last frames out of the next
        // check.
        opened.pause().stop().destroy();
        Thread.sleep(100);
        ShadowDrawnSurfaceView.FRAMES.clear();

        marquee = start(still, MarqueeActivity.class);
        // idleFor advances the main looper's clock by 600 ms and runs the delayed tasks; the sleep
        // then allows for drawing that is not done on the looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Thread.sleep(200);
        xs = drawnTextX("Hello");
        // When standing still, the text is drawn exactly once.
        assertEquals(1, xs.size());
        // Drawn once, centred on the 400 px canvas.
        int textWidth = (int) shadowOf(ShadowDrawnSurfaceView.FRAMES.get(0)).getDrawnTextEvent(0).paint.measureText("Hello");
        // Expected x is 200 minus half the truncated width, in integer arithmetic: a measured
        // width of 37.6 becomes 37, half of that is 18, so x is 182.
        assertEquals(200 - textWidth / 2, xs.get(0), 0.01f);
        MarqueeView view = marquee.findViewById(R.id.marquee_view);

        // One click does not close the screen; a second click, with no delay between, does.
        view.performClick();
        assertFalse(marquee.isFinishing());
        view.performClick();
        assertTrue(marquee.isFinishing());
    }

    @Test
    public void clock_opensInLandscapeWithTheCurrentTime() throws Exception {
        // Reads the orientation declared for ClockActivity from the package manager, not from a
        // running instance.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), ClockActivity.class), 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, info.screenOrientation);

        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        // before and after bracket the screen's creation; the shown time must match one of them,
        // which tolerates one second tick in between.
        long before = System.currentTimeMillis();
        ClockActivity clock = openFromTools(R.id.iv_hpsz, ClockActivity.class);
        String shown = ((TextView) clock.findViewById(R.id.tv_time)).getText().toString();
        long after = System.currentTimeMillis();
        assertTrue(shown, shown.equals(format.format(new Date(before))) || shown.equals(format.format(new Date(after))));
        // Only the first ten characters of tv_date are compared, in yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(after)),
                ((TextView) clock.findViewById(R.id.tv_date)).getText().toString().substring(0, 10));
    }
}
