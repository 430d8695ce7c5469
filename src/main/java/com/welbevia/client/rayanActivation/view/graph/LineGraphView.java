/*
 * Draws a line chart on a custom view. The constructor reads an unprefixed title and autoScale
 * flag from the layout attributes, and callers then add GraphData series and may fix the Y range
 * through setMaxY and setMinY. onDraw computes the Y range, either from every series' own min and
 * max scale or from the fixed values. It then draws horizontal grid lines with rounded value
 * labels, the centred title, and each series as segments joining its points.
 */
package com.welbevia.client.rayanActivation.view.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class LineGraphView extends View
{
    private Paint paint;
    private String title;
    /**
     * Series are drawn in insertion order, so a later series paints over an earlier one where they
     * cross.
     */
    private ArrayList<GraphData> dataSets = new ArrayList<GraphData>();
    private int verticalMarkers;
    private boolean autoScale;
    /**
     * maxValue and minValue are read only when autoScale is false; otherwise the range comes from
     * the series.
     */
    private float maxValue;
    private float minValue;


    public LineGraphView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The attribute is read with a null namespace, so it must appear without a prefix in the
        // layout XML.
        title = attrs.getAttributeValue(null, "title");
        if (title == null)
        {
            title = "";
        }
        autoScale = attrs.getAttributeBooleanValue(null, "autoScale", false);
        verticalMarkers = 10;
        paint = new Paint();
    }

    protected void onDraw(Canvas canvas)
    {
        int bottom = getHeight();
        int right = getWidth() - 1;
        int sides = 40; // width of the area the Y labels are drawn in
        int top = 20;
        // The top margin is subtracted twice, leaving space above and below the plot; a height of
        // 220 gives h = 180.
        float h = bottom - top * 2;
        float w = right - sides;

        // These start at the opposite extremes so that the first series always replaces them.
        float maxScale = -Float.MAX_VALUE;
        float minScale = Float.MAX_VALUE;

        if (autoScale == true)
        {
            for (GraphData data : dataSets)
            {
                if (data.getMaxScale() > maxScale)
                    maxScale = data.getMaxScale();

                if (data.getMinScale() < minScale)
                    minScale = data.getMinScale();
            }
        }
        else
        {
            maxScale = maxValue;
            minScale = minValue;

        }
        float scaleWidth = maxScale - minScale;

        paint.setTextAlign(Paint.Align.LEFT);

        for (int i = 0; i < verticalMarkers + 1; i++)
        {
            paint.setColor(Color.DKGRAY);
            // Marker lines are evenly spaced from the top margin down; with h = 180 and 10
            // markers, i = 3 sits at y = 74.
            float y = ((h / verticalMarkers) * i) + top;
            canvas.drawLine(sides, y, right, y, paint);
            paint.setColor(Color.WHITE);

            // Labels count down from maxScale; with range 0..10 and 10 markers, i = 3 gives 7.0,
            // rounded to two decimals.
            float v = maxScale - (((scaleWidth / verticalMarkers) * i));
            v = Math.round(v * 100) / 100.0f;
            canvas.drawText(Float.toString(v), 0, y, paint);
        }

        paint.setTextAlign(Paint.Align.CENTER);

        float titleCenter = sides + (w / 2);
        canvas.drawText(title, titleCenter, 16, paint);
        for (GraphData data : dataSets)
        {
            paint.setColor(data.getColor());
            ArrayList<Float> values = data.getValues();

            // Each value gets an equal column and is plotted at its centre; w = 200 with 4 values
            // gives columns 50 wide and a first x of 40 + 1 + 25 = 66.
            float valueWidth = w / values.size();
            float halfWidth = valueWidth / 2;
            float lastx = 0;
            float lasty = 0;

            for (int i = 0; i < values.size(); i++)
            {
                float x = (valueWidth * i) + sides + 1 + halfWidth;
                // The value is normalised to 0..1 across the range, so minScale lands at y = top +
                // h (bottom) and maxScale at y = top.
                float value = (values.get(i) - minScale) / scaleWidth;
                float y = top - (h * value) + h;

                // The first point only sets the start position; segments begin from the second
                // value.
                if (i > 0)
                {
                    canvas.drawLine(lastx, lasty, x, y, paint);
                }

                lastx = x;
                lasty = y;
            }
        }
    }


    public void addDataSet(GraphData ds)
    {
        dataSets.add(ds);
    }

    public void removeDataSet(GraphData ds)
    {
        dataSets.remove(ds);
    }

    public void setMaxY(float max)
    {
        maxValue = max;
    }

    public void setMinY(float min)
    {
        minValue = min;
    }

    /**
     * This reaches only the series already added; series added later keep their own limit.
     */
    public void setMaxValueCount(int count)
    {
        for (GraphData data : dataSets)
        {
            data.setMaxValueCount(count);
        }
    }

    public void setNumberVerticalMarkers(int number)
    {
        this.verticalMarkers = number;
    }

    public void resetValues()
    {
        for (GraphData data : dataSets)
        {
            data.resetValues();
        }
    }
}
