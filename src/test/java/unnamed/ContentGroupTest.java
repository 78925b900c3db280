/*
 * Builds the server's module page into a ModulePageLayout on a plain activity and checks where its
 * text labels lead. It then builds ContentActivityGroup from the intent one label starts and
 * switches between its tabs, and shows a picture in ImageViewDialogActivity. labels() fetches the
 * modules through HttpHelper, so every test needs the StandIn rule's server. The group test must
 * swap the static Flags field before the group is built, since the group starts its tab screens
 * during setup.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static unnamed.StandIn.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import cn.ralrotra.client1807392.CListFullActivity;
import cn.ralrotra.client1807392.CListGridActivity;
import cn.ralrotra.client1807392.ContentActivityGroup;
import cn.ralrotra.client1807392.ImageViewDialogActivity;
import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.modulepage.ModulePageLayout;

/** The module page of the stand-in server, the content group that its items open, and pictures. */
@RunWith(RobolectricTestRunner.class)
public class ContentGroupTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Taps on module items start activities from this plain activity, so its shadow records every
     * intent they send.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The server's module page, built; the text labels' row is its fifth module. */
    private ViewGroup labels() throws Exception {
	// The URL is the server URL, "/content/ZIDList." with ServerConfig.pageExtension, the query
	// ZID=0 and the common parameters.
	String url = ServerConfig.getServerUrl(activity, "") + "/content/ZIDList."
		+ ServerConfig.pageExtension + "?ZID=0" + ServerConfig.getCommonParams(activity);
	// The fetch's int and flags are passed as given; only the "modules" object of the answer
	// becomes the ModulePage.
	ModulePage page = new ModulePage(new JSONObject(HttpHelper.fetch(activity, url, 0, true,
		false)).getJSONObject("modules"));
	ModulePageLayout layout = new ModulePageLayout(activity, null);
	// addModules must succeed and add one child per module, so child 4 lines up with module 4.
	assertTrue(layout.addModules(page));
	assertEquals(page.modules.size(), layout.getChildCount());
	assertEquals("text_label", page.modules.get(4).kind);
	return (ViewGroup) layout.getChildAt(4);
    }

    @Test
    public void aModuleItemOpensItsOneActionOrItsTabs() throws Exception {
	ViewGroup labels = labels();
	// Label 0 has a single action and opens the list directly; label 2 has tabs and opens the
	// group with its MenuItem as "mitem".
	labels.getChildAt(0).performClick();
	Intent one = Shadows.shadowOf(activity).getNextStartedActivity();
	assertEquals(CListFullActivity.class.getName(), one.getComponent().getClassName());
	assertEquals("News", ((ActionItem) one.getSerializableExtra("ActionItem")).title);
	labels.getChildAt(2).performClick();
	Intent tabs = Shadows.shadowOf(activity).getNextStartedActivity();
	assertEquals(ContentActivityGroup.class.getName(), tabs.getComponent().getClassName());
	assertEquals("Shop", ((MenuItem) tabs.getSerializableExtra("mitem")).title);
    }

    @Test
    public void theGroupShowsTheSelectedTabsScreen() throws Exception {
	// The group starts its tabs' screens through the activity thread, whose SDK-sandbox check
	// Robolectric can't answer: the check's flag is turned off, as on devices without it.
	FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(new FeatureFlagsImpl());
	flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
	ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
	labels().getChildAt(2).performClick();
	Intent tabs = Shadows.shadowOf(activity).getNextStartedActivity();
	ContentActivityGroup group = Robolectric.buildActivity(ContentActivityGroup.class, tabs)
		.setup().get();
	// The current tab's label takes the tab_selected color, so text colors tell which tab is
	// shown.
	int selected = group.getResources().getColor(R.color.tab_selected);
	// The tab's list, once loaded, puts its title in the group's bar.
	CListFullActivity list = (CListFullActivity) group.getLocalActivityManager()
		.getCurrentActivity();
	waitFor(() -> list.listData != null && !list.loading);
	// titleText is static on the group, so the list's title shows there.
	assertEquals("Featured", ContentActivityGroup.titleText.getText().toString());
	assertEquals(2, group.tabLayout.getChildCount());
	assertEquals("Goods", group.tabViews[0].label.getText().toString());
	assertEquals(selected, group.tabViews[0].label.getCurrentTextColor());
	// The body holds one child, the current tab's screen.
	assertEquals(1, group.bodyLayout.getChildCount());

	// Choosing tab 1 recolors both labels and swaps the body's single child for the grid.
	group.tabViews[1].performClick();
	assertEquals(selected, group.tabViews[1].label.getCurrentTextColor());
	assertTrue(selected != group.tabViews[0].label.getCurrentTextColor());
	CListGridActivity grid = (CListGridActivity) group.getLocalActivityManager()
		.getCurrentActivity();
	waitFor(() -> grid.data != null && !grid.loading);
	assertEquals(1, group.bodyLayout.getChildCount());

	assertNotNull(ContentActivityGroup.mainView);
	// The back button finishes the group.
	group.backButton.performClick();
	assertTrue(group.isFinishing());
    }

    @Test
    public void theImageDialogShowsThePictureItIsHanded() throws Exception {
	Intent intent = new Intent(activity, ImageViewDialogActivity.class).putExtra("SourceID",
		"/files/picture_red.png");
	ImageViewDialogActivity dialog = Robolectric.buildActivity(ImageViewDialogActivity.class,
		intent).setup().get();
	ImageView picture = (ImageView) dialog.findViewById(R.id.image_dialog_picture);
	// The picture arrives after setup returns; the wait ends once a bitmap is set.
	waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
	// The shown bitmap is 64 pixels wide, the served file's width.
	assertEquals(64, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
	assertEquals("/files/picture_red.png", ImageViewDialogActivity.getSourceId(dialog));
    }
}
