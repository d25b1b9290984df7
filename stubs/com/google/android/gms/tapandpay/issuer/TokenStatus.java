package com.google.android.gms.tapandpay.issuer;

/*
 * Stand-in for Google Pay's client library (play-services-tapandpay, served by no registry here),
 * with only the members the app calls: the state of one token in the wallet.
 */
public final class TokenStatus {
    private final int tokenState;

    TokenStatus(int tokenState) {
        this.tokenState = tokenState;
    }

    public int getTokenState() {
        return tokenState;
    }
}
