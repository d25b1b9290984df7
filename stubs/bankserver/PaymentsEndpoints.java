package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The bank server stand-in's payments area: the Pay tab's lists (the client's templates, frequent payments, charges,
 * saved cards and the bank's provider categories), the templates kept from an operation, transfers between the
 * client's products with their commission (between two currencies, converted at the data's exchange rates), the operations those create and their confirmation by an SMS code, and
 * the operations history with each operation's receipt (a PDF from the operation's data). Each list is read from the client's data as it stands; an operation confirmed moves the
 * money between the client's products and goes into the history.
 */
final class PaymentsEndpoints {

    private PaymentsEndpoints() {
    }

    /**
     * The details sheet's kind (app.operation.OpDetailsType, its position + 1) of each SBP operation the stand-in
     * makes, by its type: a transfer by phone, the me2me pull, a QR payment, a subscription; any other operation is 0.
     */
    private static final java.util.Map<String, Integer> SBP_KINDS = java.util.Map.of(
            "XDocSbpPhonePay", 2, "XDocPullRequestSBP", 4, "XDocSbpC2BPay", 5, "XDocSbpSubscription", 6);

    static void register(BankServer server) {
        server.on("GET", "/api/v3/personal/templates", request -> list(server.client(request), "templates"));
        server.on("GET", "/api/v1/personal/cards/saved", request -> list(server.client(request), "savedCards"));
        server.on("GET", "/api/v1/personal/frequentpayments", request -> list(server.client(request), "frequentPayments"));
        server.on("GET", "/api/v1/personal/charges", request -> charges(server, server.client(request)));
        server.on("PUT", "/api/v1/personal/penalties", request -> {
            for (JsonElement fine : fines(server, server.client(request)).getAsJsonObject().getAsJsonArray("penalties")) {
                fine.getAsJsonObject().addProperty("seen", true);
            }
            return null;
        });
        server.on("GET", "/api/v3/personal/operators/categories", request -> {
            server.client(request);
            return server.data.getAsJsonArray("operatorCategories");
        });
        server.on("POST", "/api/v1/personal/transfers/build", request -> build(server, server.client(request), request));
        server.on("POST", "/api/v[12]/personal/transfers", request -> createTransfer(server, request));
        server.on("GET", "/api/v[12]/personal/operations/(\\d+)/confirm", request -> confirmationInfo(server, request));
        server.on("POST", "/api/v2/personal/operations/(\\d+)/confirm", request -> sendCode(server, request));
        server.on("PUT", "/api/v3/personal/operations/(\\d+)/confirm", request -> confirmByCode(server, request));
        server.on("GET", "/api/v1/personal/sign/(\\d+)", request -> {
            // How a pending operation is signed: by an SMS code.
            operation(server, request);
            JsonObject answer = new JsonObject();
            answer.addProperty("confirmationType", "ByCode");
            return answer;
        });
        server.on("POST", "/api/v1/personal/sign/(\\d+)", request -> {
            // The code is sent by SMS as for an operation's confirmation, and active for the bank's time.
            JsonObject sent = sendCode(server, request).getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.addProperty("codeId", sent.get("createId").getAsInt());
            answer.addProperty("pushWaitSeconds", 0);
            answer.addProperty("state", "Active");
            answer.addProperty("timeoutSeconds", server.data.get("smsTimeoutSeconds").getAsInt());
            answer.addProperty("resendCodeSeconds", 30);
            answer.addProperty("phone", server.client(request).get("phone").getAsString());
            return answer;
        });
        server.on("PUT", "/api/v1/personal/sign", request -> signByCode(server, request));
        server.on("PUT", "/api/v2/personal/operations/(\\d+)/confirm/withoutcode", request -> accept(server, operation(server, request)));
        server.on("GET", "/api/v1/personal/sbp/phonePay/accounts", request -> sbpAccounts(server, server.client(request)));
        server.on("GET", "/api/v1/personal/sbp/phonePay/banks", request -> phoneBanks(server, server.client(request), request.query.getOrDefault("phone", "")));
        server.on("GET", "/api/v1/personal/sbp/sbpay/tokens/intents/(\\w+)", request -> {
            JsonObject client = server.client(request);
            tokenIntent(server, client, request.params.get(0));
            JsonObject answer = new JsonObject();
            answer.add("accounts", sbpAccounts(server, client).getAsJsonObject().get("accounts"));
            answer.addProperty("sbpTariffsUrl", server.data.get("sbpOfferUrl").getAsString());
            return answer;
        });
        server.on("PUT", "/api/v1/personal/sbp/sbpay/tokens/intents/(\\w+)", request -> linkTokenIntent(server, request));
        server.on("DELETE", "/api/v1/personal/sbp/sbpay/tokens/intents/(\\w+)", request -> {
            tokenIntent(server, server.client(request), request.params.get(0)).addProperty("status", "Declined");
            return null;
        });
        server.on("POST", "/api/v1/personal/payments/qrCode", request -> qrCode(server, request));
        server.on("POST", "/api/v1/personal/payments/sbp(Subscription|Payment)", request -> payByQrCode(server, request));
        // The client's consent to the bank's terms (app.api.request.ConsentRequest), kept among its consents.
        server.on("POST", "/api/v1/personal/profile/consents", request -> {
            JsonObject client = server.client(request);
            if (!client.has("consents")) client.add("consents", new JsonArray());
            client.getAsJsonArray("consents").add(request.body);
            return null;
        });
        server.on("GET", "/api/v1/personal/sbp/pull", request -> pullRequest(server, request, request.query.get("pullId")));
        server.on("POST", "/api/v1/personal/sbp/pull/accept", request -> acceptPull(server, request));
        server.on("GET", "/api/v2/personal/sbp/(payDetails|pull/details)", request -> sbpDetails(server, request));
        server.on("GET", "/api/v1/personal/sbp/pull/accounts", request -> pullAccounts(server, server.client(request)));
        server.on("GET", "/api/v1/personal/sbp/pull/receivers", request -> {
            JsonObject answer = new JsonObject();
            answer.add("banks", sbpBanks(server, server.client(request).get("phone").getAsString()));
            answer.add("recentBanks", new JsonArray());
            return answer;
        });
        server.on("GET", "/api/v1/personal/drivers/documents", request -> list(server.client(request), "driverDocuments"));
        server.on("POST", "/api/v1/personal/drivers/documents", request -> keepDocument(server.client(request), null, request));
        server.on("PUT", "/api/v1/personal/drivers/documents/(\\d+)", request -> keepDocument(server.client(request), document(server.client(request), request), request));
        server.on("DELETE", "/api/v1/personal/drivers/documents/(\\d+)", request -> {
            JsonObject client = server.client(request);
            list(client, "driverDocuments").remove(document(client, request));
            return null;
        });
        server.on("GET", "/api/v2/personal/drivers/documents/penalties", request -> fines(server, server.client(request)));
        server.on("POST", "/api/v2/personal/drivers/documents/penalties/payments", request -> payFines(server, request));
        server.on("GET", "/api/v1/banks", request -> banks(server, request));
        server.on("GET", "/api/v1/personal/operators/sberHub/subCategories", request -> sberHub(server, request, "subCategories", null, null));
        server.on("GET", "/api/v1/personal/operators/sberHub/customers", request -> sberHub(server, request, "customers", "subCategory", request.query.get("subCategory")));
        server.on("GET", "/api/v1/personal/operators/sberHub/products", request -> sberHub(server, request, "products", "customer", request.query.get("customer")));
        server.on("GET", "/api/v1/personal/operators/sberHub/products/([\\w-]+)/requisites", request -> sberHubRequisites(server, request));
        server.on("GET", "/api/v1/personal/operators/sberHub/products/([\\w-]+)/form", request -> sberHubForm(server, request));
        server.on("POST", "/api/v1/personal/operators/sberHub/forms/(\\d+)/steps", request -> sberHubNextStep(server, request));
        server.on("POST", "/api/v1/personal/operators/sberHub/payments", request -> sberHubPayment(server, request));
        server.on("GET", "/api/v1/vatPersonal", request -> {
            server.client(request);
            return server.data.getAsJsonArray("vatRates");
        });
        server.on("GET", "/api/v1/personal/operators/a3/form", request -> a3Form(server, request));
        server.on("POST", "/api/v1/personal/operators/a3/payments", request -> a3Payment(server, request));
        server.on("GET", "/api/v1/personal/operators/a3", request -> a3Operators(server, request));
        server.on("POST", "/api/v1/personal/templates", request -> createTemplate(server.client(request), request));
        server.on("GET", "/api/v3/personal/cards/(\\d+)/operations", request -> history(server.client(request), "cards", request));
        // The deposits' operations screen also lists an account's (its Operations tab asks this path with the account's id).
        server.on("GET", "/api/v2/personal/deposits/(\\d+)/operations", request -> history(server.client(request), "deposits|accounts", request));
        server.on("GET", "/api/v1/personal/savingAccounts/(\\d+)/operations", request -> history(server.client(request), "savingAccounts", request));
        server.on("GET", "/api/v1/personal/transactions/([\\w-]+)/receipt", request -> receipt(server.client(request), request.params.get(0)));
    }

    /**
     * An operation's receipt (profile.ReceiptApi's DataResponse): the operation that the payment id names, in the history's
     * shape (the client's operations, or those the data lists on a product), as a PDF (Documents).
     */
    private static JsonElement receipt(JsonObject client, String paymentId) {
        JsonObject found = null;
        for (JsonElement it : list(client, "operations")) {
            JsonObject operation = it.getAsJsonObject();
            if (operation.get("id").getAsString().equals(paymentId)) found = operationDto(operation, operation.has("debit"));
        }
        for (String kind : new String[] {"cards", "accounts", "savingAccounts", "deposits"}) {
            for (JsonElement product : list(client, kind)) {
                for (JsonElement it : list(product.getAsJsonObject(), "operations")) {
                    JsonObject details = it.getAsJsonObject().getAsJsonObject("details");
                    if (details != null && paymentId.equals(text(details, "paymentId"))) found = it.getAsJsonObject();
                }
            }
        }
        if (found == null) throw new BankServer.Refusal(404, "NotFound", "Операция не найдена", null);
        JsonObject amount = found.getAsJsonObject("amount");
        String date = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")
                .format(java.time.Instant.ofEpochMilli(found.get("date").getAsLong()).atZone(java.time.ZoneId.systemDefault()));
        return Documents.data("Чек по операции № " + paymentId, List.of(
                "Операция: " + text(found, "description"),
                "Дата: " + date,
                "Сумма: " + String.format(java.util.Locale.ROOT, "%.2f", Math.abs(amount.get("amount").getAsDouble())) + " " + amount.get("currencyType").getAsString(),
                "Статус: " + text(found.getAsJsonObject("details"), "statusName")));
    }

    /**
     * The client's cards and accounts that an SBP transfer by phone can take money from (transferdto.TransferLimits),
     * with the bank's limits for such a transfer.
     */
    private static JsonElement sbpAccounts(BankServer server, JsonObject client) {
        JsonObject limits = server.data.getAsJsonObject("sbpLimits").deepCopy();
        JsonArray accounts = new JsonArray();
        for (String kind : new String[] {"cards", "accounts"}) {
            for (JsonElement it : list(client, kind)) {
                JsonObject product = it.getAsJsonObject();
                if (!product.getAsJsonObject("constraints").get("canDebit").getAsBoolean()) continue;
                accounts.add(sbpAccount(product, kind.equals("cards")));
            }
        }
        limits.add("accounts", accounts);
        return limits;
    }

    /** A card or an account as the SBP screens take it (transferdto.Account). */
    private static JsonObject sbpAccount(JsonObject product, boolean card) {
        JsonObject account = new JsonObject();
        account.addProperty("accountId", product.get("id").getAsInt());
        account.add("amount", product.get("amount"));
        account.addProperty("backgroundUrl", text(product, "backgroudLogoUrl"));
        account.addProperty("productName", text(product, "name"));
        account.addProperty("accountType", card ? 1 : 2);
        account.addProperty("accountNumber", text(product, "accountNumber"));
        return account;
    }

    /**
     * An SBP link or QR code's payment (transferdto.TransferResponse): the merchant's subscription or payment that the
     * code names (sbpQrCodes, by its id in the code), with the accounts it can be paid from, the bank's limits and, for a
     * subscription, the consent to the bank's terms that it needs.
     */
    private static JsonElement qrCode(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        String value = String.valueOf(request.field("value"));
        JsonObject code = null;
        for (JsonElement it : list(server.data, "sbpQrCodes")) {
            if (value.contains(it.getAsJsonObject().get("qrcId").getAsString())) code = it.getAsJsonObject();
        }
        if (code == null) throw new BankServer.Refusal(404, "NotFound", "Код не распознан", null);
        String type = code.get("scenario").getAsString().startsWith("Subscription") ? "XDocSbpSubscription" : "XDocSbpC2BPay";
        JsonObject form = code.deepCopy();
        form.addProperty("type", type);
        form.addProperty("idempotentKey", code.get("qrcId").getAsString() + "-" + client.get("login").getAsString());
        JsonObject limits = server.data.getAsJsonObject("sbpLimits");
        JsonObject range = new JsonObject();
        range.addProperty("minAmount", limits.get("minAmount").getAsDouble());
        range.addProperty("maxAmount", limits.get("maxAmount").getAsDouble());
        JsonObject data = new JsonObject();
        data.add("accounts", sbpAccounts(server, client).getAsJsonObject().get("accounts"));
        data.add("amountRange", range);
        data.add("subscriptionLimitRange", range);
        data.addProperty("tariffUrl", server.data.get("sbpOfferUrl").getAsString());
        // A subscription waits for the client's consent to the bank's terms (the form's terms box).
        data.addProperty("consentNeeded", "OnlyWithSubscription");
        data.addProperty("redirectUrl", text(code, "redirectUrl"));
        JsonObject answer = new JsonObject();
        answer.addProperty("type", type);
        answer.addProperty("canRefresh", false);
        answer.add("form", form);
        answer.add("data", data);
        return answer;
    }

    /**
     * Subscribes the account chosen to a merchant's SBP subscription, or pays a merchant's SBP payment from it
     * (app.api.request.QrPaymentRequest), as an operation to confirm by code: its confirmation keeps the subscription
     * (with its limit) among the client's, or takes the payment's amount from the account. Refused for a code the
     * stand-in doesn't know, an account not the client's, or a limit or amount outside the bank's limits.
     */
    private static JsonElement payByQrCode(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        JsonObject code = null;
        for (JsonElement it : list(server.data, "sbpQrCodes")) {
            if (it.getAsJsonObject().get("qrcId").getAsString().equals(request.field("qrcId"))) code = it.getAsJsonObject();
        }
        if (code == null) throw new BankServer.Refusal(404, "NotFound", "Код не распознан", null);
        JsonObject account = product(client, request.field("debitAccountNumber"));
        if (account == null) throw new BankServer.Refusal(400, "ValidationError", "Выберите счёт", null);
        JsonObject limits = server.data.getAsJsonObject("sbpLimits");
        boolean subscription = request.params.get(0).equals("Subscription");
        String text = request.field(subscription ? "limitAmount" : "amount");
        double amount = text == null ? 0 : Double.parseDouble(text);
        if (amount < limits.get("minAmount").getAsDouble() || amount > limits.get("maxAmount").getAsDouble()) {
            throw new BankServer.Refusal(400, "ValidationError", "Сумма вне лимитов", null);
        }
        String merchant = code.get("brandName").getAsString();
        int id;
        if (subscription) {
            JsonObject kept = new JsonObject();
            kept.addProperty("qrcId", code.get("qrcId").getAsString());
            kept.addProperty("brandName", merchant);
            kept.addProperty("accountNumber", account.get("accountNumber").getAsString());
            kept.addProperty("limitAmount", amount);
            id = server.pendingOperation(client, "XDocSbpSubscription", merchant, null, () -> list(client, "sbpSubscriptions").add(kept));
            operation(server, client, String.valueOf(id)).addProperty("debit", account.get("accountNumber").getAsString());
        } else {
            if (amount > balance(account)) throw new BankServer.Refusal(400, "ValidationError", "Недостаточно средств", null);
            id = payment(server, client, account, amount, "XDocSbpC2BPay", merchant, () -> { });
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("createId", id);
        return answer;
    }

    /** The client's new SBPay request (a merchant's) to link an account for payments by token; 404 when there is none. */
    private static JsonObject tokenIntent(BankServer server, JsonObject client, String id) {
        for (JsonElement it : list(server.data, "sbpTokenIntents")) {
            JsonObject intent = it.getAsJsonObject();
            if (intent.get("id").getAsString().equals(id) && intent.get("login").getAsString().equals(client.get("login").getAsString())
                    && intent.get("status").getAsString().equals("New")) return intent;
        }
        throw new BankServer.Refusal(404, "NotFound", "Запрос не найден", null);
    }

    /**
     * Links the account chosen (app.accounts.AccountNumberRequest) to the merchant's SBPay request: an operation to
     * confirm by code, whose confirmation links it.
     */
    private static JsonElement linkTokenIntent(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        JsonObject intent = tokenIntent(server, client, request.params.get(0));
        JsonObject account = product(client, request.field("accountNumber"));
        if (account == null) throw new BankServer.Refusal(400, "ValidationError", "Выберите счёт", null);
        int id = server.pendingOperation(client, "XDocSbpTokenIntent", intent.get("merchant").getAsString(), null, () -> {
            intent.addProperty("status", "Linked");
            intent.addProperty("accountNumber", account.get("accountNumber").getAsString());
        });
        JsonObject answer = new JsonObject();
        answer.addProperty("createId", String.valueOf(id));
        return answer;
    }

    /** The client's new request, from another bank, to pull money from it (its id); 404 when there is none. */
    private static JsonObject pull(BankServer server, JsonObject client, String id) {
        for (JsonElement it : list(server.data, "sbpPullRequests")) {
            JsonObject pull = it.getAsJsonObject();
            if (pull.get("id").getAsString().equals(id) && pull.get("login").getAsString().equals(client.get("login").getAsString())
                    && pull.get("status").getAsString().equals("New")) return pull;
        }
        throw new BankServer.Refusal(404, "NotFound", "Запрос на перевод не найден", null);
    }

    /**
     * A me2me pull request as its confirmation shows it (app.transfer.dto.PaymentResult): the bank asking (its id as
     * "name", which the confirmation hands to the agreement form as the receiving bank, its name as "label", the form's
     * title), the amount.
     */
    private static JsonElement pullRequest(BankServer server, BankServer.Request request, String id) {
        JsonObject pull = pull(server, server.client(request), id);
        JsonObject bank = new JsonObject();
        for (JsonElement it : list(server.data, "sbpBanks")) {
            if (it.getAsJsonObject().get("id").getAsString().equals(pull.get("bankId").getAsString())) {
                bank.addProperty("name", it.getAsJsonObject().get("id").getAsString());
                bank.addProperty("label", it.getAsJsonObject().get("name").getAsString());
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("bank", bank);
        answer.add("amount", pull.get("amount"));
        answer.add("commission", money(0, pull.getAsJsonObject("amount").get("currencyType").getAsString()));
        answer.addProperty("message", text(pull, "message"));
        return answer;
    }

    /**
     * Accepts a me2me pull request from the account chosen (app.transfer.dto.PullRequest): the amount leaves the account
     * for the client's account in the bank asking, and goes into the history; refused past the account's balance.
     */
    private static JsonElement acceptPull(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        JsonObject pull = pull(server, client, request.field("pullId"));
        JsonObject account = product(client, request.field("accountNumber"));
        if (account == null) throw new BankServer.Refusal(400, "ValidationError", "Выберите счёт списания", null);
        double amount = pull.getAsJsonObject("amount").get("amount").getAsDouble();
        if (amount > balance(account)) throw new BankServer.Refusal(400, "ValidationError", "Недостаточно средств", null);
        change(account, -amount);
        pull.addProperty("status", "Accepted");
        JsonObject operation = new JsonObject();
        operation.addProperty("id", Integer.parseInt(server.newId("")));
        operation.addProperty("debit", account.get("accountNumber").getAsString());
        operation.add("amount", pull.get("amount"));
        operation.addProperty("payeeName", text(pull, "message"));
        operation.addProperty("status", "Accepted");
        operation.addProperty("date", System.currentTimeMillis());
        list(client, "operations").add(operation);
        return null;
    }

    /**
     * The accounts that a me2me pull can bring money to (account.dto.AccountsResponse): those of an SBP transfer, the
     * client's chosen pull account first picked, and the bank's SBP tariffs.
     */
    private static JsonElement pullAccounts(BankServer server, JsonObject client) {
        JsonObject answer = sbpAccounts(server, client).getAsJsonObject();
        answer.addProperty("defaultAccountId", client.getAsJsonObject("sbp").get("pullAccountId").getAsInt());
        answer.addProperty("bankTariffsUrl", server.data.get("sbpOfferUrl").getAsString());
        return answer;
    }

    /**
     * The banks in which the phone number receives SBP transfers (app.banks.BankListResponse), and whether it is the
     * client's own number (a transfer to its own accounts elsewhere).
     */
    private static JsonElement phoneBanks(BankServer server, JsonObject client, String phone) {
        JsonObject directory = new JsonObject();
        directory.add("banks", sbpBanks(server, phone));
        directory.add("recentBanks", new JsonArray());
        JsonObject answer = new JsonObject();
        answer.addProperty("isMineRelOperation", lastDigits(phone).equals(lastDigits(client.get("phone").getAsString())));
        answer.add("banks", directory);
        return answer;
    }

    /** The SBP banks in which the phone number (matched by its last ten digits) has accounts: none for an unknown one. */
    private static JsonArray sbpBanks(BankServer server, String number) {
        String phone = lastDigits(number);
        JsonArray banks = new JsonArray();
        for (JsonElement it : list(server.data, "sbpPhones")) {
            JsonObject owner = it.getAsJsonObject();
            if (phone.isEmpty() || !lastDigits(owner.get("phone").getAsString()).equals(phone)) continue;
            for (JsonElement bankId : owner.getAsJsonArray("banks")) {
                for (JsonElement bank : list(server.data, "sbpBanks")) {
                    if (bank.getAsJsonObject().get("id").getAsString().equals(bankId.getAsString())) banks.add(bank);
                }
            }
        }
        return banks;
    }

    /** The name of the person whose phone number this is, as SBP shows it; the number itself for an unknown one. */
    private static String sbpOwner(BankServer server, String phone) {
        for (JsonElement it : list(server.data, "sbpPhones")) {
            JsonObject owner = it.getAsJsonObject();
            if (lastDigits(owner.get("phone").getAsString()).equals(lastDigits(phone))) return owner.get("name").getAsString();
        }
        return phone;
    }

    private static String lastDigits(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        return digits.substring(Math.max(0, digits.length() - 10));
    }

    /**
     * One level of the service payments' hub (catalog.SubCategoriesResponse, CustomersResponse, ProductsResponse): the
     * hub's items of this kind under the item chosen before (its key), whose name or description holds the search
     * text (Filter), paged by FromIndex and Count.
     */
    private static JsonElement sberHub(BankServer server, BankServer.Request request, String kind, String key, String parent) {
        server.client(request);
        String filter = request.query.getOrDefault("Filter", "").toLowerCase();
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement it : server.data.getAsJsonObject("sberHub").getAsJsonArray(kind)) {
            JsonObject item = it.getAsJsonObject();
            if (key != null && !item.get(key).getAsString().equals(parent)) continue;
            String text = (item.get("name").getAsString() + " " + text(item, "description")).toLowerCase();
            if (text.contains(filter)) found.add(item);
        }
        int from = Integer.parseInt(request.query.getOrDefault("FromIndex", "0"));
        int count = Integer.parseInt(request.query.getOrDefault("Count", String.valueOf(found.size())));
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + count); i++) page.add(found.get(i));
        JsonObject answer = new JsonObject();
        answer.add("items", page);
        return answer;
    }

    /** The Sber hub's item of this kind with this id; 404 when there is none. */
    private static JsonObject sberHubItem(BankServer server, String kind, String id) {
        for (JsonElement it : server.data.getAsJsonObject("sberHub").getAsJsonArray(kind)) {
            if (it.getAsJsonObject().get("id").getAsString().equals(id)) return it.getAsJsonObject();
        }
        throw new BankServer.Refusal(404, "NotFound", "Услуга не найдена", null);
    }

    /** A service's requisites (payment.model2.RequisitesDto): its recipient's, paid through the bank. */
    private static JsonElement sberHubRequisites(BankServer server, BankServer.Request request) {
        server.client(request);
        JsonObject product = sberHubItem(server, "products", request.params.get(0));
        JsonObject customer = sberHubItem(server, "customers", product.get("customer").getAsString());
        JsonObject bank = server.data.getAsJsonObject("bank");
        JsonObject answer = new JsonObject();
        answer.addProperty("customerName", customer.get("name").getAsString());
        answer.addProperty("productName", product.get("name").getAsString());
        answer.addProperty("inn", customer.get("number").getAsString());
        answer.addProperty("bik", bank.get("bik").getAsString());
        answer.addProperty("bank", bank.get("name").getAsString());
        answer.addProperty("ks", bank.get("correspondentAccount").getAsString());
        return answer;
    }

    /** A service's form, its first step (app.model.response.ServiceResponse). */
    private static JsonElement sberHubForm(BankServer server, BankServer.Request request) {
        server.client(request);
        JsonObject product = sberHubItem(server, "products", request.params.get(0));
        return sberHubStep(server, product, server.newId("form-"), 1, null);
    }

    /**
     * The step (from 1) of a service's form: its fields, the label of the step after it (none on the last, which is
     * paid), and the amount the payer found so far owes. The form's code is the service's place in the hub.
     */
    private static JsonObject sberHubStep(BankServer server, JsonObject product, String requestId, int step, JsonObject payer) {
        JsonArray steps = sberHubSteps(product);
        JsonObject answer = new JsonObject();
        answer.addProperty("requestId", requestId);
        answer.addProperty("code", server.data.getAsJsonObject("sberHub").getAsJsonArray("products").asList().indexOf(product) + 1);
        answer.add("items", steps.get(step - 1));
        JsonObject next = new JsonObject();
        if (step < steps.size()) next.addProperty("label", String.valueOf(step + 1));
        answer.add("next", next);
        JsonArray headers = new JsonArray();
        if (payer != null) {
            JsonObject advised = new JsonObject();
            advised.addProperty("name", "advisedAmount");
            advised.addProperty("value", payer.get("debt").getAsString());
            advised.addProperty("type", "amount");
            headers.add(advised);
        }
        answer.add("headers", headers);
        return answer;
    }

    /** A service's steps, each its fields; a service without them has one step with none. */
    private static JsonArray sberHubSteps(JsonObject product) {
        if (product.has("steps")) return product.getAsJsonArray("steps");
        JsonArray steps = new JsonArray();
        steps.add(new JsonArray());
        return steps;
    }

    /**
     * The next step of a form (requests.SberStepRequest's code): the fields of the step left must be filled in their
     * format, and the payer they name (the field "account") one of the service's payers. The form (its request id)
     * keeps the values for the payment.
     */
    private static JsonElement sberHubNextStep(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        JsonObject product = sberHubItem(server, "products", request.field("productId"));
        int step = Integer.parseInt(request.field("code"));
        JsonObject form = sberHubFormOf(client, request.field("requestId"));
        sberHubFields(sberHubSteps(product).get(step - 2), request, form);
        JsonObject payer = sberHubPayer(product, form);
        if (product.has("payers") && payer == null) throw new BankServer.Refusal(400, "ValidationError", "Лицевой счёт не найден", null);
        return sberHubStep(server, product, form.get("requestId").getAsString(), step, payer);
    }

    /**
     * The fields of a form's step as the request sends them (requisites, by position): each filled, in its format and,
     * for a list, one of its options' values; the form keeps them under their names.
     */
    private static void sberHubFields(JsonElement fields, BankServer.Request request, JsonObject form) {
        JsonObject values = request.body.getAsJsonObject().getAsJsonObject("requisites");
        for (JsonElement it : fields.getAsJsonArray()) {
            JsonObject field = it.getAsJsonObject();
            String value = values.has(field.get("position").getAsString()) ? values.get(field.get("position").getAsString()).getAsString().trim() : "";
            String format = text(field, "format");
            java.util.List<String> options = new java.util.ArrayList<>();
            for (JsonElement option : field.has("options") ? field.getAsJsonArray("options") : new JsonArray()) options.add(option.getAsJsonObject().get("value").getAsString());
            if (value.isEmpty() || format != null && !value.matches(format) || !options.isEmpty() && !options.contains(value)) {
                throw new BankServer.Refusal(400, "ValidationError", "Проверьте поле «" + field.get("header").getAsString() + "»", null);
            }
            form.addProperty(field.get("name").getAsString(), value);
        }
    }

    /** The form the client fills under this request id. */
    private static JsonObject sberHubFormOf(JsonObject client, String requestId) {
        for (JsonElement it : list(client, "sberHubForms")) {
            if (it.getAsJsonObject().get("requestId").getAsString().equals(requestId)) return it.getAsJsonObject();
        }
        JsonObject form = new JsonObject();
        form.addProperty("requestId", requestId);
        list(client, "sberHubForms").add(form);
        return form;
    }

    /**
     * A form's payment (requests.SberPaymentRequest), waiting for its confirmation (its index, app.model.response.Position):
     * the last step's fields checked as a step's are, the amount from the chosen product (operationId, its account
     * number), paid to the service's recipient; once confirmed, the form's payer owes that much less and keeps the
     * payment among its payments (the form's values, a list field's choice with them, and the amount).
     */
    private static JsonElement sberHubPayment(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        JsonObject product = sberHubItem(server, "products", request.field("productId"));
        JsonObject customer = sberHubItem(server, "customers", product.get("customer").getAsString());
        JsonObject debit = product(client, request.field("operationId"));
        if (debit == null) throw new BankServer.Refusal(400, "ValidationError", "Выберите, откуда оплатить", null);
        double amount = Double.parseDouble(request.field("amount"));
        if (amount <= 0) throw new BankServer.Refusal(400, "ValidationError", "Введите сумму", null);
        if (amount > balance(debit)) throw new BankServer.Refusal(400, "ValidationError", "Недостаточно средств", null);
        JsonObject answer = new JsonObject();
        JsonObject form = sberHubFormOf(client, request.field("requestId"));
        sberHubFields(sberHubSteps(product).get(sberHubSteps(product).size() - 1), request, form);
        JsonObject payer = sberHubPayer(product, form);
        JsonObject paid = form.deepCopy();
        paid.addProperty("amount", amount);
        answer.addProperty("index", payment(server, client, debit, amount, "XDocEvriRen", customer.get("name").getAsString(), () -> {
            if (payer != null) payer.addProperty("debt", Math.max(0, payer.get("debt").getAsDouble() - amount));
            if (payer != null) list(payer, "payments").add(paid);
        }));
        return answer;
    }

    /** The service's payer whose account the form holds, or null. */
    private static JsonObject sberHubPayer(JsonObject product, JsonObject form) {
        for (JsonElement it : product.has("payers") ? product.getAsJsonArray("payers") : new JsonArray()) {
            if (it.getAsJsonObject().get("account").getAsString().equals(text(form, "account"))) return it.getAsJsonObject();
        }
        return null;
    }

    /**
     * The Russian banks whose name, BIK or city holds the search text (filter.filter), paged by filter.fromIndex/count
     * (app.paging.PagedResponse), for a transfer to another bank.
     */
    private static JsonElement banks(BankServer server, BankServer.Request request) {
        server.client(request);
        String filter = request.query.getOrDefault("filter.filter", "").toLowerCase();
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement it : list(server.data, "banks")) {
            JsonObject bank = it.getAsJsonObject();
            String text = (bank.get("name").getAsString() + " " + bank.get("bik").getAsString() + " " + bank.get("city").getAsString()).toLowerCase();
            if (text.contains(filter)) found.add(bank);
        }
        int from = Integer.parseInt(request.query.getOrDefault("filter.fromIndex", "0"));
        int count = Integer.parseInt(request.query.getOrDefault("filter.count", String.valueOf(found.size())));
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + count); i++) page.add(found.get(i));
        JsonObject answer = new JsonObject();
        answer.addProperty("total", String.valueOf(found.size()));
        answer.add("collection", page);
        return answer;
    }

    /**
     * The A3 providers of a category (groupId), in the city asked if the provider names one, whose name holds the
     * search text (filter.filter), paged by filter.fromIndex/count (app.collection.dto.CollectionResponse).
     */
    private static JsonElement a3Operators(BankServer server, BankServer.Request request) {
        server.client(request);
        String group = request.query.getOrDefault("groupId", "");
        String city = request.query.getOrDefault("cityId", "");
        String filter = request.query.getOrDefault("filter.filter", "").toLowerCase();
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement it : list(server.data, "a3Operators")) {
            JsonObject operator = it.getAsJsonObject();
            if (!operator.get("groupId").getAsString().equals(group)) continue;
            if (!city.isEmpty() && operator.has("cityId") && !operator.get("cityId").getAsString().equals(city)) continue;
            if (!operator.get("name").getAsString().toLowerCase().contains(filter)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", operator.get("id").getAsString());
            item.addProperty("name", operator.get("name").getAsString());
            item.addProperty("tag", text(operator, "tag"));
            found.add(item);
        }
        int from = Integer.parseInt(request.query.getOrDefault("filter.fromIndex", "0"));
        int count = Integer.parseInt(request.query.getOrDefault("filter.count", String.valueOf(found.size())));
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + count); i++) page.add(found.get(i));
        JsonObject answer = new JsonObject();
        answer.add("collection", page);
        return answer;
    }

    /** The client's driver document that the path names; 404 when there is none. */
    private static JsonObject document(JsonObject client, BankServer.Request request) {
        for (JsonElement it : list(client, "driverDocuments")) {
            if (it.getAsJsonObject().get("id").getAsString().equals(request.params.get(0))) return it.getAsJsonObject();
        }
        throw new BankServer.Refusal(404, "NotFound", "Документ не найден", null);
    }

    /**
     * Keeps a driver document (a new one when none is given): its number, name and kind (type: 1 a car's registration,
     * 2 a driving licence, 3 a fine's UIN). An empty number is refused.
     */
    private static JsonElement keepDocument(JsonObject client, JsonObject document, BankServer.Request request) {
        String number = request.field("document");
        if (number == null || number.trim().isEmpty()) throw new BankServer.Refusal(400, "ValidationError", "Введите номер документа", null);
        if (document == null) {
            int id = 1;
            for (JsonElement it : list(client, "driverDocuments")) id = Math.max(id, it.getAsJsonObject().get("id").getAsInt() + 1);
            document = new JsonObject();
            document.addProperty("id", id);
            list(client, "driverDocuments").add(document);
        }
        String[] types = {"NONE", "CAR_PASSPORT", "DRIVE_LICENSE", "UIN"};
        document.addProperty("name", request.field("name"));
        document.addProperty("document", number.trim());
        document.addProperty("type", types[Integer.parseInt(request.field("type"))]);
        return null;
    }

    /**
     * The client's charges (charges.ApiGetChargesResultItem): those its data lists, and its unpaid traffic fines as one
     * DriverPenalty charge with their count and how many it hasn't seen yet.
     */
    private static JsonElement charges(BankServer server, JsonObject client) {
        JsonArray charges = list(client, "charges").deepCopy();
        JsonArray fines = fines(server, client).getAsJsonObject().getAsJsonArray("penalties");
        if (fines.size() == 0) return charges;
        int unseen = 0;
        for (JsonElement fine : fines) if (!fine.getAsJsonObject().has("seen")) unseen++;
        JsonObject charge = new JsonObject();
        charge.addProperty("type", "DriverPenalty");
        charge.addProperty("id", 1);
        charge.addProperty("name", "Штрафы ГИБДД");
        charge.addProperty("logoUrl", server.data.getAsJsonArray("operatorCategories").get(0).getAsJsonObject().get("logoUrl").getAsString());
        charge.addProperty("total", fines.size());
        charge.addProperty("unseenTotal", unseen);
        charges.add(charge);
        return charges;
    }

    /**
     * The unpaid traffic fines found by the client's driver documents (penalties.dto.GetPenaltiesResultDto): those the
     * bank's register holds on a document the client keeps, or whose number (UIN) it keeps.
     */
    private static JsonElement fines(BankServer server, JsonObject client) {
        JsonArray found = new JsonArray();
        for (JsonElement it : list(server.data, "trafficFines")) {
            JsonObject fine = it.getAsJsonObject();
            if (fine.get("payed").getAsBoolean()) continue;
            for (JsonElement document : list(client, "driverDocuments")) {
                String number = document.getAsJsonObject().get("document").getAsString();
                if (number.equals(fine.getAsJsonObject("document").get("document").getAsString()) || number.equals(fine.get("id").getAsString())) {
                    found.add(fine);
                    break;
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("penalties", found);
        answer.addProperty("relevanceDate", System.currentTimeMillis() / 1000);
        return answer;
    }

    /**
     * Paying fines from an account (penalties.dto.CreatePayPenaltiesRequestDto): an operation to confirm, whose
     * confirmation takes the amount from the account and marks the fines paid. Refused for a fine not found among the
     * client's, an amount that isn't their sum (a discount halves the fine) or past the account's balance.
     */
    private static JsonElement payFines(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        JsonObject debit = product(client, request.field("debitAccountNumber"));
        if (debit == null) throw new BankServer.Refusal(400, "ValidationError", "Выберите, откуда оплатить", null);
        JsonArray unpaid = fines(server, client).getAsJsonObject().getAsJsonArray("penalties");
        java.util.List<JsonObject> paid = new java.util.ArrayList<>();
        double sum = 0;
        for (JsonElement it : request.body.getAsJsonObject().getAsJsonArray("penalties")) {
            JsonObject fine = null;
            for (JsonElement candidate : unpaid) {
                if (candidate.getAsJsonObject().get("id").getAsString().equals(it.getAsJsonObject().get("uin").getAsString())) fine = candidate.getAsJsonObject();
            }
            if (fine == null) throw new BankServer.Refusal(404, "NotFound", "Штраф не найден", null);
            double amount = fine.get("amount").getAsDouble();
            if (fine.get("discount").getAsBoolean()) amount = amount * (100 - fine.get("discountPercent").getAsInt()) / 100;
            sum += amount;
            paid.add(fine);
        }
        double amount = Double.parseDouble(request.field("amount"));
        if (paid.isEmpty() || Math.abs(amount - sum) > 0.005) throw new BankServer.Refusal(400, "ValidationError", "Неверная сумма оплаты", null);
        if (amount > balance(debit)) throw new BankServer.Refusal(400, "ValidationError", "Недостаточно средств", null);
        JsonObject answer = new JsonObject();
        answer.addProperty("createId", payment(server, client, debit, amount, "XDocPenaltyPayment", "Оплата штрафов ГИБДД", () -> {
            for (JsonObject fine : paid) fine.addProperty("payed", true);
        }));
        return answer;
    }

    /**
     * A payment from the client's account to a payee outside the bank, as an operation to confirm: its confirmation
     * takes the amount from the account (refused past its balance), runs what the payment settles and puts the
     * payment into the history. Answers the operation's id.
     */
    static int payment(BankServer server, JsonObject client, JsonObject debit, double amount, String type, String payee, Runnable settles) {
        JsonObject money = money(amount, debit.getAsJsonObject("amount").get("currencyType").getAsString());
        int[] id = new int[1];
        id[0] = server.pendingOperation(client, type, payee, money, () -> {
            if (amount > balance(debit)) throw new BankServer.Refusal(400, "ValidationError", "Недостаточно средств", null);
            change(debit, -amount);
            settles.run();
            JsonObject operation = new JsonObject();
            operation.addProperty("id", id[0]);
            operation.addProperty("type", type);
            operation.addProperty("debit", debit.get("accountNumber").getAsString());
            operation.add("amount", money);
            operation.addProperty("payeeName", payee);
            operation.addProperty("status", "Accepted");
            operation.addProperty("date", System.currentTimeMillis());
            list(client, "operations").add(operation);
        });
        return id[0];
    }

    /** The A3 operator whose id is given; 404 when there is none. */
    private static JsonObject a3Operator(BankServer server, String id) {
        for (JsonElement it : list(server.data, "a3Operators")) {
            if (it.getAsJsonObject().get("id").getAsString().equals(id)) return it.getAsJsonObject();
        }
        throw new BankServer.Refusal(404, "NotFound", "Получатель не найден", null);
    }

    /** An A3 operator's payment form (payment.model.PaymentOperator): its fields, limits and texts, and the account to pay from. */
    private static JsonElement a3Form(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        JsonObject operator = a3Operator(server, request.query.getOrDefault("operatorId", ""));
        JsonObject form = operator.getAsJsonObject("form").deepCopy();
        form.addProperty("operatorId", operator.get("id").getAsInt());
        form.addProperty("name", operator.get("name").getAsString());
        form.addProperty("canTemplate", true);
        // The account it is paid from at first: the client's first card.
        form.addProperty("debitAccountNumber", list(client, "cards").get(0).getAsJsonObject().get("accountNumber").getAsString());
        return form;
    }

    /**
     * Pays an A3 operator from a filled form (payment.model.OperatorPaymentRequest): refused with a required field
     * empty or of the wrong length, or an amount outside the form's limits or past the account's balance; else an
     * operation to confirm.
     */
    private static JsonElement a3Payment(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        JsonObject operator = a3Operator(server, request.field("operatorId"));
        JsonObject form = operator.getAsJsonObject("form");
        JsonObject debit = product(client, request.field("debitAccountNumber"));
        if (debit == null) throw new BankServer.Refusal(400, "ValidationError", "Выберите, откуда оплатить", null);
        java.util.Map<String, String> values = new java.util.HashMap<>();
        JsonElement fields = request.body.getAsJsonObject().get("fields");
        for (JsonElement it : fields == null || fields.isJsonNull() ? new JsonArray() : fields.getAsJsonArray()) {
            JsonElement value = it.getAsJsonObject().get("value");
            values.put(it.getAsJsonObject().get("key").getAsString(), value == null || value.isJsonNull() ? "" : value.getAsString());
        }
        for (JsonElement it : form.getAsJsonArray("fields")) {
            JsonObject field = it.getAsJsonObject();
            JsonObject constraint = field.getAsJsonArray("constraints").get(0).getAsJsonObject();
            String value = values.getOrDefault(field.get("id").getAsString(), "").trim();
            if (constraint.get("isRequired").getAsBoolean() && value.isEmpty()) {
                throw new BankServer.Refusal(400, "ValidationError", "Заполните поле «" + field.get("name").getAsString() + "»", null);
            }
            if (!value.isEmpty() && constraint.has("minLength") && value.length() < constraint.get("minLength").getAsInt()) {
                throw new BankServer.Refusal(400, "ValidationError", "Проверьте поле «" + field.get("name").getAsString() + "»", null);
            }
        }
        String text = request.field("amount");
        double amount = text == null ? 0 : Double.parseDouble(text);
        if (amount < form.getAsJsonObject("minAmount").get("amount").getAsDouble() || amount > form.getAsJsonObject("maxAmount").get("amount").getAsDouble()) {
            throw new BankServer.Refusal(400, "ValidationError", "Сумма вне лимитов платежа", null);
        }
        if (amount > balance(debit)) throw new BankServer.Refusal(400, "ValidationError", "Недостаточно средств", null);
        JsonObject answer = new JsonObject();
        answer.addProperty("createId", payment(server, client, debit, amount, "XDocA3Payment", operator.get("name").getAsString(), () -> { }));
        return answer;
    }

    /**
     * A template named by the client from one of its operations (its request id): it keeps the operation's form and
     * shows in the templates' list. An empty name is refused.
     */
    private static JsonElement createTemplate(JsonObject client, BankServer.Request request) {
        String name = request.field("name");
        if (name == null || name.trim().isEmpty()) throw new BankServer.Refusal(400, "ValidationError", "Введите название шаблона", null);
        JsonObject operation = null;
        for (JsonElement it : list(client, "operations")) {
            if (it.getAsJsonObject().get("id").getAsString().equals(request.field("requestId"))) operation = it.getAsJsonObject();
        }
        if (operation == null || !operation.has("credit") || !operation.has("debit")) {
            throw new BankServer.Refusal(404, "NotFound", "Операция не найдена", null);
        }
        JsonObject dto = operationDto(operation, true);
        JsonObject template = new JsonObject();
        int id = 1;
        for (JsonElement it : list(client, "templates")) id = Math.max(id, it.getAsJsonObject().get("id").getAsInt() + 1);
        template.addProperty("id", id);
        template.addProperty("name", name.trim());
        template.add("form", dto.get("form"));
        template.addProperty("isShowBadge", false);
        template.addProperty("isBks", false);
        list(client, "templates").add(template);
        JsonObject answer = new JsonObject();
        answer.addProperty("createId", id);
        return answer;
    }

    /**
     * A product's operations (operation.dto.OperationHistoryDto), newest first (the product found in the lists that kind
     * names, split by "|"): the client's operations that took money
     * from or brought it to the product's account and those the data lists on the product, those whose text holds the search text (model.filter) if one is
     * given, the page that model.fromIndex and model.count ask.
     */
    private static JsonElement history(JsonObject client, String kind, BankServer.Request request) {
        JsonObject product = null;
        for (String name : kind.split("\\|")) {
            for (JsonElement it : list(client, name)) {
                if (it.getAsJsonObject().get("id").getAsString().equals(request.params.get(0))) product = it.getAsJsonObject();
            }
        }
        if (product == null) throw new BankServer.Refusal(404, "NotFound", "Продукт не найден", null);
        String account = product.get("accountNumber").getAsString();
        String filter = request.query.getOrDefault("model.filter", "").toLowerCase();
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement it : list(client, "operations")) {
            JsonObject operation = it.getAsJsonObject();
            boolean debit = account.equals(text(operation, "debit"));
            if (!debit && !account.equals(text(operation, "credit"))) continue;
            String description = text(operation, "payeeName");
            if (!filter.isEmpty() && (description == null || !description.toLowerCase().contains(filter))) continue;
            found.add(operationDto(operation, debit));
        }
        // Operations the data lists on the product itself, already in the history's shape.
        for (JsonElement it : product.has("operations") ? product.getAsJsonArray("operations") : new JsonArray()) {
            String description = text(it.getAsJsonObject(), "description");
            if (filter.isEmpty() || (description != null && description.toLowerCase().contains(filter))) found.add(it.getAsJsonObject());
        }
        found.sort((a, b) -> Long.compare(b.get("date").getAsLong(), a.get("date").getAsLong()));
        int from = Integer.parseInt(request.query.getOrDefault("model.fromIndex", "0"));
        int count = Integer.parseInt(request.query.getOrDefault("model.count", String.valueOf(found.size())));
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + count); i++) page.add(found.get(i));
        JsonObject answer = new JsonObject();
        answer.addProperty("total", found.size());
        answer.add("collection", page);
        return answer;
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    /** An operation as one product's history shows it (operation.dto.OperationDto): taken from it, or brought to it. */
    private static JsonObject operationDto(JsonObject operation, boolean debit) {
        JsonObject amount = operation.getAsJsonObject("amount");
        JsonObject dto = new JsonObject();
        dto.addProperty("id", operation.get("id").getAsInt());
        dto.addProperty("description", text(operation, "payeeName"));
        dto.addProperty("date", operation.get("date").getAsLong());
        dto.add("amount", money((debit ? -1 : 1) * amount.get("amount").getAsDouble(), amount.get("currencyType").getAsString()));
        dto.addProperty("payerMessage", text(operation, "payerMessage"));
        boolean transfer = operation.has("credit") && operation.has("debit");
        JsonObject constraints = new JsonObject();
        constraints.addProperty("details", true);
        constraints.addProperty("repeate", transfer);
        constraints.addProperty("template", transfer);
        constraints.addProperty("receipt", true);
        dto.add("constraints", constraints);
        JsonObject details = new JsonObject();
        details.addProperty("paymentId", operation.get("id").getAsString());
        details.addProperty("executionDate", operation.get("date").getAsLong());
        details.addProperty("status", operation.get("status").getAsString());
        details.addProperty("statusName", "Исполнено");
        details.addProperty("category", text(operation, "category"));
        details.addProperty("type", SBP_KINDS.getOrDefault(String.valueOf(text(operation, "type")), 0));
        details.addProperty("docType", 1);
        details.addProperty("coefficient", 1.0);
        dto.add("details", details);
        if (transfer) {
            JsonObject form = new JsonObject();
            form.addProperty("type", "XDoc");
            form.addProperty("debitAccountNumber", operation.get("debit").getAsString());
            form.addProperty("creditAccountNumber", operation.get("credit").getAsString());
            form.addProperty("amount", amount.get("amount").getAsDouble());
            dto.add("form", form);
        }
        return dto;
    }

    /** The product (card, account, savings account, deposit) that the number names: its account or card number. */
    static JsonObject product(JsonObject client, String number) {
        if (number == null) return null;
        for (String kind : new String[] {"cards", "accounts", "savingAccounts", "deposits"}) {
            for (JsonElement item : list(client, kind)) {
                JsonObject product = item.getAsJsonObject();
                for (String name : new String[] {"accountNumber", "number"}) {
                    if (product.has(name) && !product.get(name).isJsonNull() && product.get(name).getAsString().equals(number)) return product;
                }
            }
        }
        return null;
    }

    private static double balance(JsonObject product) {
        return product.getAsJsonObject("amount").get("amount").getAsDouble();
    }

    private static void change(JsonObject product, double by) {
        for (String name : new String[] {"amount", "ownFundsAmount"}) {
            if (product.has(name) && product.get(name).isJsonObject()) {
                JsonObject money = product.getAsJsonObject(name);
                money.addProperty("amount", Math.round((money.get("amount").getAsDouble() + by) * 100) / 100.0);
            }
        }
    }

    private static JsonObject money(double amount, String currency) {
        JsonObject money = new JsonObject();
        money.addProperty("currencyType", currency);
        money.addProperty("amount", amount);
        return money;
    }

    /**
     * Why the transfer can't go, or null: no source, no destination, no amount, or more than the source holds; a payee
     * outside the client's products needs its requisites. An SBP
     * transfer (by phone, or a me2me pull into the client's account) has one side in another bank: the phone's bank
     * must receive transfers for it, and the amount keep to the bank's SBP limits.
     */
    private static String refusal(BankServer server, JsonObject client, BankServer.Request request) {
        String type = String.valueOf(request.field("type"));
        if (type.equals("XDocPullRequestSBP") || type.equals("XDocSbpPhonePay")) {
            boolean pull = type.equals("XDocPullRequestSBP");
            JsonObject own = product(client, request.field(pull ? "creditAccountNumber" : "debitAccountNumber"));
            String phone = pull ? client.get("phone").getAsString() : request.field("phone");
            JsonArray banks = sbpBanks(server, phone);
            String bankId = request.field("bankId", "payeeBankId");
            boolean known = false;
            for (JsonElement bank : banks) known |= bank.getAsJsonObject().get("id").getAsString().equals(bankId);
            String amount = request.field("amount");
            JsonObject limits = server.data.getAsJsonObject("sbpLimits");
            if (own == null) return pull ? "Выберите, куда перевести" : "Выберите, откуда перевести";
            if (!known) return "Выберите банк получателя";
            if (amount == null || Double.parseDouble(amount) <= 0) return "Введите сумму";
            if (Double.parseDouble(amount) < limits.get("minAmount").getAsDouble()
                    || Double.parseDouble(amount) > limits.get("maxAmount").getAsDouble()) return "Сумма вне лимитов перевода";
            if (!pull && Double.parseDouble(amount) > balance(own)) return "Недостаточно средств";
            return null;
        }
        boolean conversion = request.field("bidRate") != null;
        JsonObject debit = product(client, request.field(conversion ? "code" : "debitAccountNumber", "debitCardNumber"));
        JsonObject credit = product(client, request.field(conversion ? "title" : "creditAccountNumber", "creditCardNumber", "cardNumber"));
        String amount = request.field("amount");
        if (debit == null && enteredCard(client, request) == null) return "Выберите, откуда перевести";
        if (credit == null && request.field("payeeName") != null) {
            // A payee outside the client's products, by its requisites: its account, name, INN and the purpose.
            String account = String.valueOf(request.field("creditAccountNumber", "payeeAccount"));
            String inn = String.valueOf(request.field("payeeInn"));
            if (!account.matches("\\d{20}")) return "Счёт получателя — 20 цифр";
            if (request.field("payeeName").trim().isEmpty()) return "Введите получателя";
            if (!inn.matches("\\d{10}|\\d{12}")) return "ИНН получателя — 10 или 12 цифр";
            if (request.field("purpose") == null || request.field("purpose").trim().isEmpty()) return "Введите назначение платежа";
            if (request.field("payeeBankBik") != null) {
                // To another bank: one of the banks the bank directory holds.
                boolean known = false;
                for (JsonElement bank : list(server.data, "banks")) known |= bank.getAsJsonObject().get("bik").getAsString().equals(request.field("payeeBankBik"));
                if (!known) return "Выберите банк получателя";
            }
        } else {
            if (credit == null) return "Выберите, куда перевести";
            if (debit == credit) return "Выберите разные продукты";
        }
        if (amount == null || Double.parseDouble(amount) <= 0) return "Введите сумму";
        if (debit != null && Double.parseDouble(amount) > balance(debit)) return "Недостаточно средств";
        return null;
    }

    /** The full number of the card a transfer is taken from when it is not one of the client's products (a card entered by number), or null. */
    private static String enteredCard(JsonObject client, BankServer.Request request) {
        String number = request.field("debitCardNumber");
        return number != null && number.matches("\\d{16}|\\d{18}") && product(client, number) == null ? number : null;
    }

    /**
     * The transfer's commission and whether it can go (transfers between the client's own products are free); why it
     * can't, once an amount is given.
     */
    private static JsonElement build(BankServer server, JsonObject client, BankServer.Request request) {
        String refusal = refusal(server, client, request);
        JsonObject debit = product(client, request.field("debitAccountNumber", "debitCardNumber", "creditAccountNumber"));
        JsonObject answer = new JsonObject();
        answer.addProperty("transferType", request.field("transferType"));
        answer.add("commissionAmount", money(0, debit == null ? "RUB" : debit.getAsJsonObject("amount").get("currencyType").getAsString()));
        answer.addProperty("commissionMessage", refusal == null ? "Без комиссии" : null);
        boolean noAmount = request.field("amount") == null || Double.parseDouble(request.field("amount")) <= 0;
        answer.addProperty("errorMessage", noAmount ? null : refusal);
        JsonObject constraints = new JsonObject();
        constraints.addProperty("allowCheck", true);
        constraints.addProperty("canTemplate", refusal == null);
        constraints.addProperty("canProceed", refusal == null);
        // A card entered by number is charged once its CVV and expiry date are given with the transfer.
        constraints.addProperty("needCvv", enteredCard(client, request) != null);
        constraints.addProperty("needExpiryDate", enteredCard(client, request) != null);
        // Between the client's products in two currencies: converted at the data's rates, the two accounts named.
        JsonObject credit = product(client, request.field("creditAccountNumber", "creditCardNumber", "cardNumber"));
        boolean conversion = debit != null && credit != null && !currency(debit).equals(currency(credit));
        constraints.addProperty("needConversion", conversion);
        if (conversion) {
            JsonObject accounts = new JsonObject();
            accounts.addProperty("debitNumber", debit.get("accountNumber").getAsString());
            accounts.addProperty("creditNumber", credit.get("accountNumber").getAsString());
            answer.add("conversionAccounts", accounts);
            if (!noAmount) answer.addProperty("infoMessage", String.format(java.util.Locale.ROOT, "Зачислится %.2f %s",
                    converted(server, Double.parseDouble(request.field("amount")), debit, credit), currency(credit)));
        }
        answer.add("commissionConstraints", constraints);
        return answer;
    }

    private static String currency(JsonObject product) {
        return product.getAsJsonObject("amount").get("currencyType").getAsString();
    }

    /** The amount in the other product's currency at the data's exchangeRates: the bank buys a currency at its buyRate, sells it at its sellRate. */
    private static double converted(BankServer server, double amount, JsonObject from, JsonObject to) {
        double roubles = currency(from).equals("RUB") ? amount : amount * rate(server, currency(from), "buyRate");
        return Math.round((currency(to).equals("RUB") ? roubles : roubles / rate(server, currency(to), "sellRate")) * 100) / 100.0;
    }

    private static double rate(BankServer server, String currency, String side) {
        for (JsonElement item : server.data.getAsJsonArray("exchangeRates")) {
            JsonObject range = item.getAsJsonObject();
            if (range.get("currencyExchangeDirection").getAsString().equals(currency + "_RUB")) return range.get(side).getAsDouble();
        }
        throw new BankServer.Refusal(400, "ValidationError", "Нет курса " + currency, null);
    }

    /** A transfer to confirm: kept among the server's pending operations until it is confirmed. */
    private static JsonElement createTransfer(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        String refusal = refusal(server, client, request);
        if (refusal != null) throw new BankServer.Refusal(400, "ValidationError", refusal, null);
        String card = enteredCard(client, request);
        if (card != null && (!String.valueOf(request.field("debitCardCvv")).matches("\\d{3}")
                || !String.valueOf(request.field("debitCardExpiryDate")).matches("(0[1-9]|1[0-2])/\\d{2}"))) {
            throw new BankServer.Refusal(400, "ValidationError", "Введите CVV и срок действия карты", null);
        }
        // A currency conversion names its source account in "code" and its target in "title" (bidRate: what it receives).
        boolean conversion = request.field("bidRate") != null;
        JsonObject debit = product(client, request.field(conversion ? "code" : "debitAccountNumber", "debitCardNumber"));
        JsonObject credit = product(client, request.field(conversion ? "title" : "creditAccountNumber", "creditCardNumber", "cardNumber"));
        JsonObject own = debit != null ? debit : credit;
        JsonObject operation = new JsonObject();
        int id = Integer.parseInt(server.newId(""));
        operation.addProperty("id", id);
        operation.addProperty("login", client.get("login").getAsString());
        operation.addProperty("type", request.field("type"));
        operation.addProperty("transferType", request.field("transferType"));
        if (debit != null) operation.addProperty("debit", debit.get("accountNumber").getAsString());
        if (card != null) operation.addProperty("debitCard", card.substring(0, 6) + "******" + card.substring(card.length() - 4));
        if (credit != null) operation.addProperty("credit", credit.get("accountNumber").getAsString());
        operation.add("amount", money(Double.parseDouble(request.field("amount")), own.getAsJsonObject("amount").get("currencyType").getAsString()));
        operation.addProperty("payeeName", credit != null ? credit.get("name").getAsString()
                : request.field("payeeName") != null ? request.field("payeeName") : sbpOwner(server, request.field("phone")));
        if (credit == null && request.field("payeeName") != null) {
            operation.addProperty("payeeAccount", request.field("creditAccountNumber", "payeeAccount"));
            operation.addProperty("payeeBankBik", request.field("payeeBankBik"));
        }
        if (request.field("bankId", "payeeBankId") != null) {
            operation.addProperty("phone", request.field("phone"));
            operation.addProperty("bankId", request.field("bankId", "payeeBankId"));
            operation.addProperty("bank", request.field("bankName", "payeeBankName"));
        }
        operation.addProperty("payerMessage", request.field("payerMessage"));
        if (conversion) operation.addProperty("creditAmount", Double.parseDouble(request.field("bidRate")));
        else if (debit != null && credit != null && !currency(debit).equals(currency(credit))) {
            operation.addProperty("creditAmount", converted(server, Double.parseDouble(request.field("amount")), debit, credit));
        }
        operation.addProperty("status", "New");
        list(server.data, "pendingOperations").add(operation);
        JsonObject answer = new JsonObject();
        answer.addProperty("createId", id);
        return answer;
    }

    /** The client's pending operation that the path names; 404 when there is none. */
    private static JsonObject operation(BankServer server, BankServer.Request request) {
        return operation(server, server.client(request), request.params.get(0));
    }

    /** The client's operation (pending, or confirmed and kept there) of this id; 404 when there is none. */
    private static JsonObject operation(BankServer server, JsonObject client, String id) {
        for (JsonElement item : list(server.data, "pendingOperations")) {
            JsonObject operation = item.getAsJsonObject();
            if (operation.get("id").getAsString().equals(id) && operation.get("login").getAsString().equals(client.get("login").getAsString())) return operation;
        }
        throw new BankServer.Refusal(404, "NotFound", "Операция не найдена", null);
    }

    private static JsonElement confirmationInfo(BankServer server, BankServer.Request request) {
        JsonObject operation = operation(server, request);
        JsonObject answer = new JsonObject();
        answer.addProperty("type", operation.get("type").getAsString());
        answer.add("amount", operation.get("amount"));
        if (operation.get("amount").isJsonObject()) answer.add("commission", money(0, operation.getAsJsonObject("amount").get("currencyType").getAsString()));
        answer.addProperty("commissionMessage", "Без комиссии");
        answer.addProperty("needConfirm", true);
        answer.addProperty("payeeName", operation.get("payeeName").getAsString());
        if (operation.has("bankId")) {
            // An SBP transfer by phone or a me2me pull: the other side's phone and bank, and the client's account it
            // goes from (the pull's, which it comes to).
            JsonObject client = server.clientByLogin(operation.get("login").getAsString());
            sbpSides(client, operation, answer);
            answer.addProperty("createDate", System.currentTimeMillis());
        }
        return answer;
    }

    /** The SBP operation's other side (its phone, bank) and the client's account (transferdto.Account) in the answer. */
    private static void sbpSides(JsonObject client, JsonObject operation, JsonObject answer) {
        if (operation.has("bankId")) {
            JsonObject bank = new JsonObject();
            bank.addProperty("id", operation.get("bankId").getAsString());
            bank.addProperty("title", text(operation, "bank"));
            answer.add("payeeBank", bank);
        }
        answer.addProperty("payeePhone", text(operation, "phone"));
        answer.addProperty("payerMessage", text(operation, "payerMessage"));
        JsonObject own = product(client, text(operation, operation.has("debit") ? "debit" : "credit"));
        if (own != null) answer.add("debitAccount", sbpAccount(own, list(client, "cards").contains(own)));
    }

    /**
     * An SBP operation as the details sheet reads it (app.operation.model.SbpDetails): the one the payment id names,
     * in the client's history or, a subscription, among the pending operations, with its kind, amount, status (2
     * accepted, 3 processing), payee (a merchant's as the TSP's name) and the sides sbpSides gives; another operation
     * of the client's as its history entry; 404 for an id the stand-in doesn't hold.
     */
    private static JsonElement sbpDetails(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        String id = request.query.getOrDefault("payId", "");
        JsonObject operation = null;
        for (JsonElement it : list(client, "operations")) {
            if (it.getAsJsonObject().get("id").getAsString().equals(id)) operation = it.getAsJsonObject();
        }
        // Another operation (a card's purchase, a transfer, a deposit's top-up) as the details dialog loads it by its id, a
        // transaction push's: its history entry (the one the data lists on its product), the entry's details beside it.
        JsonObject entry = operation != null && !SBP_KINDS.containsKey(String.valueOf(text(operation, "type"))) ? operationDto(operation, operation.has("debit")) : null;
        for (String kind : new String[] {"cards", "accounts", "savingAccounts", "deposits"}) {
            for (JsonElement product : list(client, kind)) {
                for (JsonElement it : product.getAsJsonObject().has("operations") ? product.getAsJsonObject().getAsJsonArray("operations") : new JsonArray()) {
                    if (it.getAsJsonObject().get("id").getAsString().equals(id)) entry = it.getAsJsonObject().deepCopy();
                }
            }
        }
        if (entry != null) {
            JsonObject details = entry.remove("details").getAsJsonObject();
            for (String name : details.keySet()) entry.add(name, details.get(name));
            entry.addProperty("direction", entry.getAsJsonObject("amount").get("amount").getAsDouble() < 0 ? 1 : 2);
            // Its status as a code (OperationStatus's position + 1, 0 none); the stand-in's own operations are Accepted.
            String status = String.valueOf(text(entry, "status")).toLowerCase();
            entry.addProperty("status", "accepted".equals(status) ? 2 : List.of("rejected", "executed", "processing", "pending", "canceled").indexOf(status) + 1);
            return entry;
        }
        if (operation == null) operation = operation(server, client, id);
        Integer kind = SBP_KINDS.get(String.valueOf(text(operation, "type")));
        if (kind == null) throw new BankServer.Refusal(404, "NotFound", "Операция не найдена", null);
        JsonObject answer = new JsonObject();
        answer.addProperty("paymentId", id);
        answer.addProperty("type", kind);
        // As the sheet reads a direction: 2 to a person (or a pull from the client's other bank), 4 to a merchant.
        answer.addProperty("direction", kind < 5 ? 2 : 4);
        answer.add("amount", operation.get("amount"));
        answer.addProperty("status", "Accepted".equals(text(operation, "status")) ? 2 : 3);
        answer.addProperty("createDate", operation.has("date") ? operation.get("date").getAsLong() : 0);
        answer.addProperty("payeeName", text(operation, "payeeName"));
        if (kind >= 5) answer.addProperty("tspName", text(operation, "payeeName"));
        sbpSides(client, operation, answer);
        return answer;
    }

    /** Sends a code by SMS for the operation (5 digits, the length the confirmation screens take): the client's phone gets it, the operation keeps it for the check. */
    private static JsonElement sendCode(BankServer server, BankServer.Request request) {
        JsonObject operation = operation(server, request);
        String code = String.format("%05d", new java.util.Random().nextInt(100000));
        int codeId = Integer.parseInt(server.newId(""));
        operation.addProperty("code", code);
        operation.addProperty("codeId", codeId);
        server.sentCodes.add(code);
        JsonObject answer = new JsonObject();
        answer.addProperty("createId", codeId);
        answer.addProperty("request", operation.get("id").getAsInt());
        return answer;
    }

    private static JsonElement confirmByCode(BankServer server, BankServer.Request request) {
        JsonObject operation = operation(server, request);
        if (!operation.has("code") || !operation.get("codeId").getAsString().equals(request.field("codeId"))
                || !operation.get("code").getAsString().equals(request.field("code"))) {
            throw new BankServer.Refusal(400, "WrongCode", "Неверный код", null);
        }
        return accept(server, operation);
    }

    /**
     * Signs a pending operation by the code sent for it (signconfirm.ConfirmCodeRequest): the right code carries it out
     * (Confirmed, Accepted); a wrong one is answered TryAgain.
     */
    private static JsonElement signByCode(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        JsonObject operation = null;
        for (JsonElement it : list(server.data, "pendingOperations")) {
            JsonObject candidate = it.getAsJsonObject();
            if (candidate.get("id").getAsString().equals(request.field("signId")) && candidate.get("login").getAsString().equals(client.get("login").getAsString())) operation = candidate;
        }
        if (operation == null) throw new BankServer.Refusal(404, "NotFound", "Операция не найдена", null);
        JsonObject answer = new JsonObject();
        if (!operation.has("code") || !operation.get("codeId").getAsString().equals(request.field("codeId"))
                || !operation.get("code").getAsString().equals(request.field("code"))) {
            // A wrong code takes a try; the last wrong one fails the signing.
            int tries = (operation.has("triesLeft") ? operation.get("triesLeft").getAsInt() : 3) - 1;
            operation.addProperty("triesLeft", tries);
            answer.addProperty("confirmationState", tries > 0 ? "TryAgain" : "Failed");
            answer.addProperty("triesLeft", tries);
            answer.addProperty("message", "Неверный код");
            return answer;
        }
        accept(server, operation);
        JsonObject document = new JsonObject();
        document.addProperty("documentId", operation.get("id").getAsString());
        document.addProperty("operationStatus", "Accepted");
        document.add("titleMessage", operation.get("payeeName"));
        // A payment's amount, which the C2B final screen shows with its details.
        if (operation.get("amount").isJsonObject()) document.add("amount", operation.get("amount"));
        answer.addProperty("confirmationState", "Confirmed");
        answer.add("documentInfo", document);
        return answer;
    }

    /** Carries the operation out: the money moves between the client's products, and it goes into the history. */
    private static JsonElement accept(BankServer server, JsonObject operation) {
        JsonObject client = server.clientByLogin(operation.get("login").getAsString());
        Runnable action = server.onConfirmed.remove(operation.get("id").getAsInt());
        if (action != null) {
            action.run();
            operation.addProperty("status", "Accepted");
        } else if (!"Accepted".equals(operation.get("status").getAsString())) {
            // An SBP transfer's other side is in another bank: only the client's own side changes here.
            JsonObject debit = product(client, text(operation, "debit"));
            JsonObject credit = product(client, text(operation, "credit"));
            double amount = operation.getAsJsonObject("amount").get("amount").getAsDouble();
            if (debit != null && amount > balance(debit)) throw new BankServer.Refusal(400, "ValidationError", "Недостаточно средств", null);
            if (debit != null) change(debit, -amount);
            if (credit != null) change(credit, operation.has("creditAmount") ? operation.get("creditAmount").getAsDouble() : amount);
            operation.addProperty("status", "Accepted");
            operation.addProperty("date", System.currentTimeMillis());
            list(client, "operations").add(operation);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("paymentId", operation.get("id").getAsInt());
        answer.addProperty("need3ds", false);
        answer.addProperty("operationStatus", "Accepted");
        answer.addProperty("needSecurityQuestions", false);
        return answer;
    }

    /** The object's list under this name (a client's, or the server's data), empty when it has none. */
    static JsonArray list(JsonObject client, String name) {
        if (!client.has(name)) client.add(name, new JsonArray());
        return client.getAsJsonArray(name);
    }
}
