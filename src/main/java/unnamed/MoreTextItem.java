/*
 * Adds nothing to AlbumInfo; only its class sets it apart from a real album.
 */
package unnamed;

/** The cell after an image-text grid's albums that stands for its pages still to load. */
public class MoreTextItem extends AlbumInfo {
    private static final long serialVersionUID = 1L;
}
