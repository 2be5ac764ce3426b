/*
 * Holds a response with a work-time string, a working flag and two lists of BaselistBean rows, all
 * filled through setters and read back through getters with no checks or defaults. The getters
 * return the stored references as they are, so a list that was never set comes back as null.
 */
package com.weldelio.wallet.model;

import java.util.List;

public class GetPltOilCardInfo {

    private String worktime;
    /**
     * The getter is named isIsworking because the field is itself called isworking and the boolean
     * getter adds another "is".
     */
    private boolean isworking;
    /**
     * Both lists use the same nested row type, so code that renders one list can render the other.
     */
    private List<BaselistBean> sglist;
    private List<BaselistBean> cnpclist;

    public String getWorktime() {
        return worktime;
    }

    public void setWorktime(String worktime) {
        this.worktime = worktime;
    }

    public boolean isIsworking() {
        return isworking;
    }

    public void setIsworking(boolean isworking) {
        this.isworking = isworking;
    }

    public List<BaselistBean> getSglist() {
        return sglist;
    }

    public void setSglist(List<BaselistBean> sglist) {
        this.sglist = sglist;
    }

    public List<BaselistBean> getCnpclist() {
        return cnpclist;
    }

    public void setCnpclist(List<BaselistBean> cnpclist) {
        this.cnpclist = cnpclist;
    }

    @Override
    public String toString() {
        // Each list prints through List.toString, which calls BaselistBean.toString on every row;
        // a list that was never set prints as "null".
        return "GetPltOilCardInfo{" +
                "worktime='" + worktime + '\'' +
                ", isworking=" + isworking +
                ", sglist=" + sglist +
                ", cnpclist=" + cnpclist +
                '}';
    }

    /**
     * One row of either list: int id, cardtype and issale, with the card number and sale amount
     * kept as strings, so the amount text is never parsed here.
     */
    public static class BaselistBean {

        private int id;
        private int cardtype;
        private String cardnum;
        private String salemoney;
        private int issale;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCardtype() {
            return cardtype;
        }

        public void setCardtype(int cardtype) {
            this.cardtype = cardtype;
        }

        public String getCardnum() {
            return cardnum;
        }

        public void setCardnum(String cardnum) {
            this.cardnum = cardnum;
        }

        public String getSalemoney() {
            return salemoney;
        }

        public void setSalemoney(String salemoney) {
            this.salemoney = salemoney;
        }

        public int getIssale() {
            return issale;
        }

        public void setIssale(int issale) {
            this.issale = issale;
        }

        @Override
        public String toString() {
            // Unlike the outer toString, cardnum and salemoney are printed without quotes, so a
            // null and the text "null" look the same.
            return "BaselistBean{" +
                    "id=" + id +
                    ", cardtype=" + cardtype +
                    ", cardnum=" + cardnum +
                    ", salemoney=" + salemoney +
                    ", issale=" + issale +
                    '}';
        }
    }
}
