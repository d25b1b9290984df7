package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The bank server stand-in's app shell area: the bank's news (newest first), the bank's currency rates, the client's news banners (none unless its data has them) and the More menu's cashback partner
 * offer (the client's partner shop with the highest cashback, and how many partner shops it has); the PIN that a
 * signed-in client sets up for the next sign-ins, and sign-in by it; the change of an expired password; the access
 * recovery (a code by SMS, then a new password or a security question; or by the passport, and the bank calls back);
 * the security questions answered or skipped; the registration of a client the bank knows by a card and the birth date
 * (a code by SMS, a login, a password), or by the Unified Biometric System, and the signed-in client's biometrics record;
 * the new products catalogue; the surveys the bank offers the client (their questions as form screens, the answers
 * kept).
 */
final class ShellEndpoints {

    private ShellEndpoints() {
    }

    static void register(BankServer server) {
        server.on("GET", "/api/v1/news", request -> news(server));
        server.on("GET", "/api/v2/currency", request -> currencyRates(server));
        server.on("PUT", "/api/v1/auth/pin/", request -> setPin(server, request));
        server.on("POST", "/api/v2/auth/pin/", request -> pinLogin(server, request));
        server.on("PUT", "/api/v1/profile/password/change", request -> changePassword(server, request));
        server.on("GET", "/api/v1/securityquestions", request -> questions(server, server.client(request)));
        server.on("POST", "/api/v1/securityquestions", request -> saveAnswers(server, request));
        server.on("PUT", "/api/v1/securityquestions", request -> skipQuestions(server.client(request)));
        server.on("POST", "/api/v4/auth/recovery", request -> startRecovery(server, request));
        server.on("POST", "/api/v1/auth/recovery/bycall", request -> startCallRecovery(server, request));
        server.on("PUT", "/api/v1/auth/recovery/([^/]+)/confirm", request -> confirmRecovery(server, request));
        server.on("PUT", "/api/v4/auth/recovery/", request -> recoverPassword(server, request));
        server.on("GET", "/api/v1/securityquestions/answer", request -> recoveryQuestion(server, request));
        server.on("POST", "/api/v1/securityquestions/answer", request -> answerRecoveryQuestion(server, request));
        server.on("GET", "/api/v1/personal/products", request -> products(server, server.client(request)));
        server.on("GET", "/api/v1/personal/credits/survey/([^/]+)/init", request -> surveyQuestion(server, request, null));
        server.on("GET", "/api/v1/personal/credits/survey/([^/]+)/continue/([^/]+)", request -> surveyQuestion(server, request, request.params.get(1)));
        server.on("POST", "/api/v1/personal/credits/survey/([^/]+)/answer", request -> surveyAnswer(server, request));
        server.on("POST", "/api/v1/registration", request -> startRegistration(server, request));
        server.on("POST", "/api/v1/registration/ebs", request -> ebsSession(server, request));
        server.on("PUT", "/api/v1/registration/ebs/([^/]+)", request -> ebsLog(server, request));
        server.on("GET", "/api/v1/registration/ebs/([^/]+)", request -> ebsPerson(server, request));
        server.on("POST", "/api/v1/registration/ebs/([^/]+)", request -> ebsApplication(server, request));
        server.on("POST", "/api/v1/registration/ebs/([^/]+)/confirmation", request -> ebsSendCode(server, request));
        server.on("PUT", "/api/v1/registration/ebs/([^/]+)/confirmation", request -> ebsCheckCode(server, request));
        server.on("GET", "/api/v1/personal/biometrics/", request -> biometrics(server, server.client(request)));
        server.on("PUT", "/api/v1/registration/([0-9]+)/confirm", request -> confirmRegistration(server, request));
        server.on("PUT", "/api/v1/registration/login", request -> chooseLogin(server, request));
        server.on("PUT", "/api/v1/registration/([0-9]+)/password", request -> registrationPassword(server, request));
    }

    /**
     * The access recovery's start (recovery.RecoveryApi.RecoveryRequest): the client named by its login or one of its
     * accounts' numbers gets a recovery session and an SMS code (BankServer.sentCodes); a client who has answered the
     * bank's security questions is asked one after the code.
     */
    private static JsonElement startRecovery(BankServer server, BankServer.Request request) {
        JsonObject client = server.clientByLogin(String.valueOf(request.field("Login")));
        String account = request.field("AccountNumber");
        for (JsonElement item : server.data.getAsJsonArray("clients")) {
            if (!item.getAsJsonObject().has("accounts")) continue;
            for (JsonElement owned : item.getAsJsonObject().getAsJsonArray("accounts")) {
                if (owned.getAsJsonObject().get("accountNumber").getAsString().equals(account)) client = item.getAsJsonObject();
            }
        }
        if (client == null) throw new BankServer.Refusal(400, "UserNotFound", "Клиент не найден", null);
        String token = server.newId("token-");
        server.sessions.put(token, client.get("login").getAsString());
        String code = String.format("%04d", new java.util.Random().nextInt(10000));
        JsonObject pending = new JsonObject();
        pending.addProperty("requestId", server.newId("recovery-"));
        pending.addProperty("codeId", server.newId("code-"));
        pending.addProperty("code", code);
        pending.addProperty("needAnswers", client.has("securityAnswers"));
        pending.add("asked", new JsonArray());
        client.add("pendingRecovery", pending);
        server.sentCodes.add(code);
        JsonObject session = new JsonObject();
        session.addProperty("token", token);
        JsonObject answer = new JsonObject();
        answer.add("login", client.get("login"));
        answer.add("session", session);
        answer.add("requestId", pending.get("requestId"));
        answer.add("codeId", pending.get("codeId"));
        answer.add("isNeedAnswers", pending.get("needAnswers"));
        answer.add("timeoutSeconds", server.data.get("smsTimeoutSeconds"));
        return answer;
    }

    /**
     * The access recovery by a call from the bank (recovery.RecoveryApi.CallRecoveryRequest): the client whose passport
     * the request gives (the screen's series and number, which the app sends as PhoneNumber and Passport) gets a
     * recovery of its own (the client's callRecovery), and the bank calls back on the client's phone; another passport
     * is turned down (CallRecoveryResponse with isSuccess false).
     */
    private static JsonElement startCallRecovery(BankServer server, BankServer.Request request) {
        String given = (request.field("PhoneNumber") + request.field("Passport")).replaceAll("[^0-9]", "");
        JsonObject answer = new JsonObject();
        for (JsonElement item : server.data.getAsJsonArray("clients")) {
            JsonObject client = item.getAsJsonObject();
            JsonObject passport = client.getAsJsonObject("passport");
            if (passport == null || !given.equals(passport.get("series").getAsString() + passport.get("number").getAsString())) continue;
            JsonObject recovery = new JsonObject();
            recovery.addProperty("requestId", server.newId("call-recovery-"));
            recovery.add("phone", client.get("phone"));
            recovery.addProperty("deviceId", request.field("DeviceId"));
            client.add("callRecovery", recovery);
            String phone = client.get("phone").getAsString();
            answer.addProperty("isSuccess", true);
            answer.addProperty("title", "Заявка принята");
            answer.addProperty("text", "Мы позвоним вам на номер, оканчивающийся на " + phone.substring(phone.length() - 4));
            return answer;
        }
        answer.addProperty("isSuccess", false);
        answer.addProperty("title", "Клиент не найден");
        answer.addProperty("text", "Проверьте серию и номер паспорта");
        return answer;
    }

    /** The recovery's SMS code (ConfirmRecoveryRequest), checked against the one sent for this request. */
    private static JsonElement confirmRecovery(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        JsonObject pending = client.getAsJsonObject("pendingRecovery");
        if (pending == null || !pending.get("requestId").getAsString().equals(request.params.get(0))
                || !pending.get("codeId").getAsString().equals(request.field("codeId"))) {
            throw new BankServer.Refusal(400, "SmsConfirmationNeeded", "Код не запрашивался", null);
        }
        if (!pending.get("code").getAsString().equals(request.field("code"))) {
            throw new BankServer.Refusal(400, "WrongSmsConfirmation", "Неверный код", null);
        }
        pending.addProperty("confirmed", true);
        JsonObject answer = new JsonObject();
        answer.add("login", client.get("login"));
        return answer;
    }

    /**
     * The recovery's new password (ChangePasswordRequest), once the code is confirmed and, for a client with security
     * answers, a question answered right: typed twice alike.
     */
    private static JsonElement recoverPassword(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        JsonObject pending = client.getAsJsonObject("pendingRecovery");
        if (pending == null || !pending.has("confirmed") || pending.get("needAnswers").getAsBoolean() && !pending.has("answered")) {
            throw new BankServer.Refusal(400, "SmsConfirmationNeeded", "Код не подтверждён", null);
        }
        String password = request.field("Password");
        if (password == null || password.isEmpty() || !password.equals(request.field("Confirm"))) {
            throw new BankServer.Refusal(400, "NewPasswordWrongConfirmation", "Пароли не совпадают", null);
        }
        client.addProperty("password", password);
        client.remove("pendingRecovery");
        return null;
    }

    /**
     * The bank's main currency rates (rates.repository.CurrencyApi.CurrencyRatesDto), from the data's exchangeRates:
     * the currency a rate sells for roubles, its trends in capitals ("Same" is NEUTRAL), dated by the latest rate.
     */
    private static JsonElement currencyRates(BankServer server) {
        JsonArray rates = new JsonArray();
        long date = 0;
        for (JsonElement item : server.data.getAsJsonArray("exchangeRates")) {
            JsonObject range = item.getAsJsonObject();
            if (!range.get("isMainRange").getAsBoolean()) {
                continue;
            }
            JsonObject rate = new JsonObject();
            rate.addProperty("currencyType", range.get("currencyExchangeDirection").getAsString().split("_")[0]);
            rate.addProperty("buy", range.get("buyRate").getAsDouble());
            rate.addProperty("buyTrend", trend(range.get("buyTrend").getAsString()));
            rate.addProperty("sell", range.get("sellRate").getAsDouble());
            rate.addProperty("sellTrend", trend(range.get("sellTrend").getAsString()));
            rates.add(rate);
            date = Math.max(date, range.get("beginDate").getAsLong());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("date", date);
        answer.add("rates", rates);
        return answer;
    }

    private static String trend(String trend) {
        return "Same".equals(trend) ? "NEUTRAL" : trend.toUpperCase(java.util.Locale.ROOT);
    }

    /** The bank's security questions (securityquestions.SecurityQuestionsApi.QuestionsResponse). */
    private static JsonElement questions(BankServer server, JsonObject client) {
        JsonObject answer = new JsonObject();
        answer.add("questions", server.data.get("securityQuestions"));
        answer.addProperty("pmCanSkip", !client.has("securityAnswers"));
        return answer;
    }

    /**
     * The security questions skipped (SecurityQuestionsApi.updateQuestions, no body): the client's answers stay as they
     * are and the bank asks no more at sign-in; a client who has answered them already is refused.
     */
    private static JsonElement skipQuestions(JsonObject client) {
        if (client.has("securityAnswers")) throw new BankServer.Refusal(400, "CannotSkip", "Ответьте на вопросы", null);
        client.addProperty("needSecurityQuestions", false);
        return null;
    }

    /** The client's answers to the bank's questions (QuestionsRequest): each question once, none empty. */
    private static JsonElement saveAnswers(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        JsonArray given = request.body.getAsJsonObject().getAsJsonArray("questions");
        JsonObject answers = new JsonObject();
        for (JsonElement item : given) {
            String id = item.getAsJsonObject().get("questionId").getAsString();
            JsonElement text = item.getAsJsonObject().get("answer");
            if (text == null || text.getAsString().isBlank() || answers.has(id)) {
                throw new BankServer.Refusal(400, "WrongAnswers", "Ответьте на разные вопросы", null);
            }
            answers.add(id, text);
        }
        client.add("securityAnswers", answers);
        client.addProperty("needSecurityQuestions", false);
        return null;
    }

    /** The password change (app.auth3.AuthApi.ChangePasswordRequest): the current one must be right, the new one repeated. */
    private static JsonElement changePassword(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        if (!client.get("password").getAsString().equals(request.field("OldPassword"))) {
            throw new BankServer.Refusal(400, "OldPasswordWrong", "Неверный текущий пароль", null);
        }
        String password = request.field("NewPassword");
        if (password == null || !password.equals(request.field("ConfirmPassword"))) {
            throw new BankServer.Refusal(400, "NewPasswordWrongConfirmation", "Пароли не совпадают", null);
        }
        client.addProperty("password", password);
        client.addProperty("needChangePassword", false);
        JsonObject answer = new JsonObject();
        answer.addProperty("Message", "Пароль изменён");
        return answer;
    }

    /** Sign-in by the PIN set up before (app.auth3.AuthApi.PinLoginRequest): a wrong PIN is refused. */
    private static JsonElement pinLogin(BankServer server, BankServer.Request request) {
        JsonObject client = server.clientByLogin(String.valueOf(request.field("Login")));
        if (client == null || !client.has("pinCode") || !client.get("pinCode").getAsString().equals(request.field("PinCode"))) {
            throw new BankServer.Refusal(400, "WrongPinCode", "Неверный ПИН-код", null);
        }
        return AuthEndpoints.signedIn(server, client, request);
    }

    /** The PIN set up after sign-in (app.auth3.AuthApi.PinCodeRequest), kept for the signed-in client. */
    private static JsonElement setPin(BankServer server, BankServer.Request request) {
        String code = request.field("Code");
        if (code == null) throw new BankServer.Refusal(400, "WrongPinCode", "Нет ПИН-кода", null);
        server.client(request).addProperty("pinCode", code);
        return null;
    }

    /** The recovery's next security question (SecurityQuestionsApi.Question): one the client answered, not yet asked. */
    private static JsonElement recoveryQuestion(BankServer server, BankServer.Request request) {
        JsonObject pending = confirmedRecovery(server.client(request));
        JsonObject answers = server.client(request).getAsJsonObject("securityAnswers");
        for (JsonElement question : server.data.getAsJsonArray("securityQuestions")) {
            JsonElement id = question.getAsJsonObject().get("questionId");
            if (answers.has(id.getAsString()) && !pending.getAsJsonArray("asked").contains(id)) {
                pending.add("current", id);
                return question;
            }
        }
        throw new BankServer.Refusal(400, "NoQuestions", "Вопросов больше нет", null);
    }

    /**
     * An answer to the question asked (AnswerRequest -> AnswerResponse): right (case and spaces aside) lets the new
     * password be set; wrong asks the next question, and when none is left the recovery goes to the bank as an
     * application (the client's recoveryApplications).
     */
    private static JsonElement answerRecoveryQuestion(BankServer server, BankServer.Request request) {
        JsonObject client = server.client(request);
        JsonObject pending = confirmedRecovery(client);
        String id = request.field("questionId");
        if (!pending.has("current") || !pending.get("current").getAsString().equals(id)) {
            throw new BankServer.Refusal(400, "WrongQuestion", "Вопрос не задавался", null);
        }
        pending.getAsJsonArray("asked").add(pending.remove("current"));
        String given = String.valueOf(request.field("answer")).trim();
        JsonObject answer = new JsonObject();
        answer.add("login", client.get("login"));
        if (client.getAsJsonObject("securityAnswers").get(id).getAsString().trim().equalsIgnoreCase(given)) {
            pending.addProperty("answered", true);
            answer.addProperty("result", "Success");
        } else if (pending.getAsJsonArray("asked").size() < client.getAsJsonObject("securityAnswers").size()) {
            answer.addProperty("result", "NextQuestion");
        } else {
            if (!client.has("recoveryApplications")) client.add("recoveryApplications", new JsonArray());
            client.getAsJsonArray("recoveryApplications").add(pending.get("requestId"));
            client.remove("pendingRecovery");
            answer.addProperty("result", "Continue");
            answer.addProperty("userMessage", "Заявка на восстановление доступа принята");
        }
        return answer;
    }

    private static JsonObject confirmedRecovery(JsonObject client) {
        JsonObject pending = client.getAsJsonObject("pendingRecovery");
        if (pending == null || !pending.has("confirmed")) {
            throw new BankServer.Refusal(400, "SmsConfirmationNeeded", "Код не подтверждён", null);
        }
        return pending;
    }

    /**
     * The new products catalogue (product.ProductDto): the bank's products the catalogue shows, the ones of a kind the
     * client holds none of marked as new to the client.
     */
    private static JsonElement products(BankServer server, JsonObject client) {
        JsonArray shown = new JsonArray();
        for (JsonElement item : server.data.getAsJsonArray("products")) {
            JsonObject product = item.getAsJsonObject().deepCopy();
            if (!product.get("show").getAsBoolean()) continue;
            String held = product.get("type").getAsString().startsWith("ACCUM") ? "savingAccounts"
                    : product.get("type").getAsString().equals("DEPOSIT") ? "deposits" : null;
            if (held != null) product.addProperty("isNewClient", !client.has(held) || client.getAsJsonArray(held).size() == 0);
            shown.add(product);
        }
        return shown;
    }

    /** A survey the client is offered (its "surveys"), in the bank's survey forms. */
    private static JsonObject offeredSurvey(BankServer server, BankServer.Request request) {
        String id = request.params.get(0);
        boolean offered = false;
        for (JsonElement item : server.client(request).getAsJsonArray("surveys")) {
            offered |= item.getAsJsonObject().get("id").getAsString().equals(id);
        }
        for (JsonElement form : server.data.getAsJsonArray("surveyForms")) {
            if (offered && form.getAsJsonObject().get("id").getAsString().equals(id)) return form.getAsJsonObject();
        }
        throw new BankServer.Refusal(404, "NotFound", "Опрос не найден", null);
    }

    /**
     * A survey's question as a form screen (credits.survey.SurveyEndpoints.QuestionScreen: a legacy form with one
     * required text input named by the question's field, and its answer and later buttons): the first question, or
     * the one asked for.
     */
    private static JsonElement surveyQuestion(BankServer server, BankServer.Request request, String questionId) {
        JsonObject survey = offeredSurvey(server, request);
        JsonObject question = survey.getAsJsonArray("questions").get(0).getAsJsonObject();
        for (JsonElement item : survey.getAsJsonArray("questions")) {
            if (item.getAsJsonObject().get("id").getAsString().equals(questionId)) question = item.getAsJsonObject();
        }
        JsonObject value = new JsonObject();
        value.add("placeholder", question.get("placeholder"));
        JsonObject cell = new JsonObject();
        cell.addProperty("type", "textinput");
        cell.add("id", question.get("id"));
        cell.add("fieldName", question.get("fieldName"));
        cell.add("title", question.get("title"));
        cell.addProperty("isRequired", true);
        cell.add("value", value);
        JsonArray cells = new JsonArray();
        cells.add(cell);
        JsonObject section = new JsonObject();
        section.add("cells", cells);
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonArray actions = new JsonArray();
        actions.add(action("Accept", "Ответить", true));
        actions.add(action("Cancel", "Позже", false));
        JsonObject content = new JsonObject();
        content.add("title", survey.get("title"));
        content.add("sections", sections);
        content.add("actions", actions);
        JsonObject screen = new JsonObject();
        screen.add("content", content);
        JsonObject answer = new JsonObject();
        answer.add("id", question.get("id"));
        answer.add("screen", screen);
        return answer;
    }

    private static JsonObject action(String type, String title, boolean dependsOnRequiredCells) {
        JsonObject action = new JsonObject();
        action.addProperty("type", type);
        action.addProperty("title", title);
        action.addProperty("isEnable", true);
        action.addProperty("dependsOnRequiredCells", dependsOnRequiredCells);
        return action;
    }

    /**
     * An answer to a survey's question (the form's fields -> SurveyEndpoints.AnswerResult): an empty one is refused; it
     * is kept in the client's surveyAnswers, then the next question follows, or after the last the survey is no more
     * offered and the bank thanks the client.
     */
    private static JsonElement surveyAnswer(BankServer server, BankServer.Request request) {
        JsonObject survey = offeredSurvey(server, request);
        JsonObject client = server.client(request);
        JsonArray questions = survey.getAsJsonArray("questions");
        for (int i = 0; i < questions.size(); i++) {
            String field = questions.get(i).getAsJsonObject().get("fieldName").getAsString();
            String text = request.field(field);
            if (text == null) continue;
            if (text.isBlank()) throw new BankServer.Refusal(400, "EmptyAnswer", "Ответьте на вопрос", null);
            if (!client.has("surveyAnswers")) client.add("surveyAnswers", new JsonObject());
            JsonObject answers = client.getAsJsonObject("surveyAnswers");
            if (!answers.has(survey.get("id").getAsString())) answers.add(survey.get("id").getAsString(), new JsonObject());
            answers.getAsJsonObject(survey.get("id").getAsString()).addProperty(field, text);
            JsonObject result = new JsonObject();
            if (i + 1 < questions.size()) {
                result.addProperty("resultType", "NextQuestion");
                result.add("nextQuestionId", questions.get(i + 1).getAsJsonObject().get("id"));
                return result;
            }
            JsonArray offered = client.getAsJsonArray("surveys");
            for (int k = offered.size() - 1; k >= 0; k--) {
                if (offered.get(k).getAsJsonObject().get("id").equals(survey.get("id"))) offered.remove(k);
            }
            JsonObject status = survey.getAsJsonObject("thanks").deepCopy();
            status.addProperty("isSuccess", true);
            result.addProperty("resultType", "EndQuestion");
            result.add("operationStatus", status);
            return result;
        }
        throw new BankServer.Refusal(400, "EmptyAnswer", "Ответьте на вопрос", null);
    }

    /**
     * A registration in the Unified Biometric System (device.report.DeviceInfo -> RegistrationResponse): a session
     * (the data's ebsSessions) that the state's biometrics app verifies through the bank's adapter.
     */
    private static JsonElement ebsSession(BankServer server, BankServer.Request request) {
        JsonObject ebs = server.data.getAsJsonObject("ebs");
        JsonObject session = new JsonObject();
        session.addProperty("sessionId", server.newId("ebs-"));
        session.addProperty("deviceId", request.field("deviceId"));
        session.add("log", new JsonArray());
        if (!server.data.has("ebsSessions")) server.data.add("ebsSessions", new JsonArray());
        server.data.getAsJsonArray("ebsSessions").add(session);
        JsonObject answer = new JsonObject();
        answer.add("sessionId", session.get("sessionId"));
        answer.add("adapterUrl", ebs.get("adapterUrl"));
        answer.add("dboUrl", ebs.get("dboUrl"));
        answer.add("dboPublicUrl", ebs.get("dboPublicUrl"));
        return answer;
    }

    private static JsonObject ebsSessionOf(BankServer server, String id) {
        if (server.data.has("ebsSessions")) {
            for (JsonElement item : server.data.getAsJsonArray("ebsSessions")) {
                JsonObject session = item.getAsJsonObject();
                if (session.get("sessionId").getAsString().equals(id)
                        || session.has("requestId") && session.get("requestId").getAsString().equals(id)) return session;
            }
        }
        throw new BankServer.Refusal(404, "NotFound", "Сессия не найдена", null);
    }

    /**
     * The signed-in client's biometrics record (app.json.IdDto): the registration in the Unified Biometric System
     * confirmed for the client's phone (its request's number), 0 for none.
     */
    private static JsonElement biometrics(BankServer server, JsonObject client) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", 0);
        for (JsonElement item : server.data.has("ebsSessions") ? server.data.getAsJsonArray("ebsSessions") : new JsonArray()) {
            JsonObject session = item.getAsJsonObject();
            if (session.has("confirmed") && client.get("phone").equals(session.get("phone"))) {
                answer.addProperty("id", Integer.parseInt(session.get("requestId").getAsString().replaceAll("[^0-9]", "")));
            }
        }
        return answer;
    }

    /** What the biometrics app answered (device.report.LogRequest), kept with the session. */
    private static JsonElement ebsLog(BankServer server, BankServer.Request request) {
        ebsSessionOf(server, request.params.get(0)).getAsJsonArray("log").add(String.valueOf(request.field("log")));
        return null;
    }

    /**
     * The person the biometrics app verified (app.registration.RegistrationResponse): known by the secret the app
     * handed over; any other secret is refused.
     */
    private static JsonElement ebsPerson(BankServer server, BankServer.Request request) {
        JsonObject session = ebsSessionOf(server, request.params.get(0));
        JsonObject citizen = server.data.getAsJsonObject("ebs").getAsJsonObject("citizen");
        if (!citizen.get("secret").getAsString().equals(request.query.get("secret"))) {
            throw new BankServer.Refusal(400, "WrongSecret", "Биометрия не подтверждена", null);
        }
        session.addProperty("verified", true);
        JsonObject answer = new JsonObject();
        answer.addProperty("isSuccess", true);
        answer.add("personalInfo", citizen.get("personalInfo"));
        return answer;
    }

    /**
     * The registration application (app.registration.RegistrationRequest) of a verified session: the conditions must be
     * accepted; it answers the request that the code by SMS then confirms.
     */
    private static JsonElement ebsApplication(BankServer server, BankServer.Request request) {
        JsonObject session = ebsSessionOf(server, request.params.get(0));
        if (!session.has("verified")) throw new BankServer.Refusal(400, "NotVerified", "Биометрия не подтверждена", null);
        if (!"true".equals(request.field("acceptedAllConditions"))) {
            throw new BankServer.Refusal(400, "ConditionsNotAccepted", "Примите условия", null);
        }
        session.addProperty("requestId", server.newId("ebs-request-"));
        session.addProperty("phone", request.field("phone"));
        session.addProperty("registrationDate", request.field("registrationDate"));
        JsonObject answer = new JsonObject();
        answer.add("requestId", session.get("requestId"));
        return answer;
    }

    /** The application's SMS code of five digits (verification.api.SendCodeResponse), sent to the phone it names. */
    private static JsonElement ebsSendCode(BankServer server, BankServer.Request request) {
        JsonObject session = ebsSessionOf(server, request.params.get(0));
        String code = String.format("%05d", new java.util.Random().nextInt(100000));
        session.addProperty("code", code);
        session.addProperty("codeId", (int) numericId(server));
        server.sentCodes.add(code);
        JsonObject answer = new JsonObject();
        answer.add("codeId", session.get("codeId"));
        answer.addProperty("state", "Active");
        answer.add("resendCodeSeconds", server.data.get("smsTimeoutSeconds"));
        answer.add("phone", session.get("phone"));
        return answer;
    }

    /** The code typed (verification.api.CodeErrorInfo -> VerificationStatus): right, the registration is confirmed. */
    private static JsonElement ebsCheckCode(BankServer server, BankServer.Request request) {
        JsonObject session = ebsSessionOf(server, request.params.get(0));
        JsonObject answer = new JsonObject();
        if (session.has("code") && session.get("code").getAsString().equals(request.field("code"))
                && session.get("codeId").getAsString().equals(request.field("codeId"))) {
            session.addProperty("confirmed", true);
            answer.addProperty("state", "Confirmed");
        } else {
            int left = (session.has("triesLeft") ? session.get("triesLeft").getAsInt() : server.data.get("smsChecks").getAsInt()) - 1;
            session.addProperty("triesLeft", left);
            answer.addProperty("state", left > 0 ? "TryAgain" : "Failed");
            answer.addProperty("triesLeft", left);
            answer.addProperty("userMessage", "Неверный код");
        }
        return answer;
    }

    /**
     * The registration's start (app.auth.CardRequest): the bank's client who holds the card, born that day, with no
     * login yet gets a registration session and an SMS code (app.auth.ConfirmCodeResponse).
     */
    private static JsonElement startRegistration(BankServer server, BankServer.Request request) {
        String card = request.field("cardNumber");
        String birthday = request.field("birthday");
        for (JsonElement item : server.data.getAsJsonArray("clients")) {
            JsonObject client = item.getAsJsonObject();
            if (!client.has("cardNumbers") || !client.getAsJsonArray("cardNumbers").contains(new com.google.gson.JsonPrimitive(String.valueOf(card)))
                    || !client.get("birthDate").getAsString().equals(birthday)) {
                continue;
            }
            if (!client.get("login").getAsString().isEmpty()) {
                throw new BankServer.Refusal(400, "AlreadyRegistered", "Вы уже зарегистрированы", null);
            }
            String token = server.newId("token-");
            String code = String.format("%04d", new java.util.Random().nextInt(10000));
            JsonObject pending = new JsonObject();
            pending.addProperty("requestId", numericId(server));
            pending.addProperty("codeId", numericId(server));
            pending.addProperty("code", code);
            pending.addProperty("token", token);
            client.add("pendingRegistration", pending);
            server.sentCodes.add(code);
            JsonObject session = new JsonObject();
            session.addProperty("token", token);
            JsonObject answer = new JsonObject();
            answer.add("session", session);
            answer.add("requestId", pending.get("requestId"));
            answer.add("codeId", pending.get("codeId"));
            return answer;
        }
        throw new BankServer.Refusal(400, "CardNotFound", "Карта не найдена", null);
    }

    /** The registration's SMS code (app.feature.dto.TransferCodeDto): right, it answers the request's id (PaymentIdDto). */
    private static JsonElement confirmRegistration(BankServer server, BankServer.Request request) {
        JsonObject pending = registration(server, request).getAsJsonObject("pendingRegistration");
        if (!pending.get("codeId").getAsString().equals(request.field("codeId"))) {
            throw new BankServer.Refusal(400, "SmsConfirmationNeeded", "Код не запрашивался", null);
        }
        if (!pending.get("code").getAsString().equals(request.field("code"))) {
            throw new BankServer.Refusal(400, "WrongSmsConfirmation", "Неверный код", null);
        }
        pending.addProperty("confirmed", true);
        JsonObject answer = new JsonObject();
        answer.add("paymentId", pending.get("requestId"));
        return answer;
    }

    /** The login the registering client chooses (wg0.RegistrationLoginRequest): taken by another, it is refused. */
    private static JsonElement chooseLogin(BankServer server, BankServer.Request request) {
        JsonObject pending = confirmedRegistration(server, request);
        String login = request.field("login");
        if (login == null || login.isBlank() || server.clientByLogin(login) != null) {
            throw new BankServer.Refusal(400, "LoginIsBusy", "Логин уже занят", null);
        }
        pending.addProperty("login", login);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        return answer;
    }

    /**
     * The registration's password (login.model.LoginRequestBody -> LoginResponse), typed twice alike: the client signs
     * in by it and the chosen login from now.
     */
    private static JsonElement registrationPassword(BankServer server, BankServer.Request request) {
        JsonObject client = registration(server, request);
        JsonObject pending = confirmedRegistration(server, request);
        if (!pending.has("login") || !pending.get("login").getAsString().equals(request.field("login"))) {
            throw new BankServer.Refusal(400, "LoginNotChosen", "Логин не выбран", null);
        }
        String password = request.field("newPassword");
        if (password == null || password.isEmpty() || !password.equals(request.field("confirmPassword"))) {
            throw new BankServer.Refusal(400, "NewPasswordWrongConfirmation", "Пароли не совпадают", null);
        }
        client.add("login", pending.get("login"));
        client.addProperty("password", password);
        client.remove("pendingRegistration");
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", true);
        return answer;
    }

    /** The client registering by the request's session. */
    private static JsonObject registration(BankServer server, BankServer.Request request) {
        for (JsonElement item : server.data.getAsJsonArray("clients")) {
            JsonObject pending = item.getAsJsonObject().getAsJsonObject("pendingRegistration");
            if (pending != null && pending.get("token").getAsString().equals(request.token)) return item.getAsJsonObject();
        }
        throw new BankServer.Refusal(401, "Unauthorized", "Сессия истекла", null);
    }

    private static JsonObject confirmedRegistration(BankServer server, BankServer.Request request) {
        JsonObject pending = registration(server, request).getAsJsonObject("pendingRegistration");
        if (!pending.has("confirmed")) throw new BankServer.Refusal(400, "SmsConfirmationNeeded", "Код не подтверждён", null);
        return pending;
    }

    private static long numericId(BankServer server) {
        return Long.parseLong(server.newId("").replaceAll("[^0-9]", ""));
    }

    /** The news (rates.repository.NewsApi.NewsItemDto, dto.FeedItem), the newest first. */
    private static JsonElement news(BankServer server) {
        List<JsonElement> items = new ArrayList<>();
        server.data.getAsJsonArray("news").forEach(items::add);
        items.sort((a, b) -> Long.compare(pubDate(b), pubDate(a)));
        JsonArray sorted = new JsonArray();
        items.forEach(sorted::add);
        return sorted;
    }

    private static long pubDate(JsonElement item) {
        return item.getAsJsonObject().get("pubDate").getAsLong();
    }
}
