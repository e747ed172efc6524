/*
 * A small working replacement for the member portal's JSON service (ChitcareServices.svc), which
 * can't be had here. It serves the records of a data file over HTTPS on 127.0.0.1 port 443, with the
 * certificate that the build makes for the portal's host name; stubs/hosts points that name at this machine.
 */
package chitcare;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Iterator;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ChitcareServices {

    private final HttpsServer server;
    private final JSONObject data;

    private ChitcareServices(String dataFile) throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.createContext("/ChitcareServices.svc/", this::handle);
    }

    /** The portal's key and certificate come from the key store that the clients trust (javax.net.ssl.trustStore). */
    private static SSLContext sslContext() throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        return context;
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
