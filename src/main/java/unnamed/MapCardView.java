/*
 * Root view of the map card screen. It inflates the layout, sets up the activity's title bar with
 * back and menu buttons, hides the menu bar on touches anywhere on the card, and hands each field
 * view to the activity through its setters. Only after that does it ask the activity to load the
 * card.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1807392.MapCardActivity;

public final class MapCardView extends LinearLayout {
	final MapCardActivity activity;

	public MapCardView(MapCardActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, 2130903089, this);
		activity.initView();
		activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		activity.btn_left.setImageDrawable(getResources().getDrawable(2130837562));
		activity.btn_left.setOnClickListener(new MapCardBackClickListener(this, activity));
		activity.btn_menu.setOnClickListener(new MapCardMenuClickListener(this, activity));
		activity.titlebar.setOnTouchListener(new MapCardTitleTouchListener(this, activity));
		super.setOnTouchListener(new MapCardTouchListener(this, activity));
		MapCardActivity.setImageView(activity, (ImageView) findViewById(2131296475));
		MapCardActivity.setNameView(activity, (TextView) findViewById(2131296430));
		MapCardActivity.setAddressView(activity, (TextView) findViewById(2131296480));
		MapCardActivity.setDescView(activity, (TextView) findViewById(2131296478));
		MapCardActivity.setPhoneView(activity, (TextView) findViewById(2131296484));
		MapCardActivity.setCallButton(activity, (RelativeLayout) findViewById(2131296482));
		// This runs last, after every field view is stored, so code that fills the card can reach
		// those views.
		MapCardActivity.loadCard(activity);
	}
}
