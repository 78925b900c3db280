/*
 * Only a title is set; the other AlbumInfo fields keep their defaults.
 */
package unnamed;

/** The last row of an album list page while pages are left: a tap loads the next page. */
public class PromoMicroblogItem extends AlbumInfo {
    private static final long serialVersionUID = 1L;

    public PromoMicroblogItem(String title) {
	this.title = title;
    }
}
