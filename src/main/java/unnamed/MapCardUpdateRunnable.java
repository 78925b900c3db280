/*
 * Fills the map card screen from the activity's current card: it starts loading the card image
 * into a gray placeholder, sets the text fields, wires the call button and sets the title. It
 * reads the views stored by MapCardView, so it only finds them once that constructor has run, and
 * it must run on the UI thread because it changes views.
 */
package unnamed;

import cn.ralrotra.client1807392.MapCardActivity;

public final class MapCardUpdateRunnable implements Runnable {
	final MapCardActivity activity;
	private int mapIndex;
	private int cardIndex;

	public MapCardUpdateRunnable(MapCardActivity activity, int mapIndex, int cardIndex) {
		this.activity = activity;
		this.mapIndex = mapIndex;
		this.cardIndex = cardIndex;
	}

	@Override
	public final void run() {
		// build the image address
		String url = ImageUtil.buildUrl(activity, MapCardActivity.getCard(activity).id, mapIndex, cardIndex);
		// load the card image
		activity.imageDownload.download(
				activity,
				url,
				MapCardActivity.getImageView(activity),
				activity.graybmp,
				0, 0, null, 0);
		MapCardActivity.getNameView(activity).setText(MapCardActivity.getCard(activity).title);
		MapCardActivity.getAddressView(activity).setText(MapCardActivity.getCard(activity).address);
		MapCardActivity.getDescView(activity).setText(MapCardActivity.getCard(activity).desc);
		MapCardActivity.getPhoneView(activity).setText(MapCardActivity.getCard(activity).phone);
		// A new call listener is attached on each run, and it reads the card's number only when
		// clicked.
		MapCardActivity.getCallButton(activity).setOnClickListener(new MapCardCallClickListener(this));
		activity.menuBar.setlistAdapter(activity, null);
		activity.titleText.setText(MapCardActivity.getCard(activity).title);
	}
}
