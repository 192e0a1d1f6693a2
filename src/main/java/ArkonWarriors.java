/*
 * Runs a side-scrolling fighting game on a MIDP phone, with every piece of game state kept as
 * plain fields of one MIDlet that three FullCanvas screens read and change. A FieldMover timer
 * task ticks every 60 ms. Depending on screen, it calls either Intro.scroll (loading bar, menu,
 * story and warrior choice) or GameCanvas.scroll, and each ends in a repaint. GameCanvas.paint
 * first runs a rules step: Act, or invisible while invisibility is on, both of which call level.
 * It then draws the tiles, hazards, player, enemy and message panel, and resolves collisions as it
 * draws. End swaps in a Gameover screen whose key handler goes back to the menu, and PlayAgain
 * restores the start-of-game tables before a finished game is replayed.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;
import java.io.DataInputStream;
import java.util.Timer;
import java.util.TimerTask;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Every canvas holds a reference to this one instance and changes its fields directly. The value a
 * field has at paint time therefore depends on whether a timer tick, a key event or the previous
 * paint touched it last.
 */
public class ArkonWarriors extends MIDlet {


    /**
     * run is called on the Timer's own thread, while key events and paint arrive on the display's
     * event thread. Both sides read and write the same MIDlet fields without locking. The task
     * keeps the MIDlet so a single instance can drive either canvas.
     */
    static class FieldMover extends TimerTask {
        private final ArkonWarriors game;

        FieldMover(ArkonWarriors midlet) {
            game = midlet;
        }

        public void run() {
            // When screen equals 10, each timer tick scrolls the game canvas. Any other value
            // drives the intro instead.
            if (game.screen == 10) {
                // GameCanvas.scroll only asks for a repaint, or pauses the game. The game's rules
                // and drawing run later inside paint on the event thread, not on this timer
                // thread.
                game.gameCanvas.scroll();
            } else {
                // Intro.scroll also turns pending fire presses into menu transitions. With screen
                // at 15, which Gameover sets, the ticks still land here even though Intro.paint
                // has no branch for 15.
                game.intro.scroll();
            }

        }
    }

    /**
     * Obtained once in the constructor; every switch between the intro, game and game-over
     * canvases goes through setCurrent on it.
     */
    Display display;
    Intro intro;
    GameCanvas gameCanvas;
    Gameover gameover;
    /**
     * Replaced, together with timer, on each startApp because a TimerTask instance can be
     * scheduled only once.
     */
    FieldMover mover;
    Timer timer;
    /**
     * Counts game frames painted since the game canvas was last made current, capped at 2.
     * GameCanvas.scroll pauses a hidden canvas only once this has reached 2. Intro's screen 10,
     * the -6 key and Gameover reset it to 0.
     */
    public int gamePaint;
    /**
     * Toggled by the -7 key and forced on by GameCanvas.scroll when the game canvas is hidden.
     * While it is set, the game's key handlers ignore input and paint draws only the PAUSED band.
     */
    public boolean checkPause;
    /**
     * Scratch space shared by every loadTone call; each call copies what it read into its own
     * array, so the five loads can reuse it one after another. A single read fills it, so at most
     * 200 bytes of any tone file are used.
     */
    byte[] toneBuffer;
    /**
     * Act stops hit, hurt, jaws and die before playing one of them, so at most one of these four
     * effects sounds at a time; intros is played once when the title screen starts.
     */
    Sound intros, hit, hurt, jaws, die;
    /**
     * imgintro is loaded lazily by Intro, set to null on the menu screen and reloaded for warrior
     * selection; aaviz is loaded in startApp and drawn by player 1's att4.
     */
    public Image bullet, imgmenu, loading, m2w, imggameover, imgintro, imgbg,
            aaviz;
    /**
     * Selects what Intro.paint draws and which canvas the timer drives: 0 loading bar, 1 title, 2
     * menu, 6 about, 7 exit, 8 story summary, 9 warrior choice, 11 controls, 12 and 13 dialogue,
     * 10 game. Gameover sets 15, which matches no Intro branch.
     */
    int screen;
    /**
     * Incremented on every Intro paint; on screen 0 it sets the loading bar's width and is reset
     * to 0 when the title screen begins.
     */
    int count;
    /**
     * Set to 5 by every title-screen paint. Intro.scroll tests it before anything else, so a
     * pending fire press takes the title to the menu, and that move clears it back to 0.
     */
    int introShown;
    /**
     * selecty and selectno move in step with no in Intro.keyPressed and are reset with it on
     * wrap-around; the menu's highlighting in Intro.paint is chosen from no.
     */
    int selectx;
    int selecty;
    int selectno;
    /**
     * Input flags, 1 while a key is held and 0 after release on the game canvas. Act reads them
     * every frame, so an action can start only while its key is down. On the intro screens fire is
     * cleared only by Intro.scroll.
     */
    int up;
    int down;
    int right;
    int left;
    int fire;
    /**
     * 0 lets Act play its effects; the menu's sound item flips it between 0 and 1, and paint shows
     * 0 as on.
     */
    int soundOff;
    /**
     * Canvas size, read once in the GameCanvas constructor and used by every screen's fills and
     * centring. Both stay 0 until that constructor runs, which the MIDlet constructor does before
     * any paint.
     */
    int w;
    int h;
    /**
     * Cycles 0 to 10 on the title screen to blink the red triangle.
     */
    int introcnt;
    /**
     * Set to 1 on every unpaused game frame and to 0 by Gameover. While gameend is not 1, a value
     * of 1 makes the menu's first item resume play directly instead of going through the story.
     */
    int game;
    /**
     * Highlighted menu item, 1 to 4 with wrap-around: 1 start or continue, 2 sound, 3 about, 4
     * exit.
     */
    int no;
    /**
     * Summary page index; the key handlers hold it between 0 and 2 on screen 8, and the menu
     * resets it to 0 on every paint.
     */
    int page;
    /**
     * Set to 1 by Gameover. The next time Intro paints screen 10 it calls PlayAgain and clears the
     * flag, so the tables are reset on the way from a finished game back into play.
     */
    int gameend;
    /**
     * Compared by Gameover.paint with the stored high score and saved through HighScore, which
     * keeps only its low 8 bits.
     */
    int score;
    /**
     * 1 while the one-time invisibility on key 0 is still available; startApp and PlayAgain set it
     * back to 1.
     */
    int invis;
    /**
     * Name of the record store that holds the high score as record 1, a single byte.
     */
    static final String DBNAME = "Test";
    /**
     * Set true only in the MIDlet and GameCanvas constructors and false after a save, so Gameover
     * writes at most one new high score per run of the MIDlet.
     */
    public boolean highscorecheck;
    /**
     * Receives HighScore's return value after a save.
     */
    public boolean highscoretext;
    /**
     * Story lines for the summary screen. Intro.paint reads them ten to a page at fixed indexes,
     * 10 px apart from y 16.
     */
    public String sum[] = { "Star Date 12.01.2099.", "Supreme Commander ",
            "Kapalika and his ", "Genetically Altered ", "Army of Mutants have ",
            "destroyed 90% of the", "human race, exiling", "the rest to Space ",
            "Station ARKON.", "The humans are ", "fighting to claim ",
            "their freedom and their", "planet. Kapalika’s new",
            "target is ARKON. ARKON", "decided to lead a ", "guerilla attack on ",
            "Kapalika’s Strategic ", "Command Base XY17,",
            "but Bhishma, the ARKON ", "Elder was neutralized",
            "in battle. His son Arya", "and Chief Commander ",
            "Rika were taken ", "prisoners. ", "The destiny of ARKON ",
            "lies with Arya and Rika.", "They must escape the ",
            "High-Security Prison to", "return to ARKON and re-",
            "organize forces." };
    /**
     * Lines faded in by GameCanvas.paint when level 2 starts, 12 px apart from y 5.
     */
    public String l1t[] = { "Status: Assault ", "Successful",
            "ENTER Prison Vault II", "Confront and Neutralize",
            "Targets Etemo, Hutemo ", "and Humira.Laser ",
            "Detection activated by", "Prison Commander.",
            "Personal Note: Victory", "Favors the Brave." };
    /**
     * Lines faded in by GameCanvas.paint when level 3 starts, in the same layout as l1t.
     */
    public String l2t[] = { "Status: Assault ", "Successful",
            "Enter Prison Vault III ", "Confront and Neutralize",
            "Prison Commander Hyazz", "Hyazz is a MAYAWI ",
            "Warrior and regenerates", "clones in time spasms." };
    /**
     * Level 1 tile map: three rows drawn at y 32, 64 and 96 by 50 columns of 32 px, making the map
     * 1600 px wide. Codes ending in 0, and code 9, draw their image plain; 1 adds a horizontal
     * flip, 2 a vertical flip and 3 a 180-degree turn. Code 0 and codes with no case draw nothing.
     */
    public int[][] l1 = { { 9, 9, 9, 9, 9, 9, 9, 9, 60, 61, 9, 9, 9, 9, 9, 9,
            60, 61, 9, 9, 9, 60, 61, 9, 9, 9, 9, 60, 61, 41, 41, 41, 41, 41, 9,
            9, 9, 9, 9, 9, 9, 9, 9, 9, 60, 61, 40, 40, 41, 41 },
            { 9, 9, 9, 9, 60, 61, 9, 9, 62, 63, 9, 9, 60, 61, 9, 9, 62, 63, 9, 9,
                    9, 20, 21, 9, 9, 9, 9, 20, 21, 41, 41, 41, 41, 41, 9, 9, 9,
                    9, 9, 9, 9, 9, 9, 9, 20, 21, 40, 0, 0, 41 },
            { 9, 9, 9, 9, 62, 63, 9, 9, 9, 9, 9, 9, 62, 63, 9, 9, 9, 9, 9, 9, 9,
                    0, 0, 9, 9, 9, 9, 0, 0, 41, 41, 41, 41, 41, 9, 9, 9, 9, 9,
                    9, 9, 9, 9, 9, 0, 0, 40, 0, 0, 41 } };
    /**
     * Level 2 tile map, same size and codes as l1.
     */
    public int[][] l2 = {
            { 9, 9, 9, 9, 53, 52, 41, 41, 41, 41, 41, 41, 41, 41, 41, 41, 41,
                    41, 41, 41, 41, 41, 41, 51, 50, 51, 50, 51, 50, 40, 53, 52,
                    41, 40, 41, 40, 41, 40, 41, 40, 41, 9, 9, 9, 9, 9, 40, 40,
                    41, 40 },
            { 9, 9, 9, 9, 51, 50, 41, 30, 53, 52, 30, 41, 41, 30, 41, 41, 30, 41,
                    41, 41, 41, 41, 41, 53, 52, 60, 61, 53, 52, 40, 51, 50, 41,
                    40, 41, 73, 72, 40, 41, 73, 72, 9, 9, 9, 9, 9, 40, 0, 0, 40 },
            { 9, 9, 9, 9, 41, 41, 41, 30, 51, 50, 30, 41, 41, 30, 41, 41, 30, 41,
                    41, 41, 41, 41, 41, 51, 50, 62, 63, 51, 50, 40, 41, 40, 41,
                    40, 41, 71, 70, 40, 41, 71, 70, 9, 9, 9, 9, 9, 40, 0, 0, 40 } };
    /**
     * Level 3 tile map, same size and codes as l1.
     */
    public int[][] l3 = { { 40, 41, 80, 80, 40, 41, 80, 80, 40, 41, 80, 80,
            40, 41, 80, 41, 41, 41, 41, 41, 80, 80, 60, 30, 30, 61, 60, 30, 30,
            61, 80, 80, 80, 60, 61, 80, 80, 80, 80, 9, 9, 9, 9, 9, 60, 61, 40,
            40, 41, 40 },
            { 73, 72, 80, 80, 73, 72, 80, 80, 73, 72, 80, 80, 73, 72, 80, 41, 41,
                    41, 41, 41, 80, 80, 20, 30, 30, 21, 20, 30, 30, 21, 60, 61,
                    80, 62, 63, 80, 60, 61, 80, 9, 9, 9, 9, 9, 62, 63, 40, 0, 0,
                    40 },
            { 71, 70, 80, 80, 71, 70, 80, 80, 71, 70, 80, 80, 71, 70, 80, 41, 41,
                    41, 41, 41, 80, 80, 0, 30, 30, 0, 0, 30, 30, 0, 62, 63, 80,
                    80, 80, 80, 62, 63, 80, 9, 9, 9, 9, 9, 80, 80, 40, 0, 0, 40 } };
    /**
     * startApp fills slots 1 to 11. Slots 1 to 8 serve tile codes 10 to 80 (slot 1 also draws the
     * door halves), 9 serves code 9 and the menu backgrounds, 10 is the top border and 11 the
     * bottom border.
     */
    public Image[] img;
    /**
     * act is the player's animation state and mov the current enemy's. Both are compared with ==,
     * which works because every value stored in them is a string literal, and equal literals are
     * one shared object. A string built at run time would match none of the branches.
     */
    String act, mov;
    /**
     * X is the world scroll offset: 0 at the map's start and more negative as the player advances,
     * so screen x is world x plus X. px and py place the message panel, with py sliding between
     * -44 (hidden) and 0. mode is 0 when roaming, 1 when an enemy is close enough to fight and 3
     * while dying. eno indexes the enemy the frame is about.
     */
    int X, Y, px, py, pan, mode, eno;
    /**
     * 1 or 2, chosen on screen 9. It selects the A or R sprite sheets, the input table in Act and
     * the wording on several screens.
     */
    int player;
    /**
     * Set to 1 when an enemy blow meets a held UP key; the player's next def1 frame draws the
     * block flash and clears it.
     */
    int deff;
    int levch;
    /**
     * Charges for player attacks: nof for att3 (key 7) and nov for att4 (key 9). Act starts those
     * attacks only while the charge is above 0, and the attack frames in paint take one away.
     */
    int nov,nof;
    /**
     * Held flags for RIGHT and LEFT, set and cleared by GameCanvas key events.
     */
    int rt, lf;
    /**
     * ahit and bhit are held flags for keys 7 and 9. gt is the frame counter that Act wraps at
     * 100, and many timings test it with %. lev holds the tile code being drawn. level runs 1 to
     * 3, and reaching 4 ends the game as a win.
     */
    int ahit, bhit, hx, hy, gt, toimg, toimgs, lev, level;
    int jump;
    int life;
    /**
     * Player life points. startApp and PlayAgain set 5, each cleared level and each potion adds 3,
     * and GameCanvas.paint caps the total at 8. At 0 or below, Act starts the death.
     */
    int alife;
    /**
     * 1 while the player is engaged with the current enemy. It makes attack frames send the enemy
     * into its hit animation, and it switches the panel to names and health.
     */
    int fight;
    /**
     * mt drives the reveals and fades on the intro screens: it stays 0 until a screen sets it to
     * 1, then Intro.scroll adds 1 per tick up to 100. alt counts level 3 engagement time and
     * places the kate hazards when it reaches 200, 400 and 700.
     */
    int mt, alt;
    /**
     * gf steps the level 3 enemy's bolt through 1 to 4 and is 0 when no bolt is out. gov must be 0
     * for Act to run. hita is set to 1 on each enemy blow that lands.
     */
    int gf, gov, it, sms, hita;
    /**
     * 0 until a button is stepped on. After that it advances once per button per frame to a cap of
     * 4, each value giving the cage a lower drop height.
     */
    int cage1;
    /**
     * mfr is the player's animation frame and mfre the current enemy's. mfrp cycles 0 to 10 for
     * every potion and hazard animation. pon keeps the message panel open, invi is 1 while
     * invisible, and bf drives the blink on screen 9.
     */
    byte mfr, mfre, maxfr, maxfre, mfrp, pon, pp, bf,invi;
    /**
     * 0 during play. level() sets it to 1 when a map is cleared, paint then raises it every frame
     * to fade in the level story, and FIRE returns it to 0. Act does not run while it is nonzero.
     */
    public int levelch;
    /**
     * Consecutive unpaused frames spent standing or defending; reaching 100 puts the third viz
     * hazard over the player.
     */
    int idle = 0;
    /**
     * Selects the panel message: 1 potion hint, 2 enemy on screen, 3 invisibility timer.
     */
    public byte ppf;
    /**
     * Sprite sheets. A frame is shown by clipping a small window at the sprite's position and
     * drawing the whole sheet shifted left so the wanted part falls inside it. A1 to A4 belong to
     * player 1 and R1 to R4 to player 2, and loading one set nulls the other.
     */
    public Image A1, A2, A3, A4, R1, R2, R3, R4, cage, key, kidai, light, beam,
            aviz, stonei, gorilla, bull1, bull2, ali1, ali2, pannel, poi, blast;
    /**
     * World x of the exit's two halves. paint slides them apart once they come within 80 px of the
     * left edge, and level() advances when door[0] reaches screen x 40.
     */
    public int[] door = { 1504, 1536 };
    /**
     * Tile columns of the floor buttons, multiplied by 32 when drawn. Stepping on one without
     * jumping kills the player and drops the cage.
     */
    public int[] button = { 8, 19, 31 };
    /**
     * World x of spike hazards, deadly on contact unless the player is mid-jump.
     */
    public int[] kate = { 320, 544, 928 };
    /**
     * Tile columns of moving kida, which hurt on contact and are sent beyond the map by an att1 or
     * att2.
     */
    public int[] kida = { 63, 67, 60 };
    /**
     * World x of three potions. Entries 0 and 1 are taken by jumping at them; entry 2 drifts left
     * 2 px every frame and is taken on contact.
     */
    public int[] po = { 608, 1952,  2112};
    /**
     * Tile columns of falling stones whose damage frame is mfrp 2.
     */
    public  int[] rock  = {39  , 69,    66  };
    /**
     * Tile columns of falling stones whose damage frame is mfrp 7.
     */
    public int[] rock2  ={21  , 41  , 66};
    /**
     * Row 0 is the world x of each falling light image and row 1 its current y.
     */
    public int[][] viz = { { 864, 1184, 3168 ,}, { -132, -132,-132 } };
    /**
     * Row 0 is the world x of each beam, row 1 the y of its upper image and row 2 the y of its
     * vertically flipped lower image.
     */
    public int[][] bea = { { 2080, 2112 }, { -132, -132 }, { 208, 208 } };
    /**
     * Level 1 enemies: row 0 world x, row 1 is 1 while the enemy is active, row 2 is its health.
     */
    public int[][] go = { { 160, 480, 800, 1120,1440 }, { 0, 0, 0, 0 ,0}, { 5 ,5,5,5,5} };
    /**
     * Level 2 enemies, in the same three-row layout as go.
     */
    public int[][] bu = { { 480, 800,1440 }, { 0, 0,0 }, { 7, 7,7 } };
    /**
     * Level 3 enemies, in the same three-row layout as go; entry 1 can be pulled 10 px behind
     * entry 0 once alt passes 600.
     */
    public int[][] al = { { 1120,3040 }, { 0,0 }, { 10 ,10} };

    int health;

    /**
     * The tones must load before GameCanvas is built, because its constructor sets their gain.
     * Intro is built before GameCanvas and so before w and h are known, which works because Intro
     * reads them only in paint.
     */
    public ArkonWarriors() {
        mover = new FieldMover(this);
        timer = new Timer();
        toneBuffer = new byte[200];
        intros = loadTone(this, "/intro.ott", toneBuffer);
        hit = loadTone(this, "/hit.ott", toneBuffer);
        hurt = loadTone(this, "/hurt.ott", toneBuffer);
        jaws = loadTone(this, "/jaws.ott", toneBuffer);
        die = loadTone(this, "/die.ott", toneBuffer);
        soundOff = 0;
        highscorecheck = true;
        highscoretext = false;
        // Twelve slots so indexes 1 to 11 can match the image file names that startApp loads.
        img = new Image[12];
        intro = new Intro(this);
        gameCanvas = new GameCanvas(this);
        display = Display.getDisplay(this);

    }

    /**
     * Restores the start-of-game tables and player state before a finished game is replayed; Intro
     * calls it from screen 10 when gameend is 1. Several values here differ from the field
     * initialisers: al[0][1] becomes 2400 instead of 3040, and po, rock, rock2 and kida have their
     * own values.
     */
    public void PlayAgain() {
        // The loops and the explicit assignments that follow overlap, and the later lines win: go
        // health ends at 5 and bu health at 7.
        for (int i = 0; i < 5; i++) {
            go[1][i] = 0;
            go[2][i] = 5;
        }
        for (int i = 0; i < 3; i++) {
            bu[1][i] = 0;
            bu[2][i] = 8;
        }
        go[0][0] = 160;
        go[1][0] = 0;
        go[2][0] = 5;
        go[0][1] = 480;
        go[1][1] = 0;
        go[2][1] = 5;
        go[0][2] = 800;
        go[1][2] = 0;
        go[2][2] = 5;
        go[0][3] = 1120;
        go[1][3] = 0;
        go[2][3] = 5;
        go[0][4] = 1440;
        go[1][4] = 0;
        go[2][4] = 5;
        bu[0][0] = 480;
        bu[1][0] = 0;
        bu[2][0] = 7;
        bu[0][1] = 800;
        bu[1][1] = 0;
        bu[2][1] = 7;
        bu[0][2] = 1440;
        bu[1][2] = 0;
        bu[2][2] = 7;
        al[0][0] = 1120;
        al[1][0] = 0;
        al[2][0] = 10;
        al[0][1] = 2400;
        al[1][1] = 0;
        al[2][1] = 10;
        button[0] = 8;
        button[1] = 19;
        button[2] = 31;
        kate[0] = 320;
        kate[1] = 544;
        kate[2] = 928;
        po[0] = 608;
        po[1] = 2912;
        // Starts left of the visible range and keeps drifting left 2 px per frame, until an att3
        // frame places it 50 px into the screen.
        po[2] = -91;
        rock[0] = 39;
        rock[1] = 99;
        rock[2] = 99;
        rock2[0] = 21;
        rock2[1] = 41;
        rock2[2] = 91;
        viz[0][0] = 864;
        viz[0][1] = 1184;
        viz[0][2] = 3168 ;
        bea[0][1] = 3104;
        bea[0][0] = 3168;
        door[0] = 1504;
        door[1] = 1536;
        kida[0] = 63;
        kida[1] = 64;
        kida[2] = 66;
        idle = 0;
        nov= 1; //number of vizors
        nof = 1;//no of forcefields
        eno = 0;
        mode = 0;
        toimgs = 22;
        toimg = 1;
        act = "stand";
        mov = "stand";
        maxfr = 0;
        maxfre = 7;
        mode = 0;
        px = 0;
        // -44 is the panel's fully hidden position, so a new game starts with it retracted.
        py = -44;
        pan = 0;
        hx = 40;
        hy = 80;
        fight = 0;
        page = 0;
        cage1 = 0;
        deff = 0;
        alt = 0;
        gf = 0;
        gov = 0;
        it = 0;
        X = 0;
        Y = 0;
        count = 0;
        up = 0;
        down = 0;
        fire = 0;
        soundOff = 0;
        selectx = 0;
        selecty = 30;
        selectno = 1;
        no = 1;
        pon = 0;
        up = 0;
        down = 0;
        rt = 0;
        lf = 0;
        fire = 0;
        level = 1;
        alife = 5;
        levelch = 0;
        ppf = 0;
        invis = 1;
    }

    /**
     * Called on every frame through Act or invisible. It clamps the scroll, advances the level
     * when the exit reaches screen x 40, and moves some level 3 hazards once the player is past
     * world x 440.
     */
    public void level() {

        // 1472 is 46 columns of 32 px, so the 128 px view can show at most columns 46 to 49, the
        // last four of 50 (46 x 32 + 128 = 1600).
        if (X < -1472) {
            X = -1472;
        }
        // door[0] at 1504 with X at -1464 gives 40, the trigger. paint also slides door[0] left 1
        // px per frame once it is within 80 px, so a player standing still near the door still
        // reaches the trigger.
        if (door[0] + X <= 40) {
            // Set before the level branches. Levels 2 and 3 put the door back at 1504 and 1536, so
            // these values remain only when the level goes past 3.
            door[0] = 1184;
            door[1] = 1216;
            // Scroll resets so the new map starts at its first column.
            X = 0;
            Y = 0;
            level++;
            // 3 extra life points per cleared map; paint clamps the total to 8.
            alife += 3;
            // Starts the story fade in paint and holds Act off until FIRE clears it.
            levelch = 1;
            // Positions for the new map. Entries of button, kida, rock and rock2 are tile columns
            // multiplied by 32 when drawn; viz, bea, po, kate and door are world x.
            if (level == 2) {
                viz[0][0] = 992;
                viz[0][1] = 1184;
                bea[0][0] = 224;
                bea[0][1] = 320;
                button[0] = 27;
                button[1] = 94;
                button[2] = 35;
                po[0] = 608;
                po[1] = 896;
                po[2] = -99;
                kida[0] = 9;
                kida[1] = 40;
                kida[2] = 94;
                kate[0] = 640;
                kate[1] = 672;
                kate[2] = 1344;
                rock[0] = 29;
                rock[1] = 38;
                rock[2] = 32;
                rock2[0] = 11;
                rock2[1] = 3;
                rock2[2] = 40;
                door[0] = 1504;
                door[1] = 1536;
                nof =1;
                nov = 1;

            }
            if (level == 3) {
                viz[0][0] = 128;
                viz[0][1] = 384;
                bea[0][0] = 192;
                bea[0][1] = 448;
                button[0] = 3;
                button[1] = 27;
                button[2] = 15;
                po[0] = 544;
                po[1] = 800;
                po[2] = -95;
                kida[0] = 7;
                kida[1] = 30;
                kida[2] = 95;
                kate[0] = 640;
                kate[1] = 3040;
                kate[2] = 704;
                rock[0] = 24;
                rock[1] = 9;
                rock[2] = 26;
                rock2[0] = 8;
                rock2[1] = 31;
                rock2[2] = 10;
                door[0] = 1504;
                door[1] = 1536;
                nof = 1;
                nov = 1;

            }
            act = "stand";
            mov = "stand";
            // Only the current level's enemy sheets are kept: the other fields are nulled before
            // loading. A failed load is ignored and leaves its field null.
            try {
                if (level == 1) {
                    ali1 = null;
                    ali2 = null;
                    bull1 = null;
                    bull2 = null;
                    gorilla = Image.createImage("/gorila.png");
                }
                if (level == 2) {
                    gorilla = null;
                    ali1 = null;
                    ali2 = null;
                    bull1 = Image.createImage("/bull1.png");
                    bull2 = Image.createImage("/bull2.png");

                }
                if (level == 3) {
                    gorilla = null;
                    bull1 = null;
                    bull2 = null;
                    ali1 = Image.createImage("/ali1.png");
                    ali2 = Image.createImage("/ali2.png");
                }
            } catch (Exception e) {
            }
            // Level 4 means all three maps were cleared. End shows Gameover, which reads a level
            // above 3 as a win.
            if (level > 3) {
                End();
            }
            // The new level starts out of combat with enemy index 0 selected.
            mode = 0;
            eno = 0;
            fight = 0;
        }
        // Runs on every frame while the condition holds. The assigned values are fixed, so
        // repeating them changes nothing after the first time.
        if (X < -440 && level == 3) {
            viz[0][0] = 544;
            bea[0][0] = 608;
            button[0] = 18;
        }

    }

    /**
     * Per-frame step used instead of Act while invi is 1. It runs level(), counts gt to 50 to end
     * the effect, keeps the enemy standing, and lets RIGHT and UP scroll the world without the
     * walk or jump animations.
     */
    public void invisible() {
        level();
        // Key 0 set gt to 0 when the effect began, so it lasts 50 frames, about 3 s at the 60 ms
        // tick; the panel bar, drawn 50 - gt px wide, shrinks to nothing over the same span.
        if(++gt==50){
            gt=0;
            invi=0;
            fight=0;
        }
        // Holds the current enemy in its standing pose on every invisible frame.
        mov = "stand";
        // Frame advance rules: die advances on every frame and an attack already under way on
        // every frame; other states advance on even gt, and an att1 or att2 not yet started
        // advances on every fifth gt.
        if (act == "die") {
            mfr++;
        } else if ((act == "att1" || act == "att2" || act == "att3"
                || act == "att4" || act == "att5") && mfr > 0) {
            mfr++;
        } else if (gt % 2 == 0 && act != "att1" && act != "att2") {
            mfr++;
        } else if (gt % 5 == 0 && (act == "att1" || act == "att2")) {
            mfr++;
        }

        // Wraps the frame after 10 so no animation index grows without bound while invisible.
        if (mfr > 10) {
            mfr = 0;
        }

        // Player 1's sprite is not drawn while invi is 1, so movement shows only as scrolling: 3
        // px per frame on RIGHT and 6 on UP, both from a standing pose.
        if (rt == 1 && act == "stand") {
            X -= 3;

        }
        if (up == 1 && act == "stand") {
            X -= 6;
        }
    }

/**
 * Rules step for one game frame, run from GameCanvas.paint before any drawing. It handles idle
 * detection and sounds, advances the frame counters and the current level's enemy behaviour, then
 * picks the player's next action from the held keys. It sets states and frame numbers; paint draws
 * them and applies most of the damage.
 */
public void Act() {
	
	// level() runs first, so a level change resets mode, eno and fight before the enemy code below
	// reads them.
	level();
	
	
	// Only standing or defending, unpaused frames count. Any other state or a pause resets the
	// count, so the drop below needs 100 such frames in a row.
	if(act == "stand" || act == "def1" || act == "def2")
						
					
					if(checkPause==false)

									{ idle++ ;
									if(idle==100)
									   { 
											// Puts the third viz entry at world x -X + 15, which
											// is screen x 15. Its hit test adds 6, giving 21,
											// inside the deadly band 10 to 25, so it strikes on
											// the next frame its image has a y above 0. idle keeps
											// counting past 100, so this happens once per idle
											// stretch.
											viz[0][2]  = -X + 15;		
									}
									} else idle=0;
									
				else idle=0;
	// hurt plays on the first frame of the player's hit animation; the four effects are stopped
	// first so only this one sounds.
	if(act == "hit" && mfr==0 && soundOff==0)
					{hit.stop();hurt.stop();jaws.stop();die.stop(); hurt.play(1); 
			 
    
	
    }
	
	// hit plays when the enemy's hit animation starts at frame 0.
	if(mov == "hit" && mfre==0 && soundOff==0) {hit.stop();hurt.stop();jaws.stop();die.stop(); hit.play(1);
	
    
	}
    // Runs on every Act call while act is die, stopping whatever effect is playing and starting
    // die again.
    if(act == "die" && soundOff==0) {hit.stop();hurt.stop();jaws.stop();die.stop(); die.play(1);}

   // gt runs 0 to 99; the enemy timings below fire on the values that are multiples of their
   // divisor, for example gt % 15 on 0, 15 and so on up to 90.
   gt++;if(gt==100) gt=0;

	// mfrp cycles 0 to 10 on every frame and drives all potion and hazard animations; rock damage
	// is tied to its value 2 and rock2 damage to its value 7.
	mfrp++; if(mfrp>10) mfrp=0;	
   	// mfr is not wrapped here; the animations in paint reset it when they finish. Standing and
   	// defending never advance it.
   	if(act=="die") {mfr++;}
	else if(act == "att1" || act == "att2" || act == "att3" || act == "att4" || act == "att5" || act == "hit" || act == "walk") {mfr++;}       	
	else if(act == "jump"){ if(gt%2==0)mfr++;}
	
	
	
	// The guard on act keeps the death from restarting at frame 0 on every following frame.
	if(alife <= 0 && act!="die") {act = "die"; mfr=0; mode=3;}
	
	
	//enemy
	
	if(mov == "hit") mfre++; 
	else if(level==3&&mfre>0&&mov!="def") mfre++; 
	else if(gt%4==0&&level==3) mfre++;           
	else if(level==1&&(mov == "att" || mov=="fall"))  mfre++;             
  	else if(level==2) mfre++;
	else if(gt%2==0&&level==1) mfre++;           
  	else if(gt%2==0&&level==2) mfre++;
	// mfre wraps after 7, so an enemy animation that never reaches its closing case starts again
	// from frame 0.
	if(mfre>7) mfre=0;  
   	  
  
	
	
	//level 3 enemies
	if(level==3&&act!="die")
	{ 	
	// Once alt passes 600 and the first enemy still has health, the second is placed 10 px behind
	// it on every frame. That exact gap makes it attack every 10 frames below and costs an extra
	// life point when the bolt lands in paint.
	if(alt>600&&al[2][0]>0)	{al[0][1]=al[0][0]+10;} 
	 // The kate entries are placed relative to the view as alt reaches these counts: kate[0] at
	 // screen x 66, then each next one 26 px to the left. With X unchanged that gives 66, 40 and
	 // 14, and 14 lies inside the spike's deadly band 4 to 25.
	 if(alt==200)kate[0]=-X+66; 
	 if(alt==400)kate[1]=kate[0]-26;
	 if(alt==700)kate[2]=kate[1]-26;
	
	// eno ends up as the last index found on screen, so with both enemies in view entry 1 is the
	// one selected.
	for(int i=0; i<2; i++)
	{
    if(al[0][i]+X>0&&al[0][i]+X<=128&&al[2][i]>0){eno=i;ppf=2; pon=1;} //if in the screen
	// Within 90 px the fight mode starts, and pon is cleared so the panel switches from its
	// message to the fight display.
	if(al[0][i]+X>0&&al[0][i]+X<=90&&al[2][i]>0)
     { 
		mode=1; 
		eno=i;pon=0;
	}
	
	// This test reads the first enemy's position for both values of i, so while the first is
	// pinned both entries are marked active and alt grows by 2 per frame, reaching 600 after 300
	// frames.
	if(al[0][0]+X>0&&al[0][0]+X<=90) 
     { 
		// 80 - X keeps the first enemy at screen x 80. fight starts only if mode is already 1.
		al[1][i] = 1;al[0][0] = 80-X; if(mode==1)fight=1; 
		alt++;
		   // An att5 is answered with def on every fifth gt, letting this enemy block. Otherwise
		   // it attacks every 10 gt when the second enemy is stacked behind it, or every 15 when
		   // alone.
		   if(act=="att5"&&gt%5==0&&mov!="def"){mov="def";mfre=0;} 
	  else if(al[0][1]==al[0][0]+10&&gt%10==0){mov="att";mfre=0;}
	  else if(gt%15==0)	{mov="att";mfre=0;} 
				
	}
		else if(al[0][i]+X>85 && al[0][i]+X<128) {al[1][i] = 1; mov="stand" ;}
	
	// An enemy 80 px past the left edge is marked inactive; once both are, fighting ends below.
	if(al[0][i]+X<-80) {al[1][i] = 0;} 
	}
		if(al[1][0] == 0 && al[1][1] == 0) mode = 0;
		
	}
	
	//level 2 enemies
	if(level==2&&act!="die")
	{
	// Level 2: three enemies in bu, with only the one selected by eno moving or attacking.
	for(int i=0; i<3; i++) 
	{
    if(bu[0][i]+X>0&&bu[0][i]+X<=128&&bu[2][i]>0){eno=i;ppf=2; pon=1;bu[1][eno] = 1;} //if in the screen
	// Within 80 px the fight mode starts and the panel's message is replaced by the fight display.
	if(bu[0][i]+X>0&&bu[0][i]+X<=80&&bu[2][i]>0){mode=1; pon=0; } 
	}	
	
       // The selected enemy is pinned at screen x 55 once within 80 px. It picks att1 on multiples
       // of 15 of gt and att on other multiples of 6, so at gt 30 it is att1 and at 36 att.
       if(bu[0][eno]+X>0&&bu[0][eno]+X<=80)
      {
		   bu[0][eno] = 55-X; if(mode==1)fight=1;
		   if(gt%15==0){mov="att1";mfre=0;} 
		   else if(gt%6==0){mov="att";mfre=0;}
	  }
	  else if(bu[0][eno]+X>80 && bu[0][eno]+X<128) {bu[1][eno] = 1;if(eno%2==0)mov = "stand" ;	  else mov = "walk" ;}
	  
	  // An enemy 80 px past the left edge is inactive; when all three are, fighting ends.
	  if(bu[0][eno]+X<-80) {bu[1][eno] = 0;} 
	
	if(bu[1][0] == 0 && bu[1][1] == 0 && bu[1][2] == 0) mode = 0;   
      }
	
		
 //level 1 enemies
 	if(level==1&&act!="die")
{
	// Level 1: five enemies in go. eno takes the last one found on screen, which is also marked
	// active.
	for(int i=0; i<5; i++) 
	{
    if(go[0][i]+X>0&&go[0][i]+X<128&&go[2][i]>0) {eno=i;go[1][eno] = 1;ppf=2; pon=1;} //if in the screen
	// Within 100 px the fight mode starts, before the enemy reaches its striking distance of 42
	// px.
	if(go[0][i]+X>0&&go[0][i]+X<100&&go[2][i]>0)
	
	{mode=1;}     
	}
	
	 // At 42 px or less the enemy is pinned at screen x 35 and attacks on every tenth value of gt.
	 if(go[0][eno]+X>0&&go[0][eno]+X<=42)
      {
        go[0][eno] = 35-X; 
		if(mode==1){fight=1; pon=0;}
		if(gt%10==0){mov="att";mfre=0;}     
	  }
	 
      else if(go[0][eno]+X>42 && go[0][eno]+X<128) {if(mov=="walk")mov = "walk" ;else if(eno%2==0)mov = "fall" ; else mov = "walk" ;}
	
   else{mov = "stand" ;}
	 
   // Once the selected enemy's screen x is below 0 it is deactivated and the fight ends, letting
   // the player move on.
   if(go[0][eno]+X<0){go[1][eno] = 0;mode = 0; mov = "stand" ;} 
	 
	     
	// Fighting ends once none of the five enemies is active.
	if(go[1][0] == 0 && go[1][1] == 0&& go[1][2] == 0 && go[1][3] == 0&& go[1][4] == 0) mode = 0;  
} 	
	
	
	
	//player
	if(mode==0)  //NO FIGHT
	{ 
		// With no fight, the held keys are checked in the order RIGHT, UP, FIRE, and only the
		// first held one is used. RIGHT starts walking only from stand; UP and FIRE start only
		// from stand or walk, so a jump or attack already running is not cut short.
		if(rt==1){if(act=="stand"){act ="walk";mfr=0;}}
  	else if(up==1) {if(act == "stand" || act == "walk"){act ="jump"; maxfr=5; mfr = 0;} }
	else if(fire==1){if(act == "stand" || act == "walk"){act ="att1"; maxfr=2; mfr = 0;} }
	else if(down==1) {}
	
	}
	
	 //region player 1
	else if(mode==1&&player==1)
	{
	 		// Player 1 in a fight. RIGHT attacks with att1 on every tenth gt in levels 1 and 2. UP
	 		// defends, with def1 in level 1 and def2 later. FIRE uses att2 in levels 1 and 2 or
	 		// att5 in level 3. Keys 7 and 9 start att3 or att4 while their charges last.
	 		if(rt==1) {if(act == "stand" && (level==1 || level==2) && gt%10==0){act = "att1"; mfr = 0;}}
	  else if(up==1) {if((act == "stand" || act == "walk") && level==1){act ="def1"; mfr = 0;} 
		if((act == "stand" || act == "walk") && (level==2 || level==3)){act ="def2"; mfr = 0;}
		}
	  else if(fire==1){if(act == "stand" && (level==1 || level==2)){act ="att2";  mfr = 0;}
	  if(act == "stand" && level==3){act ="att5";  mfr = 0;} 
	  }
	  else if(ahit==1){if(act == "stand" && nof>0){act ="att3";  mfr = 0;}}
	   else if(bhit==1){if(act == "stand" && nov>0) {act ="att4";  mfr = 0;}}
	} 
	 //region player 2
	else if(mode==1&&player==2)
	{
	 		// Player 2's table differs: RIGHT attacks without the gt gate, UP always gives def1,
	 		// key 7 spends its charge here at once, and key 9 has no action. Mode 3 matches no
	 		// branch, so held keys do nothing while dying.
	 		if(rt==1) {if(act == "stand" && (level==1 || level==2)){act = "att1"; mfr = 0;}}
	  else if(up==1) {if((act == "stand" || act == "walk") && level==1){act ="def1"; mfr = 0;} 
		if((act == "stand" || act == "walk") && (level==2 || level==3)){act ="def1"; mfr = 0;}
		}
	  else if(fire==1){if(act == "stand" && (level==1 || level==2)){act ="att2";  mfr = 0;}
	  if(act == "stand" && level==3){act ="att5";  mfr = 0;} 
	  }
	  else if(ahit==1){if(act == "stand" && nof>0){act ="att3";  mfr = 0; nof--;}}
	 
	} 
	
	
	
}
	/**
	 * Builds a fresh Gameover on each call. Its constructor moves screen to 15 and marks the game
	 * finished before the display switches.
	 */
	public void End()
	{
		 gameover = new Gameover(this);
	      display.setCurrent( gameover );  
	}
	
	// Decodes a hex string into bytes
	public static byte[] hexToBytes(String msgHexString)
	{
	

	// Upper-casing lets a to f share the letter formula: a digit maps to its char code minus 48
	// and a letter to its code minus 65 plus 10, so 'F' gives 15.
	msgHexString = msgHexString.toUpperCase();
	
	
	int i=0, j=0, k=0;

	// Half the length rounded down, so a trailing odd character is ignored: "ABC" yields one byte.
	byte[] pack = new byte[msgHexString.length() / 2];
	// Each pass reads the characters at i and i + 1. For "1F" the first gives 1 x 16 = 16 and the
	// second 15, so the byte is 31. Characters outside 0-9 and A-F are not checked and go through
	// the letter formula.
	for (k=msgHexString.length() / 2; k>0; k--)
	{
	if (msgHexString.charAt(i) >= '0' && msgHexString.charAt(i) <= '9')
	j = (msgHexString.charAt(i)-48) * 16;
	else
	j = (msgHexString.charAt(i) - 65 + 10) * 16;
	if (msgHexString.charAt(i+1) >= '0' && msgHexString.charAt(i+1) <= '9')
	j += msgHexString.charAt(i+1)-48;
	else
	j += msgHexString.charAt(i+1) - 65 + 10;
	// Values 128 to 255 wrap to negative bytes when cast, so "FF" is stored as -1.
	pack[i/2] = (byte) j;
	i += 2;
	}
	return pack;
	}
	
	/**
	 * Reads a tone file from the application's resources into an array of exactly the bytes read
	 * and wraps it as a FORMAT_TONE Sound. Any exception, a missing resource included, is printed
	 * and gives null.
	 */
	public static Sound loadTone(MIDlet midlet,String filename, byte[] buffer) {
    try {
      DataInputStream dis=new DataInputStream(
           midlet.getClass().getResourceAsStream(filename));
      // One read fills at most buffer.length bytes and returns the count, which sizes the copy. An
      // empty file returns -1, and the negative array size throws, which also ends in null.
      byte[] sound = new byte[dis.read(buffer)];
      System.arraycopy(buffer, 0, sound, 0, sound.length);
      Sound tone = new Sound(sound, Sound.FORMAT_TONE);
      dis.close();
      return tone;
    } catch (Exception e) {
      e.printStackTrace();
      
    }
    return null;
    
  }
  
   /**
    * The store is made anew with the score as record 1, on a fresh store too. The score is cast to
    * a byte, so 300 is stored as 44. The result is always true.
    */
   public boolean HighScore(int number) 
   {
    RecordStore rs = null;
    byte[] rec = new byte[1];
    try {
		// Opening with create first makes sure the store exists, so the delete below does not fail
		// for lack of a store and skip the write.
		rs = RecordStore.openRecordStore(DBNAME, true);
		// The store is closed first because a record store cannot be deleted while it is open.
		rs.closeRecordStore();rs=null;
		try {
			// Deleting and recreating gives a store whose first record gets id 1, the id
			// HighScoreDisplayDB reads.
			RecordStore.deleteRecordStore(DBNAME); 
			rs = RecordStore.openRecordStore(DBNAME, true);
			rec[0] = (byte)number;
			rs.addRecord(rec, 0, rec.length);       
			rs.closeRecordStore(); rs=null;
		} catch (RecordStoreException rse) 
		{	}
				
		} catch (RecordStoreException rse) 
		{	}

	return true;   
    
   }
   
   /**
    * Reads record 1 as the high score, giving 0 when there is no such record or a record store
    * error occurs. The byte is signed, so a stored 200 reads back as -56.
    */
   public byte HighScoreDisplayDB()
	{
		RecordStore rs = null;
		byte[] rec  = new byte[1];
		try 
			{
				// Create mode means a first run gets an empty store instead of an exception.
				rs = RecordStore.openRecordStore(DBNAME, true);	
				try
				{
					// getRecord returns the record's bytes, so rec[0] is the single byte HighScore
					// wrote.
					rec = rs.getRecord(1);        
					rs.closeRecordStore(); rs=null;
					return rec[0];
				}
				 catch (InvalidRecordIDException invrece) 
				 {
					// No record 1 yet, as on a fresh store, so the high score counts as 0.
					rec[0] = 0;
					rs.closeRecordStore(); rs=null;
					return 0;
				 }
				
			} catch (RecordStoreException rse) {
				// rs is set to null after each successful close, so this close runs only when the
				// failure came before one.
				try { if (rs != null) rs.closeRecordStore(); } catch (RecordStoreException e) {}
				return 0;
			}		
	}
   
 
   /**
    * Loads the tile images, resets the game state and restarts the 60 ms timer on the loading
    * screen. The platform calls it at launch and again when it resumes the MIDlet, so a game in
    * progress is reset too.
    */
   public void startApp() 
   {

	level=1;
	// All loads share one try, so a failed load leaves that slot and every later one null.
	try {
			img[1] = Image.createImage("/1.png");
			img[2] = Image.createImage("/2.png");
			img[3] = Image.createImage("/3.png");
			img[4] = Image.createImage("/4.png");
			img[5] = Image.createImage("/5.png");
			img[6] = Image.createImage("/6.png");
			img[7] = Image.createImage("/7.png");
			img[8] = Image.createImage("/8.png");
			img[9] = Image.createImage("/9.png");
			img[10] = Image.createImage("/10.png");
			img[11] = Image.createImage("/11.png");
			
			aaviz=Image.createImage("/aaviz.png");
                      

               }
                catch (Exception ie) { ie.printStackTrace();}
			    // screen 0 restarts at the loading bar, with count sizing the bar from 0.
			    screen=0;
			    count=0;
			    up=0;
				down=0;
				fire=0;
				
				soundOff=0;
				selectx=0;
				selecty=30;
				selectno=1;
				no=1;
				levelch=0;
				level=1;
				nov=1;nof=1;
				eno=0;
				toimgs=20;
				toimg=1;
				act="stand";mov="stand";
				maxfr=0; maxfre=7;
				// player defaults to 1 until screen 9 changes it.
				mode=0; player=1;
				px=0; py=-44; pan=0;
				 hx=40;  hy=80;
				 fight=0; alife=5; cage1=0;
				deff=0; alt=0;
				up=0; down=0; rt=0; lf=0; fire=0; mt=0; pon=0; invi=0; pp=0;
				 door[0]=1504;door[1]=1536; invis=1;
        
		// This ticks every 60 ms. While screen is not 10, it scrolls the intro, and screen is 0
		// at start. The timer of an earlier start is cancelled first.
		mover  = new FieldMover(this);
        // A cancelled Timer cannot schedule again and a TimerTask cannot be scheduled twice, so
        // both are replaced on every start.
        timer.cancel();
        timer = new Timer();
        // First tick at once, then every 60 ms.
        timer.schedule(mover, 0,60);
        
		display.setCurrent( intro );
		
  }
  
 /**
  * Does nothing. The game canvas can pause itself through GameCanvas.scroll when it is hidden.
  */
 public void pauseApp() {
  }
  
 /**
  * Stops the tick thread; the exit screen calls this before notifyDestroyed.
  */
 public void destroyApp(boolean unconditional) {
	timer.cancel();
  }
  

    /**
     * A full-screen Nokia canvas with no soft-key area. It draws one screen per value of screen:
     * 0, 1, 2, 6 to 13.
     */
    public class Intro extends FullCanvas {
    /*
     * Full-screen canvas that advances the menu/intro state once per frame
     * and turns key presses into changes of the MIDlet's shared state.
     */
        private final ArkonWarriors midlet;

        /**
         * Intro is an inner class: paint reads the outer fields directly, while scroll and
         * keyPressed go through midlet. Both refer to the same object, because the MIDlet passes
         * itself here.
         */
        public Intro(ArkonWarriors midlet) {
            this.midlet = midlet;
            try {
                
                //If imgintro is not laoded
                if (midlet.imgintro == null) {
                    // Loaded only if nothing has loaded it yet; a failed load is ignored.
                    midlet.imgintro = Image.createImage("/intro.png");
                }
                
                
            } catch (Exception ex) {
            }

        }

        

        /**
         * All screen changes and image loading happen inside paint, so each call both draws a
         * frame and may move screen to another branch.
         */
        public void paint(Graphics g) {
            // DirectGraphics is fetched on each paint for the alpha fills and the triangle below.
            DirectGraphics dg = DirectUtils.getDirectGraphics(g);
            // Counts paints on every screen, though only screen 0 uses it.
            count++;
            if (screen == 0) {             // screen==0 starting 

                g.setColor(255, 0, 0);
                g.fillRect(0, 0, w, h);
                g.setColor(0, 0, 0);
                // The bar grows 5 px per paint; at count 21 it is 105 px, the width of the outline
                // drawn next.
                g.fillRect(12, 118, count * 5, 5);
                g.setColor(255, 180, 0);
                g.drawRect(12, 118, 105, 5);
                g.setColor(255, 255, 255);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                g.drawString("Brought to you by", w / 2, 30, Graphics.HCENTER | Graphics.TOP);
                g.drawString("Pixelforge", w / 2, 45, Graphics.HCENTER | Graphics.TOP);
                // The switch happens after the full bar has been drawn; count and introShown are
                // reset for the next branch, and intros.play runs once because screen no longer
                // matches.
                if (count > 20) {
                    screen = 1;
                    count = 0;
                    introShown = 0;
                    intros.play(1);
                }
            } else if (screen == 1)              // intro screen  
            {
                // Cycles 0 to 10 through the reset below, one step per paint.
                introcnt++;
                g.drawImage(imgintro, 0, 0, Graphics.TOP | Graphics.LEFT);


                g.setColor(0, 0, 0);
                g.fillRect(39, 162, 105, 8);
                g.setColor(255, 255, 255);
                // The triangle is skipped when introcnt is a multiple of 5, that is at 0, 5 and
                // 10, so it blinks.
                if (introcnt % 5 != 0) {
                    dg.fillTriangle(10, 125, 5, 115, 15, 115, 0xffff0000);
                }
                if (introcnt > 10) {
                    introcnt = 0;
                }

                // Arms the fire transition in scroll; it is set again on every paint of this
                // screen.
                introShown = 5;
            } else if (screen == 2) {
                // game  start menu
                imgintro=null;
                // A 4 by 5 grid of 32 px tiles covers 128 by 160 px behind the menu.
                for (int i = 0; i < 4; i++) {
                    for (int k = 0; k < 5; k++) {
                        g.drawImage(img[9], 32 * i, 32 * k, Graphics.TOP | Graphics.LEFT);
                    }
                }
                // page is reset so the summary branch starts on its first page.
                page = 0;
                // 0x70 alpha black darkens the tiles; the 0x40 alpha cyan box marks the menu area.
                dg.setARGBColor(0x70000000);
                g.fillRect(0, 0, w, h);
                dg.setARGBColor(0x4000FFFF);
                g.fillRect(20, 30, 88, 68);
                g.setColor(0x00FFFF);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                g.drawString("\u00a9 Pixelforge ", w / 2, 112, Graphics.HCENTER | Graphics.TOP);
                g.setClip(0, 0, w, h);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                // The first item depends on two flags: game 1 gives Continue2play, otherwise
                // gameend 1 gives Play Again and anything else Start2play. The selected item is
                // red and the others yellow, with rows 12 px apart from y 40.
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
                    // soundOff 0 shows "on"; any other value shows "off".
                    if (soundOff == 0) {
                        g.drawString("Sound(on)", 40, 52, Graphics.LEFT | Graphics.TOP);
                    } else {
                        g.drawString("Sound(off)", 40, 52, Graphics.LEFT | Graphics.TOP);
                    }
                } else {
                    g.setColor(0xffcc00);
                    if (soundOff == 0) {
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

            } else if (screen == 6) {              // about  
                // Plain text page; FIRE with no still at 3 returns to the menu.
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, w, h);
                g.setColor(0xffcc00);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                g.drawString("About", w / 2, 35, Graphics.HCENTER | Graphics.TOP);
                g.drawString("Copyright \u00a9 Pixelforge ", 3, 47, Graphics.LEFT | Graphics.TOP);
                g.drawString("Ltd. For any enquiries, ", 3, 57, Graphics.LEFT | Graphics.TOP);
                g.drawString("send an email to ", 3, 67, Graphics.LEFT | Graphics.TOP);
                g.drawString("games@pixelforge.example", 3, 77, Graphics.LEFT | Graphics.TOP);
                g.drawString("Visit us at", 3, 87, Graphics.LEFT | Graphics.TOP);
                g.drawString("www.pixelforge.example", 3, 97, Graphics.LEFT | Graphics.TOP);
            } else if (screen == 7)  // exit 
            {
                // The timer is stopped before the MIDlet tells the platform it has ended.
                destroyApp(false);
                notifyDestroyed();
            } else if (screen == 8)// summary 
            {

                // mt starts the fade only from 0; Intro.scroll then raises it on every tick.
                if (mt == 0) {
                    mt = 1;
                }
                g.setClip(0, 0, w, h);
                g.setColor(0);
                g.fillRect(0, 0, w, h);
                g.setColor(0xffffff);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                g.drawString("Summary", this.getWidth() / 2, 5, Graphics.HCENTER | Graphics.TOP);
                if (page == 0) {
                    // Brightness is mt x 10, capped at 255: mt 26 gives 260, so the text reaches
                    // full white 26 ticks after entering the screen or turning a page.
                    int v = mt * 10;
                    if (v >= 255) {
                        v = 255;
                    }
                    g.setColor(v, v, v);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

                    // Pages 0 to 2 show ten entries each and page 3 shows eight, so sum needs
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
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("DOWN To Scroll 5 To Skip", w / 2, 116, Graphics.HCENTER | Graphics.TOP);
                } else if (page == 1) {
                    int v = mt * 10;
                    if (v >= 255) {
                        v = 255;
                    }
                    g.setColor(v, v, v);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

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
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("DOWN To Scroll 5 To Skip", w / 2, 116, Graphics.HCENTER | Graphics.TOP);
                } else if (page == 2) {
                    int v = mt * 10;
                    if (v >= 255) {
                        v = 255;
                    }
                    g.setColor(v, v, v);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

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
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("Press 5", w / 2, 116, Graphics.HCENTER | Graphics.TOP);
                } else if (page == 3) {
                    int v = mt * 10;
                    if (v >= 255) {
                        v = 255;
                    }
                    g.setColor(v, v, v);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

                    g.drawString(sum[30], 6, 16, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[31], 6, 26, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[32], 6, 36, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[33], 6, 46, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[34], 6, 56, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[35], 6, 66, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[36], 6, 76, Graphics.LEFT | Graphics.TOP);
                    g.drawString(sum[37], 6, 86, Graphics.LEFT | Graphics.TOP);
                    g.setColor(0, 0, 255);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("Press 5", w / 2, 116, Graphics.HCENTER | Graphics.TOP);
                }


            } else if (screen == 9) {
                // character selection

                try {
                    // The menu nulls imgintro, so coming here reloads it, and both warriors'
                    // sheets are released first.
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



                // Same 4 by 5 tile background as the menu.
                for (int i = 0; i < 4; i++) {
                    for (int k = 0; k < 5; k++) {
                        g.drawImage(img[9], 32 * i, 32 * k, Graphics.TOP | Graphics.LEFT);
                    }
                }
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                g.setClip(0, 0, w, h);
                g.setColor(0xffffff);
                // Both boxes are drawn grey. The chosen one is filled again after the colour test,
                // in red on ticks where bf is a multiple of 3 and in grey otherwise, so it blinks.
                g.setColor(155, 155, 155);
                g.fillRect(6, 16, 47, 47);
                g.fillRect(6, 76, 47, 47);

                if (bf % 3 == 0) {
                    g.setColor(255, 0, 0);
                }
                if (player == 1) {
                    g.fillRect(6, 16, 47, 47);
                }
                if (player == 2) {
                    g.fillRect(6, 76, 47, 47);
                }

                // Each portrait is a 43 px window on the same title image; the second is drawn 75
                // px further left to show another part of it.
                g.setClip(8, 18, 43, 43);
                g.drawImage(imgintro, 8, 18, Graphics.LEFT | Graphics.TOP);
                g.setClip(8, 78, 43, 43);
                g.drawImage(imgintro, -75, 78, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, w, h);
                g.setColor(0xffffff);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                g.drawString("Choose Your Warrior", this.getWidth() / 2, 5, Graphics.HCENTER | Graphics.TOP);
                g.drawString("Arya--", 60, 16, Graphics.LEFT | Graphics.TOP);
                g.drawString("Specialist-", 60, 26, Graphics.LEFT | Graphics.TOP);

                g.drawString("Explosive", 60, 36, Graphics.LEFT | Graphics.TOP);
                g.drawString("A Yoga Guru", 60, 46, Graphics.LEFT | Graphics.TOP);

                g.drawString("Rika--", 60, 76, Graphics.LEFT | Graphics.TOP);
                g.drawString("She's an ", 60, 86, Graphics.LEFT | Graphics.TOP);
                g.drawString("authotity in", 60, 96, Graphics.LEFT | Graphics.TOP);
                g.drawString("Marshal Art", 60, 106, Graphics.LEFT | Graphics.TOP);
            } else if (screen == 11) {

                // mt is set here only from 0. The transitions into screens 12 and 13 and the page
                // keys on screen 8 reset it to 1, so a value left from screen 8 can carry into
                // this one.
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
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

                g.setColor(0xffffff);
                g.setColor(155, 155, 155);
                if (player == 1) {
                    g.fillRect(6, 16, 47, 47);
                }
                if (player == 2) {
                    g.fillRect(6, 76, 47, 47);
                }
                // The other warrior's portrait narrows by 6 px per step of mt; at mt 8 the width
                // 43 - 48 is below 0 and it is gone.
                if (player == 1) {
                    g.setClip(8, 18, 43, 43);
                    g.drawImage(imgintro, 8, 18, Graphics.LEFT | Graphics.TOP);
                    g.setClip(8, 78, 43 - mt * 6, 43);
                    g.drawImage(imgintro, -75, 78, Graphics.LEFT | Graphics.TOP);
                    // Text appears once mt x 6 exceeds 50, from mt 9, inside a clip mt x 10 - 70
                    // wide: 20 px at mt 9, growing until it covers the 128 px width at mt 20.
                    if (mt * 6 > 50) {
                        g.setClip(0, 0, mt * 10 - 70, h);
                        g.setColor(255, 255, 255);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));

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
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));

                        g.drawString("5- Attack ", 10, 16, Graphics.LEFT | Graphics.TOP);
                        g.drawString("UP- Jump or Defence", 10, 26, Graphics.LEFT | Graphics.TOP);
                        g.drawString("RIGHT - Walk or Attack", 10, 36, Graphics.LEFT | Graphics.TOP);
                        g.drawString("Flying Kick", 10, 46, Graphics.LEFT | Graphics.TOP);
                        g.drawString("7- Steal his Soul", 10, 56, Graphics.LEFT | Graphics.TOP);
                    }
                }
            } else if (screen == 12) {
                for (int i = 0; i < 4; i++) {
                    for (int k = 0; k < 5; k++) {
                        g.drawImage(img[9], 32 * i, 32 * k, Graphics.TOP | Graphics.LEFT);
                    }
                }
                g.setClip(0, 0, w, h);
                // The clip height mt x 16 reveals the dialogue downwards, 16 px more per tick
                // after scroll set mt to 1. At mt 2 the first line, at y 16, comes into view.
                g.setClip(0, 0, w, (mt * 16));
                g.setColor(255, 255, 255);
                if (player == 1) {
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("Hyazz", 10, 16, Graphics.LEFT | Graphics.TOP);
                    g.drawString("(Prison Commander)", 10, 26, Graphics.LEFT | Graphics.TOP);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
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
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("Hyazz", 10, 16, Graphics.LEFT | Graphics.TOP);
                    g.drawString("(Prison Commander)", 10, 26, Graphics.LEFT | Graphics.TOP);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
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
            } else if (screen == 13) {
                for (int i = 0; i < 4; i++) {
                    for (int k = 0; k < 5; k++) {
                        g.drawImage(img[9], 32 * i, 32 * k, Graphics.TOP | Graphics.LEFT);
                    }
                }
                // Same downward reveal as screen 12.
                g.setClip(0, 0, w, 0 + (mt * 16));
                g.setColor(255, 255, 255);
                if (player == 1) {
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("Kapalika", 10, 16, Graphics.LEFT | Graphics.TOP);
                    g.drawString("(Supreme Commander)", 10, 26, Graphics.LEFT | Graphics.TOP);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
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

                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("Kapalika", 10, 16, Graphics.LEFT | Graphics.TOP);
                    g.drawString("(Supreme Commander)", 10, 26, Graphics.LEFT | Graphics.TOP);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                    g.drawString("Commander Hyazz I trust", 2, 46, Graphics.LEFT | Graphics.TOP);
                    g.drawString("you to do whatever is", 2, 56, Graphics.LEFT | Graphics.TOP);
                    g.drawString("necessary. Your", 2, 66, Graphics.LEFT | Graphics.TOP);
                    g.drawString("existence lies in her", 2, 76, Graphics.LEFT | Graphics.TOP);
                    g.drawString("capture. Failure shall", 2, 86, Graphics.LEFT | Graphics.TOP);
                    g.drawString("lead to your termination.", 2, 96, Graphics.LEFT | Graphics.TOP);
                    g.drawString("Success will yield a", 2, 106, Graphics.LEFT | Graphics.TOP);
                    g.drawString("superior mind.", 2, 116, Graphics.LEFT | Graphics.TOP);
                }
                // The title image is released here, just before the game starts.
                if (imgintro != null) {
                    imgintro = null;
                }




                // load the chosen warrior's sprites and the level images
                try {
                    // Only the chosen warrior's sheets are loaded and the other set is nulled. The
                    // null checks make repeated paints of this screen skip loading.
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

                    // The nine level images load together, guarded by cage alone.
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

                // The level 1 enemy sheet is loaded here; level() loads the level 2 and 3 sheets
                // when those levels are reached.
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

            } else if (screen == 10) {
                // 0 keeps GameCanvas.scroll repainting until the game canvas has painted twice,
                // even if it does not yet report itself as shown.
                gamePaint = 0;
                // A finished game gets its tables reset here, on its way back into play.
                if (gameend == 1) {
                    PlayAgain();
                    gameend = 0;
                }
                display.setCurrent(gameCanvas);
            }
        }

        /**
         * Timer step for the non-game screens. It advances bf and mt, turns a pending fire press
         * into at most one screen change, then repaints.
         */
        public void scroll() {
            // bf runs 0 to 100 and drives the selection blink on screen 9.
            midlet.bf++;
            if(midlet.bf > 100) midlet.bf = 0;
            // mt moves only after a screen has set it to 1, then climbs to 100.
            if(midlet.mt >= 1) midlet.mt++;
            if(midlet.mt > 100) midlet.mt = 100;
            // keyPressed sets fire only while it is 0, so a press stays pending until a branch
            // here resets it. The else-if chain allows at most one change of screen per frame, and
            // the introShown == 5 test wins over every menu branch.
            if(midlet.fire == 1 && midlet.introShown == 5) {midlet.screen = 2; midlet.introShown = 0; midlet.fire = 0;}
            else if(midlet.fire == 1 && midlet.screen == 2 && midlet.no == 1 ) {
                // Only a game still in progress resumes directly. A finished or never-started game
                // goes through summary, warrior choice, controls and both dialogues first.
                if(midlet.gameend != 1 && midlet.game == 1) {midlet.screen = 10; midlet.fire = 0;}
                else {midlet.screen = 8; midlet.fire = 0; midlet.no = 1;}
            }
            else if(midlet.fire == 1 && midlet.screen == 8 && midlet.no == 1 ) {midlet.screen = 9; midlet.fire = 0;}
            else if(midlet.fire == 1 && midlet.screen == 9 && midlet.no == 1 ){
                midlet.screen = 11; midlet.fire = 0;
            }
            else if(midlet.fire == 1 && midlet.screen == 11){ midlet.screen = 12; midlet.fire = 0; midlet.mt = 1;}
            else if(midlet.fire == 1 && midlet.screen == 12){ midlet.screen = 13; midlet.fire = 0; midlet.mt = 1;}
            else if(midlet.fire == 1 && midlet.screen == 13){ midlet.screen = 10; midlet.fire = 0;}

            else if(midlet.fire == 1 && midlet.screen == 2 && midlet.no == 2 && midlet.soundOff == 0) {midlet.soundOff = 1; midlet.fire = 0;}
            else if(midlet.fire == 1 && midlet.screen == 2 && midlet.no == 2 && midlet.soundOff == 1) {midlet.soundOff = 0; midlet.fire = 0;}
            else if(midlet.fire == 1 && midlet.screen == 2 && midlet.no == 3 ) {midlet.screen = 6; midlet.fire = 0;}
            else if(midlet.fire == 1 && midlet.screen == 6 && midlet.no == 3 ) {midlet.screen = 2; midlet.fire = 0;}
            else if(midlet.fire == 1 && midlet.screen == 2 && midlet.no == 4 ) {midlet.screen = 7;}
            repaint();
        }

        /**
         * Maps keys onto shared state only. Screen changes made by FIRE are applied on the next
         * scroll, and UP and DOWN change page, player or the menu item at once.
         */
        public void keyPressed(int keyCode) {
            switch(getGameAction(keyCode)) {
                case FIRE:
                    // Example: FIRE pressed during the loading bar stays 1, so as soon as the
                    // title screen sets introShown, the next tick goes straight to the menu.
                    if(midlet.fire == 0) midlet.fire = 1;
                    break;
                case UP:
                    // In state 8, page is kept in 0..2 and mt restarts at 1 on each move.
                    if(midlet.screen == 8) {midlet.page--; if(midlet.page < 0) midlet.page = 0; midlet.mt = 1;}
                    // Screen 9 chooses the warrior: UP gives 1 and DOWN gives 2.
                    if(midlet.screen == 9) midlet.player = 1;
                    if(midlet.screen == 2){
                        if(midlet.selectno > 1){
                            midlet.selectno = midlet.selectno - 1;
                            midlet.selecty = midlet.selecty -12;
                        }
                        if(midlet.selectno <= 1){ midlet.selectno = 1; }
                        midlet.no--;
                        // Moving up from the first item wraps to Exit and clears any pending fire
                        // press with it.
                        if(midlet.no < 1 ){ midlet.fire = 0; midlet.selecty = 76; midlet.selectno = 4; midlet.no = 4;}
                    }
                    // In state 3, page is kept in 0..1.
                    if(midlet.screen == 3) {midlet.page--; if(midlet.page <= 0) midlet.page = 0;}
                    break;
                case DOWN:
                    if(midlet.screen == 8) {midlet.page++; if(midlet.page > 2) midlet.page = 2; midlet.mt = 1;}
                    if(midlet.screen == 9) midlet.player = 2;
                    if(midlet.screen == 2){
                        if(midlet.selectno <= 5){
                            midlet.selectno = midlet.selectno + 1;
                            midlet.selecty = midlet.selecty +12;
                        }
                        midlet.no++;
                        // Moving down from Exit wraps back to the first item.
                        if(midlet.no > 4 ){ midlet.fire = 0; midlet.selecty = 40; midlet.selectno = 1; midlet.no = 1;}
                    }
                    if(midlet.screen == 3) {midlet.page++; if(midlet.page >= 1) midlet.page = 1;}
                    break;
                default:
                    // Left soft key and the '1' key also act as fire
                    if(keyCode == -6) if(midlet.fire == 0) midlet.fire = 1;
                    if(keyCode == KEY_NUM1) if(midlet.fire == 0) midlet.fire = 1;
            }
        }
    }

 /**
  * Runs and draws the game itself. Every paint is one frame of play, with the rules step run first
  * and collisions decided while drawing.
  */
 public static class GameCanvas extends FullCanvas 
 {
 	private final ArkonWarriors midlet;

 	
  
  public GameCanvas(ArkonWarriors midlet) 
  {
  	  this.midlet = midlet;
  	  // The title tone is set louder (50) than the four effects (20); this needs every tone
  	  // loaded, which the MIDlet constructor does first.
  	  midlet.intros.setGain(50);
      midlet.hit.setGain(20);
      midlet.hurt.setGain(20);
      midlet.jaws.setGain(20);
      midlet.die.setGain(20);
      midlet.highscorecheck=true;
      midlet.highscoretext=false;
            
			
       midlet.w = getWidth();  //Get dimensions of the Canvas
       midlet.h = getHeight();
  }

        /**
         * One game frame, in this order: rules step, background and door, tiles, borders, player,
         * potions, stones, kida, beams, viz, kate, buttons and cage, the level's enemy, the panel
         * and the level story. Later drawings cover earlier ones. A hazard loop that changes act
         * does so after the player was drawn, so the change shows on the next frame.
         */
        public void paint(Graphics g) {
            // The cap of 8 is applied before the rules step and again where potions add life.
            if (midlet.alife > 8) {
                midlet.alife = 8;
            }
            // Counts only once level() has started it; FIRE returns it to 0.
            if (midlet.levelch >= 1) {
                midlet.levelch++;
            }
            // Act and invisible run before the pause test below, so they also run on frames that
            // only draw PAUSED.
            if (midlet.gov == 0 && midlet.invi == 0 && midlet.levelch == 0) {
                midlet.Act();
            }
            if (midlet.invi == 1) {
                midlet.invisible();
            }
            // game = 1 marks a game in progress, so the menu offers Continue2play.
            if (!midlet.checkPause) {
                midlet.game = 1;
                DirectGraphics dg = DirectUtils.getDirectGraphics(g);
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, midlet.w, midlet.h);
                // Within 80 px of the left edge the door halves move apart 1 px per frame each,
                // which also carries door[0] toward level()'s trigger at 40.
                if (midlet.door[0] + midlet.X <= 80) {
                    midlet.door[0] = midlet.door[0] - 1;
                    midlet.door[1] = midlet.door[1] + 1;
                }
                // 20 is Graphics.TOP | Graphics.LEFT (16 + 4), the anchor used for all drawing on
                // this canvas.
                g.drawImage(midlet.img[1], midlet.door[0] + midlet.X, 64, 20);
                dg.drawImage(midlet.img[1], midlet.door[1] + midlet.X, 64, 20, DirectGraphics.FLIP_HORIZONTAL);
                g.setClip(0, 0, midlet.w, midlet.h);
                // Level tiles: 50 columns by 3 rows, only those on screen are drawn
                int column = 0;
                // With X at -100, columns 3 to 7 pass the visibility test: 96 - 100 = -4 up to 224
                // - 100 = 124.
                while (column < 50) {
                    int row = 0;
                    while (row < 3) {
                        // lev keeps its previous value when level is not 1 to 3.
                        switch (midlet.level) {
                            case 1:
                                midlet.lev = midlet.l1[row][column];
                                break;
                            case 2:
                                midlet.lev = midlet.l2[row][column];
                                break;
                            case 3:
                                midlet.lev = midlet.l3[row][column];
                                break;
                            default:
                                break;
                        }
                        if ((column * 32) + midlet.X >= -32 && (column * 32) + midlet.X <= 128) {
                            // Code 0 and codes with no case leave the black background showing.
                            switch (midlet.lev) {
                                case 9:
                                    g.drawImage(midlet.img[9], (column * 32) + midlet.X, (row * 32) + 32, 20);
                                    break;
                                case 10:
                                    g.drawImage(midlet.img[1], (column * 32) + midlet.X, (row * 32) + 32, 20);
                                    break;
                                case 11:
                                    dg.drawImage(midlet.img[1], (column * 32) + midlet.X, (row * 32) + 32, 20, DirectGraphics.FLIP_HORIZONTAL);
                                    break;
                                case 20:
                                    g.drawImage(midlet.img[2], (column * 32) + midlet.X, (row * 32) + 32, 20);
                                    break;
                                case 21:
                                    dg.drawImage(midlet.img[2], (column * 32) + midlet.X, (row * 32) + 32, 20, DirectGraphics.FLIP_HORIZONTAL);
                                    break;
                                case 30:
                                    g.drawImage(midlet.img[3], (column * 32) + midlet.X, (row * 32) + 32, 20);
                                    break;
                                case 40:
                                    g.drawImage(midlet.img[4], (column * 32) + midlet.X, (row * 32) + 32, 20);
                                    break;
                                case 41:
                                    dg.drawImage(midlet.img[4], (column * 32) + midlet.X, (row * 32) + 32, 20, DirectGraphics.FLIP_HORIZONTAL);
                                    break;
                                case 50:
                                    g.drawImage(midlet.img[5], (column * 32) + midlet.X, (row * 32) + 32, 20);
                                    break;
                                case 51:
                                    dg.drawImage(midlet.img[5], (column * 32) + midlet.X, (row * 32) + 32, 20, DirectGraphics.FLIP_HORIZONTAL);
                                    break;
                                case 52:
                                    dg.drawImage(midlet.img[5], (column * 32) + midlet.X, (row * 32) + 32, 20, DirectGraphics.FLIP_VERTICAL);
                                    break;
                                case 53:
                                    dg.drawImage(midlet.img[5], (column * 32) + midlet.X, (row * 32) + 32, 20, DirectGraphics.ROTATE_180);
                                    break;
                                case 60:
                                    g.drawImage(midlet.img[6], (column * 32) + midlet.X, (row * 32) + 32, 20);
                                    break;
                                case 61:
                                    dg.drawImage(midlet.img[6], (column * 32) + midlet.X, (row * 32) + 32, 20, DirectGraphics.FLIP_HORIZONTAL);
                                    break;
                                case 62:
                                    dg.drawImage(midlet.img[6], (column * 32) + midlet.X, (row * 32) + 32, 20, DirectGraphics.FLIP_VERTICAL);
                                    break;
                                case 63:
                                    dg.drawImage(midlet.img[6], (column * 32) + midlet.X, (row * 32) + 32, 20, DirectGraphics.ROTATE_180);
                                    break;
                                case 70:
                                    g.drawImage(midlet.img[7], (column * 32) + midlet.X, (row * 32) + 32, 20);
                                    break;
                                case 71:
                                    dg.drawImage(midlet.img[7], (column * 32) + midlet.X, (row * 32) + 32, 20, DirectGraphics.FLIP_HORIZONTAL);
                                    break;
                                case 72:
                                    dg.drawImage(midlet.img[7], (column * 32) + midlet.X, (row * 32) + 32, 20, DirectGraphics.FLIP_VERTICAL);
                                    break;
                                case 73:
                                    dg.drawImage(midlet.img[7], (column * 32) + midlet.X, (row * 32) + 32, 20, DirectGraphics.ROTATE_180);
                                    break;
                                case 80:
                                    g.drawImage(midlet.img[8], (column * 32) + midlet.X, (row * 32) + 32, 20);
                                    break;
                            }
                        }
                        row++;
                    }
                    column++;
                }
                int borderColumn = 0;
                while (borderColumn < 50) {
                    // Border tiles use a wider left margin, -62, than the map tiles; img[11] goes
                    // on even columns only.
                    if ((borderColumn * 32) + midlet.X >= -62 && (borderColumn * 32) + midlet.X <= 128) {
                        g.drawImage(midlet.img[10], (borderColumn * 32) + midlet.X, 0, 20);
                        g.setColor(0, 255, 0);
                        if (borderColumn % 2 == 0) {
                            g.drawImage(midlet.img[11], (borderColumn * 32) + midlet.X, 112, 20);
                        }
                    }
                    borderColumn++;
                }
                // Player 2 is drawn with hx 20 in a level 3 fight and 17 otherwise, and hy 76.
                // Each case clips a window at the player and shifts an R sheet so one frame falls
                // inside.
                if (midlet.player == 2) {
                    if (midlet.level == 3 && midlet.mode == 1) {
                        midlet.hx = 20;
                    } else {
                        midlet.hx = 17;
                    }
                    midlet.hy = 76;
                    if (midlet.act == "die") {
                        // Only frames 0, 2, 4, 6, 8 and 9 draw, so the player blinks while dying.
                        // Act advances mfr on every frame, and frame 9 ends the game.
                        switch (midlet.mfr) {
                            case 0:
                                // A 13 by 44 clip at hx with the sheet drawn at hx - 53 shows the
                                // sheet's columns 53 to 65.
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
                        // The block flash is drawn once per deff, and the defence pose lasts a
                        // single frame before returning to stand.
                        if (midlet.deff == 1) {
                            g.setClip(midlet.hx, midlet.hy, 20, 20);
                            g.drawImage(midlet.blast, midlet.hx, midlet.hy, 20);
                            midlet.deff = 0;
                        }
                        g.setClip(midlet.hx - 15, midlet.hy, 26, 44);
                        g.drawImage(midlet.R2, midlet.hx - 15 - 66, midlet.hy, 20);
                        midlet.mfr = 0;
                        midlet.act = "stand";
                    } else if (midlet.act == "stand") {
                        // Standing holds frame 0; in a fight the pose comes from R3 instead of R2.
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
                        // The walk frames sit 2 px lower; hy is restored after the switch.
                        midlet.hy = midlet.hy + 2;
                        switch (midlet.mfr) {
                            case 0:
                                g.setClip(midlet.hx - 4, midlet.hy, 18, 41);
                                // Every walk frame scrolls the world 3 px, so walking moves the
                                // view 3 px per frame whichever pose is shown.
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
                        midlet.hy = midlet.hy - 2;
                    } else if (midlet.act == "jump") {
                        // Frames 1 to 3 scroll 5 px each, 15 px per jump. Act advances jump frames
                        // on even gt only, and frame 4 returns to stand.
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
                        // Frame 0 draws the red rings; frame 1 takes one life point and returns to
                        // stand.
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
                        // Frame 2 sends the enemy into its hit animation when fighting; the
                        // enemy's own hit frames then lower its health.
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
                        // Frame 3 lowers the current enemy's health at once and starts its hit
                        // animation. At 0 or below the enemy goes straight to die and the fight
                        // ends.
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
                        // A green bolt grows over frames 1 to 4 at fixed screen positions; frame 4
                        // spends a charge and applies the effect.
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
                                // In levels 1 and 2 the enemy is left on 1 health point, put into
                                // its hit animation, and the third potion is placed 50 px into the
                                // screen. In level 3 the enemy only loses one point.
                                midlet.nof--;
                                if (midlet.level == 1) {
                                    midlet.go[2][midlet.eno] = 1;
                                    midlet.mov = "hit";
                                    midlet.mfre = 1;
                                    midlet.mode = 0;
                                    midlet.fight = 0;
                                    // -X + 50 is screen x 50. The potion then moves 2 px left per
                                    // frame, so it reaches the pickup band 11 to 19 after 16 steps
                                    // (50 - 32 = 18) if the view stays still.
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
                        // A purple bolt over frames 1 to 4. Frame 4 returns to stand and hits the
                        // enemy unless it is defending.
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
                                if (!(midlet.fight != 1 || midlet.mov == "def")) {
                                    midlet.mov = "hit";
                                    midlet.mfre = 0;
                                    break;
                                }
                        }
                    }
                }
                // Player 1 is not drawn while invisible. hx is 20 in both branches, and hy keeps
                // its last value, 80 after startApp.
                if (midlet.player == 1 && midlet.invi == 0) {
                    if (midlet.level == 3 && midlet.mode == 1) {
                        midlet.hx = 20;
                    } else {
                        midlet.hx = 20;
                    }
                    // Same blinking death as player 2; frame 9 ends the game.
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
                    // Frame 0 shows the rings; frame 1 costs one life point and returns to stand.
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
                        // The block flash is cut from the gorilla sheet. The pose returns to stand
                        // on any frame where down is 0, so it lasts beyond one frame only while
                        // DOWN is held.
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
                        // def2 clears deff without drawing a flash.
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
                        // Mode 3, while dying, also uses the plain standing frame.
                        if (midlet.mode == 0 || midlet.mode == 3) {
                            g.setClip(midlet.hx - 5, midlet.hy, 13, 41);
                            g.drawImage(midlet.A1, midlet.hx - 5, midlet.hy, 20);
                        }
                        if (midlet.mode == 1) {
                            g.setClip(midlet.hx - 5, midlet.hy, 30, 42);
                            g.drawImage(midlet.A3, midlet.hx - 5, midlet.hy, 20);
                        }
                    } else if (midlet.act == "walk") {
                        // Seven frames, each scrolling 3 px. After the switch act follows RIGHT,
                        // so releasing it stops the walk and resets the frame.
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
                        if (midlet.rt == 1) {
                            midlet.act = "walk";
                        } else {
                            midlet.act = "stand";
                            midlet.mfr = 0;
                        }
                    } else if (midlet.act == "jump") {
                        // Frames 1 to 3 scroll 5, 5 and 4 px, 14 px per jump.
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
                        // Frame 1 sends the enemy into its hit animation during a fight.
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
                        // A projectile from the aviz image grows over frames 0 to 2. Frame 2
                        // spends a charge and takes 2 health points from the current enemy,
                        // killing it at 0 or below, and otherwise starts its hit animation if the
                        // fight is still on.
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
                    } else if (midlet.act == "att4") {
                        // Same as att3, using the aaviz image and a nov charge.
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
                        // Frame 4 returns to stand and hits the enemy unless it is defending.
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
                int poIndex = 0;
                while (poIndex < 3) {
                    // Drawn while its screen x is from -10 to 180; any potion in that range opens
                    // the panel with message 1.
                    if (midlet.po[poIndex] + midlet.X <= 180 && midlet.po[poIndex] + midlet.X >= -10) {
                        g.setColor(0, 150, 20 * midlet.mfrp);
                        midlet.ppf = 1;
                        midlet.pon = 1;
                        // mfrp 0 to 10 bobs the image. Odd frames use a 14 by 18 clip with the
                        // image drawn 14 px higher.
                        switch (midlet.mfrp) {
                            case 0:
                                g.setClip(midlet.po[poIndex] + midlet.X, 60, 14, 15);
                                g.drawImage(midlet.poi, midlet.po[poIndex] + midlet.X, 60, 20);
                                break;
                            case 1:
                                g.setClip(midlet.po[poIndex] + midlet.X, 62, 14, 18);
                                g.drawImage(midlet.poi, midlet.po[poIndex] + midlet.X, 48, 20);
                                break;
                            case 2:
                                g.setClip(midlet.po[poIndex] + midlet.X, 64, 14, 15);
                                g.drawImage(midlet.poi, midlet.po[poIndex] + midlet.X, 64, 20);
                                break;
                            case 3:
                                g.setClip(midlet.po[poIndex] + midlet.X, 66, 14, 18);
                                g.drawImage(midlet.poi, midlet.po[poIndex] + midlet.X, 52, 20);
                                break;
                            case 4:
                                g.setClip(midlet.po[poIndex] + midlet.X, 68, 14, 15);
                                g.drawImage(midlet.poi, midlet.po[poIndex] + midlet.X, 68, 20);
                                break;
                            case 5:
                                g.setClip(midlet.po[poIndex] + midlet.X, 70, 14, 18);
                                g.drawImage(midlet.poi, midlet.po[poIndex] + midlet.X, 56, 20);
                                break;
                            case 6:
                                g.setClip(midlet.po[poIndex] + midlet.X, 68, 14, 15);
                                g.drawImage(midlet.poi, midlet.po[poIndex] + midlet.X, 68, 20);
                                break;
                            case 7:
                                g.setClip(midlet.po[poIndex] + midlet.X, 66, 14, 18);
                                g.drawImage(midlet.poi, midlet.po[poIndex] + midlet.X, 52, 20);
                                break;
                            case 8:
                                g.setClip(midlet.po[poIndex] + midlet.X, 64, 14, 15);
                                g.drawImage(midlet.poi, midlet.po[poIndex] + midlet.X, 64, 20);
                                break;
                            case 9:
                                g.setClip(midlet.po[poIndex] + midlet.X, 62, 14, 18);
                                g.drawImage(midlet.poi, midlet.po[poIndex] + midlet.X, 48, 20);
                                break;
                            case 10:
                                g.setClip(midlet.po[poIndex] + midlet.X, 60, 14, 15);
                                g.drawImage(midlet.poi, midlet.po[poIndex] + midlet.X, 60, 20);
                                break;
                        }
                        // Potions 0 and 1 restore 3 life points, capped at 8, when jumped at
                        // screen x 11 to 24. The potion then moves to world x -10 and the screen
                        // flashes red.
                        if ((midlet.po[poIndex] + midlet.X < 25 && midlet.po[poIndex] + midlet.X > 10) && midlet.act == "jump" && poIndex < 2) {
                            midlet.alife = midlet.alife + 3;
                            if (midlet.alife > 8) {
                                midlet.alife = 8;
                            }
                            midlet.po[poIndex] = -10;
                            midlet.pon = 0;
                            g.setColor(255, 0, 0);
                            g.setClip(0, 0, midlet.w, midlet.h);
                            g.fillRect(0, 0, midlet.w, midlet.h);
                        }
                    } else {
                        midlet.pp = 0;
                    }
                    poIndex++;
                }
                // The third potion drifts 2 px left on every frame, on screen or not, and is taken
                // on contact at screen x 11 to 19 without a jump.
                midlet.po[2] = midlet.po[2] - 2;
                if (midlet.po[2] + midlet.X < 20 && midlet.po[2] + midlet.X > 10) {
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
                int rock2Index = 0;
                while (rock2Index < 3) {
                    // rock2 stones fall from y 21 over frames 0 to 8 and burst at 9 and 10.
                    if (midlet.rock2[rock2Index] * 32 + midlet.X <= 180 && midlet.rock2[rock2Index] * 32 + midlet.X >= -10) {
                        g.setColor(0, 150, 20 * midlet.mfrp);
                        switch (midlet.mfrp) {
                            case 0:
                                g.setClip((midlet.rock2[rock2Index] * 32) + midlet.X, 32, 11, 16);
                                g.drawImage(midlet.stonei, (midlet.rock2[rock2Index] * 32) + midlet.X, 21, 20);
                                break;
                            case 1:
                                g.setClip((midlet.rock2[rock2Index] * 32) + midlet.X, 32, 11, 16);
                                g.drawImage(midlet.stonei, (midlet.rock2[rock2Index] * 32) + midlet.X, 21, 20);
                                break;
                            case 2:
                                g.setClip(((midlet.rock2[rock2Index] * 32) + midlet.X) + 2, 32, 11, 16);
                                g.drawImage(midlet.stonei, ((midlet.rock2[rock2Index] * 32) + midlet.X) + 2, 21, 20);
                                break;
                            case 3:
                                g.setClip((midlet.rock2[rock2Index] * 32) + midlet.X, 40, 11, 16);
                                g.drawImage(midlet.stonei, (midlet.rock2[rock2Index] * 32) + midlet.X, 29, 20);
                                break;
                            case 4:
                                g.setClip((midlet.rock2[rock2Index] * 32) + midlet.X, 50, 11, 16);
                                g.drawImage(midlet.stonei, (midlet.rock2[rock2Index] * 32) + midlet.X, 39, 20);
                                break;
                            case 5:
                                g.setClip((midlet.rock2[rock2Index] * 32) + midlet.X, 60, 11, 16);
                                g.drawImage(midlet.stonei, (midlet.rock2[rock2Index] * 32) + midlet.X, 49, 20);
                                break;
                            case 6:
                                g.setClip((midlet.rock2[rock2Index] * 32) + midlet.X, 80, 11, 16);
                                g.drawImage(midlet.stonei, (midlet.rock2[rock2Index] * 32) + midlet.X, 69, 20);
                                break;
                            case 7:
                                g.setClip((midlet.rock2[rock2Index] * 32) + midlet.X, 100, 11, 16);
                                g.drawImage(midlet.stonei, (midlet.rock2[rock2Index] * 32) + midlet.X, 89, 20);
                                break;
                            case 8:
                                g.setClip((midlet.rock2[rock2Index] * 32) + midlet.X, 110, 11, 16);
                                g.drawImage(midlet.stonei, (midlet.rock2[rock2Index] * 32) + midlet.X, 99, 20);
                                break;
                            case 9:
                                g.setClip((midlet.rock2[rock2Index] * 32) + midlet.X, 105, 22, 34);
                                g.drawImage(midlet.blast, (midlet.rock2[rock2Index] * 32) + midlet.X, 105, 20);
                                break;
                            case 10:
                                g.setClip((midlet.rock2[rock2Index] * 32) + midlet.X, 105, 22, 34);
                                g.drawImage(midlet.blast, ((midlet.rock2[rock2Index] * 32) + midlet.X) - 22, 105, 20);
                                break;
                        }
                        // Damage happens only on mfrp 7, the one value between 6 and 8, with the
                        // stone at screen x 11 to 19. A player already hit or dying is skipped.
                        if (midlet.rock2[rock2Index] * 32 + midlet.X < 20 && midlet.rock2[rock2Index] * 32 + midlet.X > 10 && midlet.mfrp > 6 && midlet.mfrp < 8 && (!(midlet.act == "hit" || midlet.act == "die"))) {
                            midlet.act = "hit";
                            midlet.mfr = 0;
                            midlet.invi = 0;
                        }
                    }
                    rock2Index++;
                }
                int rockIndex = 0;
                while (rockIndex < 3) {
                    // rock stones start low, burst at frames 4 and 5, then restart near the top
                    // from frame 6.
                    if (midlet.rock[rockIndex] * 32 + midlet.X <= 180 && midlet.rock[rockIndex] * 32 + midlet.X >= -10) {
                        g.setColor(0, 150, 20 * midlet.mfrp);
                        switch (midlet.mfrp) {
                            case 0:
                                g.setClip((midlet.rock[rockIndex] * 32) + midlet.X, 60, 11, 12);
                                g.drawImage(midlet.stonei, (midlet.rock[rockIndex] * 32) + midlet.X, 60, 20);
                                break;
                            case 1:
                                g.setClip((midlet.rock[rockIndex] * 32) + midlet.X, 80, 11, 12);
                                g.drawImage(midlet.stonei, (midlet.rock[rockIndex] * 32) + midlet.X, 80, 20);
                                break;
                            case 2:
                                g.setClip((midlet.rock[rockIndex] * 32) + midlet.X, 100, 11, 12);
                                g.drawImage(midlet.stonei, (midlet.rock[rockIndex] * 32) + midlet.X, 100, 20);
                                break;
                            case 3:
                                g.setClip((midlet.rock[rockIndex] * 32) + midlet.X, 110, 11, 12);
                                g.drawImage(midlet.stonei, (midlet.rock[rockIndex] * 32) + midlet.X, 110, 20);
                                break;
                            case 4:
                                g.setClip((midlet.rock[rockIndex] * 32) + midlet.X, 105, 22, 34);
                                g.drawImage(midlet.blast, (midlet.rock[rockIndex] * 32) + midlet.X, 105, 20);
                                break;
                            case 5:
                                g.setClip((midlet.rock[rockIndex] * 32) + midlet.X, 105, 22, 34);
                                g.drawImage(midlet.blast, ((midlet.rock[rockIndex] * 32) + midlet.X) - 22, 105, 20);
                                break;
                            case 6:
                                g.setClip((midlet.rock[rockIndex] * 32) + midlet.X, 32, 11, 12);
                                g.drawImage(midlet.stonei, (midlet.rock[rockIndex] * 32) + midlet.X, 32, 20);
                                break;
                            case 7:
                                g.setClip((midlet.rock[rockIndex] * 32) + midlet.X, 32, 11, 12);
                                g.drawImage(midlet.stonei, (midlet.rock[rockIndex] * 32) + midlet.X, 32, 20);
                                break;
                            case 8:
                                g.setClip(((midlet.rock[rockIndex] * 32) + midlet.X) + 2, 32, 11, 12);
                                g.drawImage(midlet.stonei, ((midlet.rock[rockIndex] * 32) + midlet.X) + 2, 32, 20);
                                break;
                            case 9:
                                g.setClip((midlet.rock[rockIndex] * 32) + midlet.X, 40, 11, 12);
                                g.drawImage(midlet.stonei, (midlet.rock[rockIndex] * 32) + midlet.X, 40, 20);
                                break;
                            case 10:
                                g.setClip((midlet.rock[rockIndex] * 32) + midlet.X, 50, 11, 12);
                                g.drawImage(midlet.stonei, (midlet.rock[rockIndex] * 32) + midlet.X, 50, 20);
                                break;
                        }
                        // Damage happens only on mfrp 2, with the stone at screen x 11 to 19.
                        if (midlet.rock[rockIndex] * 32 + midlet.X < 20 && midlet.rock[rockIndex] * 32 + midlet.X > 10 && midlet.mfrp > 1 && midlet.mfrp < 3 && (!(midlet.act == "hit" || midlet.act == "die"))) {
                            midlet.act = "hit";
                            midlet.mfr = 0;
                            midlet.invi = 0;
                        }
                    }
                    rockIndex++;
                }
                int kidaIndex = 0;
                while (kidaIndex < 3) {
                    g.setColor(0, 150, 20 * midlet.mfrp);
                    // Each kida moves in a loop around its column, flipped vertically on odd
                    // frames.
                    if (midlet.kida[kidaIndex] * 32 + midlet.X <= 180 && midlet.kida[kidaIndex] * 32 + midlet.X >= -10) {
                        switch (midlet.mfrp) {
                            case 0:
                                g.setClip((midlet.kida[kidaIndex] * 32) + midlet.X, 85, 30, 20);
                                g.drawImage(midlet.kidai, (midlet.kida[kidaIndex] * 32) + midlet.X, 85, 20);
                                break;
                            case 1:
                                g.setClip(((midlet.kida[kidaIndex] * 32) + midlet.X) + 10, 90, 30, 20);
                                dg.drawImage(midlet.kidai, ((midlet.kida[kidaIndex] * 32) + midlet.X) + 10, 90, 20, DirectGraphics.FLIP_VERTICAL);
                                break;
                            case 2:
                                g.setClip(((midlet.kida[kidaIndex] * 32) + midlet.X) + 15, 95, 30, 20);
                                g.drawImage(midlet.kidai, ((midlet.kida[kidaIndex] * 32) + midlet.X) + 15, 95, 20);
                                break;
                            case 3:
                                g.setClip(((midlet.kida[kidaIndex] * 32) + midlet.X) + 10, 95, 30, 20);
                                dg.drawImage(midlet.kidai, ((midlet.kida[kidaIndex] * 32) + midlet.X) + 10, 95, 20, DirectGraphics.FLIP_VERTICAL);
                                break;
                            case 4:
                                g.setClip((midlet.kida[kidaIndex] * 32) + midlet.X, 100, 30, 20);
                                g.drawImage(midlet.kidai, (midlet.kida[kidaIndex] * 32) + midlet.X, 100, 20);
                                break;
                            case 5:
                                g.setClip((midlet.kida[kidaIndex] * 32) + midlet.X, 100, 30, 20);
                                dg.drawImage(midlet.kidai, (midlet.kida[kidaIndex] * 32) + midlet.X, 100, 20, DirectGraphics.FLIP_VERTICAL);
                                break;
                            case 6:
                                g.setClip(((midlet.kida[kidaIndex] * 32) + midlet.X) - 10, 100, 30, 20);
                                g.drawImage(midlet.kidai, ((midlet.kida[kidaIndex] * 32) + midlet.X) - 10, 100, 20);
                                break;
                            case 7:
                                g.setClip(((midlet.kida[kidaIndex] * 32) + midlet.X) - 15, 95, 30, 20);
                                dg.drawImage(midlet.kidai, ((midlet.kida[kidaIndex] * 32) + midlet.X) - 15, 95, 20, DirectGraphics.FLIP_VERTICAL);
                                break;
                            case 8:
                                g.setClip(((midlet.kida[kidaIndex] * 32) + midlet.X) - 10, 90, 30, 20);
                                g.drawImage(midlet.kidai, ((midlet.kida[kidaIndex] * 32) + midlet.X) - 10, 90, 20);
                                break;
                            case 9:
                                g.setClip((midlet.kida[kidaIndex] * 32) + midlet.X, 85, 30, 20);
                                dg.drawImage(midlet.kidai, (midlet.kida[kidaIndex] * 32) + midlet.X, 85, 20, DirectGraphics.FLIP_VERTICAL);
                                break;
                        }
                        // Contact at screen x 11 to 19 hurts the player and pushes the view back
                        // 10 px.
                        if (midlet.kida[kidaIndex] * 32 + midlet.X < 20 && midlet.kida[kidaIndex] * 32 + midlet.X > 10 && (!(midlet.act == "hit" || midlet.act == "die"))) {
                            midlet.act = "hit";
                            midlet.mfr = 0;
                            midlet.invi = 0;
                            midlet.X += 10;
                        }
                        // An att1 or att2 with the kida at screen x 11 to 44 moves it to column
                        // 95, world x 3040, past the 50-column map, and flashes the screen yellow.
                        if (midlet.kida[kidaIndex] * 32 + midlet.X < 45 && midlet.kida[kidaIndex] * 32 + midlet.X > 10 && (midlet.act == "att2" || midlet.act == "att1")) {
                            midlet.kida[kidaIndex] = 95;
                            g.setClip(0, 0, midlet.w, midlet.h);
                            g.setColor(255, 255, 0);
                            g.fillRect(0, 0, midlet.w, midlet.h);
                        }
                    }
                    kidaIndex++;
                }
                int beaIndex = 0;
                while (beaIndex < 2) {
                    // Beams animate only while on screen. The upper image climbs 11 px per frame
                    // from -242 and resets on reaching 0; the lower drops 11 px from 318 and
                    // resets at 77 or below. Both cycles take 22 frames, and the starting values
                    // -132 and 208 are each 10 steps in, so the two stay in step.
                    if (midlet.bea[0][beaIndex] + midlet.X < 128 && midlet.bea[0][beaIndex] + midlet.X >= -10) {
                        midlet.bea[1][beaIndex] = midlet.bea[1][beaIndex] + 11;
                        if (midlet.bea[1][beaIndex] >= 0) {
                            midlet.bea[1][beaIndex] = -242;
                        }
                        midlet.bea[2][beaIndex] = midlet.bea[2][beaIndex] - 11;
                        if (midlet.bea[2][beaIndex] <= 77) {
                            midlet.bea[2][beaIndex] = 318;
                        }
                        g.setClip(0, 32, midlet.w, midlet.h);
                        g.drawImage(midlet.beam, midlet.bea[0][beaIndex] + midlet.X, midlet.bea[1][beaIndex], 20);
                        g.setClip(0, 32, midlet.w, midlet.h - 42);
                        dg.drawImage(midlet.beam, midlet.bea[0][beaIndex] + midlet.X, midlet.bea[2][beaIndex], 20, DirectGraphics.FLIP_VERTICAL);
                        // Goes straight to "die" with no life loss first, on the closing frame,
                        // when the lower image is at its lowest (87). invi is cleared so
                        // invisibility does not carry into the death animation.
                        if ((midlet.bea[0][beaIndex] + midlet.X < 25 && midlet.bea[0][beaIndex] + midlet.X > 10) && midlet.bea[2][beaIndex] < 88 && midlet.act != "die") {
                            midlet.act = "die";
                            midlet.mfr = 0;
                            midlet.invi = 0;
                        }
                    }
                    beaIndex++;
                }
                int vizIndex = 0;
                while (vizIndex < 3) {
                    // The image falls 20 px per frame and resets to -300 on reaching 32. After the
                    // first reset the cycle is -300, -280 and so on to 0 and 20, 17 frames in all,
                    // and only 20 is above 0, so it can strike on one frame per cycle.
                    if (midlet.viz[0][vizIndex] + midlet.X < 128 && midlet.viz[0][vizIndex] + midlet.X >= -10) {
                        g.setClip(0, 32, midlet.w, midlet.h);
                        midlet.viz[1][vizIndex] = midlet.viz[1][vizIndex] + 20;
                        if (midlet.viz[1][vizIndex] >= 32) {
                            midlet.viz[1][vizIndex] = -300;
                        }
                        // The image alternates with its mirror on odd gt, so it flickers.
                        if (midlet.gt % 2 == 0) {
                            g.drawImage(midlet.light, midlet.viz[0][vizIndex] + midlet.X, midlet.viz[1][vizIndex], 20);
                        } else {
                            dg.drawImage(midlet.light, midlet.viz[0][vizIndex] + midlet.X, midlet.viz[1][vizIndex], 20, DirectGraphics.FLIP_HORIZONTAL);
                        }
                        // A strike kills outright: mode 3 and act die, with no life point taken
                        // first.
                        if ((midlet.viz[0][vizIndex] + midlet.X + 6 < 25 && midlet.viz[0][vizIndex] + midlet.X + 6 > 10) && midlet.viz[1][vizIndex] > 0 && midlet.act != "die") {
                            midlet.mode = 3;
                            midlet.act = "die";
                            midlet.mfr = 0;
                            midlet.invi = 0;
                        }
                    }
                    vizIndex++;
                }
                int kateIndex = 0;
                while (kateIndex < 3) {
                    // Each spike row is three aviz images 5 px apart, rotated by 90 or 270
                    // degrees; mfrp 0 and 7 to 10 draw nothing.
                    if (midlet.kate[kateIndex] + midlet.X <= 180 && midlet.kate[kateIndex] + midlet.X >= -10) {
                        g.setClip(0, 0, midlet.w, 122);
                        switch (midlet.mfrp) {
                            case 1:
                                dg.drawImage(midlet.aviz, midlet.kate[kateIndex] + midlet.X, 115, 20, 90);
                                dg.drawImage(midlet.aviz, (midlet.kate[kateIndex] + midlet.X) + 5, 115, 20, 90);
                                dg.drawImage(midlet.aviz, (midlet.kate[kateIndex] + midlet.X) + 10, 115, 20, 90);
                                break;
                            case 2:
                                dg.drawImage(midlet.aviz, midlet.kate[kateIndex] + midlet.X, 105, 20, 270);
                                dg.drawImage(midlet.aviz, (midlet.kate[kateIndex] + midlet.X) + 5, 105, 20, 270);
                                dg.drawImage(midlet.aviz, (midlet.kate[kateIndex] + midlet.X) + 10, 105, 20, 270);
                                break;
                            case 3:
                                dg.drawImage(midlet.aviz, midlet.kate[kateIndex] + midlet.X, 100, 20, 90);
                                dg.drawImage(midlet.aviz, (midlet.kate[kateIndex] + midlet.X) + 5, 100, 20, 90);
                                dg.drawImage(midlet.aviz, (midlet.kate[kateIndex] + midlet.X) + 10, 100, 20, 90);
                                break;
                            case 4:
                                dg.drawImage(midlet.aviz, midlet.kate[kateIndex] + midlet.X, 105, 20, 270);
                                dg.drawImage(midlet.aviz, (midlet.kate[kateIndex] + midlet.X) + 5, 105, 20, 270);
                                dg.drawImage(midlet.aviz, (midlet.kate[kateIndex] + midlet.X) + 10, 105, 20, 270);
                                break;
                            case 5:
                                dg.drawImage(midlet.aviz, midlet.kate[kateIndex] + midlet.X, 115, 20, 90);
                                dg.drawImage(midlet.aviz, (midlet.kate[kateIndex] + midlet.X) + 5, 115, 20, 90);
                                dg.drawImage(midlet.aviz, (midlet.kate[kateIndex] + midlet.X) + 10, 115, 20, 90);
                                break;
                            case 6:
                                dg.drawImage(midlet.aviz, midlet.kate[kateIndex] + midlet.X, 120, 20, 270);
                                dg.drawImage(midlet.aviz, (midlet.kate[kateIndex] + midlet.X) + 5, 120, 20, 270);
                                dg.drawImage(midlet.aviz, (midlet.kate[kateIndex] + midlet.X) + 10, 120, 20, 270);
                                break;
                        }
                        // Contact at screen x 5 to 24 kills unless the player is mid-jump.
                        if ((midlet.kate[kateIndex] + midlet.X < 25 && midlet.kate[kateIndex] + midlet.X > 4) && midlet.act != "jump" && midlet.act != "die") {
                            midlet.mode = 3;
                            midlet.act = "die";
                            midlet.mfr = 0;
                            midlet.invi = 0;
                        }
                    }
                    kateIndex++;
                }
                int buttonIndex = 0;
                while (buttonIndex < 3) {
                    // Buttons are drawn at y 118 on every frame, whether or not they are in view.
                    g.setClip(0, 0, midlet.w, midlet.h);
                    g.drawImage(midlet.key, midlet.button[buttonIndex] * 32 + midlet.X, 118, 20);
                    // Stepping on a button at screen x 16 to 24 without jumping kills the player,
                    // once, and cage1 starts the cage drop.
                    if (midlet.button[buttonIndex] * 32 + midlet.X < 25 && midlet.button[buttonIndex] * 32 + midlet.X > 15 && midlet.act != "jump") {
                        if (midlet.act != "die" && midlet.cage1 == 0) {
                            midlet.mode = 3;
                            midlet.act = "die";
                            midlet.mfr = 0;
                            midlet.cage1 = 1;
                            midlet.invi = 0;
                        }
                    }
                    // cage1 advances before the switch and on every loop pass, so it skips its
                    // case 1 and reaches its cap of 4 within two frames. The cage is drawn at
                    // every button, 20 px to its left.
                    if (midlet.cage1 >= 1) {
                        midlet.cage1++;
                        if (midlet.cage1 >= 4) {
                            midlet.cage1 = 4;
                        }
                        switch (midlet.cage1) {
                            case 1:
                                g.drawImage(midlet.cage, (midlet.button[buttonIndex] * 32) + midlet.X - 20, -39, 20);
                                break;
                            case 2:
                                g.drawImage(midlet.cage, (midlet.button[buttonIndex] * 32) + midlet.X - 20, 5, 20);
                                break;
                            case 3:
                                g.drawImage(midlet.cage, (midlet.button[buttonIndex] * 32) + midlet.X - 20, 27, 20);
                                break;
                            case 4:
                                g.drawImage(midlet.cage, (midlet.button[buttonIndex] * 32) + midlet.X - 20, 60, 20);
                                break;
                        }
                    }
                    buttonIndex++;
                }
                // Only entries 0 and 1 are drawn, and only while row 1 is 1 and row 2 is above 0.
                // They share the top y of 85.
                if (midlet.level == 3) {
                    int alIndex = 0;
                    while (alIndex < 2) {
                        if (midlet.al[1][alIndex] == 1 && midlet.al[2][alIndex] > 0) {
                            int top = 85;
                            // gf advances each time an active enemy is drawn. Frame 0 of the
                            // enemy's att sets it to 1, and cases 1 to 4 draw a bolt widening
                            // toward the player. With two active entries it advances twice per
                            // frame.
                            if (midlet.gf > 0) {
                                midlet.gf++;
                            }
                            switch (midlet.gf) {
                                case 1:
                                    g.setClip(0, 0, midlet.w, midlet.h);
                                    g.setColor(0, 50, 255);
                                    g.fillRect((midlet.al[0][alIndex] + midlet.X) - 11, 100, 11, 5);
                                    g.setColor(0, 127, 255);
                                    g.fillRect((midlet.al[0][alIndex] + midlet.X) - 11, 101, 6, 3);
                                    g.setColor(0, 255, 255);
                                    g.fillRect((midlet.al[0][alIndex] + midlet.X) - 11, 102, 6, 1);
                                    break;
                                case 2:
                                    g.setClip(0, 0, midlet.w, midlet.h);
                                    g.setColor(0, 50, 255);
                                    g.fillRect((midlet.al[0][alIndex] + midlet.X) - 25, 100, 18, 5);
                                    g.setColor(0, 127, 255);
                                    g.fillRect((midlet.al[0][alIndex] + midlet.X) - 25, 101, 18, 3);
                                    g.setColor(0, 255, 255);
                                    g.fillRect((midlet.al[0][alIndex] + midlet.X) - 25, 102, 18, 1);
                                    break;
                                case 3:
                                    g.setClip(0, 0, midlet.w, midlet.h);
                                    g.setColor(0, 50, 255);
                                    g.fillRect((midlet.al[0][alIndex] + midlet.X) - 38, 100, 31, 5);
                                    g.setColor(0, 127, 255);
                                    g.fillRect((midlet.al[0][alIndex] + midlet.X) - 38, 101, 31, 3);
                                    g.setColor(0, 255, 255);
                                    g.fillRect((midlet.al[0][alIndex] + midlet.X) - 38, 102, 31, 1);
                                    break;
                                case 4:
                                    g.setClip(0, 0, midlet.w, midlet.h);
                                    g.setColor(0, 50, 255);
                                    g.fillRect((midlet.al[0][alIndex] + midlet.X) - 45, 100, 38, 5);
                                    g.setColor(0, 127, 255);
                                    g.fillRect((midlet.al[0][alIndex] + midlet.X) - 45, 101, 38, 3);
                                    g.setColor(0, 255, 255);
                                    g.fillRect((midlet.al[0][alIndex] + midlet.X) - 45, 102, 38, 1);
                                    // The player is struck only when up is 0, the enemy's
                                    // screen x minus 55 is under 80, that is, its screen x is
                                    // under 135, and the player is not dying. Otherwise deff is
                                    // set and the block flash is drawn on the player's def1 frame.
                                    if (midlet.up == 0 && (midlet.al[0][alIndex] + midlet.X) - 55 < 80 && midlet.act != "die") {
                                        midlet.act = "hit";
                                        midlet.hita = 1;
                                        midlet.mfr = 0;
                                        // The extra point is taken only while the second enemy is
                                        // stacked exactly 10 px behind the first.
                                        if (midlet.al[0][1] == midlet.al[0][0] + 10) {
                                            midlet.alife--;
                                        }
                                    } else {
                                        midlet.deff = 1;
                                    }
                                    midlet.gf = 0;
                                    break;
                            }
                            // Both level 3 entries are drawn from ali1 and ali2 at top y 85,
                            // sharing one mov and one mfre.
                            if (midlet.mov == "stand") {
                                g.setClip(midlet.al[0][alIndex] + midlet.X, top, 49, 36);
                                g.drawImage(midlet.ali1, (midlet.al[0][alIndex] + midlet.X) - 50, top, 20);
                            } else if (midlet.mov == "att") {
                                switch (midlet.mfre) {
                                    case 0:
                                        g.setClip((midlet.al[0][alIndex] + midlet.X) - 8, top, 50, 36);
                                        g.drawImage(midlet.ali1, (midlet.al[0][alIndex] + midlet.X) - 8, top, 20);
                                        midlet.gf = 1;
                                        break;
                                    case 1:
                                        g.setClip((midlet.al[0][alIndex] + midlet.X) - 11, top + 3, 45, 35);
                                        g.drawImage(midlet.ali2, ((midlet.al[0][alIndex] + midlet.X) - 11) - 54, top + 3, 20);
                                        break;
                                    case 2:
                                        g.setClip((midlet.al[0][alIndex] + midlet.X) - 11, top + 3, 45, 35);
                                        g.drawImage(midlet.ali2, ((midlet.al[0][alIndex] + midlet.X) - 11) - 54, top + 3, 20);
                                        break;
                                    case 3:
                                        g.setClip((midlet.al[0][alIndex] + midlet.X) - 8, top, 50, 36);
                                        g.drawImage(midlet.ali1, (midlet.al[0][alIndex] + midlet.X) - 8, top, 20);
                                        break;
                                    case 4:
                                        g.setClip((midlet.al[0][alIndex] + midlet.X) - 8, top, 50, 36);
                                        g.drawImage(midlet.ali1, (midlet.al[0][alIndex] + midlet.X) - 8, top, 20);
                                        midlet.mov = "stand";
                                        midlet.mfre = 0;
                                        break;
                                }
                            } else if (midlet.mov == "hit") {
                                switch (midlet.mfre) {
                                    case 0:
                                        g.setClip((midlet.al[0][alIndex] + midlet.X) + 5, top + 5, 54, 35);
                                        g.drawImage(midlet.ali2, ((midlet.al[0][alIndex] + midlet.X) - 99) + 5, top + 5, 20);
                                        break;
                                    case 1:
                                        g.setClip((midlet.al[0][alIndex] + midlet.X) + 5, top + 5, 54, 35);
                                        g.drawImage(midlet.ali2, ((midlet.al[0][alIndex] + midlet.X) - 99) + 5, top + 5, 20);
                                        // The decrement uses eno, the engaged enemy, whichever
                                        // entry is being drawn; the branch then returns mov to
                                        // stand.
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
                                        g.setClip((midlet.al[0][alIndex] + midlet.X) + 15, 25 + top, 32, 46);
                                        g.drawImage(midlet.blast, (midlet.al[0][alIndex] + midlet.X) + 15, 25 + top, 20);
                                        break;
                                    case 1:
                                        g.setClip((midlet.al[0][alIndex] + midlet.X) + 15, 25 + top, 32, 46);
                                        g.drawImage(midlet.blast, ((midlet.al[0][alIndex] + midlet.X) - 22) + 15, 25 + top, 20);
                                        midlet.mfr = 0;
                                        // On this frame all three kate entries move to world x 88.
                                        midlet.kate[0] = 88;
                                        midlet.kate[1] = midlet.kate[0];
                                        midlet.kate[2] = midlet.kate[1];
                                        break;
                                }
                            } else if (midlet.mov == "def") {
                                switch (midlet.mfre) {
                                    case 0:
                                        g.setClip(midlet.al[0][alIndex] + midlet.X, top, 54, 35);
                                        g.drawImage(midlet.ali2, midlet.al[0][alIndex] + midlet.X, top, 20);
                                        break;
                                    case 1:
                                        g.setClip(midlet.al[0][alIndex] + midlet.X, top, 54, 35);
                                        g.drawImage(midlet.ali2, midlet.al[0][alIndex] + midlet.X, top, 20);
                                        break;
                                    case 2:
                                        g.setClip(midlet.al[0][alIndex] + midlet.X, top, 54, 35);
                                        g.drawImage(midlet.ali2, midlet.al[0][alIndex] + midlet.X, top, 20);
                                        break;
                                    case 3:
                                        g.setClip(midlet.al[0][alIndex] + midlet.X, top, 54, 35);
                                        g.drawImage(midlet.ali2, midlet.al[0][alIndex] + midlet.X, top, 20);
                                        midlet.mov = "stand";
                                        midlet.mfre = 0;
                                        break;
                                }
                            }
                        }
                        alIndex++;
                    }
                }
                // Level 2 draws only the selected enemy, at top y 80.
                if (midlet.level == 2) {
                    int eno = midlet.eno;
                    int top = 80;
                    if (!(midlet.bu[1][eno] != 1 || midlet.bu[2][eno] <= 0)) {
                        if (midlet.mov == "stand") {
                            g.setClip(midlet.bu[0][eno] + midlet.X, top, 32, 39);
                            g.drawImage(midlet.bull1, (midlet.bu[0][eno] + midlet.X) - 48, top, 20);
                        } else if (midlet.mov == "hit") {
                            switch (midlet.mfre) {
                                case 0:
                                    g.setClip(midlet.bu[0][eno] + midlet.X, top, 39, 53);
                                    g.setColor(255, 0, 0);
                                    g.drawArc(midlet.bu[0][eno] + midlet.X, top, 41, 33, 0, 360);
                                    g.drawArc(midlet.bu[0][eno] + midlet.X - 1, top - 1, 39, 31, 0, 360);
                                    g.drawImage(midlet.bull1, (midlet.bu[0][eno] + midlet.X) - 80, top, 20);
                                    // Health drops on the hit's first frame, then the enemy
                                    // returns to stand.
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
                                    g.setClip((midlet.bu[0][eno] + midlet.X) + 15, 10 + top, 20, 34);
                                    g.drawImage(midlet.blast, (midlet.bu[0][eno] + midlet.X) + 15, 10 + top, 20);
                                    break;
                                case 2:
                                    g.setClip((midlet.bu[0][eno] + midlet.X) + 15, 10 + top, 24, 34);
                                    g.drawImage(midlet.blast, ((midlet.bu[0][eno] + midlet.X) - 22) + 15, 10 + top, 20);
                                    midlet.mfr = 0;
                                    midlet.mov = "stand";
                                    break;
                            }
                        } else if (midlet.mov == "att") {
                            switch (midlet.mfre) {
                                case 0:
                                    g.setClip((midlet.bu[0][eno] + midlet.X) - 30, top, 50, 40);
                                    g.drawImage(midlet.bull1, (midlet.bu[0][eno] + midlet.X) - 30, top, 20);
                                    break;
                                case 1:
                                    g.setClip((midlet.bu[0][eno] + midlet.X) - 30, top - 16, 41, 54);
                                    g.drawImage(midlet.bull2, (midlet.bu[0][eno] + midlet.X) - 30, top - 16, 20);
                                    break;
                                case 2:
                                    g.setClip((midlet.bu[0][eno] + midlet.X) - 30, top - 16, 52, 54);
                                    g.drawImage(midlet.bull2, ((midlet.bu[0][eno] + midlet.X) - 41) - 30, top - 16, 20);
                                    midlet.mov = "stand";
                                    midlet.mfre = 0;
                                    // Frame 2 of att lands unless UP is held; a held UP sets deff
                                    // for the block flash instead.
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
                                    g.setClip(midlet.bu[0][eno] + midlet.X, top, 32, 39);
                                    g.drawImage(midlet.bull1, (midlet.bu[0][eno] + midlet.X) - 50, top, 20);
                                    // Walking brings the enemy 15 px closer per frame.
                                    midlet.bu[0][eno] = midlet.bu[0][eno] - 15;
                                    break;
                                case 1:
                                    g.setClip(midlet.bu[0][eno] + midlet.X, top, 32, 39);
                                    g.drawImage(midlet.bull1, (midlet.bu[0][eno] + midlet.X) - 50, top, 20);
                                    midlet.mov = "walk";
                                    midlet.mfre = 0;
                                    midlet.bu[0][eno] = midlet.bu[0][eno] - 15;
                                    break;
                            }
                        } else if (midlet.mov == "att1") {
                            switch (midlet.mfre) {
                                case 0:
                                    g.setClip((midlet.bu[0][eno] + midlet.X) - 30, top, 50, 40);
                                    g.drawImage(midlet.bull1, (midlet.bu[0][eno] + midlet.X) - 30, top, 20);
                                    break;
                                case 1:
                                    g.setClip((midlet.bu[0][eno] + midlet.X) - 30, top, 32, 39);
                                    g.drawImage(midlet.bull1, ((midlet.bu[0][eno] + midlet.X) - 49) - 30, top, 20);
                                    break;
                                case 2:
                                    g.setClip((midlet.bu[0][eno] + midlet.X) - 40, top, 39, 39);
                                    g.drawImage(midlet.bull1, ((midlet.bu[0][eno] + midlet.X) - 80) - 40, top, 20);
                                    if (midlet.up == 0 && midlet.act != "hit" && midlet.act != "die") {
                                        midlet.act = "hit";
                                        midlet.hita = 1;
                                        midlet.mfr = 0;
                                        break;
                                    }
                                    midlet.deff = 1;
                                    break;
                                case 3:
                                    g.setClip((midlet.bu[0][eno] + midlet.X) - 30, top, 32, 39);
                                    g.drawImage(midlet.bull1, ((midlet.bu[0][eno] + midlet.X) - 49) - 30, top, 20);
                                    break;
                                case 4:
                                    g.setClip((midlet.bu[0][eno] + midlet.X) - 30, top, 50, 40);
                                    g.drawImage(midlet.bull1, (midlet.bu[0][eno] + midlet.X) - 30, top, 20);
                                    midlet.mov = "stand";
                                    midlet.mfre = 0;
                                    break;
                            }
                        }
                    }
                }
                // Level 1 draws only the selected enemy, at top y 85.
                if (midlet.level == 1) {
                    int eno = midlet.eno;
                    if (midlet.go[1][eno] == 1 && midlet.go[2][eno] > 0) {
                        int top = 85;
                        if (midlet.mov == "stand") {
                            g.setClip(midlet.go[0][eno] + midlet.X, top, 34, 34);
                            g.drawImage(midlet.gorilla, (midlet.go[0][eno] - 32) + midlet.X, top, 20);
                            midlet.mfre = 0;
                        } else if (midlet.mov == "fall") {
                            // A fall drops from y 10 to 75 while moving 8 px left per frame, then
                            // switches to walk.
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
                            // Walking moves 3 px left on frames 0 to 2; frame 3 restarts the
                            // cycle.
                            switch (midlet.mfre) {
                                case 0:
                                    g.setClip(midlet.go[0][eno] + midlet.X, top, 32, 34);
                                    g.drawImage(midlet.gorilla, midlet.go[0][eno] + midlet.X, top, 20);
                                    midlet.go[0][eno] = midlet.go[0][eno] - 3;
                                    break;
                                case 1:
                                    g.setClip(midlet.go[0][eno] + midlet.X, top, 34, 34);
                                    g.drawImage(midlet.gorilla, (midlet.go[0][eno] - 32) + midlet.X, top, 20);
                                    midlet.go[0][eno] = midlet.go[0][eno] - 3;
                                    break;
                                case 2:
                                    g.setClip(midlet.go[0][eno] + midlet.X, top, 32, 34);
                                    g.drawImage(midlet.gorilla, midlet.go[0][eno] + midlet.X, top, 20);
                                    midlet.go[0][eno] = midlet.go[0][eno] - 3;
                                    break;
                                case 3:
                                    g.setClip(midlet.go[0][eno] + midlet.X, top, 34, 34);
                                    g.drawImage(midlet.gorilla, (midlet.go[0][eno] - 32) + midlet.X, top, 20);
                                    midlet.mfre = 0;
                                    break;
                            }
                        } else if (midlet.mov == "att") {
                            switch (midlet.mfre) {
                                case 0:
                                    g.setClip(midlet.go[0][eno] + midlet.X, top - 18, 29, 52);
                                    g.drawImage(midlet.gorilla, midlet.go[0][eno] + midlet.X, (top - 18) - 34, 20);
                                    break;
                                case 1:
                                    g.setClip(midlet.go[0][eno] + midlet.X, top - 18, 38, 52);
                                    g.drawImage(midlet.gorilla, (midlet.go[0][eno] + midlet.X) - 28, (top - 18) - 34, 20);
                                    // up == 0 means the blow lands on the player, unless the
                                    // player is dying. Any other value counts as a block, and
                                    // deff triggers the block flash.
                                    if (midlet.up == 0 && midlet.act != "die") {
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
                            // Frame 1 lowers health; the enemy then counter-attacks when gt is a
                            // multiple of 5 and stands otherwise.
                            switch (midlet.mfre) {
                                case 0:
                                    g.setClip((midlet.go[0][eno] + midlet.X) + 6, top - 18, 35, 52);
                                    g.drawImage(midlet.gorilla, ((midlet.go[0][eno] + midlet.X) - 71) + 6, (top - 18) - 33, 20);
                                    break;
                                case 1:
                                    g.setClip((midlet.go[0][eno] + midlet.X) + 6, top - 18, 35, 52);
                                    g.drawImage(midlet.gorilla, ((midlet.go[0][eno] + midlet.X) - 71) + 6, (top - 18) - 33, 20);
                                    midlet.mfre = 0;
                                    if (--midlet.go[2][midlet.eno] <= 0) {
                                        midlet.mov = "die";
                                        midlet.mfre = 0;
                                        midlet.mode = 0;
                                        midlet.fight = 0;
                                    }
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
                        // Four frames; the last returns mov to stand and resets the player's
                        // frame. The enemy stays hidden afterwards because drawing and Act's
                        // screen test both need its health above 0.
                        if (midlet.mov == "die") {
                            switch (midlet.mfre) {
                                case 0:
                                    g.setClip((midlet.go[0][eno] + midlet.X) + 15, 10 + top, 20, 34);
                                    g.drawImage(midlet.gorilla, ((midlet.go[0][eno] + midlet.X) - 66) + 15, 10 + top, 20);
                                    break;
                                case 1:
                                    g.setClip((midlet.go[0][eno] + midlet.X) + 15, 10 + top, 20, 34);
                                    g.drawImage(midlet.gorilla, ((midlet.go[0][eno] + midlet.X) - 66) + 15, 10 + top, 20);
                                    break;
                                case 2:
                                    g.setClip((midlet.go[0][eno] + midlet.X) + 15, 10 + top, 24, 34);
                                    g.drawImage(midlet.gorilla, ((midlet.go[0][eno] + midlet.X) - 68) + 15, 10 + top, 20);
                                    break;
                                case 3:
                                    g.setClip((midlet.go[0][eno] + midlet.X) + 15, 10 + top, 24, 34);
                                    g.drawImage(midlet.gorilla, ((midlet.go[0][eno] + midlet.X) - 86) + 15, 10 + top, 20);
                                    midlet.mfr = 0;
                                    midlet.mov = "stand";
                                    break;
                            }
                        }
                    }
                }
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                // Message panel slides down while a potion is on screen or a fight is on, otherwise slides up
                if (midlet.pon >= 1 || midlet.fight == 1) {
                    // 3 px per frame: from -44 the panel is fully down after 15 frames (-44 + 45 =
                    // 1, clamped to 0).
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
                    // Messages show only outside a fight. For ppf 2 the text depends, in this
                    // order, on life of 2 or less, an even eno, then the warrior and player 1's
                    // remaining charges.
                    if (midlet.pon >= 1 && midlet.fight == 0 && midlet.ppf > 0) {
                        switch (midlet.ppf) {
                            case 1:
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
                                    // The bar, 50 - gt px wide, shrinks from 50 to 0 over the
                                    // invisibility's 50 frames.
                                    g.fillRect((midlet.w / 2) - 25, midlet.py + 25, 50 - midlet.gt, 5);
                                    break;
                                }
                                break;
                        }
                    }
                    // In a fight the panel shows the enemy's name by level and eno, one pip per
                    // health point, the warrior's name and one square per life point.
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
                                int pip = 1;
                                while (pip <= midlet.go[2][midlet.eno]) {
                                    g.setColor(130, 220, 240);
                                    // Pips sit 5 px apart starting at x 87.
                                    g.fillRect((pip * 5) + 82, midlet.py + 25, 3, 5);
                                    pip++;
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
                                int pip = 1;
                                while (pip <= midlet.bu[2][midlet.eno]) {
                                    g.setColor(130, 220, 240);
                                    g.fillRect((pip * 5) + 72, midlet.py + 25, 3, 5);
                                    pip++;
                                }
                            }
                            if (midlet.level == 3) {
                                g.drawString("Hyaz", 82, midlet.py + 8, 20);
                                int pip = 1;
                                while (pip <= midlet.al[2][midlet.eno]) {
                                    g.setColor(130, 220, 240);
                                    g.fillRect((pip * 4) + 72, midlet.py + 25, 3, 5);
                                    pip++;
                                }
                            }
                            g.setClip(0, 0, midlet.w, midlet.h);
                            g.setColor(200, 200, 255);
                            if (midlet.player == 1) {
                                g.drawString("Arya", 15, midlet.py + 8, 20);
                            } else {
                                g.drawString("Rika", 15, midlet.py + 8, 20);
                            }
                            int square = 1;
                            while (square <= midlet.alife) {
                                // Life squares are 7 px apart starting at x 17; with the cap of 8
                                // the last one ends at x 71.
                                g.fillRect((square * 7) + 10, midlet.py + 25, 5, 5);
                                square++;
                            }
                        } else {
                            g.drawString("Invisible mode is on", midlet.w / 2, midlet.py + 8, 17);
                            g.setColor(0, 255, 255);
                            g.fillRect((midlet.w / 2) - 25, midlet.py + 25, 50 - midlet.gt, 5);
                        }
                    }
                } else {
                    // Retracts 3 px per frame back to -44.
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
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD | Font.STYLE_ITALIC, Font.SIZE_LARGE));
                // Level change screen: story text fades in
                if (midlet.levelch >= 1) {
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, midlet.w, midlet.h);
                    // Brightness is levelch x 20, so the text starts grey at 20 and is white from
                    // levelch 13 (260, capped at 255).
                    int fade = midlet.levelch * 20;
                    if (fade > 255) {
                        fade = 255;
                    }
                    g.setColor(fade, fade, fade);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_ITALIC, Font.SIZE_SMALL));
                    int top = 5;
                    // level has already been raised, so level 2 shows the story that follows map 1
                    // and level 3 the one that follows map 2.
                    if (midlet.level == 2) {
                        g.drawString(midlet.l1t[0], 5, 0 + top, 20);
                        g.drawString(midlet.l1t[1], 5, 12 + top, 20);
                        g.drawString(midlet.l1t[2], 5, 24 + top, 20);
                        g.drawString(midlet.l1t[3], 5, 36 + top, 20);
                        g.drawString(midlet.l1t[4], 5, 48 + top, 20);
                        g.drawString(midlet.l1t[5], 5, 60 + top, 20);
                        g.drawString(midlet.l1t[6], 5, 72 + top, 20);
                        g.drawString(midlet.l1t[7], 5, 84 + top, 20);
                        g.drawString(midlet.l1t[8], 5, 96 + top, 20);
                        g.drawString(midlet.l1t[9], 5, 108 + top, 20);
                        g.setColor(0, 0, fade);
                    } else if (midlet.level == 3) {
                        g.drawString(midlet.l2t[0], 5, 0 + top, 20);
                        g.drawString(midlet.l2t[1], 5, 12 + top, 20);
                        g.drawString(midlet.l2t[2], 5, 24 + top, 20);
                        g.drawString(midlet.l2t[3], 5, 36 + top, 20);
                        g.drawString(midlet.l2t[4], 5, 48 + top, 20);
                        g.drawString(midlet.l2t[5], 5, 60 + top, 20);
                        g.drawString(midlet.l2t[6], 5, 72 + top, 20);
                        g.drawString(midlet.l2t[7], 5, 84 + top, 20);
                        g.setColor(0, 0, fade);
                    }
                }
                // Capped at 2, the value GameCanvas.scroll waits for before it pauses a hidden
                // canvas.
                midlet.gamePaint++;
                if (midlet.gamePaint >= 2) {
                    midlet.gamePaint = 2;
                }
            } else {
                // A white 20 px band is centred on h / 2, with the text top-centred 5 px above the
                // middle.
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                g.setColor(255, 255, 255);
                g.fillRect(0, (midlet.h / 2) - 10, midlet.w, 20);
                g.setColor(0, 0, 0);
                g.drawString("PAUSED", midlet.w / 2, (midlet.h / 2) - 5, 17);
            }
        }


        /*
         * method to handle the key press
         */
        public void keyPressed(int keyCode) {

            
            // Digit and soft keys that map to no handled game action reach default.
            switch (getGameAction(keyCode)) {
                //Fire button
                case FIRE:
                    // FIRE also dismisses the level story by clearing levelch.
                    if (!midlet.checkPause) {
                        //Set fire to true
                        midlet.fire = 1;
                        midlet.levelch = 0;
                    }
                    break;
                    
                case UP:
                    if (!midlet.checkPause) {
                        midlet.up = 1;
                    }
                    break;
                    
                    //DOWN button constant
                case DOWN:
                    if (!midlet.checkPause) {
                        midlet.down = 1;
                        
                    }
                    break;
                // LEFT scrolls the view back 2 px per press outside a fight, never past X 0, the
                // map's start.
                case LEFT:
                    if (!midlet.checkPause) {
                        midlet.lf = 1;
                            if(midlet.mode!=1)
                                {
                                    midlet.X=midlet.X+2;
                                }
                            if(midlet.X>0)
                                {
                                    midlet.X=0;
                                }
                        
                        
                    }
                    break;
                case RIGHT:
                    if (!midlet.checkPause) {
                        midlet.rt = 1;
                       
                        
                    }
                    break;
                    
                    
                default:
                   
                    //Softkey -6 - return to main menu
                    if (keyCode == -6 ) {
                        //stop game painting
                        if (!midlet.checkPause) {
                            
                            // Leaving for the menu leaves game and checkPause unchanged, so the
                            // menu's first item offers Continue2play.
                            midlet.gamePaint = 0;
                            // screen = 2 moves timer ticks from the game canvas to the intro.
                            midlet.screen = 2;
                            midlet.display.setCurrent(midlet.intro);
                        }

                    }
                    //PAUSE = '- 7'
                    if (keyCode == -7) {
                        // Toggles whatever the current state is; repaint draws the change at once.
                        midlet.checkPause = !midlet.checkPause;
                        repaint();
                    }

                    
                //Attack button
                
                if(!midlet.checkPause)
                    {
                        // ahit stays 1 until the 7 key is released.
                        if(keyCode==KEY_NUM7)
                            {
                                midlet.ahit=1;
                            }
                    }
                    
                    
                    
                // Key 0 grants invisibility once per game, to player 1 on level 1. invis drops to
                // 0, gt restarts for the 50-frame timer, and the panel shows message 3.
                if(!midlet.checkPause && keyCode==KEY_NUM0 && midlet.level==1 && midlet.player==1 && midlet.invis==1)
                    {
                            midlet.invis=0;
                            midlet.invi=1;
                            midlet.gt=0;
                            midlet.act="stand";
                            midlet.pon=1;
                            midlet.ppf=3;
                        
                    }
                    
                
                if(!midlet.checkPause)
                    {
                        if(keyCode==KEY_NUM9)
                            {
                                midlet.bhit=1;
                             
                            }
                           
                    }
                break;
                
                }



    }

        /*
         * method to handle the key released
         */
        public void keyReleased(int keyCode) {
            // Clears the held flags set by keyPressed. Releases during a pause are ignored, so a
            // flag held when pausing stays set until the key is pressed and released again
            // afterwards.
            switch (getGameAction(keyCode)) {
                case UP:
                    
                    if (!midlet.checkPause) {
                        midlet.up = 0;
                        
                       
                    }
                    break;
                case DOWN:
                    if (!midlet.checkPause) {
                        midlet.down = 0;
                       
                        
                    }
                    break;
                    //Fire button
                case FIRE:
                    if (!midlet.checkPause) {
                        midlet.fire = 0;
                    }
                    break;
                    
                    //LEFT button constant
                case LEFT:
                    if (!midlet.checkPause) {
                        midlet.lf = 0;
                       
                        
                    }
                    break;
                case RIGHT:
                    if (!midlet.checkPause) {
                        midlet.rt = 0;
                      
                        
                    }
                    break;
                
                default:
                    
                    if(!midlet.checkPause)
                     {
                         if(keyCode==KEY_NUM7)
                            {
                                 midlet.ahit=0;
                                 
                            }
                                }
                    if(!midlet.checkPause)
                     {
                         if(keyCode==KEY_NUM9)
                            {
                                 midlet.bhit=0;
                            }
                         }
                
                break;
                        }

        
    }

        /**
         * Called by the timer while screen is 10.
         */
        public void scroll() {
            // gamePaint below 2 covers the first frames after setCurrent, when the canvas may not
            // yet report itself as shown; after that, a hidden canvas is paused instead of
            // repainted.
            if (midlet.gameCanvas.isShown() || midlet.gamePaint != 2) {
                repaint();
            } else {
                // Pause the game while its canvas is hidden
               
                midlet.checkPause = true;
              
            }
        }
   
    }

    /*
     * method to display the game over or a game end screen
     */
    public static class Gameover extends FullCanvas {

        private final ArkonWarriors owner;

        public Gameover(ArkonWarriors midlet) {
            
            owner=midlet;

            
                // Setting screen away from 10 stops the timer from scrolling the game canvas while
                // this screen is up.
                owner.screen = 15;
                // gamePaint 0 and game 0 stop the menu from offering Continue2play, and gameend 1
                // makes Intro's screen 10 call PlayAgain.
                owner.gamePaint=0;
                owner.gameend=1;
                owner.game=0;
               
        }
        
        /*
         * method to paint the game end screen images and strings
         */
        public void paint(Graphics g) {

            
            
                // With highscorecheck true only from the constructors, this saves at most once per
                // run, and only when score beats the stored byte; with both at 0 nothing is
                // written.
                if ((owner.highscorecheck) && (owner.score > owner.HighScoreDisplayDB())) {
                    owner.highscoretext = owner.HighScore(owner.score);
                    owner.highscorecheck = false;
                }
           
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, owner.w, owner.h);
            // A level above 3 means level() ran past the last map, so the win text is shown;
            // otherwise the loss text.
            if (owner.level > 3) {
                //All levels cleared - escape message
                
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
               
                //Draw escape message
                g.setColor(0, 255, 255);
                g.drawString("Status: Escape ", 5, 10, Graphics.TOP | Graphics.LEFT);
                g.drawString("Successful", 5, 20, Graphics.TOP | Graphics.LEFT);
                g.drawString("Beaming up from ", 5, 30, Graphics.TOP | Graphics.LEFT);
                g.drawString("Transport Zone 5 on", 5, 40, Graphics.TOP | Graphics.LEFT);
                g.drawString("XY17.", 5, 50, Graphics.TOP | Graphics.LEFT);
                g.drawString("The legacy of Bhishma", 5, 60, Graphics.TOP | Graphics.LEFT);
                g.drawString("carries on with you.", 5, 70, Graphics.TOP | Graphics.LEFT);
                g.drawString("There are many battles", 5, 80, Graphics.TOP | Graphics.LEFT);
                g.drawString("still to be won.", 5, 90, Graphics.TOP | Graphics.LEFT);
                
               
            } else {
                
               
                
                //Draw game-over message
                g.setColor(0, 255, 255);
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_LARGE));
                g.drawString("Game Over",owner.w/2,10,Graphics.TOP | Graphics.HCENTER);
                g.setColor(0, 0, 255);
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
                
                g.drawString("Kapalika :- ", 2, 40, Graphics.TOP | Graphics.LEFT);
                g.drawString("Give up ARKON Warriors.  ", 2, 50, Graphics.TOP | Graphics.LEFT);
                g.drawString("Your destiny once lead  ", 2, 60, Graphics.TOP | Graphics.LEFT);
                g.drawString("to Slavery, but now", 2, 70, Graphics.TOP | Graphics.LEFT);
                g.drawString("it\u2019s death.", 2, 80, Graphics.TOP | Graphics.LEFT);
                g.drawString("Press 5",owner.w/2,owner.h-22,Graphics.TOP | Graphics.HCENTER);
             }

        }

        /**
         * FIRE or the -6 key returns to the menu; the timer then drives Intro again, because
         * screen is no longer 10.
         */
        public void keyPressed(int keyCode) {

            switch (getGameAction(keyCode)) {
                
                case FIRE:
                    owner.screen = 2;
                    owner.display.setCurrent(owner.intro);
                    break;
               
                default:
                    if (keyCode == -6) {
                    owner.screen = 2;
                    owner.display.setCurrent(owner.intro);
                }
            }
            
        }
    }
}
