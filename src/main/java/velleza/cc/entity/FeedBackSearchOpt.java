package velleza.cc.entity;

/**
 * Paging query for the feedback of a user.
 */
public class FeedBackSearchOpt extends PagedSearchOpt {
	/**
	 * The account whose feedback is paged.
	 */
	public String LoginName;

	public void setLoginName(String loginName) {
		LoginName = loginName;
	}
}
