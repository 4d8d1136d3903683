package velleza.cc.entity;

/**
 * An image the server offers to the app (GetMobileImage).
 */
public class MobileImage {
	/**
	 * GetMobileImage answers with an array of these, one Url each.
	 */
	public String Url;

	public String getUrl() {
		return Url;
	}
}
