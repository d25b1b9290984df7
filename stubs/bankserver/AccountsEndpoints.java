package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The bank server stand-in's accounts area: opening a current account (app.account3.NewAccountApi). The bank's offer
 * (bank-data "newAccount": the tariff's document and the currencies an account opens in, one of them the default) is
 * read as it stands; opening one in a currency offered puts a pending operation that the confirmation screens confirm
 * by the SMS code, and the confirmed operation adds the account to the client's accounts. Opening a savings account
 * (app.savingaccount.SavingAccountApi) the same way: its terms by kind (bank-data "newSavingAccounts", by the kind's
 * code), then the opening in a currency that the kind's rates name.
 */
final class AccountsEndpoints {

    private AccountsEndpoints() {
    }

    static void register(BankServer server) {
        server.on("GET", "/api/v1/personal/accounts/new", request -> offer(server, server.client(request)));
        server.on("POST", "/api/v1/personal/accounts/new", request -> open(server, server.client(request), request.query.get("currency")));
        server.on("GET", "/api/v1/personal/savingAccounts/new/info/(\\d+)", request -> savingTerms(server, server.client(request), request.params.get(0)));
        server.on("POST", "/api/v1/personal/savingAccounts/new", request -> openSaving(server, server.client(request), request));
    }

    /** A savings account kind's terms (SavingAccountApi.SavingAccountInfo); the increased rate is for a client with none. */
    private static JsonObject savingTerms(BankServer server, JsonObject client, String type) {
        JsonElement terms = server.data.getAsJsonObject("newSavingAccounts").get(type);
        if (terms == null) throw new BankServer.Refusal(404, "NotFound", "Нет такого накопительного счёта", null);
        JsonObject answer = terms.getAsJsonObject().deepCopy();
        answer.getAsJsonObject("defaultRate").addProperty("isNewClient", client.getAsJsonArray("savingAccounts").size() == 0);
        return answer;
    }

    /** Opens a savings account of the kind and currency asked (CreateAccountRequest), once confirmed by code. */
    private static JsonObject openSaving(BankServer server, JsonObject client, BankServer.Request request) {
        String currency = request.field("currency");
        JsonObject terms = savingTerms(server, client, request.field("type"));
        JsonObject rate = null;
        for (JsonElement item : terms.getAsJsonArray("rates")) {
            if (item.getAsJsonObject().get("currency").getAsString().equals(currency)) rate = item.getAsJsonObject();
        }
        if (rate == null) throw new BankServer.Refusal(400, "BadRequest", "Счёт в этой валюте не открывается", null);
        double percent = rate.get("rate").getAsDouble();
        int id = server.pendingOperation(client, "SavingAccountOpening", terms.get("name").getAsString(), null, () -> {
            JsonObject account = new JsonObject();
            account.addProperty("id", Integer.parseInt(server.newId("5")));
            account.add("name", terms.get("name"));
            JsonObject amount = new JsonObject();
            amount.addProperty("currencyType", currency);
            amount.addProperty("amount", 0.0);
            account.add("amount", amount);
            JsonObject rateInfo = new JsonObject();
            rateInfo.addProperty("rate", percent);
            rateInfo.addProperty("currency", currency);
            account.add("rateInfo", rateInfo);
            account.add("backgroundLogoUrl", terms.get("backgroundUrl"));
            account.addProperty("accountNumber", "40817" + String.format("%015d", account.get("id").getAsInt()));
            JsonObject constraints = new JsonObject();
            constraints.addProperty("canDebit", true);
            constraints.addProperty("canCredit", true);
            account.add("constraints", constraints);
            account.addProperty("isLimitsVisible", false);
            account.addProperty("accountType", Integer.parseInt(request.field("type")));
            account.addProperty("closeAccRequired", false);
            account.addProperty("openDate", System.currentTimeMillis());
            account.add("tariffUrl", terms.get("tariffUrl"));
            account.addProperty("contractNumber", "НС-" + account.get("id").getAsString());
            account.add("operations", new JsonArray());
            client.getAsJsonArray("savingAccounts").add(account);
        });
        JsonObject answer = new JsonObject();
        answer.addProperty("createId", String.valueOf(id));
        return answer;
    }

    /** The tariff and the currencies (app.tariff.dto.TariffInfo, Currency2). */
    private static JsonObject offer(BankServer server, JsonObject client) {
        JsonObject offer = server.data.getAsJsonObject("newAccount");
        JsonObject answer = new JsonObject();
        answer.add("tariffUrl", offer.get("tariffUrl"));
        answer.add("currencies", offer.get("currencies"));
        return answer;
    }

    /** Opens an account in the currency offered (app.tariff.dto.OperationCreateResult: the pending operation's id). */
    private static JsonObject open(BankServer server, JsonObject client, String currency) {
        boolean offered = false;
        for (JsonElement item : offer(server, client).getAsJsonArray("currencies")) {
            offered |= item.getAsJsonObject().get("currency").getAsString().equals(currency);
        }
        if (!offered) throw new BankServer.Refusal(400, "BadRequest", "Счёт в этой валюте не открывается", null);
        JsonObject offer = server.data.getAsJsonObject("newAccount");
        int id = server.pendingOperation(client, "AccountOpening", offer.get("name").getAsString(), null, () -> {
            JsonObject account = new JsonObject();
            account.addProperty("id", Integer.parseInt(server.newId("7")));
            account.addProperty("name", offer.get("name").getAsString());
            JsonObject amount = new JsonObject();
            amount.addProperty("currencyType", currency);
            amount.addProperty("amount", 0.0);
            account.add("amount", amount);
            account.addProperty("accountNumber", offer.get("numberPrefix").getAsString() + String.format("%017d", account.get("id").getAsInt()));
            account.addProperty("contractNumber", "ДБО-" + account.get("id").getAsString());
            account.add("backgroudLogoUrl", offer.get("backgroudLogoUrl"));
            JsonObject constraints = new JsonObject();
            constraints.addProperty("canDebit", true);
            constraints.addProperty("canCredit", true);
            account.add("constraints", constraints);
            account.addProperty("isLimitsVisible", true);
            account.addProperty("openDate", System.currentTimeMillis());
            account.addProperty("status", "Открыт");
            account.add("operations", new JsonArray());
            client.getAsJsonArray("accounts").add(account);
        });
        JsonObject answer = new JsonObject();
        answer.addProperty("createId", id);
        return answer;
    }
}
