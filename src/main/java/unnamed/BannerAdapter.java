/*
 * Supplies the gallery's cells from the activity's banner list and picks one of two layouts for
 * each entry. An entry whose bannerInfo has type 1 is drawn with the banner1 layout: logo, title,
 * price and a struck-through original price. Every other entry, including one with null bannerInfo
 * or type 0, falls through to the banner_item layout with an icon, a name and a summary. Each
 * layout keeps its views in a holder stored as the view tag, so a recycled view is reused only
 * when its tag is the matching holder class.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1807392.CListGalleryActivity;
import cn.ralrotra.client1807392.R;

import java.util.ArrayList;

public final class BannerAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Package-visible so GalleryUpdateTask can point it at the activity's current banner list and
	 * call notifyDataSetChanged when a later page arrives.
	 */
	ArrayList items;
	private LayoutInflater inflater;
	private CListGalleryActivity activity;

	BannerAdapter(CListGalleryActivity c, Context context2) {
		this.activity = c;
		// The list is read once here; for later pages GalleryUpdateTask reassigns items instead of
		// building a new adapter.
		this.items = CListGalleryActivity.getBanners(activity);
		this.context = context2;
		this.inflater = (LayoutInflater) context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int i) {
		return this.items.get(i);
	}

	public final long getItemId(int i) {
		return (long) i;
	}

	public final View getView(int i, View view, ViewGroup viewGroup) {
		AlbumInfo item = (AlbumInfo) this.items.get(i);
		// Stays true until a type-1 banner is fully bound; if it is still true afterwards, the
		// entry goes to the generic banner_item branch below.
		boolean getNew = true;
		if (item.bannerInfo != null) {
			if (item.bannerInfo.type != 0) {
				switch(item.bannerInfo.type) {
					case 1:
						BannerHolder banner = null;
						// A recycled view is reused only when its tag is a BannerHolder; a view
						// built for banner_item carries a BannerItemHolder and is replaced by a
						// fresh inflation.
						if (view != null) {
							if (view.getTag() != null) {
								if (view.getTag() instanceof BannerHolder) {
									getNew = false;
									banner = (BannerHolder) view.getTag();
								}
							}
						}
						if (getNew) {
							banner = new BannerHolder(this, (byte) 0);
							view = this.inflater.inflate(R.layout.banner1, null);
							banner.logo = ((ImageView) view.findViewById(R.id.banner1_logo));
							banner.title = ((TextView) view.findViewById(R.id.banner1_title));
							banner.price = ((TextView) view.findViewById(R.id.banner1_price1));
							banner.originalPrice = ((TextView) view.findViewById(R.id.banner1_price2));
							// The title is given three fifths of the screen width, e.g. 432 pixels
							// on a 720-pixel-wide screen.
							banner.title.getLayoutParams().width = (CListGalleryActivity.getScreenWidth(this.activity) * 3) / 5;
			      			view.setTag(banner);
						}
				      	// Each field is hidden when empty, so a recycled view shows no image or
				      	// text left from an earlier entry.
				      	if (!item.bannerInfo.detail.logoUrl.equals("")) {
				      		banner.logo.setVisibility(View.VISIBLE);
				      		this.activity.imageDownload.download(this.context, ImageUtil.getImageUrl(this.context, item.bannerInfo.detail.logoUrl, CListGalleryActivity.getScreenWidth(this.activity), 0), banner.logo, this.activity.graybmp, CListGalleryActivity.getScreenWidth(this.activity), 0, null, 0);
				      	} else {
				      		banner.logo.setVisibility(View.GONE);
				      	}
				      	if (!item.bannerInfo.detail.title.equals("")) {
				      		banner.title.setVisibility(View.VISIBLE);
		      				banner.title.setText(Html.fromHtml(item.bannerInfo.detail.title));
		      			} else {
				      		banner.title.setVisibility(View.GONE);
				      	}
						if (!item.bannerInfo.detail.price.equals("")) {
				      		banner.price.setVisibility(View.VISIBLE);
				      		banner.price.setText(this.activity.getString(R.string.prefix_price) + item.bannerInfo.detail.price);
				      	} else {
				      		banner.price.setVisibility(View.GONE);
				      	}
				      	// An original price of "0" counts as absent, the same as an empty string.
				      	if (!item.bannerInfo.detail.originalPrice.equals("0") && !item.bannerInfo.detail.originalPrice.equals("")) {
				      		banner.originalPrice.setVisibility(View.VISIBLE);
				      		banner.originalPrice.setText(this.activity.getString(R.string.prefix_price) + item.bannerInfo.detail.originalPrice);
				      		// setFlags replaces all of the paint's flags with the strike-through
				      		// flag alone.
				      		banner.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				      	} else {
				      		banner.originalPrice.setVisibility(View.GONE);
				      	}
				      	// Marks the entry as bound so the generic branch below is skipped.
				      	getNew = false;
                    	break;
				}
			}
		}
		if (getNew) {
			ImageUtil.log("大图轮播列表 view new");
			BannerItemHolder bannerItem = null;
			// In this branch getNew turns false only if the recycled view's tag is a
			// BannerItemHolder, so any other view is replaced.
			if (view != null) {
				if (view.getTag() != null) {
					if (view.getTag() instanceof BannerItemHolder) {
						getNew = false;
						bannerItem = (BannerItemHolder) view.getTag();
					}
				}
			}
			if (getNew) {
				bannerItem = new BannerItemHolder(this, (byte) 0);
				View v = this.inflater.inflate(R.layout.banner_item, null);
			  	bannerItem.icon = ((ImageView) v.findViewById(R.id.banner1_logo));
			    // Sets both minimum sides to the item width, so the icon is at least a square of
			    // that size.
			    bannerItem.icon.setMinimumHeight(CListGalleryActivity.getItemWidth(this.activity));
			    bannerItem.icon.setMinimumWidth(CListGalleryActivity.getItemWidth(this.activity));
			    
			    bannerItem.name = ((TextView) v.findViewById(R.id.banner_name));
			    bannerItem.content = ((TextView) v.findViewById(R.id.banner_content));
			    
			    view = v;
			    view.setTag(bannerItem);
			}
		    // The icon is requested at the item width and height. Unlike the banner logo, it has
		    // no empty-URL check, so the download is started for every generic entry.
		    this.activity.imageDownload.download(this.context, ImageUtil.getImageUrl(this.context, item.imageUrl, CListGalleryActivity.getItemWidth(this.activity), CListGalleryActivity.getItemHeight(this.activity)), bannerItem.icon, this.activity.graybmp, 0, 0, null, 0);
		    if (item.title.equals("")) {
	    		bannerItem.name.setVisibility(View.GONE);
	    	} else {
	    		bannerItem.name.setVisibility(View.VISIBLE);
	    		bannerItem.name.setText(Html.fromHtml(item.title));
	    	}
	    	if (item.summary.equals("")) {
	    		bannerItem.content.setVisibility(View.GONE);
	    	} else {
	    		bannerItem.content.setVisibility(View.VISIBLE);
	    		bannerItem.content.setText(Html.fromHtml(item.summary));
	    	}
		}
    	return view;
	}
}
