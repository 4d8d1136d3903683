/*
 * One push command, outgoing or decoded: its name and its string parameters.
 */
package velleza.cc.push;

import java.util.List;

public final class PushCommand {
	public String cmd;
	public List<String> params;

	public PushCommand() {
		super();
	}
}
