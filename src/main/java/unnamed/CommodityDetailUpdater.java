/*
 * Fills the commodity detail page from a loaded CommodityDetail. run() first stores the code, shop
 * name, pictures, service note, brand subtitle and image list on the activity. It then sets each
 * view's text and visibility, starts image downloads and attaches click listeners. Every listener
 * it creates keeps a reference to this updater and reads activity, hostActivity or detail through
 * it when tapped. Because run() changes views, it has to run on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;

import cn.ralrotra.client1807392.CommodityDetailPageActivity;

public final class CommodityDetailUpdater implements Runnable {

	public CommodityDetailUpdater(CommodityDetailPageActivity activity,
			CommodityDetail detail, Activity hostActivity) {
		this.activity = activity;
		this.detail = detail;
		this.hostActivity = hostActivity;
	}

	/**
	 * These fields are package-visible so the click listeners can reach the page activity, the
	 * loaded data and the host activity used for downloads and dispatch.
	 */
	final CommodityDetailPageActivity activity;
	final CommodityDetail detail;
	final Activity hostActivity;

	@Override
	public final void run() {
		// A null detail leaves the page exactly as laid out: nothing is stored on the activity and
		// no listener is attached.
		if (detail == null) {
			return;
		}
		// Pictures must be stored on the activity before the picture check below and before the
		// album click reads them back. imageItems must likewise be set before
		// CommodityThumbnailAdapter is built, since its constructor reads it.
		CommodityDetailPageActivity.setCode(activity, detail.info.code);
		CommodityDetailPageActivity.setShopName(activity, detail.contact.shopName);
		CommodityDetailPageActivity.setPictures(activity, detail.info.pictures);
		CommodityDetailPageActivity.setServiceNote(activity, detail.service.note);
		CommodityDetailPageActivity.setBrandSubtitle(activity, detail.brand.subtitle);
		activity.imageItems = detail.images;
		if (detail.info != null) {
			// When the first picture string is empty, the download is skipped and the picture view
			// gets no album listener, so tapping it does nothing from here.
			if (!CommodityDetailPageActivity.getPictures(activity)[0]
					.equals("")) {
				// 处理图片为 新缩放
				int _size = (95 * activity.screenWidth) / 100;
				// _size is 95% of the screen width using integer division. For example, 1080 px
				// gives 1026 and 720 gives 684. The view is made square at that size, and the
				// image URL asks for the same width and height.
				CommodityDetailPageActivity.getPictureView(activity).getLayoutParams().width = _size;
				CommodityDetailPageActivity.getPictureView(activity).getLayoutParams().height = _size;
				activity.imageDownload.download(hostActivity,
						ImageUtil.getImageUrl(hostActivity,
								CommodityDetailPageActivity.getPictures(activity)[0],
								_size, _size),
						CommodityDetailPageActivity.getPictureView(activity),
						activity.graybmp, 0, 0, null,
						0);
				CommodityDetailPageActivity.getPictureView(activity).setOnClickListener(new AlbumClickListener(this));
			}
			// Title, price label and brand line keep the layout's text when their strings are
			// empty. Unlike the lines further down, they are never hidden.
			if (!detail.info.title.equals("")) {
				CommodityDetailPageActivity.getTitleView(activity).setText(
						detail.info.title);
			}
			if (!detail.info.priceLabel.equals("")) {
				CommodityDetailPageActivity.getPriceLabelView(activity).setText(
						detail.info.priceLabel);
			}
			if (!detail.info.brandLine.equals("")) {
				CommodityDetailPageActivity.getBrandLineView(activity).setText(
						detail.info.brandLine);
			}
			// The original price is drawn struck through. setFlags replaces the paint's whole flag
			// set with this one flag rather than adding to it.
			if (!detail.info.originalPrice.equals("")) {
				CommodityDetailPageActivity.getOriginalPriceView(activity).setVisibility(
						View.VISIBLE);
				CommodityDetailPageActivity.getOriginalPriceView(activity).setText(
						detail.info.originalPrice);
				CommodityDetailPageActivity.getOriginalPriceView(activity).getPaint().setFlags(
						Paint.STRIKE_THRU_TEXT_FLAG);
			} else {
				CommodityDetailPageActivity.getOriginalPriceView(activity).setVisibility(View.GONE);
			}
			// Source, stock and tag lines share one rule. A non-empty string shows the view with
			// that text; an empty one sets GONE, so the view takes no space.
			if (!detail.info.sourceLine.equals("")) {
				CommodityDetailPageActivity.getSourceLineView(activity).setVisibility(View.VISIBLE);
				CommodityDetailPageActivity.getSourceLineView(activity).setText(detail.info.sourceLine);
			} else {
				CommodityDetailPageActivity.getSourceLineView(activity).setVisibility(View.GONE);
			}
			if (!detail.info.stockLine.equals("")) {
				CommodityDetailPageActivity.getStockLineView(activity).setVisibility(View.VISIBLE);
				CommodityDetailPageActivity.getStockLineView(activity).setText(detail.info.stockLine);
			} else {
				CommodityDetailPageActivity.getStockLineView(activity).setVisibility(View.GONE);
			}
			if (!detail.info.tagLine.equals("")) {
				CommodityDetailPageActivity.getTagLineView(activity).setVisibility(View.VISIBLE);
				CommodityDetailPageActivity.getTagLineView(activity).setText(detail.info.tagLine);
			} else {
				CommodityDetailPageActivity.getTagLineView(activity).setVisibility(View.GONE);
			}

			// The info button is shown only when the detail carries a button and the activity
			// holds an action for it. If either is missing, or the button is disabled, the button
			// is GONE.
			if (detail.info.button != null
					&& CommodityDetailPageActivity.getInfoButtonAction(activity) != null) {
				if (detail.info.button.enabled) {
					CommodityDetailPageActivity.getInfoButton(activity).setVisibility(View.VISIBLE);
					CommodityDetailPageActivity.getInfoButton(activity).setClickable(true);
					CommodityDetailPageActivity.getInfoButtonText(activity).setText(detail.info.button.text);
					// Style 0, 1 or 2 picks one of three backgrounds; any other style keeps the
					// current one. Only non-plain buttons get a listener here, so a plain button
					// ends up visible and clickable with no listener set by this code.
					if (!detail.info.button.plain) {
						switch (detail.info.button.style) {
						case 0:
							CommodityDetailPageActivity.getInfoButton(activity).setBackgroundDrawable(
									activity.getResources().getDrawable(
											2130837532));
							break;
						case 1:
							CommodityDetailPageActivity.getInfoButton(activity).setBackgroundDrawable(
											activity.getResources().getDrawable(
													2130837529));
							break;
						case 2:
							CommodityDetailPageActivity.getInfoButton(activity).setBackgroundDrawable(
											activity.getResources().getDrawable(
													2130837536));
							break;
						}
						CommodityDetailPageActivity.getInfoButton(activity).setOnClickListener(
								new BannerClickListener(this));
					} else {
						// Plain buttons use the same drawable as style 0.
						CommodityDetailPageActivity.getInfoButton(activity).setBackgroundDrawable(
								activity.getResources().getDrawable(
										2130837532));
					}
				} else {
					CommodityDetailPageActivity.getInfoButton(activity).setVisibility(View.GONE);
				}
			} else {
				CommodityDetailPageActivity.getInfoButton(activity).setVisibility(View.GONE);
			}

			// The whole contact block depends on the contact name alone. An empty name hides the
			// block even when a phone number or address is present.
			if (detail.contact.name.equals("")) {
				CommodityDetailPageActivity.getContactLayout(activity).setVisibility(View.GONE);
			} else {
				CommodityDetailPageActivity.getContactLayout(activity).setVisibility(View.VISIBLE);
				if (!detail.contact.name.equals("")) {
					CommodityDetailPageActivity.getContactNameView(activity).setText(detail.contact.name);
				}
				if (!detail.contact.phone.equals("")) {
					CommodityDetailPageActivity.getContactPhoneView(activity).setText(detail.contact.phone);
				}
				if (!detail.contact.address.equals("")) {
					CommodityDetailPageActivity.getContactAddressView(activity).setText(
							detail.contact.address);
				}

				// ServiceClickListener reads the contact action again when tapped, so the block is
				// made tappable only if an action exists now.
				if (CommodityDetailPageActivity.getContactAction(activity) != null) {
					CommodityDetailPageActivity.getContactLayout(activity).setOnClickListener(
							new ServiceClickListener(this));
				}
			}

			// The service button follows the same rules as the info button, using the service
			// action and PromoClickListener.
			if (detail.service.button != null
					&& CommodityDetailPageActivity.getServiceButtonAction(activity) != null) {
				if (detail.service.button.enabled) {
					CommodityDetailPageActivity.getServiceButton(activity).setVisibility(View.VISIBLE);
					CommodityDetailPageActivity.getServiceButton(activity).setClickable(true);
					CommodityDetailPageActivity.getServiceButtonText(activity).setText(detail.service.button.text);
					if (!detail.service.button.plain) {
						switch (detail.service.button.style) {
						case 0:
							CommodityDetailPageActivity.getServiceButton(activity).setBackgroundDrawable(
											activity.getResources().getDrawable(
													2130837532));
							break;
						case 1:
							CommodityDetailPageActivity.getServiceButton(activity).setBackgroundDrawable(
											activity.getResources().getDrawable(
													2130837529));
							break;
						case 2:
							CommodityDetailPageActivity.getServiceButton(activity).setBackgroundDrawable(
											activity.getResources().getDrawable(
													2130837536));
							break;
						}
						CommodityDetailPageActivity.getServiceButton(activity).setOnClickListener(
								new PromoClickListener(this));
					} else {
						CommodityDetailPageActivity.getServiceButton(activity).setBackgroundDrawable(
								activity.getResources().getDrawable(
										2130837532));
					}
				} else {
					CommodityDetailPageActivity.getServiceButton(activity)
							.setVisibility(View.GONE);
				}
			} else {
				CommodityDetailPageActivity.getServiceButton(activity).setVisibility(View.GONE);
			}

			// The brand block depends on the brand title: an empty title hides the image, icon and
			// click area together.
			if (detail.brand.title.equals("")) {
				CommodityDetailPageActivity.getBrandLayout(activity).setVisibility(View.GONE);
			} else {
				CommodityDetailPageActivity.getBrandLayout(activity).setVisibility(View.VISIBLE);
				// The view's width in pixels, which its layout gives before it is laid out, is used
				// for both sides of the requested size.
				if (!detail.brand.imageUrl.equals("")) {
					// 处理图片为 新缩放
					int _size = CommodityDetailPageActivity.getBrandImageView(activity).getLayoutParams().width;
					activity.imageDownload.download(hostActivity,
							ImageUtil.getImageUrl(hostActivity, detail.brand.imageUrl,
									_size, _size),
							CommodityDetailPageActivity.getBrandImageView(activity), activity.graybmp, 0, 0, null,
							0);
				}
				if (!detail.brand.title.equals("")) {
					CommodityDetailPageActivity.getBrandTitleView(activity).setText(detail.brand.title);
				}
				if (!detail.brand.iconName.equals("")) {
					// iconName is first resolved as a local drawable. A result of 0 sends the name
					// to the image downloader instead, at the icon view's current width and
					// height, which are 0 if the view has not been laid out yet.
					int _iconId = DensityUtil.getDrawableId(activity,
							detail.brand.iconName);

					if (_iconId == 0) {
						activity.imageDownload.download(hostActivity,
								detail.brand.iconName,
								CommodityDetailPageActivity.getBrandIconView(activity), activity.graybmp,
								CommodityDetailPageActivity.getBrandIconView(activity).getWidth(),
								CommodityDetailPageActivity.getBrandIconView(activity).getHeight(),
								"png", 1);
					} else {
						CommodityDetailPageActivity.getBrandIconView(activity).setImageResource(_iconId);
					}
				}

				// The brand area becomes tappable only when a brand action exists;
				// ExtraClickListener dispatches it when tapped.
				if (CommodityDetailPageActivity.getBrandAction(activity) != null) {
					CommodityDetailPageActivity.getBrandClickView(activity).setOnClickListener(
							new ExtraClickListener(this));
				}
			}
			// Only the first image's URL is checked. If the list has entries but the first URL is
			// empty, the whole thumbnail section is hidden.
			if (detail.images == null || detail.images.size() == 0
					|| ((CommodityImage) detail.images.get(0)).imageUrl.equals("")) {
				CommodityDetailPageActivity.getImagesLayout(activity).setVisibility(View.GONE);
			} else {
				CommodityDetailPageActivity.getImagesLayout(activity).setVisibility(View.VISIBLE);
				CommodityThumbnailAdapter _adt = new CommodityThumbnailAdapter(activity, activity);
				CommodityDetailPageActivity.getImageGrid(activity).setAdapter(_adt);
			}
			// Whenever info is non-null, the share button is always given its image and a
			// listener; ShareClickListener reads the title and first picture from detail.
			CommodityDetailPageActivity.getShareButton(activity).setImageResource(2130837587);
			CommodityDetailPageActivity.getShareButton(activity).setOnClickListener(
					new ShareClickListener(this));
		}
	}
}
