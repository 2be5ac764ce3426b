/*
 * Holds a num string and an enabled flag, both changeable through setters; toString quotes num but
 * prints enabled bare, as true or false.
 */
package com.weldelio.common.model;

public class PasswordPanelItem {

    private String num;
    private boolean enabled;

    public PasswordPanelItem(String num, boolean enabled) {
        this.num = num;
        this.enabled = enabled;
    }

    public String getNum() {
        return num;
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
