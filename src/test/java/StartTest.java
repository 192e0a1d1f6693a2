/*
 * Checks how the MIDlet starts: the splash as screen 0 on the intro canvas, then screen 1 and the
 * intro's mark, before FIRE opens the menu. loadTone is expected to give a sound for a resource
 * that exists and null for one that does not.
 */
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class StartTest {

    @Test
    public void splashGivesWayToIntroAndFireOpensMenu() {
        Phone phone = new Phone();
        ArkonWarriors game = phone.game;
        Phone.waitFor("the splash", () -> phone.shown() == game.intro && game.screen == 0);
        Phone.waitFor("the intro screen", () -> game.screen == 1);
        Phone.waitFor("the intro's marker", () -> game.introShown == 5);
        phone.action(Canvas.FIRE);
        Phone.waitFor("the menu", () -> game.screen == 2);
    }

    @Test
    public void toneLoaderGivesSoundOrNull() {
        Phone phone = new Phone();
        assertNotNull(ArkonWarriors.loadTone(phone.game, "/hit.ott", new byte[200]));
        assertNull(ArkonWarriors.loadTone(phone.game, "/missing.ott", new byte[200]));
    }
}
