package account;

/**
 * Each constant fixes its own pattern in the constructor, so every format carries a regex; BANKACC
 * accepts exactly twenty digits.
 */
public enum AccountNumberFormat {

    BANKACC;

    public final String pattern;

    public String label;

    AccountNumberFormat() {
        pattern = "([0-9]{20})";
    }

    /** The number last found in this format (its label), as the input that carries it shows it. */
    public String getValue() {
        return label;
    }

}
