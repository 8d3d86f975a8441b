package com.icescreamspongebob.grannyspongebobchapter.grancebob2020;

import android.app.Activity;
import android.os.Bundle;

import com.d.x.z.s.AULController;
import com.unity3d.player.UnityPlayer;

/**
 * The game screen: hosts the Unity engine and the ads controller, whose public show methods the
 * game's scripts call through this activity.
 */
public class IceGranny extends Activity {
    public AULController aulController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new UnityPlayer(this));
        // Built after the engine view is set, so the ad overlay it adds sits above it as the
        // content's second child.
        aulController = new AULController(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        aulController.onResume();
    }

    @Override
    protected void onPause() {
        // The ads stop before the activity itself pauses, the reverse of onResume's order.
        aulController.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        aulController.onDestroy();
        super.onDestroy();
    }
}
