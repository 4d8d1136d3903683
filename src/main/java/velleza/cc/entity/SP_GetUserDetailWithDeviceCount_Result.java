package velleza.cc.entity;

/**
 * A user with the name of its role and the counts of its devices.
 */
public class SP_GetUserDetailWithDeviceCount_Result extends User {
	/**
	 * Adds the role name and the device counts to the User fields. GetUserDetailWithDeviceCount
	 * returns it for one LoginName.
	 */
	public String RoleName;
	public int AllDeviceCount;
	public int OverDateDevice;
	public int NoraDevice;

	public String getRoleName() {
		return RoleName;
	}

	public int getAllDeviceCount() {
		return AllDeviceCount;
	}

	public int getOverDateDevice() {
		return OverDateDevice;
	}

	public int getNoraDevice() {
		return NoraDevice;
	}
}
