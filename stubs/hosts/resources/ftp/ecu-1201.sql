-- ECU 1201, engine ECU of car 11: start (connect), identification, faults, erase, parameters (with one sub-command), reset.
INSERT INTO Commands VALUES (100, 'شروع ارتباط', 'Start communication', 0, 0, 0),
    (101, 'شناسایی ECU', 'ECU identification', 3, 1, 1), (102, 'خواندن خطاها', 'Read fault codes', 4, 1, 2),
    (103, 'پاک کردن خطاها', 'Erase fault codes', 5, 0, 3), (104, 'پارامترهای موتور', 'Engine parameters', 6, 1, 4),
    (105, 'ریست تطبیق ها', 'Reset adaptives', 10, 0, 5), (106, 'دمای آب', 'Coolant temperature', 6, 0, 6);
INSERT INTO CommandParentCommandMapper VALUES (106, 104);
INSERT INTO Variables VALUES (1, 101, '', 1001, 0), (2, 101, '', 1002, 1), (3, 104, 'rpm', 1003, 0), (4, 104, '°C', 1004, 1),
    (5, 104, 'V', 1005, 2), (6, 106, '°C', 1004, 0);
INSERT INTO Strings VALUES (1, 1, 1001, 'شماره قطعه'), (2, 2, 1001, 'Part number'), (3, 1, 1002, 'نسخه نرم افزار'), (4, 2, 1002, 'Software version'),
    (5, 1, 1003, 'دور موتور'), (6, 2, 1003, 'Engine speed'), (7, 1, 1004, 'دمای آب'), (8, 2, 1004, 'Coolant temperature'),
    (9, 1, 1005, 'ولتاژ باتری'), (10, 2, 1005, 'Battery voltage'), (11, 1, 2001, 'فعال'), (12, 2, 2001, 'Active'),
    (13, 1, 2002, 'ذخیره شده'), (14, 2, 2002, 'Stored'),
    (15, 1, 3001, 'سوییچ را باز کنید'), (16, 2, 3001, 'Switch the ignition on');
INSERT INTO FaultStrings VALUES (1, 102, 1, 1, 'احتراق ناقص در سیلندر ۱'), (2, 102, 1, 2, 'Cylinder 1 misfire detected'),
    (3, 102, 2, 1, 'ولتاژ پایین مدار سنسور دمای آب'), (4, 102, 2, 2, 'Engine coolant temperature sensor circuit low'),
    (5, 102, 2001, 1, 'فعال'), (6, 102, 2001, 2, 'Active'), (7, 102, 2002, 1, 'ذخیره شده'), (8, 102, 2002, 2, 'Stored');
INSERT INTO EcuAllFaultString SELECT ID, CommandID, StringID, Language, String FROM FaultStrings;
