/*
 * Handles a tap on a music item's video button. It logs an analytics event through the fragment's
 * ShareManager, then asks the system to open the track's short video link. The fragment and music
 * are fixed at construction, so each listener opens the same track every time.
 */
package app.ui.music.details;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.home.ShareManager;
import app.catalog.Music;

import eu.zalvario.communism.ui.fragments.music.details.MusicDetailsFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MusicYoutubeClickListener implements View.OnClickListener {
    public final MusicDetailsFragment fragment;
    public final Music music;

    public MusicYoutubeClickListener(MusicDetailsFragment fragment, Music music) {
        this.fragment = fragment;
        this.music = music;
    }

    @Override
    public final void onClick(View view) {
        ShareManager shareManager = this.fragment.getShareManager();
        Activity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        String videoId = this.music.youtubeVideoId;
        // A null share manager stops the click here with NullPointerException, before any event is
        // logged or any activity is started.
        Objects.requireNonNull(shareManager);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "youtube");
        bundle.putString("item_id", videoId);
        // The event is logged before the link is opened, so it is recorded even if starting the
        // viewer then fails.
        shareManager.getAnalytics().logEvent("exit", bundle);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/" + videoId)));
    }
}
