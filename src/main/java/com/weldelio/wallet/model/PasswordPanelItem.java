/*
 * Describes one key of a password panel as a label string and an enabled flag, with the label read
 * back as "" when CheckUtils.isEmpty judges it empty.
 */
package com.weldelio.wallet.model;

import com.weldelio.wallet.utils.CheckUtils;

public class PasswordPanelItem {
    private String num;
    private boolean enabled;

    public PasswordPanelItem(String num, boolean enabled) {
        this.num = num;
        this.enabled = enabled;
    }

    public String getNum() {
        // The fallback applies only to this getter; toString prints the raw field.
        return CheckUtils.isEmpty(num) ? "" : num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "PasswordPanelItem{" +
                "num='" + num + '\'' +
                ", enabled=" + enabled +
                '}';
    }
}
