/*
 * Holds whether account number input is enabled and its number format; the format constructor
 * turns it on.
 */
package account;

public final class AccountInput {

    public boolean enabled;

    public AccountNumberFormat format;

    public AccountInput() {
    }

    public AccountInput(AccountNumberFormat format) {
        enabled = true;
        this.format = format;
    }
}
