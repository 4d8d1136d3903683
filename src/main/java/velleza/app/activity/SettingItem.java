package velleza.app.activity;

/**
 * One settings row; rows are told apart only by title.
 */
public final class SettingItem {

	private String title;

	public final String getTitle() {
		return title;
	}

}
