package velleza.app.activity;

/**
 * One settings row; rows are told apart only by title.
 */
public final class SettingItem {

	private String title;

	public SettingItem(String title) {
		this.title = title;
	}

	public final String getTitle() {
		return title;
	}

	// The row text of the settings list.
	@Override
	public final String toString() {
		return title;
	}

}
