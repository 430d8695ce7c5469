/*
 * Dialog that plots a stream of values as one line in a LineGraphView; the dialog spans the full
 * width and wraps its height. Each showGraph call appends one value to the single data set and
 * redraws the graph.
 */
package com.welbevia.client.rayanActivation.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;

import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.view.graph.GraphData;
import com.welbevia.client.rayanActivation.view.graph.LineGraphView;

public class ParameterItemViews extends Dialog {

    private LineGraphView mAccelGraphView = null;
    private GraphData mXAccelData = null;

    /**
     * Number of values the plotted data set is created to hold.
     */
    static final int ACCEL_DATA_COUNT = 50;

    public ParameterItemViews(Context context) {
        super(context);
        // initialize the dialog UI.
        setContentView(R.layout.parameter_items_view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setup the graph utility.
        mAccelGraphView = (LineGraphView) findViewById(R.id.WidgetAccelGraph);
        mAccelGraphView.addDataSet(mXAccelData =
                new GraphData(null, 0xFF00FF00, ACCEL_DATA_COUNT));
        // reset the graphs.
        mXAccelData.resetValues();
        // initialize the buttons.
        Button testBtn=findViewById(R.id.orientation_btn);
        testBtn.setOnClickListener(view -> {

        });


    }

    /**
     * Only the first argument is plotted and any others are ignored. A call with no arguments
     * throws ArrayIndexOutOfBoundsException.
     */
    public void showGraph(float... values) {
        mXAccelData.appendValue(values[0]);
        // invalidate() schedules a redraw so the new value appears on screen.
        mAccelGraphView.invalidate();
    }

    public void setParamValue(String value){

    }


}
