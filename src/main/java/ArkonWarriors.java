import com.nokia.mid.sound.Sound;
import java.util.Timer;
import java.util.TimerTask;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class ArkonWarriors extends MIDlet {


    /**
     * Timer task that forwards every tick to the game canvas or to the intro, depending on the
     * state of the owning MIDlet.
     */
    static class FieldMover extends TimerTask {
        private final ArkonWarriors game;

        FieldMover(ArkonWarriors warriors) {
            game = warriors;
        }

        public void run() {
            // When a equals 10, each timer tick scrolls the game canvas. Any other value drives
            // the intro instead.
            if (game.a == 10) {
                game.obj.scroll();
            } else {
                game.intro.scroll1();
            }

        }
    }

    Display display;
    Intro intro;
    GameCanvas obj;
    Gameover gameover;
    FieldMover mover;
    Timer timer;
    public int gamePaint;
    public boolean checkPause;
    byte[] abyte0;
    Sound intros, hit, hurt, jaws, die;
    public Image bullet, imgmenu, loading, m2w, imggameover, imgintro, imgbg,
            aaviz;
    int a;
    int count;
    int j;
    int selectx;
    int selecty;
    int selectno;
    int up;
    int down;
    int right;
    int left;
    int fire;
    int sound;
    int w;
    int h;
    int introcnt;
    int game;
    int no;
    int xy;
    int gameend;
    int score;
    int invis;
    static final String DBNAME = "Test";
    public boolean highscorecheck;
    public boolean highscoretext;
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
    public String l1t[] = { "Status: Assault ", "Successful",
            "ENTER Prison Vault II", "Confront and Neutralize",
            "Targets Etemo, Hutemo ", "and Humira.Laser ",
            "Detection activated by", "Prison Commander.",
            "Personal Note: Victory", "Favors the Brave." };
    public String l2t[] = { "Status: Assault ", "Successful",
            "Enter Prison Vault III ", "Confront and Neutralize",
            "Prison Commander Hyazz", "Hyazz is a MAYAWI ",
            "Warrior and regenerates", "clones in time spasms." };
    public int[][] l1 = { { 9, 9, 9, 9, 9, 9, 9, 9, 60, 61, 9, 9, 9, 9, 9, 9,
            60, 61, 9, 9, 9, 60, 61, 9, 9, 9, 9, 60, 61, 41, 41, 41, 41, 41, 9,
            9, 9, 9, 9, 9, 9, 9, 9, 9, 60, 61, 40, 40, 41, 41 },
            { 9, 9, 9, 9, 60, 61, 9, 9, 62, 63, 9, 9, 60, 61, 9, 9, 62, 63, 9, 9,
                    9, 20, 21, 9, 9, 9, 9, 20, 21, 41, 41, 41, 41, 41, 9, 9, 9,
                    9, 9, 9, 9, 9, 9, 9, 20, 21, 40, 0, 0, 41 },
            { 9, 9, 9, 9, 62, 63, 9, 9, 9, 9, 9, 9, 62, 63, 9, 9, 9, 9, 9, 9, 9,
                    0, 0, 9, 9, 9, 9, 0, 0, 41, 41, 41, 41, 41, 9, 9, 9, 9, 9,
                    9, 9, 9, 9, 9, 0, 0, 40, 0, 0, 41 } };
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
    public Image[] img;
    String act, mov;
    int X, Y, px, py, pan, mode, eno;
    int player;
    int deff;
    int levch;
    int nov,nof;
    int rt, lf;
    int ahit, bhit, hx, hy, gt, toimg, toimgs, lev, level;
    int jump;
    int life;
    int alife;
    int fight;
    int mt, alt;
    int gf, gov, it, sms, hita;
    int cage1;
    byte mfr, mfre, maxfr, maxfre, mfrp, pon, pp, bf,invi;
    public int levelch;
    int ideal = 0;
    public byte ppf;
    public Image A1, A2, A3, A4, R1, R2, R3, R4, cage, key, kidai, light, beam,
            aviz, stonei, gorilla, bull1, bull2, ali1, ali2, pannel, poi, blast;
    public int[] door = { 1504, 1536 };
    public int[] button = { 8, 19, 31 };
    public int[] kate = { 320, 544, 928 };
    public int[] kida = { 63, 67, 60 };
    public int[] po = { 608, 1952,  2112};
    public  int[] rock  = {39  , 69,    66  };
    public int[] rock2  ={21  , 41  , 66};
    public int[][] viz = { { 864, 1184, 3168 ,}, { -132, -132,-132 } };
    public int[][] bea = { { 2080, 2112 }, { -132, -132 }, { 208, 208 } };
    public int[][] go = { { 160, 480, 800, 1120,1440 }, { 0, 0, 0, 0 ,0}, { 5 ,5,5,5,5} };
    public int[][] bu = { { 480, 800,1440 }, { 0, 0,0 }, { 7, 7,7 } };
    public int[][] al = { { 1120,3040 }, { 0,0 }, { 10 ,10} };

    int health;

    public ArkonWarriors() {
        mover = new FieldMover(this);
        timer = new Timer();
        // The same 200-byte buffer is passed to every sound load.
        abyte0 = new byte[200];
        intros = a(this, "/intro.ott", abyte0);
        hit = a(this, "/hit.ott", abyte0);
        hurt = a(this, "/hurt.ott", abyte0);
        jaws = a(this, "/jaws.ott", abyte0);
        die = a(this, "/die.ott", abyte0);
        sound = 0;
        highscorecheck = true;
        highscoretext = false;
        img = new Image[12];
        // Intro and GameCanvas receive this instance after the sounds and the image array exist.
        intro = new Intro(this);
        obj = new GameCanvas(this);
        display = Display.getDisplay(this);

    }

    /**
     * Restores the level-1 layout and player state for a new run. Arrays are overwritten in place,
     * so the objects referenced by go, bu, al and the others stay the same.
     */
    public void PlayAgain() {
        // The loop clears rows 1 and 2 for every slot. The explicit per-index assignments below
        // run later and win wherever they overlap, so bu[2] ends at 7.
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
        kida[0] = 64;
        kida[0] = 66;
        ideal = 0;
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
        py = -44;
        pan = 0;
        hx = 40;
        hy = 80;
        fight = 0;
        xy = 0;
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
        sound = 0;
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

    public void level() {

        // X is held at -1472 or above, which bounds how far it can go negative.
        if (X < -1472) {
            X = -1472;
        }
        // The level advances once door[0] plus X reaches 40 or less. With door[0] at 1504, this
        // happens at X = -1464. The clamp above keeps X at -1472 or more, and 1504 - 1472 = 32, so
        // the door can always be reached.
        if (door[0] + X <= 40) {
            // These door values remain only when level goes past 3. Levels 2 and 3 overwrite them
            // with 1504 and 1536 below.
            door[0] = 1184;
            door[1] = 1216;
            X = 0;
            Y = 0;
            level++;
            // alife grows by 3 on every level change, on top of the 5 set by PlayAgain.
            alife += 3;
            levelch = 1;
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
            // Each branch nulls the previous level's sprites before loading its own, so only one
            // enemy set stays referenced. If a load throws, the exception is swallowed and the
            // remaining loads in that block are skipped.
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
            // This runs after the image step, so for level 4 no sprite set is loaded before End()
            // is called.
            if (level > 3) {
                End();
            }
            mode = 0;
            eno = 0;
            fight = 0;
        }
        // This is rechecked on every call while on level 3. It keeps rewriting the same three
        // values once X passes -440.
        if (X < -440 && level == 3) {
            viz[0][0] = 544;
            bea[0][0] = 608;
            button[0] = 18;
        }

    }

    public void invisible() {
        // level() runs first, so a level change, with its reset of mode, eno and fight, takes
        // effect before this tick's animation step.
        level();
        // gt counts ticks from 1 to 50. On the 50th tick it wraps to 0 and clears invi and fight.
        if(++gt==50){
            gt=0;
            invi=0;
            fight=0;
        }
        mov = "stand";
        // act is compared by reference, not with equals(). This matches only while act is always
        // assigned string literals, because Java interns identical literals into one shared
        // instance.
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

        // mfr cycles through 0..10, so frame indexes stay in range 0 to 10.
        if (mfr > 10) {
            mfr = 0;
        }

        // Both movements can apply in the same tick, which changes X by -9 in total.
        if (rt == 1 && act == "stand") {
            X -= 3;

        }
        if (up == 1 && act == "stand") {
            X -= 6;
        }
    }

}
