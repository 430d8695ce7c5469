/*
 * Reads ECU definitions from SQLite files: command menus, their sub-command tree, variables, fault
 * texts and localized strings. One shared instance holds two connections set by open. An address
 * ending in RDM/56 goes to a second connection used only by getEcu56FaultCodeStrings, and any
 * other address replaces the main connection that every other query uses. Until open has run, the
 * main connection is null, because the constructor only builds a helper. Each query builds SQL,
 * mostly by joining numeric arguments into the text, walks the cursor into model objects and
 * closes it before returning.
 */
package com.galtatec.hardware.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.galtatec.hardware.db.DatabaseModel.Command;
import com.galtatec.hardware.db.DatabaseModel.EcuStrings;
import com.galtatec.hardware.db.DatabaseModel.FaultCode;
import com.galtatec.hardware.db.DatabaseModel.FaultStrings;
import com.galtatec.hardware.db.DatabaseModel.SubCommand;
import com.galtatec.hardware.db.DatabaseModel.Variable;
import com.galtatec.hardware.db.externalsqliteimporter.ExternalSQLiteOpenHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EcuDatabaseAccess {
    /**
     * Helper behind the main connection; replaced by the cached helper of whichever non-56 address
     * open last received.
     */
    private ExternalSQLiteOpenHelper openHelper;
    /**
     * Main connection; null until open is called with an address that does not end in RDM/56.
     */
    private SQLiteDatabase database;
    /**
     * Shared by both getInstance overloads, so whichever runs first decides whether the
     * constructor's helper exists.
     */
    private static EcuDatabaseAccess instance;


    /**
     * Helpers cached per database path across all instances, so opening the same address again
     * reuses its helper rather than creating another.
     */
    private final static Map<String, EcuDatabaseOpenHelper> openHelperInstances = new HashMap<>();
    private static Map<String, EcuDatabaseAccess> instances = new HashMap<>();


    /**
     * Helper and connection for the address ending in RDM/56, kept apart so that opening another
     * address does not replace them.
     */
    private ExternalSQLiteOpenHelper openEcu56Helper;
    private SQLiteDatabase databaseEcu56;


    /**
     * Private constructor to avoid object creation from outside classes.
     *
     * @param context
     */
    private EcuDatabaseAccess(Context context) {
        // The helper points at <external files dir>/rayanTemp/sys/RDM, but no connection is opened
        // here; database stays null until open runs.
        String dir = context.getExternalFilesDir(null).getPath();
        String sourceDeviceDB = dir + File.separator + "rayanTemp" + File.separator + "sys" + File.separator + "RDM";
        openHelper = new EcuDatabaseOpenHelper(context, sourceDeviceDB);

    }

    private EcuDatabaseAccess() {
    }


    /**
     * Return a singleton instance of DatabaseAccess.
     *
     * @param context the Context
     * @return the instance of DabaseAccess
     */
    public static EcuDatabaseAccess getInstance(Context context) {
        // Later calls return the first instance and ignore the context passed.
        if (instance == null) {
            instance = new EcuDatabaseAccess(context);
        }
        return instance;
    }

    public static EcuDatabaseAccess getInstance() {
        // An instance made here has no helper until open supplies one.
        if (instance == null) {
            instance = new EcuDatabaseAccess();
        }

        return instance;
    }

    public void open(Context context, String dbAddress) {
        // Keyed by the full path string, so two spellings of the same folder get two helpers.
        if (!openHelperInstances.containsKey(dbAddress)) {
            openHelperInstances.put(dbAddress, new EcuDatabaseOpenHelper(context, dbAddress));
            Log.d("*MT* EcuDatabaseAccess", "Created new OpenHelper for DBAddress11: " + dbAddress);
        }
        Log.d("*MT* EcuDatabaseAccess", "Created new OpenHelper for openHelperInstances: " + openHelperInstances.get(dbAddress));

        Log.d("RdipModule", "EcuDatabase path " + dbAddress);
        // Example: ".../RDM/56" fills databaseEcu56 and leaves database untouched, while
        // ".../RDM/12" replaces database and leaves the 56 connection untouched.
        if (dbAddress.endsWith("RDM" + File.separator + "56")) {
            Log.d("RdipModule", "open 56");
            Log.d("RdipModule", "open : dbAddress0 -> " + dbAddress);
            openEcu56Helper = openHelperInstances.get(dbAddress);
            databaseEcu56 = openEcu56Helper.getReadableDatabase();
        } else {
            Log.d("RdipModule", "open : dbAddress1 -> " + dbAddress);
            openHelper = openHelperInstances.get(dbAddress);
            database = openHelper.getReadableDatabase();
        }
    }


    /**
     * Closes only the main connection. The field keeps the closed object, so open must run again
     * before further queries, and databaseEcu56 is not touched.
     */
    public void close() {
        if (database != null) {
            this.database.close();
        }
    }

    public SQLiteDatabase getDatabase() {
        return this.database;
    }


    public List<EcuStrings> getEcuStrings(int language) {
        List<EcuStrings> ecuStringsList = new ArrayList<>();

        String query = "Select * FROM Strings WHERE Language = " + language;
        Cursor cursor = database.rawQuery(query, null);
        while (cursor.moveToNext()) {
            // Columns are read by position, so the table must keep ID, language, index and text in
            // that order. Index comes before language in the EcuStrings constructor. A language
            // with no rows gives an empty list.
            long stringID = cursor.getLong(0);
            long strLanguage = cursor.getLong(1);
            long strIndex = cursor.getLong(2);
            String strString = cursor.getString(3);
            EcuStrings ecuStrings = new EcuStrings(stringID, strIndex, (int) strLanguage, strString);
            ecuStringsList.add(ecuStrings);
        }
        cursor.close();
        return ecuStringsList;

    }

    public String getEcuString(int language, int stringID) {
        String eCUString = "";

        String query = "Select * FROM Strings WHERE Language = " + language + " AND StringID = " + stringID;
        Cursor cursor = database.rawQuery(query, null);
        // If several rows match, the last one wins; with none, the empty string is returned.
        while (cursor.moveToNext()) {
            eCUString = cursor.getString(cursor.getColumnIndexOrThrow("String"));
        }
        cursor.close();
        return eCUString;

    }


    public String getCommandTitle(int commandId) {
        String commandName = "";

        // Takes the NameFa column only, last matching row winning; returns the empty string when
        // no command has this ID.
        String query = "Select * FROM Commands WHERE ID = " + commandId;

        Cursor cursor = database.rawQuery(query, null);
        while (cursor.moveToNext()) {
            commandName = cursor.getString(cursor.getColumnIndexOrThrow("NameFa"));
        }
        cursor.close();
        return commandName;

    }

    /**
     * True when at least one Variables row pairs this command with this local index.
     */
    public boolean isLocalIndexExists(int commandId, int localIndex) {
        // Prepare the query with placeholders
        String query = "SELECT 1 FROM Variables WHERE CommandID = ? AND LocalIndex = ? LIMIT 1";

        // Use selectionArgs to provide actual values
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(commandId), String.valueOf(localIndex)});

        // Check if there's a result
        boolean exists = cursor.moveToFirst();

        // Close the cursor to release resources
        cursor.close();

        return exists;
    }


    public List<SubCommand> getSubCommands(long parentId) {
        List<SubCommand> subCommands = new ArrayList<>();

        String query = "SELECT * FROM CommandParentCommandMapper WHERE  ParentID = " + parentId;

        Cursor cursor = database.rawQuery(query, null);
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndexOrThrow("ID"));
            int parent = cursor.getInt(cursor.getColumnIndexOrThrow("ParentID"));
            // Each mapper row costs two more queries on Commands; a missing command gives an empty
            // name and type -1.
            String name = getCommandTitle(id);
            int type = getCommandType(id);

            SubCommand subCommand = new SubCommand(id, parent, name, type);
            subCommands.add(subCommand);
        }

        cursor.close();
        return subCommands;
    }

    public boolean isSubCommand(int commandId) {
        boolean isSubCommand = false;

        // EXISTS always yields one row holding 0 or 1; true means the ID appears as a child in the
        // mapper.
        String query = "SELECT EXISTS (SELECT 1 FROM CommandParentCommandMapper WHERE ID = ?)";

        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(commandId)});
        if (cursor.moveToFirst()) {
            // The cursor's value will be 1 if the ID exists, otherwise 0
            isSubCommand = cursor.getInt(0) == 1;
        }

        cursor.close();
        return isSubCommand;
    }


    public List<Command> getCommands(int groupID) {
        List<Command> commandList = new ArrayList<>();

        // Order is quoted because it is an SQL keyword; every command is returned in that column's
        // order.
        String query = "SELECT * FROM  Commands ORDER BY \"Order\"";
        Cursor cursor = database.rawQuery(query, null);
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndexOrThrow("ID"));
            int commandType = cursor.getInt(cursor.getColumnIndexOrThrow("Type"));
            int IsFrequent = cursor.getInt(cursor.getColumnIndexOrThrow("IsFrequent"));
            int commandOrder = cursor.getInt(cursor.getColumnIndexOrThrow("Order"));
            String commandNameFa = cursor.getString(cursor.getColumnIndexOrThrow("NameFa"));
            String commandNameEng = cursor.getString(cursor.getColumnIndexOrThrow("NameEng"));

            // Type is stored unmasked here, unlike in getCommandType. Each row also runs
            // getSubCommands and isSubCommand, so 3 commands with 2 children each cost 1 + 3 × (1
            // + 2 × 2 + 1) = 19 queries.
            Command command = new Command(id, commandNameFa, commandNameEng, commandType, IsFrequent, commandOrder, getSubCommands(id), isSubCommand(id));
            commandList.add(command);
        }
        cursor.close();

        return commandList;
    }

    public Command getCommandDetail(int id, int groupId) {
        Log.d("Eagle", "getCommandDetail: commandId-> " + id);

        String query = "SELECT * FROM Commands WHERE ID = " + id + " ORDER BY \"Order\"";
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            int commandType = cursor.getInt(cursor.getColumnIndexOrThrow("Type"));
            int IsFrequent = cursor.getInt(cursor.getColumnIndexOrThrow("IsFrequent"));
            String commandNameFa = cursor.getString(cursor.getColumnIndexOrThrow("NameFa"));
            String commandNameEng = cursor.getString(cursor.getColumnIndexOrThrow("NameEng"));
            int commandOrder = cursor.getInt(cursor.getColumnIndexOrThrow("Order"));
            // The cursor is closed before building the Command because getSubCommands and
            // isSubCommand run their own queries. With no matching row, null is returned.
            cursor.close();
            return new Command(id, commandNameFa, commandNameEng, commandType, IsFrequent, commandOrder, getSubCommands(id), isSubCommand(id));
        } else {
            cursor.close();
            return null;
        }

    }


    public String getCommandName(int id, int nameType) {
        Log.d("Eagle", "getCommandDetail: commandId-> " + id);

        String command = "";

        String query = "SELECT * FROM Commands WHERE ID = " + id + " ORDER BY \"Order\"";
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()) {

            String commandNameFa = cursor.getString(cursor.getColumnIndexOrThrow("NameFa"));
            String commandNameEng = cursor.getString(cursor.getColumnIndexOrThrow("NameEng"));
            cursor.close();

            // 0 picks NameEng, 1 picks NameFa, and any other value gives the empty string; a
            // missing command gives null instead.
            switch (nameType) {
                case 0:
                    command = commandNameEng;
                    break;
                case 1:
                    command = commandNameFa;
                    break;
                default:
            }

        } else {
            cursor.close();
            return null;
        }

        return command;
    }


    public int getCommandType(int id) {

        String query = "SELECT * FROM Commands WHERE ID = " + id + " ORDER BY \"Order\"";
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            int commandType = cursor.getInt(cursor.getColumnIndexOrThrow("Type"));
            cursor.close();
            // Only the low four bits are kept, e.g. a stored Type of 0x23 yields 3; -1 marks a
            // missing command.
            return commandType & 0x0F;
        } else {
            cursor.close();
            return -1;
        }

    }

    public boolean isCommandFrequent(int id) {
        String query = "SELECT * FROM Commands WHERE ID = " + id + " ORDER BY \"Order\"";
        Cursor cursor = database.rawQuery(query, null);
        boolean frequent = false;
        if (cursor.moveToFirst()) {
            int IsFrequent = cursor.getInt(cursor.getColumnIndexOrThrow("IsFrequent"));
            Log.d("TAG", "commandId & frequent : " + id + " " + IsFrequent);


            // True only when IsFrequent is exactly 1; a missing command also gives false.
            if (IsFrequent == 1) {
                frequent = true;
            } else {
                frequent = false;
            }

        }
        cursor.close();
        return frequent;
    }

    public int getCommandId(int commandType) {

        Log.d("RdipModule", "getCommandId database path : " + database.getPath());

        int commandId = -1;
        // Matches on the low four bits, like getCommandType, and keeps the last row, so ties
        // return the ID with the highest Order. For example, Types 0x13 (Order 1) and 0x03 (Order
        // 2) queried with 3 return the second ID. No match gives -1.
        String query = "SELECT * FROM Commands WHERE (Type & 0xF)=" + commandType + " ORDER BY \"Order\"";
        Cursor cursor = database.rawQuery(query, null);
        while (cursor.moveToNext()) {
            commandId = (cursor.getInt(cursor.getColumnIndexOrThrow("ID")));
        }
        cursor.close();
        return commandId;
    }


    public List<Variable> getVariables(long commandId, List<Integer> localIndexList) {
        List<Variable> variables = new ArrayList<>();

        // Null or empty input returns an empty list without querying, which also avoids building a
        // CASE with no WHEN branch.
        if (localIndexList == null || localIndexList.isEmpty()) {
            return variables;
        }
        Log.e("TAG", "getVariables localIndexes.size : " + localIndexList.size());

        for (int i = 0; i < localIndexList.size(); i++) {
            Log.d("TAG", "getVariables commandId with  localIndex  : " + commandId + " " + localIndexList.get(i));
        }

        StringBuilder queryBuilder = new StringBuilder();

        queryBuilder.append("SELECT * FROM Variables WHERE CommandID = ").append(commandId);
        queryBuilder.append(" AND LocalIndex IN (");

        for (int i = 0; i < localIndexList.size(); i++) {
            queryBuilder.append(localIndexList.get(i));
            if (i < localIndexList.size() - 1) {
                queryBuilder.append(", ");

            }
        }
        queryBuilder.append(") ");
        // keep the rows in the order of the requested local indexes
        queryBuilder.append("ORDER BY CASE LocalIndex ");
        // Example: command 7 with [5, 2] gives "... IN (5, 2) ORDER BY CASE LocalIndex WHEN 5 THEN
        // 0 WHEN 2 THEN 1 END", so index 5 rows come first. Indexes with no row are simply absent,
        // so result positions need not match the input list. A repeated index still returns its
        // rows once.
        for (int i = 0; i < localIndexList.size(); i++) {
            queryBuilder.append("WHEN ").append(localIndexList.get(i)).append(" THEN ").append(i).append(" ");
        }
        queryBuilder.append("END;");

        String query = queryBuilder.toString();

        Cursor cursor = database.rawQuery(query, null);
        while (cursor.moveToNext()) {
            long variableId = cursor.getLong(cursor.getColumnIndexOrThrow("ID"));
            long variableCommandId = cursor.getLong(cursor.getColumnIndexOrThrow("CommandID"));
            String variableUnit = cursor.getString(cursor.getColumnIndexOrThrow("Unit"));
            long variableStringId = cursor.getLong(cursor.getColumnIndexOrThrow("StringID"));
            long variableLocalIndex = cursor.getLong(cursor.getColumnIndexOrThrow("LocalIndex"));

            Variable variable = new Variable(variableId, variableCommandId, variableUnit, variableStringId, variableLocalIndex);
            variables.add(variable);
        }

        cursor.close();
        return variables;
    }


    public List<FaultCode> getFaultCodeStrings(long commandId, int language) {
        List<FaultCode> faultCodes = new ArrayList<>();

        // All fault rows for one command in one language, ordered by ID; an empty list when none
        // match.
        String query = "SELECT * FROM FaultStrings WHERE CommandID = " + commandId + " AND Language = " + language + " ORDER BY \"ID\"";

        Cursor cursor = database.rawQuery(query, null);
        while (cursor.moveToNext()) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("ID"));
            long cmdId = cursor.getLong(cursor.getColumnIndexOrThrow("CommandID"));
            int stringId = cursor.getInt(cursor.getColumnIndexOrThrow("StringID"));
            int lang = cursor.getInt(cursor.getColumnIndexOrThrow("Language"));
            String str = cursor.getString(cursor.getColumnIndexOrThrow("String"));

            FaultCode faultCode = new FaultCode(id, cmdId, stringId, lang, str);
            faultCodes.add(faultCode);
        }

        cursor.close();
        return faultCodes;
    }


    // command id: 1072 & 2230
    public List<FaultCode> getEcu56FaultCodeStrings(int language) {

        // Reads databaseEcu56, so open must first have been called with an address ending in
        // RDM/56. The two command IDs are fixed, and the rows come in no specified order.
        String query = "SELECT * FROM FaultStrings WHERE Language = " + language + " AND CommandID IN (1072, 2230)";
        Cursor cursor = databaseEcu56.rawQuery(query, null);

        List<FaultCode> faultCodes = new ArrayList<>();

        while (cursor.moveToNext()) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("ID"));
            long cmdId = cursor.getLong(cursor.getColumnIndexOrThrow("CommandID"));
            int stringId = cursor.getInt(cursor.getColumnIndexOrThrow("StringID"));
            int lang = cursor.getInt(cursor.getColumnIndexOrThrow("Language"));
            String str = cursor.getString(cursor.getColumnIndexOrThrow("String"));

            FaultCode faultCode = new FaultCode(id, cmdId, stringId, lang, str);
            faultCodes.add(faultCode);
        }

        cursor.close();

        return faultCodes;
    }

    public FaultStrings getFaultString(long commandId, long stringId, int language) {

        FaultStrings faultString = null;
        // Only the first matching row is used, read by column position (ID, command, string ID,
        // language, text); null when nothing matches.
        String query = "Select * FROM EcuAllFaultString WHERE CommandId = " + commandId + " AND Language = " + language + " AND StringId = " + stringId;
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            long strCommandId = cursor.getLong(1);
            long strStringId = cursor.getLong(2);
            int strLanguage = cursor.getInt(3);
            String strString = cursor.getString(4);

            faultString = new FaultStrings(id, strCommandId, strStringId, strLanguage, strString);
        }

        cursor.close();
        return faultString;
    }

    public String getEcuMessageString(int stringId, long language) {
        String ecuFaultString = "";

        // Same lookup as getEcuString, except that the first match wins and the text is read from
        // the fourth column by position.
        String query = "Select * FROM Strings WHERE  Language = " + language + " AND StringID = " + stringId;
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            ecuFaultString = cursor.getString(3);
        }
        cursor.close();
        return ecuFaultString;
    }

    public List<Integer> getCommandIds() {
        List<Integer> commandIds = new ArrayList<>();

        // IDs of every command, in Order sequence.
        String query = "SELECT * FROM  Commands ORDER BY \"Order\"";

        Cursor cursor = database.rawQuery(query, null);
        while (cursor.moveToNext()) {
            int commandId = cursor.getInt(cursor.getColumnIndexOrThrow("ID"));
            commandIds.add(commandId);
        }
        cursor.close();
        return commandIds;

    }

    public void deleteTable(int tableName) {
        // The table name is the number followed by ECU.db, e.g. 56 drops "56ECU.db" from the main
        // connection. Quoting allows the leading digit and the dot, and IF EXISTS makes a missing
        // table a no-op.
        String table = tableName + "ECU.db";
        Log.d("TAG", "deleteTable : " + table);

        String query = "DROP TABLE IF EXISTS \"" + table + "\"";
        database.execSQL(query);
    }

}
