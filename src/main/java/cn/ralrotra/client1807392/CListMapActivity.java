/*
 * Shows an action's content list as markers on a Baidu map and can follow the user's location.
 * onCreate needs the "ActionItem" extra. It sets the title and the back and refresh buttons,
 * connects the map, its controller and the locate button, registers a location listener and adds
 * the my-location overlay. It then starts MapLoadTask on a thread to fetch the list. The listeners
 * and the task reach the private state through the static getters and setters. mapView and
 * popupView are static, so they belong to the most recently created map screen.
 */
package cn.ralrotra.client1807392;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.AlbumInfo;
import unnamed.ContentListResult;
import unnamed.MapBackClickListener;
import unnamed.MapItemOverlay;
import unnamed.MapLoadTask;
import unnamed.MapLocateClickListener;
import unnamed.MapLocationListener;
import unnamed.MapRefreshClickListener;

/**
 * The map of an action's content list (action type 14), opened with the action as "ActionItem"
 * (MapLoadTask): a marker for each album with a position (MapItemOverlay); the locate button
 * follows the user's place (MapCompassTask).
 */
public class CListMapActivity extends BaseActivity {
    /**
     * Static, so it holds the view of the most recently created map screen; set in onCreate.
     */
    public static MapView mapView;
    /** The title of the tapped marker, shown over the map at its place. */
    public static View popupView;
    public ActionItem actionItem;
    public ContentListResult listResult;
    public LocationClient locationClient;
    public MyLocationOverlay locationOverlay;
    public LocationData locationData = new LocationData();
    /**
     * Markers added to the map, one for each album that has a position.
     */
    public ArrayList<OverlayItem> overlayItems = new ArrayList<OverlayItem>();
    public MapItemOverlay itemOverlay;
    /**
     * Created on the main thread, so the load task and the listeners can post map changes through
     * it.
     */
    private final Handler handler = new Handler();
    private MapController mapController;
    private View locateButton;
    /**
     * Null until setItems runs.
     */
    private ArrayList<AlbumInfo> items;
    /**
     * Starts false; the locate button and the location listener toggle it through setLocating.
     */
    private boolean locating;
    /** The marker whose popup shows, or -1. */
    private int selectedIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// titleText, leftLayout, btn_left and btn_menu come from BaseActivity and must be non-null by
	// the lines below.
	initView();
	setContentView(R.layout.map_list);
	// The intent must carry "ActionItem", or actionItem is null and the next line throws.
	actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
	titleText.setText(actionItem.title);
	leftLayout.setVisibility(View.VISIBLE);
	btn_left.setImageResource(R.drawable.btn_back);
	btn_left.setOnClickListener(new MapBackClickListener(this));
	btn_menu.setOnClickListener(new MapRefreshClickListener(this));
	// Looked up after setContentView, since findViewById searches the content just set.
	mapView = (MapView) findViewById(R.id.map_view);
	mapController = mapView.getController();
	locateButton = findViewById(R.id.map_locate);
	locateButton.setOnClickListener(new MapLocateClickListener(this));
	locationClient = new LocationClient(this);
	locationClient.registerLocationListener(new MapLocationListener(this));
	// The my-location overlay is added once at creation, before any markers arrive.
	locationOverlay = new MyLocationOverlay(mapView);
	mapView.getOverlays().add(locationOverlay);
	// Starts last, after the map and its overlay exist, on a thread of its own.
	new Thread(new MapLoadTask(this)).start();
    }

    /** Asks the location client for the GPS position. */
    public static void setLocationOption(CListMapActivity activity) {
	// A new option set on each call; only GPS is turned on, and every other setting keeps the
	// library default.
	LocationClientOption option = new LocationClientOption();
	option.setOpenGps(true);
	activity.locationClient.setLocOption(option);
    }

    public static Handler getHandler(CListMapActivity activity) {
	return activity.handler;
    }

    public static MapController getMapController(CListMapActivity activity) {
	return activity.mapController;
    }

    public static View getLocateButton(CListMapActivity activity) {
	return activity.locateButton;
    }

    public static ArrayList<AlbumInfo> getItems(CListMapActivity activity) {
	return activity.items;
    }

    public static void setItems(CListMapActivity activity, ArrayList<AlbumInfo> items) {
	activity.items = items;
    }

    public static boolean isLocating(CListMapActivity activity) {
	return activity.locating;
    }

    public static void setLocating(CListMapActivity activity, boolean locating) {
	activity.locating = locating;
    }

    public static int getSelectedIndex(CListMapActivity activity) {
	return activity.selectedIndex;
    }

    /**
     * Set to -1 when no popup is shown.
     */
    public static void setSelectedIndex(CListMapActivity activity, int index) {
	activity.selectedIndex = index;
    }
}
