package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The bank server stand-in's cards, accounts and savings accounts area: a card's details (app.personal.api.PersonalApi
 * getCard), its tariff, its rename and its block (the same PUT, told apart by the body's "blocking"), its unlock request
 * (app.cards2.CardApi), a card's and a savings account's operations; a current account's details, rename and the
 * client's account limits (limits4.LimitsApi, kept in the client's data); a savings account's details, rename and SMS
 * informing switch (changed once its operation is confirmed); a current or savings account's agreement and a card's or
 * account's requisites, as documents made from the product's data.
 * Each answer is read from the client's products in the data, and each change is kept there, so the product lists
 * show it on the next read.
 */
final class CardsEndpoints {

    private CardsEndpoints() {
    }

    static void register(BankServer server) {
        server.on("GET", "/api/v2/personal/cards/(\\d+)", request -> cardInfo(server.client(request), card(server, request)));
        server.on("PUT", "/api/v2/personal/cards/(\\d+)", request -> updateCard(card(server, request), request));
        server.on("POST", "/api/v1/personal/cards/(\\d+)/unlock", request -> unlock(server, server.client(request), card(server, request)));
        server.on("GET", "/api/v1/personal/cashback/cardInfo", request -> cashbackDashboard(
                product(server.client(request), "cards", request.query.get("cardId"))));
        server.on("GET", "/api/v1/profile/birthday", request -> {
            sameDay(server.client(request), request.query.get("date"));
            return null;
        });
        server.on("PUT", "/api/v1/personal/cards/(\\d+)/pin", request -> changePin(server, server.client(request), card(server, request), request));
        server.on("PUT", "/api/v1/personal/operations/(\\d+)/confirm/pin", request -> {
            JsonObject operation = signing(server, request, request.params.get(0));
            if (!rightCode(operation, request)) throw new BankServer.Refusal(400, "WrongCode", "Неверный код", null);
            run(server, operation);
            return null;
        });
        server.on("DELETE", "/api/v1/personal/savingAccounts/(\\d+)", request -> close(server, server.client(request), request));
        server.on("GET", "/api/v3/personal/cards/(\\d+)/tariff", request -> tariff(server, card(server, request)));
        server.on("GET", "/api/v1/personal/accounts/limits", request -> {
            JsonObject client = server.client(request);
            if (!client.has("accountLimits")) throw new BankServer.Refusal(404, "NotFound", "Лимиты не установлены", null);
            return client.get("accountLimits");
        });
        server.on("GET", "/api/v1/personal/accounts/(\\d+)", request -> account(server, server.client(request), request));
        server.on("PUT", "/api/v1/personal/accounts/(\\d+)", request -> rename(product(server.client(request), "accounts", request.params.get(0)), request));
        server.on("GET", "/api/v1/personal/savingAccounts/(\\d+)", request -> savingAccount(server.client(request), request.params.get(0)));
        server.on("PUT", "/api/v1/personal/savingAccounts/(\\d+)", request -> {
            rename(product(server.client(request), "savingAccounts", request.params.get(0)), request);
            return savingAccount(server.client(request), request.params.get(0));
        });
        server.on("GET", "/api/v1/personal/accounts/(\\d+)/agreement", request -> agreement(server.client(request),
                product(server.client(request), "accounts", request.params.get(0)), "Договор банковского счёта № "));
        server.on("GET", "/api/v1/personal/savingAccounts/(\\d+)/agreement", request -> agreement(server.client(request),
                product(server.client(request), "savingAccounts", request.params.get(0)), "Договор накопительного счёта № "));
        server.on("GET", "/api/v1/personal/requisites/(\\d+)", request -> requisites(server, server.client(request), request));
        server.on("POST", "/api/v1/personal/savingAccounts/(\\d+)/smsInforming", request -> {
            JsonObject account = product(server.client(request), "savingAccounts", request.params.get(0));
            boolean enabled = "true".equals(request.field("enabled"));
            JsonObject answer = new JsonObject();
            answer.addProperty("createId", server.pendingOperation(server.client(request), "SavingAccountSmsInforming", account.get("name").getAsString(),
                    null, () -> account.addProperty("smsInforming", enabled)));
            return answer;
        });
    }

    /** The signed-in client's card whose id is the path's first group; refused with 404 when it has none. */
    static JsonObject card(BankServer server, BankServer.Request request) {
        return product(server.client(request), "cards", request.params.get(0));
    }

    /** The client's product of this kind with this id; refused with 404 when it has none. */
    static JsonObject product(JsonObject client, String kind, String id) {
        if (client.has(kind)) {
            for (JsonElement product : client.getAsJsonArray(kind)) {
                if (product.getAsJsonObject().get("id").getAsString().equals(id)) return product.getAsJsonObject();
            }
        }
        throw new BankServer.Refusal(404, "NotFound", "Продукт не найден", null);
    }

    /** A card's details (app.card.model.CardInfo): the card itself, its holder, account and dates. */
    private static JsonElement cardInfo(JsonObject client, JsonObject card) {
        JsonObject info = new JsonObject();
        info.add("cardId", card.get("id"));
        info.add("card", card);
        info.add("tarifName", card.get("tariff"));
        info.add("type", card.get("paymentSystem"));
        info.addProperty("holder", (client.get("firstName").getAsString() + " " + client.get("lastName").getAsString()).toUpperCase());
        info.add("number", card.get("number"));
        info.add("stateDescription", card.get("widgetStatusText"));
        info.add("Currency", card.getAsJsonObject("amount").get("currencyType"));
        info.add("beginPeriod", card.get("beginPeriod"));
        info.add("accountNumber", card.get("accountNumber"));
        info.add("accountBalance", card.get("amount"));
        info.add("currentDebt", card.get("debt"));
        info.add("expiredDebt", card.get("expiredDebt"));
        if (card.get("tariffRate") != null && !card.get("tariffRate").isJsonNull()) {
            info.addProperty("interestRate", card.get("tariffRate").getAsString() + "%");
        }
        return info;
    }

    /**
     * A card's tariff: the conditions, interest options and limits of the card's tariff plan in the data's tariffs (the
     * JSON shape of cashback.convert.dto.ConvertInfoDto, which app.card.tariff.CardTariffApi reads).
     */
    private static JsonElement tariff(BankServer server, JsonObject card) {
        JsonObject tariffs = server.data.getAsJsonObject("tariffs");
        String plan = card.get("tariff").getAsString();
        if (!tariffs.has(plan)) throw new BankServer.Refusal(404, "NotFound", "Тариф не найден", null);
        return tariffs.get(plan);
    }

    /**
     * A card's change: a body with "blocking" blocks the card (app.card.blocking.BlockingRequest, answered with the
     * card as app.card.blocking.CardHolder); one with only "pseudonym" renames it (app.card.model.PseudonymRequest).
     */
    private static JsonElement updateCard(JsonObject card, BankServer.Request request) {
        boolean blocking = request.body.isJsonObject() && request.body.getAsJsonObject().has("blocking")
                && request.body.getAsJsonObject().get("blocking").getAsBoolean();
        if (blocking) {
            if (!"CanBlock".equals(card.getAsJsonObject("constraints").get("blockState").getAsString())) {
                throw new BankServer.Refusal(400, "CardBlock", "Карта уже заблокирована", null);
            }
            card.getAsJsonObject("constraints").addProperty("blockState", "CanUnblock");
            card.addProperty("widgetStatus", "Blocked");
            card.addProperty("widgetStatusText", "Заблокирована");
            JsonObject answer = new JsonObject();
            answer.add("card", card);
            return answer;
        }
        return rename(card, request);
    }

    /** A product's new name (a PseudonymRequest's "pseudonym"); an empty one is refused. No answer body. */
    private static JsonElement rename(JsonObject product, BankServer.Request request) {
        String name = request.field("pseudonym");
        if (name == null || name.trim().isEmpty()) throw new BankServer.Refusal(400, "Validation", "Введите название", null);
        product.addProperty("name", name.trim());
        return null;
    }

    /**
     * A current account's details (account.model.AccountDto): the account as the list has it, its opening date, status,
     * the bank's name and the contract's number.
     */
    private static JsonElement account(BankServer server, JsonObject client, BankServer.Request request) {
        JsonObject account = product(client, "accounts", request.params.get(0));
        JsonObject details = new JsonObject();
        details.add("account", account);
        details.add("data", account.get("openDate"));
        details.add("comment", account.get("comment"));
        details.add("status", account.get("status"));
        details.add("bankName", server.data.getAsJsonObject("bank").get("name"));
        details.add("contractNumber", account.get("contractNumber"));
        return details;
    }

    /**
     * A savings account's details (finance.account.ContractInfo): the account as the list has it (finance.account.
     * AccountInfo), its contract and owner; it can always close (what is left on it moves to another product, see
     * close), and its agreement is there when it has a contract number.
     */
    private static JsonElement savingAccount(JsonObject client, String id) {
        JsonObject account = product(client, "savingAccounts", id);
        JsonObject info = new JsonObject();
        info.add("name", account.get("name"));
        info.add("account", account);
        info.add("contractDate", account.get("openDate"));
        info.add("contractNumber", account.get("contractNumber"));
        info.add("currency", account.getAsJsonObject("amount").get("currencyType"));
        info.addProperty("ownerName", owner(client));
        info.addProperty("canClose", true);
        info.addProperty("agreementAvailable", account.has("contractNumber"));
        info.add("paymentTypeName", account.get("paymentTypeName"));
        info.addProperty("informingState", account.has("smsInforming") && account.get("smsInforming").getAsBoolean());
        info.add("tariffUrl", account.get("tariffUrl"));
        info.add("rateHint", account.get("amountHint"));
        return info;
    }

    /** An account's agreement (profile.DataResponse): a PDF (Documents) of its contract, owner and number, in Base64. */
    private static JsonObject agreement(JsonObject client, JsonObject account, String title) {
        if (!account.has("contractNumber")) throw new BankServer.Refusal(404, "NotFound", "Договор не найден", null);
        return Documents.data(title + account.get("contractNumber").getAsString(), List.of(
                account.get("name").getAsString() + ", владелец " + owner(client),
                "Счёт " + account.get("accountNumber").getAsString() + ", валюта " + account.getAsJsonObject("amount").get("currencyType").getAsString()));
    }

    /**
     * A card's, account's or savings account's requisites (profile.DataResponse, a PDF of Documents in Base64): the
     * owner, the product's account and the bank's details. A currency other than the product's is refused.
     */
    private static JsonObject requisites(BankServer server, JsonObject client, BankServer.Request request) {
        JsonObject product = null;
        for (String kind : new String[] {"cards", "accounts", "savingAccounts"}) {
            for (JsonElement it : PaymentsEndpoints.list(client, kind)) {
                if (it.getAsJsonObject().get("id").getAsString().equals(request.params.get(0))) product = it.getAsJsonObject();
            }
        }
        if (product == null) throw new BankServer.Refusal(404, "NotFound", "Продукт не найден", null);
        String currency = product.getAsJsonObject("amount").get("currencyType").getAsString();
        String asked = request.query.getOrDefault("currency", "");
        if (!asked.isEmpty() && !asked.equals(currency)) throw new BankServer.Refusal(400, "BadRequest", "Нет счёта в валюте " + asked, null);
        JsonObject bank = server.data.getAsJsonObject("bank");
        return Documents.data("Реквизиты счёта " + product.get("accountNumber").getAsString(), List.of(
                "Получатель: " + owner(client), "Счёт: " + product.get("accountNumber").getAsString() + ", валюта " + currency,
                "Банк: " + bank.get("name").getAsString() + ", БИК " + bank.get("bik").getAsString(),
                "Корр. счёт " + bank.get("correspondentAccount").getAsString() + ", ИНН " + bank.get("inn").getAsString()));
    }

    private static String owner(JsonObject client) {
        return client.get("lastName").getAsString() + " " + client.get("firstName").getAsString() + " " + client.get("middleName").getAsString();
    }

    /**
     * A blocked card's unlock request (app.card.blocking.CardRequestDetails): a pending operation that the client
     * signs by the SMS code that the confirmation sends (/personal/sign); signing it unlocks the card.
     */
    private static JsonElement unlock(BankServer server, JsonObject client, JsonObject card) {
        if (!"CanUnblock".equals(card.getAsJsonObject("constraints").get("blockState").getAsString())) {
            throw new BankServer.Refusal(400, "CardUnlock", "Карта не заблокирована", null);
        }
        int id = server.pendingOperation(client, "CardUnlock", card.get("name").getAsString(), null, () -> {
            card.getAsJsonObject("constraints").addProperty("blockState", "CanBlock");
            card.addProperty("widgetStatus", "Active");
            card.addProperty("widgetStatusText", "Активна");
        });
        JsonObject answer = new JsonObject();
        answer.addProperty("createId", String.valueOf(id));
        answer.addProperty("request", String.valueOf(id));
        return answer;
    }

    /**
     * A card's cashback programme (app.cashback.dto.CashbackDashboard): the card's points and their worth in roubles at
     * the programme's rate, the increased-cashback categories chosen (and a button to choose them when the programme
     * offers some), the programme's rates and the month's spending.
     */
    private static JsonElement cashbackDashboard(JsonObject card) {
        if (!card.has("cashbackProgramme")) throw new BankServer.Refusal(404, "NotFound", "Карта не участвует в программе", null);
        JsonObject programme = card.getAsJsonObject("cashbackProgramme");
        double points = card.get("cashbackPoints").getAsDouble();
        JsonObject rub = new JsonObject();
        rub.addProperty("currencyType", "RUB");
        rub.addProperty("amount", Math.floor(points * programme.get("pointRate").getAsDouble() * 100) / 100);
        JsonObject pointsInfo = new JsonObject();
        pointsInfo.addProperty("pointsAmountInfo", String.format("%.0f баллов", points));
        pointsInfo.addProperty("pointsAmount", points);
        pointsInfo.add("rubAmount", rub);
        pointsInfo.addProperty("isConvertButtonEnabled", points > 0);
        JsonObject categories = new JsonObject();
        categories.add("current", programme.getAsJsonObject("boostedCategories").get("current"));
        categories.add("next", programme.getAsJsonObject("boostedCategories").get("next"));
        categories.addProperty("boostedCategoriesTitle", "Повышенный кешбэк");
        if (programme.getAsJsonObject("boostedCategories").getAsJsonArray("available").size() > 0) {
            categories.addProperty("changeCategoryButtonLabel", "Выбрать категории");
        }
        JsonObject spent = new JsonObject();
        for (String name : new String[] {"spent", "target"}) {
            JsonObject money = new JsonObject();
            money.addProperty("currencyType", "RUB");
            money.add("amount", programme.get(name));
            spent.add(name.equals("spent") ? "current" : "target", money);
        }
        spent.addProperty("currentLabel", "Потрачено в этом месяце");
        spent.addProperty("targetLabel", "Для повышенного кешбэка");
        JsonObject parameters = new JsonObject();
        parameters.add("values", programme.get("values"));
        parameters.add("spentProgressBar", spent);
        parameters.addProperty("title", "Условия программы");
        JsonObject dashboard = new JsonObject();
        dashboard.add("points", pointsInfo);
        dashboard.add("boostedCategories", categories);
        dashboard.add("parameters", parameters);
        dashboard.add("termsPdfUrl", programme.get("termsPdfUrl"));
        return dashboard;
    }

    /** Refuses a birth date (in seconds, cardpin.CardPinService) that is not the client's day of birth. */
    private static void sameDay(JsonObject client, String seconds) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        java.time.LocalDate born = java.time.Instant.ofEpochMilli(client.get("birthDate").getAsLong()).atZone(zone).toLocalDate();
        if (seconds == null || !java.time.Instant.ofEpochSecond(Long.parseLong(seconds)).atZone(zone).toLocalDate().equals(born)) {
            throw new BankServer.Refusal(400, "ValidationError", "Дата рождения не совпадает с данными банка", null);
        }
    }

    /**
     * A card's new PIN (cardpin.PinChangeRequest, answered as cardpin.CreatedCardId): with the client's birth date and
     * the PIN typed twice alike, a pending operation whose confirmation by code sets the card's PIN. A card just
     * activated takes its first PIN without the birth date (the activation's PIN step sends none).
     */
    private static JsonElement changePin(BankServer server, JsonObject client, JsonObject card, BankServer.Request request) {
        if (!card.has("newCard") || card.has("pin")) sameDay(client, request.field("birthDate"));
        String pin = request.field("pinCode");
        if (pin == null || !pin.matches("\\d{4}") || !pin.equals(request.field("confirmPinCode"))) {
            throw new BankServer.Refusal(400, "ValidationError", "ПИН-коды не совпадают", null);
        }
        int id = server.pendingOperation(client, "CardPinChange", card.get("name").getAsString(), null, () -> card.addProperty("pin", pin));
        JsonObject answer = new JsonObject();
        answer.addProperty("createId", id);
        return answer;
    }

    /**
     * An account's closing (app.savingaccount2.SavingAccountApi, which both closing screens call: the current
     * account's through app.autoconfirm.data.ClosingStatusRepository): a pending operation whose confirmation by code
     * moves what is left on the account to the product of the query's paymentAccountNumber and takes the account off
     * the client's list. Answered with its id (transferdto.CreateIdResponse); an account with money left and nowhere
     * named to move it is refused.
     */
    private static JsonElement close(BankServer server, JsonObject client, BankServer.Request request) {
        String id = request.params.get(0);
        String kind = "accounts";
        for (JsonElement saving : PaymentsEndpoints.list(client, "savingAccounts")) {
            if (saving.getAsJsonObject().get("id").getAsString().equals(id)) kind = "savingAccounts";
        }
        JsonObject account = product(client, kind, id);
        JsonArray list = client.getAsJsonArray(kind);
        JsonObject target = PaymentsEndpoints.product(client, request.query.get("paymentAccountNumber"));
        double left = account.getAsJsonObject("amount").get("amount").getAsDouble();
        if (left != 0 && target == null) throw new BankServer.Refusal(400, "ValidationError", "Переведите остаток со счёта", null);
        int operation = server.pendingOperation(client, "CloseAccount", account.get("name").getAsString(), null, () -> {
            if (target != null) {
                JsonObject money = target.getAsJsonObject("amount");
                money.addProperty("amount", Math.round((money.get("amount").getAsDouble() + left) * 100) / 100.0);
            }
            list.remove(account);
        });
        JsonObject answer = new JsonObject();
        answer.addProperty("createId", operation);
        return answer;
    }

    /**
     * The client's pending operation that this signing id names (sign.api.SignApi, app.sign.api.SignStatusApi): as
     * the answer of GET, its confirmation type (app.confirmation5.SignStatusDto), by code while it waits.
     */
    private static JsonObject signing(BankServer server, BankServer.Request request, String signId) {
        JsonObject client = server.client(request);
        for (JsonElement item : PaymentsEndpoints.list(server.data, "pendingOperations")) {
            JsonObject operation = item.getAsJsonObject();
            if (operation.get("id").getAsString().equals(signId) && operation.get("login").getAsString().equals(client.get("login").getAsString())) {
                if (!"GET".equals(request.method)) return operation;
                JsonObject answer = new JsonObject();
                answer.addProperty("confirmationType", "New".equals(operation.get("status").getAsString()) ? "ByCode" : "NoConfirmation");
                return answer;
            }
        }
        throw new BankServer.Refusal(404, "NotFound", "Операция не найдена", null);
    }

    /** Whether the request carries the code last sent for the operation, with its id. */
    private static boolean rightCode(JsonObject operation, BankServer.Request request) {
        return operation.has("code") && operation.get("codeId").getAsString().equals(request.field("codeId"))
                && operation.get("code").getAsString().equals(request.field("code"));
    }

    /** Runs the confirmed operation's action (once) and marks it accepted. */
    private static void run(BankServer server, JsonObject operation) {
        Runnable action = server.onConfirmed.remove(operation.get("id").getAsInt());
        if (action != null) action.run();
        operation.addProperty("status", "Accepted");
    }
}
