/*
 * Presents a full-screen image viewer as a PopupWindow that shows itself from its constructor, so
 * creating an instance is all a caller needs to do.
 */
package com.welbevia.client.utils.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.welbevia.client.R;

/**
 * Shows one picture over the whole screen as soon as it is created: the given bitmap, or else
 * the image at imageUrl. Tapping the close view dismisses it.
 */
public class PhotoFullPopupWindow extends PopupWindow {

    public PhotoFullPopupWindow(Context context, int layout, View anchor, String imageUrl, Bitmap bitmap) {
        // The layout is inflated with no parent and sized MATCH_PARENT both ways; it must contain
        // views with the ids image and img_close, or the lookups below return null and the calls
        // on them throw.
        super(LayoutInflater.from(context).inflate(layout, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        // A focusable popup receives key events, so the back key dismisses it.
        setFocusable(true);

        View view = getContentView();
        ImageView image = view.findViewById(R.id.image);
        view.findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        // A bitmap takes priority; imageUrl is loaded through Glide only when bitmap is null.
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        } else {
            Glide.with(context).load(imageUrl).into(image);
        }
        // anchor supplies the window to show over, and Gravity.CENTER with zero offsets lays the
        // full-size popup over the screen.
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
