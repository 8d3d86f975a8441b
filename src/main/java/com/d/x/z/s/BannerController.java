/*
 * Keeps a transparent full-screen FrameLayout laid over the activity's content and places one
 * banner view in it at a time. The constructor adds the layout, show clears it and adds the new
 * view at the gravity PositionBanner gives, and hide sets it to GONE. All view work goes through
 * runOnUiThread.
 */
package com.d.x.z.s;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BannerController {

    private Activity mActivity;
    private FrameLayout mLayout;

    public BannerController(Activity mActivity) {
        this.mActivity = mActivity;
        initLayout();
    }

    private void initLayout() {
        try {
                this.mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mLayout = new FrameLayout(mActivity);
                        mLayout.setBackgroundColor(Color.TRANSPARENT);
                        mLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                        // addContentView adds the layer on top of the existing content rather than
                        // replacing it, and the transparent background leaves everything but the
                        // banner visible.
                        mActivity.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                });
            } catch (Exception e) {

        }
    }

    public void show(final PositionBanner position, final View bannerView) {
        try {
                this.mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mLayout.setVisibility(View.VISIBLE);
                        // Removing old views first keeps a single banner in the layer. Example:
                        // BOTTOM_LEFT gives LEFT | BOTTOM, so the wrap-content banner sits in the
                        // lower left corner.
                        mLayout.removeAllViews();
                        int gravity = PositionBanner.convertToGravity(position);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                gravity);
                        mLayout.addView(bannerView, params);
                    }
                });
            } catch (Exception e) {

        }
    }

    /**
     * Hide banner
     */
    public void hide() {
        try {
                this.mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mLayout.setVisibility(View.GONE);
                    }
                });
            } catch (Exception e) {

        }
    }
}
