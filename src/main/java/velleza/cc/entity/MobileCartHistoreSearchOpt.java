/*
 * Carries a phone number, a report id and page size and index as search options, and prints itself
 * as JSON through JsonMapper.
 */
package velleza.cc.entity;

import velleza.cc.common.JsonMapper;

public class MobileCartHistoreSearchOpt {
    /** 手机号 */
    public String PhoneNum;
    /** 每页大小 */
    public int PageSize;
    /** 当前页 */
    public int PageIndex;

    public String RepId;

    /**
     * PageIndex and PageSize are ints defaulting to 0 with no range check, so whether the first
     * page is 0 or 1 is not fixed here.
     */
    public int getPageIndex() {
	return PageIndex;
    }

    public int getPageSize() {
	return PageSize;
    }

    public String getPhoneNum() {
	return PhoneNum;
    }

    public String getRepId() {
	return RepId;
    }

    public void setPageIndex(int pageIndex) {
	PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
	PageSize = pageSize;
    }

    public void setPhoneNum(String phoneNum) {
	PhoneNum = phoneNum;
    }

    public void setRepId(String repId) {
	RepId = repId;
    }

    @Override
    public String toString() {
	return JsonMapper.toJson(this);
    }
}
