/*
 * Pairs an Android BluetoothDevice with a flag that says whether it is the last one. The
 * constructor sets both values, and the setters can replace either one later.
 */
package com.welbevia.client.rayanActivation.db.DatabaseModel;

import android.bluetooth.BluetoothDevice;

public class BluetoothRdipDevice {
    private boolean isTheLastOne;
    private BluetoothDevice bluetoothDevice;

    public BluetoothRdipDevice(boolean isTheLastOne, BluetoothDevice bluetoothDevice) {
        this.isTheLastOne = isTheLastOne;
        this.bluetoothDevice = bluetoothDevice;
    }

    public boolean isTheLastOne() {
        return isTheLastOne;
    }

    public void setTheLastOne(boolean theLastOne) {
        isTheLastOne = theLastOne;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }
}
