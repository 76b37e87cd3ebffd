package com.quavafen.template;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** A loopback HTTP server for tests and the app start, and a wait on the main looper. */
public final class LocalServer implements AutoCloseable {

    private final HttpServer server;

    public LocalServer() throws IOException {
        // Port 0 lets the system pick a free port; url() reports the port chosen.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.start();
    }

    /** Answers GET path with the status and body. */
    public LocalServer serve(String path, int status, byte[] body) {
        server.createContext(path, exchange -> {
            // A length of -1 tells HttpServer there is no body; 0 would mean a chunked body.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        return this;
    }

    public LocalServer serve(String path, String json) {
        return serve(path, 200, json.getBytes(StandardCharsets.UTF_8));
    }

    /** Serves every file of the folder under its own name. */
    public LocalServer serveFolder(File folder) throws IOException {
        // The folder must exist, because listFiles returns null otherwise.
        for (File file : folder.listFiles()) {
            serve("/" + file.getName(), 200, Files.readAllBytes(file.toPath()));
        }
        return this;
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        // stop(0) returns without waiting for exchanges still in progress.
        server.stop(0);
    }

    /** Runs the main looper until the condition holds; false after 10 s. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        // A wall-clock deadline 10 s from now.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // Idling runs the tasks posted to the main looper; without it the condition could
            // never change.
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep lets background threads, such as the server's, make progress.
            Thread.sleep(10);
        }
        return true;
    }
}
