package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The bank server stand-in's settings, information and services area: the bank's news (dto.FeedItem, newest first)
 * and the client's banners (dto.Banner, in their order numbers' order).
 */
final class ServicesEndpoints {

    private ServicesEndpoints() {
    }

    static void register(BankServer server) {
        server.on("GET", "/api/v1/news", request -> sorted(server.data.getAsJsonArray("news"), "pubDate", -1));
        server.on("GET", "/api/v2/personal/banners", request -> sorted(list(server.client(request), "banners"), "orderNumber", 1));
    }

    /** The client's list under this name, or an empty one. */
    static JsonArray list(JsonObject owner, String name) {
        JsonArray list = owner.getAsJsonArray(name);
        return list == null ? new JsonArray() : list;
    }

    /** A copy of the list ordered by a number member, ascending (1) or descending (-1). */
    private static JsonArray sorted(JsonArray list, String member, int order) {
        java.util.List<JsonElement> items = new java.util.ArrayList<>();
        list.forEach(items::add);
        items.sort((a, b) -> order * Long.compare(a.getAsJsonObject().get(member).getAsLong(), b.getAsJsonObject().get(member).getAsLong()));
        JsonArray answer = new JsonArray();
        items.forEach(answer::add);
        return answer;
    }
}
