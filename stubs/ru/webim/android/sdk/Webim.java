package ru.webim.android.sdk;

import android.content.Context;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import ru.webim.android.sdk.impl.LocalWebimSession;

/*
 * Stand-in for the Webim chat SDK (ru.webim.android.sdk, served by no registry here), with only the
 * members the app calls. The chat service's server can't be had: a session built here keeps the
 * visitor's messages and files in memory and hands them to its trackers; no operator ever joins.
 */
public final class Webim {

    public enum PushSystem {
        FCM,
        NONE
    }

    private Webim() {
    }

    public static SessionBuilder newSessionBuilder() {
        return new SessionBuilder();
    }

    public static final class SessionBuilder {
        private Context context;
        private String accountName;
        private String location;

        public SessionBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public SessionBuilder setAccountName(String accountName) {
            this.accountName = accountName;
            return this;
        }

        public SessionBuilder setLocation(String location) {
            this.location = location;
            return this;
        }

        // No server is reached, so nothing fails fatally, history lives in memory, and the SSL,
        // visitor and push settings below are taken and not used.
        public SessionBuilder setErrorHandler(FatalErrorHandler errorHandler) {
            return this;
        }

        public SessionBuilder setStoreHistoryLocally(boolean storeHistoryLocally) {
            return this;
        }

        public SessionBuilder setSslSocketFactoryAndTrustManager(SSLSocketFactory factory, X509TrustManager trustManager) {
            return this;
        }

        public SessionBuilder setVisitorFieldsJson(String visitorFieldsJson) {
            return this;
        }

        public SessionBuilder setPushSystem(PushSystem pushSystem) {
            return this;
        }

        public SessionBuilder setPushToken(String pushToken) {
            return this;
        }

        /** A session needs a context, an account and a location, as the SDK's builder does. */
        public WebimSession build() {
            if (context == null) {
                throw new IllegalArgumentException("context must be set");
            }
            if (accountName == null || location == null) {
                throw new IllegalArgumentException("account name and location must be set");
            }
            return new LocalWebimSession();
        }
    }
}
