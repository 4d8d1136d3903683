/*
 * Holds search options for mileage records: a terminal serial number and a start and end time,
 * rendered as JSON by toString.
 */
package velleza.cc.entity;

import java.io.Serializable;
import java.util.Date;

import velleza.cc.common.JsonMapper;

public class Rep_OBDMilSearchOpt implements Serializable {
    public String Serialnumber;
    /** 开始时间 */
    public Date StartTime;
    /** 结束时间 */
    public Date EndTime;

    private static final long serialVersionUID = 1L;

    /**
     * Either bound may be null and no order is enforced, so an end time before the start time is
     * kept as given.
     */
    public Date getEndTime() {
	return EndTime;
    }

    public String getSerialnumber() {
	return Serialnumber;
    }

    public Date getStartTime() {
	return StartTime;
    }

    public void setEndTime(Date endTime) {
	EndTime = endTime;
    }

    public void setSerialnumber(String serialnumber) {
	Serialnumber = serialnumber;
    }

    public void setStartTime(Date startTime) {
	StartTime = startTime;
    }

    @Override
    public String toString() {
	return JsonMapper.toJson(this);
    }
}
