-- Stand-in menu database (sys_RDM/RayanMenuDB.db): the tables and columns that DatabaseAccess reads.
-- Language: 1 Farsi, 2 English. One car (11) with two ECUs (1201 engine, 1202 ABS), a second car (21)
-- sharing the engine ECU, and ECU 543 (general OBD).
CREATE TABLE CarManufacturer (ID INTEGER PRIMARY KEY, "Order" INTEGER);
CREATE TABLE CMParentCMMapper (Id INTEGER, ParentId INTEGER);
CREATE TABLE CarManufacturerString (ID INTEGER PRIMARY KEY, ManufacturerID INTEGER, Language INTEGER, String TEXT);
CREATE TABLE Car (ID INTEGER PRIMARY KEY, ManufacturerID INTEGER, "Order" INTEGER);
CREATE TABLE CarString (ID INTEGER PRIMARY KEY, CarID INTEGER, Language INTEGER, String TEXT);
CREATE TABLE ECUTypes (Id INTEGER PRIMARY KEY, "Order" INTEGER);
CREATE TABLE ECUTypeString (Id INTEGER PRIMARY KEY, EcuTypeId INTEGER, Language INTEGER, String TEXT);
CREATE TABLE ECU (ID INTEGER PRIMARY KEY, Type INTEGER, "Order" INTEGER, PIN_State_Order TEXT);
CREATE TABLE CarEcuMapper (ID INTEGER PRIMARY KEY, CarID INTEGER, EcuID INTEGER);
CREATE TABLE ECUString (ID INTEGER PRIMARY KEY, Language INTEGER, String TEXT, ECUID INTEGER);
CREATE TABLE EcuAllString (ID INTEGER PRIMARY KEY, EcuId INTEGER, Language INTEGER, StringId INTEGER, String TEXT);
CREATE TABLE CommandString (ID INTEGER PRIMARY KEY, String TEXT, Language INTEGER, CommandID INTEGER);
CREATE TABLE SystemString (ID INTEGER PRIMARY KEY, StringId INTEGER, Language INTEGER, String TEXT);
CREATE TABLE ClientInfo (ID INTEGER PRIMARY KEY, FirstName TEXT, SurName TEXT, ClientNo INTEGER, SalesDate TEXT,
    Language INTEGER, SerialNo TEXT, Version TEXT);

INSERT INTO CarManufacturer VALUES (1, 1), (2, 2);
INSERT INTO CarManufacturerString VALUES (1, 1, 1, 'ایران خودرو'), (2, 1, 2, 'Iran Khodro'),
    (3, 2, 1, 'سایپا'), (4, 2, 2, 'Saipa');
INSERT INTO Car VALUES (11, 1, 1), (21, 2, 1);
INSERT INTO CarString VALUES (1, 11, 1, 'سمند'), (2, 11, 2, 'Samand'), (3, 21, 1, 'پراید'), (4, 21, 2, 'Pride');
INSERT INTO ECUTypes VALUES (1, 1), (6, 2);
INSERT INTO ECUTypeString VALUES (1, 1, 1, 'موتور'), (2, 1, 2, 'Engine'), (3, 6, 1, 'ترمز ABS'), (4, 6, 2, 'ABS');
INSERT INTO ECU VALUES (1201, 1, 1, 'PIN_7'), (1202, 6, 2, 'PIN_6_CAN'), (543, 1, 3, 'PIN_6_CAN');
INSERT INTO CarEcuMapper VALUES (1, 11, 1201), (2, 11, 1202), (3, 21, 1201);
INSERT INTO ECUString VALUES (1, 1, 'ای سی یو موتور', 1201), (2, 2, 'Engine ECU', 1201),
    (3, 1, 'ای سی یو ترمز ABS', 1202), (4, 2, 'ABS ECU', 1202),
    (5, 1, 'عیب یابی عمومی', 543), (6, 2, 'General OBD', 543);
