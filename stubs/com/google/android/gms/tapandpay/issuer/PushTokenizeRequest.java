package com.google.android.gms.tapandpay.issuer;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * Stand-in for Google Pay's client library (play-services-tapandpay, served by no registry here),
 * with only the members the app calls: a card to add to the wallet, handed between activities as a
 * parcel.
 */
public final class PushTokenizeRequest implements Parcelable {
    private final int network;
    private final int tokenServiceProvider;
    private final byte[] opaquePaymentCard;
    private final String lastDigits;
    private final String displayName;

    PushTokenizeRequest(int network, int tokenServiceProvider, byte[] opaquePaymentCard, String lastDigits,
                        String displayName) {
        this.network = network;
        this.tokenServiceProvider = tokenServiceProvider;
        this.opaquePaymentCard = opaquePaymentCard;
        this.lastDigits = lastDigits;
        this.displayName = displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(network);
        dest.writeInt(tokenServiceProvider);
        dest.writeByteArray(opaquePaymentCard);
        dest.writeString(lastDigits);
        dest.writeString(displayName);
    }

    public static final Creator<PushTokenizeRequest> CREATOR = new Creator<PushTokenizeRequest>() {
        @Override
        public PushTokenizeRequest createFromParcel(Parcel in) {
            return new PushTokenizeRequest(in.readInt(), in.readInt(), in.createByteArray(), in.readString(),
                    in.readString());
        }

        @Override
        public PushTokenizeRequest[] newArray(int size) {
            return new PushTokenizeRequest[size];
        }
    };

    public static final class Builder {
        private int network;
        private int tokenServiceProvider;
        private byte[] opaquePaymentCard;
        private String lastDigits;
        private String displayName;

        public Builder setNetwork(int network) {
            this.network = network;
            return this;
        }

        public Builder setTokenServiceProvider(int tokenServiceProvider) {
            this.tokenServiceProvider = tokenServiceProvider;
            return this;
        }

        public Builder setOpaquePaymentCard(byte[] opaquePaymentCard) {
            this.opaquePaymentCard = opaquePaymentCard;
            return this;
        }

        public Builder setLastDigits(String lastDigits) {
            this.lastDigits = lastDigits;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public PushTokenizeRequest build() {
            return new PushTokenizeRequest(network, tokenServiceProvider, opaquePaymentCard, lastDigits, displayName);
        }
    }
}
