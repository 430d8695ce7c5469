/*
 * Holds no recorder and no state; stop() has an empty body, so calling it at any time has no
 * effect.
 */
package com.welbevia.client.utils.audio_recorder;

/**
 * The recorder the problem-report screens hold beside the record view, which records through its
 * own MediaRecorder. Nothing starts this one, so stop() has no recording to end.
 */
public class AudioRecorder {

    public void stop() {
    }
}
