package bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

/**
 * The bank server stand-in's platform area: the next TLS certificate that the app's maintenance service
 * (app.maintenance.NextCertificateApi) downloads ahead of the current one's expiry. The data's "nextCertificate"
 * (its DER bytes in Base64 and its expiry in epoch seconds) is answered; without one the answer is empty, which the
 * app reads as no update. The session service's token refresh (app.auth3.AuthApi.refreshToken, sent while under two
 * minutes of the session are left) answers for a live session only and counts the refreshes on the client. A credit's
 * agreement (app.credit.CreditApi.getAgreement, a file the app saves and shares) is a PDF (Documents) of its contract's
 * terms from the data; another client's credit or none is not found.
 */
final class PlatformEndpoints {

    private PlatformEndpoints() {
    }

    static void register(BankServer server) {
        server.on("GET", "/api/v1/nextcertificate", request -> {
            JsonElement next = server.data.get("nextCertificate");
            return next != null ? next : new JsonObject();
        });
        server.on("GET", "/api/v1/profile/token/refresh", request -> {
            JsonObject client = server.client(request);
            client.addProperty("tokenRefreshes", client.has("tokenRefreshes") ? client.get("tokenRefreshes").getAsInt() + 1 : 1);
            return new JsonObject();
        });
        server.onFile("GET", "/api/v1/personal/credits/documents/(\\d+)/agreement", request -> {
            for (JsonElement credit : server.client(request).getAsJsonArray("credits")) {
                JsonObject terms = credit.getAsJsonObject();
                if (!terms.get("id").getAsString().equals(request.params.get(0))) continue;
                JsonObject debt = terms.getAsJsonObject("debtAmount");
                return Documents.pdf("Кредитный договор № " + terms.get("contractNumber").getAsString(), List.of(
                        terms.get("name").getAsString() + ", остаток долга " + String.format(java.util.Locale.ROOT, "%.2f %s",
                                debt.get("amount").getAsDouble(), debt.get("currencyType").getAsString()),
                        "Ставка " + terms.get("interestRate").getAsString() + " % годовых",
                        "С " + date(terms, "beginDate") + " по " + date(terms, "endDate"),
                        "Счёт " + terms.get("accountNumber").getAsString()));
            }
            throw new BankServer.Refusal(404, "NotFound", "Договор не найден", null);
        });
    }

    /** A date of the data (epoch milliseconds) as the bank's papers write it. */
    private static String date(JsonObject terms, String field) {
        return java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy").format(
                java.time.Instant.ofEpochMilli(terms.get(field).getAsLong()).atZone(java.time.ZoneOffset.UTC));
    }
}
