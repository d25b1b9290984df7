/*
 * Gson deserializer that picks the concrete PaymentForm subclass from a discriminator field and
 * then has the Gson context read the whole JSON object as that subclass. The field's string is
 * matched against each PaymentFormType constant's value, and the ordinal of the matched constant
 * selects the form class. An object with no discriminator becomes an UnknownPaymentForm, and an
 * ordinal with no case ends in IllegalStateException, so a new constant needs a case here.
 */
package ru.raldeto.businessmobile.common.core.api.data.mapper;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import payment.forms.CardToCardForm;
import payment.forms.LockoAccountTransferForm;
import payment.forms.LockoCardTransferForm;
import payment.forms.LockoPhoneTransferForm;
import payment.forms.OutgoingTransferForm;
import payment.forms.OwnAccountTransferForm;
import payment.forms.PaymentForm;
import payment.forms.PaymentFormType;
import payment.forms.EvriRenPaymentForm;
import payment.forms.SbpC2bPaymentForm;
import payment.forms.SbpPhoneTransferForm;
import payment.forms.SbpSubscriptionForm;
import payment.forms.ServicePaymentForm;
import payment.forms.TaxTransferForm;
import payment.forms.UnknownPaymentForm;

public class PaymentFormDtoDeserializer implements JsonDeserializer<PaymentForm> {
    @Override
    public final PaymentForm deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        PaymentForm paymentForm;
        // Null input gives null, not an UnknownPaymentForm.
        if (jsonElement == null) {
            paymentForm = null;
        } else {
            // getAsJsonObject needs a JSON object and makes Gson throw for other elements; "type"
            // is read first and "Type" only when it is absent, so the lowercase key wins if both
            // are present.
            JsonElement jsonElement2 = jsonElement.getAsJsonObject().get("type");
            if (jsonElement2 == null) {
                jsonElement2 = jsonElement.getAsJsonObject().get("Type");
            }
            if (jsonElement2 != null) {
                String typeName = jsonElement2.getAsString();
                // Type names without a matching constant fall back to UNKNOWN
                PaymentFormType formType = PaymentFormType.UNKNOWN;
                // This is a linear scan with case-sensitive String.equals, and the first constant
                // whose value equals typeName is used.
                for (PaymentFormType candidate : PaymentFormType.values()) {
                    if (typeName.equals(candidate.getValue())) {
                        formType = candidate;
                        break;
                    }
                }
                // Dispatch uses ordinal(), so reordering or inserting constants in PaymentFormType
                // shifts every case; ordinals 1 and 10, and any above 14, have no case and fall to
                // default.
                switch (formType.ordinal()) {
                    case 0:
                        return new UnknownPaymentForm();
                    case 2:
                        // The same element goes back to the context with a concrete class, so a
                        // matched constant with ordinal 2 reads the object as
                        // OwnAccountTransferForm; each cast relies on the listed class extending
                        // PaymentForm.
                        return (PaymentForm) jsonDeserializationContext.deserialize(jsonElement, OwnAccountTransferForm.class);
                    case 3:
                        return (PaymentForm) jsonDeserializationContext.deserialize(jsonElement, LockoPhoneTransferForm.class);
                    case 4:
                        return (PaymentForm) jsonDeserializationContext.deserialize(jsonElement, LockoCardTransferForm.class);
                    case 5:
                        return (PaymentForm) jsonDeserializationContext.deserialize(jsonElement, LockoAccountTransferForm.class);
                    case 6:
                        return (PaymentForm) jsonDeserializationContext.deserialize(jsonElement, OutgoingTransferForm.class);
                    case 7:
                        return (PaymentForm) jsonDeserializationContext.deserialize(jsonElement, TaxTransferForm.class);
                    case 8:
                        return (PaymentForm) jsonDeserializationContext.deserialize(jsonElement, ServicePaymentForm.class);
                    case 9:
                        return (PaymentForm) jsonDeserializationContext.deserialize(jsonElement, CardToCardForm.class);
                    case 11:
                        return (PaymentForm) jsonDeserializationContext.deserialize(jsonElement, SbpPhoneTransferForm.class);
                    case 12:
                        return (PaymentForm) jsonDeserializationContext.deserialize(jsonElement, SbpSubscriptionForm.class);
                    case 13:
                        return (PaymentForm) jsonDeserializationContext.deserialize(jsonElement, SbpC2bPaymentForm.class);
                    case 14:
                        return (PaymentForm) jsonDeserializationContext.deserialize(jsonElement, EvriRenPaymentForm.class);
                    default:
                        throw new IllegalStateException("Some type introduced but not handled");
                }
            }
            // Reached only when neither "type" nor "Type" is present.
            paymentForm = new UnknownPaymentForm();
        }
        return paymentForm;
    }
}
