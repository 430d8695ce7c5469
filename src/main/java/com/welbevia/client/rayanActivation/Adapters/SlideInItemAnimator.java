/*
 * Makes newly added RecyclerView items slide up from one item-height below their place and fade
 * in, on top of DefaultItemAnimator's own add handling.
 */
package com.welbevia.client.rayanActivation.Adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public class SlideInItemAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        boolean result = super.animateAdd(holder);
        // Starts after the default add bookkeeping and passes the default animator's result on
        // unchanged.
        runEnterAnimation(holder.itemView);
        return result;
    }

    private void runEnterAnimation(final View view ){
        // The view starts one view-height lower and fully transparent, then decelerates back into
        // place over 300 ms. If the view has not been laid out yet, getHeight is 0 and the view
        // only fades in.
        view.setTranslationY(view.getHeight());
        view.setAlpha(0f);
        view.animate()
                .translationY(0)
                .alpha(1)
                .setInterpolator(new DecelerateInterpolator(2.0f))
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation){
                    }
                })
                .start();
    }
}
