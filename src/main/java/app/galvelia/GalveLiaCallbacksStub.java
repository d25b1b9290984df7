/*
 * Handles incoming binder calls for the service callbacks interface. For each code in the user
 * range it first checks the caller's interface token, then reads the arguments in the order the
 * sender wrote them. Codes 3, 9, 10, 19, 20 and 23 pass their values to the callback methods. The
 * other listed codes read their arguments and throw UnsupportedOperationException, and unlisted
 * codes return false. The object must also be a GalveLiaCallbacksBinder, since every forwarded
 * call goes through that cast.
 */
package app.galvelia;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.token.OperationSbpPreDetailsViewModel;
import app.token.PushOffer;
import app.token.TokenAttributes;
import app.token.TokenBinding;
import app.token.TokenDetails;
import app.token.TokenFlags;
import app.token.TokenInfo;
import app.token.TokenNotification;
import app.token.TokenPayload;
import app.token.TokenReferenceList;
import app.token.TokenRequest;
import app.token.TokenSettings;
import app.token.TokenStatus;
import app.token.UploadItem;

import tokenfilter.TokenFilter;

import payment.PaymentInfo;

/**
 * Binder stub that receives service callbacks under the interface descriptor it registers in its
 * constructor. Incoming calls are unpacked and forwarded to the GalveLiaCallbacks methods of this
 * same object.
 */
public class GalveLiaCallbacksStub extends Binder implements IInterface {

    /**
     * Registering the descriptor with attachInterface lets queryLocalInterface with that name
     * return this object in the same process. It is also the name that getInterfaceDescriptor
     * returns for the token check in onTransact.
     */
    public GalveLiaCallbacksStub() {
        this.attachInterface((IInterface)this, "com.google.android.gms.galvelia.internal.IGalveLiaServiceCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        // The stub is both the interface and its binder, so it returns itself.
        return (IBinder)this;
    }

    /**
     * Returns true for a code it handled and false otherwise; nothing is written to reply for any
     * code.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = false;
        // Codes beyond the user transaction range are handled by Binder itself.
        if (code > 16777215) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            // The token comes before the arguments in the parcel, so this check must run before
            // any read; a token that does not match makes enforceInterface throw
            // SecurityException.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        // A system code that Binder did not handle goes on into the switch, but no case is above
        // 45, so it ends at default and returns false.
        if (handled) {
            return true;
        } else {
            // The stub must also be a GalveLiaCallbacksBinder, or this cast throws
            // ClassCastException.
            GalveLiaCallbacks callbacks = (GalveLiaCallbacksBinder)this;
            // Each case reads its fields in exactly the sender's order; reading one out of order
            // or skipping one would shift every later read.
            switch(code) {
                // Cases that only read and throw leave the callbacks untouched, and the values
                // they read are not used.
                case 17: {
                    Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                    TokenAttributes tokenAttributes = (TokenAttributes)ParcelHelper.readParcelable(data, TokenAttributes.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 11: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    int value = data.readInt();
                    throw new UnsupportedOperationException();
                }
                // No arguments follow the token for this code.
                case 10:
                    callbacks.onDataChanged();
                    break;
                case 14: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 26: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    data.readInt();
                    throw new UnsupportedOperationException();
                }
                case 6: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 23:
                    // Java evaluates arguments left to right, so the Status is read before the
                    // String, matching the parcel order.
                    callbacks.onStatusMessage((Status)ParcelHelper.readParcelable(data, Status.CREATOR), data.readString());
                    break;
                case 12: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 25: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 28: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    TokenStatus tokenStatus = (TokenStatus)ParcelHelper.readParcelable(data, TokenStatus.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 43: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    data.readString();
                    throw new UnsupportedOperationException();
                }
                case 44: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 27: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    TokenFlags tokenFlags = (TokenFlags)ParcelHelper.readParcelable(data, TokenFlags.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 39: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    TokenBinding tokenBinding = (TokenBinding)ParcelHelper.readParcelable(data, TokenBinding.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 9:
                    // Only a Status follows the token.
                    callbacks.onStatusResult((Status)ParcelHelper.readParcelable(data, Status.CREATOR));
                    break;
                case 18: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    data.readString();
                    throw new UnsupportedOperationException();
                }
                case 36: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    UploadItem uploadItem = (UploadItem)ParcelHelper.readParcelable(data, UploadItem.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 2: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 32: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    TokenNotification tokenNotification = (TokenNotification)ParcelHelper.readParcelable(data, TokenNotification.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 30: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    TokenRequest tokenRequest = (TokenRequest)ParcelHelper.readParcelable(data, TokenRequest.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 24: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    data.readString();
                    throw new UnsupportedOperationException();
                }
                case 19:
                    // Same layout as code 23, a Status then a String, delivered to onStringResult
                    // instead.
                    callbacks.onStringResult((Status)ParcelHelper.readParcelable(data, Status.CREATOR), data.readString());
                    break;
                case 41: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    OperationSbpPreDetailsViewModel preDetails = (OperationSbpPreDetailsViewModel)ParcelHelper.readParcelable(data, OperationSbpPreDetailsViewModel.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 8: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    TokenPayload tokenPayload = (TokenPayload)ParcelHelper.readParcelable(data, TokenPayload.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 33: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 40: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 4: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    TokenInfo tokenInfo = (TokenInfo)ParcelHelper.readParcelable(data, TokenInfo.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 20:
                    // The Status is read first, then the PaymentInfo, by the same left-to-right
                    // argument evaluation.
                    callbacks.onPayResult((Status)ParcelHelper.readParcelable(data, Status.CREATOR), (PaymentInfo)ParcelHelper.readParcelable(data, PaymentInfo.CREATOR));
                    break;
                case 15: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    PushOffer pushOffer = (PushOffer)ParcelHelper.readParcelable(data, PushOffer.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 35: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    TokenReferenceList tokenReferenceList = (TokenReferenceList)ParcelHelper.readParcelable(data, TokenReferenceList.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 42: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    TokenFilter tokenFilter = (TokenFilter)ParcelHelper.readParcelable(data, TokenFilter.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 29: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 31: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    TokenDetails tokenDetails = (TokenDetails)ParcelHelper.readParcelable(data, TokenDetails.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 3: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    // The Bundle is read but not passed on; onStatus receives only the status.
                    Bundle bundle = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
                    callbacks.onStatus(status);
                    break;
                }
                case 5: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 13: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    int value = data.readInt();
                    throw new UnsupportedOperationException();
                }
                case 21: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    data.readInt();
                    throw new UnsupportedOperationException();
                }
                case 22: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 37: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 38: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    throw new UnsupportedOperationException();
                }
                case 45: {
                    Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
                    throw new UnsupportedOperationException();
                }
                // Any code not listed, such as 0, 1, 7, 16 or 34, is reported as unhandled.
                default:
                    return false;
            }

            // Reached only by the forwarding cases, since every other listed case throws.
            return true;
        }
    }
}
