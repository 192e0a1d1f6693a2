/*
 * Checks the main menu of the headless game: moving between its rows, switching sound, the about
 * screen, exit, and the path through the story screens into play. setUp waits for introShown to
 * reach 5, the same mark StartTest waits for, before FIRE brings up screen 2. Both helpers press a
 * key and then poll the one field that key should change, because the game reacts on its own timer
 * thread and not during the key call.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuTest {

    private Phone phone;
    private ArkonWarriors game;

    @Before
    public void openMenu() {
        phone = new Phone();
        game = phone.game;
        Phone.waitFor("the intro screen", () -> game.introShown == 5);
        phone.action(Canvas.FIRE);
        Phone.waitFor("the menu", () -> game.screen == 2);
    }

    /**
     * Takes a game action, which Phone.action turns into the shown canvas's key code, and waits
     * until no equals the expected row.
     */
    private void move(int gameAction, int row) {
        phone.action(gameAction);
        Phone.waitFor("row " + row, () -> game.no == row);
    }

    /**
     * Takes a raw key code so it can also send the soft keys, and waits until screen equals the
     * given number.
     */
    private void select(int keyCode, int screen) {
        phone.tap(keyCode);
        Phone.waitFor("screen " + screen, () -> game.screen == screen);
    }

    @Test
    public void upAndDownWrapAtBothEnds() {
        // UP from row 1 wraps to row 4 and DOWN from row 4 back to row 1; selecty follows, 76 at
        // row 4 and 40 at row 1, 36 apart over three rows.
        move(Canvas.UP, 4);
        assertEquals(76, game.selecty);
        move(Canvas.DOWN, 1);
        assertEquals(40, game.selecty);
        move(Canvas.DOWN, 2);
        move(Canvas.DOWN, 3);
        move(Canvas.UP, 2);
    }

    @Test
    public void secondRowTogglesSoundWithOneAndLeftSoftKey() {
        move(Canvas.DOWN, 2);
        // Key 1 sets soundOff to 1 and the left soft key sets it back to 0, while screen stays at
        // 2, the menu.
        phone.tap(Canvas.KEY_NUM1);
        Phone.waitFor("sound off", () -> game.soundOff == 1);
        phone.tap(Phone.SOFT_LEFT);
        Phone.waitFor("sound on", () -> game.soundOff == 0);
        assertEquals(2, game.screen);
    }

    @Test
    public void aboutShowsAndFireGoesBack() {
        move(Canvas.DOWN, 2);
        move(Canvas.DOWN, 3);
        // FIRE on row 3 is expected to open screen 6, and FIRE there returns to screen 2.
        select(phone.keyCode(Canvas.FIRE), 6);
        select(phone.keyCode(Canvas.FIRE), 2);
    }

    @Test
    public void exitEndsTheMidlet() {
        move(Canvas.UP, 4);
        // FIRE on row 4 gives screen 7, and the test then waits until MIDletBridge no longer
        // reports this game as the current MIDlet.
        select(phone.keyCode(Canvas.FIRE), 7);
        Phone.waitFor("the MIDlet to end", () -> MIDletBridge.getCurrentMIDlet() != game);
    }

    @Test
    public void newGameGoesThroughTheStoryToTheGame() {
        select(phone.keyCode(Canvas.FIRE), 8);
        // After three DOWN presses from screen 8, page is expected to be 2, the last summary page.
        for (int page = 1; page <= 3; page++) {
            phone.action(Canvas.DOWN);
        }
        Phone.waitFor("the last summary page", () -> game.page == 2);
        select(phone.keyCode(Canvas.FIRE), 9);
        // On screen 9, DOWN is expected to give player 2 and UP player 1, the same choice
        // Phone.story makes from its warrior argument.
        phone.action(Canvas.DOWN);
        Phone.waitFor("Rika", () -> game.player == 2);
        phone.action(Canvas.UP);
        Phone.waitFor("Arya", () -> game.player == 1);
        select(phone.keyCode(Canvas.FIRE), 11);
        select(phone.keyCode(Canvas.FIRE), 12);
        select(phone.keyCode(Canvas.FIRE), 13);
        // FIRE to screen 10 is held back until A4 and blast are non-null.
        Phone.waitFor("the sprites", () -> game.A4 != null && game.blast != null);
        select(phone.keyCode(Canvas.FIRE), 10);
        Phone.waitFor("the game canvas", () -> phone.shown() == game.gameCanvas);
        // With player 1 on level 1, gorilla is expected to be non-null and R1 null.
        assertNotNull(game.gorilla);
        assertSame(null, game.R1);
    }
}
