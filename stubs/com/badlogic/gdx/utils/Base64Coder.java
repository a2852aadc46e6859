// Stand-in for libGDX Base64Coder: plain Base64 through java.util.Base64. Not libGDX's code.
package com.badlogic.gdx.utils;

import java.util.Base64;

public class Base64Coder {
	public static byte[] decode(String s) {
		return Base64.getDecoder().decode(s);
	}

	public static char[] encode(byte[] data) {
		return Base64.getEncoder().encodeToString(data).toCharArray();
	}
}
