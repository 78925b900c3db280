/*
 * Pairs a picture view with the row view that contains it. The static getters read the pair's
 * fields and throw if given null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

/** The picture that the camera took for a form: its view and the row that shows it. */
public final class ActionImageViews {
    private ImageView image;
    private View layout;

    public ActionImageViews(ImageView image, View layout) {
	this.image = image;
	this.layout = layout;
    }

    public static ImageView getImageView(ActionImageViews views) {
	return views.image;
    }

    public static View getImageLayout(ActionImageViews views) {
	return views.layout;
    }
}
