package velleza.cc.entity;

/**
 * An image of the home gallery.
 */
public class Img {
	/**
	 * Address of one image in the home gallery.
	 */
	public String Imgurl;

	public String getImgurl() {
		return Imgurl;
	}

	public void setImgurl(String imgurl) {
		Imgurl = imgurl;
	}
}
