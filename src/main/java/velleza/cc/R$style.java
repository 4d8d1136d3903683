package velleza.cc;

/**
 * Style resource identifiers use type byte 0x0B. For example, 2131427328 is 0x7F0B0000, which is
 * entry 0.
 */
public final class R$style {
	/**
	 * Entries here run from 0 to 8, with style_radio at 0 and Theme_popup_view at 8.
	 */
	public static final int MyDialog = 2131427332;
	public static final int Theme_TransparentDialog = 2131427335;
	public static final int Theme_popup_view = 2131427336;
	public static final int device_detail_edittext_style = 2131427333;
	public static final int dialog2 = 2131427329;
	public static final int popwin_anim_style = 2131427331;
	public static final int style_radio = 2131427328;
	public static final int style_tv_car_params = 2131427334;
	public static final int textAppearanceSmall = 2131427330;
}
