package bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The bank server stand-in's platform area: the next TLS certificate that the app's maintenance service
 * (app.maintenance.NextCertificateApi) downloads ahead of the current one's expiry. The data's "nextCertificate"
 * (its DER bytes in Base64 and its expiry in epoch seconds) is answered; without one the answer is empty, which the
 * app reads as no update.
 */
final class PlatformEndpoints {

    private PlatformEndpoints() {
    }

    static void register(BankServer server) {
        server.on("GET", "/api/v1/nextcertificate", request -> {
            JsonElement next = server.data.get("nextCertificate");
            return next != null ? next : new JsonObject();
        });
    }
}
