/*
 * Runs the speed test on the tools tab against a SpeedTestServer listening on a free local port.
 * setUp starts the server and sets the speedlib system properties to its loopback address, its
 * port and a transfer size. It then builds MainActivity and switches to the tools tab. tearDown
 * stops the server, clears every property in PROPS, and closes and forgets the database singleton.
 * The tests cover four things: a full run's labels, dashboard and saved record; loss and jitter
 * against a ping responder that drops one request; the history screen with its delete; and the
 * Wi-Fi label's permission flow.
 */
package com.ixrotra.tool190.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.tool190.dao.MyDatabase;
import com.ixrotra.tool190.model.HistoryRecord;
import com.ixrotra.tool190.ui.mime.main.MainActivity;
import com.ixrotra.tool190.ui.speed.SpeedHistoryActivity;
import com.ixrotra.tool190.widget.view.SpeedDashboardView;
import com.tfxzm.wdp.R;
import com.tools.speedlib.server.SpeedTestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.List;

/** Tools tab: speed test, its history and the Wi-Fi label, against a local speed-test server. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest {
    /**
     * Every property any test may set. tearDown clears them all, including the ping port that only
     * one test sets, so no value carries into later tests in the same JVM.
     */
    private static final String[] PROPS = {"speedlib.server.host", "speedlib.server.port", "speedlib.ping.host",
            "speedlib.ping.port", "speedlib.bytes"};
    private SpeedTestServer server;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, and getPort reports which one it chose.
        server = SpeedTestServer.start(0);
        System.setProperty("speedlib.server.host", "127.0.0.1");
        System.setProperty("speedlib.server.port", String.valueOf(server.getPort()));
        System.setProperty("speedlib.ping.host", "127.0.0.1");
        // 262144 bytes is 256 KiB, given as a string like every system property value.
        System.setProperty("speedlib.bytes", "262144");
        // The properties are set before the screen is built, so anything reading them during
        // creation already sees the test server.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_tools).performClick();
        idle();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        for (String p : PROPS) {
            System.clearProperty(p);
        }
        // Closes the database and sets the private static instance to null, so the next test's
        // getInstance builds a new database instead of reusing this one.
        MyDatabase.getInstance(main).close();
        Field f = MyDatabase.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView text(int id) {
        // This method types findViewById's generic result as TextView; an id of any other view
        // kind fails with ClassCastException.
        return main.findViewById(id);
    }

    /** Clicks 开始测速 and runs the main looper until the button reads 重新测速 again. */
    private void runSpeedTest() throws Exception {
        TextView button = text(R.id.tv_start_speed);
        button.performClick();
        // Right after the click, the button already shows the running text and is disabled.
        assertEquals("正在测速...", button.getText().toString());
        assertFalse(button.isEnabled());
        // The deadline is 20 s of wall-clock time. Each pass drains the main looper so that
        // results posted from other threads reach the views, then sleeps briefly so those threads
        // can progress.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!"重新测速".contentEquals(button.getText()) && System.currentTimeMillis() < deadline) {
            idle();
            Thread.sleep(10);
        }
        // If the deadline passed, this fails and shows the button's last text.
        assertEquals("重新测速", button.getText().toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void speedTestShowsPingsAndSpeedsAndSavesOneRecord() throws Exception {
        SpeedDashboardView sdv = main.findViewById(R.id.sdv);
        runSpeedTest();
        // Advances the main looper's clock by 2 s so that delayed UI updates after the run have
        // executed before the labels are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(Double.parseDouble(text(R.id.tv_ping_time).getText().toString()) >= 0);
        // No ping was lost in this run; loss is shown with two decimals.
        assertEquals("0.00", text(R.id.tv_packet_loss).getText().toString());
        assertTrue(Float.parseFloat(text(R.id.tv_shake).getText().toString()) >= 0);
        float down = Float.parseFloat(text(R.id.tv_download_speed).getText().toString());
        assertTrue(down > 0);
        assertTrue(Float.parseFloat(text(R.id.tv_upload_speed).getText().toString()) > 0);
        Field value = SpeedDashboardView.class.getDeclaredField("currentValue");
        value.setAccessible(true);
        // The dashboard value is the download speed capped at 80: a speed of 95.3 shows 80, while
        // 12.4 shows 12.4.
        assertEquals(Math.min(down, 80f), value.getFloat(sdv), 0.01f);

        List<HistoryRecord> saved = MyDatabase.getInstance(main).getWifiDao().getAll();
        // One run saves exactly one record.
        assertEquals(1, saved.size());
        HistoryRecord r = saved.get(0);
        assertEquals(text(R.id.tv_ping_time).getText().toString(), r.getPing());
        // The record holds the label's number with a unit appended, so the test compares only the
        // prefix and the B/s ending.
        assertTrue(r.getDownload().startsWith(text(R.id.tv_download_speed).getText().toString()));
        assertTrue(r.getDownload().endsWith("B/s") && r.getUpdata().endsWith("B/s"));
        // Checks only the yyyy-MM-dd HH:mm:ss shape, not the time itself.
        assertTrue(r.getHistoryTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void lostPingCountsInLossOnlyAndEachRunCountsAfresh() throws Exception {
        // Answers each ping after 50 ms; in the first run the fourth is closed unanswered, which the stand-in
        // reports as "-1". The second run answers all eight.
        ServerSocket pings = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        // Set after setUp, so only this test uses a ping port; tearDown clears it along with the
        // other PROPS.
        System.setProperty("speedlib.ping.port", String.valueOf(pings.getLocalPort()));
        // Serves sixteen connections one at a time: eight per run across the two runs.
        Thread t = new Thread(() -> {
            for (int i = 0; i < 16; i++) {
                try (Socket s = pings.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                    // Reads the request headers up to the blank line before replying.
                    for (String line; (line = in.readLine()) != null && !line.isEmpty(); ) {
                        // request read
                    }
                    // Index 3, the first run's fourth ping, has its socket closed with no reply;
                    // every other connection is answered after 50 ms.
                    if (i != 3) {
                        Thread.sleep(50);
                        s.getOutputStream().write("HTTP/1.0 200 OK\r\n\r\n".getBytes());
                    }
                } catch (Exception e) {
                    // Any failure ends the thread, including accept throwing once the socket has
                    // been closed.
                    return;
                }
            }
        });
        t.start();
        try {
            runSpeedTest();
            // One of eight pings lost is 1 / 8 = 12.5 %, shown as 12.50.
            assertEquals("12.50", text(R.id.tv_packet_loss).getText().toString());
            // The jitter is the spread of the seven answered delays, all near 50 ms; the -1 is no delay.
            // Counted as one, the -1 alone would lift it above 16, whatever the load on this machine.
            assertTrue(Float.parseFloat(text(R.id.tv_shake).getText().toString()) < 15);
            // The second run uses the same screen; the responder carries on with indices 8 to 15,
            // all of which are answered.
            runSpeedTest();
        } finally {
            // Closing in finally unblocks a waiting accept even when an assertion failed, so the
            // thread does not outlive the test.
            pings.close();
        }
        // Loss is recomputed from the second run alone, so the first run's lost ping leaves no
        // trace.
        assertEquals("0.00", text(R.id.tv_packet_loss).getText().toString());
        assertTrue(Float.parseFloat(text(R.id.tv_shake).getText().toString()) < 15);
        // Each of the two runs saved one record.
        assertEquals(2, MyDatabase.getInstance(main).getWifiDao().getAll().size());
    }

    @Test
    public void historyListsRecordsAndDeleteRemovesFromDatabase() {
        // Inserted oldest first, so a newest-first order puts the fast record at the top.
        HistoryRecord slow = record("250", "1.00MB/s");
        HistoryRecord fast = record("35.5", "9.00MB/s");
        MyDatabase.getInstance(main).getWifiDao().insert(slow);
        MyDatabase.getInstance(main).getWifiDao().insert(fast);

        main.findViewById(R.id.tv_wifi_history).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SpeedHistoryActivity.class.getName(), intent.getComponent().getClassName());
        // setup() lays the list out, so rows 0 and 1 exist as children.
        Activity history = Robolectric.buildActivity(SpeedHistoryActivity.class, intent).setup().get();
        RecyclerView rv = history.findViewById(R.id.rv_history);
        assertEquals(2, rv.getAdapter().getItemCount());

        // Newest first: the 35.5 ms row is green, the 250 ms row red.
        TextView ping0 = rv.getChildAt(0).findViewById(R.id.ping);
        TextView ping1 = rv.getChildAt(1).findViewById(R.id.ping);
        // The stored ping is shown with ms appended.
        assertEquals("35.5ms", ping0.getText().toString());
        assertEquals(Color.parseColor("#57CD81"), ping0.getCurrentTextColor());
        assertEquals("250ms", ping1.getText().toString());
        assertEquals(Color.parseColor("#ED7572"), ping1.getCurrentTextColor());
        assertEquals("9.00MB/s", ((TextView) rv.getChildAt(0).findViewById(R.id.download)).getText().toString());

        // Deletes row 1, the slow record, then idles so that work posted by the delete runs.
        rv.getChildAt(1).findViewById(R.id.item_delete).performClick();
        idle();
        // The row is removed from both the adapter and the database, leaving only the fast record.
        assertEquals(1, rv.getAdapter().getItemCount());
        List<HistoryRecord> left = MyDatabase.getInstance(main).getWifiDao().getAll();
        assertEquals(1, left.size());
        assertEquals("35.5", left.get(0).getPing());
    }

    /**
     * Upload speed and time are fixed; only ping and download differ between records.
     */
    private static HistoryRecord record(String ping, String download) {
        HistoryRecord r = new HistoryRecord();
        r.setPing(ping);
        r.setDownload(download);
        r.setUpdata("2.00MB/s");
        r.setHistoryTime("2024-05-01 10:00:00");
        return r;
    }

    /** Taps the Wi-Fi label with Wi-Fi off and no location permission, confirms the popup, answers the system request. */
    private WifiManager tapWifiLabelAndAnswer(boolean grant) {
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is switched off first, so the later check proves that the tap turned it on.
        wm.setWifiEnabled(false);
        // The SSID is supplied as raw bytes, with no quotes.
        shadowOf(wm).setConnectionInfo(new WifiInfo.Builder().setSsid("HomeNet".getBytes()).build());
        text(R.id.tv_wifi).performClick();
        idle();
        // Wi-Fi is already on once the tap is handled, before any permission answer.
        assertTrue(wm.isWifiEnabled());

        // With location not granted, the tap first shows an explanatory dialog.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull(popup);
        // Fine and coarse location share one prompt, shown once.
        String message = ((TextView) popup.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message.contains("定位权限"));
        // Equal first and last positions mean the phrase appears exactly once.
        assertEquals(message.indexOf("定位权限"), message.lastIndexOf("定位权限"));
        ((AlertDialog) popup).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The system permission request made after the positive button was pressed.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        int answer = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        // A grant is also recorded on the application, so permission checks made afterwards see
        // it.
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Gives one answer per requested permission, all of them the same.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, answer);
        // Delivers the answer by calling the activity's callback directly with the captured
        // request code.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
        return wm;
    }

    @Test
    public void wifiLabelTurnsWifiOnAndShowsSsidWithoutQuotes() {
        tapWifiLabelAndAnswer(true);
        // The label shows the SSID exactly as given, without quotes.
        assertEquals("HomeNet", text(R.id.tv_wifi).getText().toString());
    }

    @Test
    public void wifiLabelRefusedPermissionAsksToAllowIt() {
        // Read before the tap so the test can show that a refusal leaves the label unchanged.
        String before = text(R.id.tv_wifi).getText().toString();
        tapWifiLabelAndAnswer(false);
        assertEquals("请打开权限", ShadowToast.getTextOfLatestToast());
        assertEquals(before, text(R.id.tv_wifi).getText().toString());
    }
}
