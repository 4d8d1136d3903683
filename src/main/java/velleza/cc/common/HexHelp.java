package velleza.cc.common;

import velleza.cc.push.PushClient;

/**
 * Hex text of bytes and back; the codec is the push client's.
 */
public final class HexHelp {

	private HexHelp() {
	}

	/**
	 * Both directions go through PushClient, so they match its encoding.
	 */
	public static String bytesToHexString(byte[] bytes) {
		return PushClient.bytesToHex(bytes);
	}

	public static byte[] hexStringToBytes(String text) {
		return PushClient.hexToBytes(text);
	}
}
