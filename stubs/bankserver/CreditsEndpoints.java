package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The bank server stand-in's deposits, credits and loans area: a deposit's details (the deposit as the products list
 * holds it, with its contract's "details"), its renaming, its agreement (a text document made from the contract),
 * the SMS informing switch, its interest schedule (computed from the amount, the rate and the dates), its operations
 * and its early closing (the balance goes back to the account the contract names, the deposit is gone).
 */
final class CreditsEndpoints {

    private static final long MONTH = 30L * 24 * 3600 * 1000;

    private CreditsEndpoints() {
    }

    static void register(BankServer server) {
        server.on("GET", "/api/v1/personal/deposits/(\\d+)", request -> depositDetails(deposit(server, request)));
        server.on("PUT", "/api/v1/personal/deposits/(\\d+)", request -> {
            JsonObject deposit = deposit(server, request);
            String name = request.field("pseudonym");
            if (name == null || name.isBlank()) throw new BankServer.Refusal(400, "BadRequest", "Укажите название", null);
            deposit.addProperty("name", name.trim());
            return depositDetails(deposit);
        });
        server.on("GET", "/api/v1/personal/deposits/(\\d+)/agreement", request -> agreement(deposit(server, request)));
        server.on("POST", "/api/v1/personal/deposits/(\\d+)/smsInforming", request -> {
            JsonObject details = deposit(server, request).getAsJsonObject("details");
            details.addProperty("informingState", "true".equals(request.field("enabled")));
            JsonObject answer = new JsonObject();
            answer.addProperty("createId", Integer.parseInt(server.newId("").trim()));
            return answer;
        });
        server.on("GET", "/api/v1/personal/deposits/(\\d+)/payments", request -> schedule(deposit(server, request)));
        server.on("GET", "/api/v2/personal/deposits/(\\d+)/operations", request -> operations(deposit(server, request), request));
        server.on("GET", "/api/v1/personal/deposits/(\\d+)/earlyClosingInfo", request -> {
            JsonObject deposit = deposit(server, request);
            JsonObject details = deposit.getAsJsonObject("details");
            JsonObject answer = new JsonObject();
            answer.addProperty("info", "Вклад будет закрыт досрочно, проценты пересчитаны по ставке "
                    + details.get("earlyRate").getAsString() + " % годовых. Сумма " + amountText(deposit)
                    + " поступит на счёт " + details.get("accountDepositPayment").getAsString() + ".");
            return answer;
        });
        server.on("DELETE", "/api/v1/personal/deposits/(\\d+)", request -> closeDeposit(server, request));
    }

    /** The signed-in client's deposit with the path's id; refused with 404 where it has none. */
    private static JsonObject deposit(BankServer server, BankServer.Request request) {
        return product(server.client(request), "deposits", request.params.get(0));
    }

    private static JsonObject product(JsonObject client, String list, String id) {
        if (client.has(list)) {
            for (JsonElement product : client.getAsJsonArray(list)) {
                if (product.getAsJsonObject().get("id").getAsString().equals(id)) return product.getAsJsonObject();
            }
        }
        throw new BankServer.Refusal(404, "NotFound", "Продукт не найден", null);
    }

    /** The deposit's details (app.deposit.dto.AccountProductDto): its contract with the deposit as the list has it. */
    private static JsonObject depositDetails(JsonObject deposit) {
        JsonObject answer = deposit.getAsJsonObject("details").deepCopy();
        answer.addProperty("name", deposit.get("name").getAsString());
        answer.add("deposit", deposit);
        return answer;
    }

    /** The agreement (profile.DataResponse): a text document of the contract, in Base64. */
    private static JsonObject agreement(JsonObject deposit) {
        JsonObject details = deposit.getAsJsonObject("details");
        String text = "Договор банковского вклада № " + details.get("contractNumber").getAsString() + "\n"
                + deposit.get("name").getAsString() + ", сумма " + amountText(deposit) + ", ставка "
                + deposit.get("interestRate").getAsString() + " % годовых, счёт " + deposit.get("accountNumber").getAsString() + "\n";
        JsonObject answer = new JsonObject();
        answer.addProperty("data", Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
        return answer;
    }

    /** The interest payments (app.schedule.dto.ScheduleItemDto) from the next payment date, monthly, to the close date. */
    private static JsonArray schedule(JsonObject deposit) {
        JsonArray schedule = new JsonArray();
        double rate = deposit.get("interestRate").getAsDouble();
        double amount = deposit.getAsJsonObject("amount").get("amount").getAsDouble();
        double monthly = Math.round(amount * rate / 100 / 12 * 100) / 100.0;
        long close = deposit.get("closeDate").getAsLong();
        for (long date = deposit.get("nextPaymentDate").getAsLong(); date <= close; date += MONTH) {
            JsonObject item = new JsonObject();
            JsonObject money = new JsonObject();
            money.addProperty("currencyType", deposit.getAsJsonObject("amount").get("currencyType").getAsString());
            money.addProperty("amount", monthly);
            item.add("amount", money);
            item.addProperty("interestRate", rate);
            item.addProperty("date", date);
            item.addProperty("isNext", schedule.size() == 0);
            schedule.add(item);
        }
        return schedule;
    }

    /** A page of the product's operations (app.operation.dto.OperationHistoryDto), newest first as the data holds them. */
    private static JsonObject operations(JsonObject product, BankServer.Request request) {
        JsonArray all = product.has("operations") ? product.getAsJsonArray("operations") : new JsonArray();
        int from = Integer.parseInt(request.query.getOrDefault("model.fromIndex", "0"));
        int count = Integer.parseInt(request.query.getOrDefault("model.count", "20"));
        JsonArray page = new JsonArray();
        for (int i = from; i < all.size() && i < from + count; i++) page.add(all.get(i));
        JsonObject answer = new JsonObject();
        answer.addProperty("total", all.size());
        answer.add("collection", page);
        return answer;
    }

    /** Closes the deposit early: its amount goes to the client's account that the contract names; it leaves the list. */
    private static JsonObject closeDeposit(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        JsonObject deposit = deposit(server, request);
        if (!deposit.getAsJsonObject("details").get("closeAllowed").getAsBoolean()) {
            throw new BankServer.Refusal(400, "BadRequest", "Вклад нельзя закрыть досрочно", null);
        }
        String target = deposit.getAsJsonObject("details").get("accountDepositPayment").getAsString();
        for (JsonElement account : client.getAsJsonArray("accounts")) {
            JsonObject money = account.getAsJsonObject().getAsJsonObject("amount");
            if (account.getAsJsonObject().get("accountNumber").getAsString().equals(target)) {
                money.addProperty("amount", money.get("amount").getAsDouble() + deposit.getAsJsonObject("amount").get("amount").getAsDouble());
            }
        }
        client.getAsJsonArray("deposits").remove(deposit);
        JsonObject answer = new JsonObject();
        answer.addProperty("createId", Integer.parseInt(server.newId("").trim()));
        return answer;
    }

    private static String amountText(JsonObject product) {
        JsonObject money = product.getAsJsonObject("amount");
        return String.format(java.util.Locale.ROOT, "%.2f %s", money.get("amount").getAsDouble(), money.get("currencyType").getAsString());
    }
}
