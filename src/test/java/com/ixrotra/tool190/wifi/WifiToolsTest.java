/*
 * Tests the Wi-Fi tools reached from the tools tab: signal detection, the network connect list,
 * the LAN device scan and the router check. setUp grants both location permissions and points
 * lan.scanner.address at loopback; the LAN tests add lan.scanner.ports naming local ServerSockets,
 * and tearDown clears both properties. A test fakes the current connection with joinWifi and the
 * nearby networks with shadow scan results, opens the tool through openTool, then drives the UI.
 * It uses waitFor for work that finishes off the main thread. Dialog fragments are found by their
 * tags, two spaces and 11.
 */
package com.ixrotra.tool190.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.ixrotra.tool190.ui.mime.main.MainActivity;
import com.tfxzm.wdp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** Tools tab, Wi-Fi tools: signal detection, connect, LAN devices and router check. */
@RunWith(RobolectricTestRunner.class)
public class WifiToolsTest {
    private Application app;
    private WifiManager wifi;
    private ConnectivityManager cm;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both location permissions are granted up front, in every test.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Scans target the loopback address; the LAN tests add the ports.
        System.setProperty("lan.scanner.address", "127.0.0.1");
    }

    @After
    public void tearDown() {
        System.clearProperty("lan.scanner.address");
        // Cleared even in tests that never set it; clearing an absent property does nothing.
        System.clearProperty("lan.scanner.ports");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 10 s of wall-clock time. Sleeping before each idle gives other threads
        // time to post their results before the looper is drained.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            idle();
        }
        // Fails without a message if the condition still does not hold at the deadline.
        assertTrue(condition.getAsBoolean());
    }

    /** Joins the Wi-Fi network ssid (the platform reports it quoted) with an active Wi-Fi transport. */
    private void joinWifi(String ssid, int rssi) {
        // Robolectric builds the WifiInfo, and its SSID and RSSI are set through its shadow.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setRssi(rssi);
        shadowOf(wifi).setConnectionInfo(info);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Attaches a Wi-Fi transport to the current active network, so capability queries on that
        // network report Wi-Fi.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static ScanResult scan(String ssid, String capabilities) {
        // Only SSID and capabilities are set; every other field keeps its default.
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.capabilities = capabilities;
        return r;
    }

    /** Opens the tools tab of the main screen, clicks the tool and starts the screen it asks for. */
    private Activity openTool(int toolId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_tools).performClick();
        idle();
        main.findViewById(toolId).performClick();
        // A null intent here means the tool click started nothing.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        try {
            // The screen class comes from the intent, so callers pass only the tool id; asSubclass
            // fails if the class is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Runs work the new screen posted while starting, before the caller reads its views.
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean dialogShowing(Activity a, String tag) {
        // Looks up the tag in the platform FragmentManager. It returns false unless the fragment
        // exists, its dialog has been created, and that dialog is showing.
        DialogFragment d = (DialogFragment) a.getFragmentManager().findFragmentByTag(tag);
        return d != null && d.getDialog() != null && d.getDialog().isShowing();
    }

    private static View row(RecyclerView list, int position) {
        // An exact 1080 by 1920 measure and layout make the list bind rows. If no row is bound at
        // the position, findViewHolderForAdapterPosition returns null and this line throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickRow(RecyclerView list, int position) {
        // Idles after the click so that work the click posted gets to run.
        row(list, position).performClick();
        idle();
    }

    @Test
    public void signalDetectionShowsSsidThenRssiAfterTwoSeconds() throws Exception {
        joinWifi("Home", -55);
        Activity a = openTool(R.id.iv_xhjc);
        // The label shows the SSID passed to joinWifi.
        assertEquals("Home", text(a, R.id.tv_wifi));

        a.findViewById(R.id.tv_start).performClick();
        idle();
        // Tapping start shows the dialog tagged with two spaces.
        assertTrue(dialogShowing(a, "  "));
        // RSSI -55 is shown as 55, and the view's private progress field holds the same value.
        waitFor(() -> "55".equals(text(a, R.id.tv_num)));
        assertEquals(55f, (float) ReflectionHelpers.getField(a.findViewById(R.id.wifi_view), "progress"), 0f);
        assertEquals("检测完成，点击重新检测", ShadowToast.getTextOfLatestToast());
        assertEquals("重新检测", text(a, R.id.tv_start));
        // One more idle lets the dialog's dismissal go through.
        idle();
        assertFalse(dialogShowing(a, "  "));
    }

    @Test
    public void signalDetectionWithoutWifiClosesDialogAndAsksToConnect() throws Exception {
        // There is no joinWifi call, so this screen has no Wi-Fi connection.
        Activity a = openTool(R.id.iv_xhjc);
        a.findViewById(R.id.tv_start).performClick();
        idle();
        assertFalse(dialogShowing(a, "  "));
        assertEquals("请连接WiFi", ShadowToast.getTextOfLatestToast());
        // The signal reading stays at its placeholder.
        assertEquals("--", text(a, R.id.tv_num));

        // Connected now: the next tap on the same screen shows the dialog again.
        joinWifi("Home", -60);
        a.findViewById(R.id.tv_start).performClick();
        idle();
        assertTrue(dialogShowing(a, "  "));
        // A reading of -60 is shown as 60.
        waitFor(() -> "60".equals(text(a, R.id.tv_num)));
    }

    private RecyclerView openConnectList() {
        joinWifi("Home", -50);
        // Four results are set up: Home, which is the current network; one with an empty SSID;
        // Cafe, with spaces around its only flag; and the secured Office.
        shadowOf(wifi).setScanResults(Arrays.asList(scan("Home", "[WPA2-PSK-CCMP][ESS]"), scan("", "[ESS]"),
                scan("Cafe", " [ESS] "), scan("Office", "[WPA2-PSK-CCMP][ESS]")));
        Activity a = openTool(R.id.iv_ljwifi);
        RecyclerView list = a.findViewById(R.id.recycler);
        assertEquals("Home", text(a, R.id.tv_wifi));
        // Only two rows remain, Cafe at 0 and Office at 1, as the clicks in the tests show: the
        // current network and the blank SSID are left out.
        assertEquals(2, list.getAdapter().getItemCount());
        return list;
    }

    private ConnectivityManager.NetworkCallback lastRequest() {
        ArrayList<ConnectivityManager.NetworkCallback> callbacks = new ArrayList<>(shadowOf(cm).getNetworkCallbacks());
        // Exactly one network request is registered, and the test then drives it by hand.
        assertEquals(1, callbacks.size());
        return callbacks.get(0);
    }

    @Test
    public void connectOpenNetworkWithoutPasswordAndShowItAsCurrent() {
        RecyclerView list = openConnectList();
        Activity a = (Activity) list.getContext();
        clickRow(list, 0);
        // Cafe's flags show no encryption even with the spaces around them, so no password popup
        // opens and the connecting dialog tagged 11 shows at once.
        assertNull(shadowOf(app).getLatestPopupWindow());
        assertTrue(dialogShowing(a, "11"));

        // Reporting network 7 as available simulates a successful join.
        lastRequest().onAvailable(ShadowNetwork.newInstance(7));
        idle();
        assertEquals("Cafe", text(a, R.id.tv_wifi));
        // The list shrinks to one row, and the dialog closes.
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(dialogShowing(a, "11"));

        // Closing the screen stops it listening for scan results.
        Intent scanned = new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // While the screen is open, exactly one receiver listens for scan results; destroying the
        // screen unregisters it.
        assertEquals(1, shadowOf(app).getReceiversForIntent(scanned).size());
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
        assertTrue(shadowOf(app).getReceiversForIntent(scanned).isEmpty());
    }

    @Test
    public void securedNetworkChecksPasswordThenReportsFailure() {
        RecyclerView list = openConnectList();
        Activity a = (Activity) list.getContext();
        // Row 1 is the secured Office, which opens the password popup instead.
        clickRow(list, 1);
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View content = pop.getContentView();
        assertEquals("Office", ((TextView) content.findViewById(R.id.wifi_ssid)).getText().toString());
        EditText pwd = content.findViewById(R.id.et_pwd);
        // Three inputs are rejected: 7 characters, 64 characters, and one containing a tab. Each
        // shows its own toast and registers no network request.
        String[][] cases = {{"1234567", "密码不能少于8位"}, {new String(new char[64]).replace('\0', 'a'), "密码不能超过63位"},
                {"pass\tword1", "只能包含字母、数字和标点符号"}};
        for (String[] c : cases) {
            pwd.setText(c[0]);
            content.findViewById(R.id.ok).performClick();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
        }
        // 11 characters including a space and an exclamation mark pass, so spaces and punctuation
        // are accepted.
        pwd.setText("pass word!8");
        content.findViewById(R.id.ok).performClick();
        idle();
        assertFalse(pop.isShowing());
        assertTrue(dialogShowing(a, "11"));

        // Reporting no network simulates a timeout: a toast appears, the label stays Home, the
        // list keeps its two rows, and the dialog closes.
        lastRequest().onUnavailable();
        idle();
        assertEquals("连接超时,请重新连接", ShadowToast.getTextOfLatestToast());
        assertEquals("Home", text(a, R.id.tv_wifi));
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(dialogShowing(a, "11"));
    }

    @Test
    public void lanDevicesListsFoundDevicesAndRescans() throws Exception {
        joinWifi("Home", -50);
        // Two listeners on different loopback addresses, each on a system-chosen port;
        // try-with-resources closes both at the end.
        try (ServerSocket first = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
             ServerSocket second = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.2"))) {
            // At first only the first port is scanned, on the address set in setUp, so one device
            // is found.
            System.setProperty("lan.scanner.ports", first.getLocalPort() + "");
            Activity a = openTool(R.id.iv_sblj);
            assertEquals("Home", text(a, R.id.tv_wifi));
            waitFor(() -> "重新查询".equals(text(a, R.id.tv_start)));
            RecyclerView list = a.findViewById(R.id.ry_device);
            assertEquals("当前连接设备:1台", text(a, R.id.connect_number));
            assertEquals(1, list.getAdapter().getItemCount());
            View row = row(list, 0);
            assertEquals("127.0.0.1", ((TextView) row.findViewById(R.id.tv_ip)).getText().toString());
            assertEquals("未知", ((TextView) row.findViewById(R.id.device_name)).getText().toString());

            // Listing both ports makes the rescan report two devices.
            System.setProperty("lan.scanner.ports", first.getLocalPort() + "," + second.getLocalPort());
            ((TextView) a.findViewById(R.id.tv_start)).setText("");
            // The label was blanked just before this click, so the wait below passes only once
            // this rescan has set the label back.
            a.findViewById(R.id.tv_start).performClick();
            // Home before the scan ends: its result is handled after the screen saved its state.
            Instrumentation home = InstrumentationRegistry.getInstrumentation();
            // Pause, stop and state saving all run while the scan is still going. Its result then
            // arrives after the state was saved and must still reach the views.
            home.callActivityOnPause(a);
            home.callActivityOnStop(a);
            home.callActivityOnSaveInstanceState(a, new Bundle());
            waitFor(() -> "重新查询".equals(text(a, R.id.tv_start)));
            assertEquals("当前连接设备:2台", text(a, R.id.connect_number));
            assertEquals(2, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void lanScanWithNothingListeningFindsNoDevice() throws Exception {
        // Binds a socket only to get a free port, then closes it at the end of the try, so nothing
        // listens on that port when the scan runs.
        try (ServerSocket closed = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            System.setProperty("lan.scanner.ports", closed.getLocalPort() + "");
        }
        // There is no joinWifi call here, yet the scan still completes and reports zero devices.
        Activity a = openTool(R.id.iv_sblj);
        waitFor(() -> "重新查询".equals(text(a, R.id.tv_start)));
        assertEquals("当前连接设备:0台", text(a, R.id.connect_number));
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.ry_device)).getAdapter().getItemCount());
    }

    @Test
    public void routerCheckReportsEncryptedOpenAndNoWifi() {
        Activity none = openTool(R.id.iv_lyq);
        // With no Wi-Fi connection, the result text asks to connect first, and tapping start opens
        // the system Wi-Fi settings.
        assertEquals("请先连接WiFi后再检测", text(none, R.id.tv_result));
        none.findViewById(R.id.tv_start).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(none).getNextStartedActivity().getAction());

        joinWifi("Home", -50);
        // Cafe has only [ESS], while Home also carries WPA2 and RSN flags, so the connected Home
        // counts as encrypted.
        shadowOf(wifi).setScanResults(Arrays.asList(scan("Cafe", "[ESS]"), scan("Home", "[WPA2-PSK-CCMP][RSN-PSK-CCMP][ESS]")));
        Activity secured = openTool(R.id.iv_lyq);
        assertEquals("Home", text(secured, R.id.tv_wifi));
        assertEquals("当前网络已加密，较为安全", text(secured, R.id.tv_result));

        // The scan results set earlier still apply; joined to Cafe, whose only flag is [ESS], the
        // check reports an open network.
        joinWifi("Cafe", -50);
        Activity open = openTool(R.id.iv_lyq);
        assertEquals("当前网络未加密，任何人都可以连接，存在安全风险", text(open, R.id.tv_result));
    }
}
