package com.weldelio.wallet.model;

/**
 * One row of the wallet settings list: its name, its state text and its position.
 */
public class WalletSetUpInfo {

    private String name;
    /**
     * State text shown for the row.
     */
    private String typeName;
    /**
     * Index of the row in the settings list; int defaults to 0, so set it for every row.
     */
    private int position;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
