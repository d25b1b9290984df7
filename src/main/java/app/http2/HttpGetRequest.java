/*
 * Performs an HTTPS GET and returns its status code and UTF-8 body. execute first runs buildUrl to
 * append the params map to url as a query string. It then opens an HttpsURLConnection with
 * 10-second connect and read timeouts, adds each headers entry as a request property and reads the
 * whole body. The stream and connection are closed both on success and on any throwable, which is
 * rethrown unchanged. headers starts empty, so its entries must be put in before execute is
 * called.
 */
package app.http2;

import android.util.Log;


import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest {
    public final Map<String, String> params;
    public final String url;
    public final HashMap headers;

    public HttpGetRequest(String url, HashMap params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap();
    }

    /**
     * Expects at least one entry, since the first is read before any hasNext check. Keys are
     * appended as they are, values are URL-encoded as UTF-8, and a null value gives key=. Example:
     * base /p with {a: x y} gives /p?a=x+y, and base /p?z=1 gives /p?z=1&a=x+y. A base already
     * ending in & gets no second &.
     */
    public static String buildUrl(String baseUrl, Map queryParams) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = queryParams.entrySet().iterator();
        Map.Entry entry = (Map.Entry) iterator.next();
        builder.append((String) entry.getKey());
        builder.append("=");
        builder.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        while (iterator.hasNext()) {
            Map.Entry nextEntry = (Map.Entry) iterator.next();
            builder.append("&");
            builder.append((String) nextEntry.getKey());
            builder.append("=");
            builder.append(nextEntry.getValue() != null ? URLEncoder.encode((String) nextEntry.getValue(), "UTF-8") : "");
        }
        String query = builder.toString();
        if (query.isEmpty()) {
            return baseUrl;
        }
        if (baseUrl.contains("?")) {
            if (!baseUrl.endsWith("&")) {
                query = "&".concat(query);
            }
            return baseUrl + query;
        }
        return baseUrl + "?" + query;
    }

    public final HttpResponse execute() throws IOException {
        String body = null;
        InputStream stream = null;
        HttpsURLConnection connection = null;
        int responseCode;
        try {
            String requestUrl = buildUrl(url, params);
            String message = "GET Request URL: " + requestUrl;
            // Level 2 is Log.VERBOSE, so the URL is logged only when verbose logging is on for
            // this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            connection = (HttpsURLConnection) new URL(requestUrl).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            // The status is read before the stream. For an error status, getInputStream throws an
            // IOException, which goes through the catch block instead of producing a response.
            responseCode = connection.getResponseCode();
            stream = connection.getInputStream();
            if (stream != null) {
                Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder builder = new StringBuilder();
                int read;
                while ((read = reader.read(buffer)) != -1) {
                    builder.append(buffer, 0, read);
                }
                body = builder.toString();
            }
        } catch (Throwable e) {
            if (stream != null) {
                stream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
            throw e;
        }
        if (stream != null) {
            stream.close();
        }
        connection.disconnect();
        // Mode 0 stores the status in the int field named body and the text in the field named
        // code.
        return new HttpResponse(responseCode, 0, body);
    }
}
