package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * A stand-in for DaData's suggestions server (dadata.AddressSuggestionApi, dadata.PartySuggestionApi), which can't be
 * had: the app reaches it through its suggestions server setting (app.ssl.SslPinningSettings.dadataServer), here
 * beside the bank's stand-in. Its addresses and organisations are the data's "dadata"; a suggestion is each one whose
 * text holds every word of the query (case ignored), within the request's cities and count. A query that names a
 * house's address and then "кв N" is that house's flat N.
 */
final class DadataEndpoints {

    private DadataEndpoints() {
    }

    static void register(BankServer server) {
        server.on("POST", "/suggestions/api/4_1/rs/suggest/address", request -> {
            JsonObject body = request.body.getAsJsonObject();
            String query = body.get("query").getAsString();
            String flat = null;
            int flatAt = query.toLowerCase(Locale.ROOT).lastIndexOf("кв ");
            if (flatAt >= 0) {
                flat = query.substring(flatAt + 3).trim();
                query = query.substring(0, flatAt);
            }
            JsonArray cities = body.has("locations") ? body.getAsJsonArray("locations") : new JsonArray();
            JsonArray found = new JsonArray();
            for (JsonElement element : server.data.getAsJsonObject("dadata").getAsJsonArray("addresses")) {
                JsonObject address = element.getAsJsonObject();
                JsonObject data = address.getAsJsonObject("data");
                if (!cities.isEmpty() && !containsCity(cities, data.get("city").getAsString())) continue;
                if (!matches(address, query) || flat != null && (flat.isEmpty() || !data.has("house"))) continue;
                if (flat != null) {
                    address = address.deepCopy();
                    address.addProperty("value", address.get("value").getAsString() + ", кв " + flat);
                    address.getAsJsonObject("data").addProperty("flat", flat);
                    address.getAsJsonObject("data").addProperty("flat_type", "кв");
                }
                found.add(address);
            }
            return suggestions(found, body);
        });
        server.on("POST", "/suggestions/api/4_1/rs/suggest/party", request -> {
            JsonObject body = request.body.getAsJsonObject();
            JsonArray found = new JsonArray();
            for (JsonElement party : server.data.getAsJsonObject("dadata").getAsJsonArray("parties")) {
                JsonObject data = party.getAsJsonObject().getAsJsonObject("data");
                String query = body.get("query").getAsString();
                if (matches(party.getAsJsonObject(), query) || data.get("inn").getAsString().startsWith(query.trim())) {
                    found.add(party);
                }
            }
            return suggestions(found, body);
        });
    }

    private static boolean containsCity(JsonArray cities, String city) {
        for (JsonElement location : cities) {
            if (location.getAsJsonObject().get("city").getAsString().equalsIgnoreCase(city)) return true;
        }
        return false;
    }

    /** Whether the suggestion's text holds every word of the query, case and punctuation aside. */
    private static boolean matches(JsonObject suggestion, String query) {
        String text = suggestion.get("value").getAsString().toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).split("[\\s,.\"]+")) {
            if (!word.isEmpty() && !text.contains(word)) return false;
        }
        return true;
    }

    /** The answer's shape: {"suggestions": [...]}, at most the request's count. */
    private static JsonObject suggestions(JsonArray found, JsonObject request) {
        int count = request.has("count") && !request.get("count").isJsonNull() ? request.get("count").getAsInt() : 10;
        JsonArray suggestions = new JsonArray();
        for (int i = 0; i < found.size() && i < count; i++) suggestions.add(found.get(i));
        JsonObject answer = new JsonObject();
        answer.add("suggestions", suggestions);
        return answer;
    }
}
