/*
 * Pairs a contract summary (ContractBean) with the list of payment records received against it
 * (ReturnedListBean). Both nested classes are static field holders. The one non-trivial accessor
 * is getDetailId, which turns a null or empty id into "", while every other getter returns its
 * field unchanged. No total is calculated: the contract sums and the individual records are set
 * separately, and nothing here checks them against each other.
 */
package com.dorlarex.mvp.model.entity.projectx;

import android.text.TextUtils;

import com.dorlarex.mvp.model.entity.UploadFileBean;

import java.util.List;

public class ReturnMoneyBean {
    private ContractBean contract;
    /**
     * Null until set. An empty list and a missing list are different states here.
     */
    private List<ReturnedListBean> returnedList;

    public ContractBean getContract() {
        return contract;
    }

    public void setContract(ContractBean contract) {
        this.contract = contract;
    }

    public List<ReturnedListBean> getReturnedList() {
        return returnedList;
    }

    public void setReturnedList(List<ReturnedListBean> returnedList) {
        this.returnedList = returnedList;
    }

    /**
     * A static nested class, so records can be created without an enclosing ReturnMoneyBean,
     * unlike VideoRuleModel.Question.
     */
    public static class ReturnedListBean {
        private String detailId;
        private long gmtModified;//最后更新时间
        private String operateInfo;//运维信息

        public String getDetailId() {
            // TextUtils.isEmpty is true for both null and a zero-length string, so either one
            // gives "". For example, null gives "" and "A1" gives "A1". Callers can use the result
            // without a null check, which they cannot do for the other getters.
            return TextUtils.isEmpty(detailId) ? "" : detailId;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        /**
         * Declared after its accessors; field position does not matter in Java, so this affects
         * nothing.
         */
        private String projectId;//项目ID
        /**
         * A whole-number long; no unit or scale is applied in this class.
         */
        private long returnMoney;//回款金额
        /**
         * Dates here and gmtModified are raw longs with no conversion; any formatting happens
         * outside this class.
         */
        private long returnDate;//回款日期
        private String returnAccount;//回款账户

        public long getReturnMoney() {
            return returnMoney;
        }

        public void setReturnMoney(long returnMoney) {
            this.returnMoney = returnMoney;
        }

        public long getReturnDate() {
            return returnDate;
        }

        public void setReturnDate(long returnDate) {
            this.returnDate = returnDate;
        }

        public String getReturnAccount() {
            return returnAccount;
        }

        public void setReturnAccount(String returnAccount) {
            this.returnAccount = returnAccount;
        }

        public String getOperateInfo() {
            return operateInfo;
        }

        public void setOperateInfo(String operateInfo) {
            this.operateInfo = operateInfo;
        }

        /**
         * otherFile and otherUrl are independent lists, and nothing here keeps their sizes or
         * order in step.
         */
        private List<UploadFileBean> otherFile;

        public long getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(long gmtModified) {
            this.gmtModified = gmtModified;
        }

        public List<UploadFileBean> getOtherFile() {
            return otherFile;
        }

        public void setOtherFile(List<UploadFileBean> otherFile) {
            this.otherFile = otherFile;
        }

        private List<String> otherUrl;

        public List<String> getOtherUrl() {
            return otherUrl;
        }

        public void setOtherUrl(List<String> otherUrl) {
            this.otherUrl = otherUrl;
        }
    }

    /**
     * All money amounts are longs taken exactly as set. For example, contractMoney 1000 with
     * returnTotalMoney 400 does not make arrearage 600 here; it stays whatever the setter
     * received.
     */
    public static class ContractBean {
        private long returnTotalMoney;//回款总额
        private String contractName;//合同名称
        private long arrearage;//欠款总额
        private long contractMoney;//合同金额

        public long getReturnTotalMoney() {
            return returnTotalMoney;
        }

        public void setReturnTotalMoney(long returnTotalMoney) {
            this.returnTotalMoney = returnTotalMoney;
        }

        public String getContractName() {
            return contractName;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public long getArrearage() {
            return arrearage;
        }

        public void setArrearage(long arrearage) {
            this.arrearage = arrearage;
        }

        public long getContractMoney() {
            return contractMoney;
        }

        public void setContractMoney(long contractMoney) {
            this.contractMoney = contractMoney;
        }
    }
}
