/*
 * Runs an HTTP server on a free loopback port. A request to post/config gets a reply holding the
 * sendLogCount given to the constructor. Each post/collect request adds one to collectCalls; while
 * failing is set it gets a 500 reply, and otherwise the server keeps every eventList entry and
 * replies 200 with a date, code and message. A daemon timer stops the server after sixty seconds.
 */
package collectserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Stand-in for the collect library's server (its address is not in the tree): a small HTTP server
 * on 127.0.0.1 that answers post/config with its sendLogCount and takes post/collect batches,
 * keeping every event it accepts. While failing, post/collect answers 500 and keeps nothing. It
 * stops by itself after a minute.
 */
public final class CollectServer {
    private final HttpServer server;
    private final int sendLogCount;
    private final List<JsonObject> events = new ArrayList<>();
    private int collectCalls;
    private boolean failing;

    public CollectServer(int sendLogCount) throws IOException {
        this.sendLogCount = sendLogCount;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/post/config", this::config);
        server.createContext("/post/collect", this::collect);
        server.start();
        Timer timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                stop();
            }
        }, 60_000);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void setFailing(boolean failing) {
        this.failing = failing;
    }

    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    public synchronized int collectCalls() {
        return collectCalls;
    }

    public void stop() {
        server.stop(0);
    }

    private void config(HttpExchange exchange) throws IOException {
        JsonObject config = new JsonObject();
        config.addProperty("sendLogCount", sendLogCount);
        answer(exchange, 200, config);
    }

    private void collect(HttpExchange exchange) throws IOException {
        JsonObject batch = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        synchronized (this) {
            collectCalls++;
            if (failing) {
                answer(exchange, 500, new JsonObject());
                return;
            }
            for (JsonElement event : batch.getAsJsonArray("eventList")) {
                events.add(event.getAsJsonObject());
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("responseDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        reply.addProperty("responseCode", "000");
        reply.addProperty("responseMsg", "received " + batch.getAsJsonArray("eventList").size() + " events");
        answer(exchange, 200, reply);
    }

    private static void answer(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
