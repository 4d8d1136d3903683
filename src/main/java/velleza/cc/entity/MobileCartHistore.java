/*
 * Records one billing snapshot for a phone number: account details, itemized charges, arrears,
 * balance, a report id and an update time. Fields are public with direct accessors, and no value
 * is computed from another; F_bill, for example, is never checked against the itemized charges.
 * Unlike MobileCart, this class is not Serializable.
 */
package velleza.cc.entity;

import java.util.Date;

public class MobileCartHistore {
    /**
     * Identifier string; null until set, and nothing here generates it.
     */
    public String _id;
    /** 手机号 */
    public String C_PhoneNum;
    /** 业务名称 */
    public String C_ProductName;
    /** 状态 */
    public String C_State;
    /** 开户时间 */
    public Date C_OpenTime;
    /** 话费 */
    public double F_bill;
    /** 套餐月租 */
    public double F_Monthlyrent;
    /** 短信 */
    public double F_SMS;
    /** 通话 */
    public double F_Sound;
    /** 套餐流量 */
    public double F_GPRS;
    /** 流量超出 */
    public double F_OverGPRS;
    /** 欠费情况 */
    public double F_Arrearage;

    /** 余额 */
    public double F_Balance;
    /** 查询时间 */
    public String C_time;

    /**
     * Opaque string carried with the record; nothing here checks its form.
     */
    public String ReportId;
    /** 更新时间 */
    public Date UpdateTime;

    public Date getC_OpenTime() {
	return C_OpenTime;
    }

    public String getC_PhoneNum() {
	return C_PhoneNum;
    }

    public String getC_ProductName() {
	return C_ProductName;
    }

    public String getC_State() {
	return C_State;
    }

    /**
     * C_time is a String while C_OpenTime and UpdateTime are Dates, so the query time is never
     * parsed or validated here.
     */
    public String getC_time() {
	return C_time;
    }

    /**
     * All money and usage amounts are doubles defaulting to 0.0, so an unset charge reads as zero
     * and decimal amounts may carry binary rounding error.
     */
    public double getF_Arrearage() {
	return F_Arrearage;
    }

    public double getF_Balance() {
	return F_Balance;
    }

    public double getF_GPRS() {
	return F_GPRS;
    }

    public double getF_Monthlyrent() {
	return F_Monthlyrent;
    }

    public double getF_OverGPRS() {
	return F_OverGPRS;
    }

    public double getF_SMS() {
	return F_SMS;
    }

    public double getF_Sound() {
	return F_Sound;
    }

    public double getF_bill() {
	return F_bill;
    }

    public String getReportId() {
	return ReportId;
    }

    /**
     * Returns the stored Date itself, so mutating it changes this record.
     */
    public Date getUpdateTime() {
	return UpdateTime;
    }

    public String get_id() {
	return _id;
    }

    public void setC_OpenTime(Date cOpenTime) {
	C_OpenTime = cOpenTime;
    }

    public void setC_PhoneNum(String cPhoneNum) {
	C_PhoneNum = cPhoneNum;
    }

    public void setC_ProductName(String cProductName) {
	C_ProductName = cProductName;
    }

    public void setC_State(String cState) {
	C_State = cState;
    }

    public void setC_time(String cTime) {
	C_time = cTime;
    }

    public void setF_Arrearage(double fArrearage) {
	F_Arrearage = fArrearage;
    }

    public void setF_Balance(double fBalance) {
	F_Balance = fBalance;
    }

    public void setF_GPRS(double fGprs) {
	F_GPRS = fGprs;
    }

    public void setF_Monthlyrent(double fMonthlyrent) {
	F_Monthlyrent = fMonthlyrent;
    }

    public void setF_OverGPRS(double fOverGprs) {
	F_OverGPRS = fOverGprs;
    }

    public void setF_SMS(double fSms) {
	F_SMS = fSms;
    }

    public void setF_Sound(double fSound) {
	F_Sound = fSound;
    }

    public void setF_bill(double fBill) {
	F_bill = fBill;
    }

    public void setReportId(String reportId) {
	ReportId = reportId;
    }

    public void setUpdateTime(Date updateTime) {
	UpdateTime = updateTime;
    }

    public void set_id(String id) {
	_id = id;
    }
}
