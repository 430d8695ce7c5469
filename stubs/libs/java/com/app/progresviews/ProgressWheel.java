// Stand-in for ProgressWheel (com.app.progresviews): a ring filled to a percentage, with a count and a caption inside.
package com.app.progresviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.app.progreswheelview.R;

/** Draws what the layout sets with the ProgressWheel attributes of com.app.progreswheelview.R. */
public class ProgressWheel extends View {

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint countPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint definitionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final float barWidth;
    private final float marginBetweenText;
    private final int percentage;
    private final String countText;
    private final String definitionText;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressWheel, defStyleAttr, 0);
        barWidth = a.getDimension(R.styleable.ProgressWheel_barWidth, 8 * density);
        marginBetweenText = a.getDimension(R.styleable.ProgressWheel_marginBtwText, 4 * density);
        percentage = Math.max(0, Math.min(100, a.getInt(R.styleable.ProgressWheel_percentage, 0)));
        String count = a.getString(R.styleable.ProgressWheel_countText);
        countText = count == null ? "" : count;
        String definition = a.getString(R.styleable.ProgressWheel_definitionText);
        definitionText = definition == null ? "" : definition;

        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(barWidth);
        rimPaint.setColor(a.getColor(R.styleable.ProgressWheel_rimColor, Color.LTGRAY));
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(barWidth);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(a.getColor(R.styleable.ProgressWheel_progressColor, Color.DKGRAY));
        countPaint.setTextAlign(Paint.Align.CENTER);
        countPaint.setColor(a.getColor(R.styleable.ProgressWheel_countTextColor, Color.BLACK));
        countPaint.setTextSize(a.getDimension(R.styleable.ProgressWheel_countTextSize, 24 * density));
        definitionPaint.setTextAlign(Paint.Align.CENTER);
        definitionPaint.setColor(a.getColor(R.styleable.ProgressWheel_defTextColor, Color.GRAY));
        definitionPaint.setTextSize(a.getDimension(R.styleable.ProgressWheel_defTextSize, 12 * density));
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= barWidth) {
            return;
        }
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + barWidth / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + barWidth / 2;
        bounds.set(left, top, left + size - barWidth, top + size - barWidth);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        canvas.drawArc(bounds, -90, 360f * percentage / 100, false, barPaint);
        float centerY = bounds.centerY();
        canvas.drawText(countText, bounds.centerX(), centerY, countPaint);
        canvas.drawText(definitionText, bounds.centerX(), centerY + marginBetweenText + definitionPaint.getTextSize(), definitionPaint);
    }
}
