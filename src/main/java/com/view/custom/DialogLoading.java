/*
 * Dialog showing only a large progress spinner in a 40dp square, built in code with no title bar.
 */
package com.view.custom;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class DialogLoading extends Dialog {
    Context context;
    ProgressBar progressBar;
    RelativeLayout relativeLayoutRoot;

    public DialogLoading(Context context) {
        super(context, android.R.style.Theme_Dialog);
        this.context = context;
        // requestFeature has to run before any content is set, which is why it comes before
        // initViewDialog.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        initViewDialog(context);

    }

    /**
     * Converts dp to whole pixels for this display, for example 40dp at density 2.0 gives 80px.
     */
    private int size(int dp) {

        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));

    }

    private void initViewDialog(Context context) {
        try {
            relativeLayoutRoot = new RelativeLayout(context);
            ViewGroup.LayoutParams paramsrelativeLayoutRoot = new ViewGroup.LayoutParams(size(40), size(40));
            relativeLayoutRoot.setLayoutParams(paramsrelativeLayoutRoot);


            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
            RelativeLayout.LayoutParams paramprogressBar = new RelativeLayout.LayoutParams(size(40), size(40));
            // Centred horizontally only, but the spinner and its parent are both 40dp, so it fills
            // the parent either way.
            paramprogressBar.addRule(RelativeLayout.CENTER_HORIZONTAL);
            progressBar.setLayoutParams(paramprogressBar);
            relativeLayoutRoot.addView(progressBar);
            setContentView(relativeLayoutRoot);
        }catch (Exception e){}

    }
}
