package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The bank server stand-in's app shell area: the bank's news (newest first), the bank's currency rates, the client's news banners (none unless its data has them) and the More menu's cashback partner
 * offer (the client's partner shop with the highest cashback, and how many partner shops it has); the PIN that a
 * signed-in client sets up for the next sign-ins, and sign-in by it; the change of an expired password.
 */
final class ShellEndpoints {

    private ShellEndpoints() {
    }

    static void register(BankServer server) {
        server.on("GET", "/api/v1/news", request -> news(server));
        server.on("GET", "/api/v2/currency", request -> currencyRates(server));
        server.on("PUT", "/api/v1/auth/pin/", request -> setPin(server, request));
        server.on("POST", "/api/v2/auth/pin/", request -> pinLogin(server, request));
        server.on("PUT", "/api/v1/profile/password/change", request -> changePassword(server, request));
        server.on("GET", "/api/v1/securityquestions", request -> questions(server, server.client(request)));
        server.on("POST", "/api/v1/securityquestions", request -> saveAnswers(server, request));
    }

    /**
     * The bank's main currency rates (rates.repository.CurrencyApi.CurrencyRatesDto), from the data's exchangeRates:
     * the currency a rate sells for roubles, its trends in capitals ("Same" is NEUTRAL), dated by the latest rate.
     */
    private static JsonElement currencyRates(BankServer server) {
        JsonArray rates = new JsonArray();
        long date = 0;
        for (JsonElement item : server.data.getAsJsonArray("exchangeRates")) {
            JsonObject range = item.getAsJsonObject();
            if (!range.get("isMainRange").getAsBoolean()) {
                continue;
            }
            JsonObject rate = new JsonObject();
            rate.addProperty("currencyType", range.get("currencyExchangeDirection").getAsString().split("_")[0]);
            rate.addProperty("buy", range.get("buyRate").getAsDouble());
            rate.addProperty("buyTrend", trend(range.get("buyTrend").getAsString()));
            rate.addProperty("sell", range.get("sellRate").getAsDouble());
            rate.addProperty("sellTrend", trend(range.get("sellTrend").getAsString()));
            rates.add(rate);
            date = Math.max(date, range.get("beginDate").getAsLong());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("date", date);
        answer.add("rates", rates);
        return answer;
    }

    private static String trend(String trend) {
        return "Same".equals(trend) ? "NEUTRAL" : trend.toUpperCase(java.util.Locale.ROOT);
    }

    /** The bank's security questions (securityquestions.SecurityQuestionsApi.QuestionsResponse). */
    private static JsonElement questions(BankServer server, JsonObject client) {
        JsonObject answer = new JsonObject();
        answer.add("questions", server.data.get("securityQuestions"));
        answer.addProperty("pmCanSkip", !client.has("securityAnswers"));
        return answer;
    }

    /** The client's answers to the bank's questions (QuestionsRequest): each question once, none empty. */
    private static JsonElement saveAnswers(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        JsonArray given = request.body.getAsJsonObject().getAsJsonArray("questions");
        JsonObject answers = new JsonObject();
        for (JsonElement item : given) {
            String id = item.getAsJsonObject().get("questionId").getAsString();
            JsonElement text = item.getAsJsonObject().get("answer");
            if (text == null || text.getAsString().isBlank() || answers.has(id)) {
                throw new BankServer.Refusal(400, "WrongAnswers", "Ответьте на разные вопросы", null);
            }
            answers.add(id, text);
        }
        client.add("securityAnswers", answers);
        client.addProperty("needSecurityQuestions", false);
        return null;
    }

    /** The password change (app.auth3.AuthApi.ChangePasswordRequest): the current one must be right, the new one repeated. */
    private static JsonElement changePassword(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        if (!client.get("password").getAsString().equals(request.field("OldPassword"))) {
            throw new BankServer.Refusal(400, "OldPasswordWrong", "Неверный текущий пароль", null);
        }
        String password = request.field("NewPassword");
        if (password == null || !password.equals(request.field("ConfirmPassword"))) {
            throw new BankServer.Refusal(400, "NewPasswordWrongConfirmation", "Пароли не совпадают", null);
        }
        client.addProperty("password", password);
        client.addProperty("needChangePassword", false);
        JsonObject answer = new JsonObject();
        answer.addProperty("Message", "Пароль изменён");
        return answer;
    }

    /** Sign-in by the PIN set up before (app.auth3.AuthApi.PinLoginRequest): a wrong PIN is refused. */
    private static JsonElement pinLogin(BankServer server, BankServer.Request request) {
        JsonObject client = server.clientByLogin(String.valueOf(request.field("Login")));
        if (client == null || !client.has("pinCode") || !client.get("pinCode").getAsString().equals(request.field("PinCode"))) {
            throw new BankServer.Refusal(400, "WrongPinCode", "Неверный ПИН-код", null);
        }
        return AuthEndpoints.signedIn(server, client, request);
    }

    /** The PIN set up after sign-in (app.auth3.AuthApi.PinCodeRequest), kept for the signed-in client. */
    private static JsonElement setPin(BankServer server, BankServer.Request request) {
        String code = request.field("Code");
        if (code == null) throw new BankServer.Refusal(400, "WrongPinCode", "Нет ПИН-кода", null);
        server.client(request).addProperty("pinCode", code);
        return null;
    }

    /** The news (rates.repository.NewsApi.NewsItemDto, dto.FeedItem), the newest first. */
    private static JsonElement news(BankServer server) {
        List<JsonElement> items = new ArrayList<>();
        server.data.getAsJsonArray("news").forEach(items::add);
        items.sort((a, b) -> Long.compare(pubDate(b), pubDate(a)));
        JsonArray sorted = new JsonArray();
        items.forEach(sorted::add);
        return sorted;
    }

    private static long pubDate(JsonElement item) {
        return item.getAsJsonObject().get("pubDate").getAsLong();
    }
}
