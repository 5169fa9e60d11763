/*
 * Withdrawal record with the amount and refusal reason as text, the status as an int code and the
 * time as a long. The accessors only store and return values, so formatting and mapping the status
 * code are left to callers.
 */
package cn.landanor.mobile.model.personal;

import java.io.Serializable;

/**
 * 说明：提现记录 (applicantStatus 1 审核中, 2 成功, 3 失败; applicantTime 毫秒)
 */
public class CashRecord implements Serializable {
    private String amount;
    private int applicantStatus;
    /**
     * A long holds millisecond times well past the int range; for example, 1,000,000,000,000 ms
     * already exceeds the int maximum of about 2.1 billion.
     */
    private long applicantTime;
    private String refuseReason;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getApplicantStatus() {
        return applicantStatus;
    }

    public void setApplicantStatus(int applicantStatus) {
        this.applicantStatus = applicantStatus;
    }

    public long getApplicantTime() {
        return applicantTime;
    }

    public void setApplicantTime(long applicantTime) {
        this.applicantTime = applicantTime;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
