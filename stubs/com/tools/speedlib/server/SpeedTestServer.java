// Stand-in for the speed-test server the speedlib library measures against. GET /download?bytes=N answers N bytes,
// POST /upload reads and drops the body, HEAD or GET /ping answers at once. Run it with
// `java com.tools.speedlib.server.SpeedTestServer [port]` (default 8790) or start(port) from a test (0 = any free port).
package com.tools.speedlib.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SpeedTestServer {
    private static final long MAX_BYTES = 64L << 20;
    private final HttpServer server;
    private final ExecutorService executor;

    private SpeedTestServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 16);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "speed-test-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/ping", ex -> reply(ex, 200, -1));
        server.createContext("/download", this::download);
        server.createContext("/upload", this::upload);
    }

    public static SpeedTestServer start(int port) throws IOException {
        SpeedTestServer s = new SpeedTestServer(port);
        s.server.start();
        return s;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void download(HttpExchange ex) throws IOException {
        long n = 0;
        String q = ex.getRequestURI().getQuery();
        if (q != null && q.startsWith("bytes=")) {
            try {
                n = Math.min(MAX_BYTES, Math.max(0, Long.parseLong(q.substring(6))));
            } catch (NumberFormatException ignored) {
                reply(ex, 400, -1);
                return;
            }
        }
        ex.sendResponseHeaders(200, n == 0 ? -1 : n);
        byte[] buf = new byte[64 * 1024];
        try (OutputStream out = ex.getResponseBody()) {
            for (long left = n; left > 0; left -= buf.length) {
                out.write(buf, 0, (int) Math.min(buf.length, left));
            }
        }
    }

    private void upload(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            reply(ex, 405, -1);
            return;
        }
        byte[] buf = new byte[64 * 1024];
        try (InputStream in = ex.getRequestBody()) {
            while (in.read(buf) > 0) {
                // dropped
            }
        }
        reply(ex, 200, -1);
    }

    private static void reply(HttpExchange ex, int code, long length) throws IOException {
        ex.sendResponseHeaders(code, length);
        ex.close();
    }

    public static void main(String[] args) throws IOException {
        SpeedTestServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8790);
        System.out.println("speed-test server on 127.0.0.1:" + s.getPort());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            s.stop();
        }
    }
}
