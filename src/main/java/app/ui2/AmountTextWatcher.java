/*
 * Keeps an amount field in grouped-number form: onTextChanged checks each edit against the amount
 * pattern and restores the last accepted text and cursor when it fails. afterTextChanged then
 * swaps a dot for a comma, trims spaces, groups integer digits in threes and marks the fractional
 * part with the field's AlphaSpan. lastText and lastCursor carry the last accepted state between
 * calls.
 */
package app.ui2;

import android.text.Editable;
import android.text.Spanned;

import java.util.regex.Pattern;

import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount;

/**
 * Форматирует вводимую сумму и откатывает ввод, не подходящий под формат суммы.
 */
public final class AmountTextWatcher extends EmptyTextWatcher {

    public final EditTextAmount amountView;

    /**
     * Set while afterTextChanged edits the Editable, because each edit fires the watcher again;
     * nested calls then return at once.
     */
    public boolean isFormatting;
    public String lastText = "";
    public int lastCursor = 0;

    public AmountTextWatcher(EditTextAmount amount) {
        this.amountView = amount;
    }

    @Override
    public final void afterTextChanged(Editable text) {
        if (!isFormatting) {
            isFormatting = true;
            // Точку заменяем на запятую
            int dotIndex = text.toString().indexOf('.');
            if (dotIndex >= 0) {
                text.replace(dotIndex, dotIndex + 1, ",");
            }
            String value = text.toString();
            if (!EditTextAmount.stripSpaces(value).isEmpty()) {
                // Убираем пробелы по краям
                while (text.length() > 0 && text.charAt(0) == ' ') {
                    text.delete(0, 1);
                }
                while (text.length() > 0 && text.charAt(text.length() - 1) == ' ') {
                    text.delete(text.length() - 1, text.length());
                }
                // Убираем пробелы в дробной части
                int commaIndex = value.indexOf(',');
                if (commaIndex >= 0) {
                    for (int index = text.length() - 1; index >= commaIndex; index--) {
                        if (text.charAt(index) == ' ') {
                            text.delete(index, index + 1);
                        }
                    }
                }
                // Разбиваем целую часть пробелами на группы по три цифры
                int index = (commaIndex < 0 ? text.length() : commaIndex) - 1;
                int position = 1;
                while (index >= 0) {
                    boolean isSeparatorPlace = position % 4 == 0;
                    if (isSeparatorPlace && text.charAt(index) != ' ') {
                        text.insert(index + 1, " ");
                        position++;
                        // After an insert the index is kept, so the same digit is checked again at
                        // the next position.
                        continue;
                    }
                    if (!isSeparatorPlace && text.charAt(index) == ' ') {
                        text.delete(index, index + 1);
                    } else {
                        position++;
                    }
                    index--;
                }
            }
            // Дробную часть выделяем спаном с непрозрачностью
            text.removeSpan(amountView.opacitySpan);
            AlphaSpan span = amountView.opacitySpan;
            // A new span is made only when the field's kopOpacity differs from the cached span's
            // factor; otherwise the old one is reused.
            if (span == null || span.alpha != amountView.kopOpacity) {
                amountView.opacitySpan = new AlphaSpan(amountView.kopOpacity);
            }
            int commaIndex = text.toString().indexOf(',');
            if (commaIndex >= 0) {
                text.setSpan(amountView.opacitySpan, commaIndex, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Курсор не оставляем сразу после пробела
            int selectionEnd = amountView.getSelectionEnd();
            // If the character before the cursor is a group space, the selection end moves back
            // past it.
            if (selectionEnd > 0) {
                selectionEnd--;
                if (text.charAt(selectionEnd) == ' ') {
                    amountView.setSelection(Math.min(amountView.getSelectionStart(), selectionEnd), selectionEnd);
                }
            }
            isFormatting = false;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        final String text = EditTextAmount.stripSpaces(s).toString();
        // До 12 цифр целой части и до двух знаков после запятой
        final Pattern pattern = Pattern.compile("^(\\d{0,12})(,|,\\d{1,2})?$");
        final String deleteSpaces = text.replaceAll(" ", "");
        final String regularExpression = deleteSpaces.replaceAll("\\.", ",");
        if (regularExpression.isEmpty() || pattern.matcher(regularExpression).matches()) {
            lastText = s.toString();
            lastCursor = amountView.getSelectionStart();
        } else {
            int cursorIndex = lastCursor;
            // setText fires the watcher again with lastText, which passes the check and refreshes
            // the snapshot.
            amountView.setText(lastText);
            amountView.setSelection(Math.min(cursorIndex, lastText.length()));
            lastCursor = amountView.getSelectionStart();
        }
    }
}
