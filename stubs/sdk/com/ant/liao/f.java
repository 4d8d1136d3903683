// Stand-in for the GifView library (com.ant.liao): its display type, under the name the app calls.
package com.ant.liao;

public enum f {
	COVER
}
