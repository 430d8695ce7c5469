/*
 * Builds an empty-state panel from the no_item layout and attaches it to a given container. The
 * panel offers chained setters that make its title, description, button and image visible and fill
 * them in. The setters rely on newInstance, which inflates the view, sizes it to fill the parent,
 * looks up the child views and adds the panel to the container. show and dismiss only switch the
 * whole panel between VISIBLE and GONE.
 */
package com.welbevia.client.rayanActivation.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.welbevia.client.R;

public class NoItem {
    private Button          btn;
    private TextView        txt ,tvDescription;
    private ImageView       img;
    private View            view;
    private LottieAnimationView lottieAnimationView;
    /**
     * Each setter makes its view visible before filling it and returns this, so calls can be
     * chained, for example newInstance(...).setTitle(t).setButton(b, l).
     */
    public NoItem setTitle(final String string) {
        this.txt.setVisibility(View.VISIBLE);
        this.txt.setText(string);
        return this;
    }
    public NoItem setDescription(final String string) {
        this.tvDescription.setVisibility(View.VISIBLE);
        this.tvDescription.setText(string);
        return this;
    }


    public NoItem setButton(String buttonTitle, final View.OnClickListener onClickListener) {
        this.btn.setVisibility(View.VISIBLE);
        this.btn.setText(buttonTitle);
        this.btn.setOnClickListener(onClickListener);
        return this;
    }

    public NoItem setImage(final int img) {
        this.img.setVisibility(View.VISIBLE);
        this.img.setImageResource(img);
        return this;
    }

    public void show() {
        this.view.setVisibility(View.VISIBLE);

    }

    public void dismiss() {
        this.view.setVisibility(View.GONE);
    }

    public static NoItem newInstance(ViewGroup viewGroup,Activity activity) {
        NoItem noItem = new NoItem();
        // Inflated with attachToRoot set to false, so the layout params can be replaced before the
        // explicit addView below.
        noItem.view     = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.no_item, viewGroup, false);
        // The layout params must match the parent's LayoutParams type; for any other ViewGroup,
        // the params produced by inflation are kept.
        if (viewGroup instanceof ConstraintLayout) {
            noItem.view.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        } else if (viewGroup instanceof RelativeLayout) {
            noItem.view.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        } else if (viewGroup instanceof LinearLayout) {
            noItem.view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        noItem.btn      = noItem.view.findViewById(R.id.btn);
        noItem.txt      = noItem.view.findViewById(R.id.txt);
        noItem.img      = noItem.view.findViewById(R.id.img);
        // The default image is the API error drawable, center-cropped; setImage swaps only the
        // resource and keeps the scale type.
        noItem.img.setImageResource(R.drawable.img_api_error);
        noItem.img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        noItem.tvDescription      = noItem.view.findViewById(R.id.tvDesc);
        // Added as the container's last child.
        viewGroup.addView(noItem.view);
        return noItem;
    }
}
