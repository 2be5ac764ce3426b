package com.weldelio.wallet.model;

/**
 * One wallet function (platform function config, parsed by Gson): code and name as sent; icon and
 * type are set by the main grid; isopenwx / isopenloans are "1" when WeChat pay / the loan
 * function is open.
 */
public class WalletMainInfo {

    private String funcode;
    private String funname;
    /**
     * Icon resource id set by the main grid, not by Gson; 0 until set.
     */
    private int imge;
    /**
     * Set by the main grid, not by Gson; 0 until set.
     */
    private int type;
    /**
     * These stay strings, not booleans: open means "1", so compare with "1".equals(...), which
     * also works when the value is null.
     */
    private String isopenwx;
    private String isopenloans;

    public String getFuncode() {
        return funcode;
    }

    public void setFuncode(String funcode) {
        this.funcode = funcode;
    }

    public String getFunname() {
        return funname;
    }

    public void setFunname(String funname) {
        this.funname = funname;
    }

    public int getImge() {
        return imge;
    }

    public void setImge(int imge) {
        this.imge = imge;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIsopenwx() {
        return isopenwx;
    }

    public void setIsopenwx(String isopenwx) {
        this.isopenwx = isopenwx;
    }

    public void setIsopenloans(String isopenloans) {
        this.isopenloans = isopenloans;
    }
}
