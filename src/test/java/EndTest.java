/*
 * Drives a game in the headless phone to its endings and checks the high-score store and what a
 * new game resets. Each test gets a new Phone in setUp that is already on the game canvas, with UP
 * choosing player 1 in Phone.story. The assertions read the game's fields directly while the
 * game's own timer runs, so each check that follows a key press goes through Phone.waitFor.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

public class EndTest {

    private Phone phone;
    private ArkonWarriors game;

    @Before
    public void startArya() {
        phone = new Phone();
        game = phone.game;
        phone.play(Canvas.UP);
    }

    @Test
    public void gameOverSavesABeatenScoreAndPlayAgainStartsLevelOneAnew() {
        // Reaching level 2 first lets the end of the test show that playing again resets level,
        // alife, kida and go[2] to their level-one values instead of keeping level-two ones.
        phone.nextLevel(2);
        game.score = 42;
        // Setting alife to 0 from outside lets the game's own loop find no lives left and move to
        // the game over screen, where gameend is expected to be 1.
        game.alife = 0;
        Phone.waitFor("the game over screen", () -> phone.shown() == game.gameover);
        assertEquals(1, game.gameend);
        // The test reads the store only after highscorecheck turns false, so the read does not
        // race the save of 42.
        Phone.waitFor("the score saved", () -> !game.highscorecheck);
        assertEquals(42, game.HighScoreDisplayDB());
        // FIRE on the game over screen leads to the menu with game back at 0, and story(UP) then
        // starts from the menu's first row as on a first run.
        phone.action(Canvas.FIRE);
        Phone.waitFor("the menu", () -> game.screen == 2 && phone.shown() == game.intro);
        assertEquals(0, game.game);
        phone.story(Canvas.UP);
        assertEquals(1, game.level);
        assertEquals(5, game.alife);
        // kida and go[2] are compared as whole arrays, so any change to level one's starting
        // values must be made here too.
        assertArrayEquals(new int[] {63, 64, 66}, game.kida);
        assertArrayEquals(new int[] {5, 5, 5, 5, 5}, game.go[2]);
    }

    @Test
    public void thirdDoorShowsTheWholeEscapeMessage() {
        phone.nextLevel(2);
        phone.nextLevel(3);
        phone.throughTheDoor(4);
        Phone.waitFor("the game over screen", () -> phone.shown() == game.gameover);
        // The game over screen is painted again into an offscreen image of the game's w by h, so
        // its pixels can be read back row by row.
        Image screen = Image.createImage(game.w, game.h);
        game.gameover.paint(screen.getGraphics());
        int[] row = new int[game.w];
        boolean cut = false;
        int right = 0;
        // Only rows 0 to 104 are scanned, and a pixel counts as message text when its RGB, with
        // alpha masked off, is 0x00FFFF; text in columns 0 to 4 marks a line cut at the left, and
        // right keeps the farthest text column.
        for (int y = 0; y < 105; y++) {
            screen.getRGB(row, 0, game.w, 0, y, game.w, 1);
            for (int x = 0; x < game.w; x++) {
                if ((row[x] & 0xFFFFFF) == 0x00FFFF) {
                    cut |= x < 5;
                    right = Math.max(right, x);
                }
            }
        }
        assertFalse("a line starts left of the screen", cut);
        // A message whose longest line stops at, say, x 60 fails here, since right must be above
        // 70.
        assertTrue("the longest line ends at " + right, right > 70);
        phone.tap(Phone.SOFT_LEFT);
        Phone.waitFor("the menu", () -> game.screen == 2 && phone.shown() == game.intro);
    }

    @Test
    public void highScoreKeepsTheFirstScoreAndReplacesIt() {
        // The store is expected to hold no score at the start, so the first read is 0; 50 is then
        // stored as it is, and a later 70 replaces it.
        assertEquals(0, game.HighScoreDisplayDB());
        game.HighScore(50);
        assertEquals(50, game.HighScoreDisplayDB());
        game.HighScore(70);
        assertEquals(70, game.HighScoreDisplayDB());
    }
}
