// Stand-in for the Brightcove Player SDK plugin class BrightcovePlayerActivity (android-appcompat
// plugin; not served by any registry here): an AppCompatActivity that holds the video view which
// the subclass finds in its layout.
package com.brightcove.player.appcompat;

import androidx.appcompat.app.AppCompatActivity;

import com.brightcove.player.view.BaseVideoView;

public class BrightcovePlayerActivity extends AppCompatActivity {
    protected BaseVideoView baseVideoView;
}
