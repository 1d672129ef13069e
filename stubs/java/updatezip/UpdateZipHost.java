package updatezip;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Stand-in for the host the page names in updateWebFile's url (the update-zip download server, not
 * in the tree): a small HTTP server on 127.0.0.1 that answers GET for each file put on it with its
 * bytes, and 404 for any other path. It stops by itself after a minute.
 */
public final class UpdateZipHost {
    private final HttpServer server;
    private final Map<String, byte[]> files = new HashMap<>();

    public UpdateZipHost() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        Timer timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                stop();
            }
        }, 60_000);
    }

    /** Serves [bytes] under [path] (e.g. "/web/update.zip") and gives its url. */
    public synchronized String put(String path, byte[] bytes) {
        files.put(path, bytes);
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] body;
        synchronized (this) {
            body = "GET".equals(exchange.getRequestMethod()) ? files.get(exchange.getRequestURI().getPath()) : null;
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/zip");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
