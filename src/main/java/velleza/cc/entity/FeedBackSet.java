package velleza.cc.entity;

import java.util.ArrayList;

/**
 * One page of feedback messages.
 */
public class FeedBackSet {
	/**
	 * An ArrayList, unlike the List in the other page classes; total has no accessor.
	 */
	ArrayList<FeedBack> rows;
	int total;

	public ArrayList<FeedBack> getRows() {
		return rows;
	}
}
