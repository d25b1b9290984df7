package ru.webim.android.sdk;

/*
 * Stand-in for the Webim chat SDK (ru.webim.android.sdk, served by no registry here), with only the
 * members the app calls: an error of one of the SDK's error kinds, with its text.
 */
public class WebimError<T extends Enum<T>> {
    private final T errorType;
    private final String errorString;

    public WebimError(T errorType, String errorString) {
        this.errorType = errorType;
        this.errorString = errorString;
    }

    public T getErrorType() {
        return errorType;
    }

    public String getErrorString() {
        return errorString;
    }
}
