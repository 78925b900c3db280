/*
 * Shows a form that the server describes and sends its values back. onCreate either asks the
 * action's server for /action/Form on a new thread through ActionLoadTask, or, for a share, runs
 * ActionLoadTask at once on the ShareResult it was handed. addItemView and showActionGroup then
 * fill the layout and record each input in fields. sendAction builds a URL-encoded body for
 * /action/Submit from fields, the camera picture, the post's entry and the share type, and
 * showStatus presents the answer. A camera result that arrives before loaded is set is parked in
 * the pending fields, and submitTask always holds the latest request.
 */
package cn.ralrotra.client1807392;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ActionClearListener;
import unnamed.ShareSendClickListener;
import unnamed.SubmitDialogClickListener;
import unnamed.ActionImageViews;
import unnamed.ActionItem;
import unnamed.FormItem;
import unnamed.ActionLoadTask;
import unnamed.CameraCaptureClickListener;
import unnamed.CatalogHolder;
import unnamed.CatalogItem;
import unnamed.CatalogSelectListener;
import unnamed.CharLimitWatcher;
import unnamed.ClearImageClickListener;
import unnamed.ComposeHolder;
import unnamed.ContentItem;
import unnamed.DialogData;
import unnamed.IdleEditorActionListener;
import unnamed.ImageDownloader;
import unnamed.ImageUtil;
import unnamed.FormImageClickListener;
import unnamed.ImageViewTapListener;
import unnamed.QuietEditorActionListener;
import unnamed.ServerConfig;
import unnamed.ShareResult;
import unnamed.SilentEditorActionListener;

/**
 * The post form (action type 8): the form of the action that it is handed as "ActionItem", loaded
 * from the server (ActionLoadTask) and shown by ActionUpdateTask; or the form of a share, handed as
 * "ApiFormShowList" with "IsForShare" and "ShareType". A button sends the form's values, with the
 * picture that the camera took, to the server (/action/Submit) and shows its answer.
 */
public class ActionActivity extends BaseActivity {
    /**
     * Created when the activity is constructed, so runnables posted to it run on the thread that
     * made the activity.
     */
    public Handler messageHandler = new Handler();
    public ActionItem currentAction;
    /** The action whose source the form's values are sent to. */
    public ActionItem state;
    public ShareResult actionGroup;
    public LinearLayout contentLayout;
    /**
     * Opened in onCreate, shown again by sendAction, and dismissed by showStatus.
     */
    public ProgressDialog progressDialog;
    /** Set once the form is shown; a camera's result before then waits for it. */
    public boolean loaded;
    /** The entry that a post is about, shown in itemView; placeholderView once it is cleared. */
    public FormItem currentItem;
    public View itemView;
    public View placeholderView;
    /**
     * The camera picture, at most 640 pixels wide, that sendAction adds as Picture; null when
     * there is none.
     */
    public Bitmap selectedImage;
    /**
     * Set only when the form has a PICTURE field; handleResult ignores camera results while it is
     * null.
     */
    public ActionImageViews imageViews;
    private boolean isForShare;
    private int shareType;
    /** The fields (their inputs or catalogs) by the names that their values are sent under. */
    private final LinkedHashMap<String, Object> fields = new LinkedHashMap<String, Object>();
    /**
     * The CATALOG field added most recently, so that the next catalog with an extraParam can be
     * chained to it.
     */
    private CatalogHolder lastCatalog;
    /** The last request: the form's load, or the sending of its values. */
    private Runnable submitTask;
    /**
     * Set when a result came before the form was loaded; the request code, result code and data
     * are kept in the three fields below.
     */
    private boolean hasPendingResult;
    private int pendingRequestCode;
    private int pendingResultCode;
    private Intent pendingData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// initView must run before setContentView, so that the form's layout goes into the base
	// frame's body rather than replacing the frame.
	initView();
	setContentView(R.layout.action_form);
	contentLayout = (LinearLayout) findViewById(R.id.action_content);
	itemView = findViewById(R.id.action_item);
	placeholderView = findViewById(R.id.action_placeholder);
	findViewById(R.id.action_clear).setOnClickListener(new ActionClearListener(this));
	// The dialog opens before the intent is read, so both branches below start with it showing.
	progressDialog = ImageUtil.showProgressDialog(this, "", getString(R.string.loading), true);
	currentAction = (ActionItem) getIntent().getSerializableExtra("ActionItem");
	actionGroup = (ShareResult) getIntent().getSerializableExtra("ApiFormShowList");
	isForShare = getIntent().getBooleanExtra("IsForShare", false);
	shareType = getIntent().getIntExtra("ShareType", 0);
	// A share's form needs no request: its first item stands as the action, the dialog closes, and
	// ActionLoadTask runs right here on this thread with null arguments.
	if(actionGroup != null) {
	    state = (ActionItem) actionGroup.items.get(0);
	    progressDialog.dismiss();
	    new ActionLoadTask(this, null, null).run();
	    return;
	}
	state = currentAction;
	// The source ID is URL-encoded, while extraParam and the common params are appended as they
	// are. The task is kept in submitTask, which makes it the last request.
	submitTask = new ActionLoadTask(this, ServerConfig.getServerUrl(this, currentAction.server)
		+ "/action/Form." + ServerConfig.pageExtension + "?ActionID="
		+ currentAction.actionId + "&ZID=" + currentAction.zid + "&SourceID="
		+ URLEncoder.encode(currentAction.sourceId) + currentAction.extraParam
		+ ServerConfig.getCommonParams(this), null);
	new Thread(submitTask).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	// Until the form is built, a result is only stored, where hasPendingResult and the pending
	// getters can read it back.
	if(!loaded) {
	    hasPendingResult = true;
	    pendingRequestCode = requestCode;
	    pendingResultCode = resultCode;
	    pendingData = data;
	    return;
	}
	handleResult(requestCode, resultCode, data);
    }

    /** The picture that the camera took (request 1) shows in the form, to be sent with it. */
    public void handleResult(int requestCode, int resultCode, Intent data) {
	// Any other request, a cancelled capture, or a form without a picture field is ignored.
	if(requestCode != 1 || resultCode != RESULT_OK || imageViews == null) {
	    return;
	}
	// The picture is read back from the fixed file that cameraFile names. A missing or unreadable
	// file decodes to null and is ignored.
	Bitmap picture = BitmapFactory.decodeFile(cameraFile(this).getPath());
	if(picture == null) {
	    return;
	}
	// Wider pictures are scaled to 640 pixels wide with their aspect ratio kept; for example,
	// 1280×960 becomes 640×480. Integer division rounds the height down.
	if(picture.getWidth() > 640) {
	    picture = Bitmap.createScaledBitmap(picture, 640, picture.getHeight() * 640
		    / picture.getWidth(), true);
	}
	selectedImage = picture;
	ActionImageViews.getImageView(imageViews).setImageBitmap(picture);
	ActionImageViews.getImageLayout(imageViews).setVisibility(View.VISIBLE);
    }

    /** Where the camera puts its picture (CameraCaptureClickListener). */
    static File cameraFile(Context context) {
	// A fixed path under external storage, so each capture overwrites the last one, and clearImage
	// deletes that one file.
	return new File(Environment.getExternalStorageDirectory(), "Android/data/"
		+ context.getPackageName() + "/files/camera.jpg");
    }

    /**
     * True only when the activity runs as a child of ContentActivityGroup.
     */
    public static boolean isInActivityGroup(ActionActivity activity) {
	return activity.getParent() instanceof ContentActivityGroup;
    }

    /** Adds a field of the form (ContentItem's kinds) under its title. */
    public static void addItemView(ActionActivity activity, LinearLayout layout, ContentItem item,
	    int position) {
	// Each field starts with its title as a label, and the kind picks the widget. TEXT, CATALOG
	// and COMPOSE widgets are put in fields under the item's name, so a later field with the same
	// name replaces the earlier one's value while keeping the earlier position in the order of
	// sending.
	TextView label = new TextView(activity);
	label.setText(item.title);
	layout.addView(label);
	if(item.kind == ContentItem.COMPOSE) {
	    EditText input = ComposeHolder.inputView(addCompose(activity, layout, item));
	    input.setOnEditorActionListener(new IdleEditorActionListener(activity));
	} else if(item.kind == ContentItem.TEXT) {
	    EditText input = new EditText(activity);
	    input.setSingleLine(true);
	    input.setText(item.text);
	    input.setOnEditorActionListener(new QuietEditorActionListener(activity));
	    activity.fields.put(item.name, input);
	    layout.addView(input);
	} else if(item.kind == ContentItem.CATALOG) {
	    Spinner spinner = new Spinner(activity);
	    CatalogHolder catalog = new CatalogHolder(item, spinner);
	    ArrayList<String> names = new ArrayList<String>();
	    for(CatalogItem choice : item.catalogs) {
		names.add(choice.name);
	    }
	    ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
		    R.layout.spinner_item, names);
	    adapter.setDropDownViewResource(R.layout.spinner_item);
	    spinner.setAdapter(adapter);
	    // A catalog with its own ID takes its choices from the catalog before it.
	    if(!item.extraParam.equals("") && activity.lastCatalog != null) {
		((Spinner) CatalogHolder.getView(activity.lastCatalog)).setOnItemSelectedListener(
			new CatalogSelectListener(activity, catalog, activity.lastCatalog));
	    }
	    // Recorded after the chaining check, so the check always looks at the catalog before this
	    // one, never at this one itself.
	    activity.lastCatalog = catalog;
	    activity.fields.put(item.name, catalog);
	    layout.addView(spinner);
	} else if(item.kind == ContentItem.PICTURE) {
	    // Only one picture field is kept: a second one would replace imageViews, and handleResult
	    // would then show the picture in the last one.
	    View row = activity.getLayoutInflater().inflate(R.layout.action_picture, layout, false);
	    row.findViewById(R.id.action_camera).setOnClickListener(
		    new CameraCaptureClickListener(activity));
	    row.findViewById(R.id.action_picture_clear).setOnClickListener(
		    new ClearImageClickListener(activity));
	    activity.imageViews = new ActionImageViews((ImageView) row.findViewById(
		    R.id.action_picture_image), row.findViewById(R.id.action_picture));
	    layout.addView(row);
	} else if(item.kind == ContentItem.IMAGE) {
	    // An IMAGE field only shows a downloaded picture and sends no value, so it is not put in
	    // fields.
	    ImageView image = new ImageView(activity);
	    new ImageDownloader().download(activity, ImageUtil.getImageUrl(activity, item.sourceId,
		    0, 0), image, null, 0, 0, null, 0);
	    image.setOnClickListener(new ImageViewTapListener(activity, item));
	    layout.addView(image, new LinearLayout.LayoutParams(-2, -2));
	}
    }

    /** A post field, with the count of its characters. */
    private static ComposeHolder addCompose(ActionActivity activity, LinearLayout layout,
	    ContentItem item) {
	// The watcher is attached before the starting text is set, so it also sees that text.
	View view = activity.getLayoutInflater().inflate(R.layout.action_compose, layout, false);
	ComposeHolder holder = new ComposeHolder((EditText) view.findViewById(
		R.id.action_compose_input), (TextView) view.findViewById(R.id.action_compose_count));
	ComposeHolder.inputView(holder).addTextChangedListener(new CharLimitWatcher(activity,
		holder));
	ComposeHolder.inputView(holder).setText(item.text);
	activity.fields.put(item.name, holder);
	layout.addView(view);
	return holder;
    }

    /** After the fields: the clear button shows where there is something to clear. */
    public static void onItemsAdded(ActionActivity activity) {
	// Hidden when fields is empty, for example in a form made only of PICTURE and IMAGE fields.
	activity.findViewById(R.id.action_clear).setVisibility(activity.fields.isEmpty()
		? View.GONE : View.VISIBLE);
    }

    /**
     * A form of another style: a post, the text of its first entry, that this entry's button sends
     * (ShareSendClickListener), and the entry after it, that the post is about.
     */
    public static void showActionGroup(ActionActivity activity, LinearLayout layout,
	    ShareResult group) {
	// The first item is the post: its text fills the input, and its title labels the send button.
	// A second item, if present, becomes currentItem; it is shown in the item area and sent as
	// ItemID.
	ContentItem post = (ContentItem) group.items.get(0);
	ComposeHolder.inputView(addCompose(activity, layout, post)).setOnEditorActionListener(
		new SilentEditorActionListener(activity));
	Button send = new Button(activity);
	send.setBackgroundResource(R.drawable.action_button);
	send.setTextColor(activity.getResources().getColor(R.color.action_button_text));
	send.setText(post.title);
	send.setOnClickListener(new ShareSendClickListener(activity, group));
	layout.addView(send, new LinearLayout.LayoutParams(-2, -2));
	if(group.items.size() > 1) {
	    activity.currentItem = (FormItem) group.items.get(1);
	    ImageView picture = (ImageView) activity.findViewById(R.id.action_item_picture);
	    new ImageDownloader().download(activity, ImageUtil.getImageUrl(activity,
		    activity.currentItem.sourceId, 0, 0), picture, null, 0, 0, null, 0);
	    picture.setOnClickListener(new FormImageClickListener(activity, activity.currentItem));
	    ((TextView) activity.findViewById(R.id.action_item_text))
		    .setText(activity.currentItem.text);
	    activity.itemView.setVisibility(View.VISIBLE);
	}
	onItemsAdded(activity);
    }

    /** The value of a field: its text, or the value of its catalog's choice. */
    private static String valueOf(Object field) {
	// Fields hold a CatalogHolder, a ComposeHolder or a plain EditText; the last two both yield a
	// TextView's text.
	if(field instanceof CatalogHolder) {
	    return CatalogHolder.value((CatalogHolder) field);
	}
	if(field instanceof ComposeHolder) {
	    field = ComposeHolder.inputView((ComposeHolder) field);
	}
	return ((TextView) field).getText().toString();
    }

    /** Sends the form for a button's action; the server refuses values it can't take. */
    public static void start(ActionActivity activity, Context context, ActionItem action,
	    ArrayList items) {
	// The values go to the source of the form's state action, not to the button action's own
	// source.
	sendAction(activity, context, action, activity.state.sourceId);
    }

    /**
     * Sends the form's values for the action, to sourceId: its fields by their names, the picture
     * taken (Picture, a JPEG in Base64), the entry that a post is about and a share's type.
     */
    public static void sendAction(ActionActivity activity, Context context, ActionItem action,
	    String sourceId) {
	// Every key and value is URL-encoded, so text that contains & or = stays in its own field; the
	// one-argument URLEncoder.encode uses the platform's default charset.
	StringBuilder body = new StringBuilder("ActionID=" + action.actionId + "&ZID=" + action.zid
		+ "&SourceID=" + URLEncoder.encode(sourceId));
	for(Map.Entry<String, Object> field : activity.fields.entrySet()) {
	    body.append("&" + URLEncoder.encode(field.getKey()) + "="
		    + URLEncoder.encode(valueOf(field.getValue())));
	}
	// The picture is compressed as JPEG at quality 80 and Base64-encoded without line breaks. It
	// is then URL-encoded, because Base64's + and / would otherwise be read as form characters.
	if(activity.selectedImage != null) {
	    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
	    activity.selectedImage.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
	    body.append("&Picture=" + URLEncoder.encode(Base64.encodeToString(jpeg.toByteArray(),
		    Base64.NO_WRAP)));
	}
	if(activity.currentItem != null) {
	    body.append("&ItemID=" + URLEncoder.encode(activity.currentItem.sourceId));
	}
	if(activity.isForShare) {
	    body.append("&ShareType=" + activity.shareType);
	}
	// The common params go at the end of the body. The new task replaces submitTask, so this send
	// becomes the last request.
	activity.submitTask = new ActionLoadTask(activity, ServerConfig.getServerUrl(context,
		action.server) + "/action/Submit." + ServerConfig.pageExtension, body
		+ ServerConfig.getCommonParams(context));
	activity.progressDialog.show();
	new Thread(activity.submitTask).start();
    }

    /** A status of a message alone, that offers no choices. */
    public static DialogData message(String text) {
	// noRetry together with an empty action list is what makes showStatus show a plain message.
	DialogData status = new DialogData();
	status.message = text;
	status.noRetry = true;
	return status;
    }

    /**
     * Shows a status: its message where it succeeded or offers nothing; else its actions, a retry
     * of the last request (unless noRetry) and close (SubmitDialogClickListener).
     */
    public static void showStatus(ActionActivity activity, DialogData status) {
	activity.progressDialog.dismiss();
	// Since && binds tighter than ||, this test reads success, or noRetry with no actions.
	if(status.success || status.noRetry && status.actions.isEmpty()) {
	    new AlertDialog.Builder(activity).setMessage(status.message)
		    .setPositiveButton(R.string.ok, null).show();
	    return;
	}
	// Otherwise the status's choices are listed with Close appended last, and the listener gets
	// the same labels array; for example, two choices give three rows, the third being Close.
	CharSequence[] choices = status.choices(activity);
	CharSequence[] labels = Arrays.copyOf(choices, choices.length + 1);
	labels[choices.length] = activity.getString(R.string.close);
	new AlertDialog.Builder(activity).setTitle(status.message).setItems(labels,
		new SubmitDialogClickListener(activity, status, labels)).show();
    }

    public static Runnable submitTask(ActionActivity activity) {
	return activity.submitTask;
    }

    /** Empties the form's texts and drops its picture. */
    public static void resetState(ActionActivity activity) {
	// Catalogs keep their choice, while text and compose inputs are emptied. The picture is
	// dropped through the same listener the clear button uses, called with a null view.
	for(Object field : activity.fields.values()) {
	    if(!(field instanceof CatalogHolder)) {
		((TextView) (field instanceof ComposeHolder ? ComposeHolder
			.inputView((ComposeHolder) field) : field)).setText("");
	    }
	}
	if(activity.imageViews != null) {
	    new ClearImageClickListener(activity).onClick(null);
	}
    }

    /** Drops the camera's picture file. */
    public static void clearImage(ActionActivity activity) {
	// The result of delete is ignored, so a missing file is not an error.
	cameraFile(activity).delete();
    }

    /** Closes the keyboard over the form. */
    public static void closePopup(ActionActivity activity) {
	// With nothing focused there is no window token to pass, so nothing is done.
	View focus = activity.getCurrentFocus();
	if(focus != null) {
	    ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE))
		    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
	}
    }

    /** Before a picture opens over the form: the keyboard closes. */
    public static void prepareImage(ActionActivity activity) {
	closePopup(activity);
    }

    public static boolean hasPendingResult(ActionActivity activity) {
	return activity.hasPendingResult;
    }

    public static void setHasPendingResult(ActionActivity activity, Boolean pending) {
	activity.hasPendingResult = pending;
    }

    public static int getPendingRequestCode(ActionActivity activity) {
	return activity.pendingRequestCode;
    }

    public static int getPendingResultCode(ActionActivity activity) {
	return activity.pendingResultCode;
    }

    public static Intent getPendingData(ActionActivity activity) {
	return activity.pendingData;
    }
}
