/*
 * A small working replacement for the member portal's JSON service (ChitcareServices.svc), which
 * can't be had here. It serves the records of a data file on 127.0.0.1 port 80; stubs/hosts points
 * the portal's host name at this machine.
 */
package chitcare;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;

public class ChitcareServices {

    private final HttpServer server;
    private final JSONObject data;

    private ChitcareServices(String dataFile) throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/ChitcareServices.svc/", this::handle);
    }

    /** Starts the service on the records of dataFile: an array of records under each method's name. */
    public static ChitcareServices start(String dataFile) throws Exception {
        ChitcareServices services = new ChitcareServices(dataFile);
        services.server.start();
        return services;
    }

    public void stop() {
        server.stop(0);
    }

    /** Answers a POST to a method with the records whose values equal each request parameter they hold. */
    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = path.substring(path.lastIndexOf('/') + 1);
        try {
            if (!data.has(method)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            JSONObject param = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONArray records = data.getJSONArray(method);
            JSONArray result = new JSONArray();
            for (int i = 0; i < records.length(); i++) {
                if (matches(records.getJSONObject(i), param)) {
                    result.put(records.getJSONObject(i));
                }
            }
            byte[] body = new JSONObject().put(method + "Result", result).toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (JSONException e) {
            exchange.sendResponseHeaders(400, -1);
        } finally {
            exchange.close();
        }
    }

    private static boolean matches(JSONObject record, JSONObject param) {
        for (Iterator<String> keys = param.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (record.has(key) && !String.valueOf(record.opt(key)).equals(String.valueOf(param.opt(key)))) {
                return false;
            }
        }
        return true;
    }
}
