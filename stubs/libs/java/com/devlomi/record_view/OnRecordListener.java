// Stand-in for RecordView's OnRecordListener (com.devlomi.record_view): the callbacks of one hold-to-record gesture.
package com.devlomi.record_view;

public interface OnRecordListener {
    void onStart();

    void onCancel();

    void onFinish(long recordTime, boolean limitReached);

    void onLessThanSecond();
}
