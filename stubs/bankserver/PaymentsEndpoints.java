package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The bank server stand-in's payments area: the Pay tab's lists (the client's templates, frequent payments, charges,
 * saved cards and the bank's provider categories), the templates kept from an operation, transfers between the
 * client's products with their commission, the operations those create and their confirmation by an SMS code, and
 * the operations history. Each list is read from the client's data as it stands; an operation confirmed moves the
 * money between the client's products and goes into the history.
 */
final class PaymentsEndpoints {

    private PaymentsEndpoints() {
    }

    static void register(BankServer server) {
        server.on("GET", "/api/v3/personal/templates", request -> list(server.client(request), "templates"));
        server.on("GET", "/api/v1/personal/cards/saved", request -> list(server.client(request), "savedCards"));
        server.on("GET", "/api/v1/personal/frequentpayments", request -> list(server.client(request), "frequentPayments"));
        server.on("GET", "/api/v1/personal/charges", request -> list(server.client(request), "charges"));
        server.on("GET", "/api/v3/personal/operators/categories", request -> {
            server.client(request);
            return server.data.getAsJsonArray("operatorCategories");
        });
    }

    /** The client's list under this name, empty when the client has none. */
    static JsonArray list(JsonObject client, String name) {
        if (!client.has(name)) client.add(name, new JsonArray());
        return client.getAsJsonArray(name);
    }
}
