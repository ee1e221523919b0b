// Stand-in for the LAN scanner library (lan.scanner): scan() probes the /24 of the local address named by the
// system property lan.scanner.address (default 127.0.0.1; never a real LAN or public range here) on a
// background thread. A host counts as found when a TCP connect to one of the ports in lan.scanner.ports
// succeeds within lan.scanner.connect.timeout.ms; the whole scan stops after lan.scanner.deadline.ms.
// Callbacks arrive on background threads. Found devices carry no name (no reverse lookup is made).
package lan.scanner.core;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import lan.scanner.core.bean.DeviceInfo;

public final class DeviceScanner {
    public static final String ADDRESS_PROPERTY = "lan.scanner.address";
    public static final String PORTS_PROPERTY = "lan.scanner.ports";
    private static final int MAX_HOSTS = 254;
    private static final int MAX_PORTS = 8;
    private static final DeviceScanner INSTANCE = new DeviceScanner();

    public interface ScanCallback {
        void onDeviceFound(DeviceInfo device);

        void onScanFinished(ArrayList<DeviceInfo> devices);
    }

    private DeviceScanner() {
    }

    public static DeviceScanner getInstance() {
        return INSTANCE;
    }

    public void scan(ScanCallback callback) {
        String address = System.getProperty(ADDRESS_PROPERTY, "127.0.0.1");
        String prefix = address.substring(0, address.lastIndexOf('.') + 1);
        String[] portList = System.getProperty(PORTS_PROPERTY, "80,443,22,445").split(",");
        int ports = Math.min(portList.length, MAX_PORTS);
        int connectTimeout = Integer.getInteger("lan.scanner.connect.timeout.ms", 200);
        long deadline = System.currentTimeMillis() + Long.getLong("lan.scanner.deadline.ms", 10000L);
        new Thread(() -> {
            ArrayList<DeviceInfo> found = new ArrayList<>();
            ExecutorService pool = Executors.newFixedThreadPool(16);
            boolean[] finished = {false};
            for (int host = 1; host <= MAX_HOSTS; host++) {
                String ip = prefix + host;
                pool.execute(() -> {
                    for (int i = 0; i < ports && System.currentTimeMillis() < deadline; i++) {
                        try (Socket socket = new Socket()) {
                            socket.connect(new InetSocketAddress(ip, Integer.parseInt(portList[i].trim())), connectTimeout);
                        } catch (Exception e) {
                            continue;
                        }
                        DeviceInfo device = new DeviceInfo(ip, null);
                        // Under the lock, so no device is reported after onScanFinished.
                        synchronized (found) {
                            if (!finished[0]) {
                                found.add(device);
                                callback.onDeviceFound(device);
                            }
                        }
                        return;
                    }
                });
            }
            pool.shutdown();
            try {
                pool.awaitTermination(Math.max(0, deadline - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
            } catch (InterruptedException ignored) {
            }
            pool.shutdownNow();
            synchronized (found) {
                finished[0] = true;
                callback.onScanFinished(new ArrayList<>(found));
            }
        }, "lan-scanner").start();
    }
}
