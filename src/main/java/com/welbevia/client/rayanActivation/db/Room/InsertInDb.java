/*
 * Background task that saves one ECU assignment by either inserting a row or re-activating the
 * matching one, deciding from two counts read before any write.
 */
package com.welbevia.client.rayanActivation.db.Room;

import android.os.AsyncTask;

public class InsertInDb extends AsyncTask<EcuAssignmentFlow, Void, Void>
{
    private DbDao dao;
    private String origin;

    public InsertInDb(DbDao dao, String origin)
    {
        this.dao = dao;
        this.origin = origin;
    }

    @Override
    protected Void doInBackground(EcuAssignmentFlow... ecuAssignments)
    {
        // Only the first argument is read, so execute needs at least one.
        int ecusRecordCount = dao.getEcusRecordCount();
        int existingEcuRecordCount = dao.getExistingEcuRecordCount(ecuAssignments[0].getEcuId(),  ecuAssignments[0].getCarPlatte());

        if(ecusRecordCount == 0)
        {
            dao.insertEcu(ecuAssignments[0]);
        }
        else if(ecusRecordCount > 0 && existingEcuRecordCount == 0)
        {
            // With three unmatched rows, origin "menu" clears all three flags first, while any
            // other non-null origin leaves them as they were.
            if(origin.equals("menu"))
                dao.makeAllEcusInactive();
            dao.insertEcu(ecuAssignments[0]);
        }
        else
        {
            dao.makeAllEcusInactive();
            dao.makeEcuActive(ecuAssignments[0].getEcuId(),  ecuAssignments[0].getCarPlatte());
        }

        return null;
    }
}
