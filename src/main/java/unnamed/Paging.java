/*
 * Reads a page number and page count, each defaulting to 1.
 */
package unnamed;

import org.json.JSONObject;

/** Where a page stands in its list: its index, from 1, and how many pages the list has. */
public class Paging {
    public int page = 1;
    public int pageCount = 1;

    /** Reads a "paging" object; a missing one leaves a single page. */
    public Paging(JSONObject json) {
	if(json != null) {
	    // The fallback applies to each key on its own: {"page":3} gives page 3 with pageCount 1.
	    page = json.optInt("page", 1);
	    pageCount = json.optInt("pageCount", 1);
	}
    }
}
