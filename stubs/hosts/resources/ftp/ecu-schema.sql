-- Stand-in ECU database (ECU.db inside sys_RDM/<ecuId>.zip): the tables and columns that EcuDatabaseAccess
-- reads. Column order matters: several queries read by position. Language: 1 Farsi, 2 English.
CREATE TABLE Strings (ID INTEGER PRIMARY KEY, Language INTEGER, StringID INTEGER, String TEXT);
CREATE TABLE Commands (ID INTEGER PRIMARY KEY, NameFa TEXT, NameEng TEXT, Type INTEGER, IsFrequent INTEGER, "Order" INTEGER);
CREATE TABLE Variables (ID INTEGER PRIMARY KEY, CommandID INTEGER, Unit TEXT, StringID INTEGER, LocalIndex INTEGER);
CREATE TABLE CommandParentCommandMapper (ID INTEGER, ParentID INTEGER);
CREATE TABLE FaultStrings (ID INTEGER PRIMARY KEY, CommandID INTEGER, StringID INTEGER, Language INTEGER, String TEXT);
CREATE TABLE EcuAllFaultString (ID INTEGER PRIMARY KEY, CommandId INTEGER, StringId INTEGER, Language INTEGER, String TEXT);
