import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class StartTest {

    @Test
    public void splashGivesWayToIntroAndFireOpensMenu() {
        Phone phone = new Phone();
        ArkonWarriors game = phone.game;
        Phone.waitFor("the splash", () -> phone.shown() == game.intro && game.a == 0);
        Phone.waitFor("the intro screen", () -> game.a == 1);
        Phone.waitFor("the intro's marker", () -> game.j == 5);
        phone.action(Canvas.FIRE);
        Phone.waitFor("the menu", () -> game.a == 2);
    }

    @Test
    public void toneLoaderGivesSoundOrNull() {
        Phone phone = new Phone();
        assertNotNull(ArkonWarriors.a(phone.game, "/hit.ott", new byte[200]));
        assertNull(ArkonWarriors.a(phone.game, "/missing.ott", new byte[200]));
    }
}
