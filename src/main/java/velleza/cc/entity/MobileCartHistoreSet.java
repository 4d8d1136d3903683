/*
 * Holds a list of MobileCartHistore rows and a total set independently of the list size.
 */
package velleza.cc.entity;

import java.util.ArrayList;

public class MobileCartHistoreSet {
    /**
     * Package-private, unlike the public fields of sibling classes, so code outside this package
     * must use the accessors.
     */
    ArrayList<MobileCartHistore> rows;
    int total;

    public ArrayList<MobileCartHistore> getRows() {
	return rows;
    }

    public int getTotal() {
	return total;
    }

    public void setRows(ArrayList<MobileCartHistore> rows) {
	this.rows = rows;
    }

    public void setTotal(int total) {
	this.total = total;
    }
}
