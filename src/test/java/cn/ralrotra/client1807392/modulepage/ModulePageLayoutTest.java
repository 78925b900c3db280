/*
 * Tests the module page's adapters and labels against the module page served for ZID 0, plus
 * hand-built styles. JUnit makes a new instance for each test, so every test gets its own activity
 * and layout; page fetches and parses the modules afresh on each call.
 */
package cn.ralrotra.client1807392.modulepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.component.FrameTextView;
import unnamed.HttpHelper;
import unnamed.MenuItem;
import unnamed.ModuleInfo;
import unnamed.ModulePage;
import unnamed.ModuleStyle;
import unnamed.ServerConfig;
import unnamed.StandIn;

/** The module page of the stand-in server's ZID list, and the rules of its modules. */
@RunWith(RobolectricTestRunner.class)
public class ModulePageLayoutTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ModulePageLayout layout = new ModulePageLayout(activity, null);

    private ModulePage page() throws Exception {
	String url = ServerConfig.getServerUrl(activity, "") + "/content/ZIDList."
		+ ServerConfig.pageExtension + "?ZID=0" + ServerConfig.getCommonParams(activity);
	return new ModulePage(new JSONObject(HttpHelper.fetch(activity, url, 0, true, false))
		.getJSONObject("modules"));
    }

    @Test
    public void weiboWallRowsFollowTheirSource() throws Exception {
	// Index 13 of that page is the wall module; rows take their view type from their source, so
	// its first four items give types 1, 2, 3 and 0.
	ModuleInfo module = page().modules.get(13);
	assertEquals("weibowall", module.kind);
	WeiboWallAdapter adapter = new WeiboWallAdapter(layout,
		activity, module.items, module.style);
	assertEquals(1, adapter.getItemViewType(0));
	assertEquals(2, adapter.getItemViewType(1));
	assertEquals(3, adapter.getItemViewType(2));
	assertEquals(0, adapter.getItemViewType(3));
	View post = adapter.getView(0, null, null);
	assertEquals(View.VISIBLE, post.findViewById(R.id.wall_repost).getVisibility());
	// Tapping a picture starts an activity whose SourceID extra is that picture's address; for a
	// reposted post the repost's picture is the one tapped.
	post.findViewById(R.id.wall_repost_picture).performClick();
	Intent picture = Shadows.shadowOf(activity).getNextStartedActivity();
	assertEquals("/files/picture_blue.png", picture.getStringExtra("SourceID"));
	adapter.getView(1, null, null).findViewById(R.id.wall_picture).performClick();
	assertEquals("/files/picture_green.png", Shadows.shadowOf(activity)
		.getNextStartedActivity().getStringExtra("SourceID"));
    }

    @Test
    public void textLabelsTakeTheirStylesWidthGravityAndColour() {
	ModuleStyle style = new ModuleStyle();
	style.columns = 4;
	style.styleType = 3;
	style.gravity = 2;
	style.textColor = 0xFF111111;
	style.selectedColor = 0xFFEEEEEE;
	FrameTextView selected = new TextLabel(layout, activity, style, true).text;
	// For styleType 3 the width is (screenWidth - 20) / columns - 3; on a 480 pixel wide screen
	// with 4 columns that is 115 - 3 = 112.
	assertEquals((layout.screenWidth - 20) / 4 - 3, selected.getLayoutParams().width);
	// Gravity 2 gives left and vertically centred.
	assertEquals(Gravity.CENTER_VERTICAL | Gravity.LEFT, selected.getGravity());
	assertEquals(0xFFEEEEEE, selected.getCurrentTextColor());
	style.styleType = 1;
	FrameTextView plain = new TextLabel(layout, activity, style, false).text;
	assertEquals(0xFF111111, plain.getCurrentTextColor());
	// A negative width is a layout constant such as WRAP_CONTENT, not a fixed size.
	assertTrue(plain.getLayoutParams().width < 0);
    }

    @Test
    public void galleryCellsAreSizedByColumnsAndStyleType() {
	ModuleStyle style = new ModuleStyle();
	style.columns = 3;
	style.styleType = 4;
	GalleryCItemAdapter adapter = new GalleryCItemAdapter(
		layout, activity, new java.util.ArrayList<MenuItem>(), 0, style);
	// Three columns at styleType 4 give a 16:9 cell: on a 480 pixel screen 160 wide and 160 * 9 /
	// 16 = 90 high.
	assertEquals(layout.screenWidth / 3, adapter.getImageWidth());
	assertEquals(adapter.getImageWidth() * 9 / 16, adapter.getImageHeight());
	style.columns = 0;
	style.styleType = 9;
	adapter = new GalleryCItemAdapter(layout, activity,
		new java.util.ArrayList<MenuItem>(), 0, style);
	// With 0 columns and styleType 9 the height follows the full screen width at 3:4, 360 on a 480
	// pixel screen.
	assertEquals(layout.screenWidth * 3 / 4, adapter.getImageHeight());
    }

    @Test
    public void alternatingRowsTakeTheirColourByPosition() throws Exception {
	ModuleInfo module = page().modules.get(11);
	assertEquals("channelnavigate_v", module.kind);
	TxtImageCItemAdapter adapter = new TxtImageCItemAdapter(
		layout, activity, module.items, module.style);
	View even = adapter.getView(0, null, null);
	View odd = adapter.getView(1, null, null);
	// Position 0 takes the even colour and position 1 the odd one.
	assertEquals(layout.colorSchema.evenColor2,
		((android.graphics.drawable.ColorDrawable) even.getBackground()).getColor());
	assertEquals(layout.colorSchema.oddColor2,
		((android.graphics.drawable.ColorDrawable) odd.getBackground()).getColor());
	assertEquals(View.GONE, even.findViewById(R.id.txtimage_image).getVisibility());
	assertEquals(View.VISIBLE, even.findViewById(R.id.txtimage_line).getVisibility());
	// a row scrolled out and reused at an odd position
	assertEquals(layout.colorSchema.oddColor2, ((android.graphics.drawable.ColorDrawable)
		adapter.getView(1, even, null).getBackground()).getColor());
    }

    @Test
    public void carouselPagersEndWhenTheirModulesGo() throws Exception {
	activity.setContentView(layout);
	layout.addModules(page());
	// Each addModules fills pagers with running threads; a second call must end the earlier ones
	// within two seconds.
	Thread first = layout.pagers.get(0);
	layout.addModules(page());
	first.join(2000);
	assertTrue(!first.isAlive());
	Thread second = layout.pagers.get(0);
	((android.view.ViewGroup) layout.getParent()).removeView(layout);
	second.join(2000);
	assertTrue(!second.isAlive());
    }
}
