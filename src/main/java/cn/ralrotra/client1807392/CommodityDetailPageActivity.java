/*
 * A goods detail page whose views are created by DetailLayout and handed in through the static
 * setters. The data enters through applyOptions, which reads the four button actions from the JSON
 * options and posts a CommodityDetailUpdater to the main-thread handler to fill the views. The
 * layout and the loader reach the page only through the static getters and setters, and several of
 * them return one view under two names. beforeNavigate hides the right menu bar before another
 * screen opens.
 */
package cn.ralrotra.client1807392;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.ArrayList;

import cn.ralrotra.client1807392.component.MyScrollView;
import unnamed.ActionItem;
import unnamed.CommodityDetail;
import unnamed.CommodityDetailLoader;
import unnamed.CommodityDetailUpdater;
import unnamed.CommodityImage;
import unnamed.DetailLayout;
import unnamed.ImageDownloader;

/**
 * A commodity page, opened by its action (type 9): the goods' picture, lines and prices, two
 * buttons, the shop's contact, the brand and a grid of pictures, each opening what the page holds
 * for it (CommodityDetailUpdater), and sharing. With "InnerMode" it shows inside
 * ContentActivityGroup, under the group's title and menu. The parts reach its views and state
 * through the static members; the goods' buy and service buttons are the layout's buy and colour
 * rows, the contact the seller's row, the brand the shop's row.
 */
public class CommodityDetailPageActivity extends BaseActivity {
    /**
     * One downloader is shared by every picture on the page.
     */
    public final ImageDownloader imageDownload = new ImageDownloader();
    /**
     * A 1×1 bitmap made with a config is mutable, which lets onCreate fill it with light grey for
     * use as a placeholder.
     */
    public final Bitmap graybmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    /**
     * Width of the whole display in pixels, read in onCreate.
     */
    public int screenWidth;
    /** The pictures of the grid. */
    public ArrayList<CommodityImage> imageItems;

    /**
     * Created on the main thread; applyOptions posts through it, so it can be called from a loader
     * thread.
     */
    private final Handler handler = new Handler();
    /**
     * Created at field setup with the page, so getLoadTask always returns this same loader.
     */
    private final CommodityDetailLoader loadTask = new CommodityDetailLoader(this);
    /**
     * Null until setActionItem runs.
     */
    private ActionItem actionItem;
    private boolean innerMode;
    private ProgressDialog progressDialog;
    private String code;
    private String shopName;
    private String[] pictures;
    private String serviceNote;
    private String brandSubtitle;
    /** What the buy button, the contact, the service button and the brand open; null for none. */
    private ActionItem infoButtonAction;
    private ActionItem contactAction;
    private ActionItem serviceButtonAction;
    private ActionItem brandAction;

    private MyScrollView scrollView;
    private ImageView brandIcon;
    private TextView priceView;
    private TextView nameView;
    private TextView brandView;
    private TextView originalView;
    private TextView areaView;
    private TextView storeView;
    private TextView warehouseView;
    private RelativeLayout colorLayout;
    private TextView colorView;
    private RelativeLayout sizeLayout;
    private TextView sizeView;
    private TextView colorTextView;
    private TextView sizeTextView;
    private RelativeLayout buyLayout;
    private TextView buyView;
    private RelativeLayout sellerLayout;
    private ImageView sellerPhone1View;
    private TextView sellerPhoneNumberView;
    private ImageView sellerPhone2View;
    private TextView phoneNumberTextView;
    private RelativeLayout shopInfoLayout;
    private GridView photoGrid;
    private ImageView gotoTopView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Filled before the layout is built, so it is already grey when anything draws it.
	graybmp.eraseColor(Color.LTGRAY);
	screenWidth = getResources().getDisplayMetrics().widthPixels;
	// The layout receives the page twice, and the views reach the fields below through the static
	// setters.
	setContentView(new DetailLayout(this, this));
    }

    /** Reads the goods and the actions of the page's buttons from its options, and shows them. */
    public static void applyOptions(CommodityDetailPageActivity page, JSONObject options) {
	// Each action is set only when its key is present. For example, options holding only
	// "contactAction" leave the info, service and brand actions null.
	page.infoButtonAction = action(options, "infoAction");
	page.contactAction = action(options, "contactAction");
	page.serviceButtonAction = action(options, "serviceAction");
	page.brandAction = action(options, "brandAction");
	// The detail is parsed on the calling thread, and the views change on the main thread; the
	// four actions above are set before the updater runs.
	page.handler.post(new CommodityDetailUpdater(page, new CommodityDetail(options), page));
    }

    private static ActionItem action(JSONObject options, String name) {
	// When the key is missing the action is null, which marks a button with no action.
	return options.has(name) ? new ActionItem(options.optJSONObject(name)) : null;
    }

    /** Before the page opens another screen: the menu closes. */
    public static void beforeNavigate(CommodityDetailPageActivity a) {
	(a.innerMode ? ContentActivityGroup.menuBar : a.menuBar).hide();
    }

    /**
     * Null until setActionItem runs.
     */
    public static ActionItem getActionItem(CommodityDetailPageActivity a) {
	return a.actionItem;
    }

    public static void setActionItem(CommodityDetailPageActivity a, ActionItem action) {
	a.actionItem = action;
    }

    public static void setInnerMode(CommodityDetailPageActivity a, boolean innerMode) {
	a.innerMode = innerMode;
    }

    public static boolean isInnerMode(CommodityDetailPageActivity a) {
	return a.innerMode;
    }

    public static Handler getHandler(CommodityDetailPageActivity a) {
	return a.handler;
    }

    public static CommodityDetailLoader getLoadTask(CommodityDetailPageActivity a) {
	return a.loadTask;
    }

    public static ProgressDialog getProgressDialog(CommodityDetailPageActivity a) {
	return a.progressDialog;
    }

    public static void setProgressDialog(CommodityDetailPageActivity a, ProgressDialog dialog) {
	a.progressDialog = dialog;
    }

    public static void setCode(CommodityDetailPageActivity a, String code) {
	a.code = code;
    }

    public static void setShopName(CommodityDetailPageActivity a, String name) {
	a.shopName = name;
    }

    public static String[] getPictures(CommodityDetailPageActivity a) {
	return a.pictures;
    }

    public static void setPictures(CommodityDetailPageActivity a, String[] pictures) {
	a.pictures = pictures;
    }

    public static void setServiceNote(CommodityDetailPageActivity a, String note) {
	a.serviceNote = note;
    }

    public static void setBrandSubtitle(CommodityDetailPageActivity a, String subtitle) {
	a.brandSubtitle = subtitle;
    }

    public static ActionItem getInfoButtonAction(CommodityDetailPageActivity a) {
	return a.infoButtonAction;
    }

    public static ActionItem getContactAction(CommodityDetailPageActivity a) {
	return a.contactAction;
    }

    public static ActionItem getServiceButtonAction(CommodityDetailPageActivity a) {
	return a.serviceButtonAction;
    }

    public static ActionItem getBrandAction(CommodityDetailPageActivity a) {
	return a.brandAction;
    }

    /**
     * The view is looked up on every call; it is null before setContentView.
     */
    public static ImageView getPictureView(CommodityDetailPageActivity a) {
	return (ImageView) a.findViewById(R.id.CommodityPicture);
    }

    public static ImageView getShareButton(CommodityDetailPageActivity a) {
	return (ImageView) a.findViewById(R.id.CommodityShare);
    }

    public static TextView getContactNameView(CommodityDetailPageActivity a) {
	return (TextView) a.findViewById(R.id.SellerName);
    }

    public static TextView getContactAddressView(CommodityDetailPageActivity a) {
	return (TextView) a.findViewById(R.id.SellerAddress);
    }

    public static ImageView getBrandImageView(CommodityDetailPageActivity a) {
	return (ImageView) a.findViewById(R.id.BrandImage);
    }

    public static TextView getBrandTitleView(CommodityDetailPageActivity a) {
	return (TextView) a.findViewById(R.id.BrandTitle);
    }

    public static void setScrollView(CommodityDetailPageActivity a, MyScrollView view) {
	a.scrollView = view;
    }

    public static MyScrollView getScrollView(CommodityDetailPageActivity a) {
	return a.scrollView;
    }

    public static void setBrandIcon(CommodityDetailPageActivity a, ImageView view) {
	a.brandIcon = view;
    }

    public static ImageView getBrandIconView(CommodityDetailPageActivity a) {
	return a.brandIcon;
    }

    public static void setPriceView(CommodityDetailPageActivity a, TextView view) {
	a.priceView = view;
    }

    public static TextView getPriceLabelView(CommodityDetailPageActivity a) {
	return a.priceView;
    }

    public static void setNameView(CommodityDetailPageActivity a, TextView view) {
	a.nameView = view;
    }

    public static TextView getTitleView(CommodityDetailPageActivity a) {
	return a.nameView;
    }

    public static void setBrandView(CommodityDetailPageActivity a, TextView view) {
	a.brandView = view;
    }

    public static TextView getBrandLineView(CommodityDetailPageActivity a) {
	return a.brandView;
    }

    public static void setOriginalView(CommodityDetailPageActivity a, TextView view) {
	a.originalView = view;
    }

    public static TextView getOriginalPriceView(CommodityDetailPageActivity a) {
	return a.originalView;
    }

    public static void setAreaView(CommodityDetailPageActivity a, TextView view) {
	a.areaView = view;
    }

    public static TextView getSourceLineView(CommodityDetailPageActivity a) {
	return a.areaView;
    }

    public static void setStoreView(CommodityDetailPageActivity a, TextView view) {
	a.storeView = view;
    }

    public static TextView getStockLineView(CommodityDetailPageActivity a) {
	return a.storeView;
    }

    public static void setWarehouseView(CommodityDetailPageActivity a, TextView view) {
	a.warehouseView = view;
    }

    public static TextView getTagLineView(CommodityDetailPageActivity a) {
	return a.warehouseView;
    }

    public static void setColorLayout(CommodityDetailPageActivity a, RelativeLayout view) {
	a.colorLayout = view;
    }

    /**
     * The same view as the one given to setColorLayout.
     */
    public static RelativeLayout getServiceButton(CommodityDetailPageActivity a) {
	return a.colorLayout;
    }

    public static void setColorView(CommodityDetailPageActivity a, TextView view) {
	a.colorView = view;
    }

    /**
     * The same view as the one given to setColorView.
     */
    public static TextView getServiceButtonText(CommodityDetailPageActivity a) {
	return a.colorView;
    }

    public static void setSizeLayout(CommodityDetailPageActivity a, RelativeLayout view) {
	a.sizeLayout = view;
    }

    public static void setSizeView(CommodityDetailPageActivity a, TextView view) {
	a.sizeView = view;
    }

    public static void setColorTextView(CommodityDetailPageActivity a, TextView view) {
	a.colorTextView = view;
    }

    public static void setSizeTextView(CommodityDetailPageActivity a, TextView view) {
	a.sizeTextView = view;
    }

    public static void setBuyLayout(CommodityDetailPageActivity a, RelativeLayout view) {
	a.buyLayout = view;
    }

    /**
     * The same view as the one given to setBuyLayout.
     */
    public static RelativeLayout getInfoButton(CommodityDetailPageActivity a) {
	return a.buyLayout;
    }

    public static void setBuyView(CommodityDetailPageActivity a, TextView view) {
	a.buyView = view;
    }

    public static TextView getInfoButtonText(CommodityDetailPageActivity a) {
	return a.buyView;
    }

    public static void setSellerLayout(CommodityDetailPageActivity a, RelativeLayout view) {
	a.sellerLayout = view;
    }

    /**
     * The same view as the one given to setSellerLayout.
     */
    public static RelativeLayout getContactLayout(CommodityDetailPageActivity a) {
	return a.sellerLayout;
    }

    public static void setSellerPhone1View(CommodityDetailPageActivity a, ImageView view) {
	a.sellerPhone1View = view;
    }

    public static void setSellerPhoneNumberView(CommodityDetailPageActivity a, TextView view) {
	a.sellerPhoneNumberView = view;
    }

    public static TextView getContactPhoneView(CommodityDetailPageActivity a) {
	return a.sellerPhoneNumberView;
    }

    public static void setSellerPhone2View(CommodityDetailPageActivity a, ImageView view) {
	a.sellerPhone2View = view;
    }

    public static void setPhoneNumberTextView(CommodityDetailPageActivity a, TextView view) {
	a.phoneNumberTextView = view;
    }

    public static void setShopInfoLayout(CommodityDetailPageActivity a, RelativeLayout view) {
	a.shopInfoLayout = view;
    }

    /**
     * Returns the same view as getBrandClickView.
     */
    public static RelativeLayout getBrandLayout(CommodityDetailPageActivity a) {
	return a.shopInfoLayout;
    }

    public static RelativeLayout getBrandClickView(CommodityDetailPageActivity a) {
	return a.shopInfoLayout;
    }

    public static void setPhotoGrid(CommodityDetailPageActivity a, GridView view) {
	a.photoGrid = view;
    }

    public static GridView getImagesLayout(CommodityDetailPageActivity a) {
	return a.photoGrid;
    }

    /**
     * Returns the same grid as getImagesLayout.
     */
    public static GridView getImageGrid(CommodityDetailPageActivity a) {
	return a.photoGrid;
    }

    public static void setGotoTopView(CommodityDetailPageActivity a, ImageView view) {
	a.gotoTopView = view;
    }
}
