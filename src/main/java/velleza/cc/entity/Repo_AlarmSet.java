/*
 * Pairs a list of alarm records with a total count; total is set separately and is never checked
 * against rows.size().
 */
package velleza.cc.entity;

import java.util.ArrayList;

/***
 * 设备上传的报警信息集合
 * 
 */
public class Repo_AlarmSet {

	ArrayList<Repo_Alarm> rows;
	int total;

	public ArrayList<Repo_Alarm> getRows() {
		return rows;
	}

	public int getTotal() {
		return total;
	}

	public void setRows(ArrayList<Repo_Alarm> rows) {
		this.rows = rows;
	}

	public void setTotal(int total) {
		this.total = total;
	}

}
