package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The bank server stand-in's loans area: the client's pre-approved credit offer (the client's preapprovedOffer, whose
 * widget is the client's creditWidget), its conditions as the legacy form screen that app.credit.offer.OfferApi reads
 * (OfferConditions: the id and a DraroTiaLegacyDto screen built from the offer's amount, rate and term), and its
 * acceptance, which marks the offer and its widget accepted and opens the client's credit request (creditRequests) on
 * the offer's amount, rate and term and the client's name and passport, whose steps then save their fields into it; the
 * bank's consumer credit (consumerCredit), whose request's first step, saved, opens a request the same way.
 * An offer accepted already, or none, is refused. The documents that a credit application asks for
 * (app.credit.documents.CreditDocumentsService): its form gives a file cell (documentsinput) for each of the
 * application's requestedDocuments, with the files uploaded for it, which are kept under the application and the cell
 * (uploadedDocuments); a submit that names no kept file for a document is turned down with the documents missing, one
 * that has them all moves the application from DocumentRequest to Pending, and an application that asks for none is
 * refused. An approved
 * credit's conditions (zenlarel.data.ConditionsApi: its amount, rate, term and the consent to them, from the client's
 * approvedCredits), and their decline, which cancels the credit; the signing of its documents by an SMS code
 * (app.credit.signing.CreditSigningApi): the documents to sign (the credit's documents, each file made from the
 * credit), the signature asked, the code sent (kept in sentCodes) and checked, a right code leaving the credit signed
 * and awaiting its issue, and the signing's status.
 */
final class LoansEndpoints {

    /** The credit request's last step (CreditRequestStep5Fragment). */
    private static final int LAST_STEP = 5;
    private static final java.util.Set<String> STEP_ZERO_FIELDS = java.util.Set.of("amount", "term", "isAgreeTerms",
            "isAgreeProcessingOfPersonalData", "isAgreeTransferandPersonalDataThirdParties",
            "isAgreeReceivingInformationFromBCI", "isAgreeReceiveAdvertisingInformation");

    private LoansEndpoints() {
    }

    static void register(BankServer server) {
        server.on("GET", "/api/v1/personal/credits/offer/conditions", request -> conditions(offer(server.client(request))));
        server.on("POST", "/api/v1/personal/credits/offer/conditions/refresh",
                request -> conditions(offer(server.client(request))));
        server.on("POST", "/api/v1/personal/credits/offer/accept", request -> {
            JsonObject client = server.client(request);
            JsonObject offer = offer(client);
            if (!"New".equals(offer.get("status").getAsString())) {
                throw new BankServer.Refusal(409, "OfferAccepted", "Предложение уже принято", null);
            }
            offer.addProperty("status", "Accepted");
            if (client.has("creditWidget")) client.getAsJsonObject("creditWidget").addProperty("status", "Accepted");
            JsonObject creditRequest = newRequest(server, client);
            JsonObject statement = creditRequest.getAsJsonObject("statement");
            statement.addProperty("stepId", 1);
            statement.add("amount", offer.getAsJsonObject("amount").get("amount"));
            statement.add("currency", offer.getAsJsonObject("amount").get("currencyType"));
            statement.add("interestRate", offer.get("rate"));
            statement.add("term", offer.get("termMonths"));
            applicant(client, statement);
            return creditRequest;
        });
        // The consumer credit the client may request (app.loan.application.LoanProduct): the bank's consumerCredit, its
        // amount's bounds and the rate shown from its options.
        server.on("GET", "/api/v1/personal/elmaCredit", request -> {
            JsonObject product = server.data.getAsJsonObject("consumerCredit").deepCopy();
            int min = Integer.MAX_VALUE;
            int max = 0;
            double percent = Double.MAX_VALUE;
            for (JsonElement item : product.getAsJsonArray("options")) {
                JsonObject option = item.getAsJsonObject();
                min = Math.min(min, option.get("amountFrom").getAsInt());
                max = Math.max(max, option.get("amountTo").getAsInt());
                percent = Math.min(percent, option.get("percent").getAsDouble());
            }
            product.addProperty("amountMin", min);
            product.addProperty("amountMax", max);
            product.addProperty("displayPercent", percent);
            return product;
        });
        // A credit request's step saved (app.loan.application.ElmaCreditApi): the step's fields replace the request's
        // (the amount, term and consents only from step 0, whose form holds them; a later step sends them empty), the
        // last step's save completes it, and the request's statement is the answer. The first step's save (no id) opens
        // a new request on the client's name and passport.
        server.on("POST", "/api/v2/personal/elmaCredit", request -> {
            JsonObject client = server.client(request);
            JsonObject body = request.body.getAsJsonObject();
            JsonObject creditRequest = body.has("id")
                    ? byId(client, "creditRequests", body.get("id").getAsString(), "statement") : newRequest(server, client);
            JsonObject statement = creditRequest.getAsJsonObject("statement");
            boolean stepZero = !body.has("id") || body.get("stepId").getAsInt() == 0;
            for (String field : body.keySet()) {
                if (stepZero || !STEP_ZERO_FIELDS.contains(field)) statement.add(field, body.get(field));
            }
            if (!body.has("id")) applicant(client, statement);
            statement.addProperty("isComplete", statement.get("stepId").getAsInt() >= LAST_STEP);
            return statement;
        });
        server.on("GET", "/api/v1/personal/credits/approved/([^/]+)/conditions",
                request -> approvedConditions(approved(server.client(request), request.params.get(0))));
        // The conditions declined: the credit is cancelled, and the notice names it.
        server.on("POST", "/api/v1/personal/credits/approved/([^/]+)/conditions/decline", request -> {
            JsonObject credit = approved(server.client(request), request.params.get(0));
            credit.add("status", JsonParser.parseString(
                    "{\"text\": \"Отказ от кредита\", \"state\": \"Canceled\", \"showMessageInstead\": \"Canceled\"}"));
            JsonObject notice = new JsonObject();
            notice.addProperty("title", "Вы отказались от кредита");
            notice.addProperty("message", "Заявка «" + credit.get("title").getAsString() + "» на " + money(credit) + " закрыта");
            return notice;
        });
        // The documents to sign (DocSignScreenDto): the credit's amount, rate and term, and its documents.
        server.on("GET", "/api/v2/personal/credits/approved/([^/]+)/ZenlaRel/signature", request -> {
            JsonObject credit = approved(server.client(request), request.params.get(0));
            JsonObject documents = cell("documents", "documents", "Документы на подпись");
            documents.add("value", credit.has("documents") ? credit.get("documents").deepCopy() : new JsonArray());
            JsonArray cells = new JsonArray();
            cells.add(documents);
            JsonArray sections = new JsonArray();
            sections.add(section("Условия", terms(credit)));
            sections.add(section("Документы", cells));
            JsonObject header = new JsonObject();
            header.add("screenTitle", credit.get("title"));
            JsonObject content = new JsonObject();
            content.add("sections", sections);
            JsonObject screen = new JsonObject();
            screen.add("header", header);
            screen.add("content", content);
            return screen;
        });
        // A document to sign, as a file ({"data": the PDF in Base64}), made from its credit.
        server.on("GET", "/api/v1/personal/file/([^/]+)/([^/]+)", request -> {
            for (JsonElement item : server.client(request).getAsJsonArray("approvedCredits")) {
                JsonObject credit = item.getAsJsonObject();
                for (JsonElement entry : credit.has("documents") ? credit.getAsJsonArray("documents") : new JsonArray()) {
                    JsonObject document = entry.getAsJsonObject();
                    if (document.get("id").getAsString().equals(request.params.get(0)) && document.get("documentType").getAsString().equals(request.params.get(1))) {
                        return Documents.data(document.get("name").getAsString(), List.of(credit.get("title").getAsString(), "Сумма кредита: " + money(credit),
                                "Ставка: " + credit.get("rate").getAsString() + "%", "Срок: " + credit.get("termMonths").getAsInt() + " мес."));
                    }
                }
            }
            throw new BankServer.Refusal(404, "NotFound", "Нет документа " + request.params.get(0), null);
        });
        // The documents' signature asked (with the consent and an e-mail): a request that a code confirms.
        server.on("POST", "/api/v1/personal/credits/approved/([^/]+)/signature", request -> {
            JsonObject credit = approved(server.client(request), request.params.get(0));
            JsonObject signature = new JsonObject();
            signature.addProperty("requestId", server.newId("sign-"));
            signature.add("approved", request.body.getAsJsonObject().get("approved"));
            signature.add("email", request.body.getAsJsonObject().get("email"));
            credit.add("signature", signature);
            JsonObject answer = new JsonObject();
            answer.add("requestId", signature.get("requestId"));
            return answer;
        });
        // The signature's code sent by SMS (5 digits, the length the code screen takes), kept for the check.
        server.on("POST", "/api/v1/personal/operations/(sign-\\d+)/confirm", request -> {
            JsonObject signature = signature(server.client(request), request.params.get(0)).getAsJsonObject("signature");
            String code = String.format("%05d", new java.util.Random().nextInt(100000));
            signature.addProperty("codeId", server.newId("code-"));
            signature.addProperty("code", code);
            server.sentCodes.add(code);
            JsonObject answer = new JsonObject();
            answer.add("createId", signature.get("codeId"));
            return answer;
        });
        // The code checked: a wrong one is refused; the right one signs the documents, and the credit awaits its issue.
        server.on("PUT", "/api/v1/personal/operations/(sign-\\d+)/confirm", request -> {
            JsonObject credit = signature(server.client(request), request.params.get(0));
            JsonObject signature = credit.getAsJsonObject("signature");
            if (!signature.has("code") || !signature.get("codeId").getAsString().equals(request.field("codeId"))
                    || !signature.get("code").getAsString().equals(request.field("code"))) {
                throw new BankServer.Refusal(400, "WrongCode", "Неверный код", null);
            }
            signature.addProperty("signed", true);
            credit.add("status", JsonParser.parseString(
                    "{\"text\": \"Документы подписаны\", \"state\": \"Ожидает выдачи\", \"showMessageInstead\": \"CompletionAwaiting\"}"));
            JsonObject answer = new JsonObject();
            answer.addProperty("userMessage", "Документы подписаны");
            return answer;
        });
        // The signing's status: signed or not, and what follows.
        server.on("GET", "/api/v1/personal/credits/approved/([^/]+)/zenlaRelSignStatus", request -> {
            JsonObject credit = approved(server.client(request), request.params.get(0));
            boolean signed = credit.has("signature") && credit.getAsJsonObject("signature").has("signed");
            JsonObject answer = new JsonObject();
            answer.addProperty("titleMessage", signed ? "Документы подписаны" : "Документы не подписаны");
            answer.addProperty("userMessage", signed ? "Кредит «" + credit.get("title").getAsString() + "» на " + money(credit)
                    + " будет зачислен на ваш счёт" : "Кредит не выдан");
            return answer;
        });
        server.on("GET", "/api/v1/personal/credits/applicationstatus/([^/]+)/documentlist",
                request -> documents(application(server.client(request), request.params.get(0))));
        server.on("POST", "/api/v1/personal/credits/applicationstatus/([^/]+)/documentlist",
                request -> documents(application(server.client(request), request.params.get(0))));
        // A file for one of the documents the application asks for (a multipart body, its name in the part's header),
        // kept under the application and the cell.
        server.on("POST", "/api/v1/personal/credits/applicationstatus/([^/]+)/documentupload", request -> {
            JsonObject application = application(server.client(request), request.params.get(0));
            String cell = request.query.get("cellId");
            JsonObject answer = new JsonObject();
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(request.body.isJsonPrimitive() ? request.body.getAsString() : "");
            if (!name.find() || cell == null || !uploads(application).has(cell)) {
                answer.addProperty("error", "Заявка не просит такого документа");
                return answer;
            }
            JsonObject file = new JsonObject();
            file.addProperty("id", server.newId("doc"));
            file.addProperty("fileName", URLDecoder.decode(name.group(1), StandardCharsets.UTF_8));
            uploads(application).getAsJsonObject(cell).getAsJsonArray("documents").add(file);
            answer.add("documentId", file.get("id"));
            return answer;
        });
        // The documents sent: each requested document's cell names files kept for it; while one names none the
        // submit is turned down with the documents missing, else the application goes to Pending.
        server.on("POST", "/api/v1/personal/credits/applicationstatus/([^/]+)/documentsubmit", request -> {
            JsonObject application = application(server.client(request), request.params.get(0));
            JsonObject status = application.getAsJsonObject("status");
            if (!"DocumentRequest".equals(status.get("state").getAsString())) {
                throw new BankServer.Refusal(409, "NoDocumentRequest", "Заявка не ждёт документов", null);
            }
            List<String> missing = new ArrayList<>();
            int n = 0;
            for (JsonElement document : application.getAsJsonArray("requestedDocuments")) {
                String cell = "document" + (++n);
                JsonElement sent = request.body.isJsonObject() ? request.body.getAsJsonObject().get(cell) : null;
                boolean kept = false;
                for (JsonElement file : sent != null && sent.isJsonObject() ? sent.getAsJsonObject().getAsJsonArray("documents") : new JsonArray()) {
                    for (JsonElement keptFile : uploads(application).getAsJsonObject(cell).getAsJsonArray("documents")) {
                        kept |= keptFile.getAsJsonObject().get("id").equals(file.getAsJsonObject().get("id"));
                    }
                }
                if (!kept) missing.add(document.getAsString());
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("isSuccess", missing.isEmpty());
            if (!missing.isEmpty()) {
                answer.addProperty("title", "Документы не отправлены");
                answer.addProperty("text", "Не хватает документов: " + String.join(", ", missing));
                return answer;
            }
            status.addProperty("state", "Pending");
            status.addProperty("showMessageInstead", "Pending");
            status.addProperty("text", "Документы на проверке");
            answer.addProperty("title", "Документы отправлены");
            answer.add("text", status.get("text"));
            return answer;
        });
    }

    /** The files kept for each document the application asks for, by its cell ({"documentN": {"documents": [...]}}). */
    private static JsonObject uploads(JsonObject application) {
        if (!application.has("uploadedDocuments")) {
            JsonObject uploads = new JsonObject();
            for (int n = 1; n <= application.getAsJsonArray("requestedDocuments").size(); n++) {
                JsonObject cell = new JsonObject();
                cell.add("documents", new JsonArray());
                uploads.add("document" + n, cell);
            }
            application.add("uploadedDocuments", uploads);
        }
        return application.getAsJsonObject("uploadedDocuments");
    }

    /** A new credit request of the client's (creditRequests), whose statement has its id. */
    private static JsonObject newRequest(BankServer server, JsonObject client) {
        if (!client.has("creditRequests")) client.add("creditRequests", new JsonArray());
        JsonObject statement = new JsonObject();
        statement.addProperty("id", client.getAsJsonArray("creditRequests").size() + 1);
        JsonObject creditRequest = new JsonObject();
        creditRequest.addProperty("token", server.newId("cr"));
        creditRequest.addProperty("isValid", true);
        creditRequest.add("statement", statement);
        client.getAsJsonArray("creditRequests").add(creditRequest);
        return creditRequest;
    }

    /** Puts the client's name and passport into the statement's general part and document. */
    private static void applicant(JsonObject client, JsonObject statement) {
        if (!statement.has("general")) statement.add("general", new JsonObject());
        JsonObject general = statement.getAsJsonObject("general");
        general.add("surname", client.get("lastName"));
        general.add("name", client.get("firstName"));
        general.add("patronymic", client.get("middleName"));
        general.add("birthday", client.get("birthDate"));
        if (!statement.has("document")) statement.add("document", new JsonObject());
        for (String field : client.getAsJsonObject("passport").keySet()) {
            statement.getAsJsonObject("document").add(field, client.getAsJsonObject("passport").get(field).deepCopy());
        }
    }

    /** The client's approved credit of this id; refused with 404 where the client has none. */
    private static JsonObject approved(JsonObject client, String id) {
        return byId(client, "approvedCredits", id);
    }

    /** The client's approved credit whose signature has this request id; refused with 404 where there is none. */
    private static JsonObject signature(JsonObject client, String requestId) {
        for (JsonElement item : client.getAsJsonArray("approvedCredits")) {
            JsonObject signature = item.getAsJsonObject().getAsJsonObject("signature");
            if (signature != null && signature.get("requestId").getAsString().equals(requestId)) return item.getAsJsonObject();
        }
        throw new BankServer.Refusal(404, "NotFound", "Нет запроса " + requestId, null);
    }

    /** The credit's amount in roubles, as its texts write it. */
    private static String money(JsonObject credit) {
        return String.format("%,.0f ₽", credit.getAsJsonObject("amount").get("amount").getAsDouble());
    }

    /** A section of a form: its title and cells. */
    private static JsonObject section(String title, JsonArray cells) {
        JsonObject section = new JsonObject();
        section.addProperty("title", title);
        section.add("cells", cells);
        return section;
    }

    /** The item of this id in the client's list of this name; refused with 404 where there is none. */
    private static JsonObject byId(JsonObject client, String list, String id) {
        return byId(client, list, id, null);
    }

    /** The item of this list whose part of this name (or the item itself, for none) has this id. */
    private static JsonObject byId(JsonObject client, String list, String id, String part) {
        for (JsonElement item : client.has(list) ? client.getAsJsonArray(list) : new JsonArray()) {
            JsonObject holder = part == null ? item.getAsJsonObject() : item.getAsJsonObject().getAsJsonObject(part);
            if (holder.get("id").getAsString().equals(id)) return item.getAsJsonObject();
        }
        throw new BankServer.Refusal(404, "NotFound", "Нет " + id, null);
    }

    /** The approved credit's conditions (ConditionsResponse): its amount, rate and term, and the consent to them. */
    private static JsonElement approvedConditions(JsonObject credit) {
        JsonArray cells = terms(credit);
        JsonObject consent = cell("agreeCheckbox", "consent", "Согласен с условиями");
        consent.addProperty("value", false);
        consent.addProperty("declineMessage", "Без согласия с условиями кредит не выдаётся. Отказаться от кредита?");
        cells.add(consent);
        JsonArray sections = new JsonArray();
        sections.add(section("Условия", cells));
        JsonObject answer = new JsonObject();
        answer.add("id", credit.get("id"));
        answer.add("title", credit.get("title"));
        answer.add("sections", sections);
        return answer;
    }

    /** The client's credit application of this id; refused with 404 where the client has none. */
    private static JsonObject application(JsonObject client, String id) {
        return byId(client, "creditApplications", id);
    }

    /** The application's documents form: a row for each document it asks for, and the submit action. */
    private static JsonElement documents(JsonObject application) {
        JsonObject header = new JsonObject();
        header.addProperty("type", "standard");
        header.add("screenTitle", application.get("title"));
        JsonArray cells = new JsonArray();
        int n = 0;
        for (JsonElement name : application.getAsJsonArray("requestedDocuments")) {
            String id = "document" + (++n);
            JsonObject document = cell("documentsinput", id, name.getAsString());
            // Any file of these types; a file added changes the form (the app sends it again and shows this answer).
            document.add("constraints", JsonParser.parseString(
                    "{\"changesAffectModel\": true, \"attachmentOptions\": [\"other\"], \"allowedTypes\": [\"pdf\", \"jpg\", \"png\"]}"));
            document.add("value", uploads(application).get(id).deepCopy());
            cells.add(document);
        }
        return form(application.get("id"), header, "Документы", cells, "Отправить", true);
    }

    /** The client's pre-approved offer; refused with 404 where the client has none. */
    private static JsonObject offer(JsonObject client) {
        if (!client.has("preapprovedOffer")) throw new BankServer.Refusal(404, "NotFound", "Нет предложения", null);
        return client.getAsJsonObject("preapprovedOffer");
    }

    /** The offer's conditions: its id and the screen of its amount, rate and term, with one accept action. */
    private static JsonElement conditions(JsonObject offer) {
        JsonObject header = new JsonObject();
        header.addProperty("type", "large");
        header.add("screenTitle", offer.get("title"));
        header.addProperty("title", String.format("%,.0f ₽", offer.getAsJsonObject("amount").get("amount").getAsDouble()));
        JsonArray cells = terms(offer);
        return form(offer.get("id"), header, "Условия", cells, "Получить кредит", "New".equals(offer.get("status").getAsString()));
    }

    /** A legacy form (OfferConditions, DocumentListResponse): its id and a screen of one section and one accept action. */
    private static JsonObject form(JsonElement id, JsonObject header, String title, JsonArray cells, String action, boolean enabled) {
        JsonObject section = new JsonObject();
        section.addProperty("title", title);
        section.add("cells", cells);
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject accept = new JsonObject();
        accept.addProperty("type", "Accept");
        accept.addProperty("title", action);
        accept.addProperty("isEnable", enabled);
        JsonArray actions = new JsonArray();
        actions.add(accept);
        JsonObject content = new JsonObject();
        content.add("sections", sections);
        content.add("actions", actions);
        JsonObject screen = new JsonObject();
        screen.add("header", header);
        screen.add("content", content);
        JsonObject answer = new JsonObject();
        answer.add("id", id);
        answer.add("screen", screen);
        return answer;
    }

    /** The amount, rate and term rows of an offer or an approved credit. */
    private static JsonArray terms(JsonObject credit) {
        JsonArray cells = new JsonArray();
        JsonObject amount = cell("amount", "amount", "Сумма кредита");
        amount.add("value", credit.get("amount"));
        cells.add(amount);
        JsonObject rate = cell("text", "rate", "Ставка");
        rate.addProperty("value", credit.get("rate").getAsString() + "%");
        cells.add(rate);
        JsonObject term = cell("text", "term", "Срок");
        term.addProperty("value", credit.get("termMonths").getAsInt() + " мес.");
        cells.add(term);
        return cells;
    }

    private static JsonObject cell(String type, String id, String title) {
        JsonObject cell = new JsonObject();
        cell.addProperty("type", type);
        cell.addProperty("id", id);
        cell.addProperty("fieldName", id);
        cell.addProperty("title", title);
        return cell;
    }
}
