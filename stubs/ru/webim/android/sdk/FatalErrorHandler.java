package ru.webim.android.sdk;

/*
 * Stand-in for the Webim chat SDK (ru.webim:webimclientsdkandroid, not served), with only the members
 * this project calls. The chat runs on this machine: a session holds the messages sent in memory and
 * reports them to its trackers; no operator or server is reached.
 */
public interface FatalErrorHandler {
    void onError(WebimError<FatalErrorType> error);

    /** Why a session can't go on. */
    enum FatalErrorType {
        ACCOUNT_BLOCKED,
        VISITOR_BANNED,
        WRONG_PROVIDED_VISITOR_HASH,
        UNKNOWN
    }
}
