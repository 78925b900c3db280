/*
 * Reads a banner's type and detail. The detail is always built, so a missing "detail" key gives an
 * empty BannerDetail, not null.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/** How a gallery shows an album as a banner: its type (1: a goods banner) and what it shows. */
public class BannerInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public int type;
    public BannerDetail detail;

    public BannerInfo(JSONObject json) {
	type = json.optInt("type");
	detail = new BannerDetail(json.optJSONObject("detail"));
    }
}
