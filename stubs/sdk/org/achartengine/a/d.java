// Stand-in for the achartengine chart library, under the obfuscated names the app calls: a point
// style.
package org.achartengine.a;

public enum d {
	CIRCLE, DIAMOND
}
