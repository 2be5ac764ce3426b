package com.weldelio.wallet.ui.widget;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Card-number watcher: shows the digits in groups of four separated by spaces, e.g.
 * "6222 0210 0112 3456 789". Callers strip the spaces before use. It also carries the owner's
 * "selected" and "click" flags for the Next button; selected is shown on the button when one is
 * given.
 */
public class BankWatcher implements TextWatcher {

    private EditText editText;
    private View button;
    private boolean isClick;
    /**
     * Guards against the watcher reacting to its own setText.
     */
    private boolean isFormatting;

    /**
     * button may be null.
     */
    public void initBankWatcher(EditText editText, View button) {
        this.editText = editText;
        this.button = button;
    }

    public void setSelected(boolean selected) {
        if (button != null) {
            button.setSelected(selected);
        }
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public boolean isClick() {
        return isClick;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Set only while this watcher rewrites the text, so the nested call made by replace()
        // returns here.
        if (isFormatting) {
            return;
        }
        String text = s.toString();
        StringBuilder formatted = new StringBuilder();
        int digits = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == ' ') {
                continue;
            }
            // A space goes before the 5th, 9th, 13th… character and never at the end. Every
            // non-space character counts, not only digits.
            if (digits > 0 && digits % 4 == 0) {
                formatted.append(' ');
            }
            formatted.append(c);
            digits++;
        }
        // Text that is already formatted is left alone, so ordinary edits do not move the cursor.
        if (formatted.toString().equals(text)) {
            return;
        }
        // Keeps the cursor after the same number of non-space characters as before.
        int selection = editText.getSelectionEnd();
        int charsBeforeCursor = 0;
        for (int i = 0; i < selection && i < text.length(); i++) {
            if (text.charAt(i) != ' ') {
                charsBeforeCursor++;
            }
        }
        // One space is added for each full group before the cursor. With 5 characters before it,
        // "62220" becomes "6222 0" and the cursor moves to 5 + 1 = 6.
        int newSelection = charsBeforeCursor + (charsBeforeCursor > 0 ? (charsBeforeCursor - 1) / 4 : 0);
        // The field's length filters judge typed input; they must not drop the reformatted text.
        InputFilter[] filters = s.getFilters();
        isFormatting = true;
        s.setFilters(new InputFilter[0]);
        s.replace(0, s.length(), formatted);
        // The filters go back on before the next keystroke, so typed input stays limited.
        s.setFilters(filters);
        isFormatting = false;
        editText.setSelection(Math.min(newSelection, s.length()));
    }
}
