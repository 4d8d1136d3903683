/*
 * Holds one speed choice for the speed list, with a radius fixed at 20.0 on creation.
 */
package velleza.app.activity;

public final class SpeedItem {
	final DRS_SelectSpeedActivity1 activity;
	private int speed;
	private double radius;

	public SpeedItem(DRS_SelectSpeedActivity1 activity, int speed) {
		this.activity = activity;
		this.speed = speed;
		radius = 20.0D;
	}

	public final int getSpeed() {
		return speed;
	}
}
