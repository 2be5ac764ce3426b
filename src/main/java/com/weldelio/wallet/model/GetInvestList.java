package com.weldelio.wallet.model;

import java.util.List;

/**
 * Investment records of one project, parsed by Gson from the SDK's invest-list reply.
 */
public class GetInvestList {

    /**
     * Gson leaves this null when the reply has no "list" key, so check it before iterating.
     */
    private List<ListItem> list;

    public List<ListItem> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "GetInvestList [list=" + list + "]";
    }

    /**
     * One investment record: investor name, amount and time as sent.
     */
    public static class ListItem {
        private String realname;
        /**
         * Amount and time stay the strings the SDK sent; nothing here parses or formats them.
         */
        private String investamount;
        private String investtime;

        public String getRealname() {
            return realname;
        }

        public String getInvestamount() {
            return investamount;
        }

        public String getInvesttime() {
            return investtime;
        }

        @Override
        public String toString() {
            return "ListItem [realname=" + realname + ", investamount=" + investamount
                    + ", investtime=" + investtime + "]";
        }
    }
}
