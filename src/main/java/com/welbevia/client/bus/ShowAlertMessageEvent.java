/*
 * Carries the dialog's title, message and button label, all set in the constructor with no
 * setters; the getters return them as given, null included.
 */
package com.welbevia.client.bus;

/**
 * Asks the screen on top to show a message dialog with one button.
 */
public class ShowAlertMessageEvent {
    private String title;
    private String message;
    private String positiveButtonText;

    public ShowAlertMessageEvent(String title, String message, String positiveButtonText) {
        this.title = title;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPositiveButtonText() {
        return positiveButtonText;
    }
}
