package bankserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The bank server stand-in's deposits, credits and loans area: a deposit's details (the deposit as the products list
 * holds it, with its contract's "details"), its renaming, its agreement (a text document made from the contract),
 * the SMS informing switch (changed once its operation is confirmed), its interest schedule (computed from the amount, the rate and the dates), its operations
 * and its early closing (asked for: the operation that the confirmation flow confirms); a credit's
 * details and payments (computed from its debt, rate, next payment and dates), its renaming, its early repayment and
 * its restructuring (the months offered from its data, the terms' document served); the new deposit's offer of a subtype and its opening (confirmed by code).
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
            JsonObject deposit = deposit(server, request);
            boolean enabled = "true".equals(request.field("enabled"));
            JsonObject answer = new JsonObject();
            answer.addProperty("createId", server.pendingOperation(server.client(request), "DepositSmsInforming", deposit.get("name").getAsString(), null,
                    () -> deposit.getAsJsonObject("details").addProperty("informingState", enabled)));
            return answer;
        });
        server.on("GET", "/api/v1/personal/deposits/(\\d+)/payments", request -> schedule(deposit(server, request)));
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
        server.on("GET", "/api/v4/personal/deposits/new/superDeposit", request -> depositOffer(server, request));
        server.on("POST", "/api/v3/personal/deposits/new/superDeposit", request -> openDeposit(server, request));
        server.on("GET", "/api/v1/personal/credits/(\\d+)", request -> creditDetails(credit(server, request)));
        server.on("GET", "/api/v1/personal/credits/(\\d+)/payments", request -> creditSchedule(credit(server, request)));
        server.on("GET", "/api/v1/personal/credits/(\\d+)/earlyrepayment", request -> earlyRepaymentInfo(server, request));
        server.on("GET", "/api/v1/personal/credits/(\\d+)/repaymentsum", request -> {
            JsonObject credit = credit(server, request);
            long date = Long.parseLong(request.query.getOrDefault("dateFilter.date", credit.get("nextPaymentDate").getAsString()));
            JsonObject sum = new JsonObject();
            sum.addProperty("currencyType", credit.getAsJsonObject("debtAmount").get("currencyType").getAsString());
            sum.addProperty("amount", fullRepayment(credit, date));
            return sum;
        });
        server.on("POST", "/api/v1/personal/credits/(\\d+)/earlyrepayment", request -> earlyRepayment(server, request));
        server.on("POST", "/api/v1/personal/credits/(\\d+)/restructuring", request -> restructuring(credit(server, request), request));
        // The restructuring terms' document, which the offer's link opens outside the app (no session).
        server.onFile("GET", "/documents/restructuring-terms\\.pdf", request -> Documents.pdf("Условия реструктуризации",
                new Gson().fromJson(server.data.get("restructuringTerms"), List.class)));
        server.on("PUT", "/api/v1/personal/credits/(\\d+)/pseudonym", request -> {
            JsonObject credit = credit(server, request);
            String name = request.field("pseudonym");
            if (name == null || name.isBlank()) throw new BankServer.Refusal(400, "BadRequest", "Укажите название", null);
            credit.addProperty("name", name.trim());
            return null;
        });
    }

    /** The signed-in client's deposit with the path's id; refused with 404 where it has none. */
    private static JsonObject deposit(BankServer server, BankServer.Request request) {
        return product(server.client(request), "deposits", request.params.get(0));
    }

    /** The signed-in client's credit with the path's id; refused with 404 where it has none. */
    private static JsonObject credit(BankServer server, BankServer.Request request) {
        return product(server.client(request), "credits", request.params.get(0));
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

    /** The agreement (profile.DataResponse): the contract as a PDF (Documents), in Base64. */
    private static JsonObject agreement(JsonObject deposit) {
        JsonObject details = deposit.getAsJsonObject("details");
        return Documents.data("Договор банковского вклада № " + details.get("contractNumber").getAsString(), List.of(
                deposit.get("name").getAsString() + ", сумма " + amountText(deposit),
                "Ставка " + deposit.get("interestRate").getAsString() + " % годовых",
                "Счёт " + deposit.get("accountNumber").getAsString()));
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
            item.add("amount", money(monthly, deposit.getAsJsonObject("amount").get("currencyType").getAsString()));
            item.addProperty("interestRate", rate);
            item.addProperty("date", date);
            item.addProperty("isNext", schedule.size() == 0);
            schedule.add(item);
        }
        return schedule;
    }

    /**
     * Asks for the deposit's early closing: the operation to confirm (records.CreatedRecord's createId), kept on the
     * deposit; confirmed by code, it pays the amount into the deposit's payment account and closes the deposit.
     */
    private static JsonObject closeDeposit(BankServer server, BankServer.Request request) {
        JsonObject deposit = deposit(server, request);
        if (!deposit.getAsJsonObject("details").get("closeAllowed").getAsBoolean()) {
            throw new BankServer.Refusal(400, "BadRequest", "Вклад нельзя закрыть досрочно", null);
        }
        JsonObject client = server.client(request);
        int operation = server.pendingOperation(client, "DepositClosing", deposit.get("name").getAsString(), deposit.getAsJsonObject("amount"), () -> {
            JsonObject account = account(client, deposit.getAsJsonObject("details").get("accountDepositPayment").getAsString());
            JsonObject balance = account.getAsJsonObject("amount");
            balance.addProperty("amount", balance.get("amount").getAsDouble() + deposit.getAsJsonObject("amount").get("amount").getAsDouble());
            client.getAsJsonArray("deposits").remove(deposit);
        });
        deposit.addProperty("closingOperationId", operation);
        JsonObject answer = new JsonObject();
        answer.addProperty("createId", operation);
        return answer;
    }

    /**
     * The new deposit's offer of the request's subtype (depositdto.DepositFullDto) as the data holds it, with the
     * client's accounts in the currency of its products to pay it from; 404 for a subtype the bank doesn't offer.
     */
    private static JsonObject depositOffer(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        for (JsonElement offer : server.data.getAsJsonArray("depositOffers")) {
            if (!offer.getAsJsonObject().get("subType").getAsString().equals(request.query.get("subType"))) continue;
            JsonObject answer = offer.getAsJsonObject().deepCopy();
            answer.remove("subType");
            JsonArray accounts = new JsonArray();
            for (JsonElement item : client.getAsJsonArray("accounts")) {
                JsonObject account = item.getAsJsonObject();
                JsonObject info = new JsonObject();
                info.addProperty("id", account.get("id").getAsString());
                info.addProperty("number", account.get("accountNumber").getAsString());
                info.addProperty("type", 0);
                info.add("balance", account.get("amount"));
                accounts.add(info);
            }
            answer.add("accountsToTransfer", accounts);
            return answer;
        }
        throw new BankServer.Refusal(404, "NotFound", "Вклад не найден", null);
    }

    /**
     * Opens a deposit of the offer's product for the chosen term (depositdto.SuperDepositRequestDto; the amount comes as
     * its "rate") from the client's first account in the product's currency that holds the amount, at the rate of the
     * chosen payout: an operation to confirm by code (the answer's agreementId, depositdto.DepositResultDto) whose
     * confirmation moves the amount into the new deposit (the answer's accountId). The answer's form lists what is
     * opened, its document is the product's conditions. Refused under the product's minimum or past every balance.
     */
    private static JsonObject openDeposit(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        JsonObject product = null;
        JsonObject step = null;
        String logo = null;
        for (JsonElement offer : server.data.getAsJsonArray("depositOffers")) {
            for (JsonElement it : offer.getAsJsonObject().getAsJsonArray("products")) {
                if (!it.getAsJsonObject().get("id").getAsString().equals(request.field("challengeName"))) continue;
                for (JsonElement term : it.getAsJsonObject().getAsJsonArray("steps")) {
                    if (!term.getAsJsonObject().get("termDays").getAsString().equals(request.field("termDays"))) continue;
                    product = it.getAsJsonObject();
                    step = term.getAsJsonObject();
                    logo = offer.getAsJsonObject().get("infoUrl").getAsString();
                }
            }
        }
        if (step == null) throw new BankServer.Refusal(404, "NotFound", "Вклад не найден", null);
        double amount = request.body.getAsJsonObject().getAsJsonObject("rate").get("amount").getAsDouble();
        String currency = product.get("currency").getAsString();
        if (amount < product.get("minimumAmount").getAsDouble()) throw new BankServer.Refusal(400, "BadRequest", "Сумма меньше минимальной", null);
        JsonObject from = null;
        for (JsonElement it : client.getAsJsonArray("accounts")) {
            JsonObject balance = it.getAsJsonObject().getAsJsonObject("amount");
            if (from == null && balance.get("currencyType").getAsString().equals(currency) && balance.get("amount").getAsDouble() >= amount) from = it.getAsJsonObject();
        }
        if (from == null) throw new BankServer.Refusal(400, "BadRequest", "Недостаточно средств на счёте", null);
        String payout = request.field("interestPaymentType");
        String table = "Capitalization".equals(payout) ? "ratesCapitalization" : "OnceAtTheEndOfTerm".equals(payout) ? "ratesEndPeriod" : "rates";
        double rate = step.getAsJsonArray("rates").get(0).getAsJsonObject().getAsJsonArray(table).get(0).getAsJsonObject().get("rate").getAsDouble();
        int days = step.get("termDays").getAsInt();
        String name = step.get("name").getAsString();
        int id = Integer.parseInt(server.newId("3"));
        String number = "42305810" + String.format("%012d", id);
        JsonObject sum = new JsonObject();
        sum.addProperty("currencyType", currency);
        sum.addProperty("amount", amount);
        JsonObject account = from;
        String background = logo;
        int operation = server.pendingOperation(client, "DepositOpening", name, sum, () -> {
            JsonObject balance = account.getAsJsonObject("amount");
            balance.addProperty("amount", balance.get("amount").getAsDouble() - amount);
            long now = System.currentTimeMillis();
            JsonObject deposit = new JsonObject();
            deposit.addProperty("id", id);
            deposit.addProperty("period", String.valueOf(days));
            deposit.addProperty("name", name);
            deposit.add("amount", sum);
            JsonObject income = sum.deepCopy();
            income.addProperty("amount", Math.round(amount * rate / 100 * days / 365 * 100) / 100.0);
            deposit.add("interestAmount", income);
            deposit.addProperty("interestRate", rate);
            deposit.addProperty("closeDate", now + days * 24L * 3600 * 1000);
            deposit.addProperty("nextPaymentDate", now + MONTH);
            deposit.addProperty("backgroudLogoUrl", background);
            deposit.addProperty("accountId", id);
            deposit.addProperty("accountNumber", number);
            JsonObject constraints = new JsonObject();
            constraints.addProperty("canDebit", false);
            constraints.addProperty("canCredit", true);
            deposit.add("constraints", constraints);
            deposit.addProperty("isReplenishable", true);
            deposit.addProperty("widgetStatus", "Active");
            deposit.addProperty("widgetStatusText", "Действует");
            deposit.addProperty("type", request.field("superDepositSubType"));
            JsonObject details = new JsonObject();
            details.addProperty("openDate", now);
            details.addProperty("tariffName", name);
            details.addProperty("contractNumber", "ДВ-" + id);
            details.addProperty("interestRate", rate + " % годовых");
            details.add("beginAmount", sum);
            details.add("accountInterestPayment", account.get("accountNumber"));
            details.add("accountDepositPayment", account.get("accountNumber"));
            details.addProperty("closeAllowed", true);
            deposit.add("details", details);
            deposit.add("operations", new JsonArray());
            client.getAsJsonArray("deposits").add(deposit);
        });
        JsonArray fields = new JsonArray();
        String[][] rows = {{"Вклад", name}, {"Сумма", String.format(java.util.Locale.ROOT, "%.2f %s", amount, currency)},
                {"Срок", days + " дн."}, {"Ставка", rate + " % годовых"}, {"Счёт списания", from.get("accountNumber").getAsString()}};
        for (String[] row : rows) {
            JsonObject field = new JsonObject();
            field.addProperty("id", String.valueOf(fields.size() + 1));
            field.addProperty("title", row[0]);
            field.addProperty("type", "Text");
            field.addProperty("payload", row[1]);
            fields.add(field);
        }
        JsonObject form = new JsonObject();
        form.addProperty("name", "Ознакомьтесь с {1} и подтвердите открытие вклада кодом из SMS");
        form.add("fields", fields);
        JsonObject document = new JsonObject();
        document.addProperty("title", "условиями вклада");
        document.add("url", product.get("infoUrl"));
        JsonArray documents = new JsonArray();
        documents.add(document);
        JsonObject payload = new JsonObject();
        payload.add("form", form);
        payload.add("documents", documents);
        JsonObject answer = new JsonObject();
        answer.addProperty("agreementId", String.valueOf(operation));
        answer.addProperty("accountId", String.valueOf(id));
        answer.add("payload", payload);
        return answer;
    }

    /**
     * A credit's details (app.credit2.CreditProduct): the next payment split into the principal, the month's interest
     * (the debt at the credit's rate), no commission and the debt that remains after it; the monthly payment's text.
     */
    private static JsonObject creditDetails(JsonObject credit) {
        String currency = credit.getAsJsonObject("debtAmount").get("currencyType").getAsString();
        double debt = credit.getAsJsonObject("debtAmount").get("amount").getAsDouble();
        double payment = credit.getAsJsonObject("nextPaymentAmount").get("amount").getAsDouble();
        double interest = Math.round(debt * credit.get("interestRate").getAsDouble() / 100 / 12 * 100) / 100.0;
        JsonObject details = new JsonObject();
        details.add("minLimit", money(payment - interest, currency));
        details.add("maxLimit", money(interest, currency));
        details.add("defaultLimit", money(0, currency));
        details.add("currentLimit", money(debt - (payment - interest), currency));
        JsonObject answer = new JsonObject();
        answer.addProperty("id", credit.get("id").getAsInt());
        answer.addProperty("name", credit.get("name").getAsString());
        answer.addProperty("description", credit.get("contractNumber").getAsString());
        answer.addProperty("currency", currency);
        answer.addProperty("interestRate", credit.get("interestRate").getAsString());
        JsonObject account = new JsonObject();
        account.addProperty("number", credit.get("accountNumberRepayment").getAsString());
        answer.add("schedule", account);
        answer.addProperty("isActive", true);
        answer.addProperty("isEnabled", true);
        answer.add("details", details);
        answer.add("banner", restructuringOffer(credit));
        answer.addProperty("note", String.format(java.util.Locale.ROOT, "Ежемесячный платёж %.2f %s, договор %s", payment, currency,
                credit.get("contractNumber").getAsString()));
        return answer;
    }

    /** The credit's payments (app.credit2.CreditApplication): monthly from the next payment date to the end date. */
    private static JsonArray creditSchedule(JsonObject credit) {
        String currency = credit.getAsJsonObject("debtAmount").get("currencyType").getAsString();
        double payment = credit.getAsJsonObject("nextPaymentAmount").get("amount").getAsDouble();
        java.time.LocalDate date = java.time.Instant.ofEpochMilli(credit.get("nextPaymentDate").getAsLong()).atZone(java.time.ZoneOffset.UTC).toLocalDate();
        java.time.LocalDate end = java.time.Instant.ofEpochMilli(credit.get("endDate").getAsLong()).atZone(java.time.ZoneOffset.UTC).toLocalDate();
        JsonArray schedule = new JsonArray();
        for (int n = 1; !date.isAfter(end); n++, date = date.plusMonths(1)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", n);
            item.addProperty("isActive", false);
            item.add("startDate", localDate(date));
            item.add("endDate", localDate(date));
            item.addProperty("status", "UNKNOWN");
            item.add("amount", money(payment, currency));
            item.add("payment", money(payment, currency));
            schedule.add(item);
        }
        return schedule;
    }

    /**
     * The restructuring offer (CreditProduct.Banner with its Offer): the months of payment holiday to ask for (the
     * credit's restructuring minMonths to maxMonths) and the terms to accept, their document at the data's termsUrl.
     */
    private static JsonObject restructuringOffer(JsonObject credit) {
        JsonObject months = credit.getAsJsonObject("restructuring");
        JsonObject rate = new JsonObject();
        rate.addProperty("label", "Кредитные каникулы");
        rate.addProperty("value", months.get("minMonths").getAsString());
        rate.addProperty("unit", "мес.");
        rate.add("minValue", months.get("minMonths"));
        rate.add("maxValue", months.get("maxMonths"));
        rate.addProperty("step", 1);
        JsonObject terms = new JsonObject();
        terms.add("termsUrl", months.get("termsUrl"));
        terms.addProperty("text", "Я согласен с {termsLink}");
        terms.addProperty("termsLink", "условиями реструктуризации");
        terms.addProperty("isRequired", true);
        JsonObject note = new JsonObject();
        note.addProperty("title", "Реструктуризация по договору " + credit.get("contractNumber").getAsString());
        note.addProperty("text", "Платежи будут отложены на выбранный срок");
        JsonObject offer = new JsonObject();
        offer.addProperty("title", "Реструктуризация кредита");
        offer.add("note", note);
        offer.add("rate", rate);
        offer.add("terms", terms);
        JsonObject banner = new JsonObject();
        banner.addProperty("isVisible", true);
        banner.add("offer", offer);
        return banner;
    }

    /**
     * A restructuring request (RestructuringApi.RestructuringRequest): without the terms accepted, or with a term past
     * the offer's, it is declined with the reason; otherwise it is kept on the credit and accepted.
     */
    private static JsonObject restructuring(JsonObject credit, BankServer.Request request) {
        JsonObject answer = new JsonObject();
        String months = request.field("amount");
        if (!"true".equals(request.field("termsAccepted"))) {
            answer.addProperty("success", false);
            answer.addProperty("title", "Заявка не отправлена");
            answer.addProperty("message", "Примите условия реструктуризации");
            return answer;
        }
        JsonObject offer = credit.getAsJsonObject("restructuring");
        int min = offer.get("minMonths").getAsInt(), max = offer.get("maxMonths").getAsInt();
        if (months == null || Integer.parseInt(months) < min || Integer.parseInt(months) > max) {
            throw new BankServer.Refusal(400, "BadRequest", "Срок от " + min + " до " + max + " мес.", null);
        }
        JsonObject kept = new JsonObject();
        kept.addProperty("months", Integer.parseInt(months));
        kept.addProperty("status", "Accepted");
        credit.add("restructuringRequest", kept);
        answer.addProperty("success", true);
        answer.addProperty("title", "Заявка принята");
        answer.addProperty("message", "Каникулы на " + months + " мес. по договору " + credit.get("contractNumber").getAsString());
        return answer;
    }

    /** The early repayment's form (credit.repayment.CreditInfo): the credit, its debt and the account it is repaid from. */
    private static JsonObject earlyRepaymentInfo(BankServer server, BankServer.Request request) {
        JsonObject credit = credit(server, request);
        JsonObject account = repaymentAccount(server.client(request), credit);
        JsonObject answer = new JsonObject();
        answer.addProperty("accountId", account.get("id").getAsInt());
        answer.addProperty("accountName", account.get("name").getAsString());
        answer.addProperty("accountNumber", account.get("accountNumber").getAsString());
        answer.add("accountAmount", account.get("amount"));
        answer.addProperty("creditId", credit.get("id").getAsInt());
        answer.addProperty("creditName", credit.get("name").getAsString());
        answer.addProperty("creditNumber", credit.get("contractNumber").getAsString());
        answer.add("creditDebt", credit.get("debtAmount"));
        answer.addProperty("partialRepaymentDate", credit.get("nextPaymentDate").getAsLong());
        JsonArray dates = new JsonArray();
        for (long date = credit.get("nextPaymentDate").getAsLong(), n = 0; n < 3; n++, date += MONTH) dates.add(date);
        answer.add("fullRepaymentDates", dates);
        answer.addProperty("earlyRepaymentHint", "Сумма спишется со счёта " + account.get("accountNumber").getAsString()
                + " в дату ближайшего платежа");
        return answer;
    }

    /** The debt with the interest accrued since the last payment (a month before the next one) up to the date. */
    private static double fullRepayment(JsonObject credit, long date) {
        double debt = credit.getAsJsonObject("debtAmount").get("amount").getAsDouble();
        long days = Math.max(0, (date - (credit.get("nextPaymentDate").getAsLong() - MONTH)) / (24L * 3600 * 1000));
        return Math.round((debt + debt * credit.get("interestRate").getAsDouble() / 100 / 365 * days) * 100) / 100.0;
    }

    /**
     * An early repayment (credit.repayment.EarlyRepaymentRequest): the operation to confirm (payment.model.CreateResult's
     * createId), kept on the credit with its account, amount (the whole repayment's, computed for its date) and date;
     * confirmed by code, the amount leaves the account and lowers the debt. No amount, or one past the account's
     * balance, is refused.
     */
    private static JsonObject earlyRepayment(BankServer server, BankServer.Request request) {
        JsonObject credit = credit(server, request);
        JsonObject account = repaymentAccount(server.client(request), credit);
        boolean partial = "true".equals(request.field("isPartRepayment"));
        long date = Long.parseLong(request.field("repaymentDate"));
        double amount = partial ? Double.parseDouble(request.field("amount")) : fullRepayment(credit, date);
        if (amount <= 0) throw new BankServer.Refusal(400, "BadRequest", "Укажите сумму", null);
        if (amount > account.getAsJsonObject("amount").get("amount").getAsDouble()) {
            throw new BankServer.Refusal(400, "BadRequest", "Недостаточно средств на счёте", null);
        }
        JsonObject operation = new JsonObject();
        JsonObject money = new JsonObject();
        money.addProperty("currencyType", credit.getAsJsonObject("debtAmount").get("currencyType").getAsString());
        money.addProperty("amount", amount);
        operation.addProperty("operationId", server.pendingOperation(server.client(request), "CreditEarlyRepayment", credit.get("name").getAsString(), money, () -> {
            JsonObject balance = account.getAsJsonObject("amount");
            balance.addProperty("amount", balance.get("amount").getAsDouble() - amount);
            JsonObject debt = credit.getAsJsonObject("debtAmount");
            debt.addProperty("amount", Math.max(0, Math.round((debt.get("amount").getAsDouble() - amount) * 100) / 100.0));
            operation.addProperty("status", "Accepted");
        }));
        operation.addProperty("account", account.get("accountNumber").getAsString());
        operation.addProperty("amount", amount);
        operation.addProperty("isPartRepayment", partial);
        operation.addProperty("repaymentDate", date);
        if (!credit.has("earlyRepayments")) credit.add("earlyRepayments", new JsonArray());
        credit.getAsJsonArray("earlyRepayments").add(operation);
        JsonObject answer = new JsonObject();
        answer.addProperty("createId", operation.get("operationId").getAsInt());
        return answer;
    }

    /** The client's account that the credit is repaid from. */
    private static JsonObject repaymentAccount(JsonObject client, JsonObject credit) {
        return account(client, credit.get("accountNumberRepayment").getAsString());
    }

    /** The client's account with this number. */
    private static JsonObject account(JsonObject client, String number) {
        for (JsonElement account : client.getAsJsonArray("accounts")) {
            if (account.getAsJsonObject().get("accountNumber").getAsString().equals(number)) {
                return account.getAsJsonObject();
            }
        }
        throw new BankServer.Refusal(404, "NotFound", "Счёт погашения не найден", null);
    }

    /** A money.Money as Gson reads it (its value and currency code). */
    private static JsonObject money(double amount, String currency) {
        JsonObject money = new JsonObject();
        money.addProperty("value", Math.round(amount * 100) / 100.0);
        JsonObject code = new JsonObject();
        code.addProperty("code", currency);
        money.add("currency", code);
        return money;
    }

    /** An org.threeten.bp.LocalDate as Gson reads it. */
    private static JsonObject localDate(java.time.LocalDate date) {
        JsonObject value = new JsonObject();
        value.addProperty("year", date.getYear());
        value.addProperty("month", date.getMonthValue());
        value.addProperty("day", date.getDayOfMonth());
        return value;
    }

    private static String amountText(JsonObject product) {
        JsonObject money = product.getAsJsonObject("amount");
        return String.format(java.util.Locale.ROOT, "%.2f %s", money.get("amount").getAsDouble(), money.get("currencyType").getAsString());
    }
}
