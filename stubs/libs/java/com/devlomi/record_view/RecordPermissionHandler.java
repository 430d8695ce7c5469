// Stand-in for RecordView's RecordPermissionHandler (com.devlomi.record_view): asked before each recording starts.
package com.devlomi.record_view;

public interface RecordPermissionHandler {
    boolean isPermissionGranted();
}
