package ru.webim.android.sdk;

import android.content.Context;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/*
 * Stand-in for the Webim chat SDK (ru.webim:webimclientsdkandroid, not served), with only the members
 * this project calls. The chat runs on this machine: a session holds the messages sent in memory and
 * reports them to its trackers; no operator or server is reached.
 */
public final class Webim {
    private Webim() {
    }

    public static SessionBuilder newSessionBuilder() {
        return new SessionBuilder();
    }

    public enum PushSystem {
        FCM,
        GCM,
        NONE
    }

    /** Collects a session's settings; build() needs the account name and the location. */
    public static final class SessionBuilder {
        private Context context;
        private String accountName;
        private String location;
        private PushSystem pushSystem = PushSystem.NONE;
        private String pushToken;

        public SessionBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        /** Fatal errors come from the chat server (a blocked account, a banned visitor), which this stand-in has not. */
        public SessionBuilder setErrorHandler(FatalErrorHandler errorHandler) {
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

        /** The history lives in the session's memory here either way. */
        public SessionBuilder setStoreHistoryLocally(boolean storeHistoryLocally) {
            return this;
        }

        /** No server is reached here, so the connection's TLS settings are not used. */
        public SessionBuilder setSslSocketFactoryAndTrustManager(SSLSocketFactory factory, X509TrustManager trustManager) {
            return this;
        }

        /** Visitor fields go to the operator's side, which this stand-in has not. */
        public SessionBuilder setVisitorFieldsJson(String visitorFieldsJson) {
            return this;
        }

        public SessionBuilder setPushSystem(PushSystem pushSystem) {
            this.pushSystem = pushSystem;
            return this;
        }

        public SessionBuilder setPushToken(String pushToken) {
            this.pushToken = pushToken;
            return this;
        }

        public WebimSession build() {
            if (context == null) {
                throw new IllegalArgumentException("context must be set");
            }
            if (accountName == null || location == null) {
                throw new IllegalArgumentException("account name and location must be set");
            }
            if (pushSystem != PushSystem.NONE && pushToken == null) {
                throw new IllegalArgumentException("a push system needs a push token");
            }
            return new LocalChatSession();
        }
    }
}
