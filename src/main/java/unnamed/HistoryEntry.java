package unnamed;

/** A page that a web screen went to. */
public class HistoryEntry {
    public final String url;
    /** Shown again by a reload rather than reached anew. */
    public final boolean reload;
    /** Reached in the WebView itself. */
    public final boolean visited;

    public HistoryEntry(String url, boolean reload, boolean visited) {
	this.url = url;
	this.reload = reload;
	this.visited = visited;
    }
}
