/*
 * Shows a map place's card. onCreate reads the MapItem from "mapitem", makes a placeholder bitmap
 * and hands the activity to MapCardView. That view registers its views through the setters.
 * loadCard then posts a MapCardUpdateRunnable that fills those views. The view fields start null
 * and stay null until their setters run.
 */
package cn.ralrotra.client1807392;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ImageDownloader;
import unnamed.MapCardUpdateRunnable;
import unnamed.MapCardView;
import unnamed.MapItem;

/**
 * The card of a map's place (action type 16), opened with its map item as "mapitem" (MapCardView):
 * its picture from the server, name, address, description and phone, and a button to call it.
 */
public class MapCardActivity extends BaseActivity {
    public ImageDownloader imageDownload = new ImageDownloader();
    public Bitmap graybmp;
    private final Handler handler = new Handler();
    private MapItem card;
    private ImageView imageView;
    private TextView nameView;
    private TextView addressView;
    private TextView descView;
    private TextView phoneView;
    private RelativeLayout callButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	card = (MapItem) getIntent().getSerializableExtra("mapitem");
	// A 1x1 bitmap is filled with the placeholder colour. It is made before MapCardView is built,
	// so it already exists when that constructor runs.
	graybmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
	graybmp.eraseColor(getResources().getColor(R.color.image_placeholder));
	setContentView(new MapCardView(this, this));
    }

    /** Fills the card's views, its picture at the size of its view. */
    public static void loadCard(MapCardActivity activity) {
	// setImageView must have run first, or this throws. The width and height can be the layout
	// constants MATCH_PARENT (-1) or WRAP_CONTENT (-2) rather than pixels, and they are passed on
	// as they are.
	ViewGroup.LayoutParams size = activity.imageView.getLayoutParams();
	// Posting to the main-thread handler defers the update to the UI thread, even when loadCard is
	// called from another thread.
	activity.handler.post(new MapCardUpdateRunnable(activity, size.width, size.height));
    }

    public static MapItem getCard(MapCardActivity activity) {
	return activity.card;
    }

    public static ImageView getImageView(MapCardActivity activity) {
	return activity.imageView;
    }

    public static void setImageView(MapCardActivity activity, ImageView view) {
	activity.imageView = view;
    }

    public static TextView getNameView(MapCardActivity activity) {
	return activity.nameView;
    }

    public static void setNameView(MapCardActivity activity, TextView view) {
	activity.nameView = view;
    }

    public static TextView getAddressView(MapCardActivity activity) {
	return activity.addressView;
    }

    public static void setAddressView(MapCardActivity activity, TextView view) {
	activity.addressView = view;
    }

    public static TextView getDescView(MapCardActivity activity) {
	return activity.descView;
    }

    public static void setDescView(MapCardActivity activity, TextView view) {
	activity.descView = view;
    }

    public static TextView getPhoneView(MapCardActivity activity) {
	return activity.phoneView;
    }

    public static void setPhoneView(MapCardActivity activity, TextView view) {
	activity.phoneView = view;
    }

    public static RelativeLayout getCallButton(MapCardActivity activity) {
	return activity.callButton;
    }

    public static void setCallButton(MapCardActivity activity, RelativeLayout button) {
	activity.callButton = button;
    }
}
