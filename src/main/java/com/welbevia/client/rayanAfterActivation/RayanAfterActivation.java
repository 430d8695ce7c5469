/*
 * An activity screen that shows its layout, looks up its views once, and reacts to two taps.
 * Pressing the connect button makes five parameter value texts visible and sets the
 * circle_border_primary drawable as the background of five detail containers. The views are found
 * after the layout is set, because findViewById searches only the inflated content view.
 */
package com.welbevia.client.rayanAfterActivation;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbevia.client.MyActivity;
import com.welbevia.client.R;

public class RayanAfterActivation extends MyActivity {


    private RelativeLayout rl_request_mechanic;
    private Button btn_connect_rdip;
    private TextView tv_param_val1,tv_param_val2,tv_param_val3,tv_param_val4,tv_param_val5;
    /**
     * Five detail containers that the connect button restyles together, in the same order as the
     * five value texts.
     */
    private RelativeLayout img_det1,img_det2,img_det3,img_det4,img_det5;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFont();
        setContentView(R.layout.activity_rayan_after_activation);
        // This must follow setContentView: if it ran earlier, every lookup would return null and
        // the click handlers would throw a NullPointerException.
        init();

        rl_request_mechanic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                
            }
        });
        
        // Taps are not counted or toggled, so pressing again reapplies the same visibility and
        // background with no further visible change.
        btn_connect_rdip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_param_val1.setVisibility(View.VISIBLE);
                tv_param_val2.setVisibility(View.VISIBLE);
                tv_param_val3.setVisibility(View.VISIBLE);
                tv_param_val4.setVisibility(View.VISIBLE);
                tv_param_val5.setVisibility(View.VISIBLE);
                img_det1.setBackground(getResources().getDrawable(R.drawable.circle_border_primary));
                img_det2.setBackground(getResources().getDrawable(R.drawable.circle_border_primary));
                img_det3.setBackground(getResources().getDrawable(R.drawable.circle_border_primary));
                img_det4.setBackground(getResources().getDrawable(R.drawable.circle_border_primary));
                img_det5.setBackground(getResources().getDrawable(R.drawable.circle_border_primary));
            }
        });
    }

    /**
     * Each cast assumes the layout declares that id with a matching view type. A missing id leaves
     * the field null, and a different type throws ClassCastException here.
     */
    private void init(){
        rl_request_mechanic = (RelativeLayout)findViewById(R.id.rl_request_mechanic);
        btn_connect_rdip    = (Button)findViewById(R.id.btn_connect_rdip);
        tv_param_val1       = (TextView)findViewById(R.id.tv_param_val1);
        tv_param_val2       = (TextView)findViewById(R.id.tv_param_val2);
        tv_param_val3       = (TextView)findViewById(R.id.tv_param_val3);
        tv_param_val4       = (TextView)findViewById(R.id.tv_param_val4);
        tv_param_val5       = (TextView)findViewById(R.id.tv_param_val5);
        img_det1            = (RelativeLayout) findViewById(R.id.img_det1);
        img_det2            = (RelativeLayout) findViewById(R.id.img_det2);
        img_det3            = (RelativeLayout) findViewById(R.id.img_det3);
        img_det4            = (RelativeLayout) findViewById(R.id.img_det4);
        img_det5            = (RelativeLayout) findViewById(R.id.img_det5);
        
        
    }
    private void setFont(){
        
    }
}
