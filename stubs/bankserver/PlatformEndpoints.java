package bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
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
                List<String> lines = new ArrayList<>();
                for (String field : new String[] {"name", "debtAmount", "interestRate", "beginDate", "endDate", "accountNumber"}) {
                    lines.add(field + ": " + terms.get(field));
                }
                return Documents.pdf("Кредитный договор № " + terms.get("contractNumber").getAsString(), lines);
            }
            throw new BankServer.Refusal(404, "NotFound", "Договор не найден", null);
        });
    }
}
