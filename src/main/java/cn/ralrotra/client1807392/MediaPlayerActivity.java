/*
 * Plays one action's media. onCreate sets up the title bar and controls, sets the player's data
 * source from the action's url and starts asynchronous preparation. MediaPreparedListener takes
 * over once the player is ready. The listeners share the player, handler, single-thread timer and
 * views through the static accessors. onDestroy cancels the timer's pending tasks before releasing
 * the player.
 */
package cn.ralrotra.client1807392;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.ActionItem;
import unnamed.ImageUtil;
import unnamed.MediaCloseClickListener;
import unnamed.MediaPlayPauseClickListener;
import unnamed.MediaPreparedListener;
import unnamed.MediaSeekBarChangeListener;

/**
 * Plays the media at its action's url (a path on the app's server or a whole address), with play
 * and pause, a seek bar that follows and sets the position, and close.
 */
public class MediaPlayerActivity extends BaseActivity {
    private final MediaPlayer player = new MediaPlayer();
    private final Handler handler = new Handler();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private ImageButton playButton;
    private View loadingView;
    private TextView timeText;
    private TextView statusText;
    private SeekBar seekBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	initView();
	setContentView(R.layout.media_player);
	ActionItem action = (ActionItem) getIntent().getSerializableExtra("ActionItem");
	titleText.setText(action.title);
	leftLayout.setVisibility(View.VISIBLE);
	btn_left.setImageResource(R.drawable.btn_back);
	btn_left.setOnClickListener(new MediaCloseClickListener(this));
	btn_menu.setVisibility(View.GONE);
	playButton = (ImageButton) findViewById(R.id.media_play);
	playButton.setOnClickListener(new MediaPlayPauseClickListener(this));
	loadingView = findViewById(R.id.media_loading);
	timeText = (TextView) findViewById(R.id.media_time);
	statusText = (TextView) findViewById(R.id.media_status);
	seekBar = (SeekBar) findViewById(R.id.media_seek);
	seekBar.setOnSeekBarChangeListener(new MediaSeekBarChangeListener(this));
	player.setOnPreparedListener(new MediaPreparedListener(this));
	try {
	    // The url goes through ImageUtil.getImageUrl, with 0 for both size arguments.
	    player.setDataSource(ImageUtil.getImageUrl(this, action.url, 0, 0));
	    player.prepareAsync();
	} catch (IOException e) {
	    // Only IOException is caught here. Its message becomes the status text, and prepareAsync
	    // is then skipped.
	    statusText.setText(e.getMessage());
	}
    }

    @Override
    protected void onDestroy() {
	// shutdownNow drops pending scheduled updates before the player is released, so none of them
	// is started afterwards.
	timer.shutdownNow();
	player.release();
	super.onDestroy();
    }

    /** A time in milliseconds as minutes and seconds, e.g. 75000 as 1:15. */
    public static String formatTime(int millis) {
	// Minutes are never wrapped into hours: 3725000 gives 3725000 / 60000 = 62 and 3725 % 60 = 5,
	// shown as 62:05.
	return String.format("%d:%02d", millis / 60000, millis / 1000 % 60);
    }

    public static MediaPlayer getPlayer(MediaPlayerActivity activity) {
	return activity.player;
    }

    public static Handler getHandler(MediaPlayerActivity activity) {
	return activity.handler;
    }

    public static ScheduledExecutorService getTimer(MediaPlayerActivity activity) {
	return activity.timer;
    }

    public static ImageButton getPlayButton(MediaPlayerActivity activity) {
	return activity.playButton;
    }

    public static View getLoadingView(MediaPlayerActivity activity) {
	return activity.loadingView;
    }

    public static TextView getTimeText(MediaPlayerActivity activity) {
	return activity.timeText;
    }

    public static TextView getStatusText(MediaPlayerActivity activity) {
	return activity.statusText;
    }

    public static SeekBar getSeekBar(MediaPlayerActivity activity) {
	return activity.seekBar;
    }
}
