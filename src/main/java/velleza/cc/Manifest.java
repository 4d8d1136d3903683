/*
 * Declares one permission name as a string constant inside a nested class.
 */
package velleza.cc;

public final class Manifest {
	public static final class permission {
			public static final String MAPS_RECEIVE = "cc.velleza.cc.permission.MAPS_RECEIVE";
	}
}
