/*
 * Holds one paged response that pairs a list of project rows with a list of the user's rows, plus
 * page and row totals and a top-level minimum-amount string. It is a plain holder: setters store
 * values and getters return them unchanged, with no fallback for empty or null values. Neither
 * nested type overrides toString, so logging an instance shows only the class name and hash code.
 */
package com.weldelio.wallet.model;

import java.util.List;

public class GetProjectList {

    /**
     * The page and row totals are ints, so a missing value reads as 0 until a setter runs.
     */
    private int allpages;
    private int allrows;
    /**
     * A minimum amount is kept both here and on each InvproinfolistBean; nothing in this class
     * keeps the two the same.
     */
    private String invminamt;
    private List<InvproinfolistBean> invproinfolist;
    private List<InvUserProListBean> invuserprolist;

    public int getAllpages() {
        return allpages;
    }

    public void setAllpages(int allpages) {
        this.allpages = allpages;
    }

    public int getAllrows() {
        return allrows;
    }

    public void setAllrows(int allrows) {
        this.allrows = allrows;
    }

    public String getInvminamt() {
        return invminamt;
    }

    public void setInvminamt(String invminamt) {
        this.invminamt = invminamt;
    }

    /**
     * The list is returned as stored, so changes a caller makes to it are seen by every later
     * reader of this object.
     */
    public List<InvproinfolistBean> getInvproinfolist() {
        return invproinfolist;
    }

    public void setInvproinfolist(List<InvproinfolistBean> invproinfolist) {
        this.invproinfolist = invproinfolist;
    }

    public List<InvUserProListBean> getInvuserprolist() {
        return invuserprolist;
    }

    public void setInvuserprolist(List<InvUserProListBean> invuserprolist) {
        this.invuserprolist = invuserprolist;
    }

    /**
     * Describes one project row; numbers that look like counts or codes are ints, while rate,
     * quota and minimum amount are strings and are never parsed here.
     */
    public static class InvproinfolistBean {

        private int id;
        private String invminamt;
        private String projectname;
        private int projectterm;
        private String yearrate;
        /**
         * projectquota is a string while raisedamount is an int, so comparing the two needs the
         * caller to parse the quota first.
         */
        private String projectquota;
        /**
         * projecttype, repaymenttype and status hold codes whose meaning this class does not
         * define; unset codes read as 0.
         */
        private int projecttype;
        private int repaymenttype;
        private int status;
        private int raisedamount;
        /**
         * createtime and releasetime are kept as raw text; no date format is applied here.
         */
        private String createtime;
        private String releasetime;
        private String releaseuser;
        private String remark;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInvminamt() {
            return invminamt;
        }

        public void setInvminamt(String invminamt) {
            this.invminamt = invminamt;
        }

        public String getProjectname() {
            return projectname;
        }

        public void setProjectname(String projectname) {
            this.projectname = projectname;
        }

        public int getProjectterm() {
            return projectterm;
        }

        public void setProjectterm(int projectterm) {
            this.projectterm = projectterm;
        }

        public String getYearrate() {
            return yearrate;
        }

        public void setYearrate(String yearrate) {
            this.yearrate = yearrate;
        }

        public String getProjectquota() {
            return projectquota;
        }

        public void setProjectquota(String projectquota) {
            this.projectquota = projectquota;
        }

        public int getProjecttype() {
            return projecttype;
        }

        public void setProjecttype(int projecttype) {
            this.projecttype = projecttype;
        }

        public int getRepaymenttype() {
            return repaymenttype;
        }

        public void setRepaymenttype(int repaymenttype) {
            this.repaymenttype = repaymenttype;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getRaisedamount() {
            return raisedamount;
        }

        public void setRaisedamount(int raisedamount) {
            this.raisedamount = raisedamount;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getReleasetime() {
            return releasetime;
        }

        public void setReleasetime(String releasetime) {
            this.releasetime = releasetime;
        }

        public String getReleaseuser() {
            return releaseuser;
        }

        public void setReleaseuser(String releaseuser) {
            this.releaseuser = releaseuser;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Describes one of the user's own rows; it repeats projectname, projectterm, repaymenttype and
     * yearrate, so these can be shown without looking up a matching project row.
     */
    public static class InvUserProListBean {

        private int id;
        private int walletid;
        /**
         * projectid holds a project number, but nothing in this class links it to
         * InvproinfolistBean.id.
         */
        private int projectid;
        /**
         * The amount and the interest are strings, so any arithmetic on them needs parsing by the
         * caller.
         */
        private String investamount;
        private int investstatus;
        /**
         * These five time fields are stored as plain strings in whatever form the setters receive.
         */
        private String investtime;
        private String paysucctime;
        private String actualinvesttime;
        private String repayinterest;
        private String investinteresttime;
        private String investexpiretime;
        private int repaymenttype;
        private int projectterm;
        private String projectname;
        private String yearrate;
        private String remark;
        /**
         * An int count that reads as 0 when never set, which a caller cannot tell apart from a
         * real 0.
         */
        private int surplusday;

        public String getYearrate() {
            return yearrate;
        }

        public void setYearrate(String yearrate) {
            this.yearrate = yearrate;
        }

        public int getSurplusday() {
            return surplusday;
        }

        public void setSurplusday(int surplusday) {
            this.surplusday = surplusday;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProjectname() {
            return projectname;
        }

        public void setProjectname(String projectname) {
            this.projectname = projectname;
        }

        public int getWalletid() {
            return walletid;
        }

        public void setWalletid(int walletid) {
            this.walletid = walletid;
        }

        public int getProjectid() {
            return projectid;
        }

        public void setProjectid(int projectid) {
            this.projectid = projectid;
        }

        public String getInvestamount() {
            return investamount;
        }

        public void setInvestamount(String investamount) {
            this.investamount = investamount;
        }

        public int getInveststatus() {
            return investstatus;
        }

        public void setInveststatus(int investstatus) {
            this.investstatus = investstatus;
        }

        public String getInvesttime() {
            return investtime;
        }

        public void setInvesttime(String investtime) {
            this.investtime = investtime;
        }

        public String getPaysucctime() {
            return paysucctime;
        }

        public void setPaysucctime(String paysucctime) {
            this.paysucctime = paysucctime;
        }

        public String getActualinvesttime() {
            return actualinvesttime;
        }

        public void setActualinvesttime(String actualinvesttime) {
            this.actualinvesttime = actualinvesttime;
        }

        public String getRepayinterest() {
            return repayinterest;
        }

        public void setRepayinterest(String repayinterest) {
            this.repayinterest = repayinterest;
        }

        public String getInvestinteresttime() {
            return investinteresttime;
        }

        public void setInvestinteresttime(String investinteresttime) {
            this.investinteresttime = investinteresttime;
        }

        public String getInvestexpiretime() {
            return investexpiretime;
        }

        public void setInvestexpiretime(String investexpiretime) {
            this.investexpiretime = investexpiretime;
        }

        public int getRepaymenttype() {
            return repaymenttype;
        }

        public void setRepaymenttype(int repaymenttype) {
            this.repaymenttype = repaymenttype;
        }

        public int getProjectterm() {
            return projectterm;
        }

        public void setProjectterm(int projectterm) {
            this.projectterm = projectterm;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
