import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts ArkonWarriors in MicroEmulator with no window and presses the phone's keys. */
final class Phone {

    static final int SOFT_LEFT = -6;
    static final int SOFT_RIGHT = -7;

    final ArkonWarriors game;

    Phone() {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "ArkonWarriors"});
        game = (ArkonWarriors) MIDletBridge.getCurrentMIDlet();
    }

    /** Waits until the condition holds, while the game's own timer runs. */
    static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            pause(5);
        }
    }

    Displayable shown() {
        return game.display.getCurrent();
    }

    int keyCode(int gameAction) {
        return ((Canvas) shown()).getKeyCode(gameAction);
    }

    /** Presses a key through the host's display, as the phone's keypad does. */
    void press(int keyCode) {
        display().keyPressed(keyCode);
    }

    void release(int keyCode) {
        display().keyReleased(keyCode);
    }

    void tap(int keyCode) {
        press(keyCode);
        release(keyCode);
    }

    void action(int gameAction) {
        tap(keyCode(gameAction));
    }

    private DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(game).getDisplayAccess();
    }

    /** From the intro screen, through the menu and the story, to the game canvas. */
    void play(int warrior) {
        waitFor("the intro screen", () -> game.introShown == 5);
        action(Canvas.FIRE);
        waitFor("the menu", () -> game.screen == 2);
        story(warrior);
    }

    /** From the menu's first row, through the story screens, to the game canvas. */
    void story(int warrior) {
        int[] screens = {8, 9, 11, 12, 13, 10};
        for (int screen : screens) {
            if (screen == 11) {
                action(warrior);
                int player = warrior == Canvas.UP ? 1 : 2;
                waitFor("the warrior", () -> game.player == player);
            }
            action(Canvas.FIRE);
            waitFor("screen " + screen, () -> game.screen == screen);
        }
        waitFor("the game canvas", () -> shown() == game.gameCanvas);
    }

    /** Puts the warrior just before the level's door and walks through it. */
    void throughTheDoor(int level) {
        game.X = -1460;
        int right = keyCode(Canvas.RIGHT);
        press(right);
        waitFor("level " + level, () -> game.level == level);
        release(right);
    }

    /** Walks through the door and goes on past the next level's text with FIRE. */
    void nextLevel(int level) {
        throughTheDoor(level);
        action(Canvas.FIRE);
        waitFor("level " + level + " to go on", () -> game.levelch == 0);
    }

    /** Lets the game's timer run for a while, for what must not happen. */
    static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
