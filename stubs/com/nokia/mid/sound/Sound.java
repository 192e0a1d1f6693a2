/*
 * Stand-in for the phone's Nokia UI API (com.nokia.mid.sound), which no registry serves:
 * a silent speaker. It takes the tone data and the calls the game makes, and plays nothing.
 */
package com.nokia.mid.sound;

public class Sound {

    public static final int FORMAT_TONE = 1;

    public Sound(byte[] data, int type) {
    }

    public void play(int loops) {
    }

    public void stop() {
    }

    public void setGain(int gain) {
    }
}
