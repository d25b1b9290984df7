package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;

/**
 * The bank server stand-in's card services: a card entered for transfers, checked (card.api2.CardApi validatecard:
 * its number by length and check digit, its expiry month not past, its CVV) and kept among the client's saved cards
 * when asked, and the bank and payment system of a number (cards/bank, from the data's "cardBins"); a new card's
 * activation by its number (app.operation.api.OperationsApi activateCard): one of the client's "newCards" not yet
 * active, activated once the operation is confirmed; the client's cards' tokens in a device wallet (app.wallet2.WalletApi
 * getTokens, the client's "walletTokens"), and a card's link to one (app.wallet2.DeviceWalletApi linkCard) confirmed by code;
 * a new debit card's order (app.cards.issue.CardIssueApi): the tariffs, cities and delivery of the data's "cardIssue",
 * the order kept among the client's "cardOrders" once confirmed by code; a saved card's rename and delete
 * (card.api.CardApi), kept in the client's saved cards.
 */
final class CardServicesEndpoints {

    private CardServicesEndpoints() {
    }

    static void register(BankServer server) {
        server.on("GET", "/api/v1/personal/cards/bank", request -> {
            server.client(request);
            return bankInfo(server, request.query.getOrDefault("cardNumber", ""));
        });
        server.on("POST", "/api/v1/personal/cards/validatecard", request -> validate(server, server.client(request), request));
        server.on("PUT", "/api/v1/personal/cards/saved/([^/]+)", request -> renameSaved(savedCard(server.client(request), request.params.get(0)), request));
        server.on("DELETE", "/api/v1/personal/cards/([^/]+)", request -> {
            JsonObject client = server.client(request);
            client.getAsJsonArray("savedCards").remove(savedCard(client, request.params.get(0)));
            return null;
        });
        server.on("GET", "/api/v1/personal/cards/wallets/token", request -> PaymentsEndpoints.list(server.client(request), "walletTokens"));
        server.on("POST", "/api/v1/personal/cards/wallets/(\\d+)", request -> linkToWallet(server, server.client(request), request.params.get(0)));
        server.on("GET", "/api/v3/personal/cards/new/independentInfo", request -> issueInfo(server, server.client(request)));
        server.on("POST", "/api/v2/personal/cards/new/issue", request -> issue(server, server.client(request), request));
        server.on("POST", "/api/v1/personal/cards/new/activate", request -> activate(server, server.client(request), request.query.getOrDefault("cardNumber", "")));
    }

    /** The bank and payment system logos of the number's first digits (card.api2.CardApi.BankInfoResponse). */
    private static JsonObject bankInfo(BankServer server, String number) {
        JsonObject answer = new JsonObject();
        for (JsonElement it : server.data.getAsJsonArray("cardBins")) {
            JsonObject bin = it.getAsJsonObject();
            if (!number.startsWith(bin.get("prefix").getAsString())) continue;
            if (bin.has("bankLogoUrl")) answer.add("bankLogoUrl", bin.get("bankLogoUrl"));
            if (bin.has("paySystemLogoUrl")) answer.add("paySystemLogoUrl", bin.get("paySystemLogoUrl"));
        }
        return answer;
    }

    /** A card's check (card.api2.CardApi.ValidateCardResponse); a valid card asked to be saved joins the saved cards. */
    private static JsonObject validate(BankServer server, JsonObject client, BankServer.Request request) {
        String number = request.field("cardNumber") == null ? "" : request.field("cardNumber");
        boolean debit = "Debit".equals(request.field("directionType"));
        JsonArray errors = new JsonArray();
        if (!number.matches("\\d{16}|\\d{18}") || !luhn(number)) errors.add(error("cardNumber", "Неверный номер карты"));
        if (debit) {
            String expiry = request.field("validThru");
            if (expiry == null || !expiry.matches("(0[1-9]|1[0-2])/\\d{2}")) {
                errors.add(error("validThru", "Неверный срок действия"));
            } else if (YearMonth.of(2000 + Integer.parseInt(expiry.substring(3)), Integer.parseInt(expiry.substring(0, 2))).isBefore(YearMonth.now())) {
                errors.add(error("validThru", "Срок действия карты истёк"));
            }
            String cvv = request.field("cvv");
            if (cvv == null || !cvv.matches("\\d{3}")) errors.add(error("cvv", "Неверный CVV"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("isSuccess", errors.size() == 0);
        if (errors.size() > 0) {
            answer.add("errors", errors);
            return answer;
        }
        if (Boolean.parseBoolean(request.field("isSave"))) {
            JsonObject info = bankInfo(server, number);
            JsonObject card = new JsonObject();
            card.addProperty("cardId", server.newId("saved-"));
            card.addProperty("number", number.substring(0, 6) + "******" + number.substring(number.length() - 4));
            card.addProperty("name", request.field("cardName") == null ? "Карта *" + number.substring(number.length() - 4) : request.field("cardName"));
            if (info.has("bankLogoUrl")) card.add("bankLogoUrl", info.get("bankLogoUrl"));
            if (info.has("paySystemLogoUrl")) card.add("paymentSystemLogoUrl", info.get("paySystemLogoUrl"));
            JsonObject constraints = new JsonObject();
            constraints.addProperty("canDebit", debit);
            constraints.addProperty("canCredit", true);
            card.add("constraints", constraints);
            client.getAsJsonArray("savedCards").add(card);
        }
        return answer;
    }

    /** The client's saved card with this id (its "cardId"); refused with 404 when it has none. */
    private static JsonObject savedCard(JsonObject client, String id) {
        for (JsonElement it : client.getAsJsonArray("savedCards")) {
            if (it.getAsJsonObject().get("cardId").getAsString().equals(id)) return it.getAsJsonObject();
        }
        throw new BankServer.Refusal(404, "NotFound", "Карта не найдена", null);
    }

    /** A saved card's new name (card.api.CardNameRequest's "newCardName"); an empty one is refused. No answer body. */
    private static JsonElement renameSaved(JsonObject card, BankServer.Request request) {
        String name = request.field("newCardName");
        if (name == null || name.trim().isEmpty()) throw new BankServer.Refusal(400, "Validation", "Введите название", null);
        card.addProperty("name", name.trim());
        return null;
    }

    private static JsonObject error(String field, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("field", field);
        error.addProperty("message", message);
        return error;
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /**
     * Asks to activate the client's new card with this number: answers the operation to confirm (requestId). Once
     * confirmed, the card is one of the client's cards, under the operation's id (which the confirmation answers as its
     * paymentId, the id the app reads as the card's), shaped as the client's first card, with its own account, empty,
     * with no operations and no PIN yet.
     */
    private static JsonObject activate(BankServer server, JsonObject client, String number) {
        for (JsonElement it : PaymentsEndpoints.list(client, "newCards")) {
            JsonObject card = it.getAsJsonObject();
            if (!card.get("number").getAsString().equals(number) || card.has("activated")) continue;
            int[] id = new int[1];
            id[0] = server.pendingOperation(client, "CardActivation", card.get("name").getAsString(), null, () -> {
                card.addProperty("activated", true);
                JsonObject issued = client.getAsJsonArray("cards").get(0).getAsJsonObject().deepCopy();
                for (String programme : new String[] {"cashback", "cashbackPoints", "cashbackProgramme", "pin", "walletLinked"}) issued.remove(programme);
                issued.addProperty("isShowCashback", false);
                issued.addProperty("isShowScoreCashbackTab", false);
                issued.addProperty("id", id[0]);
                issued.addProperty("number", number.substring(number.length() - 4));
                issued.addProperty("accountNumber", "40817810" + String.format("%012d", id[0]));
                issued.add("operations", new JsonArray());
                issued.addProperty("name", card.get("name").getAsString());
                issued.getAsJsonObject("amount").addProperty("amount", 0);
                issued.addProperty("newCard", true);
                client.getAsJsonArray("cards").add(issued);
            });
            int requestId = id[0];
            JsonObject answer = new JsonObject();
            answer.addProperty("requestId", requestId);
            return answer;
        }
        throw new BankServer.Refusal(400, "ValidationError", "Карта с таким номером не найдена", null);
    }

    /**
     * Asks to link the client's card to a device wallet: answers the operation to confirm by code (createId); once
     * confirmed, the card is marked as linked.
     */
    private static JsonObject linkToWallet(BankServer server, JsonObject client, String cardId) {
        for (JsonElement it : client.getAsJsonArray("cards")) {
            JsonObject card = it.getAsJsonObject();
            if (!card.get("id").getAsString().equals(cardId)) continue;
            if (!card.getAsJsonObject("constraints").get("canAddToWallet").getAsBoolean()) break;
            JsonObject answer = new JsonObject();
            answer.addProperty("createId", server.pendingOperation(client, "CardWalletLink", card.get("name").getAsString(), null,
                    () -> card.addProperty("walletLinked", true)));
            return answer;
        }
        throw new BankServer.Refusal(400, "ValidationError", "Карту нельзя добавить в кошелёк", null);
    }

    /** The card order's form (CardIssueApi.IndependentInfoDto): each city's delivery dates counted from today. */
    private static JsonObject issueInfo(BankServer server, JsonObject client) {
        JsonObject answer = server.data.getAsJsonObject("cardIssue").deepCopy();
        answer.add("embossingName", client.get("embossingName"));
        for (JsonElement tariff : answer.getAsJsonArray("tariffs")) {
            for (JsonElement it : tariff.getAsJsonObject().getAsJsonArray("cities")) {
                JsonObject city = it.getAsJsonObject();
                JsonArray dates = new JsonArray();
                for (JsonElement days : city.remove("deliveryDays").getAsJsonArray()) {
                    JsonObject date = new JsonObject();
                    date.addProperty("date", today() + days.getAsLong() * DAY);
                    date.add("times", city.get("times"));
                    dates.add(date);
                }
                city.remove("times");
                city.add("deliveryDates", dates);
            }
        }
        return answer;
    }

    /**
     * Orders a new card (CardIssueApi.IssueCardRequest) of one of the tariffs, in one of its cities, to one of its
     * branches or by courier on an offered date: answers the operation to confirm by code (createId).
     */
    private static JsonObject issue(BankServer server, JsonObject client, BankServer.Request request) {
        JsonObject body = request.body.getAsJsonObject();
        JsonObject tariff = byId(server.data.getAsJsonObject("cardIssue").getAsJsonArray("tariffs"), "productId", request.field("productId"));
        JsonObject city = tariff == null || !body.has("city") ? null : byId(tariff.getAsJsonArray("cities"), "id", body.getAsJsonObject("city").get("id").getAsString());
        String keyword = request.field("keyword");
        if (city == null) throw new BankServer.Refusal(400, "ValidationError", "Выберите город", null);
        if (!String.valueOf(request.field("embossingName")).matches("[A-Z]+( [A-Z]+)*")) throw new BankServer.Refusal(400, "ValidationError", "Имя на карте — латинскими буквами", null);
        if (keyword == null || keyword.trim().isEmpty()) throw new BankServer.Refusal(400, "ValidationError", "Введите кодовое слово", null);
        boolean branch = body.has("branch") && byId(city.getAsJsonArray("branches"), "id", body.getAsJsonObject("branch").get("id").getAsString()) != null;
        boolean courier = body.has("deliveryAddress") && body.has("deliveryDate") && city.getAsJsonArray("times").contains(body.get("deliveryTime"))
                && city.getAsJsonArray("deliveryDays").contains(new JsonPrimitive((body.get("deliveryDate").getAsLong() - today()) / DAY));
        if (!branch && !courier) throw new BankServer.Refusal(400, "ValidationError", "Выберите, где получить карту", null);
        JsonObject order = body.deepCopy();
        order.addProperty("status", "Ordered");
        JsonObject answer = new JsonObject();
        answer.addProperty("createId", String.valueOf(server.pendingOperation(client, "CardIssue", "Дебетовая карта «" + tariff.get("name").getAsString() + "»", null,
                () -> PaymentsEndpoints.list(client, "cardOrders").add(order))));
        return answer;
    }

    private static final long DAY = 86_400_000L;

    /** The start of today, the time the delivery dates are counted from. */
    private static long today() {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static JsonObject byId(JsonArray items, String key, String id) {
        for (JsonElement it : items) {
            if (it.getAsJsonObject().get(key).getAsString().equals(id)) return it.getAsJsonObject();
        }
        return null;
    }
}
