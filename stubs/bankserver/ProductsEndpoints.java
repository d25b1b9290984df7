package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The bank server stand-in's profile and products area: the signed-in client's profile (its counters, computed from
 * what the client's data holds), its products (cards, accounts, deposits, credits, savings accounts, each kept in the
 * JSON shape of the DTO that reads it) and the widgets of the home tab (personal offers, commissions, banners, credit
 * offers and applications, surveys, the unread messages' count), plus the bank's exchange rates. A list the client
 * has none of is empty; a single widget the client has none of is refused with 404. A widget the client closes is
 * taken off the home tab for good.
 */
final class ProductsEndpoints {

    private ProductsEndpoints() {
    }

    static void register(BankServer server) {
        server.on("GET", "/api/v2/personal/profile", request -> profile(server.client(request)));
        server.on("GET", "/api/v2/personal/cards", request -> list(server.client(request), "cards"));
        server.on("GET", "/api/v1/personal/accounts", request -> list(server.client(request), "accounts"));
        server.on("GET", "/api/v1/personal/deposits", request -> list(server.client(request), "deposits"));
        server.on("GET", "/api/v1/personal/credits", request -> list(server.client(request), "credits"));
        server.on("GET", "/api/v1/personal/savingAccounts", request -> list(server.client(request), "savingAccounts"));
        server.on("GET", "/api/v1/personal/personalOffers/widget", request -> list(server.client(request), "personalOffers"));
        server.on("GET", "/api/v1/personal/personalOffers/credit/widget", request -> one(server.client(request), "creditWidget"));
        server.on("GET", "/api/v1/personal/personalOffers/sign/widget", request -> one(server.client(request), "signWidget"));
        server.on("DELETE", "/api/v1/personal/selviVik/widget/([^/]+)",
                request -> closeWidget(server.client(request), request.params.get(0), request.query.get("status")));
        server.on("GET", "/api/v1/personal/profile/commissions", request -> list(server.client(request), "commissions"));
        server.on("GET", "/api/v6/personal/specialoffers/advertisement", request -> list(server.client(request), "advertisements"));
        server.on("GET", "/api/v1/personal/banners/cardActivationWidget", request -> one(server.client(request), "cardActivationBanner"));
        server.on("GET", "/api/v1/personal/credits/offer", request -> one(server.client(request), "creditOffer"));
        server.on("GET", "/api/v1/personal/credits/applicationstatus", request -> list(server.client(request), "creditApplications"));
        server.on("GET", "/api/v1/personal/credits/approved", request -> list(server.client(request), "approvedCredits"));
        server.on("GET", "/api/v1/personal/credits/approved/newCreditCardWidget", request -> one(server.client(request), "newCreditCardWidget"));
        server.on("GET", "/api/v1/personal/credits/survey/list", request -> list(server.client(request), "surveys"));
        server.on("GET", "/api/v1/personal/messages/count", request -> unreadCount(server.client(request)));
        server.on("GET", "/api/v2/personal/currency/exchange", request -> {
            server.client(request);
            return server.data.get("exchangeRates");
        });
    }

    /** The profile's counters (selvivik.data.SelviVikApi.ProfileDto): what the client's data holds now. */
    private static JsonElement profile(JsonObject client) {
        JsonObject profile = new JsonObject();
        profile.addProperty("CardsCount", list(client, "cards").size());
        profile.addProperty("DepositsCount", list(client, "deposits").size());
        profile.addProperty("AccountsCount", list(client, "accounts").size());
        profile.addProperty("CreditsCount", list(client, "credits").size());
        profile.addProperty("FrequentPaymentCount", list(client, "frequentPayments").size());
        profile.addProperty("BannersCount", list(client, "advertisements").size());
        profile.addProperty("ApprovedCreditsCount", list(client, "approvedCredits").size());
        profile.addProperty("RenriRoCount", client.has("creditOffer") ? 1 : 0);
        profile.addProperty("CreditApplicationCount", list(client, "creditApplications").size());
        profile.addProperty("ShowOpenProducts", client.has("showOpenProducts") && client.get("showOpenProducts").getAsBoolean());
        profile.addProperty("InvestProductCount", list(client, "investProducts").size());
        profile.addProperty("SavingAccountsCount", list(client, "savingAccounts").size());
        profile.addProperty("IsSurveyAvailable", list(client, "surveys").size() > 0);
        profile.addProperty("ShowCardActivation", client.has("cardActivationBanner"));
        profile.addProperty("ShowNewCardDocSign", client.has("newCreditCardWidget"));
        profile.addProperty("HasCommissions", list(client, "commissions").size() > 0);
        profile.addProperty("DocsForSigningCount", list(client, "documentsForSigning").size());
        profile.addProperty("JalriRexCount", client.has("creditWidget") ? 1 : 0);
        profile.addProperty("SelviVikCount", list(client, "personalOffers").size());
        profile.addProperty("SelviVikDocSignCount", client.has("signWidget") ? 1 : 0);
        return profile;
    }

    /**
     * A home tab widget closed (SelviVikApi.deleteOffer): the client's pre-approved credit or sign widget of this offer
     * leaves the home tab for good, kept among the client's closedWidgets with the status the app saw; another offer
     * is refused with 404.
     */
    private static JsonElement closeWidget(JsonObject client, String offerId, String status) {
        for (String name : new String[] {"creditWidget", "signWidget"}) {
            if (!client.has(name) || !client.getAsJsonObject(name).get("offerId").getAsString().equals(offerId)) continue;
            JsonObject closed = client.remove(name).getAsJsonObject();
            closed.addProperty("status", status);
            if (!client.has("closedWidgets")) client.add("closedWidgets", new JsonArray());
            client.getAsJsonArray("closedWidgets").add(closed);
            return null;
        }
        throw new BankServer.Refusal(404, "NotFound", "Нет предложения " + offerId, null);
    }

    /** The unread messages by type (app.data.mapper.MessagesApi.UnreadWrapper); other types count as settings. */
    private static JsonElement unreadCount(JsonObject client) {
        int personal = 0;
        int news = 0;
        int settings = 0;
        for (JsonElement element : list(client, "messages")) {
            JsonObject message = element.getAsJsonObject();
            if (message.get("isRead").getAsInt() != 0) continue;
            String type = message.has("type") ? message.get("type").getAsString() : "";
            if (type.equals("Personal")) personal++;
            else if (type.equals("News")) news++;
            else settings++;
        }
        JsonObject unread = new JsonObject();
        unread.addProperty("personalCount", personal);
        unread.addProperty("newsCount", news);
        unread.addProperty("settingsCount", settings);
        JsonObject answer = new JsonObject();
        answer.add("Unread", unread);
        return answer;
    }

    /** The client's list under this name; empty where the client has none. */
    private static JsonArray list(JsonObject client, String name) {
        return client.has(name) ? client.getAsJsonArray(name) : new JsonArray();
    }

    /** The client's single widget under this name; refused with 404 where the client has none. */
    private static JsonElement one(JsonObject client, String name) {
        if (!client.has(name)) throw new BankServer.Refusal(404, "NotFound", "Нет данных", null);
        return client.get(name);
    }
}
