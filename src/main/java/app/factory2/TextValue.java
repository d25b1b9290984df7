package app.factory2;

import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * Holds one string value; the pattern compiled in the static block is never stored.
 */
public final class TextValue implements Serializable {
    public final String value;

    static {
        Pattern.compile("\\D");
    }


    public TextValue(String value) {
        super();
        this.value = value;
    }

    /** The whole number as given (the card details screen groups its digits for display). */
    public final String allNumber() {
        return value;
    }
}
