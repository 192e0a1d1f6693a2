/*
 * Stand-in for the phone's Nokia UI API (com.nokia.mid.sound), which no registry serves:
 * a speaker that keeps the tone data, its gain and whether it plays. No audio.
 */
package com.nokia.mid.sound;

public class Sound {

    public static final int FORMAT_TONE = 1;

    private final byte[] data;
    private int gain;
    private boolean playing;

    public Sound(byte[] data, int type) {
        this.data = data;
    }

    public void play(int loops) {
        playing = data.length > 0;
    }

    public void stop() {
        playing = false;
    }

    public void setGain(int gain) {
        this.gain = gain;
    }
}
