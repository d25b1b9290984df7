/*
 * Callback on the host activity; it gets the picked bank and the picker's dismissal.
 */
package app.ui.bankpicker;

public interface BankSearchView {

  void showBank(String str, String str2, String str3);

  void onPickerDismissed();

}
