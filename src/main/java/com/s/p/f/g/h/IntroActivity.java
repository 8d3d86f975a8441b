/*
 * Tap-to-play intro screen built entirely in code: a white full-screen layout with a centred label
 * in a typeface loaded from assets. A tap anywhere closes this screen and opens IceGranny if
 * either configured product is owned, otherwise NAVActivity, using the ownership check inherited
 * from BaseActivity. Back presses do nothing, so the tap is the only way forward.
 */
package com.s.p.f.g.h;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.icescreamspongebob.grannyspongebobchapter.grancebob2020.IceGranny;

import java.util.Random;

public class IntroActivity extends BaseActivity {
    /**
     * Asset-relative folder that the font file name is appended to.
     */
    String  path="bin/Data/Resources/";
    RelativeLayout rootView;
    TextView txtPlay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(this);
    }

    private void initView(Context context) {
        try {
            // If the font can't be loaded, the catch at the end skips everything after it,
            // including setContentView.
            Typeface typeregular = Typeface.createFromAsset(getAssets(), path + "rubik_regular.ttf");
            rootView=new RelativeLayout(context);
            RelativeLayout.LayoutParams paramsRoot=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
          rootView.setBackgroundColor(Color.parseColor("#ffffff"));
            // The listener sits on the root rather than the label, so a tap anywhere on the screen
            // counts, not only on the text.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nextActivity();
                }
            });
            rootView.setLayoutParams(paramsRoot);

            //initTxtPlay
            txtPlay=new TextView(context);
            RelativeLayout.LayoutParams paramstxtPlay=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            paramstxtPlay.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
            txtPlay.setLayoutParams(paramstxtPlay);
            txtPlay.setText("Tap to Play");
            txtPlay.setTypeface(typeregular);
            // The label colour is picked at random on each creation, red or black with roughly
            // equal chance.
            if (new Random().nextBoolean()){
                txtPlay.setTextColor(Color.parseColor("#FF0000"));

            }
            else {
                txtPlay.setTextColor(Color.parseColor("#000000"));
            }
            // Size is in dp, so it scales with screen density but not with the user's font-size
            // setting.
            txtPlay.setTextSize(TypedValue.COMPLEX_UNIT_DIP,25);
            rootView.addView(txtPlay);


            setContentView(rootView);
        }catch (Exception e){}

    }

    private void nextActivity() {
        try {
            // Owning either product is enough; for example, with only PRODUCT_ID_IAP_2 bought, the
            // first check is false, the second true, and IceGranny opens.
            if (checkPayIAP(Config.PRODUCT_ID_IAP)==true||checkPayIAP(Config.PRODUCT_ID_IAP_2)==true){
                // Finishing first keeps the intro off the back stack, so backing out of the next
                // screen does not return here.
                this.finish();
                Intent intent = new Intent(IntroActivity.this, IceGranny.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                startActivity(intent);
            }
            else {
                this.finish();
                Intent intent = new Intent(IntroActivity.this, NAVActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                startActivity(intent);

            }

        }catch (Exception e){}
    }

    // Back is ignored on the intro screen
    @Override
    public void onBackPressed() {
    }
}
