import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * Holds all game state as package fields. GameCanvas reads and writes them directly on every
 * frame, so a value changed here changes the next frame's drawing and logic.
 */
public class ArkonWarriors extends MIDlet {
    /**
     * Used as the second index into rows of go, bu and al, and as the switch key for enemy names
     * in the panel. It must stay inside the column range of those arrays.
     */
    int eno;

    /**
     * Full-screen Nokia canvas. Each paint call is one game tick: it advances animation counters
     * and positions as well as drawing, so the repaint rate sets the game speed.
     */
    public static class GameCanvas extends FullCanvas {
        private final ArkonWarriors midlet;

        /**
         * The canvas keeps no state of its own; every field it reads or changes belongs to this
         * midlet.
         */
        GameCanvas(ArkonWarriors midlet) {
            this.midlet = midlet;
        }

        public void paint(Graphics g) {
            // Caps life at 8 before Act runs. The pickup code also caps at 8, so the panel's life
            // squares never exceed 8 (7 px apart, last one at x 66 to 70).
            if (midlet.alife > 8) {
                midlet.alife = 8;
            }
            // Once started, levelch counts up one per frame. The fade at the end uses levelch * 20
            // capped at 255, so the text reaches full white at levelch 13 (260 is cut to 255).
            if (midlet.levelch >= 1) {
                midlet.levelch++;
            }
            // Game logic runs only when gov, invi and levelch are all 0. It freezes during the
            // level-change screen and while invisible, when invisible() runs instead.
            if (midlet.gov == 0 && midlet.invi == 0 && midlet.levelch == 0) {
                midlet.Act();
            }
            if (midlet.invi == 1) {
                midlet.invisible();
            }
            // When paused, nothing in the game branch runs: no positions, counters or hits change,
            // and only the banner is drawn.
            if (!midlet.checkPause) {
                midlet.game = 1;
                // DirectGraphics is needed for the flipped and rotated draws that plain MIDP
                // Graphics cannot do.
                DirectGraphics dg = DirectUtils.getDirectGraphics(g);
                int i = 0;
                g.setColor(i, i, i);
                g.fillRect(i, i, midlet.w, midlet.h);
                // Once door[0] + X is 80 or less, the two halves move apart 1 px each per frame, 2
                // px in total. door[1] is drawn mirrored.
                if (midlet.door[0] + midlet.X <= 80) {
                    midlet.door[0] = midlet.door[0] - 1;
                    midlet.door[1] = midlet.door[1] + 1;
                }
                // Anchor 20 is Graphics.TOP | Graphics.LEFT, so x and y are the image's top-left
                // corner.
                g.drawImage(midlet.img[1], midlet.door[0] + midlet.X, 64, 20);
                dg.drawImage(midlet.img[1], midlet.door[1] + midlet.X, 64, 20, DirectGraphics.FLIP_HORIZONTAL);
                // Restores the full clip before the tiles, because every sprite below narrows it
                // and later code depends on each draw setting its own clip.
                g.setClip(0, 0, midlet.w, midlet.h);
                // Level tiles: 50 columns by 3 rows, only those on screen are drawn
                int i3 = 0;
                // The level arrays are indexed [row][column] and must be at least 3 by 50. For a
                // level outside 1 to 3, lev keeps its previous value.
                while (i3 < 50) {
                    int i2 = 0;
                    while (i2 < 3) {
                        switch (midlet.level) {
                            case 1:
                                midlet.lev = midlet.l1[i2][i3];
                                break;
                            case 2:
                                midlet.lev = midlet.l2[i2][i3];
                                break;
                            case 3:
                                midlet.lev = midlet.l3[i2][i3];
                                break;
                            default:
                                break;
                        }
                        // Screen x is column * 32 + X, and only tiles between -32 and 128
                        // inclusive are drawn. With X = -100, column 3 is at -4 and is drawn,
                        // column 7 at 124 is drawn, and column 8 at 156 is skipped. Rows are drawn
                        // at y 32, 64 and 96.
                        if ((i3 * 32) + midlet.X >= -32 && (i3 * 32) + midlet.X <= 128) {
                            // For codes 20 to 80 the tens digit picks the image and the ones digit
                            // the transform: 0 none, 1 horizontal flip, 2 vertical flip, 3 rotate
                            // 180. Codes 10 and 11 use image 1 and 9 uses image 9. Any code not
                            // listed draws nothing.
                            switch (midlet.lev) {
                                case 9:
                                    g.drawImage(midlet.img[9], (i3 * 32) + midlet.X, (i2 * 32) + 32, 20);
                                    break;
                                case 10:
                                    g.drawImage(midlet.img[1], (i3 * 32) + midlet.X, (i2 * 32) + 32, 20);
                                    break;
                                case 11:
                                    dg.drawImage(midlet.img[1], (i3 * 32) + midlet.X, (i2 * 32) + 32, 20, DirectGraphics.FLIP_HORIZONTAL);
                                    break;
                                case 20:
                                    g.drawImage(midlet.img[2], (i3 * 32) + midlet.X, (i2 * 32) + 32, 20);
                                    break;
                                case 21:
                                    dg.drawImage(midlet.img[2], (i3 * 32) + midlet.X, (i2 * 32) + 32, 20, DirectGraphics.FLIP_HORIZONTAL);
                                    break;
                                case 30:
                                    g.drawImage(midlet.img[3], (i3 * 32) + midlet.X, (i2 * 32) + 32, 20);
                                    break;
                                case 40:
                                    g.drawImage(midlet.img[4], (i3 * 32) + midlet.X, (i2 * 32) + 32, 20);
                                    break;
                                case 41:
                                    dg.drawImage(midlet.img[4], (i3 * 32) + midlet.X, (i2 * 32) + 32, 20, DirectGraphics.FLIP_HORIZONTAL);
                                    break;
                                case 50:
                                    g.drawImage(midlet.img[5], (i3 * 32) + midlet.X, (i2 * 32) + 32, 20);
                                    break;
                                case 51:
                                    dg.drawImage(midlet.img[5], (i3 * 32) + midlet.X, (i2 * 32) + 32, 20, DirectGraphics.FLIP_HORIZONTAL);
                                    break;
                                case 52:
                                    dg.drawImage(midlet.img[5], (i3 * 32) + midlet.X, (i2 * 32) + 32, 20, DirectGraphics.FLIP_VERTICAL);
                                    break;
                                case 53:
                                    dg.drawImage(midlet.img[5], (i3 * 32) + midlet.X, (i2 * 32) + 32, 20, DirectGraphics.ROTATE_180);
                                    break;
                                case 60:
                                    g.drawImage(midlet.img[6], (i3 * 32) + midlet.X, (i2 * 32) + 32, 20);
                                    break;
                                case 61:
                                    dg.drawImage(midlet.img[6], (i3 * 32) + midlet.X, (i2 * 32) + 32, 20, DirectGraphics.FLIP_HORIZONTAL);
                                    break;
                                case 62:
                                    dg.drawImage(midlet.img[6], (i3 * 32) + midlet.X, (i2 * 32) + 32, 20, DirectGraphics.FLIP_VERTICAL);
                                    break;
                                case 63:
                                    dg.drawImage(midlet.img[6], (i3 * 32) + midlet.X, (i2 * 32) + 32, 20, DirectGraphics.ROTATE_180);
                                    break;
                                case 70:
                                    g.drawImage(midlet.img[7], (i3 * 32) + midlet.X, (i2 * 32) + 32, 20);
                                    break;
                                case 71:
                                    dg.drawImage(midlet.img[7], (i3 * 32) + midlet.X, (i2 * 32) + 32, 20, DirectGraphics.FLIP_HORIZONTAL);
                                    break;
                                case 72:
                                    dg.drawImage(midlet.img[7], (i3 * 32) + midlet.X, (i2 * 32) + 32, 20, DirectGraphics.FLIP_VERTICAL);
                                    break;
                                case 73:
                                    dg.drawImage(midlet.img[7], (i3 * 32) + midlet.X, (i2 * 32) + 32, 20, DirectGraphics.ROTATE_180);
                                    break;
                                case 80:
                                    g.drawImage(midlet.img[8], (i3 * 32) + midlet.X, (i2 * 32) + 32, 20);
                                    break;
                            }
                        }
                        i2++;
                    }
                    i3++;
                }
                int i4 = 0;
                while (i4 < 50) {
                    // The left limit of -62 keeps a column drawn until it is 62 px off the left
                    // edge. The top image goes in every column, the bottom one only in even
                    // columns, one every 64 px.
                    if ((i4 * 32) + midlet.X >= -62 && (i4 * 32) + midlet.X <= 128) {
                        g.drawImage(midlet.img[10], (i4 * 32) + midlet.X, 0, 20);
                        g.setColor(0, 255, 0);
                        if (i4 % 2 == 0) {
                            g.drawImage(midlet.img[11], (i4 * 32) + midlet.X, 112, 20);
                        }
                    }
                    i4++;
                }
                // Only this branch sets hy, to 76. The player 1 branch keeps whatever hy already
                // holds.
                if ((midlet.player == 2)) {
                    if (midlet.level == 3 && midlet.mode == 1) {
                        midlet.hx = 20;
                    } else {
                        midlet.hx = 17;
                    }
                    midlet.hy = 76;
                    // act and mov are compared with ==, which matches only the identical String
                    // object. Every value assigned to them must therefore be one of the same
                    // string literals, not a built or read string.
                    if (midlet.act == "die") {
                        // mfr is never increased in this method. Only frames 0, 2, 4, 6, 8 and 9
                        // draw, so the odd frames 1 to 7 leave the sprite off and it blinks. Frame
                        // 9 calls End(), so mfr must reach 9 for the death to finish.
                        switch (midlet.mfr) {
                            case 0:
                                // Frame pick: a clip 13 px wide at hx with the strip drawn at hx -
                                // 53 shows columns 53 to 65 of R2.
                                g.setClip(midlet.hx, midlet.hy, 13, 44);
                                g.drawImage(midlet.R2, midlet.hx - 53, midlet.hy, 20);
                                break;
                            case 2:
                                g.setClip(midlet.hx, midlet.hy, 13, 44);
                                g.drawImage(midlet.R2, midlet.hx - 53, midlet.hy, 20);
                                break;
                            case 4:
                                g.setClip(midlet.hx, midlet.hy, 13, 44);
                                g.drawImage(midlet.R2, midlet.hx - 53, midlet.hy, 20);
                                break;
                            case 6:
                                g.setClip(midlet.hx, midlet.hy, 13, 44);
                                g.drawImage(midlet.R2, midlet.hx - 53, midlet.hy, 20);
                                break;
                            case 8:
                                g.setClip(midlet.hx, midlet.hy, 13, 44);
                                g.drawImage(midlet.R2, midlet.hx - 53, midlet.hy, 20);
                                break;
                            case 9:
                                g.setClip(midlet.hx, midlet.hy, 13, 44);
                                g.drawImage(midlet.R2, midlet.hx - 53, midlet.hy, 20);
                                midlet.End();
                                break;
                        }

                    } else if (midlet.act == "def1") {
                        // deff is consumed here, so the blast shows for one frame per block.
                        // Player 2 then returns to "stand" on the same frame.
                        if (midlet.deff == 1) {
                            g.setClip(midlet.hx, midlet.hy, 20, 20);
                            g.drawImage(midlet.blast, midlet.hx, midlet.hy, 20);
                            midlet.deff = 0;
                        }
                        // The clip at hx - 15, 26 px wide, with the strip at hx - 81, shows
                        // columns 66 to 91 of R2.
                        g.setClip(midlet.hx - 15, midlet.hy, 26, 44);
                        g.drawImage(midlet.R2, midlet.hx - 15 - 66, midlet.hy, 20);
                        midlet.mfr = 0;
                        midlet.act = "stand";
                    } else if (midlet.act == "stand") {
                        midlet.mfr = 0;
                        if (midlet.mode == 0) {
                            g.setClip(midlet.hx, midlet.hy, 11, 44);
                            g.drawImage(midlet.R2, midlet.hx - 43, midlet.hy, 20);
                        } else {
                            g.setClip(midlet.hx, midlet.hy + 2, 28, 42);
                            g.drawImage(midlet.R3, midlet.hx, midlet.hy + 2, 20);
                        }
                        midlet.act = "stand";
                    } else if (midlet.act == "walk") {
                        // Raises hy by 2 only for these draws and restores it after the switch, so
                        // walk frames sit 2 px lower without moving the player for the code that
                        // follows.
                        midlet.hy = midlet.hy + 2;
                        switch (midlet.mfr) {
                            case 0:
                                g.setClip(midlet.hx - 4, midlet.hy, 18, 41);
                                // Every walk frame takes 3 off X, and the walk goes on only while
                                // rt is 1. Case 6 resets mfr so the 0 to 6 cycle repeats.
                                midlet.X = midlet.X - 3;
                                g.drawImage(midlet.R1, midlet.hx - 4, midlet.hy, 20);
                                if (midlet.rt == 1) {
                                    midlet.act = "walk";
                                } else {
                                    midlet.act = "stand";
                                }
                                break;
                            case 1:
                                g.setClip(midlet.hx - 7, midlet.hy, 25, 41);
                                midlet.X = midlet.X - 3;
                                g.drawImage(midlet.R1, midlet.hx - 18 - 7, midlet.hy, 20);
                                if (midlet.rt == 1) {
                                    midlet.act = "walk";
                                } else {
                                    midlet.act = "stand";
                                }
                                break;
                            case 2:
                                g.setClip(midlet.hx - 4, midlet.hy, 18, 41);
                                midlet.X = midlet.X - 3;
                                g.drawImage(midlet.R1, midlet.hx - 45 - 4, midlet.hy, 20);
                                if (midlet.rt == 1) {
                                    midlet.act = "walk";
                                } else {
                                    midlet.act = "stand";
                                }
                                break;
                            case 3:
                                g.setClip(midlet.hx - 4, midlet.hy, 17, 41);
                                midlet.X = midlet.X - 3;
                                g.drawImage(midlet.R1, midlet.hx - 62 - 4, midlet.hy, 20);
                                if (midlet.rt == 1) {
                                    midlet.act = "walk";
                                } else {
                                    midlet.act = "stand";
                                }
                                break;
                            case 4:
                                g.setClip(midlet.hx - 7, midlet.hy - 3, 27, 44);
                                midlet.X = midlet.X - 3;
                                g.drawImage(midlet.R2, midlet.hx - 7, midlet.hy - 3, 20);
                                if (midlet.rt == 1) {
                                    midlet.act = "walk";
                                } else {
                                    midlet.act = "stand";
                                }
                                break;
                            case 5:
                                g.setClip(midlet.hx - 4, midlet.hy - 3, 18, 44);
                                midlet.X = midlet.X - 3;
                                g.drawImage(midlet.R2, midlet.hx - 27 - 4, midlet.hy - 3, 20);
                                if (midlet.rt == 1) {
                                    midlet.act = "walk";
                                } else {
                                    midlet.act = "stand";
                                }
                                break;
                            case 6:
                                g.setClip(midlet.hx - 4, midlet.hy, 18, 41);
                                midlet.X = midlet.X - 3;
                                g.drawImage(midlet.R1, midlet.hx - 4, midlet.hy, 20);
                                if (midlet.rt == 1) {
                                    midlet.act = "walk";
                                } else {
                                    midlet.act = "stand";
                                }
                                midlet.mfr = 0;
                                break;
                        }
                        // Undoes the 2 px added before the switch; removing either line would
                        // leave hy drifting.
                        midlet.hy = midlet.hy - 2;
                    } else if (midlet.act == "jump") {
                        // Frames 1 to 3 each take 5 off X, 15 px per jump, and frame 4 ends it.
                        // The potion pickup and the spike test depend on act being "jump" during
                        // these frames.
                        switch (midlet.mfr) {
                            case 0:
                                g.setClip(midlet.hx, midlet.hy, 18, 41);
                                g.drawImage(midlet.R1, midlet.hx, midlet.hy, 20);
                                break;
                            case 1:
                                g.setClip(midlet.hx, midlet.hy, 25, 41);
                                midlet.X = midlet.X - 5;
                                g.drawImage(midlet.R1, midlet.hx - 18, midlet.hy, 20);
                                break;
                            case 2:
                                g.setClip(midlet.hx, midlet.hy, 18, 41);
                                midlet.X = midlet.X - 5;
                                g.drawImage(midlet.R1, midlet.hx - 45, midlet.hy, 20);
                                break;
                            case 3:
                                g.setClip(midlet.hx, midlet.hy, 13, 44);
                                midlet.X = midlet.X - 5;
                                g.drawImage(midlet.R2, midlet.hx - 53, midlet.hy, 20);
                                break;
                            case 4:
                                g.setClip(midlet.hx, midlet.hy, 13, 44);
                                g.drawImage(midlet.R2, midlet.hx - 53, midlet.hy, 20);
                                midlet.mfr = 0;
                                midlet.act = "stand";
                                break;
                        }
                    } else if (midlet.act == "hit") {
                        // Each hit costs exactly one life, on frame 1. The hazard tests do not
                        // start a new hit while act is already "hit" or "die", so one contact
                        // costs one life.
                        switch (midlet.mfr) {
                            case 0:
                                g.setClip(midlet.hx, midlet.hy, 13, 44);
                                g.drawImage(midlet.R2, midlet.hx - 53, midlet.hy, 20);
                                g.setColor(255, 0, 0);
                                g.drawArc(midlet.hx - 10 + 10, midlet.hy + 10, 20, 20, 0, 360);
                                g.drawArc(midlet.hx - 10 + 5, midlet.hy + 5, 25, 25, 0, 360);
                                break;
                            case 1:
                                g.setClip(midlet.hx, midlet.hy, 13, 44);
                                g.drawImage(midlet.R2, midlet.hx - 53, midlet.hy, 20);
                                midlet.alife--;
                                midlet.act = "stand";
                                midlet.mfr = 0;
                                break;
                        }
                    } else if (midlet.act == "att2") {
                        // Frame 2 only tells the enemy it was hit. The health loss itself happens
                        // in the enemy's own "hit" animation further down.
                        switch (midlet.mfr) {
                            case 0:
                                g.setClip(midlet.hx, midlet.hy, 33, 42);
                                g.drawImage(midlet.R3, midlet.hx - 27, midlet.hy, 20);
                                break;
                            case 1:
                                g.setClip(midlet.hx - 7, midlet.hy - 4, 32, 48);
                                g.drawImage(midlet.R4, midlet.hx - 82 - 7, midlet.hy - 4, 20);
                                break;
                            case 2:
                                g.setClip(midlet.hx, midlet.hy - 4, 48, 48);
                                g.drawImage(midlet.R4, midlet.hx, midlet.hy - 4, 20);
                                if (midlet.fight == 1) {
                                    midlet.mov = "hit";
                                    midlet.mfre = 0;
                                }
                                break;
                            case 3:
                                g.setClip(midlet.hx, midlet.hy - 4, 48, 48);
                                g.drawImage(midlet.R4, midlet.hx, midlet.hy - 4, 20);
                                midlet.mfr = 0;
                                midlet.act = "stand";
                                break;
                        }
                    } else if (midlet.act == "att1") {
                        switch (midlet.mfr) {
                            case 0:
                                g.setClip(midlet.hx, midlet.hy, 13, 44);
                                g.drawImage(midlet.R2, midlet.hx - 53, midlet.hy, 20);
                                break;
                            case 1:
                                g.setClip(midlet.hx, midlet.hy - 3, 18, 41);
                                g.drawImage(midlet.R1, midlet.hx, midlet.hy - 3, 20);
                                break;
                            case 2:
                                g.setClip(midlet.hx, midlet.hy - 6, 34, 48);
                                g.drawImage(midlet.R4, midlet.hx - 48, midlet.hy - 6, 20);
                                break;
                            case 3:
                                g.setClip(midlet.hx, midlet.hy - 11, 37, 42);
                                g.drawImage(midlet.R3, midlet.hx - 60, midlet.hy - 11, 20);
                                if (midlet.fight == 1) {
                                    midlet.mov = "hit";
                                    midlet.mfre = 0;
                                    // && short-circuits, so the health row is decremented only on
                                    // the matching level. Reaching 0 or below switches mov to
                                    // "die" and ends the fight by setting mode and fight to 0.
                                    if (midlet.level == 1 && --midlet.go[2][midlet.eno] <= 0) {
                                        midlet.mov = "die";
                                        midlet.mfre = 0;
                                        midlet.mode = 0;
                                        midlet.fight = 0;
                                    }
                                    if (midlet.level == 2 && --midlet.bu[2][midlet.eno] <= 0) {
                                        midlet.mov = "die";
                                        midlet.mfre = 0;
                                        midlet.mode = 0;
                                        midlet.fight = 0;
                                    }
                                    if (midlet.level == 3 && --midlet.al[2][midlet.eno] <= 0) {
                                        midlet.mov = "die";
                                        midlet.mfre = 0;
                                        midlet.mode = 0;
                                        midlet.fight = 0;
                                    }
                                }
                                break;
                            case 4:
                                g.setClip(midlet.hx, midlet.hy, 34, 48);
                                g.drawImage(midlet.R4, midlet.hx, midlet.hy - 48, 20);
                                break;
                            case 5:
                                g.setClip(midlet.hx, midlet.hy, 18, 41);
                                g.drawImage(midlet.R1, midlet.hx, midlet.hy, 20);
                                midlet.mfr = 0;
                                midlet.act = "stand";
                                break;
                            case 6:
                                g.setClip(midlet.hx, midlet.hy, 13, 44);
                                g.drawImage(midlet.R2, midlet.hx - 53, midlet.hy, 20);
                                midlet.mfr = 0;
                                midlet.act = "stand";
                                break;
                        }
                    } else if (midlet.act == "att3") {
                        switch (midlet.mfr) {
                            case 0:
                                g.setClip(midlet.hx, midlet.hy, 33, 42);
                                g.drawImage(midlet.R3, midlet.hx - 26, midlet.hy, 20);
                                break;
                            case 1:
                                g.setClip(midlet.hx - 8, midlet.hy - 4, 48, 48);
                                g.drawImage(midlet.R4, midlet.hx - 8, midlet.hy - 4, 20);
                                g.setClip(0, 0, midlet.w, midlet.h);
                                g.setColor(16, 106, 2);
                                g.fillRect(60, 92, 6, 5);
                                g.setColor(20, 141, 2);
                                g.fillRect(60, 93, 6, 3);
                                g.setColor(30, 255, 0);
                                g.fillRect(60, 94, 6, 1);
                                break;
                            case 2:
                                g.setClip(midlet.hx - 8, midlet.hy - 4, 48, 48);
                                g.drawImage(midlet.R4, midlet.hx - 8, midlet.hy - 4, 20);
                                g.setClip(0, 0, midlet.w, midlet.h);
                                g.setColor(16, 106, 2);
                                g.fillRect(70, 92, 8, 5);
                                g.setColor(20, 141, 2);
                                g.fillRect(70, 93, 8, 3);
                                g.setColor(30, 255, 0);
                                g.fillRect(70, 94, 8, 1);
                                break;
                            case 3:
                                g.setClip(midlet.hx - 8, midlet.hy - 4, 48, 48);
                                g.drawImage(midlet.R4, midlet.hx - 8, midlet.hy - 4, 20);
                                g.setColor(16, 106, 2);
                                g.fillRect(70, 92, 25, 5);
                                g.setColor(20, 141, 2);
                                g.fillRect(70, 93, 25, 3);
                                g.setColor(30, 255, 0);
                                g.fillRect(70, 94, 25, 1);
                                break;
                            case 4:
                                g.setClip(midlet.hx - 8, midlet.hy - 4, 48, 48);
                                g.drawImage(midlet.R4, midlet.hx - 8, midlet.hy - 4, 20);
                                g.setColor(16, 106, 2);
                                g.setColor(100, 0, 255);
                                g.fillRect(70, 92, 37, 5);
                                g.setColor(175, 0, 255);
                                g.fillRect(70, 93, 37, 3);
                                g.setColor(30, 255, 0);
                                g.fillRect(70, 94, 37, 1);
                                // Each use of this attack takes one nof. The panel shows the power
                                // hint only while both nof and nov are above 0.
                                midlet.nof--;
                                if (midlet.level == 1) {
                                    // Sets the enemy's health to 1 rather than lowering it. Along
                                    // with mov "hit" and mfre 1, this leaves the enemy's own hit
                                    // animation to remove that last point.
                                    midlet.go[2][midlet.eno] = 1;
                                    midlet.mov = "hit";
                                    midlet.mfre = 1;
                                    midlet.mode = 0;
                                    midlet.fight = 0;
                                    // Places the third entry at screen x 50 (50 - X + X). Line 991
                                    // then moves it 2 px left every frame. If X stays put, it
                                    // reads 48, 46 ... 18, and at 18 it falls in the 10 to 20
                                    // window and restores life without a jump.
                                    midlet.po[2] = (0 - midlet.X) + 50;
                                }
                                if (midlet.level == 2) {
                                    midlet.bu[2][midlet.eno] = 1;
                                    midlet.mov = "hit";
                                    midlet.mfre = 1;
                                    midlet.mode = 0;
                                    midlet.fight = 0;
                                    midlet.po[2] = (0 - midlet.X) + 50;
                                }
                                if (midlet.level == 3 && --midlet.al[2][midlet.eno] <= 0) {
                                    midlet.mov = "hit";
                                    midlet.mfre = 1;
                                    midlet.mode = 0;
                                    midlet.fight = 0;
                                }
                                midlet.mfr = 0;
                                midlet.act = "stand";
                                break;
                        }
                    } else if (midlet.act == "att5") {
                        switch (midlet.mfr) {
                            case 0:
                                g.setClip(midlet.hx, midlet.hy, 33, 42);
                                g.drawImage(midlet.R3, midlet.hx - 26, midlet.hy, 20);
                                break;
                            case 1:
                                g.setClip(midlet.hx - 8, midlet.hy - 4, 48, 48);
                                g.drawImage(midlet.R4, midlet.hx - 8, midlet.hy - 4, 20);
                                g.setClip(0, 0, midlet.w, midlet.h);
                                g.setColor(100, 0, 255);
                                g.fillRect(60, 92, 6, 5);
                                g.setColor(175, 0, 255);
                                g.fillRect(60, 93, 6, 3);
                                g.setColor(242, 124, 255);
                                g.fillRect(60, 94, 6, 1);
                                break;
                            case 2:
                                g.setClip(midlet.hx - 8, midlet.hy - 4, 48, 48);
                                g.drawImage(midlet.R4, midlet.hx - 8, midlet.hy - 4, 20);
                                g.setClip(0, 0, midlet.w, midlet.h);
                                g.setColor(100, 0, 255);
                                g.fillRect(70, 92, 8, 5);
                                g.setColor(175, 0, 255);
                                g.fillRect(70, 93, 8, 3);
                                g.setColor(242, 124, 255);
                                g.fillRect(70, 94, 8, 1);
                                break;
                            case 3:
                                g.setClip(midlet.hx - 8, midlet.hy - 4, 48, 48);
                                g.drawImage(midlet.R4, midlet.hx - 8, midlet.hy - 4, 20);
                                g.setClip(0, 0, midlet.w, midlet.h);
                                g.setColor(100, 0, 255);
                                g.fillRect(70, 92, 25, 5);
                                g.setColor(175, 0, 255);
                                g.fillRect(70, 93, 25, 3);
                                g.setColor(242, 124, 255);
                                g.fillRect(70, 94, 25, 1);
                                break;
                            case 4:
                                g.setClip(midlet.hx - 8, midlet.hy - 4, 48, 48);
                                g.drawImage(midlet.R4, midlet.hx - 8, midlet.hy - 4, 20);
                                g.setClip(0, 0, midlet.w, midlet.h);
                                g.setColor(100, 0, 255);
                                g.fillRect(70, 92, 37, 5);
                                g.setColor(175, 0, 255);
                                g.fillRect(70, 93, 37, 3);
                                g.setColor(242, 124, 255);
                                g.fillRect(70, 94, 37, 1);
                                midlet.mfr = 0;
                                midlet.act = "stand";
                                // By De Morgan this is fight == 1 && mov != "def": the blow lands
                                // only during a fight and only when the enemy is not defending.
                                if (!(midlet.fight != 1 || midlet.mov == "def")) {
                                    midlet.mov = "hit";
                                    midlet.mfre = 0;
                                    break;
                                }
                        }
                    }
                }
                // Player 1 is not drawn at all while invi is 1, which is what the invisible mode
                // shows on screen.
                if ((midlet.player == 1 && midlet.invi == 0)) {
                    if (midlet.level == 3 && midlet.mode == 1) {
                        midlet.hx = 20;
                    } else {
                        midlet.hx = 20;
                    }
                    if (midlet.act == "die") {
                        switch (midlet.mfr) {
                            case 0:
                                g.setClip(midlet.hx, midlet.hy, 18, 41);
                                g.drawImage(midlet.A1, midlet.hx - 60, midlet.hy, 20);
                                break;
                            case 2:
                                g.setClip(midlet.hx, midlet.hy, 18, 41);
                                g.drawImage(midlet.A1, midlet.hx - 60, midlet.hy, 20);
                                break;
                            case 4:
                                g.setClip(midlet.hx, midlet.hy, 18, 41);
                                g.drawImage(midlet.A1, midlet.hx - 60, midlet.hy, 20);
                                break;
                            case 6:
                                g.setClip(midlet.hx, midlet.hy, 18, 41);
                                g.drawImage(midlet.A1, midlet.hx - 60, midlet.hy, 20);
                                break;
                            case 8:
                                g.setClip(midlet.hx, midlet.hy, 18, 41);
                                g.drawImage(midlet.A1, midlet.hx - 60, midlet.hy, 20);
                                break;
                            case 9:
                                g.setClip(midlet.hx, midlet.hy, 18, 41);
                                g.drawImage(midlet.A1, midlet.hx - 60, midlet.hy, 20);
                                midlet.End();
                                break;
                        }
                    }
                    if (midlet.act == "hit") {
                        switch (midlet.mfr) {
                            case 0:
                                g.setClip(midlet.hx, midlet.hy, 18, 41);
                                g.drawImage(midlet.A1, midlet.hx - 60, midlet.hy, 20);
                                g.setColor(255, 0, 0);
                                g.drawArc(midlet.hx - 10 + 10, midlet.hy + 10, 20, 20, 0, 360);
                                g.drawArc(midlet.hx - 10 + 5, midlet.hy + 5, 15, 15, 0, 360);
                                break;
                            case 1:
                                g.setClip(midlet.hx, midlet.hy, 18, 41);
                                g.drawImage(midlet.A1, midlet.hx - 60, midlet.hy, 20);
                                midlet.act = "stand";
                                midlet.alife--;
                                midlet.mfr = 0;
                                break;
                        }
                    } else if (midlet.act == "def1") {
                        // Unlike player 2, player 1 stays in the defend pose for as long as down
                        // is non-zero and returns to "stand" only when down is 0.
                        if (midlet.deff == 1) {
                            g.setClip(midlet.hx, midlet.hy, 20, 20);
                            g.drawImage(midlet.gorilla, midlet.hx - 88, midlet.hy, 20);
                            midlet.deff = 0;
                        }
                        g.setClip(midlet.hx - 11, midlet.hy - 10, 27, 50);
                        g.drawImage(midlet.A4, midlet.hx - 94 - 11, midlet.hy - 10, 20);
                        if (midlet.down == 0) {
                            midlet.act = "stand";
                        }
                    } else if (midlet.act == "def2") {
                        if (midlet.deff == 1) {
                            g.setClip(midlet.hx, midlet.hy, 20, 20);
                            midlet.deff = 0;
                        }
                        g.setClip(midlet.hx - 11, midlet.hy - 5, 28, 50);
                        g.drawImage(midlet.A4, midlet.hx - 65 - 11, midlet.hy - 5, 20);
                        if (midlet.down == 0) {
                            midlet.act = "stand";
                        }
                    } else if (midlet.act == "stand") {
                        // Modes 0 and 3 stand with A1 and mode 1 with A3. Any other mode draws no
                        // standing sprite.
                        if (midlet.mode == 0 || midlet.mode == 3) {
                            g.setClip(midlet.hx - 5, midlet.hy, 13, 41);
                            g.drawImage(midlet.A1, midlet.hx - 5, midlet.hy, 20);
                        }
                        if (midlet.mode == 1) {
                            g.setClip(midlet.hx - 5, midlet.hy, 30, 42);
                            g.drawImage(midlet.A3, midlet.hx - 5, midlet.hy, 20);
                        }
                    } else if (midlet.act == "walk") {
                        switch (midlet.mfr) {
                            case 0:
                                g.setClip(midlet.hx - 5, midlet.hy, 21, 57);
                                midlet.X = midlet.X - 3;
                                g.drawImage(midlet.A1, midlet.hx - 13 - 5, midlet.hy, 20);
                                break;
                            case 1:
                                g.setClip(midlet.hx - 10, midlet.hy, 26, 41);
                                midlet.X = midlet.X - 3;
                                g.drawImage(midlet.A1, midlet.hx - 33 - 10, midlet.hy, 20);
                                break;
                            case 2:
                                g.setClip(midlet.hx - 7, midlet.hy, 21, 41);
                                midlet.X = midlet.X - 3;
                                g.drawImage(midlet.A2, midlet.hx - 7, midlet.hy, 20);
                                break;
                            case 3:
                                g.setClip(midlet.hx - 5, midlet.hy, 18, 41);
                                midlet.X = midlet.X - 3;
                                g.drawImage(midlet.A2, midlet.hx - 21 - 5, midlet.hy, 20);
                                break;
                            case 4:
                                g.setClip(midlet.hx - 10, midlet.hy, 27, 41);
                                midlet.X = midlet.X - 3;
                                g.drawImage(midlet.A2, midlet.hx - 39 - 10, midlet.hy, 20);
                                break;
                            case 5:
                                g.setClip(midlet.hx - 6, midlet.hy, 22, 41);
                                midlet.X = midlet.X - 3;
                                g.drawImage(midlet.A2, midlet.hx - 66 - 6, midlet.hy, 20);
                                break;
                            case 6:
                                g.setClip(midlet.hx - 5, midlet.hy, 21, 57);
                                midlet.X = midlet.X - 3;
                                g.drawImage(midlet.A1, midlet.hx - 13 - 5, midlet.hy, 20);
                                midlet.act = "stand";
                                midlet.mfr = 0;
                                break;
                        }
                        // This test runs after the switch and overrides whatever act a case set.
                        // rt == 1 keeps walking, and anything else stops and resets mfr.
                        if (midlet.rt == 1) {
                            midlet.act = "walk";
                        } else {
                            midlet.act = "stand";
                            midlet.mfr = 0;
                        }
                    } else if (midlet.act == "jump") {
                        // X drops by 5, 5 and 4 over frames 1 to 3, 14 px per jump for player 1.
                        switch (midlet.mfr) {
                            case 0:
                                g.setClip(midlet.hx, midlet.hy, 18, 41);
                                g.drawImage(midlet.A1, midlet.hx - 60, midlet.hy, 20);
                                break;
                            case 1:
                                g.setClip(midlet.hx - 5, midlet.hy - 3, 18, 41);
                                midlet.X = midlet.X - 5;
                                g.drawImage(midlet.A2, midlet.hx - 21 - 5, midlet.hy - 3, 20);
                                break;
                            case 2:
                                g.setClip(midlet.hx - 10, midlet.hy - 5, 27, 41);
                                midlet.X = midlet.X - 5;
                                g.drawImage(midlet.A2, midlet.hx - 39 - 10, midlet.hy - 5, 20);
                                break;
                            case 3:
                                g.setClip(midlet.hx - 6, midlet.hy - 3, 22, 41);
                                midlet.X = midlet.X - 4;
                                g.drawImage(midlet.A2, midlet.hx - 66 - 6, midlet.hy - 3, 20);
                                break;
                            case 4:
                                g.setClip(midlet.hx, midlet.hy, 18, 41);
                                g.drawImage(midlet.A1, midlet.hx - 60, midlet.hy, 20);
                                midlet.act = "stand";
                                break;
                        }
                    } else if (midlet.act == "att1") {
                        // The blow lands on frame 1 and the move ends on frame 3.
                        switch (midlet.mfr) {
                            case 0:
                                g.setClip(midlet.hx - 2, midlet.hy - 2, 30, 42);
                                g.drawImage(midlet.A3, midlet.hx - 31 - 2, midlet.hy - 2, 20);
                                break;
                            case 1:
                                g.setClip(midlet.hx - 2, midlet.hy - 2, 52, 42);
                                g.drawImage(midlet.A3, midlet.hx - 61 - 2, midlet.hy - 2, 20);
                                if (midlet.fight == 1) {
                                    midlet.mov = "hit";
                                    midlet.mfre = 0;
                                    break;
                                }
                                break;
                            case 2:
                                g.setClip(midlet.hx - 5, midlet.hy - 2, 30, 42);
                                g.drawImage(midlet.A3, midlet.hx - 31 - 5, midlet.hy - 2, 20);
                                break;
                            case 3:
                                g.setClip(midlet.hx - 7, midlet.hy - 2, 30, 42);
                                g.drawImage(midlet.A3, midlet.hx - 7, midlet.hy - 2, 20);
                                midlet.act = "stand";
                                midlet.mfr = 0;
                                break;
                        }
                    } else if (midlet.act == "att2") {
                        switch (midlet.mfr) {
                            case 0:
                                g.setClip(midlet.hx - 2, midlet.hy - 9, 22, 49);
                                g.drawImage(midlet.A4, midlet.hx - 2, midlet.hy - 9, 20);
                                break;
                            case 1:
                                g.setClip(midlet.hx - 2, midlet.hy - 9, 40, 49);
                                g.drawImage(midlet.A4, midlet.hx - 26 - 2, midlet.hy - 9, 20);
                                break;
                            case 2:
                                g.setClip(midlet.hx - 2, midlet.hy - 9, 27, 49);
                                g.drawImage(midlet.A4, midlet.hx - 65 - 2, midlet.hy - 9, 20);
                                if (midlet.fight == 1) {
                                    midlet.mov = "hit";
                                    midlet.mfre = 0;
                                    break;
                                }
                                break;
                            case 3:
                                g.setClip(midlet.hx, midlet.hy - 2, 30, 42);
                                g.drawImage(midlet.A3, midlet.hx - 31, midlet.hy - 2, 20);
                                midlet.act = "stand";
                                midlet.mfr = 0;
                                break;
                        }
                    } else if (midlet.act == "att3") {
                        // The projectile clip grows 8, 15, then 35 px wide from hx + 20. Frame 2
                        // takes one nof and applies damage to the current level's enemy.
                        switch (midlet.mfr) {
                            case 0:
                                g.setClip(midlet.hx, midlet.hy, 22, 41);
                                g.drawImage(midlet.A1, midlet.hx - 78, midlet.hy, 20);
                                g.setClip(midlet.hx + 20, midlet.hy + 8, 8, 10);
                                g.drawImage(midlet.aviz, (midlet.hx + 20) - 45, midlet.hy + 8, 20);
                                break;
                            case 1:
                                g.setClip(midlet.hx, midlet.hy, 28, 41);
                                g.drawImage(midlet.A1, midlet.hx - 100, midlet.hy, 20);
                                g.setClip(midlet.hx + 20, midlet.hy + 8, 15, 10);
                                g.drawImage(midlet.aviz, (midlet.hx + 20) - 38, midlet.hy + 8, 20);
                                break;
                            case 2:
                                g.setClip(midlet.hx, midlet.hy, 28, 41);
                                g.drawImage(midlet.A1, midlet.hx - 100, midlet.hy, 20);
                                g.setClip(midlet.hx + 20, midlet.hy + 8, 35, 10);
                                g.drawImage(midlet.aviz, (midlet.hx + 20) - 18, midlet.hy + 8, 20);
                                midlet.nof--;
                                if (midlet.level == 1) {
                                    midlet.go[2][midlet.eno]--;
                                    midlet.go[2][midlet.eno] = midlet.go[2][midlet.eno] - 1;
                                    // The die test runs before the fight == 1 test below. The die
                                    // branch clears fight, which stops that later test from
                                    // turning mov back to "hit".
                                    if (midlet.go[2][midlet.eno] <= 0) {
                                        midlet.mov = "die";
                                        midlet.mfre = 0;
                                        midlet.mode = 0;
                                        midlet.fight = 0;
                                    }
                                }
                                if (midlet.level == 2) {
                                    midlet.bu[2][midlet.eno]--;
                                    midlet.bu[2][midlet.eno] = midlet.bu[2][midlet.eno] - 1;
                                    if (midlet.bu[2][midlet.eno] <= 0) {
                                        midlet.mov = "die";
                                        midlet.mfre = 0;
                                        midlet.mode = 0;
                                        midlet.fight = 0;
                                    }
                                }
                                if (midlet.level == 3) {
                                    midlet.al[2][midlet.eno]--;
                                    midlet.al[2][midlet.eno] = midlet.al[2][midlet.eno] - 1;
                                    if (midlet.al[2][midlet.eno] <= 0) {
                                        midlet.mov = "die";
                                        midlet.mfre = 0;
                                        midlet.mode = 0;
                                        midlet.fight = 0;
                                    }
                                }
                                midlet.mfr = 0;
                                midlet.act = "stand";
                                // Runs after mfr and act are reset, so the enemy is only told it
                                // was hit when the fight is still on.
                                if (midlet.fight == 1) {
                                    midlet.mov = "hit";
                                    midlet.mfre = 0;
                                    break;
                                }
                                break;
                        }
                    } else if (midlet.act == "att4") {
                        switch (midlet.mfr) {
                            case 0:
                                g.setClip(midlet.hx, midlet.hy, 22, 41);
                                g.drawImage(midlet.A1, midlet.hx - 78, midlet.hy, 20);
                                g.setClip(midlet.hx + 20, midlet.hy + 8, 8, 10);
                                g.drawImage(midlet.aaviz, (midlet.hx + 20) - 45, midlet.hy + 8, 20);
                                break;
                            case 1:
                                g.setClip(midlet.hx, midlet.hy, 28, 41);
                                g.drawImage(midlet.A1, midlet.hx - 100, midlet.hy, 20);
                                g.setClip(midlet.hx + 20, midlet.hy + 8, 15, 10);
                                g.drawImage(midlet.aaviz, (midlet.hx + 20) - 38, midlet.hy + 8, 20);
                                break;
                            case 2:
                                g.setClip(midlet.hx, midlet.hy, 28, 41);
                                g.drawImage(midlet.A1, midlet.hx - 100, midlet.hy, 20);
                                g.setClip(midlet.hx + 20, midlet.hy + 8, 35, 10);
                                g.drawImage(midlet.aaviz, (midlet.hx + 20) - 18, midlet.hy + 8, 20);
                                midlet.nov--;
                                if (midlet.level == 1) {
                                    midlet.go[2][midlet.eno]--;
                                    midlet.go[2][midlet.eno] = midlet.go[2][midlet.eno] - 1;
                                    if (midlet.go[2][midlet.eno] <= 0) {
                                        midlet.mov = "die";
                                        midlet.mfre = 0;
                                        midlet.mode = 0;
                                        midlet.fight = 0;
                                    }
                                }
                                if (midlet.level == 2) {
                                    midlet.bu[2][midlet.eno]--;
                                    midlet.bu[2][midlet.eno] = midlet.bu[2][midlet.eno] - 1;
                                    if (midlet.bu[2][midlet.eno] <= 0) {
                                        midlet.mov = "die";
                                        midlet.mfre = 0;
                                        midlet.mode = 0;
                                        midlet.fight = 0;
                                    }
                                }
                                if (midlet.level == 3) {
                                    midlet.al[2][midlet.eno]--;
                                    midlet.al[2][midlet.eno] = midlet.al[2][midlet.eno] - 1;
                                    if (midlet.al[2][midlet.eno] <= 0) {
                                        midlet.mov = "die";
                                        midlet.mfre = 0;
                                        midlet.mode = 0;
                                        midlet.fight = 0;
                                    }
                                }
                                midlet.mfr = 0;
                                midlet.act = "stand";
                                if (midlet.fight == 1) {
                                    midlet.mov = "hit";
                                    midlet.mfre = 0;
                                    break;
                                }
                                break;
                        }
                    } else if (midlet.act == "att5") {
                        // Fixed-position purple beam at x 65 to 106, y 98 to 102. The hit is
                        // decided on frame 4 just as for player 2's att5.
                        switch (midlet.mfr) {
                            case 0:
                                g.setClip(midlet.hx, midlet.hy, 30, 42);
                                g.drawImage(midlet.A3, midlet.hx - 31, midlet.hy, 20);
                                break;
                            case 1:
                                g.setClip(midlet.hx + 4, midlet.hy + 1, 52, 42);
                                g.drawImage(midlet.A3, (midlet.hx - 61) + 4, midlet.hy + 1, 20);
                                g.setClip(0, 0, midlet.w, midlet.h);
                                g.setColor(100, 0, 255);
                                g.fillRect(65, 98, 6, 5);
                                g.setColor(175, 0, 255);
                                g.fillRect(65, 99, 6, 3);
                                g.setColor(242, 124, 255);
                                g.fillRect(65, 100, 6, 1);
                                break;
                            case 2:
                                g.setClip(midlet.hx + 4, midlet.hy + 1, 52, 42);
                                g.drawImage(midlet.A3, (midlet.hx - 61) + 4, midlet.hy + 1, 20);
                                g.setClip(0, 0, midlet.w, midlet.h);
                                g.setColor(100, 0, 255);
                                g.fillRect(75, 98, 8, 5);
                                g.setColor(175, 0, 255);
                                g.fillRect(75, 99, 8, 3);
                                g.setColor(242, 124, 255);
                                g.fillRect(75, 100, 8, 1);
                                break;
                            case 3:
                                g.setClip(midlet.hx + 4, midlet.hy + 1, 52, 42);
                                g.drawImage(midlet.A3, (midlet.hx - 61) + 4, midlet.hy + 1, 20);
                                g.setClip(0, 0, midlet.w, midlet.h);
                                g.setColor(100, 0, 255);
                                g.fillRect(75, 98, 20, 5);
                                g.setColor(175, 0, 255);
                                g.fillRect(75, 99, 20, 3);
                                g.setColor(242, 124, 255);
                                g.fillRect(75, 100, 20, 1);
                                break;
                            case 4:
                                g.setClip(midlet.hx + 4, midlet.hy + 1, 52, 42);
                                g.drawImage(midlet.A3, (midlet.hx - 61) + 4, midlet.hy + 1, 20);
                                g.setClip(0, 0, midlet.w, midlet.h);
                                g.setColor(100, 0, 255);
                                g.fillRect(75, 98, 32, 5);
                                g.setColor(175, 0, 255);
                                g.fillRect(75, 99, 32, 3);
                                g.setColor(242, 124, 255);
                                g.fillRect(75, 100, 32, 1);
                                midlet.mfr = 0;
                                midlet.act = "stand";
                                if (midlet.fight == 1 && midlet.mov != "def") {
                                    midlet.mov = "hit";
                                    midlet.mfre = 0;
                                    break;
                                }
                        }
                    }
                }
                // Life potions: jumping over the first two restores life
                int i11 = 0;
                while (i11 < 3) {
                    if (midlet.po[i11] + midlet.X <= 180 && midlet.po[i11] + midlet.X >= -10) {
                        g.setColor(0, 150, 20 * midlet.mfrp);
                        // Any visible entry sets ppf to 1 and pon to 1. This method never sets ppf
                        // to any other value, so the panel's case 2 and 3 texts depend on values
                        // set elsewhere.
                        midlet.ppf = 1;
                        midlet.pon = 1;
                        // mfrp runs 0 to 10 and is not advanced in this method. The clip top goes
                        // 60, 62 ... 70 and back to 60 to make the bob. Odd frames use an 18 px
                        // clip and draw the image 14 px higher, which shows a different part of
                        // it.
                        switch (midlet.mfrp) {
                            case 0:
                                g.setClip(midlet.po[i11] + midlet.X, 60, 14, 15);
                                g.drawImage(midlet.poi, midlet.po[i11] + midlet.X, 60, 20);
                                break;
                            case 1:
                                g.setClip(midlet.po[i11] + midlet.X, 62, 14, 18);
                                g.drawImage(midlet.poi, midlet.po[i11] + midlet.X, 48, 20);
                                break;
                            case 2:
                                g.setClip(midlet.po[i11] + midlet.X, 64, 14, 15);
                                g.drawImage(midlet.poi, midlet.po[i11] + midlet.X, 64, 20);
                                break;
                            case 3:
                                g.setClip(midlet.po[i11] + midlet.X, 66, 14, 18);
                                g.drawImage(midlet.poi, midlet.po[i11] + midlet.X, 52, 20);
                                break;
                            case 4:
                                g.setClip(midlet.po[i11] + midlet.X, 68, 14, 15);
                                g.drawImage(midlet.poi, midlet.po[i11] + midlet.X, 68, 20);
                                break;
                            case 5:
                                g.setClip(midlet.po[i11] + midlet.X, 70, 14, 18);
                                g.drawImage(midlet.poi, midlet.po[i11] + midlet.X, 56, 20);
                                break;
                            case 6:
                                g.setClip(midlet.po[i11] + midlet.X, 68, 14, 15);
                                g.drawImage(midlet.poi, midlet.po[i11] + midlet.X, 68, 20);
                                break;
                            case 7:
                                g.setClip(midlet.po[i11] + midlet.X, 66, 14, 18);
                                g.drawImage(midlet.poi, midlet.po[i11] + midlet.X, 52, 20);
                                break;
                            case 8:
                                g.setClip(midlet.po[i11] + midlet.X, 64, 14, 15);
                                g.drawImage(midlet.poi, midlet.po[i11] + midlet.X, 64, 20);
                                break;
                            case 9:
                                g.setClip(midlet.po[i11] + midlet.X, 62, 14, 18);
                                g.drawImage(midlet.poi, midlet.po[i11] + midlet.X, 48, 20);
                                break;
                            case 10:
                                g.setClip(midlet.po[i11] + midlet.X, 60, 14, 15);
                                g.drawImage(midlet.poi, midlet.po[i11] + midlet.X, 60, 20);
                                break;
                        }
                        // Pickup needs the entry's screen x strictly between 10 and 25, act
                        // "jump", and an index of 0 or 1. Entry 2 is handled only by the drift
                        // test after this loop.
                        if ((midlet.po[i11] + midlet.X < 25 && midlet.po[i11] + midlet.X > 10) && midlet.act == "jump" && i11 < 2) {
                            // Adds 3 life and caps at 8. For example, 6 + 3 = 9 is cut back to 8.
                            midlet.alife = midlet.alife + 3;
                            if (midlet.alife > 8) {
                                midlet.alife = 8;
                            }
                            // Moving the entry to -10 keeps po + X below -10 while X is negative,
                            // so it drops out of the view window.
                            midlet.po[i11] = -10;
                            // Clearing pon lets the panel slide away. Any other entry still in
                            // view sets pon back to 1 on a later pass.
                            midlet.pon = 0;
                            g.setColor(255, 0, 0);
                            g.setClip(0, 0, midlet.w, midlet.h);
                            g.fillRect(0, 0, midlet.w, midlet.h);
                        }
                    } else {
                        midlet.pp = 0;
                    }
                    i11++;
                }
                // Moves 2 px left on every frame, whether or not it is in view.
                midlet.po[2] = midlet.po[2] - 2;
                // Unlike the loop above, this test does not need a jump and does not check the
                // view window.
                if ((midlet.po[2] + midlet.X < 20 && midlet.po[2] + midlet.X > 10)) {
                    midlet.alife = midlet.alife + 3;
                    if (midlet.alife > 8) {
                        midlet.alife = 8;
                    }
                    midlet.po[2] = -10;
                    midlet.pon = 0;
                    g.setColor(255, 0, 0);
                    g.setClip(0, 0, midlet.w, midlet.h);
                    g.fillRect(0, 0, midlet.w, midlet.h);
                }
                int i12 = 0;
                while (i12 < 3) {
                    // Positions are in 32 px columns. Entries are animated only inside screen x
                    // -10 to 180 inclusive.
                    if (midlet.rock2[i12] * 32 + midlet.X <= 180 && midlet.rock2[i12] * 32 + midlet.X >= -10) {
                        g.setColor(0, 150, 20 * midlet.mfrp);
                        switch (midlet.mfrp) {
                            case 0:
                                g.setClip((midlet.rock2[i12] * 32) + midlet.X, 32, 11, 16);
                                g.drawImage(midlet.stonei, (midlet.rock2[i12] * 32) + midlet.X, 21, 20);
                                break;
                            case 1:
                                g.setClip((midlet.rock2[i12] * 32) + midlet.X, 32, 11, 16);
                                g.drawImage(midlet.stonei, (midlet.rock2[i12] * 32) + midlet.X, 21, 20);
                                break;
                            case 2:
                                g.setClip(((midlet.rock2[i12] * 32) + midlet.X) + 2, 32, 11, 16);
                                g.drawImage(midlet.stonei, ((midlet.rock2[i12] * 32) + midlet.X) + 2, 21, 20);
                                break;
                            case 3:
                                g.setClip((midlet.rock2[i12] * 32) + midlet.X, 40, 11, 16);
                                g.drawImage(midlet.stonei, (midlet.rock2[i12] * 32) + midlet.X, 29, 20);
                                break;
                            case 4:
                                g.setClip((midlet.rock2[i12] * 32) + midlet.X, 50, 11, 16);
                                g.drawImage(midlet.stonei, (midlet.rock2[i12] * 32) + midlet.X, 39, 20);
                                break;
                            case 5:
                                g.setClip((midlet.rock2[i12] * 32) + midlet.X, 60, 11, 16);
                                g.drawImage(midlet.stonei, (midlet.rock2[i12] * 32) + midlet.X, 49, 20);
                                break;
                            case 6:
                                g.setClip((midlet.rock2[i12] * 32) + midlet.X, 80, 11, 16);
                                g.drawImage(midlet.stonei, (midlet.rock2[i12] * 32) + midlet.X, 69, 20);
                                break;
                            case 7:
                                g.setClip((midlet.rock2[i12] * 32) + midlet.X, 100, 11, 16);
                                g.drawImage(midlet.stonei, (midlet.rock2[i12] * 32) + midlet.X, 89, 20);
                                break;
                            case 8:
                                g.setClip((midlet.rock2[i12] * 32) + midlet.X, 110, 11, 16);
                                g.drawImage(midlet.stonei, (midlet.rock2[i12] * 32) + midlet.X, 99, 20);
                                break;
                            case 9:
                                g.setClip((midlet.rock2[i12] * 32) + midlet.X, 105, 22, 34);
                                g.drawImage(midlet.blast, (midlet.rock2[i12] * 32) + midlet.X, 105, 20);
                                break;
                            case 10:
                                g.setClip((midlet.rock2[i12] * 32) + midlet.X, 105, 22, 34);
                                g.drawImage(midlet.blast, ((midlet.rock2[i12] * 32) + midlet.X) - 22, 105, 20);
                                break;
                        }
                        // The second rock set hurts only when mfrp is exactly 7 (its stone drawn
                        // at y 89) and its screen x is strictly between 10 and 20. It runs on a
                        // later part of the same mfrp cycle as the first set, so the two sets fall
                        // at different times.
                        if (midlet.rock2[i12] * 32 + midlet.X < 20 && midlet.rock2[i12] * 32 + midlet.X > 10 && midlet.mfrp > 6 && midlet.mfrp < 8 && (!(midlet.act == "hit" || midlet.act == "die"))) {
                            midlet.act = "hit";
                            midlet.mfr = 0;
                            // Any hit clears invi, ending invisibility.
                            midlet.invi = 0;
                        }
                    }
                    i12++;
                }
                int i13 = 0;
                while (i13 < 3) {
                    // The first set falls on mfrp 0 to 3, bursts on 4 and 5, and waits at the top
                    // on 6 to 10. The second set waits on 0 to 2, falls on 3 to 8 and bursts on 9
                    // and 10.
                    if (midlet.rock[i13] * 32 + midlet.X <= 180 && midlet.rock[i13] * 32 + midlet.X >= -10) {
                        g.setColor(0, 150, 20 * midlet.mfrp);
                        switch (midlet.mfrp) {
                            case 0:
                                g.setClip((midlet.rock[i13] * 32) + midlet.X, 60, 11, 12);
                                g.drawImage(midlet.stonei, (midlet.rock[i13] * 32) + midlet.X, 60, 20);
                                break;
                            case 1:
                                g.setClip((midlet.rock[i13] * 32) + midlet.X, 80, 11, 12);
                                g.drawImage(midlet.stonei, (midlet.rock[i13] * 32) + midlet.X, 80, 20);
                                break;
                            case 2:
                                g.setClip((midlet.rock[i13] * 32) + midlet.X, 100, 11, 12);
                                g.drawImage(midlet.stonei, (midlet.rock[i13] * 32) + midlet.X, 100, 20);
                                break;
                            case 3:
                                g.setClip((midlet.rock[i13] * 32) + midlet.X, 110, 11, 12);
                                g.drawImage(midlet.stonei, (midlet.rock[i13] * 32) + midlet.X, 110, 20);
                                break;
                            case 4:
                                g.setClip((midlet.rock[i13] * 32) + midlet.X, 105, 22, 34);
                                g.drawImage(midlet.blast, (midlet.rock[i13] * 32) + midlet.X, 105, 20);
                                break;
                            case 5:
                                g.setClip((midlet.rock[i13] * 32) + midlet.X, 105, 22, 34);
                                g.drawImage(midlet.blast, ((midlet.rock[i13] * 32) + midlet.X) - 22, 105, 20);
                                break;
                            case 6:
                                g.setClip((midlet.rock[i13] * 32) + midlet.X, 32, 11, 12);
                                g.drawImage(midlet.stonei, (midlet.rock[i13] * 32) + midlet.X, 32, 20);
                                break;
                            case 7:
                                g.setClip((midlet.rock[i13] * 32) + midlet.X, 32, 11, 12);
                                g.drawImage(midlet.stonei, (midlet.rock[i13] * 32) + midlet.X, 32, 20);
                                break;
                            case 8:
                                g.setClip(((midlet.rock[i13] * 32) + midlet.X) + 2, 32, 11, 12);
                                g.drawImage(midlet.stonei, ((midlet.rock[i13] * 32) + midlet.X) + 2, 32, 20);
                                break;
                            case 9:
                                g.setClip((midlet.rock[i13] * 32) + midlet.X, 40, 11, 12);
                                g.drawImage(midlet.stonei, (midlet.rock[i13] * 32) + midlet.X, 40, 20);
                                break;
                            case 10:
                                g.setClip((midlet.rock[i13] * 32) + midlet.X, 50, 11, 12);
                                g.drawImage(midlet.stonei, (midlet.rock[i13] * 32) + midlet.X, 50, 20);
                                break;
                        }
                        // A rock hurts only on the single frame where mfrp is exactly 2, when the
                        // stone is drawn at y 100, and only when its screen x is strictly between
                        // 10 and 20.
                        if (midlet.rock[i13] * 32 + midlet.X < 20 && midlet.rock[i13] * 32 + midlet.X > 10 && midlet.mfrp > 1 && midlet.mfrp < 3 && (!(midlet.act == "hit" || midlet.act == "die"))) {
                            midlet.act = "hit";
                            midlet.mfr = 0;
                            midlet.invi = 0;
                        }
                    }
                    i13++;
                }
                int i14 = 0;
                while (i14 < 3) {
                    g.setColor(0, 150, 20 * midlet.mfrp);
                    // Swings through mfrp 0 to 9, alternating flipped frames. It has no damage
                    // frame of its own: any overlap in the 10 to 20 window counts.
                    if (midlet.kida[i14] * 32 + midlet.X <= 180 && midlet.kida[i14] * 32 + midlet.X >= -10) {
                        switch (midlet.mfrp) {
                            case 0:
                                g.setClip((midlet.kida[i14] * 32) + midlet.X, 85, 30, 20);
                                g.drawImage(midlet.kidai, (midlet.kida[i14] * 32) + midlet.X, 85, 20);
                                break;
                            case 1:
                                g.setClip(((midlet.kida[i14] * 32) + midlet.X) + 10, 90, 30, 20);
                                dg.drawImage(midlet.kidai, ((midlet.kida[i14] * 32) + midlet.X) + 10, 90, 20, DirectGraphics.FLIP_VERTICAL);
                                break;
                            case 2:
                                g.setClip(((midlet.kida[i14] * 32) + midlet.X) + 15, 95, 30, 20);
                                g.drawImage(midlet.kidai, ((midlet.kida[i14] * 32) + midlet.X) + 15, 95, 20);
                                break;
                            case 3:
                                g.setClip(((midlet.kida[i14] * 32) + midlet.X) + 10, 95, 30, 20);
                                dg.drawImage(midlet.kidai, ((midlet.kida[i14] * 32) + midlet.X) + 10, 95, 20, DirectGraphics.FLIP_VERTICAL);
                                break;
                            case 4:
                                g.setClip((midlet.kida[i14] * 32) + midlet.X, 100, 30, 20);
                                g.drawImage(midlet.kidai, (midlet.kida[i14] * 32) + midlet.X, 100, 20);
                                break;
                            case 5:
                                g.setClip((midlet.kida[i14] * 32) + midlet.X, 100, 30, 20);
                                dg.drawImage(midlet.kidai, (midlet.kida[i14] * 32) + midlet.X, 100, 20, DirectGraphics.FLIP_VERTICAL);
                                break;
                            case 6:
                                g.setClip(((midlet.kida[i14] * 32) + midlet.X) - 10, 100, 30, 20);
                                g.drawImage(midlet.kidai, ((midlet.kida[i14] * 32) + midlet.X) - 10, 100, 20);
                                break;
                            case 7:
                                g.setClip(((midlet.kida[i14] * 32) + midlet.X) - 15, 95, 30, 20);
                                dg.drawImage(midlet.kidai, ((midlet.kida[i14] * 32) + midlet.X) - 15, 95, 20, DirectGraphics.FLIP_VERTICAL);
                                break;
                            case 8:
                                g.setClip(((midlet.kida[i14] * 32) + midlet.X) - 10, 90, 30, 20);
                                g.drawImage(midlet.kidai, ((midlet.kida[i14] * 32) + midlet.X) - 10, 90, 20);
                                break;
                            case 9:
                                g.setClip((midlet.kida[i14] * 32) + midlet.X, 85, 30, 20);
                                dg.drawImage(midlet.kidai, (midlet.kida[i14] * 32) + midlet.X, 85, 20, DirectGraphics.FLIP_VERTICAL);
                                break;
                        }
                        // The touch test runs before the attack test below. Inside the 10 to 20
                        // window, act becomes "hit" first and the attack test can no longer match
                        // that frame. An attack can only clear the item from the 20 to 45 part of
                        // its range.
                        if (midlet.kida[i14] * 32 + midlet.X < 20 && midlet.kida[i14] * 32 + midlet.X > 10 && (!(midlet.act == "hit" || midlet.act == "die"))) {
                            midlet.act = "hit";
                            midlet.mfr = 0;
                            midlet.invi = 0;
                            // Adds 10 to X, shifting everything drawn with +X 10 px to the right
                            // on the next frame.
                            midlet.X += 10;
                        }
                        if (midlet.kida[i14] * 32 + midlet.X < 45 && midlet.kida[i14] * 32 + midlet.X > 10 && (midlet.act == "att2" || midlet.act == "att1")) {
                            // Sets the entry to column 95, which is 3040 px along. That is past
                            // the 50 columns (1600 px) the tile loops cover, so the entry leaves
                            // the view window while X stays small.
                            midlet.kida[i14] = 95;
                            g.setClip(0, 0, midlet.w, midlet.h);
                            g.setColor(255, 255, 0);
                            g.fillRect(0, 0, midlet.w, midlet.h);
                        }
                    }
                    i14++;
                }
                int i15 = 0;
                while (i15 < 2) {
                    if (midlet.bea[0][i15] + midlet.X < 128 && midlet.bea[0][i15] + midlet.X >= -10) {
                        // The upper image steps 11 px down and restarts at -242 once it reaches 0
                        // or more. From -242 it takes 22 steps to reach 0. Positions only change
                        // while the entry is inside the view window, so off-screen entries hold
                        // their phase.
                        midlet.bea[1][i15] = midlet.bea[1][i15] + 11;
                        if (midlet.bea[1][i15] >= 0) {
                            midlet.bea[1][i15] = -242;
                        }
                        // The lower image, drawn flipped, steps 11 px up and restarts at 318 once
                        // it is at 77 or less.
                        midlet.bea[2][i15] = midlet.bea[2][i15] - 11;
                        if (midlet.bea[2][i15] <= 77) {
                            midlet.bea[2][i15] = 318;
                        }
                        g.setClip(0, 32, midlet.w, midlet.h);
                        g.drawImage(midlet.beam, midlet.bea[0][i15] + midlet.X, midlet.bea[1][i15], 20);
                        g.setClip(0, 32, midlet.w, midlet.h - 42);
                        dg.drawImage(midlet.beam, midlet.bea[0][i15] + midlet.X, midlet.bea[2][i15], 20, DirectGraphics.FLIP_VERTICAL);
                        // Goes straight to "die" with no life loss first. invi is cleared so
                        // invisibility does not carry into the death animation.
                        if ((midlet.bea[0][i15] + midlet.X < 25 && midlet.bea[0][i15] + midlet.X > 10) && midlet.bea[2][i15] < 65 && midlet.act != "die") {
                            midlet.act = "die";
                            midlet.mfr = 0;
                            midlet.invi = 0;
                        }
                    }
                    i15++;
                }
                int i16 = 0;
                while (i16 < 3) {
                    if (midlet.viz[0][i16] + midlet.X < 128 && midlet.viz[0][i16] + midlet.X >= -10) {
                        g.setClip(0, 32, midlet.w, midlet.h);
                        // Steps 20 px down per visible frame and wraps once it reaches 32.
                        // Starting from -300, the values run -280, -260 ... 0, 20, then 40 wraps
                        // back to -300. That makes a 17-frame cycle in which only y 20 passes the
                        // kill test.
                        midlet.viz[1][i16] = midlet.viz[1][i16] + 20;
                        if (midlet.viz[1][i16] >= 32) {
                            midlet.viz[1][i16] = -300;
                        }
                        // gt parity alternates a plain and a mirrored image every frame to make
                        // the bolt flicker.
                        if (midlet.gt % 2 == 0) {
                            g.drawImage(midlet.light, midlet.viz[0][i16] + midlet.X, midlet.viz[1][i16], 20);
                        } else {
                            dg.drawImage(midlet.light, midlet.viz[0][i16] + midlet.X, midlet.viz[1][i16], 20, DirectGraphics.FLIP_HORIZONTAL);
                        }
                        // The +6 shifts the test point 6 px into the bolt image. Kills only when
                        // that point is strictly between 10 and 25 and the bolt's y is above 0.
                        if ((midlet.viz[0][i16] + midlet.X + 6 < 25 && midlet.viz[0][i16] + midlet.X + 6 > 10) && midlet.viz[1][i16] > 0 && midlet.act != "die") {
                            midlet.mode = 3;
                            midlet.act = "die";
                            midlet.mfr = 0;
                            midlet.invi = 0;
                        }
                    }
                    i16++;
                }
                int i17 = 0;
                while (i17 < 3) {
                    if (midlet.kate[i17] + midlet.X <= 180 && midlet.kate[i17] + midlet.X >= -10) {
                        g.setClip(0, 0, midlet.w, 122);
                        // Only mfrp 1 to 6 draw. Frames 0 and 7 to 10 draw nothing, but the kill
                        // test below still runs on those frames.
                        switch (midlet.mfrp) {
                            case 1:
                                // The last argument is the Nokia DirectGraphics manipulation: 90
                                // and 270 are ROTATE_90 and ROTATE_270, alternated to make the
                                // three copies flicker.
                                dg.drawImage(midlet.aviz, midlet.kate[i17] + midlet.X, 115, 20, 90);
                                dg.drawImage(midlet.aviz, (midlet.kate[i17] + midlet.X) + 5, 115, 20, 90);
                                dg.drawImage(midlet.aviz, (midlet.kate[i17] + midlet.X) + 10, 115, 20, 90);
                                break;
                            case 2:
                                dg.drawImage(midlet.aviz, midlet.kate[i17] + midlet.X, 105, 20, 270);
                                dg.drawImage(midlet.aviz, (midlet.kate[i17] + midlet.X) + 5, 105, 20, 270);
                                dg.drawImage(midlet.aviz, (midlet.kate[i17] + midlet.X) + 10, 105, 20, 270);
                                break;
                            case 3:
                                dg.drawImage(midlet.aviz, midlet.kate[i17] + midlet.X, 100, 20, 90);
                                dg.drawImage(midlet.aviz, (midlet.kate[i17] + midlet.X) + 5, 100, 20, 90);
                                dg.drawImage(midlet.aviz, (midlet.kate[i17] + midlet.X) + 10, 100, 20, 90);
                                break;
                            case 4:
                                dg.drawImage(midlet.aviz, midlet.kate[i17] + midlet.X, 105, 20, 270);
                                dg.drawImage(midlet.aviz, (midlet.kate[i17] + midlet.X) + 5, 105, 20, 270);
                                dg.drawImage(midlet.aviz, (midlet.kate[i17] + midlet.X) + 10, 105, 20, 270);
                                break;
                            case 5:
                                dg.drawImage(midlet.aviz, midlet.kate[i17] + midlet.X, 115, 20, 90);
                                dg.drawImage(midlet.aviz, (midlet.kate[i17] + midlet.X) + 5, 115, 20, 90);
                                dg.drawImage(midlet.aviz, (midlet.kate[i17] + midlet.X) + 10, 115, 20, 90);
                                break;
                            case 6:
                                dg.drawImage(midlet.aviz, midlet.kate[i17] + midlet.X, 120, 20, 270);
                                dg.drawImage(midlet.aviz, (midlet.kate[i17] + midlet.X) + 5, 120, 20, 270);
                                dg.drawImage(midlet.aviz, (midlet.kate[i17] + midlet.X) + 10, 120, 20, 270);
                                break;
                        }
                        // The kill window here is wider than the others (screen x strictly between
                        // 4 and 25). Any act other than "jump" is caught, so the player has to be
                        // jumping while passing.
                        if ((midlet.kate[i17] + midlet.X < 25 && midlet.kate[i17] + midlet.X > 4) && midlet.act != "jump" && midlet.act != "die") {
                            midlet.mode = 3;
                            midlet.act = "die";
                            midlet.mfr = 0;
                            midlet.invi = 0;
                        }
                    }
                    i17++;
                }
                int i18 = 0;
                while (i18 < 3) {
                    g.setClip(0, 0, midlet.w, midlet.h);
                    g.drawImage(midlet.key, midlet.button[i18] * 32 + midlet.X, 118, 20);
                    // No view-window test here: the key image is drawn every frame for all three
                    // entries, and the trigger window is screen x strictly between 15 and 25.
                    // Jumping avoids it.
                    if (midlet.button[i18] * 32 + midlet.X < 25 && midlet.button[i18] * 32 + midlet.X > 15 && midlet.act != "jump") {
                        // cage1 == 0 makes the trap fire once. After that cage1 is never 0 again
                        // in this method, so the button cannot kill a second time.
                        if (midlet.act != "die" && midlet.cage1 == 0) {
                            midlet.mode = 3;
                            midlet.act = "die";
                            midlet.mfr = 0;
                            midlet.cage1 = 1;
                            midlet.invi = 0;
                        }
                    }
                    // This test sits inside the per-button loop, so cage1 can rise up to three
                    // steps in one frame. The cap at 4 holds it at the last drop position (y 60).
                    // Once set, a cage is drawn over every button.
                    if (midlet.cage1 >= 1) {
                        midlet.cage1++;
                        if (midlet.cage1 >= 4) {
                            midlet.cage1 = 4;
                        }
                        switch (midlet.cage1) {
                            case 1:
                                g.drawImage(midlet.cage, (midlet.button[i18] * 32) + midlet.X - 20, -39, 20);
                                break;
                            case 2:
                                g.drawImage(midlet.cage, (midlet.button[i18] * 32) + midlet.X - 20, 5, 20);
                                break;
                            case 3:
                                g.drawImage(midlet.cage, (midlet.button[i18] * 32) + midlet.X - 20, 27, 20);
                                break;
                            case 4:
                                g.drawImage(midlet.cage, (midlet.button[i18] * 32) + midlet.X - 20, 60, 20);
                                break;
                        }
                    }
                    i18++;
                }
                // Only entries 0 and 1 are drawn, and only while row 1 is 1 and row 2 is above 0.
                // i20 is the shared top y of 85.
                if (midlet.level == 3) {
                    int i19 = 0;
                    while (i19 < 2) {
                        if (midlet.al[1][i19] == 1 && midlet.al[2][i19] > 0) {
                            int i20 = 85;
                            // gf runs only after the enemy's att frame 0 sets it to 1. It is
                            // advanced inside the per-entry loop, so two drawn entries move it on
                            // twice per frame. Case 4 resets it to 0.
                            if (midlet.gf > 0) {
                                midlet.gf++;
                            }
                            switch (midlet.gf) {
                                case 1:
                                    g.setClip(0, 0, midlet.w, midlet.h);
                                    g.setColor(0, 50, 255);
                                    g.fillRect((midlet.al[0][i19] + midlet.X) - 11, 100, 11, 5);
                                    g.setColor(0, 127, 255);
                                    g.fillRect((midlet.al[0][i19] + midlet.X) - 11, 111, 6, 3);
                                    g.setColor(0, 255, 255);
                                    g.fillRect((midlet.al[0][i19] + midlet.X) - 11, 111, 6, 1);
                                    break;
                                case 2:
                                    g.setClip(0, 0, midlet.w, midlet.h);
                                    g.setColor(0, 50, 255);
                                    g.fillRect((midlet.al[0][i19] + midlet.X) - 25, 100, 18, 5);
                                    g.setColor(0, 127, 255);
                                    g.fillRect((midlet.al[0][i19] + midlet.X) - 25, 101, 18, 3);
                                    g.setColor(0, 255, 255);
                                    g.fillRect((midlet.al[0][i19] + midlet.X) - 25, 102, 18, 1);
                                    break;
                                case 3:
                                    g.setClip(0, 0, midlet.w, midlet.h);
                                    g.setColor(0, 50, 255);
                                    g.fillRect((midlet.al[0][i19] + midlet.X) - 38, 100, 31, 5);
                                    g.setColor(0, 127, 255);
                                    g.fillRect((midlet.al[0][i19] + midlet.X) - 38, 101, 31, 3);
                                    g.setColor(0, 255, 255);
                                    g.fillRect((midlet.al[0][i19] + midlet.X) - 38, 102, 31, 1);
                                    break;
                                case 4:
                                    g.setClip(0, 0, midlet.w, midlet.h);
                                    g.setColor(0, 50, 255);
                                    g.fillRect((midlet.al[0][i19] + midlet.X) - 45, 100, 38, 5);
                                    g.setColor(0, 127, 255);
                                    g.fillRect((midlet.al[0][i19] + midlet.X) - 45, 101, 38, 3);
                                    g.setColor(0, 255, 255);
                                    g.fillRect((midlet.al[0][i19] + midlet.X) - 45, 102, 38, 1);
                                    // The player is struck only when up is 0 and the enemy's
                                    // screen x minus 55 is under 80, that is, its screen x is
                                    // under 135. Otherwise deff is set and the block flash is
                                    // drawn on the player's def1 frame.
                                    if (midlet.up == 0 && (midlet.al[0][i19] + midlet.X) - 55 < 80) {
                                        midlet.act = "hit";
                                        midlet.hita = 1;
                                        midlet.mfr = 0;
                                        // The extra life loss applies only when the second entry
                                        // sits exactly 10 px right of the first.
                                        if (midlet.al[0][1] == midlet.al[0][0] + 10) {
                                            midlet.alife--;
                                        }
                                    } else {
                                        midlet.deff = 1;
                                    }
                                    midlet.gf = 0;
                                    break;
                            }
                            // mov and mfre are single fields, so every drawn entry in this loop
                            // shows the same pose and animation frame.
                            if (midlet.mov == "stand") {
                                g.setClip(midlet.al[0][i19] + midlet.X, i20, 49, 36);
                                g.drawImage(midlet.ali1, (midlet.al[0][i19] + midlet.X) - 50, i20, 20);
                            } else if (midlet.mov == "att") {
                                switch (midlet.mfre) {
                                    case 0:
                                        g.setClip((midlet.al[0][i19] + midlet.X) - 8, i20, 50, 36);
                                        g.drawImage(midlet.ali1, (midlet.al[0][i19] + midlet.X) - 8, i20, 20);
                                        midlet.gf = 1;
                                        break;
                                    case 1:
                                        g.setClip((midlet.al[0][i19] + midlet.X) - 11, i20 + 3, 45, 35);
                                        g.drawImage(midlet.ali2, ((midlet.al[0][i19] + midlet.X) - 11) - 54, i20 + 3, 20);
                                        break;
                                    case 2:
                                        g.setClip((midlet.al[0][i19] + midlet.X) - 11, i20 + 3, 45, 35);
                                        g.drawImage(midlet.ali2, ((midlet.al[0][i19] + midlet.X) - 11) - 54, i20 + 3, 20);
                                        break;
                                    case 3:
                                        g.setClip((midlet.al[0][i19] + midlet.X) - 8, i20, 50, 36);
                                        g.drawImage(midlet.ali1, (midlet.al[0][i19] + midlet.X) - 8, i20, 20);
                                        break;
                                    case 4:
                                        g.setClip((midlet.al[0][i19] + midlet.X) - 8, i20, 50, 36);
                                        g.drawImage(midlet.ali1, (midlet.al[0][i19] + midlet.X) - 8, i20, 20);
                                        midlet.mov = "stand";
                                        midlet.mfre = 0;
                                        break;
                                }
                            } else if (midlet.mov == "hit") {
                                switch (midlet.mfre) {
                                    case 0:
                                        g.setClip((midlet.al[0][i19] + midlet.X) + 5, i20 + 5, 54, 35);
                                        g.drawImage(midlet.ali2, ((midlet.al[0][i19] + midlet.X) - 99) + 5, i20 + 5, 20);
                                        break;
                                    case 1:
                                        g.setClip((midlet.al[0][i19] + midlet.X) + 5, i20 + 5, 54, 35);
                                        g.drawImage(midlet.ali2, ((midlet.al[0][i19] + midlet.X) - 99) + 5, i20 + 5, 20);
                                        // Damage goes to al[2][eno], the entry the fight panel
                                        // shows, whichever loop entry is being drawn.
                                        if (--midlet.al[2][midlet.eno] <= 0) {
                                            midlet.mov = "die";
                                            midlet.mfre = 0;
                                            midlet.mode = 0;
                                            midlet.fight = 0;
                                        }
                                        midlet.mfre = 0;
                                        midlet.mov = "stand";
                                        break;
                                }
                            }
                            if (midlet.mov == "die") {
                                switch (midlet.mfre) {
                                    case 0:
                                        g.setClip((midlet.al[0][i19] + midlet.X) + 15, 25 + i20, 32, 46);
                                        g.drawImage(midlet.blast, (midlet.al[0][i19] + midlet.X) + 15, 25 + i20, 20);
                                        break;
                                    case 1:
                                        g.setClip((midlet.al[0][i19] + midlet.X) + 15, 25 + i20, 32, 46);
                                        g.drawImage(midlet.blast, ((midlet.al[0][i19] + midlet.X) - 22) + 15, 25 + i20, 20);
                                        // The chained assignments put all three entries at 88 px.
                                        // Their positions are raw pixels, not columns times 32, so
                                        // they appear 88 px along the level.
                                        midlet.mfr = 0;
                                        midlet.kate[0] = 88;
                                        midlet.kate[1] = midlet.kate[0];
                                        midlet.kate[2] = midlet.kate[1];
                                        break;
                                }
                            } else if (midlet.mov == "def") {
                                switch (midlet.mfre) {
                                    case 0:
                                        g.setClip(midlet.al[0][i19] + midlet.X, i20, 54, 35);
                                        g.drawImage(midlet.ali2, midlet.al[0][i19] + midlet.X, i20, 20);
                                        break;
                                    case 1:
                                        g.setClip(midlet.al[0][i19] + midlet.X, i20, 54, 35);
                                        g.drawImage(midlet.ali2, midlet.al[0][i19] + midlet.X, i20, 20);
                                        break;
                                    case 2:
                                        g.setClip(midlet.al[0][i19] + midlet.X, i20, 54, 35);
                                        g.drawImage(midlet.ali2, midlet.al[0][i19] + midlet.X, i20, 20);
                                        break;
                                    case 3:
                                        g.setClip(midlet.al[0][i19] + midlet.X, i20, 54, 35);
                                        g.drawImage(midlet.ali2, midlet.al[0][i19] + midlet.X, i20, 20);
                                        midlet.mov = "stand";
                                        midlet.mfre = 0;
                                        break;
                                }
                            }
                        }
                        i19++;
                    }
                }
                if (midlet.level == 2) {
                    int eno = midlet.eno;
                    int i22 = 80;
                    // By De Morgan: draw only when bu[1][eno] == 1 and bu[2][eno] > 0. Only the
                    // entry at eno is shown on this level.
                    if (!(midlet.bu[1][eno] != 1 || midlet.bu[2][eno] <= 0)) {
                        if (midlet.mov == "stand") {
                            g.setClip(midlet.bu[0][eno] + midlet.X, i22, 32, 39);
                            g.drawImage(midlet.bull1, (midlet.bu[0][eno] + midlet.X) - 48, i22, 20);
                        } else if (midlet.mov == "hit") {
                            switch (midlet.mfre) {
                                case 0:
                                    g.setClip(midlet.bu[0][eno] + midlet.X, i22, 39, 53);
                                    g.setColor(255, 0, 0);
                                    g.drawArc(midlet.bu[0][eno] + midlet.X, i22, 41, 33, 0, 360);
                                    g.drawArc(midlet.bu[0][eno] + midlet.X - 1, i22 - 1, 39, 31, 0, 360);
                                    g.drawImage(midlet.bull1, (midlet.bu[0][eno] + midlet.X) - 80, i22, 20);
                                    if (--midlet.bu[2][midlet.eno] <= 0) {
                                        midlet.mov = "die";
                                        midlet.mfre = 0;
                                        midlet.mode = 0;
                                        midlet.fight = 0;
                                    }
                                    midlet.mfre = 0;
                                    midlet.mov = "stand";
                                    break;
                            }
                        }
                        if (midlet.mov == "die") {
                            switch (midlet.mfre) {
                                case 1:
                                    g.setClip((midlet.bu[0][eno] + midlet.X) + 15, 10 + i22, 20, 34);
                                    g.drawImage(midlet.blast, (midlet.bu[0][eno] + midlet.X) + 15, 10 + i22, 20);
                                    break;
                                case 2:
                                    g.setClip((midlet.bu[0][eno] + midlet.X) + 15, 10 + i22, 24, 34);
                                    g.drawImage(midlet.blast, ((midlet.bu[0][eno] + midlet.X) - 22) + 15, 10 + i22, 20);
                                    midlet.mfr = 0;
                                    midlet.mov = "stand";
                                    break;
                            }
                        } else if (midlet.mov == "att") {
                            switch (midlet.mfre) {
                                case 0:
                                    g.setClip((midlet.bu[0][eno] + midlet.X) - 30, i22, 50, 40);
                                    g.drawImage(midlet.bull1, (midlet.bu[0][eno] + midlet.X) - 30, i22, 20);
                                    break;
                                case 1:
                                    g.setClip((midlet.bu[0][eno] + midlet.X) - 30, i22 - 16, 41, 54);
                                    g.drawImage(midlet.bull2, (midlet.bu[0][eno] + midlet.X) - 30, i22 - 16, 20);
                                    break;
                                case 2:
                                    g.setClip((midlet.bu[0][eno] + midlet.X) - 30, i22 - 16, 52, 54);
                                    g.drawImage(midlet.bull2, ((midlet.bu[0][eno] + midlet.X) - 41) - 30, i22 - 16, 20);
                                    midlet.mov = "stand";
                                    midlet.mfre = 0;
                                    // The break skips deff = 1, so a landed blow and a blocked one
                                    // never both happen on this frame.
                                    if (midlet.up == 0 && midlet.act != "hit" && midlet.act != "die") {
                                        midlet.act = "hit";
                                        midlet.hita = 1;
                                        midlet.mfr = 0;
                                        break;
                                    }
                                    midlet.deff = 1;
                                    break;
                            }
                        } else if (midlet.mov == "walk") {
                            switch (midlet.mfre) {
                                case 0:
                                    g.setClip(midlet.bu[0][eno] + midlet.X, i22, 32, 39);
                                    g.drawImage(midlet.bull1, (midlet.bu[0][eno] + midlet.X) - 50, i22, 20);
                                    // Walking moves the entry 15 px left on every frame.
                                    midlet.bu[0][eno] = midlet.bu[0][eno] - 15;
                                    break;
                                case 1:
                                    g.setClip(midlet.bu[0][eno] + midlet.X, i22, 32, 39);
                                    g.drawImage(midlet.bull1, (midlet.bu[0][eno] + midlet.X) - 50, i22, 20);
                                    midlet.mov = "walk";
                                    midlet.mfre = 0;
                                    midlet.bu[0][eno] = midlet.bu[0][eno] - 15;
                                    break;
                            }
                        } else if (midlet.mov == "att1") {
                            switch (midlet.mfre) {
                                case 0:
                                    g.setClip((midlet.bu[0][eno] + midlet.X) - 30, i22, 50, 40);
                                    g.drawImage(midlet.bull1, (midlet.bu[0][eno] + midlet.X) - 30, i22, 20);
                                    break;
                                case 1:
                                    g.setClip((midlet.bu[0][eno] + midlet.X) - 30, i22, 32, 39);
                                    g.drawImage(midlet.bull1, ((midlet.bu[0][eno] + midlet.X) - 49) - 30, i22, 20);
                                    break;
                                case 2:
                                    g.setClip((midlet.bu[0][eno] + midlet.X) - 40, i22, 39, 39);
                                    g.drawImage(midlet.bull1, ((midlet.bu[0][eno] + midlet.X) - 80) - 40, i22, 20);
                                    // Same rule as the att branch: either the player is hit, or
                                    // deff is set for the block flash, never both.
                                    if (midlet.up == 0 && midlet.act != "hit" && midlet.act != "die") {
                                        midlet.act = "hit";
                                        midlet.hita = 1;
                                        midlet.mfr = 0;
                                        break;
                                    }
                                    midlet.deff = 1;
                                    break;
                                case 3:
                                    g.setClip((midlet.bu[0][eno] + midlet.X) - 30, i22, 32, 39);
                                    g.drawImage(midlet.bull1, ((midlet.bu[0][eno] + midlet.X) - 49) - 30, i22, 20);
                                    break;
                                case 4:
                                    g.setClip((midlet.bu[0][eno] + midlet.X) - 30, i22, 50, 40);
                                    g.drawImage(midlet.bull1, (midlet.bu[0][eno] + midlet.X) - 30, i22, 20);
                                    midlet.mov = "stand";
                                    midlet.mfre = 0;
                                    break;
                            }
                        }
                    }
                }
                if (midlet.level == 1) {
                    int eno = midlet.eno;
                    // Only the entry at eno is shown, and only while row 1 is 1 and row 2 is above
                    // 0.
                    if (midlet.go[1][eno] == 1 && midlet.go[2][eno] > 0) {
                        int i23 = 85;
                        if (midlet.mov == "stand") {
                            g.setClip(midlet.go[0][eno] + midlet.X, i23, 34, 34);
                            g.drawImage(midlet.gorilla, (midlet.go[0][eno] - 32) + midlet.X, i23, 20);
                            midlet.mfre = 0;
                        } else if (midlet.mov == "fall") {
                            // The fall drops from y 10 to 75 over six frames while moving 8 px
                            // left each frame (48 px in total), then switches to walking.
                            switch (midlet.mfre) {
                                case 0:
                                    g.setClip(midlet.go[0][eno] + midlet.X, 10, 32, 34);
                                    g.drawImage(midlet.gorilla, midlet.go[0][eno] + midlet.X, 10, 20);
                                    midlet.go[0][eno] = midlet.go[0][eno] - 8;
                                    break;
                                case 1:
                                    g.setClip(midlet.go[0][eno] + midlet.X, 25, 32, 34);
                                    g.drawImage(midlet.gorilla, midlet.go[0][eno] + midlet.X, 25, 20);
                                    midlet.go[0][eno] = midlet.go[0][eno] - 8;
                                    break;
                                case 2:
                                    g.setClip(midlet.go[0][eno] + midlet.X, 40, 32, 34);
                                    g.drawImage(midlet.gorilla, midlet.go[0][eno] + midlet.X, 40, 20);
                                    midlet.go[0][eno] = midlet.go[0][eno] - 8;
                                    break;
                                case 3:
                                    g.setClip(midlet.go[0][eno] + midlet.X, 50, 32, 34);
                                    g.drawImage(midlet.gorilla, midlet.go[0][eno] + midlet.X, 50, 20);
                                    midlet.go[0][eno] = midlet.go[0][eno] - 8;
                                    break;
                                case 4:
                                    g.setClip(midlet.go[0][eno] + midlet.X, 60, 32, 34);
                                    g.drawImage(midlet.gorilla, midlet.go[0][eno] + midlet.X, 60, 20);
                                    midlet.go[0][eno] = midlet.go[0][eno] - 8;
                                    break;
                                case 5:
                                    g.setClip(midlet.go[0][eno] + midlet.X, 75, 32, 34);
                                    g.drawImage(midlet.gorilla, midlet.go[0][eno] + midlet.X, 75, 20);
                                    midlet.go[0][eno] = midlet.go[0][eno] - 8;
                                    midlet.mov = "walk";
                                    midlet.mfre = 0;
                                    break;
                            }
                        } else if (midlet.mov == "walk") {
                            // Frames 0 to 2 each move 3 px left, 9 px per four-frame cycle, and
                            // frame 3 restarts the cycle.
                            switch (midlet.mfre) {
                                case 0:
                                    g.setClip(midlet.go[0][eno] + midlet.X, i23, 32, 34);
                                    g.drawImage(midlet.gorilla, midlet.go[0][eno] + midlet.X, i23, 20);
                                    midlet.go[0][eno] = midlet.go[0][eno] - 3;
                                    break;
                                case 1:
                                    g.setClip(midlet.go[0][eno] + midlet.X, i23, 34, 34);
                                    g.drawImage(midlet.gorilla, (midlet.go[0][eno] - 32) + midlet.X, i23, 20);
                                    midlet.go[0][eno] = midlet.go[0][eno] - 3;
                                    break;
                                case 2:
                                    g.setClip(midlet.go[0][eno] + midlet.X, i23, 32, 34);
                                    g.drawImage(midlet.gorilla, midlet.go[0][eno] + midlet.X, i23, 20);
                                    midlet.go[0][eno] = midlet.go[0][eno] - 3;
                                    break;
                                case 3:
                                    g.setClip(midlet.go[0][eno] + midlet.X, i23, 34, 34);
                                    g.drawImage(midlet.gorilla, (midlet.go[0][eno] - 32) + midlet.X, i23, 20);
                                    midlet.mfre = 0;
                                    break;
                            }
                        } else if (midlet.mov == "att") {
                            switch (midlet.mfre) {
                                case 0:
                                    g.setClip(midlet.go[0][eno] + midlet.X, i23 - 18, 29, 52);
                                    g.drawImage(midlet.gorilla, midlet.go[0][eno] + midlet.X, (i23 - 18) - 34, 20);
                                    break;
                                case 1:
                                    g.setClip(midlet.go[0][eno] + midlet.X, i23 - 18, 38, 52);
                                    g.drawImage(midlet.gorilla, (midlet.go[0][eno] + midlet.X) - 28, (i23 - 18) - 34, 20);
                                    // up == 0 means the blow lands on the player. Any other value
                                    // counts as a block, and deff triggers the block flash.
                                    if (midlet.up == 0) {
                                        midlet.act = "hit";
                                        midlet.hita = 1;
                                    } else {
                                        midlet.deff = 1;
                                    }
                                    midlet.mfr = 0;
                                    midlet.mfre = 0;
                                    midlet.mov = "stand";
                                    break;
                            }
                        } else if (midlet.mov == "hit") {
                            switch (midlet.mfre) {
                                case 0:
                                    g.setClip((midlet.go[0][eno] + midlet.X) + 6, i23 - 18, 35, 52);
                                    g.drawImage(midlet.gorilla, ((midlet.go[0][eno] + midlet.X) - 71) + 6, (i23 - 18) - 33, 20);
                                    break;
                                case 1:
                                    g.setClip((midlet.go[0][eno] + midlet.X) + 6, i23 - 18, 35, 52);
                                    g.drawImage(midlet.gorilla, ((midlet.go[0][eno] + midlet.X) - 71) + 6, (i23 - 18) - 33, 20);
                                    midlet.mfre = 0;
                                    if (--midlet.go[2][midlet.eno] <= 0) {
                                        midlet.mov = "die";
                                        midlet.mfre = 0;
                                        midlet.mode = 0;
                                        midlet.fight = 0;
                                    }
                                    // gt % 5 == 0 picks an immediate counterattack on roughly one
                                    // frame in five. Otherwise the enemy returns to standing.
                                    if (midlet.gt % 5 == 0) {
                                        midlet.mov = "att";
                                    } else {
                                        midlet.mov = "stand";
                                    }
                                    if (midlet.go[0][midlet.eno] < 80) {
                                        break;
                                    }
                                    break;
                            }
                        }
                        if (midlet.mov == "die") {
                            switch (midlet.mfre) {
                                case 0:
                                    g.setClip((midlet.go[0][eno] + midlet.X) + 15, 10 + i23, 20, 34);
                                    g.drawImage(midlet.gorilla, ((midlet.go[0][eno] + midlet.X) - 66) + 15, 10 + i23, 20);
                                    break;
                                case 1:
                                    g.setClip((midlet.go[0][eno] + midlet.X) + 15, 10 + i23, 20, 34);
                                    g.drawImage(midlet.gorilla, ((midlet.go[0][eno] + midlet.X) - 66) + 15, 10 + i23, 20);
                                    break;
                                case 2:
                                    g.setClip((midlet.go[0][eno] + midlet.X) + 15, 10 + i23, 24, 34);
                                    g.drawImage(midlet.gorilla, ((midlet.go[0][eno] + midlet.X) - 68) + 15, 10 + i23, 20);
                                    break;
                                case 3:
                                    g.setClip((midlet.go[0][eno] + midlet.X) + 15, 10 + i23, 24, 34);
                                    g.drawImage(midlet.gorilla, ((midlet.go[0][eno] + midlet.X) - 86) + 15, 10 + i23, 20);
                                    midlet.mfr = 0;
                                    midlet.mov = "stand";
                                    break;
                            }
                        }
                    }
                }
                // System face, plain style, small size, used for all panel text.
                g.setFont(Font.getFont(0, 0, 8));
                // Message panel slides down while a potion is on screen or a fight is on, otherwise slides up
                if (midlet.pon >= 1 || midlet.fight == 1) {
                    // Slides 3 px per frame and stops at 0. Starting from the hidden -44 it takes
                    // 15 frames: 14 steps reach -2 and the 15th is clamped to 0.
                    midlet.py = midlet.py + 3;
                    if (midlet.py >= 0) {
                        midlet.py = 0;
                    }
                    g.setClip(0, 0, midlet.w, midlet.h);
                    g.setColor(41, 68, 105);
                    g.fillRect(midlet.px, midlet.py, 128, 44);
                    g.setColor(16, 42, 78);
                    g.fillRect(midlet.px + 2, midlet.py + 2, 124, 40);
                    g.setColor(255, 255, 255);
                    // Tip text appears only outside a fight. ppf picks the message, and the order
                    // of the tests in case 2 sets which tip wins.
                    if (midlet.pon >= 1 && midlet.fight == 0 && midlet.ppf > 0) {
                        switch (midlet.ppf) {
                            case 1:
                                // Anchor 17 is Graphics.TOP | Graphics.HCENTER, so x is the text's
                                // centre.
                                g.drawString("Jump and relight", (midlet.w / 2) + 5, midlet.py + 8, 17);
                                g.drawString("your life.", (midlet.w / 2) + 5, midlet.py + 20, 17);
                                break;
                            case 2:
                                if (midlet.alife <= 2) {
                                    g.drawString("You are the only", (midlet.w / 2) + 5, midlet.py + 8, 17);
                                    g.drawString("hope to Earth and Arkon.", (midlet.w / 2) + 5, midlet.py + 20, 17);
                                    break;
                                } else if (midlet.eno % 2 == 0) {
                                    g.drawString("Kill them Warrior! 2 to", (midlet.w / 2) + 5, midlet.py + 8, 17);
                                    g.drawString("def,5 and 6 to attack.", (midlet.w / 2) + 5, midlet.py + 20, 17);
                                    break;
                                } else if (midlet.player == 1) {
                                    if (midlet.nov > 0 && midlet.nof > 0) {
                                        g.drawString("Apply your Yoga power,", (midlet.w / 2) + 5, midlet.py + 8, 17);
                                        g.drawString("9:lightning and 7:fire", (midlet.w / 2) + 5, midlet.py + 20, 17);
                                        break;
                                    } else {
                                        g.drawString("Give up Arya! You cannot", (midlet.w / 2) + 5, midlet.py + 8, 17);
                                        g.drawString("escape XY17.", (midlet.w / 2) + 5, midlet.py + 20, 17);
                                        break;
                                    }
                                } else if (midlet.player == 2) {
                                    g.drawString("Defend and attack is", (midlet.w / 2) + 5, midlet.py + 8, 17);
                                    g.drawString("the best way to fight.", (midlet.w / 2) + 5, midlet.py + 20, 17);
                                    break;
                                }
                                break;
                            case 3:
                                if (midlet.invi == 1) {
                                    g.drawString("Invisible mode is on", midlet.w / 2, midlet.py + 8, 17);
                                    g.setColor(0, 255, 255);
                                    // The bar is 50 - gt px wide. For example, gt 20 gives 30 px.
                                    // fillRect draws nothing once the width is zero or less.
                                    g.fillRect((midlet.w / 2) - 25, midlet.py + 25, 50 - midlet.gt, 5);
                                    break;
                                }
                                break;
                        }
                    }
                    // The enemy name and health pips show only when no tip is active (pon 0).
                    // While invi is 1, the invisible bar is shown in place of the fight panel.
                    if (midlet.fight == 1 && midlet.pon == 0) {
                        if (midlet.invi != 1) {
                            if (midlet.level == 1) {
                                switch (midlet.eno) {
                                    case 0:
                                        g.drawString("Kerchak", 82, midlet.py + 8, 20);
                                        break;
                                    case 1:
                                        g.drawString("Gozak", 82, midlet.py + 8, 20);
                                        break;
                                    case 2:
                                        g.drawString("Ibeto", 82, midlet.py + 8, 20);
                                        break;
                                    case 3:
                                        g.drawString("Tibo", 82, midlet.py + 8, 20);
                                        break;
                                    case 4:
                                        g.drawString("Kala", 82, midlet.py + 8, 20);
                                        break;
                                }
                                // One pip per health point, 5 px apart from x 87. Zero or negative
                                // health draws none.
                                int i25 = 1;
                                while (i25 <= midlet.go[2][midlet.eno]) {
                                    g.setColor(130, 220, 240);
                                    g.fillRect((i25 * 5) + 82, midlet.py + 25, 3, 5);
                                    i25++;
                                }
                            }
                            if (midlet.level == 2) {
                                switch (midlet.eno) {
                                    case 0:
                                        g.drawString("Etemo", 82, midlet.py + 8, 20);
                                        break;
                                    case 1:
                                        g.drawString("Hutemo", 82, midlet.py + 8, 20);
                                        break;
                                    case 2:
                                        g.drawString("Humira", 82, midlet.py + 8, 20);
                                        break;
                                }
                                // Level 2 pips start 10 px further left, at x 77.
                                int i26 = 1;
                                while (i26 <= midlet.bu[2][midlet.eno]) {
                                    g.setColor(130, 220, 240);
                                    g.fillRect((i26 * 5) + 72, midlet.py + 25, 3, 5);
                                    i26++;
                                }
                            }
                            if (midlet.level == 3) {
                                g.drawString("Hyaz", 82, midlet.py + 8, 20);
                                // Level 3 pips are 4 px apart, from x 76.
                                int i27 = 1;
                                while (i27 <= midlet.al[2][midlet.eno]) {
                                    g.setColor(130, 220, 240);
                                    g.fillRect((i27 * 4) + 72, midlet.py + 25, 3, 5);
                                    i27++;
                                }
                            }
                            g.setClip(0, 0, midlet.w, midlet.h);
                            g.setColor(200, 200, 255);
                            if (midlet.player == 1) {
                                g.drawString("Arya", 15, midlet.py + 8, 20);
                            } else {
                                g.drawString("Rika", 15, midlet.py + 8, 20);
                            }
                            int i28 = 1;
                            // One 5 px square per life, 7 px apart from x 17.
                            while (i28 <= midlet.alife) {
                                g.fillRect((i28 * 7) + 10, midlet.py + 25, 5, 5);
                                i28++;
                            }
                        } else {
                            g.drawString("Invisible mode is on", midlet.w / 2, midlet.py + 8, 17);
                            g.setColor(0, 255, 255);
                            g.fillRect((midlet.w / 2) - 25, midlet.py + 25, 50 - midlet.gt, 5);
                        }
                    }
                } else {
                    // Slides up 3 px per frame and stops at -44, the panel's own height, so it
                    // ends fully above the top edge.
                    midlet.py = midlet.py - 3;
                    if (midlet.py <= -44) {
                        midlet.py = -44;
                    }
                    g.setClip(0, 0, midlet.w, midlet.h);
                    g.setColor(0, 0, 255);
                    g.setColor(41, 68, 105);
                    g.fillRect(midlet.px, midlet.py, 128, 44);
                    g.setColor(16, 42, 78);
                    g.fillRect(midlet.px + 2, midlet.py + 2, 124, 40);
                }
                g.setColor(0, 255, 255);
                g.setFont(Font.getFont(0, 3, 16));
                // Level change screen: story text fades in
                if (midlet.levelch >= 1) {
                    // Drawn last so the black screen covers everything painted above, while the
                    // game state keeps being updated underneath.
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, midlet.w, midlet.h);
                    // Fade level: levelch 5 gives 100. The value is capped at 255 for the colour
                    // call.
                    int i29 = midlet.levelch * 20;
                    if (i29 > 255) {
                        i29 = 255;
                    }
                    g.setColor(i29, i29, i29);
                    g.setFont(Font.getFont(0, 2, 8));
                    // Lines are 12 px apart from y 5. Level 2 shows the l1t text and needs at
                    // least 10 entries, and level 3 shows l2t and needs at least 8.
                    int i2 = 5;
                    if (midlet.level == 2) {
                        g.drawString(midlet.l1t[0], 5, 0 + i2, 20);
                        g.drawString(midlet.l1t[1], 5, 12 + i2, 20);
                        g.drawString(midlet.l1t[2], 5, 24 + i2, 20);
                        g.drawString(midlet.l1t[3], 5, 36 + i2, 20);
                        g.drawString(midlet.l1t[4], 5, 48 + i2, 20);
                        g.drawString(midlet.l1t[5], 5, 60 + i2, 20);
                        g.drawString(midlet.l1t[6], 5, 72 + i2, 20);
                        g.drawString(midlet.l1t[7], 5, 84 + i2, 20);
                        g.drawString(midlet.l1t[8], 5, 96 + i2, 20);
                        g.drawString(midlet.l1t[9], 5, 108 + i2, 20);
                        g.setColor(0, 0, i29);
                    } else if (midlet.level == 3) {
                        g.drawString(midlet.l2t[0], 5, 0 + i2, 20);
                        g.drawString(midlet.l2t[1], 5, 12 + i2, 20);
                        g.drawString(midlet.l2t[2], 5, 24 + i2, 20);
                        g.drawString(midlet.l2t[3], 5, 36 + i2, 20);
                        g.drawString(midlet.l2t[4], 5, 48 + i2, 20);
                        g.drawString(midlet.l2t[5], 5, 60 + i2, 20);
                        g.drawString(midlet.l2t[6], 5, 72 + i2, 20);
                        g.drawString(midlet.l2t[7], 5, 84 + i2, 20);
                        g.setColor(0, 0, i29);
                    }
                }
                // Stops counting at 2, so it can never overflow however long the game runs.
                midlet.gamePaint++;
                if (midlet.gamePaint >= 2) {
                    midlet.gamePaint = 2;
                }
            } else {
                // System face, bold, medium size. A white 20 px band is centred on h / 2, with the
                // text top-centred 5 px above the middle.
                g.setFont(Font.getFont(0, 1, 0));
                g.setColor(255, 255, 255);
                g.fillRect(0, (midlet.h / 2) - 10, midlet.w, 20);
                g.setColor(0, 0, 0);
                g.drawString("PAUSED", midlet.w / 2, (midlet.h / 2) - 5, 17);
            }
        }
    }
}
