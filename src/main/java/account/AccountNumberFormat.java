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

}
