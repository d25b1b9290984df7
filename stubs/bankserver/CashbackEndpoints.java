package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The bank server stand-in's card cashback programme (cashback.CashbackApi, cashback.api.CashbackApi): the increased-
 * cashback categories to choose for the next period, one choice per category the programme allows (each of the
 * programme's available categories, its position + 1 as its id), the choice kept as the programme's next categories;
 * the points' cash-out to one of the client's cards, at the programme's rate in whole multiples of its points step,
 * a pending operation whose confirmation takes the points off the card's programme and puts the roubles on the card.
 */
final class CashbackEndpoints {

    private CashbackEndpoints() {
    }

    static void register(BankServer server) {
        server.on("GET", "/api/v2/personal/cashback/boostedCategories", request -> categories(programme(server, request, request.query.get("cardId"))));
        server.on("POST", "/api/v1/personal/cashback/boostedCategories", request -> {
            choose(programme(server, request, request.field("cardId")), request.body.getAsJsonObject().getAsJsonArray("categoryIds"));
            return null;
        });
        server.on("GET", "/api/v1/personal/cashback/convertPoints/convertInfo", request -> convertInfo(server, request));
        server.on("POST", "/api/v2/personal/cashback/convertPoints", request -> convert(server, request));
    }

    /** The cashback programme of the client's card with this id; refused when the card has none. */
    private static JsonObject programme(BankServer server, BankServer.Request request, String cardId) {
        JsonObject card = CardsEndpoints.product(server.client(request), "cards", cardId);
        if (!card.has("cashbackProgramme")) throw new BankServer.Refusal(404, "NotFound", "Карта не участвует в программе", null);
        return card.getAsJsonObject("cashbackProgramme");
    }

    /** The categories to choose (app.dto2.CatalogDto): a section per allowed category, the next period's choice checked. */
    private static JsonElement categories(JsonObject programme) {
        JsonObject boosted = programme.getAsJsonObject("boostedCategories");
        JsonArray available = boosted.getAsJsonArray("available");
        JsonArray next = boosted.getAsJsonArray("next");
        JsonArray sections = new JsonArray();
        for (int slot = 0; slot < boosted.get("count").getAsInt(); slot++) {
            JsonArray categories = new JsonArray();
            for (int i = 0; i < available.size(); i++) {
                JsonObject category = available.get(i).getAsJsonObject().deepCopy();
                category.addProperty("id", i + 1);
                category.addProperty("isChecked", slot < next.size() && next.get(slot).equals(available.get(i)));
                categories.add(category);
            }
            JsonObject section = new JsonObject();
            section.addProperty("name", "Категория " + (slot + 1));
            section.add("categories", categories);
            sections.add(section);
        }
        JsonObject catalog = new JsonObject();
        catalog.addProperty("title", "Повышенный кешбэк");
        catalog.addProperty("description", "Выберите " + boosted.get("count").getAsInt() + " категории на следующий месяц");
        catalog.add("sections", sections);
        return catalog;
    }

    /** Keeps the chosen categories as the next period's; refused past the programme's count or for a category twice. */
    private static void choose(JsonObject programme, JsonArray ids) {
        JsonObject boosted = programme.getAsJsonObject("boostedCategories");
        JsonArray available = boosted.getAsJsonArray("available");
        JsonArray chosen = new JsonArray();
        for (JsonElement id : ids) {
            int index = id.getAsInt() - 1;
            if (index < 0 || index >= available.size()) throw new BankServer.Refusal(400, "ValidationError", "Категория не найдена", null);
            if (chosen.contains(available.get(index))) throw new BankServer.Refusal(400, "ValidationError", "Категория выбрана дважды", null);
            chosen.add(available.get(index));
        }
        if (chosen.size() == 0 || chosen.size() > boosted.get("count").getAsInt()) {
            throw new BankServer.Refusal(400, "ValidationError", "Выберите не больше " + boosted.get("count").getAsInt() + " категорий", null);
        }
        boosted.add("next", chosen);
    }

    /** The cards the points can go to and the conversion's rate and step (savings.dto.AccountsResponseDto). */
    private static JsonElement convertInfo(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        JsonObject programme = programme(server, request, request.query.get("cardId"));
        JsonArray accounts = new JsonArray();
        for (JsonElement it : client.getAsJsonArray("cards")) {
            JsonObject card = it.getAsJsonObject();
            if (!"RUB".equals(card.getAsJsonObject("amount").get("currencyType").getAsString())) continue;
            JsonObject account = new JsonObject();
            account.add("accountId", card.get("id"));
            account.add("amount", card.get("amount"));
            account.add("backgroundUrl", card.get("backgroudLogoUrl"));
            account.add("productName", card.get("name"));
            account.addProperty("maskedNumber", "•• " + card.get("number").getAsString());
            account.addProperty("accountType", 1);
            account.add("paymentSystem", card.get("paymentSystem"));
            accounts.add(account);
        }
        JsonObject rate = new JsonObject();
        rate.add("from", programme.get("pointsStep"));
        rate.add("to", programme.get("pointRate"));
        rate.addProperty("value", true);
        JsonArray rates = new JsonArray();
        rates.add(rate);
        JsonObject conversion = new JsonObject();
        conversion.add("multiplicity", programme.get("pointsStep"));
        conversion.add("rates", rates);
        JsonObject answer = new JsonObject();
        answer.add("accounts", accounts);
        answer.add("conversionRates", conversion);
        return answer;
    }

    /**
     * The points' cash-out (savings.dto.ConvertPointsRequest: the card whose points, the card to pay, the points), a
     * pending operation answered with its id (savings.dto.AccountCreationDto); refused past the card's points or off
     * the programme's step.
     */
    private static JsonElement convert(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        JsonObject card = CardsEndpoints.product(client, "cards", request.field("percent"));
        JsonObject programme = programme(server, request, request.field("percent"));
        JsonObject target = CardsEndpoints.product(client, "cards", request.field("quantity"));
        double points = Double.parseDouble(request.field("productType"));
        if (points <= 0 || points > card.get("cashbackPoints").getAsDouble()) {
            throw new BankServer.Refusal(400, "ValidationError", "Недостаточно баллов", null);
        }
        if (points % programme.get("pointsStep").getAsDouble() != 0) {
            throw new BankServer.Refusal(400, "ValidationError", "Баллы выводятся кратно " + programme.get("pointsStep").getAsInt(), null);
        }
        double roubles = points * programme.get("pointRate").getAsDouble();
        JsonObject amount = new JsonObject();
        amount.addProperty("currencyType", "RUB");
        amount.addProperty("amount", roubles);
        int id = server.pendingOperation(client, "CashbackConvert", target.get("name").getAsString(), amount, () -> {
            card.addProperty("cashbackPoints", card.get("cashbackPoints").getAsDouble() - points);
            JsonObject balance = target.getAsJsonObject("amount");
            balance.addProperty("amount", Math.round((balance.get("amount").getAsDouble() + roubles) * 100) / 100.0);
        });
        JsonObject answer = new JsonObject();
        answer.addProperty("createId", id);
        return answer;
    }
}
