/*
 * Stand-in for the app's own server, which can't be had: a small working replacement built on the
 * JDK's HTTP server. It answers at the paths that the app builds, with the JSON that the app's
 * result classes read, from the data files in its data folder.
 *
 * Start it from the project's root: java stubs/server/stubserver/StandInServer.java [port] [data dir]
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class StandInServer {
    public static final int PORT = 8099;

    private HttpServer http;
    private ServerSocket push;
    private final File data;
    /** The comments and reposts of the posts, by list ("replies-1"), as the data files begin them. */
    private final Map<String, List<Object>> comments = new ConcurrentHashMap<String, List<Object>>();
    /** Registered users: login string to user name, password, phone and e-mail. */
    private final Map<String, String[]> users = new ConcurrentHashMap<String, String[]>();
    /** The number of the last order made. */
    private final AtomicInteger orders = new AtomicInteger();
    /** How many shake items of each type have been given. */
    private final Map<String, Integer> shakes = new ConcurrentHashMap<String, Integer>();
    /** The pictures sent with forms; the first is number 1. */
    private final List<byte[]> pictures = new CopyOnWriteArrayList<byte[]>();
    /** The addresses asked for, with their queries, in order. */
    public final List<String> asked = new CopyOnWriteArrayList<String>();

    public StandInServer(int port, File data) throws IOException {
	this.data = data;
	// A server stopped just before may hold its ports for a moment longer. The push port is
	// taken first: an HTTP server that was never started would not give its port back.
	for(int tries = 0;; tries++) {
	    try {
		// Both ports listen on loopback only, so only clients on this machine reach them, unlike a
		// server that the app reaches over the network.
		push = new ServerSocket(port - 1, 50, InetAddress.getByName("127.0.0.1"));
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		break;
	    } catch (BindException e) {
		if(push != null) {
		    push.close();
		    push = null;
		}
		if(tries == 50) {
		    throw e;
		}
		try {
		    Thread.sleep(100);
		} catch (InterruptedException stop) {
		    throw e;
		}
	    }
	}
	http.createContext("/", new HttpHandler() {
	    public void handle(HttpExchange exchange) throws IOException {
		answer(exchange);
	    }
	});
    }

    public static void main(String[] args) throws IOException {
	int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
	File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
	new StandInServer(port, data).start();
	System.out.println("stand-in server on http://127.0.0.1:" + port + ", push port "
		+ (port - 1) + ", with " + data);
    }

    public void start() {
	http.start();
	Thread pushThread = new Thread() {
	    public void run() {
		while(!push.isClosed()) {
		    try (Socket client = push.accept()) {
			answerPush(client);
		    } catch (IOException e) {
			// closed, or the client went away
		    }
		}
	    }
	};
	pushThread.setDaemon(true);
	pushThread.start();
    }

    public void stop() {
	http.stop(0);
	try {
	    push.close();
	} catch (IOException e) {
	}
    }

    /** The push port: a client says "LastID n"; the answer is "NEW count" or "NONE". */
    private void answerPush(Socket client) throws IOException {
	String line = new BufferedReader(new InputStreamReader(client.getInputStream(),
		StandardCharsets.UTF_8)).readLine();
	long lastId = line == null ? 0 : Long.parseLong(line.replace("LastID", "").trim());
	int count = newerThan(lastId).size();
	client.getOutputStream().write(((count > 0 ? "NEW " + count : "NONE") + "\n")
		.getBytes(StandardCharsets.UTF_8));
    }

    private void answer(HttpExchange exchange) throws IOException {
	String path = exchange.getRequestURI().getPath();
	asked.add(exchange.getRequestURI().toString());
	Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
	// A form's values come as the body of a POST.
	query.putAll(query(new String(exchange.getRequestBody().readAllBytes(),
		StandardCharsets.UTF_8)));
	int code = 200;
	byte[] body;
	try {
	    query.put("host", exchange.getRequestHeaders().getFirst("Host"));
	    Object json = route(path.toLowerCase(), query);
	    File file = new File(data, path);
	    if(json == null && path.startsWith("/files/") && !path.contains("..") && file.isFile()) {
		body = Files.readAllBytes(file.toPath());
	    } else if(json instanceof byte[]) {
		body = (byte[]) json;
	    } else if(json == null) {
		code = 404;
		body = ("no such page: " + path).getBytes(StandardCharsets.UTF_8);
	    } else {
		body = Json.write(json).getBytes(StandardCharsets.UTF_8);
	    }
	} catch (Exception e) {
	    code = 500;
	    body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
	}
	exchange.sendResponseHeaders(code, body.length);
	OutputStream out = exchange.getResponseBody();
	out.write(body);
	out.close();
    }

    /** The answer of a page, or null where there is no such page. */
    Object route(String path, Map<String, String> query) throws IOException {
	switch (path) {
	case "/content/zidlist.aspx":
	    return zidList(query);
	case "/utility/notify.aspx":
	    return notices(query);
	case "/content/newcheck.aspx":
	    return newContent(query);
	case "/content/action.aspx":
	    return action(query);
	case "/content/zidinfo.aspx":
	    return zidInfo(query);
	case "/content/detail.aspx":
	    return detailPage(query);
	case "/passport/autoreg.aspx":
	    return autoRegister(query);
	case "/passport/userreg.aspx":
	    return register(query);
	case "/passport/userlogin.aspx":
	    return login(query);
	case "/passport/userpswedit.aspx":
	    return editPassword(query);
	case "/passport/usernameedit.aspx":
	    return editUserName(query);
	case "/pay/payget.aspx":
	    return payGet(query);
	case "/content/list.aspx":
	    return query.getOrDefault("sourceid", "").matches("(replies|reposts)-\\d+")
		    ? commentList(query) : contentList(query);
	case "/content/mapcard.aspx":
	    return mapCard(query);
	case "/content/content.aspx":
	    return content(query);
	case "/utility/update.aspx":
	    return update(query);
	case "/content/shake.aspx":
	    return shake(query);
	case "/action/form.aspx":
	    return form(query);
	case "/action/catalog.aspx":
	    return catalog(query);
	case "/action/submit.aspx":
	    return submit(query);
	case "/action/picture.aspx":
	    return picture(query);
	case "/content/share2aiidnew.aspx":
	    return share(query);
	default:
	    return null;
	}
    }

    /** The ZID list of the ZID asked for, with at most PageSize entries. */
    @SuppressWarnings("unchecked")
    private Object zidList(Map<String, String> query) throws IOException {
	Map<String, Object> list = (Map<String, Object>) read("zidlist-" + number(query, "ZID", 0)
		+ ".json");
	if(list == null) {
	    return status(false, "No such ZID list.");
	}
	List<Object> entries = (List<Object>) list.get("zidInfos");
	// Icons are given with the server's address, as the app downloads them as they stand.
	for(Object entry : entries) {
	    Map<String, Object> zidInfo = (Map<String, Object>) entry;
	    if(String.valueOf(zidInfo.get("iconUrl")).startsWith("/")) {
		zidInfo.put("iconUrl", "http://" + query.get("host") + zidInfo.get("iconUrl"));
	    }
	}
	list.put("zidInfos", page(entries, 1, number(query, "PageSize", entries.size())));
	list.putAll(status(true, ""));
	return list;
    }

    /** The notices after LastID, oldest first, at most PageSize of them. */
    @SuppressWarnings("unchecked")
    private Object notices(Map<String, String> query) throws IOException {
	long lastId = number(query, "LastID", 0);
	List<Object> after = new ArrayList<Object>();
	for(Object notice : (List<Object>) read("notices.json")) {
	    if(((Number) ((Map<String, Object>) notice).get("id")).longValue() > lastId) {
		after.add(notice);
	    }
	}
	Map<String, Object> answer = status(true, "");
	answer.put("items", page(after, 1, number(query, "PageSize", 10)));
	return answer;
    }

    /** The news items after lastId, oldest first. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> newerThan(long lastId) throws IOException {
	List<Map<String, Object>> newer = new ArrayList<Map<String, Object>>();
	for(Object item : (List<Object>) read("news.json")) {
	    if(((Number) ((Map<String, Object>) item).get("id")).longValue() > lastId) {
		newer.add((Map<String, Object>) item);
	    }
	}
	return newer;
    }

    /** How many news items came after LastID, and the newest one. */
    private Object newContent(Map<String, String> query) throws IOException {
	List<Map<String, Object>> newer = newerThan(number(query, "LastID", 0L));
	Map<String, Object> answer = status(true, "");
	answer.put("newCount", newer.size());
	answer.put("lastId", newer.isEmpty() ? String.valueOf(number(query, "LastID", 0L))
		: String.valueOf(newer.get(newer.size() - 1).get("id")));
	if(!newer.isEmpty()) {
	    answer.put("content", newer.get(newer.size() - 1).get("content"));
	    answer.put("zhuiType", newer.get(newer.size() - 1).get("zhuiType"));
	    answer.put("zhuiId", newer.get(newer.size() - 1).get("zhuiId"));
	}
	return answer;
    }

    /** The action of the content list with that ActionID, wherever it stands. */
    private Object action(Map<String, String> query) throws IOException {
	Object found = find(read("zidlist-0.json"), "actionId", number(query, "ActionID", -1L));
	Map<String, Object> answer = status(found != null, found != null ? "" : "No such action.");
	if(found != null) {
	    answer.put("item", found);
	}
	return answer;
    }

    /** The entry of the content list with that ZID. */
    @SuppressWarnings("unchecked")
    private Object zidInfo(Map<String, String> query) throws IOException {
	Object entries = ((Map<String, Object>) read("zidlist-0.json")).get("zidInfos");
	Object found = find(entries, "id", number(query, "ZID", -1L));
	Map<String, Object> answer = status(found != null, found != null ? "" : "No such ZID.");
	if(found != null) {
	    answer.put("zidInfo", found);
	}
	return answer;
    }

    /**
     * Page PageIndex (from 1) of the content list that SourceID names, or else the ZID: its rows
     * (albums or plain items), PageSize to a page, 5 where none is asked, and where the page stands.
     * A grid's item that names its own list (Param, or its id as TargetID) is given that list.
     */
    @SuppressWarnings("unchecked")
    private Object contentList(Map<String, String> query) throws IOException {
	String source = query.getOrDefault("sourceid", "");
	String key = query.getOrDefault("param", query.getOrDefault("targetid",
		source.isEmpty() ? query.getOrDefault("zid", "0") : source));
	Map<String, Object> list = key.matches("[\\w-]+") ? (Map<String, Object>) read("list-"
		+ key + ".json") : null;
	if(list == null) {
	    return status(false, "No such list.");
	}
	int pageSize = Math.max(1, number(query, "PageSize", 5));
	int pageCount = 1;
	for(String rows : new String[] { "albumItems", "listItems" }) {
	    if(list.containsKey(rows)) {
		int size = ((List<Object>) list.get(rows)).size();
		pageCount = Math.max(pageCount, (size + pageSize - 1) / pageSize);
	    }
	}
	int pageIndex = Math.min(pageCount, Math.max(1, number(query, "PageIndex", 1)));
	for(String rows : new String[] { "albumItems", "listItems" }) {
	    if(list.containsKey(rows)) {
		list.put(rows, page((List<Object>) list.get(rows), pageIndex, pageSize));
	    }
	}
	Map<String, Object> paging = new LinkedHashMap<String, Object>();
	paging.put("page", pageIndex);
	paging.put("pageCount", pageCount);
	list.put("paging", paging);
	list.putAll(status(true, ""));
	return list;
    }

    /** The content item of SourceID with that ContentID, or without one the source's first. */
    @SuppressWarnings("unchecked")
    private Object content(Map<String, String> query) throws IOException {
	String contentId = query.getOrDefault("contentid", "");
	for(Object entry : (List<Object>) read("web-content.json")) {
	    Map<String, Object> item = (Map<String, Object>) entry;
	    if(item.get("sourceId").equals(query.get("sourceid"))
		    && (contentId.isEmpty() || item.get("contentId").equals(contentId))) {
		Map<String, Object> answer = status(true, "");
		answer.putAll(item);
		return answer;
	    }
	}
	return status(false, "No such content.");
    }

    /**
     * The detail page of the post that ActionID opens: the post with its counts and the post it
     * reposts, the first pages of its reposts and comments (PageSize to a page, 5 where none is
     * asked), its buttons' actions and the menu; or a refusal that offers the menu.
     */
    @SuppressWarnings("unchecked")
    private Object detailPage(Map<String, String> query) throws IOException {
	Object page = commodityPage(number(query, "ActionID", -1L));
	if(page != null) {
	    return page;
	}
	Map<String, Object> posts = (Map<String, Object>) read("weibo-posts.json");
	Map<String, Object> post = postOf(posts, number(query, "ActionID", -1L));
	if(post == null) {
	    // The refusal offers the menu's entries.
	    Map<String, Object> refused = status(false, "No such post.");
	    ((Map<String, Object>) refused.get("status")).put("actions", posts.get("menuItems"));
	    return refused;
	}
	Map<String, Object> item = postItem(posts, post);
	int pageSize = Math.max(1, number(query, "PageSize", 5));
	Map<String, Object> options = new LinkedHashMap<String, Object>();
	options.put("item", item);
	options.put("repostPage", commentPage("reposts-" + post.get("id"), 1, pageSize));
	options.put("replyPage", commentPage("replies-" + post.get("id"), 1, pageSize));
	for(String action : new String[] { "primaryAction", "secondaryAction" }) {
	    if(post.containsKey(action)) {
		options.put(action, post.get(action));
	    }
	}
	Map<String, Object> answer = status(true, "");
	answer.put("titleHtml", "<b>" + ((Map<String, Object>) item.get("user")).get("name") + "</b>");
	answer.put("menuItems", posts.get("menuItems"));
	answer.put("settings", Map.of("options", options));
	return answer;
    }

    /** The post of the data that the action opens, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> postOf(Map<String, Object> posts, long actionId) {
	for(Object post : (List<Object>) posts.get("posts")) {
	    if(((List<Object>) ((Map<String, Object>) post).get("actionIds")).contains(actionId)) {
		return (Map<String, Object>) post;
	    }
	}
	return null;
    }

    /** The post as the app shows it: with its counts, and the post it reposts. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> postItem(Map<String, Object> posts, Map<String, Object> post)
	    throws IOException {
	Map<String, Object> item = new LinkedHashMap<String, Object>((Map<String, Object>) post
		.get("item"));
	item.put("repostCount", comments("reposts-" + post.get("id")).size());
	item.put("replyCount", comments("replies-" + post.get("id")).size());
	if(post.containsKey("retweetedId")) {
	    item.put("retweeted", postItem(posts, (Map<String, Object>) find(posts.get("posts"),
		    "id", ((Number) post.get("retweetedId")).longValue())));
	}
	return item;
    }

    /** A list of comments or reposts, begun from the data file on its first use. */
    @SuppressWarnings("unchecked")
    List<Object> comments(String key) throws IOException {
	List<Object> list = comments.get(key);
	if(list == null) {
	    String[] kind = key.split("-");
	    Map<String, Object> posts = (Map<String, Object>) read("weibo-posts.json");
	    Object post = find(posts.get("posts"), "id", Long.parseLong(kind[1]));
	    Object begun = post == null ? null : ((Map<String, Object>) post).get(kind[0]);
	    comments.putIfAbsent(key, new CopyOnWriteArrayList<Object>(
		    begun == null ? new ArrayList<Object>() : (List<Object>) begun));
	    list = comments.get(key);
	}
	return list;
    }

    /**
     * Page pageIndex of a list of comments or reposts, and where more pages follow, the action
     * that loads them.
     */
    private Map<String, Object> commentPage(String key, int pageIndex, int pageSize)
	    throws IOException {
	List<Object> list = comments(key);
	Map<String, Object> page = new LinkedHashMap<String, Object>();
	page.put("items", page(list, pageIndex, pageSize));
	if(pageIndex * pageSize < list.size()) {
	    page.put("next", Map.of("title", "More", "sourceId", key));
	}
	return page;
    }

    /**
     * The goods or person page of commodity.json that the action opens, or null. A person's page
     * lists the person's posts (each with the post it reposts and that post's counts), then the
     * person's comments and reposts, each row opening its post.
     */
    @SuppressWarnings("unchecked")
    private Object commodityPage(long actionId) throws IOException {
	Map<String, Object> pages = (Map<String, Object>) read("commodity.json");
	for(Object entry : (List<Object>) pages.get("pages")) {
	    Map<String, Object> page = (Map<String, Object>) entry;
	    if(!((List<Object>) page.get("actionIds")).contains(actionId)) {
		continue;
	    }
	    Map<String, Object> options = (Map<String, Object>) page.get("options");
	    if(options.containsKey("user")) {
		List<Object> rows = new ArrayList<Object>();
		Map<String, Object> posts = (Map<String, Object>) read("weibo-posts.json");
		for(Object p : (List<Object>) posts.get("posts")) {
		    Map<String, Object> post = (Map<String, Object>) p;
		    Map<String, Object> open = Map.of("actionId", ((List<Object>) post
			    .get("actionIds")).get(0), "type", 12);
		    Map<String, Object> item = postItem(posts, post);
		    if(find(item.get("user"), "actionId", actionId) != null) {
			rows.add(personRow(item, open));
		    }
		    for(String kind : new String[] { "replies-", "reposts-" }) {
			for(Object comment : comments(kind + post.get("id"))) {
			    if(find(((Map<String, Object>) comment).get("user"), "actionId",
				    actionId) != null) {
				rows.add(personRow((Map<String, Object>) comment, open));
			    }
			}
		    }
		}
		options.put("items", rows);
	    }
	    Map<String, Object> answer = status(true, "");
	    answer.put("titleHtml", page.get("titleHtml"));
	    answer.put("menuItems", pages.get("menuItems"));
	    answer.put("settings", Map.of("options", options));
	    return answer;
	}
	return null;
    }

    /** A post or comment as a row of a person's page; the post it reposts is its header. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> personRow(Map<String, Object> item, Object action) {
	Map<String, Object> user = (Map<String, Object>) item.get("user");
	Map<String, Object> row = new LinkedHashMap<String, Object>();
	row.put("avatarUrl", user.get("avatarUrl"));
	row.put("name", user.get("name"));
	row.put("content", text(item));
	row.put("imageUrl", item.containsKey("image") ? ((Map<String, Object>) item.get("image"))
		.get("url") : "");
	row.put("note", item.getOrDefault("info", ""));
	row.put("action", action);
	Map<String, Object> reposted = (Map<String, Object>) item.get("retweeted");
	if(reposted != null) {
	    Map<String, Object> header = new LinkedHashMap<String, Object>();
	    header.put("title", ((Map<String, Object>) reposted.get("user")).get("name"));
	    header.put("text", text(reposted));
	    header.put("imageUrl", reposted.containsKey("image") ? ((Map<String, Object>) reposted
		    .get("image")).get("url") : "");
	    header.put("firstInfo", reposted.get("repostCount"));
	    header.put("secondInfo", reposted.get("replyCount"));
	    row.put("header", header);
	}
	return row;
    }

    /** The text of a post or comment: its parts' texts together. */
    @SuppressWarnings("unchecked")
    private static String text(Map<String, Object> item) {
	StringBuilder text = new StringBuilder();
	for(Object part : (List<Object>) item.getOrDefault("contentParts", List.of())) {
	    text.append(((Map<String, Object>) part).get("text"));
	}
	return text.toString();
    }

    /** Page PageIndex (from 1) of the comments or reposts that SourceID names, 5 to a page. */
    private Object commentList(Map<String, String> query) throws IOException {
	String key = query.get("sourceid");
	int pageSize = Math.max(1, number(query, "PageSize", 5));
	int pageIndex = Math.max(1, number(query, "PageIndex", 1));
	Map<String, Object> answer = status(true, "");
	answer.put("body", Map.of("weiboList", commentPage(key, pageIndex, pageSize)));
	answer.put("paging", Map.of("page", pageIndex, "pageCount",
		Math.max(1, (comments(key).size() + pageSize - 1) / pageSize)));
	return answer;
    }

    /** The picture of the map card with that ID, among the places of the map list (list-map). */
    @SuppressWarnings("unchecked")
    private Object mapCard(Map<String, String> query) throws IOException {
	Map<String, Object> card = (Map<String, Object>) find(read("list-map.json"), "id",
		number(query, "ID", -1L));
	if(card == null || card.get("image") == null) {
	    return status(false, "No such card, or it has no picture.");
	}
	return Files.readAllBytes(new File(data, String.valueOf(card.get("image"))).toPath());
    }

    /** Registers a new user for the app's PUID and gives its login. */
    private Object autoRegister(Map<String, String> query) {
	String puid = query.get("puid");
	if(puid == null || puid.isEmpty()) {
	    return status(false, "No PUID.");
	}
	String login = UUID.randomUUID().toString();
	users.put(login, new String[] { puid + "-" + (users.size() + 1), "", "", "" });
	Map<String, Object> answer = status(true, "");
	answer.put("loginString", login);
	return answer;
    }

    /**
     * Registers UserName with PassWord, and UserPhone and UserEmail where given, unless the name
     * is taken, and gives its login.
     */
    private Object register(Map<String, String> query) {
	String name = query.getOrDefault("username", "");
	String password = query.getOrDefault("password", "");
	if(name.isEmpty() || password.isEmpty()) {
	    return status(false, "Give a user name and a password.");
	}
	synchronized(users) {
	    if(loginOf(name) != null) {
		return status(false, "The user name " + name + " is taken.");
	    }
	    return loggedIn(new String[] { name, password, query.get("userphone"),
		    query.get("useremail") }, "Welcome, " + name + ".");
	}
    }

    /** The login of user u, if p is the user's password. */
    private Object login(Map<String, String> query) {
	String login = loginOf(query.getOrDefault("u", ""));
	if(login == null || !users.get(login)[1].equals(query.get("p"))) {
	    return status(false, "Wrong user name or password.");
	}
	Map<String, Object> answer = status(true, "");
	answer.put("loginString", login);
	return answer;
    }

    /** Changes the password of the logged-in user, who gives the old one. */
    private Object editPassword(Map<String, String> query) {
	String[] user = users.get(query.getOrDefault("loginstr", ""));
	if(user == null || !user[1].equals(query.get("oldpassword"))) {
	    return status(false, user == null ? "Log in first." : "The old password is wrong.");
	}
	if(query.getOrDefault("newpassword", "").isEmpty()) {
	    return status(false, "Give a new password.");
	}
	user[1] = query.get("newpassword");
	return status(true, "The password is changed.");
    }

    /** Renames the logged-in user, who gives the password; the user gets a new login. */
    private Object editUserName(Map<String, String> query) {
	String login = query.getOrDefault("loginstr", "");
	String name = query.getOrDefault("newusername", "");
	synchronized(users) {
	    String[] user = users.get(login);
	    if(user == null || !user[1].equals(query.get("password"))) {
		return status(false, user == null ? "Log in first." : "The password is wrong.");
	    }
	    if(name.isEmpty() || loginOf(name) != null) {
		return status(false, name.isEmpty() ? "Give a user name."
			: "The user name " + name + " is taken.");
	    }
	    users.remove(login);
	    user[0] = name;
	    return loggedIn(user, "Your user name is " + name + ".");
	}
    }

    /** The login string of the user of that name, or null. */
    private String loginOf(String name) {
	for(Map.Entry<String, String[]> user : users.entrySet()) {
	    if(user.getValue()[0].equals(name)) {
		return user.getKey();
	    }
	}
	return null;
    }

    /** Keeps the user under a new login string, and gives it. */
    private Map<String, Object> loggedIn(String[] user, String message) {
	String login = UUID.randomUUID().toString();
	users.put(login, user);
	Map<String, Object> answer = status(true, message);
	answer.put("loginString", login);
	return answer;
    }

    /**
     * A new order for the goods of SourceID, to be paid with PayType 1 (the payment service): the
     * order to hand to the service, and its number as the key that the service's result is checked
     * against.
     */
    @SuppressWarnings("unchecked")
    private Object payGet(Map<String, String> query) throws IOException {
	Map<String, Object> goods = (Map<String, Object>) ((Map<String, Object>) read(
		"pay-goods.json")).get(query.get("sourceid"));
	if(goods == null) {
	    return status(false, "No such goods.");
	}
	if(number(query, "PayType", 0) != 1) {
	    return status(false, "No such way to pay.");
	}
	String number = String.valueOf(orders.incrementAndGet());
	Map<String, Object> answer = status(true, "");
	answer.put("orderInfo", "out_trade_no=" + number + "&subject=" + goods.get("subject")
		+ "&total_fee=" + goods.get("fee"));
	answer.put("checkKey", number);
	return answer;
    }

    /** The newest release of the app with that SoftID, with its download address; none where none. */
    @SuppressWarnings("unchecked")
    private Object update(Map<String, String> query) throws IOException {
	Map<String, Object> releases = (Map<String, Object>) read("update.json");
	Map<String, Object> release = releases == null ? null
		: (Map<String, Object>) releases.get(query.get("softid"));
	if(release == null) {
	    return status(false, "This is the newest version.");
	}
	Map<String, Object> answer = status(true, "");
	answer.putAll(release);
	answer.put("downloadUrl", "http://" + query.get("host") + release.get("downloadUrl"));
	return answer;
    }

    /** What a shake of that Type finds: the next PageSize of the type's items, in turn. */
    @SuppressWarnings("unchecked")
    private Object shake(Map<String, String> query) throws IOException {
	List<Object> items = (List<Object>) ((Map<String, Object>) read("shake.json"))
		.get(query.get("type"));
	if(items == null || items.isEmpty()) {
	    return status(false, "Nothing was found for this shake.");
	}
	int size = Math.min(items.size(), number(query, "PageSize", 1));
	int first = shakes.merge(query.get("type"), size, Integer::sum) - size;
	List<Object> found = new ArrayList<Object>();
	for(int i = first; i < first + size; i++) {
	    found.add(items.get(i % items.size()));
	}
	Map<String, Object> answer = status(true, "");
	answer.put("items", found);
	return answer;
    }

    /** The form of an action: a post's comment or repost form by its SourceID, else by ActionID. */
    @SuppressWarnings("unchecked")
    private Object form(Map<String, String> query) throws IOException {
	Map<String, Object> forms = (Map<String, Object>) ((Map<String, Object>) read(
		"post-forms.json")).get("forms");
	String source = query.getOrDefault("sourceid", "");
	Object form = forms.get(source.matches("(replies|reposts)-\\d+") ? source.split("-")[0]
		: String.valueOf(number(query, "ActionID", -1L)));
	if(form == null) {
	    return status(false, "No such form.");
	}
	Map<String, Object> answer = status(true, "");
	answer.putAll((Map<String, Object>) form);
	return answer;
    }

    /** The choices of catalog CataLogID for the value CataValue of the catalog before it. */
    @SuppressWarnings("unchecked")
    private Object catalog(Map<String, String> query) throws IOException {
	Map<String, Object> catalog = (Map<String, Object>) ((Map<String, Object>) ((Map<String,
		Object>) read("post-forms.json")).get("catalogs")).get(query.get("catalogid"));
	Object items = catalog == null ? null : catalog.get(query.get("catavalue"));
	if(items == null) {
	    return status(false, "No such catalog.");
	}
	Map<String, Object> answer = status(true, "");
	answer.put("items", items);
	return answer;
    }

    /**
     * Takes the values of the form whose button (or share entry) is ActionID: refuses a required
     * field left empty, keeps the picture, and adds the post (its writer, Content and picture,
     * with all the form's values) to the list of SourceID: a post's comments or reposts
     * ("replies-1"), or a list of its own.
     */
    @SuppressWarnings("unchecked")
    private Object submit(Map<String, String> query) throws IOException {
	Map<String, Object> form = null;
	for(Object each : ((Map<String, Object>) ((Map<String, Object>) read("post-forms.json"))
		.get("forms")).values()) {
	    if(find(each, "actionId", number(query, "ActionID", -1L)) != null) {
		form = (Map<String, Object>) each;
	    }
	}
	if(form == null) {
	    return status(false, "No such form.");
	}
	Map<String, Object> values = new LinkedHashMap<String, Object>();
	for(Object item : (List<Object>) form.get("items")) {
	    Map<String, Object> field = (Map<String, Object>) item;
	    String value = query.getOrDefault(String.valueOf(field.get("name")).toLowerCase(), "");
	    if(Boolean.TRUE.equals(field.get("required")) && value.trim().isEmpty()) {
		return status(false, field.get("title") + " must be filled in.");
	    }
	    if(field.containsKey("name") && !field.get("name").equals("Picture")) {
		values.put(String.valueOf(field.get("name")), value);
	    }
	}
	String[] user = users.get(query.getOrDefault("loginstr", ""));
	Map<String, Object> post = new LinkedHashMap<String, Object>();
	post.put("user", Map.of("name", user == null ? "Guest" : user[0], "avatarUrl", ""));
	post.put("contentParts", List.of(Map.of("text", query.getOrDefault("content", ""))));
	if(query.containsKey("picture")) {
	    pictures.add(Base64.getDecoder().decode(query.get("picture")));
	    post.put("image", Map.of("url", "/action/Picture.aspx?ID=" + pictures.size()));
	}
	post.put("values", values);
	String key = query.getOrDefault("sourceid", "");
	(key.matches("(replies|reposts)-\\d+") ? comments(key) : comments.computeIfAbsent(key,
		k -> new CopyOnWriteArrayList<Object>())).add(post);
	return status(true, String.valueOf(form.get("done")));
    }

    /** A picture sent with a form, by its number. */
    private Object picture(Map<String, String> query) {
	int id = number(query, "ID", 0);
	return id > 0 && id <= pictures.size() ? pictures.get(id - 1)
		: status(false, "No such picture.");
    }

    /**
     * The share form of an item for the place sharetype: a post of its title and description to
     * the place's list of shares, about the item's picture (imgurl) where it has one. A place that
     * is not known, or an item with no title, is refused.
     */
    @SuppressWarnings("unchecked")
    private Object share(Map<String, String> query) throws IOException {
	Map<String, Object> data = (Map<String, Object>) read("post-forms.json");
	Object place = ((Map<String, Object>) data.get("places")).get(query.get("sharetype"));
	String title = query.getOrDefault("title", "").trim();
	if(place == null || title.isEmpty()) {
	    return status(false, place == null ? "No such place to share to."
		    : "Nothing to share: the item has no title.");
	}
	Map<String, Object> form = (Map<String, Object>) ((Map<String, Object>) data.get("forms"))
		.get("share");
	List<Object> items = (List<Object>) form.get("items");
	Map<String, Object> post = (Map<String, Object>) items.get(0);
	post.put("text", (title + " " + query.getOrDefault("description", "")).trim());
	post.put("sourceId", "shares-" + query.get("sharetype"));
	if(query.getOrDefault("imgurl", "").isEmpty()) {
	    items.remove(1);
	} else {
	    ((Map<String, Object>) items.get(1)).put("text", title);
	    ((Map<String, Object>) items.get(1)).put("sourceId", query.get("imgurl"));
	}
	Map<String, Object> answer = status(true, "");
	answer.putAll(form);
	answer.put("title", place);
	return answer;
    }

    /** The first map under json, depth first, whose key holds that number. */
    @SuppressWarnings("unchecked")
    static Object find(Object json, String key, long value) {
	if(json instanceof Map) {
	    Object held = ((Map<String, Object>) json).get(key);
	    if(held instanceof Number && ((Number) held).longValue() == value) {
		return json;
	    }
	    json = ((Map<String, Object>) json).values();
	}
	if(json instanceof Iterable) {
	    for(Object child : (Iterable<Object>) json) {
		Object found = find(child, key, value);
		if(found != null) {
		    return found;
		}
	    }
	}
	return null;
    }

    static Map<String, Object> status(boolean success, String message) {
	Map<String, Object> status = new LinkedHashMap<String, Object>();
	status.put("success", success);
	status.put("message", message);
	Map<String, Object> answer = new LinkedHashMap<String, Object>();
	answer.put("status", status);
	return answer;
    }

    /** Page pageIndex (from 1) of the items, pageSize to a page. */
    static List<Object> page(List<Object> items, int pageIndex, int pageSize) {
	int from = Math.min(items.size(), Math.max(0, (pageIndex - 1) * pageSize));
	return new ArrayList<Object>(items.subList(from, Math.min(items.size(), from + pageSize)));
    }

    Object read(String name) throws IOException {
	File file = new File(data, name);
	return file.exists() ? Json.read(new String(Files.readAllBytes(file.toPath()),
		StandardCharsets.UTF_8)) : null;
    }

    static long number(Map<String, String> query, String name, long otherwise) {
	String value = query.get(name.toLowerCase());
	return value == null || value.isEmpty() ? otherwise : Long.parseLong(value);
    }

    static int number(Map<String, String> query, String name, int otherwise) {
	return (int) number(query, name, (long) otherwise);
    }

    static Map<String, String> query(String raw) {
	Map<String, String> query = new HashMap<String, String>();
	for(String pair : raw == null ? new String[0] : raw.split("&")) {
	    int eq = pair.indexOf('=');
	    if(eq > 0) {
		query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8)
			.toLowerCase(), URLDecoder.decode(pair.substring(eq + 1),
			StandardCharsets.UTF_8));
	    }
	}
	return query;
    }

    /** The JSON that the data files hold and the answers carry: maps, lists, text, numbers. */
    static final class Json {
	private final String text;
	private int at;

	private Json(String text) {
	    this.text = text;
	}

	static Object read(String text) {
	    Json json = new Json(text);
	    Object value = json.value();
	    json.space();
	    if(json.at < text.length()) {
		throw json.error();
	    }
	    return value;
	}

	private Object value() {
	    space();
	    char c = at < text.length() ? text.charAt(at) : 0;
	    if(c == '{') {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		at++;
		while(!next('}')) {
		    space();
		    String key = string();
		    space();
		    expect(':');
		    map.put(key, value());
		    next(',');
		}
		return map;
	    }
	    if(c == '[') {
		List<Object> list = new ArrayList<Object>();
		at++;
		while(!next(']')) {
		    list.add(value());
		    next(',');
		}
		return list;
	    }
	    if(c == '"') {
		return string();
	    }
	    for(String word : new String[] { "true", "false", "null" }) {
		if(text.startsWith(word, at)) {
		    at += word.length();
		    return word.equals("null") ? null : Boolean.valueOf(word);
		}
	    }
	    int start = at;
	    while(at < text.length() && "+-.eE0123456789".indexOf(text.charAt(at)) >= 0) {
		at++;
	    }
	    if(start == at) {
		throw error();
	    }
	    String number = text.substring(start, at);
	    return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : Double.valueOf(number);
	}

	private String string() {
	    expect('"');
	    StringBuilder out = new StringBuilder();
	    for(char c; (c = text.charAt(at++)) != '"';) {
		if(c == '\\') {
		    c = text.charAt(at++);
		    if(c == 'u') {
			c = (char) Integer.parseInt(text.substring(at, at + 4), 16);
			at += 4;
		    } else if("bfnrt".indexOf(c) >= 0) {
			c = "\b\f\n\r\t".charAt("bfnrt".indexOf(c));
		    }
		}
		out.append(c);
	    }
	    return out.toString();
	}

	private boolean next(char c) {
	    space();
	    if(at < text.length() && text.charAt(at) == c) {
		at++;
		return true;
	    }
	    return false;
	}

	private void expect(char c) {
	    if(!next(c)) {
		throw error();
	    }
	}

	private void space() {
	    while(at < text.length() && Character.isWhitespace(text.charAt(at))) {
		at++;
	    }
	}

	private IllegalArgumentException error() {
	    return new IllegalArgumentException("bad JSON at " + at);
	}

	static String write(Object value) {
	    StringBuilder out = new StringBuilder();
	    write(value, out);
	    return out.toString();
	}

	@SuppressWarnings("unchecked")
	private static void write(Object value, StringBuilder out) {
	    if(value instanceof Map) {
		String comma = "";
		out.append('{');
		for(Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
		    out.append(comma);
		    write(entry.getKey(), out);
		    out.append(':');
		    write(entry.getValue(), out);
		    comma = ",";
		}
		out.append('}');
	    } else if(value instanceof List) {
		String comma = "";
		out.append('[');
		for(Object item : (List<Object>) value) {
		    out.append(comma);
		    write(item, out);
		    comma = ",";
		}
		out.append(']');
	    } else if(value instanceof String) {
		out.append('"');
		for(char c : ((String) value).toCharArray()) {
		    if(c == '"' || c == '\\') {
			out.append('\\').append(c);
		    } else if(c < ' ') {
			out.append(String.format("\\u%04x", (int) c));
		    } else {
			out.append(c);
		    }
		}
		out.append('"');
	    } else {
		out.append(value);
	    }
	}
    }
}
