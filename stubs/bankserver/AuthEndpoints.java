/*
 * Handles the sign-in routes by reading and changing the client's JSON object in place, with
 * server.sessions and server.sentCodes as the other shared state. A wrong password raises the
 * client's failedLogins; when the count reaches the data's loginAttempts, the count resets and
 * blockedUntil is set lockOutSeconds ahead, and later logins are refused with the wait rounded up
 * to whole seconds. sendCode keeps one pendingSms per client, so a new request replaces the
 * earlier code. checkCode counts checksLeft down from smsChecks and drops the pending code at
 * zero; a right code adds its device to trustedDevices, which clears isNeedSmsConfirm on later
 * logins.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

/**
 * The bank server stand-in's sign-in area (app.auth3.AuthApi, app.confirmation2.ConfirmationService, app.update.UpdateApi):
 * the login and password are checked against the client's data; too many wrong passwords block the client for the
 * data's lock-out time; a device the client has not confirmed is asked for an SMS code, which the stand-in "sends"
 * (BankServer.sentCodes) and checks.
 */
final class AuthEndpoints {

    private static final Random RANDOM = new Random();

    private AuthEndpoints() {
    }

    static void register(BankServer server) {
        server.on("POST", "/api/v3/auth/login", request -> login(server, request));
        server.on("POST", "/api/v1/auth/smslogin", request -> sendCode(server, request));
        server.on("PUT", "/api/v1/auth/smslogin/([^/]+)/confirm", request -> checkCode(server, request));
        server.on("GET", "/api/v1/update/version", request -> server.data.get("update"));
    }

    private static JsonElement login(BankServer server, BankServer.Request request) {
        JsonObject client = server.clientByLogin(String.valueOf(request.field("Login")));
        if (client == null) throw wrongPassword(0);
        long blockedUntil = client.has("blockedUntil") ? client.get("blockedUntil").getAsLong() : 0;
        long now = System.currentTimeMillis();
        if (blockedUntil > now) throw blocked((blockedUntil - now + 999) / 1000);
        if (!client.get("password").getAsString().equals(request.field("Password"))) {
            int failures = client.has("failedLogins") ? client.get("failedLogins").getAsInt() + 1 : 1;
            int allowed = server.data.get("loginAttempts").getAsInt();
            if (failures >= allowed) {
                long seconds = server.data.get("lockOutSeconds").getAsLong();
                client.addProperty("failedLogins", 0);
                client.addProperty("blockedUntil", now + seconds * 1000);
                throw blocked(seconds);
            }
            client.addProperty("failedLogins", failures);
            throw wrongPassword(allowed - failures);
        }
        return signedIn(server, client, request);
    }

    /** Opens a session for the client and answers it (app.auth3.AuthApi.LoginResponse): the password or PIN was right. */
    static JsonElement signedIn(BankServer server, JsonObject client, BankServer.Request request) {
        client.addProperty("failedLogins", 0);
        String token = server.newId("token-");
        server.sessions.put(token, client.get("login").getAsString());
        JsonObject answer = new JsonObject();
        answer.add("userId", client.get("id"));
        answer.add("subjGuid", client.get("id"));
        answer.add("userFirstName", client.get("firstName"));
        answer.add("userMiddleName", client.get("middleName"));
        answer.add("userSecondName", client.get("lastName"));
        answer.add("phone", client.get("phone"));
        answer.add("userRights", client.get("rights"));
        answer.addProperty("token", token);
        answer.add("timeoutExpired", server.data.get("sessionSeconds"));
        answer.add("needChangePassword", client.get("needChangePassword"));
        answer.addProperty("isNeedSmsConfirm", !trusted(client, request.field("DeviceId")));
        answer.add("birthDate", client.get("birthDate"));
        answer.add("pmEmail", client.get("email"));
        JsonObject chat = client.getAsJsonObject("chat");
        if (chat != null) {
            answer.add("pmLoginId", chat.get("loginId"));
            answer.add("pmChatUrl", chat.get("url"));
            answer.add("pmChatHash", chat.get("hash"));
        }
        answer.add("pmNeedCollectQuestions", client.get("needSecurityQuestions"));
        answer.add("featureToggles", client.get("featureToggles"));
        // Card-to-card transfers (from a card of another bank), when the client's data allows them.
        answer.add("pmC2CAvailable", client.get("c2cAvailable"));
        return answer;
    }

    private static JsonElement sendCode(BankServer server, BankServer.Request request) {
        JsonObject client = server.clientByLogin(String.valueOf(request.field("Login")));
        if (client == null) throw wrongPassword(0);
        String code = String.format("%04d", RANDOM.nextInt(10000));
        JsonObject pending = new JsonObject();
        pending.addProperty("requestId", server.newId("request-"));
        pending.addProperty("codeId", server.newId("code-"));
        pending.addProperty("code", code);
        pending.addProperty("deviceId", request.field("DeviceId"));
        client.add("pendingSms", pending);
        server.sentCodes.add(code);
        JsonObject answer = new JsonObject();
        answer.add("requestId", pending.get("requestId"));
        answer.add("codeId", pending.get("codeId"));
        answer.add("timeoutSeconds", server.data.get("smsTimeoutSeconds"));
        return answer;
    }

    private static JsonElement checkCode(BankServer server, BankServer.Request request) {
        JsonObject client = server.clientByLogin(String.valueOf(request.field("Login")));
        JsonObject pending = client == null ? null : client.getAsJsonObject("pendingSms");
        if (pending == null || !pending.get("requestId").getAsString().equals(request.params.get(0))
                || !pending.get("codeId").getAsString().equals(request.field("codeId"))) {
            throw new BankServer.Refusal(400, "SmsConfirmationNeeded", "Код не запрашивался", null);
        }
        if (!pending.get("code").getAsString().equals(request.field("code"))) {
            int left = (pending.has("checksLeft") ? pending.get("checksLeft").getAsInt() : server.data.get("smsChecks").getAsInt()) - 1;
            pending.addProperty("checksLeft", left);
            if (left <= 0) client.remove("pendingSms");
            JsonObject data = new JsonObject();
            data.addProperty("smsChecksRemaining", left);
            throw new BankServer.Refusal(400, "WrongSmsConfirmation", "Неверный код", data);
        }
        client.remove("pendingSms");
        if (pending.has("deviceId") && !pending.get("deviceId").isJsonNull()) {
            client.getAsJsonArray("trustedDevices").add(pending.get("deviceId"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("isSuccess", true);
        answer.add("userRights", client.get("rights"));
        return answer;
    }

    private static boolean trusted(JsonObject client, String deviceId) {
        JsonArray devices = client.getAsJsonArray("trustedDevices");
        for (JsonElement device : devices) {
            if (device.getAsString().equals(deviceId)) return true;
        }
        return false;
    }

    private static BankServer.Refusal wrongPassword(int attemptsLeft) {
        JsonObject data = new JsonObject();
        data.addProperty("attemptsLeft", attemptsLeft);
        return new BankServer.Refusal(400, "WrongLoginOrPassword", "Неверный логин или пароль", data);
    }

    private static BankServer.Refusal blocked(long seconds) {
        JsonObject data = new JsonObject();
        data.addProperty("secondsToWait", seconds);
        return new BankServer.Refusal(403, "UserIsBlocked", "Вход временно заблокирован", data);
    }
}
