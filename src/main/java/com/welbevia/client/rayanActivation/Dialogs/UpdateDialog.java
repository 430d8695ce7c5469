/*
 * Plain dialog that shows a list of FTPValidateFileModel items in a recycler and reports the
 * position of a clicked item to a callback. The constructor builds the whole view and adapter,
 * setUpdateList replaces the data, and getUpdateVersionItem registers the callback, which can be
 * set before or after the list.
 */
package com.welbevia.client.rayanActivation.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.Adapters.UpdateAdapter;
import com.welbevia.client.rayanActivation.FTPUpdate.FTPValidateFileModel;

import java.util.List;

public class UpdateDialog extends Dialog {

    private RecyclerView recyclerView;
    private updateDialogCallBack updateDialogCallBack;
    private TextView titleTV;
    private UpdateAdapter updateAdapter;

    /**
     * Stores the callback used by item clicks; it is read at click time, so registering after the
     * list is shown still works.
     */
    public void getUpdateVersionItem(UpdateDialog.updateDialogCallBack updateDialogCallBack) {
        this.updateDialogCallBack = updateDialogCallBack;
    }

    public UpdateDialog(Context context) {
        super(context);
        setContentView(R.layout.update_dialog);
        // Sized after setContentView: full width, and only as tall as its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleTV = findViewById(R.id.title_tv);
        recyclerView = findViewById(R.id.update_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.updateAdapter = new UpdateAdapter(context);
        recyclerView.setAdapter(updateAdapter);

        updateAdapter.setClickListener(new UpdateAdapter.ItemClickListener() {
            @Override
            public void onParameterItemClick(View view, int position) {
                // Clicks made before a callback is registered are ignored.
                if (updateDialogCallBack != null)
                    updateDialogCallBack.event(position);
            }
        });

    }


    public void setUpdateList(List<FTPValidateFileModel> updateList) {
        // Hands the list to the adapter, which the recycler then displays.
        updateAdapter.setData(updateList);
    }


    public interface updateDialogCallBack {
        void event(int index);
    }

}
