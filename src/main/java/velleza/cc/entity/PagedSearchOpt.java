package velleza.cc.entity;

/**
 * The paging part of the server's search options: page PageIndex (from 1) of PageSize rows.
 */
public class PagedSearchOpt {
	/**
	 * PageIndex starts at 1. PageIndex 2 with PageSize 20 asks for rows 21 to 40.
	 */
	public int PageIndex;
	public int PageSize;

	public void setPageIndex(int pageIndex) {
		PageIndex = pageIndex;
	}

	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}
}
