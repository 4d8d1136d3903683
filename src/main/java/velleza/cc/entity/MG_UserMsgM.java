/*
 * Pairs a page of messages with a separately set total, which is never computed from rows; 10 rows
 * may carry a total of 57.
 */
package velleza.cc.entity;

import java.util.List;

/**
 * 返回消息集合，消息总数
 */
public class MG_UserMsgM {
    public List<MG_UserMessageQuery> rows;
    public int total;

    public List<MG_UserMessageQuery> getRows() {
	return rows;
    }

    public int getTotal() {
	return total;
    }

    public void setRows(List<MG_UserMessageQuery> rows) {
	this.rows = rows;
    }

    public void setTotal(int total) {
	this.total = total;
    }
}
