/*
 * Only the url is stored.
 */
package unnamed;

/** A page that a web screen went to. */
public class HistoryEntry {
    public final String url;

    public HistoryEntry(String url, boolean reload, boolean visited) {
	this.url = url;
    }
}
