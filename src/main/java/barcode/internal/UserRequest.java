package barcode.internal;

import app.model.KeyNameValue;

/**
 * The credit card request's fourth step as it is sent: the education type, the marital status
 * (the step's check box), the express contact's phone and name and the request's token, in the
 * order the repository puts them into PersonalDetailsRequest.
 */
public final class UserRequest extends cc_2<KeyNameValue, Boolean, String, String, String> {

    public UserRequest(KeyNameValue education, Boolean isMarried, String contactPhone, String contactName, String token) {
        super(education, isMarried, contactPhone, contactName, token);
    }
}
