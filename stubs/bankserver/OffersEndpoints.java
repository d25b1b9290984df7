package bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The bank server stand-in's special offers behind the home tab's offer banners (the client's "advertisements",
 * ProductsEndpoints): the data's charitable fund (app.charity.CharitableFundApi) and a donation to it from one of the
 * client's products, confirmed by code, the amount leaving the product (refused past its balance) and the donation
 * kept among the client's "donations"; the data's payment sticker ("stick pay", app.evtedex.EvteDexApi) and the
 * client's request for it, kept among the client's "stickPayRequests" (refused while one is already asked for).
 */
final class OffersEndpoints {

    private OffersEndpoints() {
    }

    static void register(BankServer server) {
        server.on("GET", "/api/v2/personal/specialoffers/charitableFund", request -> {
            server.client(request);
            return server.data.get("charitableFund");
        });
        server.on("POST", "/api/v2/personal/specialoffers/charitableFund", request -> donate(server, server.client(request), request));
        server.on("GET", "/api/v1/personal/specialoffers/stickPay", request -> {
            server.client(request);
            return server.data.get("stickPay");
        });
        server.on("POST", "/api/v1/personal/specialoffers/stickPay", request -> requestStickPay(server.client(request)));
    }

    /** A donation (app.charity.CharitableDonationRequest): answers the payment to confirm by code (createId). */
    private static JsonElement donate(BankServer server, JsonObject client, BankServer.Request request) {
        JsonObject debit = PaymentsEndpoints.product(client, request.field("account"));
        double amount = request.field("amount") == null ? 0 : Double.parseDouble(request.field("amount"));
        if (debit == null) throw new BankServer.Refusal(400, "ValidationError", "Выберите, откуда перевести", null);
        if (amount <= 0) throw new BankServer.Refusal(400, "ValidationError", "Введите сумму", null);
        if (amount > debit.getAsJsonObject("amount").get("amount").getAsDouble()) throw new BankServer.Refusal(400, "ValidationError", "Недостаточно средств", null);
        String fund = server.data.getAsJsonObject("charitableFund").get("fundDescription").getAsString();
        JsonObject donation = new JsonObject();
        donation.addProperty("account", request.field("account"));
        donation.addProperty("amount", amount);
        JsonObject answer = new JsonObject();
        answer.addProperty("createId", PaymentsEndpoints.payment(server, client, debit, amount, "CharitableDonation", fund,
                () -> PaymentsEndpoints.list(client, "donations").add(donation)));
        return answer;
    }

    /** The client's request for a payment sticker, kept with its date. */
    private static JsonElement requestStickPay(JsonObject client) {
        if (PaymentsEndpoints.list(client, "stickPayRequests").size() > 0) throw new BankServer.Refusal(400, "ValidationError", "Заявка на стикер уже отправлена", null);
        JsonObject sticker = new JsonObject();
        sticker.addProperty("date", System.currentTimeMillis());
        sticker.addProperty("status", "New");
        PaymentsEndpoints.list(client, "stickPayRequests").add(sticker);
        return sticker;
    }
}
