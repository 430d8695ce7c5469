-- ECU 1654, auto-detection: the names of the ECUs a scan can report, by their string id (the ECU id).
INSERT INTO Strings VALUES (1, 1, 1201, 'ای سی یو موتور'), (2, 2, 1201, 'Engine ECU'),
    (3, 1, 1202, 'ای سی یو ترمز ABS'), (4, 2, 1202, 'ABS ECU');
