-- ECU 543, general OBD: start (connect), identification (VIN), stored and pending fault codes (texts in ECU 56), erase, live data.
INSERT INTO Commands VALUES (1070, 'شروع ارتباط', 'Start communication', 0, 0, 0),
    (1071, 'شناسایی خودرو', 'Vehicle identification', 3, 1, 1),
    (1072, 'خواندن خطاها', 'Read stored fault codes', 4, 1, 2), (2230, 'خطاهای در انتظار', 'Read pending fault codes', 4, 0, 3),
    (1073, 'پاک کردن خطاها', 'Clear fault codes', 5, 0, 4), (1074, 'پارامترها', 'Live data', 6, 1, 5);
INSERT INTO Variables VALUES (1, 1071, '', 1101, 0), (2, 1074, 'rpm', 1003, 0), (3, 1074, '°C', 1004, 1), (4, 1074, 'km/h', 1006, 2);
INSERT INTO Strings VALUES (1, 1, 1101, 'شماره شاسی'), (2, 2, 1101, 'VIN'), (3, 1, 1003, 'دور موتور'), (4, 2, 1003, 'Engine speed'),
    (5, 1, 1004, 'دمای آب'), (6, 2, 1004, 'Coolant temperature'), (7, 1, 1006, 'سرعت خودرو'), (8, 2, 1006, 'Vehicle speed');
