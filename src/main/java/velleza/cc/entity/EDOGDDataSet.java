package velleza.cc.entity;

import java.util.List;

/**
 * One page of speed camera points.
 */
public class EDOGDDataSet {
	/**
	 * The rows of this page; total has no accessor in this class.
	 */
	List<EDOGData> rows;
	int total;

	public List<EDOGData> getRows() {
		return rows;
	}
}
