/*
 * Vertical page container that turns a ModulePage into views. addModules clears old views and
 * carousel threads, then build maps each module's kind string to a view type, fills it with text,
 * pictures or adapters, and wires click listeners that open item actions. Pictures load through
 * one shared ImageDownloader with a 1×1 light-gray bitmap as placeholder, and colour lookups go
 * through one ColorSchema. Carousel kinds also start background threads recorded in pagers;
 * stopPagers interrupts and forgets them when modules are replaced or the view leaves the window.
 */
package cn.ralrotra.client1807392.modulepage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.component.MyGallery;
import cn.ralrotra.client1807392.component.PointPageView;
import unnamed.ImageDownloader;
import unnamed.ImageUtil;
import unnamed.MenuItem;
import unnamed.ModuleInfo;
import unnamed.ModulePage;
import unnamed.ModuleStyle;

/**
 * A module page: builds one view per module of a ZID list, top to bottom. Tapping an item opens
 * its actions: one through ActionDispatcher, several as tabs of ContentActivityGroup.
 */
public class ModulePageLayout extends LinearLayout {
    /**
     * Kept from construction; children and listeners reach it as layout.context to inflate views
     * and start activities.
     */
    final Context context;
    /**
     * Display width in pixels; image requests, jigsaw height and label widths are all derived from
     * it.
     */
    final int screenWidth;
    /**
     * Placeholder bitmap shared by every picture download on this page.
     */
    final Bitmap graybmp;
    final ImageDownloader imageDownloader = new ImageDownloader();
    /**
     * Shared by setBGColor and by TextLabel's styling, so every module reads colours from one
     * schema.
     */
    final ColorSchema colorSchema = new ColorSchema();
    /** The pager threads of the carousels shown; they end when their modules go. */
    final ArrayList<Thread> pagers = new ArrayList<Thread>();

    public ModulePageLayout(Context context, AttributeSet attrs) {
	super(context, attrs);
	this.context = context;
	setOrientation(VERTICAL);
	// Read once: the field is final, so a later change in display width is not picked up by this
	// instance.
	screenWidth = context.getResources().getDisplayMetrics().widthPixels;
	graybmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
	graybmp.eraseColor(Color.LTGRAY);
    }

    /** Builds the page's modules in place of any shown before; true where it built any. */
    public boolean addModules(ModulePage page) {
	// Views are removed before threads are stopped, and both happen before building, so threads
	// started for old carousels are interrupted before new ones start.
	removeAllViews();
	stopPagers();
	// Modules are added in list order; an unknown kind is logged and skipped, so one bad module
	// does not stop the rest.
	for(ModuleInfo module : page.modules) {
	    View view = build(module);
	    if(view != null) {
		addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT));
	    } else {
		ImageUtil.log("unknown module kind " + module.kind);
	    }
	}
	// False for an empty module list, or when every module's kind was unknown.
	return getChildCount() > 0;
    }

    /** Applies bgStyle 1 to 7 as the view's background; returns the text colour to use on it. */
    public int setBGColor(View view, int bgStyle) {
	// A background of 0 means no override, so the view keeps its current background; the text
	// colour is returned either way.
	if(colorSchema.background(bgStyle) != 0) {
	    view.setBackgroundColor(colorSchema.background(bgStyle));
	}
	return colorSchema.textColor(bgStyle);
    }

    /**
     * Returns null for an unrecognised kind, which addModules logs and skips.
     */
    private View build(ModuleInfo module) {
	ArrayList<MenuItem> items = module.items;
	ModuleStyle style = module.style;
	// A switch on a String compares with equals, so kinds must match exactly, including case; a
	// null kind throws NullPointerException.
	switch (module.kind) {
	case "carousels_auto": {
	    CarouselsAuto carousel = new CarouselsAuto(this,
		    context);
	    fill(carousel.gallery, items, GalleryCItemAdapter.GALLERYTYPE_AUTO,
		    style);
	    // The pager thread is started only after the gallery already has its adapter and click
	    // listener.
	    startPager(new AutoCarouselPager(this, carousel, items, style));
	    return carousel;
	}
	case "carousels_manual": {
	    CarouselsManual carousel = new CarouselsManual(this,
		    context);
	    // This carousel's gallery is found by id on the inflated carousel view rather than through
	    // a field.
	    fill((MyGallery) carousel.findViewById(R.id.bussiness_modulary_gallery), items,
		    GalleryCItemAdapter.GALLERYTYPE_NORMAL, style);
	    return carousel;
	}
	case "singlecarousels_dot": {
	    SingleCarousels_Dot carousel = new SingleCarousels_Dot(
		    this, context);
	    fill(carousel.gallery, items, GalleryCItemAdapter.GALLERYTYPE_DOT,
		    style);
	    // The dot count equals the item count, which movePoint relies on when it passes a gallery
	    // position straight to the dots.
	    carousel.pageView.setPageCount(items.size());
	    carousel.gallery.setOnItemSelectedListener(new DotCarouselSelectListener(this, carousel));
	    startPager(new DotCarouselPager(this, carousel, items));
	    return carousel;
	}
	case "text_label": {
	    // Labels sit side by side in a horizontal row, one per item; TextLabel sizes each cell
	    // from style.columns.
	    LinearLayout row = new LinearLayout(context);
	    for(MenuItem item : items) {
		TextLabel label = new TextLabel(this, context,
			style, item.selected);
		// Titles are parsed as HTML, so markup renders styled and entities are decoded.
		label.text.setText(Html.fromHtml(item.title));
		label.setOnClickListener(new TextItemClickListener(this, item));
		row.addView(label);
	    }
	    return row;
	}
	case "text_link": {
	    LinearLayout column = column();
	    for(MenuItem item : items) {
		TextLink link = new TextLink(this, context);
		link.text.setText(Html.fromHtml(item.title));
		link.setOnClickListener(new TextItemClickListener(this, item));
		column.addView(link);
	    }
	    return column;
	}
	case "text_title": {
	    TextTitle title = new TextTitle(this, context);
	    title.text.setText(Html.fromHtml(module.title));
	    // setBGColor paints the title's background and returns the matching text colour in one
	    // call.
	    title.text.setTextColor(setBGColor(title, style.bgStyle));
	    // Without items the title is still shown but is not clickable.
	    if(items.size() > 0) {
		title.setOnClickListener(new TitleClickListener(this, items.get(0)));
	    }
	    return title;
	}
	case "image_link": {
	    LinearLayout column = column();
	    for(MenuItem item : items) {
		ImageLink link = new ImageLink(this, context);
		picture(link.image, item.imageUrl, screenWidth);
		link.setOnClickListener(new ImageItemClickListener(this, item));
		column.addView(link);
	    }
	    return column;
	}
	case "image_title": {
	    ImageTitle title = new ImageTitle(this, context);
	    // With no items the image is left unloaded and the title gets no click listener.
	    if(items.size() > 0) {
		picture(title.image, items.get(0).imageUrl, screenWidth);
		title.setOnClickListener(new TitleClickListener(this, items.get(0)));
	    }
	    return title;
	}
	case "imagetxt_summary": {
	    ImagetxtSummary summary = new ImagetxtSummary(this,
		    context);
	    summary.list.setAdapter(new TxtImageCItemAdapter(this, context, items,
		    style));
	    return summary;
	}
	case "jigsaw": {
	    Jigsaw jigsaw = new Jigsaw(this, context,
		    module.layoutName);
	    // Pieces are paired with items by index; extra pieces stay empty and extra items are
	    // dropped, so 5 ImageViews and 3 items fill the first three.
	    ArrayList<ImageView> pieces = new ArrayList<ImageView>();
	    pieces(jigsaw.view, pieces);
	    for(int i = 0; i < pieces.size() && i < items.size(); i++) {
		// Width 0 is passed for jigsaw pieces, unlike the full screen width used for image links
		// and titles.
		picture(pieces.get(i), items.get(i).imageUrl, 0);
		pieces.get(i).setOnClickListener(new ImageItemClickListener(this, items.get(i)));
	    }
	    return jigsaw;
	}
	case "search": {
	    Search search = new Search(this, context);
	    search.button.setOnClickListener(new SearchClickListener(this, search, style));
	    return search;
	}
	case "channelnavigate_h": {
	    Channelnavigate_H navigation = new Channelnavigate_H(
		    this, context);
	    // Math.max keeps the grid at one column at least when style.columns is 0 or negative.
	    navigation.grid.setNumColumns(Math.max(1, style.columns));
	    navigation.grid.setAdapter(new GalleryCItemAdapter(this, context,
		    items, GalleryCItemAdapter.GALLERYTYPE_NEW, style));
	    // The click listener gets the same items list as the adapter, so grid positions line up
	    // with menu items.
	    navigation.grid.setOnItemClickListener(new ModuleItemClickListener(this, items));
	    return navigation;
	}
	case "channelnavigate_v": {
	    Channelnavigate_V navigation = new Channelnavigate_V(
		    this, context);
	    // The vertical navigation list gets an adapter but no item click listener here.
	    navigation.list.setAdapter(new TxtImageCItemAdapter(this, context,
		    items, style));
	    return navigation;
	}
	case "weibowall": {
	    WeiboWall wall = new WeiboWall(this, context);
	    wall.list.setAdapter(new WeiboWallAdapter(this, context, items, style));
	    return wall;
	}
	default:
	    return null;
	}
    }

    /**
     * Shared by the three carousel kinds: the adapter and the click listener receive the same
     * list, so positions match.
     */
    private void fill(MyGallery gallery, ArrayList<MenuItem> items, int type, ModuleStyle style) {
	gallery.setAdapter(new GalleryCItemAdapter(this, context, items, type,
		style));
	gallery.setOnItemClickListener(new ModuleItemClickListener(this, items));
    }

    /** Runs a carousel's pager, which steps the gallery every three seconds for the page's life. */
    private void startPager(Runnable pager) {
	Thread thread = new Thread(pager);
	// Daemon, so a pager that never ends does not keep the process alive on its own.
	thread.setDaemon(true);
	thread.start();
	// Recorded so stopPagers can interrupt it later.
	pagers.add(thread);
    }

    @Override
    protected void onDetachedFromWindow() {
	super.onDetachedFromWindow();
	// Leaving the window stops the carousel threads; reattaching does not restart them, since only
	// build starts pagers.
	stopPagers();
    }

    /** Interrupts the carousels' pagers, which ends them: their modules are gone. */
    private void stopPagers() {
	for(Thread pager : pagers) {
	    // interrupt only sets the thread's interrupt status; the pager's own code decides how it
	    // stops.
	    pager.interrupt();
	}
	// Clearing afterwards means pagers holds only the threads of the current modules.
	pagers.clear();
    }

    private LinearLayout column() {
	LinearLayout column = new LinearLayout(context);
	column.setOrientation(VERTICAL);
	return column;
    }

    private void picture(ImageView view, String url, int width) {
	// An empty URL skips the request and leaves the view as it was; a null URL throws
	// NullPointerException here.
	if(!url.equals("")) {
	    // The URL is rewritten by getScaledImageUrl for the requested width before the download
	    // starts, with graybmp as the placeholder.
	    imageDownloader.download(context, ImageUtil.getScaledImageUrl(context, url, width),
		    view, graybmp, 0, 0, null, 0);
	}
    }

    /** The pictures of a jigsaw layout, in the layout's order. */
    private void pieces(View view, ArrayList<ImageView> pieces) {
	// Depth-first, pre-order walk that does not look inside an ImageView; a root holding
	// [ImageView a, LinearLayout[b, c]] yields a, b, c.
	if(view instanceof ImageView) {
	    pieces.add((ImageView) view);
	} else if(view instanceof ViewGroup) {
	    for(int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
		pieces(((ViewGroup) view).getChildAt(i), pieces);
	    }
	}
    }
}
