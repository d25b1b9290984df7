package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The bank server stand-in's settings, information and services area: the bank's news (dto.FeedItem, newest first)
 * and the client's banners (dto.Banner, in their order numbers' order); the client's transaction limits
 * (model.limit.LimitItem, computed from each limit's amount and what the month used of it), changed and set up by
 * app.limits4.LimitApi (a limit below what the month used, or not above zero, is refused) and removed by limits3.LimitApi,
 * each once signed by code (personal/sign, PaymentsEndpoints); the client's messages
 * (the notifications' inbox), one of which is marked read when it is opened; the bank's cashback partner shops, their
 * categories and terms, and the top shop that the main screen shows; the client's SBP settings (consent and the
 * accounts for SBP transfers), changed by PATCH, and the bank set as the default one for SBP, confirmed by an SMS code;
 * the SBP banks that may pull the client's money by me2me transfers (the client's sbp.pullBanks), set by POST, and a
 * bank's me2me agreement (pull/defaults: the bank joins them, its default account kept in sbp.pullDefaults); the
 * client's C2B subscriptions, searched and paged, whose name, limit and account a change confirmed by code sets; the
 * bank's branches and ATMs
 * (dto.BranchOffice); the kinds of certificates and statements, their forms (a period ends today at the latest), and the client's orders of them as sent (a statement's dates); the
 * documents the bank sent the client for signing, each with its PDF, signed by code (personal/sign, PaymentsEndpoints) or declined;
 * the status of a push the app received (push/status, kept on the push in the data's pushes); the BCS investment
 * terms, the client's consent to them and, once given, the broker's page with an access token (paths guessed, LEFT-OUT.md).
 */
final class ServicesEndpoints {

    private ServicesEndpoints() {
    }

    static void register(BankServer server) {
        server.on("GET", "/api/v2/personal/banners", request -> sorted(list(server.client(request), "banners"), "orderNumber", 1));
        server.on("GET", "/api/v1/personal/messages", request -> messages(server.client(request)));
        server.on("GET", "/api/v1/personal/messages/(\\d+)", request -> read(server.client(request), request.params.get(0)));
        server.on("GET", "/api/v1/personal/cashback/topshop", request -> topShop(server, server.client(request)));
        server.on("GET", "/api/v1/personal/cashback/shops", request -> cashback(server, request, "shops"));
        server.on("GET", "/api/v1/personal/cashback/categories", request -> cashback(server, request, "categories"));
        server.on("GET", "/api/v1/personal/cashback/info", request -> {
            server.client(request);
            JsonObject answer = new JsonObject();
            answer.add("htmlDescription", server.data.getAsJsonObject("cashback").get("htmlDescription"));
            return answer;
        });
        server.on("GET", "/api/v1/personal/sbp/settings", request -> sbpSettings(server, server.client(request)));
        server.on("PATCH", "/api/v1/personal/sbp/settings", request -> {
            JsonObject client = server.client(request);
            JsonObject sbp = client.getAsJsonObject("sbp");
            if (request.field("sbpAllowed") != null) sbp.addProperty("allowed", Boolean.parseBoolean(request.field("sbpAllowed")));
            for (String name : new String[] {"accountId", "pullAccountId"}) {
                String id = request.field(name);
                if (id == null) continue;
                if (account(client, id) == null) throw new BankServer.Refusal(400, "ValidationError", "Нет счёта " + id, null);
                sbp.addProperty(name, id);
            }
            return sbpSettings(server, client);
        });
        server.on("GET", "/api/v1/personal/sbp/incomingPay/accounts", request -> incomingAccounts(server.client(request)));
        server.on("POST", "/api/v1/personal/sbp/bank", request -> {
            JsonObject client = server.client(request);
            String code = String.format("%06d", new java.util.Random().nextInt(1000000));
            JsonObject pending = new JsonObject();
            pending.addProperty("documentId", Integer.parseInt(server.newId("")));
            pending.addProperty("code", code);
            client.getAsJsonObject("sbp").add("pendingDefaultBank", pending);
            server.sentCodes.add(code);
            JsonObject answer = new JsonObject();
            answer.add("documentId", pending.get("documentId"));
            return answer;
        });
        server.on("PUT", "/api/v1/personal/sbp/bank", request -> {
            JsonObject client = server.client(request);
            JsonObject sbp = client.getAsJsonObject("sbp");
            JsonObject pending = sbp.getAsJsonObject("pendingDefaultBank");
            if (pending == null || !pending.get("documentId").getAsString().equals(request.field("documentId"))) {
                throw new BankServer.Refusal(400, "SmsConfirmationNeeded", "Код не запрашивался", null);
            }
            if (!pending.get("code").getAsString().equals(request.field("code"))) {
                throw new BankServer.Refusal(400, "WrongSmsConfirmation", "Неверный код", null);
            }
            sbp.remove("pendingDefaultBank");
            sbp.addProperty("wasBankSetDefault", true);
            return sbpSettings(server, client);
        });
        server.on("GET", "/api/v1/personal/sbp/pull/banks", request -> pullBanks(server, server.client(request)));
        server.on("POST", "/api/v1/personal/sbp/pull/banks", request -> {
            JsonObject client = server.client(request);
            JsonArray ids = request.body.getAsJsonObject().getAsJsonArray("bankIds");
            for (JsonElement id : ids) {
                if (bank(server, id.getAsString()) == null) throw new BankServer.Refusal(400, "ValidationError", "Нет банка " + id.getAsString(), null);
            }
            client.getAsJsonObject("sbp").add("pullBanks", ids);
            return null;
        });
        server.on("POST", "/api/v1/personal/sbp/pull/defaults", request -> {
            JsonObject client = server.client(request);
            String bankId = request.field("bankIdToAdd"), accountId = request.field("defaultAccountId");
            if (bankId == null || bank(server, bankId) == null) throw new BankServer.Refusal(400, "ValidationError", "Нет банка " + bankId, null);
            if (accountId == null || account(client, accountId) == null) throw new BankServer.Refusal(400, "ValidationError", "Нет счёта " + accountId, null);
            JsonObject sbp = client.getAsJsonObject("sbp");
            JsonArray banks = list(sbp, "pullBanks");
            if (!banks.contains(new com.google.gson.JsonPrimitive(bankId))) banks.add(bankId);
            sbp.add("pullBanks", banks);
            if (!sbp.has("pullDefaults")) sbp.add("pullDefaults", new JsonObject());
            sbp.getAsJsonObject("pullDefaults").addProperty(bankId, accountId);
            return null;
        });
        server.on("PUT", "/api/v1/push/status", request -> {
            String pushId = request.field("pushId");
            JsonObject push = null;
            for (JsonElement it : list(server.data, "pushes")) {
                if (it.getAsJsonObject().get("pushId").getAsString().equals(pushId)) push = it.getAsJsonObject();
            }
            if (push == null) {
                push = new JsonObject();
                push.addProperty("pushId", pushId);
                if (!server.data.has("pushes")) server.data.add("pushes", new JsonArray());
                server.data.getAsJsonArray("pushes").add(push);
            }
            if (request.field("secret") != null) push.addProperty("secret", request.field("secret"));
            push.addProperty("isRead", Boolean.parseBoolean(request.field("isRead")));
            return null;
        });
        server.on("GET", "/api/v1/personal/sbp/subscriptions", request -> subscriptions(server.client(request), request.query));
        server.on("GET", "/api/v1/personal/sbp/subscriptions/settings", request -> {
            JsonObject answer = new JsonObject();
            answer.add("accounts", incomingAccounts(server.client(request)));
            answer.add("limitRange", server.data.get("sbpSubscriptionLimits"));
            return answer;
        });
        server.on("PATCH", "/api/v1/personal/sbp/subscriptions/(\\d+)", request -> {
            JsonObject client = server.client(request);
            JsonObject subscription = subscription(client, request.params.get(0));
            String name = request.field("name"), limit = request.field("limit"), number = request.field("accountNumber");
            JsonObject range = server.data.getAsJsonObject("sbpSubscriptionLimits");
            if (limit != null && (Double.parseDouble(limit) < range.get("minAmount").getAsDouble() || Double.parseDouble(limit) > range.get("maxAmount").getAsDouble())) {
                throw new BankServer.Refusal(400, "ValidationError", "Лимит вне допустимых границ", null);
            }
            JsonObject account = number == null ? null : accountByNumber(client, number);
            if (number != null && account == null) throw new BankServer.Refusal(400, "ValidationError", "Нет счёта " + number, null);
            int id = server.pendingOperation(client, "SbpSubscription", subscription.get("brandName").getAsString(), null, () -> {
                if (name != null) subscription.addProperty("name", name);
                if (limit != null) subscription.getAsJsonObject("amountLimit").addProperty("amount", Double.parseDouble(limit));
                if (account != null) subscription.add("accountId", account.get("id"));
            });
            JsonObject answer = new JsonObject();
            answer.addProperty("createId", String.valueOf(id));
            return answer;
        });
        server.on("GET", "/api/v1/personal/locations", request -> {
            server.client(request);
            return list(server.data, "locations");
        });
        server.on("GET", "/api/v1/personal/references/types", request -> {
            server.client(request);
            JsonArray answer = new JsonArray();
            for (JsonElement type : list(server.data, "referenceTypes")) {
                JsonObject item = type.getAsJsonObject().deepCopy();
                item.remove("fields");
                answer.add(item);
            }
            return answer;
        });
        server.on("GET", "/api/v1/personal/references/types/([^/]+)", request -> {
            JsonObject client = server.client(request);
            JsonObject type = referenceType(server, request.params.get(0));
            JsonObject answer = new JsonObject();
            answer.add("id", type.get("id"));
            JsonArray fields = new JsonArray();
            for (JsonElement element : type.getAsJsonArray("fields")) {
                JsonObject field = element.getAsJsonObject().deepCopy();
                if (field.get("type").getAsString().equals("email")) field.add("defaultValue", client.get("email"));
                if (field.get("type").getAsString().equals("accounts")) field.add("availableAccounts", availableAccounts(client));
                // A period ends today at the latest.
                if (field.get("type").getAsString().equals("timePeriod")) field.getAsJsonObject("timePeriodRestriction").addProperty("notAfter", System.currentTimeMillis());
                fields.add(field);
            }
            answer.add("fields", fields);
            return answer;
        });
        server.on("POST", "/api/v1/personal/references/requests", request -> {
            JsonObject client = server.client(request);
            JsonObject type = referenceType(server, request.field("referenceId"));
            JsonObject order = new JsonObject();
            order.addProperty("id", server.newId("reference-"));
            order.add("referenceId", type.get("id"));
            order.add("name", type.get("name"));
            order.add("fields", request.body.getAsJsonObject().get("fields"));
            if (!client.has("referenceRequests")) client.add("referenceRequests", new JsonArray());
            client.getAsJsonArray("referenceRequests").add(order);
            JsonObject answer = new JsonObject();
            answer.add("referenceRequestId", order.get("id"));
            return answer;
        });
        server.on("GET", "/api/v1/personal/documentsForSigning", request -> {
            JsonObject client = server.client(request);
            for (JsonElement document : list(client, "documentsForSigning")) toSign(server, client, document.getAsJsonObject());
            return list(client, "documentsForSigning");
        });
        server.on("GET", "/api/v1/personal/documentsForSigning/(\\d+)", request -> {
            JsonObject client = server.client(request);
            return toSign(server, client, document(client, request.params.get(0)));
        });
        server.on("GET", "/api/v1/personal/documentsForSigning/(\\d+)/pdf", request -> {
            JsonObject document = document(server.client(request), request.params.get(0));
            java.util.List<String> lines = new java.util.ArrayList<>();
            lines.add(document.get("information").getAsString());
            for (JsonElement info : list(document, "additionalInfo")) {
                lines.add(info.getAsJsonObject().get("name").getAsString() + ": " + info.getAsJsonObject().get("value").getAsString());
            }
            return Documents.data(document.get("name").getAsString(), lines);
        });
        server.on("POST", "/api/v1/personal/documentsForSigning/(\\d+)/decline", request -> {
            JsonObject client = server.client(request);
            client.getAsJsonArray("documentsForSigning").remove(document(client, request.params.get(0)));
            return null;
        });
        server.on("GET", "/api/v1/personal/investment/bcs/terms", request -> {
            JsonObject client = server.client(request);
            JsonObject bcs = server.data.getAsJsonObject("bcs");
            JsonObject answer = new JsonObject();
            answer.add("termsText", bcs.get("termsText"));
            answer.addProperty("consent", client.has("bcsConsent") && client.get("bcsConsent").getAsBoolean());
            answer.add("infoText", bcs.get("infoText"));
            return answer;
        });
        server.on("POST", "/api/v1/personal/investment/bcs/consent", request -> {
            server.client(request).addProperty("bcsConsent", true);
            return null;
        });
        server.on("GET", "/api/v1/personal/investment/bcs/access", request -> {
            JsonObject client = server.client(request);
            if (!client.has("bcsConsent") || !client.get("bcsConsent").getAsBoolean()) {
                throw new BankServer.Refusal(403, "ConsentNeeded", "Нет согласия на передачу данных", null);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("token", server.newId("bcs-"));
            answer.add("url", server.data.getAsJsonObject("bcs").get("url"));
            return answer;
        });
        server.on("GET", "/api/v1/limits", request -> limits(server.client(request)));
        server.on("PUT", "/api/v1/limits/(\\d+)", request -> {
            JsonObject client = server.client(request);
            return setAmount(server, client, limit(client, Integer.parseInt(request.params.get(0))), request);
        });
        server.on("POST", "/api/v1/limits", request -> {
            JsonObject client = server.client(request);
            String type = request.field("type");
            for (JsonElement limit : list(client, "limits")) {
                if (limit.getAsJsonObject().get("type").getAsString().equals(type)) return setAmount(server, client, limit.getAsJsonObject(), request);
            }
            throw new BankServer.Refusal(404, "NotFound", "Нет лимита " + type, null);
        });
        server.on("DELETE", "/api/v1/limits/(\\d+)", request -> {
            JsonObject client = server.client(request);
            JsonObject limit = limit(client, Integer.parseInt(request.params.get(0)));
            JsonObject answer = new JsonObject();
            answer.addProperty("createId", server.pendingOperation(client, "LimitDelete", limit.get("limitName").getAsString(), null,
                    () -> client.getAsJsonArray("limits").remove(limit)));
            return answer;
        });
    }

    /** The client's SBP settings (app.sbp.consent.SbpConsentResponse): the accounts chosen, by their names and numbers. */
    private static JsonElement sbpSettings(BankServer server, JsonObject client) {
        JsonObject sbp = client.getAsJsonObject("sbp");
        JsonObject answer = new JsonObject();
        answer.add("allowed", sbp.get("allowed"));
        answer.add("wasBankSetDefault", sbp.get("wasBankSetDefault"));
        answer.add("offerUrl", server.data.get("sbpOfferUrl"));
        answer.add("account", notice(account(client, sbp.get("accountId").getAsString())));
        answer.add("pullAccount", notice(account(client, sbp.get("pullAccountId").getAsString())));
        return answer;
    }

    /** The SBP banks (transferdto.SelectableItemDto), marked selected where the client allows me2me pulls from them. */
    private static JsonArray pullBanks(BankServer server, JsonObject client) {
        JsonArray chosen = list(client.getAsJsonObject("sbp"), "pullBanks");
        JsonArray answer = new JsonArray();
        for (JsonElement element : list(server.data, "sbpBanks")) {
            JsonObject bank = element.getAsJsonObject().deepCopy();
            bank.addProperty("selected", chosen.contains(bank.get("id")));
            answer.add(bank);
        }
        return answer;
    }

    private static JsonObject bank(BankServer server, String id) {
        for (JsonElement bank : list(server.data, "sbpBanks")) {
            if (bank.getAsJsonObject().get("id").getAsString().equals(id)) return bank.getAsJsonObject();
        }
        return null;
    }

    /** The client's C2B subscriptions (app.limits.dto.LimitDto) whose name or brand holds the filter, a page from fromIndex. */
    private static JsonObject subscriptions(JsonObject client, java.util.Map<String, String> query) {
        String filter = query.getOrDefault("filter", "").toLowerCase();
        int from = Integer.parseInt(query.getOrDefault("fromIndex", "0")), count = Integer.parseInt(query.getOrDefault("count", "20"));
        JsonArray found = new JsonArray();
        for (JsonElement element : list(client, "sbpSubscriptions")) {
            JsonObject subscription = element.getAsJsonObject();
            String text = (subscription.get("name").getAsString() + " " + subscription.get("brandName").getAsString()).toLowerCase();
            if (!text.contains(filter)) continue;
            JsonObject item = subscription.deepCopy();
            JsonObject account = account(client, subscription.get("accountId").getAsString());
            item.add("accountNumber", account.get("accountNumber"));
            item.add("accountName", account.get("name"));
            found.add(item);
        }
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + count); i++) page.add(found.get(i));
        JsonObject answer = new JsonObject();
        answer.addProperty("total", found.size());
        answer.add("collection", page);
        return answer;
    }

    private static JsonObject subscription(JsonObject client, String id) {
        for (JsonElement subscription : list(client, "sbpSubscriptions")) {
            if (subscription.getAsJsonObject().get("id").getAsString().equals(id)) return subscription.getAsJsonObject();
        }
        throw new BankServer.Refusal(404, "NotFound", "Нет подписки " + id, null);
    }

    private static JsonObject accountByNumber(JsonObject client, String number) {
        for (String kind : new String[] {"accounts", "savingAccounts"}) {
            for (JsonElement product : list(client, kind)) {
                if (product.getAsJsonObject().get("accountNumber").getAsString().equals(number)) return product.getAsJsonObject();
            }
        }
        return null;
    }

    /** The certificate or statement kind with this id, with the fields of its form (form.dto.FormField). */
    private static JsonObject referenceType(BankServer server, String id) {
        for (JsonElement type : list(server.data, "referenceTypes")) {
            if (type.getAsJsonObject().get("id").getAsString().equals(id)) return type.getAsJsonObject();
        }
        throw new BankServer.Refusal(404, "NotFound", "Нет справки " + id, null);
    }

    /** The client's cards and accounts that a certificate can be about (form.dto.AccountSelectField.AvailableAccount). */
    private static JsonArray availableAccounts(JsonObject client) {
        JsonArray answer = new JsonArray();
        for (String kind : new String[] {"cards", "accounts"}) {
            for (JsonElement element : list(client, kind)) {
                JsonObject product = element.getAsJsonObject();
                JsonObject account = new JsonObject();
                account.add("accountId", product.get("id"));
                account.add("amount", product.has("amount") ? product.get("amount") : product.get("balance"));
                account.add("productName", product.get("name"));
                String number = product.has("accountNumber") ? product.get("accountNumber").getAsString() : "";
                account.addProperty("maskedNumber", "*" + number.substring(Math.max(0, number.length() - 4)));
                answer.add(account);
            }
        }
        return answer;
    }

    /** The client's document for signing (document.dto.SignedDocument) with this id. */
    private static JsonObject document(JsonObject client, String id) {
        for (JsonElement document : list(client, "documentsForSigning")) {
            if (document.getAsJsonObject().get("id").getAsString().equals(id)) return document.getAsJsonObject();
        }
        throw new BankServer.Refusal(404, "NotFound", "Нет документа " + id, null);
    }

    /** The document with its signature pending (its signId): signing it by code takes it from the client's list. */
    private static JsonObject toSign(BankServer server, JsonObject client, JsonObject document) {
        if (!document.has("signId")) {
            int id = server.pendingOperation(client, "DocumentSigning", document.get("name").getAsString(), null,
                    () -> client.getAsJsonArray("documentsForSigning").remove(document));
            document.addProperty("signId", String.valueOf(id));
        }
        return document;
    }

    /**
     * The accounts that SBP transfers can come into (transferdto.Account): the client's rouble accounts and savings
     * accounts (SBP moves roubles only).
     */
    private static JsonArray incomingAccounts(JsonObject client) {
        JsonArray answer = new JsonArray();
        for (String kind : new String[] {"accounts", "savingAccounts"}) {
            for (JsonElement element : list(client, kind)) {
                JsonObject product = element.getAsJsonObject();
                if (!"RUB".equals(product.getAsJsonObject("amount").get("currencyType").getAsString())) continue;
                JsonObject account = new JsonObject();
                account.add("accountId", product.get("id"));
                account.add("amount", product.get("amount"));
                account.add("productName", product.get("name"));
                account.add("accountNumber", product.get("accountNumber"));
                answer.add(account);
            }
        }
        return answer;
    }

    /** The client's account or card with this id, or null. */
    private static JsonObject account(JsonObject client, String id) {
        for (String kind : new String[] {"accounts", "cards", "savingAccounts"}) {
            for (JsonElement product : list(client, kind)) {
                if (product.getAsJsonObject().get("id").getAsString().equals(id)) return product.getAsJsonObject();
            }
        }
        return null;
    }

    /** An account as sbpconsent.SbpNoticeDto shows it. */
    private static JsonElement notice(JsonObject account) {
        if (account == null) return null;
        JsonObject notice = new JsonObject();
        notice.add("title", account.get("name"));
        notice.add("description", account.get("accountNumber"));
        return notice;
    }

    /** The partner shop with the highest cashback and the number of partner shops (app.shop.model.CashbackInfo). */
    private static JsonElement topShop(BankServer server, JsonObject client) {
        JsonArray shops = server.data.getAsJsonObject("cashback").getAsJsonArray("shops");
        JsonObject answer = new JsonObject();
        boolean shown = client.has("showPartnerCashback") && client.get("showPartnerCashback").getAsBoolean() && shops.size() > 0;
        answer.addProperty("showPartnerCashback", shown);
        if (!shown) return answer;
        JsonObject top = sorted(shops, "percent", -1).get(0).getAsJsonObject();
        JsonObject shop = new JsonObject();
        shop.add("shopId", top.get("id"));
        shop.add("shopName", top.get("name"));
        shop.addProperty("shopsCount", shops.size());
        shop.add("maxPercent", top.get("cashback"));
        shop.add("redirectUrl", top.get("redirectURL"));
        shop.add("imageUrl", top.get("imageURL"));
        answer.add("topShop", shop);
        return answer;
    }

    /** The bank's cashback shops or categories under their list's name (app.cashback3.CashbackApi). */
    private static JsonElement cashback(BankServer server, BankServer.Request request, String name) {
        server.client(request);
        JsonObject answer = new JsonObject();
        answer.add(name, server.data.getAsJsonObject("cashback").get(name));
        return answer;
    }

    /** The client's messages, newest first, without their texts (app.data.mapper.MessagesApi.Message2). */
    private static JsonArray messages(JsonObject client) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : sorted(list(client, "messages"), "date", -1)) {
            JsonObject message = element.getAsJsonObject().deepCopy();
            message.remove("text");
            answer.add(message);
        }
        return answer;
    }

    /**
     * One message with its text (app.news.NewsDto), its date in milliseconds as f5.NotificationMapper reads it (the
     * data and the inbox's list keep seconds); reading it marks it read.
     */
    private static JsonElement read(JsonObject client, String id) {
        for (JsonElement element : list(client, "messages")) {
            JsonObject message = element.getAsJsonObject();
            if (!message.get("id").getAsString().equals(id)) continue;
            message.addProperty("isRead", 1);
            JsonObject answer = new JsonObject();
            answer.addProperty("date", message.get("date").getAsLong() * 1000);
            answer.add("id", message.get("id"));
            answer.add("title", message.get("title"));
            answer.add("text", message.get("text"));
            return answer;
        }
        throw new BankServer.Refusal(404, "NotFound", "Нет сообщения " + id, null);
    }

    /** The limits as model.limit.LimitItem reads them: the bar and the change form from the amount and the month's use. */
    private static JsonArray limits(JsonObject client) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : list(client, "limits")) {
            JsonObject limit = element.getAsJsonObject();
            double amount = limit.get("limitAmount").getAsDouble();
            double used = limit.get("usedInMonth").getAsDouble();
            JsonObject item = new JsonObject();
            item.add("limitId", limit.get("limitId"));
            item.add("limitName", limit.get("limitName"));
            item.add("limitDescription", limit.get("limitDescription"));
            item.add("type", limit.get("type"));
            JsonObject bar = new JsonObject();
            bar.add("current", money(used));
            bar.add("target", money(amount));
            bar.addProperty("currentLabel", "Использовано");
            bar.addProperty("targetLabel", "Лимит");
            item.add("progressBar", bar);
            JsonObject form = new JsonObject();
            form.add("limitFormInfoName", limit.get("limitName"));
            form.add("limitFormInfoDescription", limit.get("limitDescription"));
            form.add("currentLimit", money(amount));
            form.addProperty("transferredInMonthLabel", "Переведено в этом месяце");
            form.add("transferredInMonth", money(used));
            form.addProperty("restInMonthLabel", "Осталось в этом месяце");
            form.add("restInMonth", money(Math.max(0, amount - used)));
            item.add("changeLimitFormInfo", form);
            answer.add(item);
        }
        return answer;
    }

    private static JsonObject limit(JsonObject client, int id) {
        for (JsonElement limit : list(client, "limits")) {
            if (limit.getAsJsonObject().get("limitId").getAsInt() == id) return limit.getAsJsonObject();
        }
        throw new BankServer.Refusal(404, "NotFound", "Нет лимита " + id, null);
    }

    /**
     * The limit's new amount from the request (api.request.LimitAmountRequest), set once the client signs it by code:
     * answers the pending operation's id (CreateIdResponse).
     */
    private static JsonElement setAmount(BankServer server, JsonObject client, JsonObject limit, BankServer.Request request) {
        String text = request.field("limitAmount");
        double amount = text == null ? 0 : Double.parseDouble(text);
        if (amount <= 0 || amount < limit.get("usedInMonth").getAsDouble()) {
            throw new BankServer.Refusal(400, "ValidationError", "Лимит должен быть больше переведённого в этом месяце", null);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("createId", server.pendingOperation(client, "LimitChange", limit.get("limitName").getAsString(), money(amount),
                () -> limit.addProperty("limitAmount", amount)));
        return answer;
    }

    /** A Money DTO in roubles. */
    private static JsonObject money(double amount) {
        JsonObject money = new JsonObject();
        money.addProperty("currencyType", "RUB");
        money.addProperty("amount", amount);
        return money;
    }

    /** The client's list under this name, or an empty one. */
    static JsonArray list(JsonObject owner, String name) {
        JsonArray list = owner.getAsJsonArray(name);
        return list == null ? new JsonArray() : list;
    }

    /** A copy of the list ordered by a number member, ascending (1) or descending (-1). */
    private static JsonArray sorted(JsonArray list, String member, int order) {
        java.util.List<JsonElement> items = new java.util.ArrayList<>();
        list.forEach(items::add);
        items.sort((a, b) -> order * Long.compare(a.getAsJsonObject().get(member).getAsLong(), b.getAsJsonObject().get(member).getAsLong()));
        JsonArray answer = new JsonArray();
        items.forEach(answer::add);
        return answer;
    }
}
