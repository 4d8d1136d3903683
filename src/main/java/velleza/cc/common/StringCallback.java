package velleza.cc.common;

/**
 * Receives a text result, such as the value a dialog returns to its screen.
 */
public interface StringCallback {
	void onResult(String result);
}
