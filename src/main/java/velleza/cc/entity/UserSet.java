package velleza.cc.entity;

import java.util.List;

/**
 * One page of users.
 */
public class UserSet {
	/**
	 * The rows of this page; total has no accessor in this class.
	 */
	List<User> rows;
	int total;

	public List<User> getRows() {
		return rows;
	}
}
