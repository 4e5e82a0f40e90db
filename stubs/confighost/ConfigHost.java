/*
 * Stand-in for the remote config host, which can't be had here. It serves the config document,
 * stubs/config.json unless another is put in its place, over HTTP on this machine at the address
 * that the app's config_url setting names (http://localhost:8931/config.json).
 */
package confighost;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class ConfigHost {
    public static final int PORT = 8931;

    /** The document served at /config.json. */
    public static volatile String document;

    private static HttpServer server;

    private ConfigHost() {
    }

    /** Starts serving stubs/config.json (run from the project folder), once per process. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        document = new String(Files.readAllBytes(Paths.get("stubs", "config.json")), StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/config.json", exchange -> {
            byte[] body = document.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }
}
