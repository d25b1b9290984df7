/*
 * Registers handlers that serve a card request from JSON held in memory. The product lookup pairs
 * a card product from the server's data with the client's name and passport. The short statement
 * checks consent and the amount range, then appends a draft statement with a fresh token to the
 * client's cardStatements. Each later section is stored on that statement by its token and read
 * back from it. Reading delivery data before any is saved returns options built from the first
 * card-issue tariff and the saved registration and employment sections, so those sections must be
 * posted first. Posting delivery needs an address or a branch id and marks the statement sent.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The credit card request (creditcardrequest.impl): the card products' conditions (productinfo.ProductApi), the short
 * statement of step 0, and the later steps' sections (passport, registration, employment, additional and delivery
 * data), each kept in the client's "cardStatements" under the statement's token and read back by it. Until the
 * delivery is chosen, its section offers the choices (deliveryOptions); the chosen delivery sends the statement.
 */
final class CreditCardRequestEndpoints {

    private CreditCardRequestEndpoints() {
    }

    static void register(BankServer server) {
        server.on("GET", "/api/v1/personal/products/(\\d+)/info", request -> {
            JsonObject client = server.client(request);
            JsonObject product = cardProduct(server, Integer.parseInt(request.query.get("productId")));
            JsonObject user = new JsonObject();
            user.add("surname", client.get("lastName"));
            user.add("name", client.get("firstName"));
            user.add("patronymic", client.get("middleName"));
            JsonObject passport = client.getAsJsonObject("passport");
            user.add("passportSeries", passport.get("series"));
            user.add("passportNumber", passport.get("number"));
            JsonObject answer = new JsonObject();
            answer.add("productId", product.get("productId"));
            answer.add("creditInfo", product.get("creditInfo"));
            answer.add("userInfo", user);
            return answer;
        });
        server.on("POST", "/api/v1/personal/elmaCredit/cardStatement/shortStatement", request -> {
            JsonObject client = server.client(request);
            JsonObject body = request.body.getAsJsonObject();
            JsonObject conditions = cardProduct(server, body.get("productType").getAsInt()).getAsJsonObject("creditInfo");
            long amount = body.get("amount").getAsLong();
            if (!body.get("isAgreeTerms").getAsBoolean()) {
                throw new BankServer.Refusal(400, "ValidationError", "Нужно согласие с условиями", null);
            }
            if (amount < conditions.get("amountMin").getAsLong() || amount > conditions.get("amountMax").getAsLong()) {
                throw new BankServer.Refusal(400, "ValidationError", "Лимит вне допустимых пределов", null);
            }
            JsonObject passport = client.getAsJsonObject("passport");
            boolean passportChanged = !passport.get("series").getAsString().equals(body.get("passportSeries").getAsString())
                    || !passport.get("number").getAsString().equals(body.get("passportNumber").getAsString());
            JsonObject statement = new JsonObject();
            statement.addProperty("token", server.newId("cs"));
            statement.addProperty("status", "draft");
            statement.add("shortStatement", body);
            statements(client).add(statement);
            JsonObject answer = new JsonObject();
            answer.add("token", statement.get("token"));
            answer.addProperty("isPassportDataChanged", passportChanged);
            return answer;
        });
        server.on("GET", "/api/v1/personal/elmaDictionary", request -> {
            server.client(request);
            return server.data.get("elmaDictionary");
        });
        server.on("POST", "/api/v1/personal/elmaDictionary/employmentPositions", request -> {
            server.client(request);
            String filter = request.query.getOrDefault("filter", "").toLowerCase(java.util.Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonElement position : server.data.getAsJsonArray("employmentPositions")) {
                if (position.getAsJsonObject().get("name").getAsString().toLowerCase(java.util.Locale.ROOT).contains(filter)) {
                    found.add(position);
                }
            }
            return found;
        });
        for (String section : new String[] {"passportData", "registrationData", "employmentData", "additionalData",
                "deliveryData"}) {
            String read = section.equals("employmentData") ? "alneFen" : section;
            server.on("GET", "/api/v1/personal/elmaCredit/cardStatement/" + read + "/([^/]+)", request -> {
                JsonObject statement = statement(server, request, request.params.get(0));
                if (section.equals("deliveryData") && !statement.has(section)) {
                    return deliveryOptions(server, statement);
                }
                return statement.has(section) ? statement.get(section) : new JsonObject();
            });
            server.on("POST", "/api/v1/personal/elmaCredit/cardStatement/" + section, request -> {
                JsonObject body = request.body.getAsJsonObject();
                JsonObject statement = statement(server, request, body.get("token").getAsString());
                if (section.equals("deliveryData")) {
                    if (!body.has("deliveryAddress") && !body.has("branchId")) {
                        throw new BankServer.Refusal(400, "ValidationError", "Укажите адрес или отделение", null);
                    }
                    statement.addProperty("status", "sent");
                }
                statement.add(section, body);
                JsonObject answer = new JsonObject();
                answer.add("token", statement.get("token"));
                return answer;
            });
        }
    }

    /**
     * Step 5's choices before the client has made them: a courier to the registration address or to the employer's
     * actual address, or a branch in one of the cities where the bank's cards are issued.
     */
    private static JsonObject deliveryOptions(BankServer server, JsonObject statement) {
        JsonObject tariff = server.data.getAsJsonObject("cardIssue").getAsJsonArray("tariffs").get(0).getAsJsonObject();
        JsonArray cities = new JsonArray();
        for (JsonElement element : tariff.getAsJsonArray("cities")) {
            JsonObject city = element.getAsJsonObject();
            JsonArray branches = new JsonArray();
            for (JsonElement branch : city.getAsJsonArray("branches")) branches.add(keyName(branch.getAsJsonObject()));
            JsonObject branchCity = new JsonObject();
            branchCity.add("isDefault", city.get("isDefault"));
            branchCity.add("city", keyName(city));
            branchCity.add("branches", branches);
            cities.add(branchCity);
        }
        JsonObject answer = tariff.getAsJsonObject("tariffConstraints").deepCopy();
        answer.addProperty("defaultDelivery", "Courier");
        JsonObject registration = statement.getAsJsonObject("registrationData").getAsJsonObject("registration");
        answer.add("homeAddress", registration.get("address"));
        answer.add("workAddress", statement.getAsJsonObject("employmentData").get("address"));
        answer.add("branchDeliveryCities", cities);
        return answer;
    }

    private static JsonObject keyName(JsonObject item) {
        JsonObject keyName = new JsonObject();
        keyName.add("key", item.get("id"));
        keyName.add("name", item.get("name"));
        return keyName;
    }

    private static JsonObject cardProduct(BankServer server, int productId) {
        for (JsonElement product : server.data.getAsJsonArray("creditCardProducts")) {
            if (product.getAsJsonObject().get("productId").getAsInt() == productId) return product.getAsJsonObject();
        }
        throw new BankServer.Refusal(404, "NotFound", "Продукт не найден", null);
    }

    private static JsonArray statements(JsonObject client) {
        if (!client.has("cardStatements")) client.add("cardStatements", new JsonArray());
        return client.getAsJsonArray("cardStatements");
    }

    static JsonObject statement(BankServer server, BankServer.Request request, String token) {
        for (JsonElement statement : statements(server.client(request))) {
            if (statement.getAsJsonObject().get("token").getAsString().equals(token)) return statement.getAsJsonObject();
        }
        throw new BankServer.Refusal(404, "NotFound", "Заявка не найдена", null);
    }
}
