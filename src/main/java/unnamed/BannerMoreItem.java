/*
 * Adds nothing to AlbumInfo, so it starts with an album's empty defaults.
 */
package unnamed;

/** The item at the end of a gallery's banners that stands for the pages not loaded yet. */
public class BannerMoreItem extends AlbumInfo {
    private static final long serialVersionUID = 1L;
}
