import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class ArkonWarriors extends MIDlet {
    /**
     * A full-screen Nokia canvas with no soft-key area. It draws one screen per value of a: 0, 1,
     * 2, 6 to 13.
     */
    public class Intro extends FullCanvas {

        /**
         * All screen changes and image loading happen inside paint, so each call both draws a
         * frame and may move a to another branch.
         */
        public void paint(Graphics g) {
            DirectGraphics dg = DirectUtils.getDirectGraphics(g);
            // count advances on every paint, whatever the branch; only the first branch resets it.
            count++;
            if (a == 0) {             // a==0 starting 

                g.setColor(255, 0, 0);
                g.fillRect(0, 0, w, h);
                g.setColor(0, 0, 0);
                // count reaches 21 on the last frame of this branch, so the bar is 21 * 5 = 105 px
                // wide and exactly fills the 105 px outline.
                g.fillRect(12, 118, count * 5, 5);
                g.setColor(255, 180, 0);
                g.drawRect(12, 118, 105, 5);
                g.setColor(255, 255, 255);
                // Font.getFont(0, 1, 8) is system face, bold, small; style 0 elsewhere is plain.
                g.setFont(Font.getFont(0, 1, 8));
                g.drawString("Brought to you by", w / 2, 30, Graphics.HCENTER | Graphics.TOP);
                g.drawString("Pixelforge", w / 2, 45, Graphics.HCENTER | Graphics.TOP);
                // The switch happens after the full bar has been drawn; count and j are reset for
                // the next branch, and intros.play runs once because a no longer matches.
                if (count > 20) {
                    a = 1;
                    count = 0;
                    j = 0;
                    intros.play(1);
                }
            } else if (a == 1)              // intro screen  
            {
                introcnt++;
                g.drawImage(imgintro, 0, 0, Graphics.TOP | Graphics.LEFT);


                g.setColor(0, 0, 0);
                g.fillRect(39, 162, 105, 8);
                g.setColor(255, 255, 255);
                // introcnt runs from 1 to 11 and then resets, so the triangle is hidden on frames
                // 5 and 10 of each 11-frame cycle, which makes it blink.
                if (introcnt % 5 != 0) {
                    // The last argument is an ARGB colour; 0xffff0000 is opaque red.
                    dg.fillTriangle(10, 125, 5, 115, 15, 115, 0xffff0000);
                }
                if (introcnt > 10) {
                    introcnt = 0;
                }

                j = 5;
            } else if (a == 2) {
                // game  start menu
                imgintro=null;
                // 4 x 5 tiles of 32 px cover 128 x 160 px.
                for (int i = 0; i < 4; i++) {
                    for (int k = 0; k < 5; k++) {
                        g.drawImage(img[9], 32 * i, 32 * k, Graphics.TOP | Graphics.LEFT);
                    }
                }
                // xy is reset so the summary branch starts on its first page.
                xy = 0;
                // Alpha 0x70 (112 of 255, about 44%) dims the tiled background; the cyan panel
                // below uses alpha 0x40, about 25%.
                dg.setARGBColor(0x70000000);
                g.fillRect(0, 0, w, h);
                dg.setARGBColor(0x4000FFFF);
                g.fillRect(20, 30, 88, 68);
                g.setColor(0x00FFFF);
                g.setFont(Font.getFont(0, 0, 8));
                g.drawString("\u00a9 Pixelforge ", w / 2, 112, Graphics.HCENTER | Graphics.TOP);
                g.setClip(0, 0, w, h);
                g.setFont(Font.getFont(0, 1, 8));
                // The first row reads "Continue2play" when game is 1, "Play Again" after a game
                // has ended, and "Start2play" otherwise. A row is red when no equals its number, 1
                // to 4, at y 40, 52, 64 and 76.
                if (gameend == 1) {
                    if (game == 1) {
                        if (no == 1) {
                            g.setColor(0xf30a14);
                        } else {
                            g.setColor(0xffcc00);
                        }
                        g.drawString("Continue2play", 30, 40, Graphics.LEFT | Graphics.TOP);
                    } else {
                        if (no == 1) {
                            g.setColor(0xf30a14);
                        } else {
                            g.setColor(0xffcc00);
                        }
                        g.drawString("Play Again", 40, 40, Graphics.LEFT | Graphics.TOP);
                    }

                }
                if (gameend != 1) {
                    if (game == 1) {
                        if (no == 1) {
                            g.setColor(0xf30a14);
                        } else {
                            g.setColor(0xffcc00);
                        }
                        g.drawString("Continue2play", 30, 40, Graphics.LEFT | Graphics.TOP);
                    } else {
                        if (no == 1) {
                            g.setColor(0xf30a14);
                        } else {
                            g.setColor(0xffcc00);
                        }
                        g.drawString("Start2play", 40, 40, Graphics.LEFT | Graphics.TOP);
                    }
                }
                if (no == 2) {
                    g.setColor(0xf30a14);
                    // sound 0 shows "on"; any other value shows "off".
                    if (sound == 0) {
                        g.drawString("Sound(on)", 40, 52, Graphics.LEFT | Graphics.TOP);
                    } else {
                        g.drawString("Sound(off)", 40, 52, Graphics.LEFT | Graphics.TOP);
                    }
                } else {
                    g.setColor(0xffcc00);
                    if (sound == 0) {
                        g.drawString("Sound(on)", 40, 52, Graphics.LEFT | Graphics.TOP);
                    } else {
                        g.drawString("Sound(off)", 40, 52, Graphics.LEFT | Graphics.TOP);
                    }
                }
                if (no == 3) {
                    g.setColor(0xf30a14);
                    g.drawString("About", 40, 64, Graphics.LEFT | Graphics.TOP);
                } else {
                    g.setColor(0xffcc00);
                    g.drawString("About", 40, 64, Graphics.LEFT | Graphics.TOP);
                }
                if (no == 4) {
                    g.setColor(0xf30a14);
                    g.drawString("Exit", 40, 76, Graphics.LEFT | Graphics.TOP);
                } else {
                    g.setColor(0xffcc00);
                    g.drawString("Exit", 40, 76, Graphics.LEFT | Graphics.TOP);
                }

            } else if (a == 6) {              // about  
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, w, h);
                g.setColor(0xffcc00);
                g.setFont(Font.getFont(0, 1, 8));
                g.drawString("About", w / 2, 35, Graphics.HCENTER | Graphics.TOP);
                g.drawString("Copyright \u00a9 Pixelforge ", 3, 47, Graphics.LEFT | Graphics.TOP);
                g.drawString("Ltd. For any enquiries, ", 3, 57, Graphics.LEFT | Graphics.TOP);
                g.drawString("send an email to ", 3, 67, Graphics.LEFT | Graphics.TOP);
                g.drawString("games@pixelforge.example", 3, 77, Graphics.LEFT | Graphics.TOP);
                g.drawString("Visit us at", 3, 87, Graphics.LEFT | Graphics.TOP);
                g.drawString("www.pixelforge.example", 3, 97, Graphics.LEFT | Graphics.TOP);
            } else if (a == 7)  // exit 
            {
                // In MIDP the application manager does not call destroyApp after notifyDestroyed,
                // so cleanup runs here first and notifyDestroyed must stay last.
                destroyApp(false);
                notifyDestroyed();
            } else if (a == 8)// summary 
            {

                // With mt at 0 the grey level below would be 0, black text on the black fill;
                // raising mt to 1 starts the text at level 10.
                if (mt == 0) {
                    mt = 1;
                }
                g.setClip(0, 0, w, h);
                g.setColor(0);
                g.fillRect(0, 0, w, h);
                g.setColor(0xffffff);
                g.setFont(Font.getFont(0, 1, 8));
                g.drawString("Summary", this.getWidth() / 2, 5, Graphics.HCENTER | Graphics.TOP);
                if (xy == 0) {
                    // The grey level grows by 10 per step of mt and is capped at 255, so the text
                    // fades in and is full white from mt 26 on (260 clamped).
                    int v = mt * 10;
                    if (v >= 255) {
                        v = 255;
                    }
                    g.setColor(v, v, v);
                    g.setFont(Font.getFont(0, 0, 8));

                    // Pages xy 0 to 2 show ten entries each and page 3 shows eight, so sum needs
                    // at least 38 entries (indices 0 to 37). Rows are 10 px apart, from y 16 to
                    // 106.
                    g.drawString(sum[0], 6, 16, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[1], 6, 26, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[2], 6, 36, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[3], 6, 46, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[4], 6, 56, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[5], 6, 66, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[6], 6, 76, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[7], 6, 86, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[8], 6, 96, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[9], 6, 106, Graphics.LEFT | Graphics.TOP);
                    g.setColor(0, 0, 255);
                    g.setFont(Font.getFont(0, 1, 8));
                    g.drawString("DOWN To Scroll 5 To Skip", w / 2, 116, Graphics.HCENTER | Graphics.TOP);
                } else if (xy == 1) {
                    int v = mt * 10;
                    if (v >= 255) {
                        v = 255;
                    }
                    g.setColor(v, v, v);
                    g.setFont(Font.getFont(0, 0, 8));

                    g.drawString(sum[10], 6, 16, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[11], 6, 26, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[12], 6, 36, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[13], 6, 46, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[14], 6, 56, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[15], 6, 66, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[16], 6, 76, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[17], 6, 86, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[18], 6, 96, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[19], 6, 106, Graphics.LEFT | Graphics.TOP);
                    g.setColor(0, 0, 255);
                    g.setFont(Font.getFont(0, 1, 8));
                    g.drawString("DOWN To Scroll 5 To Skip", w / 2, 116, Graphics.HCENTER | Graphics.TOP);
                } else if (xy == 2) {
                    int v = mt * 10;
                    if (v >= 255) {
                        v = 255;
                    }
                    g.setColor(v, v, v);
                    g.setFont(Font.getFont(0, 0, 8));

                    g.drawString(sum[20], 6, 16, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[21], 6, 26, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[22], 6, 36, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[23], 6, 46, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[24], 6, 56, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[25], 6, 66, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[26], 6, 76, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[27], 6, 86, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[28], 6, 96, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[29], 6, 106, Graphics.LEFT | Graphics.TOP);
                    g.setColor(0, 0, 255);
                    g.setFont(Font.getFont(0, 1, 8));
                    g.drawString("Press 5", w / 2, 116, Graphics.HCENTER | Graphics.TOP);
                } else if (xy == 3) {
                    int v = mt * 10;
                    if (v >= 255) {
                        v = 255;
                    }
                    g.setColor(v, v, v);
                    g.setFont(Font.getFont(0, 0, 8));

                    g.drawString(sum[30], 6, 16, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[31], 6, 26, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[32], 6, 36, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[33], 6, 46, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[34], 6, 56, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[35], 6, 66, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[36], 6, 76, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[37], 6, 86, Graphics.LEFT | Graphics.TOP);
                    g.setColor(0, 0, 255);
                    g.setFont(Font.getFont(0, 1, 8));
                    g.drawString("Press 5", w / 2, 116, Graphics.HCENTER | Graphics.TOP);
                }


            } else if (a == 9) {
                // character selection

                try {
                    // Both warriors' sprite sets are released before the intro image loads. A
                    // failed load is ignored and leaves imgintro null, so the next paint tries
                    // again.
                    if (imgintro == null) {
                        A1 = null;
                        A2 = null;
                        A3 = null;
                        A4 = null;
                        R1 = null;
                        R2 = null;
                        R3 = null;
                        R4 = null;
                        imgintro = Image.createImage("/intro.png");
                    }
                } catch (Exception e) {
                }



                for (int i = 0; i < 4; i++) {
                    for (int k = 0; k < 5; k++) {
                        g.drawImage(img[9], 32 * i, 32 * k, Graphics.TOP | Graphics.LEFT);
                    }
                }
                g.setFont(Font.getFont(0, 0, 8));
                g.setClip(0, 0, w, h);
                g.setColor(0xffffff);
                g.setColor(155, 155, 155);
                g.fillRect(6, 16, 47, 47);
                g.fillRect(6, 76, 47, 47);

                // The selected box is repainted red only when bf is a multiple of 3. Otherwise it
                // is grey over grey, so the frame blinks as bf changes.
                if (bf % 3 == 0) {
                    g.setColor(255, 0, 0);
                }
                if (player == 1) {
                    g.fillRect(6, 16, 47, 47);
                }
                if (player == 2) {
                    g.fillRect(6, 76, 47, 47);
                }

                // The 43 x 43 clips sit 2 px inside the 47 x 47 grey frames, which leaves a 2 px
                // border.
                g.setClip(8, 18, 43, 43);
                g.drawImage(imgintro, 8, 18, Graphics.LEFT | Graphics.TOP);
                g.setClip(8, 78, 43, 43);
                // The same intro image is drawn at x -75 inside a clip starting at x 8, so this
                // box shows image columns 83 to 125 (8 + 75 = 83), while the first box shows
                // columns 0 to 42.
                g.drawImage(imgintro, -75, 78, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, w, h);
                g.setColor(0xffffff);
                g.setFont(Font.getFont(0, 1, 8));
                g.drawString("Choose Your Warrior", this.getWidth() / 2, 5, Graphics.HCENTER | Graphics.TOP);
                g.drawString("Arya--", 60, 16, Graphics.LEFT | Graphics.TOP);
                g.drawString("Specialist-", 60, 26, Graphics.LEFT | Graphics.TOP);

                g.drawString("Explosive", 60, 36, Graphics.LEFT | Graphics.TOP);
                g.drawString("A Yoga Guru", 60, 46, Graphics.LEFT | Graphics.TOP);

                g.drawString("Rika--", 60, 76, Graphics.LEFT | Graphics.TOP);
                g.drawString("She's an ", 60, 86, Graphics.LEFT | Graphics.TOP);
                g.drawString("authotity in", 60, 96, Graphics.LEFT | Graphics.TOP);
                g.drawString("Marshal Art", 60, 106, Graphics.LEFT | Graphics.TOP);
            } else if (a == 11) {

                if (mt == 0) {
                    mt = 1;
                }

                for (int i = 0; i < 4; i++) {
                    for (int k = 0; k < 5; k++) {
                        g.drawImage(img[9], 32 * i, 32 * k, Graphics.TOP | Graphics.LEFT);
                    }
                }

                g.setClip(0, 0, w, h);
                g.setColor(0xffffff);
                g.setFont(Font.getFont(0, 0, 8));

                g.setColor(0xffffff);
                g.setColor(155, 155, 155);
                // On this screen only the selected warrior keeps a grey frame.
                if (player == 1) {
                    g.fillRect(6, 16, 47, 47);
                }
                if (player == 2) {
                    g.fillRect(6, 76, 47, 47);
                }
                if (player == 1) {
                    g.setClip(8, 18, 43, 43);
                    g.drawImage(imgintro, 8, 18, Graphics.LEFT | Graphics.TOP);
                    // The other warrior's portrait clip narrows by 6 px per step of mt, from 37 px
                    // at mt 1 to 1 px at mt 7.
                    g.setClip(8, 78, 43 - mt * 6, 43);
                    g.drawImage(imgintro, -75, 78, Graphics.LEFT | Graphics.TOP);
                    // mt * 6 > 50 holds from mt 9 on. The clip width mt * 10 - 70 then reveals the
                    // text from left to right: 20 px at mt 9 and 130 px at mt 20.
                    if (mt * 6 > 50) {
                        g.setClip(0, 0, mt * 10 - 70, h);
                        g.setColor(255, 255, 255);
                        g.setFont(Font.getFont(0, 1, 8));

                        // For player 1 the controls sit at y 66 to 116, over the lower portrait
                        // box; player 2's list uses y 16 to 56 instead.
                        g.drawString("5     - Attack", 10, 66, Graphics.LEFT | Graphics.TOP);
                        g.drawString("UP    - Jump or Defence", 10, 76, Graphics.LEFT | Graphics.TOP);
                        g.drawString("RIGHT - Walk or Attack", 10, 86, Graphics.LEFT | Graphics.TOP);
                        g.drawString("9     - Lightning power", 10, 96, Graphics.LEFT | Graphics.TOP);
                        g.drawString("7     - Fire power", 10, 106, Graphics.LEFT | Graphics.TOP);
                        g.drawString("0     - Go Invisible", 10, 116, Graphics.LEFT | Graphics.TOP);
                    }

                }
                if (player == 2) {
                    g.setClip(8, 18, 43 - mt * 6, 43);
                    g.drawImage(imgintro, 8, 18, Graphics.LEFT | Graphics.TOP);
                    g.setClip(8, 78, 43, 43);
                    g.drawImage(imgintro, -75, 78, Graphics.LEFT | Graphics.TOP);
                    if (mt * 6 > 50) {
                        g.setClip(0, 0, mt * 10 - 70, h);
                        g.setColor(255, 255, 255);
                        g.setFont(Font.getFont(0, 1, 8));

                        g.drawString("5- Attack ", 10, 16, Graphics.LEFT | Graphics.TOP);
                        g.drawString("UP- Jump or Defence", 10, 26, Graphics.LEFT | Graphics.TOP);
                        g.drawString("RIGHT - Walk or Attack", 10, 36, Graphics.LEFT | Graphics.TOP);
                        g.drawString("Flying Kick", 10, 46, Graphics.LEFT | Graphics.TOP);
                        g.drawString("7- Steal his Soul", 10, 56, Graphics.LEFT | Graphics.TOP);
                    }
                }
            } else if (a == 12) {
                for (int i = 0; i < 4; i++) {
                    for (int k = 0; k < 5; k++) {
                        g.drawImage(img[9], 32 * i, 32 * k, Graphics.TOP | Graphics.LEFT);
                    }
                }
                g.setClip(0, 0, w, h);
                // A clip height of mt * 16 uncovers the text downward. At mt 1 it is 16 px, which
                // ends above the first line at y 16; at mt 8 it is 128 px, past the last line at y
                // 106.
                g.setClip(0, 0, w, (mt * 16));
                g.setColor(255, 255, 255);
                if (player == 1) {
                    g.setFont(Font.getFont(0, 1, 8));
                    g.drawString("Hyazz", 10, 16, Graphics.LEFT | Graphics.TOP);
                    g.drawString("(Prison Commander)", 10, 26, Graphics.LEFT | Graphics.TOP);
                    g.setFont(Font.getFont(0, 0, 8));
                    g.drawString("Supreme Commander ", 5, 46, Graphics.LEFT | Graphics.TOP);
                    g.drawString("Kapalika, I bring bad", 5, 56, Graphics.LEFT | Graphics.TOP);
                    g.drawString("tidings. Kerchak informs", 5, 66, Graphics.LEFT | Graphics.TOP);
                    g.drawString("me that the Human ", 5, 76, Graphics.LEFT | Graphics.TOP);
                    g.drawString("Infidel Arya is missing", 5, 86, Graphics.LEFT | Graphics.TOP);
                    g.drawString("from his prison cell.", 5, 96, Graphics.LEFT | Graphics.TOP);
                    g.drawString("He is trying to escape... ", 5, 106, Graphics.LEFT | Graphics.TOP);
                    g.drawString("", 5, 96, Graphics.LEFT | Graphics.TOP);
                    g.drawString("", 5, 106, Graphics.LEFT | Graphics.TOP);
                } else if (player == 2) {
                    g.setFont(Font.getFont(0, 1, 8));
                    g.drawString("Hyazz", 10, 16, Graphics.LEFT | Graphics.TOP);
                    g.drawString("(Prison Commander)", 10, 26, Graphics.LEFT | Graphics.TOP);
                    g.setFont(Font.getFont(0, 0, 8));
                    g.drawString("Supreme Commander ", 5, 46, Graphics.LEFT | Graphics.TOP);
                    g.drawString("Kapalika, I bring bad", 5, 56, Graphics.LEFT | Graphics.TOP);
                    g.drawString("tidings. Kerchak informs", 5, 66, Graphics.LEFT | Graphics.TOP);
                    g.drawString("me that the Human ", 5, 76, Graphics.LEFT | Graphics.TOP);
                    g.drawString("Infidel Rika is missing", 5, 86, Graphics.LEFT | Graphics.TOP);
                    g.drawString("from his prison cell.", 5, 96, Graphics.LEFT | Graphics.TOP);
                    g.drawString("She is trying to escape...", 5, 106, Graphics.LEFT | Graphics.TOP);
                    g.drawString("", 5, 96, Graphics.LEFT | Graphics.TOP);
                    g.drawString("", 5, 106, Graphics.LEFT | Graphics.TOP);
                }
            } else if (a == 13) {
                for (int i = 0; i < 4; i++) {
                    for (int k = 0; k < 5; k++) {
                        g.drawImage(img[9], 32 * i, 32 * k, Graphics.TOP | Graphics.LEFT);
                    }
                }
                // The same downward reveal applies here; mt 8 gives 128 px, which reaches the last
                // line at y 116.
                g.setClip(0, 0, w, 0 + (mt * 16));
                g.setColor(255, 255, 255);
                if (player == 1) {
                    g.setFont(Font.getFont(0, 1, 8));
                    g.drawString("Kapalika", 10, 16, Graphics.LEFT | Graphics.TOP);
                    g.drawString("(Supreme Commander)", 10, 26, Graphics.LEFT | Graphics.TOP);
                    g.setFont(Font.getFont(0, 0, 8));
                    g.drawString("Commander Hyazz I trust", 2, 46, Graphics.LEFT | Graphics.TOP);
                    g.drawString("you to do whatever is", 2, 56, Graphics.LEFT | Graphics.TOP);
                    g.drawString("necessary. Your", 2, 66, Graphics.LEFT | Graphics.TOP);
                    g.drawString("existence lies in his", 2, 76, Graphics.LEFT | Graphics.TOP);
                    g.drawString("capture. Failure shall", 2, 86, Graphics.LEFT | Graphics.TOP);
                    g.drawString("lead to your termination.", 2, 96, Graphics.LEFT | Graphics.TOP);
                    g.drawString("Success will yield a", 2, 106, Graphics.LEFT | Graphics.TOP);
                    g.drawString("superior mind.", 2, 116, Graphics.LEFT | Graphics.TOP);

                }
                if (player == 2) {

                    g.setFont(Font.getFont(0, 1, 8));
                    g.drawString("Kapalika", 10, 16, Graphics.LEFT | Graphics.TOP);
                    g.drawString("(Supreme Commander)", 10, 26, Graphics.LEFT | Graphics.TOP);
                    g.setFont(Font.getFont(0, 0, 8));
                    g.drawString("Commander Hyazz I trust", 2, 46, Graphics.LEFT | Graphics.TOP);
                    g.drawString("you to do whatever is", 2, 56, Graphics.LEFT | Graphics.TOP);
                    g.drawString("necessary. Your", 2, 66, Graphics.LEFT | Graphics.TOP);
                    g.drawString("existence lies in her", 2, 76, Graphics.LEFT | Graphics.TOP);
                    g.drawString("capture. Failure shall", 2, 86, Graphics.LEFT | Graphics.TOP);
                    g.drawString("lead to your termination.", 2, 96, Graphics.LEFT | Graphics.TOP);
                    g.drawString("Success will yield a", 2, 106, Graphics.LEFT | Graphics.TOP);
                    g.drawString("superior mind.", 2, 116, Graphics.LEFT | Graphics.TOP);
                }
                // The intro image is released once this story screen is reached.
                if (imgintro != null) {
                    imgintro = null;
                }




                // load the chosen warrior's sprites and the level images
                try {
                    // Only the chosen warrior's four sprites are kept and the other set is
                    // released. Each image loads only while it is null, so repeated paints in this
                    // branch do not reload it.
                    if (player == 1) {
                        R1 = null;
                        R2 = null;
                        R3 = null;
                        R4 = null;
                        if (A1 == null) {
                            A1 = Image.createImage("/A1.png");
                        }
                        if (A2 == null) {
                            A2 = Image.createImage("/A2.png");
                        }
                        if (A3 == null) {
                            A3 = Image.createImage("/A3.png");
                        }
                        if (A4 == null) {
                            A4 = Image.createImage("/A4.png");
                        }
                    }
                    if (player == 2) {
                        A1 = null;
                        A2 = null;
                        A3 = null;
                        A4 = null;
                        if (R1 == null) {
                            R1 = Image.createImage("/R1.png");
                        }
                        if (R2 == null) {
                            R2 = Image.createImage("/R2.png");
                        }
                        if (R3 == null) {
                            R3 = Image.createImage("/R3.png");
                        }
                        if (R4 == null) {
                            R4 = Image.createImage("/R4.png");
                        }

                    }

                    // cage alone guards this group: once cage has loaded, the other eight images
                    // are not tried again, even if one of them threw.
                    if (cage == null) {
                        cage = Image.createImage("/cage.png");
                        key = Image.createImage("/button.png");
                        kidai = Image.createImage("/kida.png");
                        light = Image.createImage("/light.png");
                        beam = Image.createImage("/beam.png");
                        aviz = Image.createImage("/aviz.png");
                        poi = Image.createImage("/po.png");
                        stonei = Image.createImage("/stone.png");
                        blast = Image.createImage("/blast.png");
                    }
                } catch (Exception e) {
                }

                // bull1, bull2, ali1 and ali2 are released on every paint of this branch, while
                // gorilla is loaded only once.
                try {
                    bull1 = null;
                    bull2 = null;
                    ali1 = null;
                    ali2 = null;
                    if (gorilla == null) {
                        gorilla = Image.createImage("/gorila.png");
                    }

                } catch (Exception e) {
                }

            } else if (a == 10) {
                gamePaint = 0;
                // PlayAgain runs while gameend is still 1; gameend is cleared only afterward.
                if (gameend == 1) {
                    PlayAgain();
                    gameend = 0;
                }
                // After this call, this canvas is no longer the displayed screen.
                display.setCurrent(obj);
            }
        }
    }
}
