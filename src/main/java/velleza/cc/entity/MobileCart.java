/*
 * Holds a phone number's balance and last update time; its fields are private, so access goes only
 * through the getters and setters.
 */
package velleza.cc.entity;

import java.io.Serializable;
import java.util.Date;

public class MobileCart implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 电话号码
     */
    private String TelNo;
    /** 余额 */
    private double Money;
    /**
     * 最后更新时间
     */
    private Date LastUpdateTime;

    public Date getLastUpdateTime() {
	return LastUpdateTime;
    }

    /**
     * A double defaulting to 0.0, so an unset balance reads as zero.
     */
    public double getMoney() {
	return Money;
    }

    public String getTelNo() {
	return TelNo;
    }

    public void setLastUpdateTime(Date lastUpdateTime) {
	LastUpdateTime = lastUpdateTime;
    }

    public void setMoney(double money) {
	Money = money;
    }

    public void setTelNo(String telNo) {
	TelNo = telNo;
    }
}
