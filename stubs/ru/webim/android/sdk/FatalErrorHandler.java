package ru.webim.android.sdk;

/*
 * Stand-in for the Webim chat SDK (ru.webim.android.sdk, served by no registry here), with only the
 * members the app calls: receives the errors that end a chat session.
 */
public interface FatalErrorHandler {

    /** Why a session ended. */
    enum FatalErrorType {
        ACCOUNT_BLOCKED,
        VISITOR_BANNED,
        UNKNOWN
    }

    void onError(WebimError<FatalErrorType> error);
}
