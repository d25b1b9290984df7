/*
 * Callbacks the repayment screen implements to show its step, repayment dates, amounts and
 * balances with a currency symbol, details for a chosen CalendarDay, account parameters, rate,
 * tariff progress, messages, errors and loading state.
 */
package app.ui.repayment;

import java.util.ArrayList;

import pu.LoanRepaymentParams;
import pu.RepaymentDate;

import calendar.CalendarDay;

import tariffs.TariffItem;

public interface RepaymentView {
    void showStep(int step);
    void showItems(ArrayList<RepaymentDate> itemList);
    void showAmount(double value, String symbol);
    void showEmpty();
    void showDetails(CalendarDay calendarDay);
    void showBalance(double value, String symbol);
    void showAccount(LoanRepaymentParams accountItem);
    void showMessage(String message);
    void onError(Throwable throwable);
    void hideLoading();
    void showRate(Double value);
    void showProgressValue(TariffItem tariffItem, double progress);
}
