/*
 * Writes a list of remote config records into the remote_config table off the main thread, then
 * notifies a listener back on the main thread. It is started by database_remote.insertpost, which
 * passes in the helper and calls execute. For each record it builds a row from six fields and
 * either inserts it or updates the existing row with the same server id.
 */
package com.welbevia.client.remote_config;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import java.util.List;

public class asynctask_remote_config extends AsyncTask<Void,Void,Void> {
    private Context context;
    private List<datamodelRemote> data;
    private database_remote my_database_project;
    private OnDbAction listener;

    public asynctask_remote_config(Context context, List<datamodelRemote> data, database_remote my_database_project, OnDbAction listener) {
        this.context = context;
        this.data = data;
        this.my_database_project = my_database_project;
        this.listener = listener;
        Log.e("sdkvmsldvmds", String.valueOf(data));
    }

    @Override
    protected Void doInBackground(Void... voids) {
        SQLiteDatabase my_data_base=my_database_project.getWritableDatabase();
        // An empty list writes nothing, but onPostExecute still calls the listener. data must not
        // be null, or the size call throws.
        if(data.size() > 0) {

            for (int i = 0; i < data.size(); i++) {
                datamodelRemote obj = data.get(i);
                ContentValues values=new ContentValues();
                values.put(database_remote.key_id,obj.getId());
                values.put(database_remote.key_name,obj.getName());
                values.put(database_remote.key_description,obj.getDescription());
                values.put(database_remote.key_value,obj.getValue());
                values.put(database_remote.key_type,obj.getType());
                values.put(database_remote.key_group,obj.getGroup());


                // This is an upsert by server id: existspostid queries first. Each insert or
                // update commits on its own, with no surrounding transaction.
                if(!my_database_project.existspostid(obj.getId()))
                    my_data_base.insert(database_remote.tbl_home,null,values);
                else
                    my_data_base.update(database_remote.tbl_home,values,database_remote.key_id+"="+obj.getId(),null);
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid)
    {
        super.onPostExecute(aVoid);
        Log.d("mardasi", "InsertCompleted!");
        // Runs on the main thread after the writes finish. listener must not be null.
        listener.onInsertCompleted();
    }

    public interface OnDbAction {
        void onInsertCompleted();
    }
}
