package bankserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the bank's server, which can't be had here: an HTTP server on this machine (the JDK's
 * com.sun.net.httpserver, on the loopback address) that answers the app's Retrofit interfaces with the paths, methods
 * and JSON names that they and their DTOs declare. Its state is held in memory, loaded from bank-data.json beside
 * this file (the client, its login and password, and its products); each answer is computed from that state and the
 * request, and a change is kept for the next read. "{bank}" in the data's texts stands for this server's address: the
 * products' pictures are served from static/ beside this file (plain placeholders, one colour a product kind). Each API area adds its endpoints in a file of its own
 * (AuthEndpoints, ProductsEndpoints, ...). Errors go out in the shape the app's error mapper reads
 * ({"type", "message", "data"}).
 */
public final class BankServer {

    /** A request as an endpoint sees it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final List<String> params;
        public final Map<String, String> query;
        public final JsonElement body;
        public final String token;

        Request(String method, String path, List<String> params, Map<String, String> query, JsonElement body, String token) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.query = query;
            this.body = body;
            this.token = token;
        }

        /** A string member of the JSON body, under any of the given names (the app's DTOs differ in case). */
        public String field(String... names) {
            if (body == null || !body.isJsonObject()) return null;
            for (String name : names) {
                JsonElement value = body.getAsJsonObject().get(name);
                if (value != null && !value.isJsonNull()) return value.getAsString();
            }
            return null;
        }
    }

    /** An endpoint's answer: a JSON body (null for none). */
    public interface Endpoint {
        JsonElement answer(Request request);
    }

    /** An endpoint whose answer is a file (a PDF of Documents), sent as it is. */
    public interface FileEndpoint {
        byte[] file(Request request);
    }

    /** A refusal, sent with its HTTP status in the error shape that the app's mapper reads. */
    public static final class Refusal extends RuntimeException {
        final int status;
        final String type;
        final JsonElement data;

        public Refusal(int status, String type, String message, JsonElement data) {
            super(message);
            this.status = status;
            this.type = type;
            this.data = data;
        }
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Endpoint endpoint;
        final FileEndpoint file;

        Route(String method, Pattern path, Endpoint endpoint, FileEndpoint file) {
            this.method = method;
            this.path = path;
            this.endpoint = endpoint;
            this.file = file;
        }
    }

    /** The server's state: the data file as loaded, changed by the requests. */
    public final JsonObject data;
    /** The codes sent by SMS, newest last: what the client's phone shows. */
    public final List<String> sentCodes = new ArrayList<>();
    /** Session tokens handed out at sign-in, with the login each belongs to. */
    public final Map<String, String> sessions = new LinkedHashMap<>();
    /** What confirming a pending operation that moves no money does (an unlock, a closing), by the operation's id. */
    public final Map<Integer, Runnable> onConfirmed = new LinkedHashMap<>();

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;
    private final Gson gson = new Gson();
    private int counter;

    private BankServer(JsonObject data, Path folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String address = "http://localhost:" + server.getAddress().getPort();
        this.data = JsonParser.parseString(gson.toJson(data).replace("{bank}", address)).getAsJsonObject();
        server.createContext("/", this::handle);
        server.createContext("/static/", exchange -> picture(exchange, folder.resolve("static")));
        AuthEndpoints.register(this);
        ProductsEndpoints.register(this);
        ShellEndpoints.register(this);
        CardsEndpoints.register(this);
        AccountsEndpoints.register(this);
        CreditsEndpoints.register(this);
        PaymentsEndpoints.register(this);
        ServicesEndpoints.register(this);
        PlatformEndpoints.register(this);
        DadataEndpoints.register(this);
        LoansEndpoints.register(this);
        CreditCardRequestEndpoints.register(this);
        CardServicesEndpoints.register(this);
        CashbackEndpoints.register(this);
        OffersEndpoints.register(this);
        server.start();
    }

    /** Starts a server on a free port of the loopback address with the data file's state. */
    public static BankServer start(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            return new BankServer(JsonParser.parseReader(reader).getAsJsonObject(), dataFile.toAbsolutePath().getParent());
        }
    }

    /** The data file beside this class in the source tree (stubs/bankserver/bank-data.json), from the project's folder. */
    public static Path defaultData() {
        return Path.of(System.getProperty("bank.data", "stubs/bankserver/bank-data.json"));
    }

    /** The API address that the app's server setting takes: relative paths of the app's APIs resolve under /api/v1/. */
    public String apiUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/api/v1/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers an endpoint; {@code path} is a regular expression whose groups become the request's params. */
    public void on(String method, String path, Endpoint endpoint) {
        routes.add(new Route(method, Pattern.compile(path), endpoint, null));
    }

    /** Registers an endpoint that answers a file (application/pdf) in place of JSON. */
    public void onFile(String method, String path, FileEndpoint file) {
        routes.add(new Route(method, Pattern.compile(path), null, file));
    }

    /** A new identifier, unique for this server. */
    public synchronized String newId(String prefix) {
        return prefix + (++counter);
    }

    /**
     * Puts an operation of this type among the pending ones that the confirmation screens read and confirm
     * (PaymentsEndpoints: /operations/{id}/confirm); confirming it by code runs {@code action}. Answers its id.
     */
    public int pendingOperation(JsonObject client, String type, String payeeName, JsonObject amount, Runnable action) {
        JsonObject operation = new JsonObject();
        int id = Integer.parseInt(newId(""));
        operation.addProperty("id", id);
        operation.addProperty("login", client.get("login").getAsString());
        operation.addProperty("type", type);
        operation.addProperty("payeeName", payeeName);
        operation.add("amount", amount);
        operation.addProperty("status", "New");
        PaymentsEndpoints.list(data, "pendingOperations").add(operation);
        onConfirmed.put(id, action);
        return id;
    }

    /** The client signed in with the request's token; refuses with 401 when there is none. */
    public JsonObject client(Request request) {
        String login = request.token == null ? null : sessions.get(request.token);
        if (login == null) throw new Refusal(401, "Unauthorized", "Сессия истекла", null);
        return clientByLogin(login);
    }

    /** The client with this login, or null. */
    public JsonObject clientByLogin(String login) {
        for (JsonElement client : data.getAsJsonArray("clients")) {
            if (client.getAsJsonObject().get("login").getAsString().equalsIgnoreCase(login)) return client.getAsJsonObject();
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        JsonElement answer = null;
        byte[] file = null;
        try {
            Route route = null;
            Matcher matcher = null;
            for (Route candidate : routes) {
                if (!candidate.method.equals(method)) continue;
                Matcher m = candidate.path.matcher(path);
                if (m.matches()) {
                    route = candidate;
                    matcher = m;
                    break;
                }
            }
            if (route == null) throw new Refusal(404, "NotFound", "No endpoint " + method + " " + path, null);
            List<String> params = new ArrayList<>();
            for (int i = 1; i <= matcher.groupCount(); i++) params.add(matcher.group(i));
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement body;
            try {
                body = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                // A body that is no JSON (a file's multipart upload) comes as its text.
                body = new JsonPrimitive(text);
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
            Request request = new Request(method, path, params, query(exchange), body, token);
            synchronized (this) {
                if (route.file != null) file = route.file.file(request);
                else answer = route.endpoint.answer(request);
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            JsonObject error = new JsonObject();
            error.addProperty("type", refusal.type);
            error.addProperty("message", refusal.getMessage());
            if (refusal.data != null) error.add("data", refusal.data);
            answer = error;
        } catch (RuntimeException e) {
            status = 500;
            answer = null;
            e.printStackTrace();
        }
        System.out.println("   bank server: " + method + " " + path + " -> " + status);
        byte[] bytes = file != null ? file : answer == null ? new byte[0] : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", file != null ? "application/pdf" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A product's picture: the file named by the path's last part, whatever the platform and size asked for. */
    private static void picture(HttpExchange exchange, Path folder) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path file = folder.resolve(path.substring(path.lastIndexOf('/') + 1));
        byte[] bytes = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        exchange.getResponseHeaders().add("Content-Type", "image/png");
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) out.write(bytes);
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }
}
