package com.milanor.traffichk;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the Transport Department's data servers: answers each request with the file under
 * a folder that has the request's path (query left out), or 404. start() makes it the JVM's HTTP
 * proxy on loopback, so the app's own http:// feed and image addresses reach it unchanged.
 */
public final class FeedServer {

    private final HttpServer server;

    private FeedServer(HttpServer server) {
        this.server = server;
    }

    public static FeedServer start(final Path root) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            byte[] body = file.startsWith(root) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                String name = file.getFileName().toString().toLowerCase();
                exchange.getResponseHeaders().set("Content-Type", name.endsWith(".xml") ? "text/xml; charset=utf-8"
                        : name.endsWith(".png") ? "image/png" : "image/jpeg");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", server.getAddress().getAddress().getHostAddress());
        System.setProperty("http.proxyPort", Integer.toString(server.getAddress().getPort()));
        return new FeedServer(server);
    }

    /** The feeds shipped for the start and the tests. */
    public static Path sampleFeeds() {
        return Path.of("stubs", "feeds").toAbsolutePath();
    }

    /** Stops answering: the proxy setting stays, so requests fail as with no connection. */
    public void stop() {
        server.stop(0);
    }
}
