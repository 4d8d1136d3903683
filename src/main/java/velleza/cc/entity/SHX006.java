/*
 * Empty Serializable type holding no fields beyond its serialVersionUID.
 */
package velleza.cc.entity;

import java.io.Serializable;

public class SHX006 implements Serializable {

	private static final long serialVersionUID = 1L;

}
