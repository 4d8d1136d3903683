package velleza.cc.entity;

import java.io.Serializable;

/**
 * Options of an SHX007 device.
 */
public class SHX007Device_Config implements Serializable {
	/**
	 * Fixed UID, so serialized copies still read back after compatible field additions.
	 */
	private static final long serialVersionUID = 1L;
}
