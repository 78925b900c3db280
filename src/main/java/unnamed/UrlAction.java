package unnamed;

/** What the app does with a link of a page: load it in the WebView, or what else it asks for. */
public class UrlAction {
    public boolean loadInWebView;
    public UrlActionType type;
    public String param = "";
}
