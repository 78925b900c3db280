/*
 * Builds the commodity detail page. It inflates the layout, reads the "InnerMode" flag and the
 * "ActionItem" extra, and hands each view it finds to CommodityDetailPageActivity through static
 * setters. In inner mode only the scroll view gets a touch listener; otherwise the activity's own
 * title bar, back button and menu button are set up as well. Finally it shows a cancelable spinner
 * dialog and starts the activity's load task on a new thread, after every view and the dialog are
 * in place.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1807392.CommodityDetailPageActivity;
import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.component.MyScrollView;

public final class DetailLayout extends RelativeLayout {
	public DetailLayout(CommodityDetailPageActivity activity, Context context) {
		super(context);
		this.activity = activity;
		// Inflating into this view must come first, because the findViewById calls below search
		// only this view's children.
		inflate(context, 2130903062, this);
		// InnerMode defaults to false when the extra is missing, which selects the standalone
		// branch below.
		CommodityDetailPageActivity.setInnerMode(activity, activity.getIntent().getBooleanExtra("InnerMode", false));
		// getSerializableExtra returns null when "ActionItem" is absent. The stored value is later
		// put into the share screen's intent.
		CommodityDetailPageActivity
				.setActionItem(
						activity,
						(ActionItem) activity.getIntent()
								.getSerializableExtra("ActionItem"));
		CommodityDetailPageActivity.setScrollView(activity, (MyScrollView) findViewById(R.id.CommodityDetail));
		CommodityDetailPageActivity.setBrandIcon(activity, (ImageView) findViewById(R.id.BrandIcon));
		CommodityDetailPageActivity.setPriceView(activity, (TextView) findViewById(R.id.CommodityPrice));
		CommodityDetailPageActivity.setNameView(activity, (TextView) findViewById(R.id.CommodityName));
		CommodityDetailPageActivity.setBrandView(activity, (TextView) findViewById(R.id.CommodityBrand));
		CommodityDetailPageActivity.setOriginalView(activity, (TextView) findViewById(R.id.CommodityOriginal));
		CommodityDetailPageActivity.setAreaView(activity, (TextView) findViewById(R.id.CommodityArea));
		CommodityDetailPageActivity.setStoreView(activity, (TextView) findViewById(R.id.CommodityStore));
		CommodityDetailPageActivity.setWarehouseView(activity, (TextView) findViewById(R.id.WarehouseText));
		CommodityDetailPageActivity.setColorLayout(activity, (RelativeLayout) findViewById(R.id.LayoutCommodityColor));
		CommodityDetailPageActivity.setColorView(activity, (TextView) findViewById(R.id.CommodityColor));
		CommodityDetailPageActivity.setSizeLayout(activity, (RelativeLayout) findViewById(R.id.LayoutCommoditySize));
		CommodityDetailPageActivity.setSizeView(activity, (TextView) findViewById(R.id.CommoditySize));
		CommodityDetailPageActivity.setColorTextView(activity, (TextView) findViewById(R.id.CommodityColorText));
		CommodityDetailPageActivity.setSizeTextView(activity, (TextView) findViewById(R.id.CommoditySizeText));
		CommodityDetailPageActivity.setBuyLayout(activity, (RelativeLayout) findViewById(R.id.LayoutBuy));
		CommodityDetailPageActivity.setBuyView(activity, (TextView) findViewById(R.id.Buy));
		CommodityDetailPageActivity.setSellerLayout(activity, (RelativeLayout) findViewById(R.id.LayoutSeller));
		CommodityDetailPageActivity.setSellerPhone1View(activity, (ImageView) findViewById(R.id.SellerPhone1));
		CommodityDetailPageActivity.setSellerPhoneNumberView(activity, (TextView) findViewById(R.id.SellerPhoneNumber));
		CommodityDetailPageActivity.setSellerPhone2View(activity, (ImageView) findViewById(R.id.SellerPhone2));
		CommodityDetailPageActivity.setPhoneNumberTextView(activity, (TextView) findViewById(R.id.PhoneNumberText));
		CommodityDetailPageActivity.setShopInfoLayout(activity, (RelativeLayout) findViewById(R.id.LayoutShopInfo));
		CommodityDetailPageActivity.setPhotoGrid(activity, (GridView) findViewById(R.id.CommodityPhotoGrid));
		CommodityDetailPageActivity.setGotoTopView(activity, (ImageView) findViewById(R.id.CommodityGotoTop));

		// In inner mode the activity's title bar and buttons are left alone. A touch on the scroll
		// view hides ContentActivityGroup's static menu bar rather than the activity's own.
		if (CommodityDetailPageActivity.isInnerMode(activity)) {
			CommodityDetailPageActivity.getScrollView(activity).setOnTouchListener(
					new DetailTouchListener(this, activity));
		} else {
			// 初始化显示
			activity.initView();
			// leftLayout, titlebar and the buttons are used only after initView, which is called
			// only on this path.
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			activity.btn_left.setImageDrawable(getResources().getDrawable(
					2130837562));
			activity.btn_left.setOnClickListener(new CommodityBackClickListener(this,
					activity));
			// 侧栏按钮侦听
			activity.btn_menu.setOnClickListener(new CommodityMenuClickListener(this, activity));
			// Touches on the title bar and on the scroll body both hide the activity's menuBar.
			// Both listeners return false, so normal scrolling and clicks still happen.
			activity.titlebar.setOnTouchListener(new TitleTouchListener(this, activity));
			CommodityDetailPageActivity.getScrollView(activity)
					.setOnTouchListener(new BodyTouchListener(this, activity));
		}

		// The dialog can be dismissed with back or by touching outside it.
		CommodityDetailPageActivity.setProgressDialog(activity, new ProgressDialog(activity));
		CommodityDetailPageActivity.getProgressDialog(activity).setProgressStyle(
				ProgressDialog.STYLE_SPINNER);
		CommodityDetailPageActivity.getProgressDialog(activity).setMessage(
				activity.getString(2131165371));
		CommodityDetailPageActivity.getProgressDialog(activity).setCancelable(true);
		CommodityDetailPageActivity.getProgressDialog(activity).setCanceledOnTouchOutside(true);
		CommodityDetailPageActivity.getProgressDialog(activity).show();

		// The load task runs on a fresh thread once the dialog is showing.
		// ColorSelectDialogListener's retry entry starts the same task again the same way.
		new Thread(CommodityDetailPageActivity.getLoadTask(activity)).start();
	}

	final CommodityDetailPageActivity activity;
}
