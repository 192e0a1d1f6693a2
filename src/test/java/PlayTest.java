/*
 * Plays levels one to three of the headless game as player 1 and checks moving, fighting, powers,
 * traps, potions, doors and pausing. setUp reads the RIGHT, UP and FIRE key codes from the game
 * canvas once, after play has shown it. Most tests hold a key with press, wait for a field of the
 * game to change and then release, or set X directly to skip a walk. engage and jump are the
 * building blocks for fights and jumps, and dieAsTheBlowLands sets alife to 0 at a chosen moment
 * and follows the death to the game over screen.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;

import org.junit.Before;
import org.junit.Test;

public class PlayTest {

    private Phone phone;
    private ArkonWarriors game;
    /**
     * Key codes for game actions on the game canvas; number keys and soft keys are sent as raw key
     * codes without this lookup.
     */
    private int right;
    private int up;
    private int fire;

    @Before
    public void startArya() {
        phone = new Phone();
        game = phone.game;
        phone.play(Canvas.UP);
        right = phone.keyCode(Canvas.RIGHT);
        up = phone.keyCode(Canvas.UP);
        fire = phone.keyCode(Canvas.FIRE);
    }

    /** Walks right until level 1's first enemy engages, then stops. */
    private void engage() {
        // RIGHT is held until fight becomes 1; after release the warrior is expected to settle
        // into stand with mode at 1.
        phone.press(right);
        Phone.waitFor("the fight", () -> game.fight == 1);
        phone.release(right);
        // act is compared with ==, so these waits match only when the game stores the very string
        // literals used here, which the JVM interns across classes.
        Phone.waitFor("the warrior to stand", () -> game.act == "stand");
        assertEquals(1, game.mode);
    }

    /**
     * UP is held only until act becomes jump, and the helper returns once act has left jump, so
     * callers can read the landing state straight away.
     */
    private void jump() {
        phone.press(up);
        Phone.waitFor("the jump", () -> game.act == "jump");
        phone.release(up);
        Phone.waitFor("the landing", () -> game.act != "jump");
    }

    /** Ends the warrior's life while an enemy's blow is on its way, and watches the death to the end. */
    private void dieAsTheBlowLands(BooleanSupplier blowOnItsWay) {
        // blowOnItsWay marks the instant before the blow lands, and setting alife to 0 then makes
        // the blow and the death happen together.
        Phone.waitFor("a blow on its way", blowOnItsWay);
        game.alife = 0;
        // The lambda can change only the contents of an effectively final array, so hit[0] keeps,
        // through |=, whether act was hit at any poll.
        boolean[] hit = {false};
        Phone.waitFor("the game over screen", () -> {
            hit[0] |= game.act == "hit";
            return phone.shown() == game.gameover;
        });
        assertFalse("the blow turned the death into a hit", hit[0]);
    }

    @Test
    public void rightWalksLeftStepsBackUpJumps() {
        phone.press(right);
        // Waits until X has fallen to -12 or below before letting go of RIGHT.
        Phone.waitFor("a walk", () -> game.X <= -12);
        phone.release(right);
        Phone.waitFor("the warrior to stand", () -> game.act == "stand");
        int x = game.X;
        phone.action(Canvas.LEFT);
        // One LEFT tap is expected to raise X by exactly 2.
        Phone.waitFor("a step back", () -> game.X == x + 2);
        // From X at -1, a LEFT tap is expected to give 0 rather than 1, so X stops at 0.
        game.X = -1;
        phone.action(Canvas.LEFT);
        Phone.waitFor("the left edge", () -> game.X == 0);
        jump();
        // A jump from X 0 is expected to end at -28.
        assertEquals(-28, game.X);
    }

    @Test
    public void fireHurtsTheEngagedEnemy() {
        engage();
        // The first enemy engaged has eno 0, and its entry in go[2] starts at 5, so a value below
        // 5 shows a blow has landed.
        assertEquals(0, game.eno);
        phone.press(fire);
        Phone.waitFor("a blow", () -> game.go[2][0] < 5);
        phone.release(fire);
        Phone.waitFor("the panel", () -> game.py == 0);
    }

    @Test
    public void enemyAtNoHealthEndsTheFight() {
        engage();
        // With go[2][0] at 1, one blow brings it to 0, which is expected to set fight and mode
        // back to 0.
        game.go[2][0] = 1;
        phone.press(fire);
        Phone.waitFor("the enemy's end", () -> game.go[2][0] == 0);
        phone.release(fire);
        Phone.waitFor("the fight to end", () -> game.fight == 0 && game.mode == 0);
    }

    @Test
    public void enemyBlowCostsOneLife() {
        engage();
        // No key is pressed: the enemy's own blow is expected to take alife from 5 to 4.
        Phone.waitFor("a blow", () -> game.alife < 5);
        assertEquals(4, game.alife);
    }

    @Test
    public void levelOneBlowDoesNotStopADeath() {
        engage();
        // The blow counts as on its way while mov is att and mfre is 0.
        dieAsTheBlowLands(() -> game.mov == "att" && game.mfre == 0);
    }

    @Test
    public void levelTwosLastEnemyFightsAlone() {
        phone.nextLevel(2);
        // At X -1365 on level 2 the test waits for eno 2 to engage, then expects FIRE to give act
        // att2 and bu[2][2] to drop below 7.
        game.X = -1365;
        Phone.waitFor("the last enemy", () -> game.eno == 2 && game.fight == 1);
        phone.press(fire);
        Phone.waitFor("a fighting blow", () -> game.act == "att2");
        phone.release(fire);
        Phone.waitFor("the blow to land", () -> game.bu[2][2] < 7);
    }

    @Test
    public void levelThreeBlastDoesNotStopADeath() {
        phone.nextLevel(2);
        phone.nextLevel(3);
        // At X -1040 on level 3 the death is set off once gf is above 0.
        game.X = -1040;
        dieAsTheBlowLands(() -> game.gf > 0);
    }

    @Test
    public void downHoldsTheGuardThatUpRaised() {
        engage();
        // Waiting for a first blow leaves a gap before the next one, so the guard can be checked
        // without being hit.
        Phone.waitFor("a blow, after which the next is some ticks off", () -> game.alife < 5);
        int down = phone.keyCode(Canvas.DOWN);
        // DOWN goes down before UP and stays down after UP is released; def1 must last the 100 ms
        // pause with only DOWN held and end when DOWN is released.
        phone.press(down);
        phone.press(up);
        Phone.waitFor("the guard", () -> game.act == "def1");
        phone.release(up);
        Phone.pause(100);
        assertEquals("def1", game.act);
        phone.release(down);
        Phone.waitFor("the guard to drop", () -> game.act != "def1");
    }

    @Test
    public void powersUseTheirCharges() {
        engage();
        // Number keys 7 and 9 are expected to bring nof and nov to 0, and 7 to hurt the engaged
        // enemy as a blow does.
        phone.press(Canvas.KEY_NUM7);
        Phone.waitFor("fire power", () -> game.nof == 0 && game.go[2][0] < 5);
        phone.release(Canvas.KEY_NUM7);
        Phone.waitFor("the warrior to stand", () -> game.act == "stand");
        phone.press(Canvas.KEY_NUM9);
        Phone.waitFor("lightning", () -> game.nov == 0);
        phone.release(Canvas.KEY_NUM9);
    }

    @Test
    public void zeroMakesAryaInvisibleOnce() {
        // Key 0 sets invi to 1 with invis at 0; once invi is back to 0, a second 0 is expected to
        // leave it at 0 for 300 ms, so it works once.
        phone.tap(Canvas.KEY_NUM0);
        Phone.waitFor("invisibility", () -> game.invi == 1);
        assertEquals(0, game.invis);
        Phone.waitFor("invisibility to end", () -> game.invi == 0);
        phone.tap(Canvas.KEY_NUM0);
        Phone.pause(300);
        assertEquals(0, game.invi);
    }

    @Test
    public void rockCostsALife() {
        // Each trap test sets X just before the trap and waits for its effect: here, on level 1,
        // the rock takes alife from 5 to 4.
        game.X = -1233;
        Phone.waitFor("the rock", () -> game.alife == 4);
    }

    @Test
    public void spikeCostsALifeAndPushesBack() {
        phone.nextLevel(2);
        Phone.waitFor("the warrior to stand", () -> game.act == "stand");
        // At X -275 on level 2 the spike is expected to leave alife at 7 and X at -265, 10 back
        // from where it was set.
        game.X = -275;
        Phone.waitFor("the spike", () -> game.alife == 7);
        assertEquals(-265, game.X);
    }

    @Test
    public void beamKillsAStandingWarrior() {
        phone.nextLevel(2);
        game.X = -207;
        Phone.waitFor("death", () -> game.act == "die");
        assertEquals("the idle warrior's bolt was not dropped", 3168, game.viz[0][2]);
    }

    @Test
    public void kateKillsAStandingWarrior() {
        game.X = -305;
        Phone.waitFor("death", () -> game.act == "die");
        Phone.waitFor("the game over screen", () -> phone.shown() == game.gameover);
    }

    @Test
    public void jumpOverTheFloorButtonAndItsCage() {
        // Jumping from X -226 is expected to clear the floor button, so cage1 stays 0 and act
        // stand for 300 ms; standing at -236 is expected to make cage1 positive and act die.
        game.X = -226;
        jump();
        Phone.pause(300);
        assertEquals(0, game.cage1);
        assertEquals("stand", game.act);
        game.X = -236;
        Phone.waitFor("the cage", () -> game.act == "die" && game.cage1 > 0);
    }

    @Test
    public void jumpOverAPotionAddsThreeLivesUpToEight() {
        // alife 4 plus a potion gives 7 and moves po[0] to -10; with alife 7 and po[0] put back at
        // 608, a second potion gives 8, not 10, so lives stop at 8.
        game.alife = 4;
        game.X = -570;
        jump();
        assertEquals(7, game.alife);
        assertEquals(-10, game.po[0]);
        game.alife = 7;
        game.po[0] = 608;
        game.X = -570;
        jump();
        assertEquals(8, game.alife);
    }

    @Test
    public void doorChangesTheLevel() {
        phone.throughTheDoor(2);
        // During level 2's text levelch is at least 1, bull1 is non-null and gorilla null; level 3
        // is expected to make ali2 non-null and bull1 null.
        Phone.waitFor("level 2's text and enemies",
                () -> game.levelch >= 1 && game.bull1 != null && game.gorilla == null);
        phone.action(Canvas.FIRE);
        Phone.waitFor("level 2 to go on", () -> game.levelch == 0);
        phone.throughTheDoor(3);
        Phone.waitFor("level 3's enemies", () -> game.ali2 != null && game.bull1 == null);
    }

    @Test
    public void rightSoftKeyPausesAndResumes() {
        phone.tap(Phone.SOFT_RIGHT);
        Phone.waitFor("the pause", () -> game.checkPause);
        // RIGHT held for 300 ms while paused must leave X at its starting 0.
        phone.press(right);
        Phone.pause(300);
        phone.release(right);
        assertEquals(0, game.X);
        phone.tap(Phone.SOFT_RIGHT);
        Phone.waitFor("the game to go on", () -> !game.checkPause);
    }

    @Test
    public void hiddenGameCanvasPausesItself() {
        // Two game paints are awaited so the canvas has been shown before a Form replaces it, as a
        // call would; the game is expected to set checkPause by itself.
        Phone.waitFor("two game paints", () -> game.gamePaint == 2);
        game.display.setCurrent(new Form("Call"));
        Phone.waitFor("the call", () -> phone.shown() != game.gameCanvas);
        Phone.waitFor("the pause", () -> game.checkPause);
    }

    @Test
    public void leftSoftKeyGoesToTheMenuAndContinueResumes() {
        // After the menu and FIRE, X -30, level 1 and go[0]'s starting values must be unchanged;
        // game is 1 at this menu, against 0 after a game over in EndTest.
        game.X = -30;
        phone.tap(Phone.SOFT_LEFT);
        Phone.waitFor("the menu", () -> game.screen == 2 && phone.shown() == game.intro);
        assertEquals(1, game.game);
        phone.action(Canvas.FIRE);
        Phone.waitFor("the game canvas", () -> phone.shown() == game.gameCanvas);
        assertEquals(-30, game.X);
        assertEquals(1, game.level);
        assertArrayEquals(new int[] {160, 480, 800, 1120, 1440}, game.go[0]);
    }
}
