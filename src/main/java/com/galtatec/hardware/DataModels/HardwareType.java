package com.galtatec.hardware.DataModels;

/**
 * Hardware type codes kept as plain bytes, so they compare directly with a raw byte such as
 * DeviceInfoModel's hwType. Codes run contiguously from 0x00 to 0x17.
 */
public class HardwareType {
    /**
     * Zero stands for no hardware type.
     */
    public static final byte None = 0x00;
    public static final byte WWALIGNER = 0x01;      // Wheel-To-Wheel Aligner
    public static final byte VWALIGNER = 0x02;      // Vision Wheel Aligner
    public static final byte USI3 = 0x03;           // USI-3 Analyzer
    public static final byte RPH_G1 = 0x04;         // RPH Generation 1 Analyzer
    public static final byte SPD240 = 0x05;         // SPD240 Tach-Less Injector Tester
    public static final byte SPD270 = 0x06;         // SPD270 Tach-Less Injector Tester
    public static final byte USI4 = 0x07;           // USI-4 Analyzer
    public static final byte RAD100 = 0x08;         // Radar Calibration System - Model 100
    public static final byte RAD200 = 0x09;         // Radar Calibration System - Model 200
    public static final byte RAD300 = 0x0A;         // Radar Calibration System - Model 300
    public static final byte VMS = 0x0B;            // Measuring System
    public static final byte WA = 0x0C;             // Weighing Analyzer
    public static final byte SPD570 = 0x0D;         // SPD570 Tach-Less Injector Tester
    public static final byte USI5 = 0x0E;           // USI-5 Analyzer
    public static final byte ECU_Tester = 0x0F;     // ECU Tester
    public static final byte RTAG100 = 0x10;
    public static final byte RIC640 = 0x11;
    public static final byte RIC670 = 0x12;
    public static final byte RDM = 0x13;
    public static final byte WashMach = 0x14;       // SWI with WashMach
    public static final byte RPB = 0x15;
    public static final byte RTAG400 = 0x16;
    public static final byte RDIP = 0x17;
}
