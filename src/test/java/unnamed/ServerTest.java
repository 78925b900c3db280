package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

import stubserver.StandInServer;

/** The app's requests against the stand-in server, through ServerConfig and HttpHelper. */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws IOException {
	server = new StandInServer(StandInServer.PORT, new File("stubs/server/data"));
	server.start();
    }

    @AfterClass
    public static void stopServer() {
	server.stop();
    }

    private static String url(Application app, String page, String params) {
	return ServerConfig.getServerUrl(app, "") + page + "." + ServerConfig.pageExtension + "?"
		+ params + ServerConfig.getCommonParams(app);
    }

    @Test
    public void zidListComesWithItsEntriesAndActions() throws Exception {
	Application app = RuntimeEnvironment.getApplication();
	JSONObject answer = new JSONObject(HttpHelper.fetch(app,
		url(app, "/content/ZIDList", "ZID=0&PageSize=3"), 0, true, false));
	assertTrue(new DialogData(answer).success);
	JSONArray entries = answer.getJSONArray("zidInfos");
	assertEquals(3, entries.length());
	ZidInfo shop = new ZidInfo(entries.getJSONObject(2));
	assertEquals("Shop", shop.title);
	assertEquals(2, shop.items.size());
	assertTrue(shop.items.get(0).isDefault);
	assertEquals(3, ActionItem.list(answer.getJSONArray("actions")).size());
    }

    @Test
    public void noticesArePagedAfterTheLastId() throws Exception {
	Application app = RuntimeEnvironment.getApplication();
	JSONArray first = new JSONObject(HttpHelper.fetch(app,
		url(app, "/utility/Notify", "LastID=&PageSize=1"), 0, true, true))
		.getJSONArray("items");
	assertEquals(1, first.length());
	assertEquals(1, first.getJSONObject(0).getInt("id"));
	assertEquals(2, new JSONObject(HttpHelper.fetch(app,
		url(app, "/utility/Notify", "LastID=1&PageSize=5"), 0, true, true))
		.getJSONArray("items").length());
	assertEquals(0, new JSONObject(HttpHelper.fetch(app,
		url(app, "/utility/Notify", "LastID=3&PageSize=5"), 0, true, true))
		.getJSONArray("items").length());
    }

    @Test
    public void aFreshCachedAnswerIsReadWithoutTheServer() throws Exception {
	Application app = RuntimeEnvironment.getApplication();
	String url = url(app, "/content/ZIDList", "ZID=0&PageSize=1");
	String answer = HttpHelper.fetch(app, url, 60, true, false);
	server.stop();
	try {
	    assertEquals(answer, HttpHelper.fetch(app, url, 60, true, false));
	    try {
		HttpHelper.fetch(app, url, 0, true, false);
		throw new AssertionError("an answer older than its cache time was reused");
	    } catch (IOException expected) {
	    }
	} finally {
	    startServer();
	}
    }

    @Test(expected = IOException.class)
    public void aPageThatTheServerLacksFails() throws Exception {
	Application app = RuntimeEnvironment.getApplication();
	HttpHelper.fetch(app, url(app, "/content/Nothing", "ZID=0"), 0, true, false);
    }
}
