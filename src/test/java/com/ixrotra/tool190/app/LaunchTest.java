/*
 * Robolectric test of the app's start. It builds the launcher activity, advances the main looper
 * by one second, and then builds the main activity from the intent the launcher started, checking
 * its tab labels and its first fragment. visibleTexts walks the view tree depth first, collecting
 * the text of visible, non-empty TextViews and skipping the whole subtree under any view that is
 * not VISIBLE. Native graphics mode lets the test draw the decor view into a bitmap with real
 * pixels and write it out as a PNG.
 */
package com.ixrotra.tool190.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrotra.tool190.ui.mime.launcher.LauncherActivity;
import com.ixrotra.tool190.ui.mime.main.MainActivity;
import com.ixrotra.tool190.ui.mime.main.fra.OneMainFragment;
import com.tfxzm.wdp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: the launcher hands over to the main screen with its four tabs. Run alone (see README)
 * it prints what is on screen and saves target/screenshot-main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    public void launcherOpensMainScreenWithFourTabs() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertTrue(visibleTexts(launcher.getWindow().getDecorView()).contains("自瞄瞄准器"));

        // Runs every main-looper task due within the next second; the assertions below expect the
        // launcher to have started the main screen and to be finishing by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // Building from the captured intent passes on any extras the launcher put in it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View root = main.getWindow().getDecorView();
        List<String> texts = visibleTexts(root);
        assertTrue(texts.containsAll(List.of("准星", "工具", "发现", "我的")));
        // The first fragment in the main container must be the first tab's page.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof OneMainFragment);

        System.out.println("On screen: " + texts);
        // The bitmap takes the decor view's laid-out size, so the view must already be measured
        // and laid out by setup.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory of the test run.
        File png = new File("target/screenshot-main.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // Both INVISIBLE and GONE views end the walk here, so none of their descendants' text is
        // collected.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
