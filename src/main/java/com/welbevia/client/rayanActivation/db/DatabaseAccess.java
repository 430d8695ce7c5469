/*
 * Reads car and ECU data from a SQLite database through one shared instance: getInstance builds it
 * around a DatabaseOpenHelper, open() fetches a readable database, and each query method runs SQL
 * against it and maps rows into DatabaseModel objects or plain strings. The queries follow a
 * hierarchy of top-level manufacturers, sub-manufacturers, cars, ECU types and ECUs. Localized
 * text is looked up separately for each id and language. Every query reads the shared database
 * field, so open() must run before any of them.
 */
package com.welbevia.client.rayanActivation.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.welbevia.client.rayanActivation.db.DatabaseModel.Car;
import com.welbevia.client.rayanActivation.db.DatabaseModel.CarManufacturer;
import com.welbevia.client.rayanActivation.db.DatabaseModel.ClientInfo;
import com.welbevia.client.rayanActivation.db.DatabaseModel.ECU;
import com.welbevia.client.rayanActivation.db.DatabaseModel.ECUTypes;
import com.welbevia.client.rayanActivation.db.DatabaseModel.TableString;
import com.galtatec.hardware.db.externalsqliteimporter.ExternalSQLiteOpenHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DatabaseAccess {
    /**
     * Built once in a constructor and kept for the life of the instance; open() asks it for the
     * database.
     */
    private ExternalSQLiteOpenHelper openHelper;
    /**
     * Null until open() runs; every query method dereferences it, so calling one earlier fails
     * with a NullPointerException.
     */
    private SQLiteDatabase database;
    /**
     * Created by whichever getInstance overload runs first; later calls return it and ignore their
     * arguments, so the database location is fixed at first use.
     */
    private static DatabaseAccess instance;

    private DatabaseAccess(Context context) {
        // Places the database under the app's external files directory, in the rayanTemp/sys
        // subfolder.
        File dir = context.getExternalFilesDir(null);
        String path = dir.getPath();
        openHelper = new DatabaseOpenHelper(context, path + "/rayanTemp/sys" );
    }

    private DatabaseAccess(Context context, String DBAddress) {
        openHelper = new DatabaseOpenHelper(context, DBAddress);
    }

    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }
    /**
     * Same first-call-wins rule: DBAddress is used only if no instance exists yet.
     */
    public static DatabaseAccess getInstance(Context context, String DBAddress) {
        if (instance == null) {
            instance = new DatabaseAccess(context,DBAddress);
        }
        return instance;
    }

    /**
     * Must be called before any query; how the file is located and opened is decided by the
     * helper's base class.
     */
    public void open() {
        database = openHelper.getReadableDatabase();
    }

    /**
     * Closes the database but keeps the field pointing at it, so open() is needed again before
     * further queries.
     */
    public void close() {
        if (database != null) {
            database.close();
        }
    }
    /**
     * Returns null until open() has run.
     */
    public SQLiteDatabase getDatabase()
    {
        return database;
    }

    /**
     * Returns top-level manufacturers: a manufacturer counts as top-level when no CMParentCMMapper
     * row lists its ID in the Id column, the same mapping the ParentId overload reads from the
     * other side.
     */
    public List<CarManufacturer> getCarManufacturers(List<Integer> forbiddenManufacturerIDs) {
        List<CarManufacturer> carManufacturers = new ArrayList<>();
        // Joins the ids into a comma list for the NOT IN clause, e.g. [3, 7] gives "3,7"; an empty
        // list leaves the clause out of the query entirely.
        String condition = TextUtils.join(",", forbiddenManufacturerIDs);
        // "Order" is quoted because ORDER is an SQL keyword; unquoted, the ORDER BY clause would
        // not parse.
        String query = "SELECT * FROM CarManufacturer " +
                "WHERE (SELECT COUNT(*) FROM CMParentCMMapper WHERE CMParentCMMapper.Id = CarManufacturer.ID) = 0 " +
                (forbiddenManufacturerIDs.isEmpty() ? "" : "AND CarManufacturer.ID NOT IN (" + condition + ") " ) +
                "ORDER BY \"Order\"";
        Cursor cursor = database.rawQuery(query, null);
        while (cursor.moveToNext()) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("ID"));
            long order = cursor.getLong(cursor.getColumnIndexOrThrow("Order"));
            carManufacturers.add(new CarManufacturer(id,order));
        }
        cursor.close();
        return carManufacturers;
    }
    /**
     * Returns the manufacturers mapped under ParentId in CMParentCMMapper, in whatever order
     * SQLite yields them, since this query has no ORDER BY.
     */
    public List<CarManufacturer> getCarManufacturers(long ParentId)
    {
        Log.d("MechTest", "id ---- aa : " + ParentId);
        List<CarManufacturer> carManufacturers = new ArrayList<>();
        String query = "SELECT * FROM CarManufacturer " +
                "WHERE ID IN (SELECT Id FROM CMParentCMMapper WHERE CMParentCMMapper.ParentId = " + ParentId + ")";
        Cursor cursor = database.rawQuery(query, null);
        // Before the first moveToNext the cursor sits at position -1, so this logs -1.
        Log.d("MechTest", "id ---- bb : " + cursor.getPosition());
        while (cursor.moveToNext()) {
            Log.d("MechTest", "id ---- cc : " + cursor.getPosition());
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("ID"));
            Log.d("MechTest", "id ---- dd : " + id);
            long order = cursor.getLong(cursor.getColumnIndexOrThrow("Order"));
            carManufacturers.add(new CarManufacturer(id,order));
        }
        cursor.close();
        return carManufacturers;
    }

    /**
     * Only the first matching row is used; returns null when the manufacturer has no text in that
     * language.
     */
    public TableString getCarManufactoerString(long manufacturerId,long languageId) {
        String query = "Select*FROM CarManufacturerString WHERE ManufacturerID = " + manufacturerId + " AND Language = " + languageId;
        Cursor cursor = database.rawQuery(query, null);
        TableString item = null;
        if (cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("ID"));
            long language = cursor.getLong(cursor.getColumnIndexOrThrow("Language"));
            String str = cursor.getString(cursor.getColumnIndexOrThrow("String"));
            long carManufacturerId = cursor.getLong(cursor.getColumnIndexOrThrow("ManufacturerID"));

            item = new TableString(id,carManufacturerId,language,str);
        }
        cursor.close();
        return item;
    }

    /**
     * Returns every car of the manufacturer, unsorted; the "Order" value is carried into each Car
     * rather than applied in SQL.
     */
    public List<Car> getCars(long manufacturerId) {
        List<Car> cars = new ArrayList<>();
        String query = "Select*FROM Car WHERE ManufacturerID = " + manufacturerId;
        Cursor cursor = database.rawQuery(query, null);
        while (cursor.moveToNext()) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("ID"));
            long manufacturerId2 = cursor.getLong(cursor.getColumnIndexOrThrow("ManufacturerID"));
            long order = cursor.getLong(cursor.getColumnIndexOrThrow("Order"));
            cars.add(new Car(id,manufacturerId2,order));
        }
        cursor.close();
        return cars;
    }
    /**
     * Returns the manufacturer's cars that have at least one ECU whose Type is in filteredEcuTypes
     * and whose pin order starts with one of the listed prefixes; DISTINCT keeps a car that joins
     * to several matching ECUs from appearing more than once. A null or empty filter returns an
     * empty list rather than all cars.
     */
    public List<Car> getFilteredCars(long carManufacturerId, final ArrayList<String> filteredEcuTypes) {
        final List<Car> cars = new ArrayList<>();
        if (filteredEcuTypes == null || filteredEcuTypes.isEmpty()) {
            return cars;
        }
        // Builds one placeholder per filter value, e.g. three values give "?, ?, ?", so the types
        // are bound as arguments instead of being pasted into the SQL.
        final StringBuilder placeholders = new StringBuilder();
        for (int i = 0; i < filteredEcuTypes.size(); i++) {
            placeholders.append("?");
            if (i < filteredEcuTypes.size() - 1) {
                placeholders.append(", ");
            }
        }
        // only ECUs whose pin state order is PIN_7, PIN_6_CAN or PIN_14_CAN
        final String query = "SELECT DISTINCT Car.* FROM Car " +
                "JOIN CarEcuMapper ON Car.ID = CarEcuMapper.CarID " +
                "JOIN ECU ON CarEcuMapper.EcuID = ECU.ID " +
                "WHERE Car.ManufacturerID = ? " +
                "AND ECU.Type IN (" + placeholders + ") " +
                "AND (ECU.PIN_State_Order LIKE 'PIN_7%' " +
                "OR ECU.PIN_State_Order LIKE 'PIN_6_CAN%' " +
                "OR ECU.PIN_State_Order LIKE 'PIN_14_CAN%')";
        // Argument order must follow placeholder order: the manufacturer id binds the first ? in
        // the WHERE clause, then the types fill the IN list, e.g. id 5 with types ["2","4"] gives
        // {"5","2","4"}.
        final String[] selectionArgs = new String[1 + filteredEcuTypes.size()];
        selectionArgs[0] = String.valueOf(carManufacturerId);
        for (int i = 0; i < filteredEcuTypes.size(); i++) {
            selectionArgs[i + 1] = filteredEcuTypes.get(i);
        }
        final Cursor cursor = database.rawQuery(query, selectionArgs);
        while (cursor.moveToNext()) {
            final long id = cursor.getLong(cursor.getColumnIndexOrThrow("ID"));
            final long manufacturerId = cursor.getLong(cursor.getColumnIndexOrThrow("ManufacturerID"));
            final long order = cursor.getLong(cursor.getColumnIndexOrThrow("Order"));
            cars.add(new Car(id, manufacturerId, order));
        }
        cursor.close();
        return cars;
    }

    /**
     * Only the first matching row is used; returns null when the car has no text in that language.
     */
    public TableString getCarString(long carId,long language) {
        String query = "Select*FROM CarString WHERE CarID = " + carId + " AND Language = " + language;
        Cursor cursor = database.rawQuery(query,null);
        TableString carString = null;
        if(cursor.moveToFirst())
        {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("ID"));
            long lang = cursor.getLong(cursor.getColumnIndexOrThrow("Language"));
            String str = cursor.getString(cursor.getColumnIndexOrThrow("String"));
            long carIdd = cursor.getLong(cursor.getColumnIndexOrThrow("CarID"));

            carString = new TableString(id,carIdd,lang,str);
        }
        cursor.close();
        return carString;
    }

    /**
     * Same lookup pattern as getCarString, keyed by EcuTypeId; returns null when no row matches.
     */
    public TableString getECUTypeString(long ecuTypeId,long languageId) {
        String query = "SELECT * FROM ECUTypeString WHERE EcuTypeId = " + ecuTypeId + " AND Language = " + languageId;
        Cursor cursor = database.rawQuery(query, null);
        TableString ecuTypeString = null;
        if (cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
            long ecuTypeIdt = cursor.getLong(cursor.getColumnIndexOrThrow("EcuTypeId"));
            long lang = cursor.getLong(cursor.getColumnIndexOrThrow("Language"));
            String str = cursor.getString(cursor.getColumnIndexOrThrow("String"));

            ecuTypeString = new TableString(id,ecuTypeIdt, lang, str);
        }
        cursor.close();
        return ecuTypeString;
    }
    /**
     * Returns the Type column of the ECU, or 0 when no ECU has that ID.
     */
    public int getEcuType(int EcuId)
    {
        String query = "SELECT * FROM ECU WHERE ID = " + EcuId;
        Cursor cursor = database.rawQuery(query,null);
        int i = 0;
        if(cursor.moveToFirst()){
            i = cursor.getInt(cursor.getColumnIndexOrThrow("Type"));
        }
        cursor.close();
        return i;
    }

    /**
     * Returns the text for stringId in the given language, or an empty string when none exists.
     */
    public String getSystemString(int stringId,int language)
    {
        String st = "";
        String query = "Select * FROM SystemString WHERE  Language = " + language + " AND StringId = " + stringId;
        Cursor cursor = database.rawQuery(query,null);
        if(cursor.moveToFirst())
        {
            // Columns are read by position, so index 3 must be the text column of SystemString; a
            // change in the table's column order changes what is returned.
            long id = cursor.getLong(0);
            long stringIdd = cursor.getLong(1);
            long languagee = cursor.getLong(2);
            st = cursor.getString(3);
        }
        cursor.close();
        return st;
    }
    /**
     * Returns the ECU types present on the car, limited to types in filteredEcuTypes and to ECUs
     * with one of the listed pin order prefixes, sorted by the type's "Order". A null or empty
     * filter returns an empty list.
     */
    public List<ECUTypes> getEcuTypes(long carId, final ArrayList<String> filteredEcuTypes) {
        List<ECUTypes> ecuTypes = new ArrayList<>();
        if (filteredEcuTypes == null || filteredEcuTypes.isEmpty()) {
            return ecuTypes;
        }
        StringBuilder placeholders = new StringBuilder();
        for (int i = 0; i < filteredEcuTypes.size(); i++) {
            placeholders.append("?");
            if (i < filteredEcuTypes.size() - 1) {
                placeholders.append(", ");
            }
        }
        String query = "SELECT DISTINCT * FROM ECUTypes " +
                "WHERE Id IN (" +
                "SELECT DISTINCT Type FROM ECU " +
                " WHERE ID IN (SELECT EcuID FROM CarEcuMapper WHERE CarID = ?) " +
                " AND (" +
                "PIN_State_Order LIKE 'PIN_7%' " +
                "OR PIN_State_Order LIKE 'PIN_6_CAN%' " +
                "OR PIN_State_Order LIKE 'PIN_14_CAN%') " +
                "AND Type IN (" + placeholders + ")) " +
                "ORDER BY \"Order\"";
        // The car id binds the ? in the CarEcuMapper subquery, which comes before the IN list, so
        // it goes first; the types follow in list order.
        String[] selectionArgs = new String[1 + filteredEcuTypes.size()];
        selectionArgs[0] = String.valueOf(carId);
        for (int i = 0; i < filteredEcuTypes.size(); i++) {
            selectionArgs[i + 1] = filteredEcuTypes.get(i);
        }
        Cursor cursor = database.rawQuery(query, selectionArgs);
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndexOrThrow("Id"));
            int order = cursor.getInt(cursor.getColumnIndexOrThrow("Order"));

            ecuTypes.add(new ECUTypes(id, order));
        }

        cursor.close();
        return ecuTypes;
    }

    /**
     * Unlike the other string getters, returns a default TableString with ids -1, language 1 and
     * empty text when no row matches, so callers always get a non-null value.
     */
    public TableString getECUString(int EcuId,long LanguageId)
    {
        TableString str = new TableString(-1,-1,1,"");
        String query = "Select*FROM ECUString WHERE ECUID = " + EcuId + " AND Language = " + LanguageId;
        Cursor cursor = database.rawQuery(query,null);
        if(cursor.moveToFirst())
        {
            // Positional reads assume ECUString columns run ID, Language, String, ECUID;
            // CommandString below uses a different column order.
            long id = cursor.getLong(0);
            long language = cursor.getLong(1);
            String stringValue = cursor.getString(2);
            long ecuid = cursor.getLong(3);

            str = new TableString(id,ecuid,language,stringValue);
        }
        cursor.close();
        return str;
    }
    /**
     * Returns the text for one StringId of an ECU in a language, or an empty string when none
     * exists; index 4 is read as the text column.
     */
    public String getECUAllString(long EcuId,int StringId, long LanguageId)
    {
        String value = "";
        String query = "Select * FROM EcuAllString WHERE EcuId = " + EcuId + " AND Language = " + LanguageId + " AND StringId = " + StringId;
        Cursor cursor = database.rawQuery(query, null);
        if(cursor.moveToFirst())
        {
            long id = cursor.getLong(0);
            long ECUID = cursor.getLong(1);
            long language = cursor.getLong(2);
            long stringId = cursor.getLong(3);
            value = cursor.getString(4);
        }
        cursor.close();
        return value;
    }
    /**
     * Returns the car's ECUs of one type that match the same pin order prefixes getEcuTypes uses,
     * so each type that getEcuTypes lists for a car yields at least one ECU here.
     */
    public List<ECU> getEcus(long carId, long ecuType) {
        List<ECU> ecus = new ArrayList<>();
        String query = "SELECT * FROM ECU " +
                "WHERE ID IN (SELECT EcuID FROM CarEcuMapper WHERE CarID = ?) " +
                "AND Type = ? " +
                "AND (PIN_State_Order LIKE 'PIN_7%' OR PIN_State_Order LIKE 'PIN_6_CAN%' OR ECU.PIN_State_Order LIKE 'PIN_14_CAN%')";
        // Bound in the order the two ? appear: the car id for the subquery, then the type.
        String[] selectionArgs = {String.valueOf(carId), String.valueOf(ecuType)};
        Cursor cursor = database.rawQuery(query,selectionArgs);
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndexOrThrow("ID"));
            int order = cursor.getInt(cursor.getColumnIndexOrThrow("Order"));
            int type = cursor.getInt(cursor.getColumnIndexOrThrow("Type"));
            ecus.add(new ECU(id,order,type));
        }
        cursor.close();
        return ecus;
    }


    /**
     * Positional reads assume CommandString columns run ID, String, Language, CommandID; returns
     * null when no row matches.
     */
    public TableString getCommandString(long commandId,long languageId)
    {
        String query = "Select * FROM CommandString WHERE CommandID = " + commandId + " AND Language = " + languageId;
        Cursor cursor = database.rawQuery(query,null);
        TableString carString = null;
        if(cursor.moveToFirst())
        {
            long id = cursor.getLong(0);
            String str = cursor.getString(1);
            long lang = cursor.getLong(2);
            long comId = cursor.getLong(3);

            carString = new TableString(id,comId,lang,str);
        }
        cursor.close();
        return carString;
    }
    /**
     * Returns the first ClientInfo row as a whole record, Version included, or null when the table
     * is empty; any further rows are ignored.
     */
    public ClientInfo getDBVersion() {
        ClientInfo clientInfo = null;
        String query = "Select * FROM ClientInfo";
        Cursor cursor = database.rawQuery(query,null);
        if(cursor.moveToFirst())
        {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("ID"));
            String firstName = cursor.getString(cursor.getColumnIndexOrThrow("FirstName"));
            String surName = cursor.getString(cursor.getColumnIndexOrThrow("SurName"));
            long ClientNo = cursor.getLong(cursor.getColumnIndexOrThrow("ClientNo"));
            String SalesDate = cursor.getString(cursor.getColumnIndexOrThrow("SalesDate"));
            long Language = cursor.getLong(cursor.getColumnIndexOrThrow("Language"));
            String SerialNo = cursor.getString(cursor.getColumnIndexOrThrow("SerialNo"));
            String Version = cursor.getString(cursor.getColumnIndexOrThrow("Version"));

            clientInfo = new ClientInfo(id,firstName,surName,ClientNo,SalesDate,Language,SerialNo,Version);
        }
        cursor.close();
        return clientInfo;
    }
}
