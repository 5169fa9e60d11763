/*
 * Serializable earnings summary: cumulative and personal earnings, red-envelope totals and income,
 * order and team-order counts, three withdrawable amounts and a withdrawal note. Every field,
 * counts included, is a String behind a plain getter and setter, so the class keeps values exactly
 * as received and does no arithmetic or validation. Any field not set stays null, and callers must
 * parse and null-check before comparing or adding amounts.
 */
package cn.landanor.mobile.model.personal;

import java.io.Serializable;

/**
 * 说明：我的收益
 */

public class Profit implements Serializable {
    private String fsgx;
    /**
     * Because amounts are text, a value such as "12.50" keeps its original formatting, but adding
     * two of them concatenates the strings unless they are parsed first.
     */
    private String ljsy;// 累计收益
    private String numBerredPackets;// 红包总数
    /**
     * Counts are Strings too, so "10" sorts before "9" when compared as text; parse them to
     * numbers before ordering.
     */
    private String orderNum;// 订单总数
    private String redEnvelopeIncome;// 红包收益
    private String teamOrder;// 团队订单
    private String wdsy;// 我的收益
    /**
     * The three withdrawable amounts, one per row, are separate fields rather than a list, so
     * adding a row means adding a field, a getter and a setter.
     */
    private String withdrawable1;// 第一排 可提现金额
    private String withdrawable2;// 第二排 可提现金额
    private String withdrawable3;// 第三排 可提现金额
    /**
     * This is free text; nothing here checks or formats it.
     */
    private String withdrawalRule;// 提现说明

    public String getFsgx() {
        return fsgx;
    }

    public String getLjsy() {
        return ljsy;
    }

    public String getNumBerredPackets() {
        return numBerredPackets;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getRedEnvelopeIncome() {
        return redEnvelopeIncome;
    }

    public String getTeamOrder() {
        return teamOrder;
    }

    public String getWdsy() {
        return wdsy;
    }

    public String getWithdrawable1() {
        return withdrawable1;
    }

    public String getWithdrawable2() {
        return withdrawable2;
    }

    public String getWithdrawable3() {
        return withdrawable3;
    }

    public String getWithdrawalRule() {
        return withdrawalRule;
    }

    public void setFsgx(String fsgx) {
        this.fsgx = fsgx;
    }

    public void setLjsy(String ljsy) {
        this.ljsy = ljsy;
    }

    public void setNumBerredPackets(String numBerredPackets) {
        this.numBerredPackets = numBerredPackets;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setRedEnvelopeIncome(String redEnvelopeIncome) {
        this.redEnvelopeIncome = redEnvelopeIncome;
    }

    public void setTeamOrder(String teamOrder) {
        this.teamOrder = teamOrder;
    }

    public void setWdsy(String wdsy) {
        this.wdsy = wdsy;
    }

    public void setWithdrawable1(String withdrawable1) {
        this.withdrawable1 = withdrawable1;
    }

    public void setWithdrawable2(String withdrawable2) {
        this.withdrawable2 = withdrawable2;
    }

    public void setWithdrawable3(String withdrawable3) {
        this.withdrawable3 = withdrawable3;
    }

    public void setWithdrawalRule(String withdrawalRule) {
        this.withdrawalRule = withdrawalRule;
    }
}
