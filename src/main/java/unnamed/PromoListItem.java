/*
 * Only a title is set; the other ListItem fields keep their defaults.
 */
package unnamed;

/** The last row of a plain list page while pages are left: a tap loads the next page. */
public class PromoListItem extends ListItem {
    private static final long serialVersionUID = 1L;

    public PromoListItem(String title) {
	this.title = title;
    }
}
