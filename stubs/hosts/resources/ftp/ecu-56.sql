-- ECU 56, the base file every connection opens beside the ECU's own: fault-state and device message strings,
-- and the generic OBD fault texts of the general OBD fault commands 1072 (stored) and 2230 (pending).
INSERT INTO Strings VALUES (1, 1, 2001, 'فعال'), (2, 2, 2001, 'Active'), (3, 1, 2002, 'ذخیره شده'), (4, 2, 2002, 'Stored'),
    (5, 1, 3001, 'سوییچ را باز کنید'), (6, 2, 3001, 'Switch the ignition on');
INSERT INTO FaultStrings VALUES (1, 1072, 1, 1, 'احتراق ناقص در سیلندر ۱'), (2, 1072, 1, 2, 'Cylinder 1 misfire detected'),
    (3, 1072, 2, 1, 'ولتاژ پایین مدار سنسور دمای آب'), (4, 1072, 2, 2, 'Engine coolant temperature sensor circuit low'),
    (5, 2230, 3, 1, 'راندمان پایین کاتالیست'), (6, 2230, 3, 2, 'Catalyst system efficiency below threshold'),
    (7, 1072, 2001, 1, 'فعال'), (8, 1072, 2001, 2, 'Active'), (9, 2230, 2002, 1, 'ذخیره شده'), (10, 2230, 2002, 2, 'Stored');
