package bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The bank server stand-in's platform area: the next TLS certificate that the app's maintenance service
 * (app.maintenance.NextCertificateApi) downloads ahead of the current one's expiry. The data's "nextCertificate"
 * (its DER bytes in Base64 and its expiry in epoch seconds) is answered; without one the answer is empty, which the
 * app reads as no update. The session service's token refresh (app.auth3.AuthApi.refreshToken, sent while under two
 * minutes of the session are left) answers for a live session only and counts the refreshes on the client.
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
    }
}
