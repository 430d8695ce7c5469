// Stand-in for RecordView's OnBasketAnimationEnd (com.devlomi.record_view): called when the cancel animation ends.
package com.devlomi.record_view;

public interface OnBasketAnimationEnd {
    void onAnimationEnd();
}
