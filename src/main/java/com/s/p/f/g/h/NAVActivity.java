/*
 * Builds the screen in code as a white, full-screen layout holding a vertical column of two text
 * buttons in a font read from the app's assets. "Buy" calls payIAP and "Try" calls trypayIAP, both
 * inherited from BaseActivity. initView runs after super.onCreate, and setContentView is its last
 * step, so the layout only goes on screen once both buttons and their listeners exist.
 */
package com.s.p.f.g.h;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The purchase screen for a player who has bought neither product.
 */
public class NAVActivity extends BaseActivity {
    /**
     * createFromAsset reads paths from the assets root, so the font comes from
     * bin/Data/Resources/rubik_regular.ttf.
     */
    String path = "bin/Data/Resources/";
    RelativeLayout rootView;
    LinearLayout buttons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(this);
    }

    private void initView(Context context) {
        try {
            Typeface typeregular = Typeface.createFromAsset(getAssets(), path + "rubik_regular.ttf");
            rootView = new RelativeLayout(context);
            rootView.setBackgroundColor(Color.parseColor("#ffffff"));
            rootView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

            buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.VERTICAL);
            buttons.setGravity(Gravity.CENTER_HORIZONTAL);
            // With WRAP_CONTENT and CENTER_IN_PARENT, the column is only as big as its buttons and
            // is centred both ways.
            RelativeLayout.LayoutParams paramsButtons = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            paramsButtons.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            rootView.addView(buttons, paramsButtons);

            // addButton returns the view it just appended, so each listener lands on its own
            // button, and the order of these calls puts Buy above Try.
            addButton(context, typeregular, "Buy").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payIAP();
                }
            });
            addButton(context, typeregular, "Try").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trypayIAP();
                }
            });

            setContentView(rootView);
        } catch (Exception e) {
        }
    }

    /**
     * Needs buttons to exist already, so it can only be called after initView has created the
     * column.
     */
    private TextView addButton(Context context, Typeface typeface, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTypeface(typeface);
        button.setTextColor(Color.parseColor("#000000"));
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
        // Converts 12dp to pixels for this screen's density and rounds; at a density of 2.0 that
        // gives 24 px on each side.
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        button.setPadding(padding, padding, padding, padding);
        buttons.addView(button);
        return button;
    }
}
