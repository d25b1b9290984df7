/*
 * Read-only data for one bank: its name, city, BIK and account.
 */
package app.ui.bankpicker;

public interface BankInfo {
    String getName();
    String getCity();
    String getBik();
    String getAccount();
}
