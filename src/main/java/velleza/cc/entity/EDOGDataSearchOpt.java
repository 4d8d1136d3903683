package velleza.cc.entity;

/**
 * Paging query for speed camera points.
 */
public class EDOGDataSearchOpt extends PagedSearchOpt {
	/**
	 * Name and Loginname filter the points. The second is spelled differently from LoginName in
	 * the other options.
	 */
	public String Name;
	public String Loginname;

	public void setName(String name) {
		Name = name;
	}

	public void setLoginname(String loginname) {
		Loginname = loginname;
	}
}
