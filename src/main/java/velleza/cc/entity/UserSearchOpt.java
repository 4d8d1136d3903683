/*
 * Adds to the paging fields a parent login name, the IncludLow flag and a user type, each set
 * through its own setter.
 */
package velleza.cc.entity;

/**
 * Paging query for the users under an account.
 */
public class UserSearchOpt extends PagedSearchOpt {
	public String ParLoginName;
	public boolean IncludLow;
	public int UserType;

	public void setParLoginName(String parLoginName) {
		ParLoginName = parLoginName;
	}

	public void setIncludLow(boolean includLow) {
		IncludLow = includLow;
	}

	public void setUserType(int userType) {
		UserType = userType;
	}
}
