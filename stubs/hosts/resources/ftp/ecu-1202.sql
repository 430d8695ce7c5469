-- ECU 1202, ABS ECU of car 11: start (connect), identification, faults, erase, parameters.
INSERT INTO Commands VALUES (200, 'شروع ارتباط', 'Start communication', 0, 0, 0),
    (201, 'شناسایی ECU', 'ECU identification', 3, 1, 1), (202, 'خواندن خطاها', 'Read fault codes', 4, 1, 2),
    (203, 'پاک کردن خطاها', 'Erase fault codes', 5, 0, 3), (204, 'سرعت چرخ ها', 'Wheel speeds', 6, 1, 4);
INSERT INTO Variables VALUES (1, 201, '', 1001, 0), (2, 204, 'km/h', 1007, 0), (3, 204, 'km/h', 1008, 1);
INSERT INTO Strings VALUES (1, 1, 1001, 'شماره قطعه'), (2, 2, 1001, 'Part number'), (3, 1, 1007, 'سرعت چرخ جلو چپ'),
    (4, 2, 1007, 'Front left wheel speed'), (5, 1, 1008, 'سرعت چرخ جلو راست'), (6, 2, 1008, 'Front right wheel speed'),
    (7, 1, 2001, 'فعال'), (8, 2, 2001, 'Active'), (9, 1, 2002, 'ذخیره شده'), (10, 2, 2002, 'Stored');
INSERT INTO FaultStrings VALUES (1, 202, 1, 1, 'سنسور سرعت چرخ جلو چپ'), (2, 202, 1, 2, 'Left front wheel speed sensor circuit'),
    (3, 202, 2001, 1, 'فعال'), (4, 202, 2001, 2, 'Active'), (5, 202, 2002, 1, 'ذخیره شده'), (6, 202, 2002, 2, 'Stored');
INSERT INTO EcuAllFaultString SELECT ID, CommandID, StringID, Language, String FROM FaultStrings;
