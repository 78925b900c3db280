/*
 * A view for the list's head album, which FullUpdateTask places in the select_album_entry frame on
 * a refresh.
 */
package unnamed;

import android.text.Html;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1807392.CListFullActivity;
import cn.ralrotra.client1807392.R;

/** The album that the list leads with, above its rows; a tap opens it (FullPageClickListener). */
public final class FullListEntry extends RelativeLayout {
    final CListFullActivity activity;
    final AlbumInfo item;

    public FullListEntry(CListFullActivity activity, AlbumInfo item) {
	super(activity);
	this.activity = activity;
	this.item = item;
	// Inflates the album layout into this view; the title and summary then go through
	// Html.fromHtml, so markup in them is rendered.
	inflate(activity, R.layout.c_amber_album_item, this);
	((TextView) findViewById(R.id.title)).setText(Html.fromHtml(item.title));
	((TextView) findViewById(R.id.c_album_summary)).setText(Html.fromHtml(item.summary));
	// The activity's image downloader loads the icon into the album image, with the activity's
	// graybmp passed along.
	activity.imageDownload.download(activity, ImageUtil.getImageUrl(activity, item.iconUrl, 0,
		0), (ImageView) findViewById(R.id.c_album_list_image), activity.graybmp, 0, 0, null, 0);
	setBackgroundColor(getResources().getColor(R.color.white));
	// The click listener receives this entry, and through it the activity and the album.
	setOnClickListener(new FullPageClickListener(this));
    }
}
