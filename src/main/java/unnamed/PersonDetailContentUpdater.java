/*
 * Runnable that fills a PersonDetailPageActivity from its options and must run on the UI thread,
 * as it sets views and an adapter. It reads the "user" object into the header, hiding each text
 * line whose value is empty, and starts the avatar download only when there is an address. It then
 * gives the detail list a new PersonDetailAdapter built from "items". The helper show both sets a
 * line and returns its visibility, so an icon or block can follow its line.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;

import cn.ralrotra.client1807392.PersonDetailPageActivity;

/**
 * Fills the person page from its options: the person ("user") in the header, and the rows
 * ("items") in the list (PersonDetailAdapter). An empty value hides its line, and the mood,
 * location and homepage blocks hide with their line.
 */
public final class PersonDetailContentUpdater implements Runnable {
    final PersonDetailPageActivity page;
    final JSONObject options;

    public PersonDetailContentUpdater(PersonDetailPageActivity page, JSONObject options) {
	this.page = page;
	this.options = options;
    }

    public final void run() {
	// A missing "user" becomes an empty object, so every header line hides and no avatar is
	// fetched.
	JSONObject user = options.has("user") ? options.optJSONObject("user") : new JSONObject();
	if(!user.optString("avatarUrl").equals("")) {
	    // The avatar is requested at 64 dp square in pixels, for example 128 by 128 at a density
	    // of 2.
	    int size = DensityUtil.dipToPx(page, 64.0F);
	    page.imageDownload.download(page, ImageUtil.getImageUrl(page, user.optString(
		    "avatarUrl"), size, size), PersonDetailPageActivity.getAvatarView(page),
		    page.graybmp, 0, 0, null, 0);
	}
	show(PersonDetailPageActivity.getUsernameView(page), user.optString("name"));
	show(PersonDetailPageActivity.getGenderView(page), user.optString("gender"));
	// The verified icon takes the visibility of the verified text, so both show or hide together.
	PersonDetailPageActivity.getVerifiedImage(page).setVisibility(show(
		PersonDetailPageActivity.getVerifiedView(page), user.optString("verified")));
	show(PersonDetailPageActivity.getRelationshipView(page), user.optString("relationship"));
	show(PersonDetailPageActivity.getSignatureView(page), user.optString("signature"));
	PersonDetailPageActivity.getMoodLayout(page).setVisibility(show(
		PersonDetailPageActivity.getMoodTextView(page), user.optString("mood")));
	// The weather line hides on its own value; the mood block follows only the mood text.
	show(PersonDetailPageActivity.getMoodWeatherView(page), user.optString("weather"));
	PersonDetailPageActivity.getLocationLayout(page).setVisibility(show(
		PersonDetailPageActivity.getLocationView(page), user.optString("location")));
	PersonDetailPageActivity.getHomepageLayout(page).setVisibility(show(
		PersonDetailPageActivity.getHomepageView(page), user.optString("homepage")));
	// A new adapter replaces any earlier one, so running this again rebuilds the list from the
	// current items.
	PersonDetailPageActivity.getDetailList(page).setAdapter(new PersonDetailAdapter(page, page,
		PersonDetailItem.list(options.optJSONArray("items"))));
    }

    /** Shows the text in the view, or hides the view where the text is empty; gives which. */
    static int show(TextView view, String text) {
	view.setText(text);
	view.setVisibility(text.equals("") ? View.GONE : View.VISIBLE);
	// The value is View.GONE for empty text and View.VISIBLE otherwise, ready to pass to another
	// view's setVisibility.
	return view.getVisibility();
    }
}
