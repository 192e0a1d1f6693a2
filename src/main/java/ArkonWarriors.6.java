import com.nokia.mid.ui.FullCanvas;

import javax.microedition.midlet.MIDlet;

public class ArkonWarriors extends MIDlet {

    /*
     * Full-screen canvas that advances the menu/intro state once per frame
     * and turns key presses into changes of the MIDlet's shared state.
     */
    public static class Intro extends FullCanvas {
        private final ArkonWarriors midlet;

        public Intro(ArkonWarriors midlet) {
            this.midlet = midlet;
        }

        public void scroll1() {
            // bf cycles through 0..100, wrapping to 0 after 100.
            midlet.bf++;
            if(midlet.bf > 100) midlet.bf = 0;
            // mt stays 0 until set to 1, then counts up one per frame and holds at 100.
            if(midlet.mt >= 1) midlet.mt++;
            if(midlet.mt > 100) midlet.mt = 100;
            // keyPressed sets fire only while it is 0, so a press stays pending until a branch
            // here resets it. The else-if chain allows at most one change of a per frame, and the
            // j == 5 test wins over every menu branch.
            if(midlet.fire == 1 && midlet.j == 5) {midlet.a = 2; midlet.j = 0; midlet.fire = 0;}
            else if(midlet.fire == 1 && midlet.a == 2 && midlet.no == 1 ) {
                // With a game running and not ended, fire goes to state 10 instead of 8.
                if(midlet.gameend != 1 && midlet.game == 1) {midlet.a = 10; midlet.fire = 0;}
                else {midlet.a = 8; midlet.fire = 0; midlet.no = 1;}
            }
            else if(midlet.fire == 1 && midlet.a == 8 && midlet.no == 1 ) {midlet.a = 9; midlet.fire = 0;}
            else if(midlet.fire == 1 && midlet.a == 9 && midlet.no == 1 ){
                midlet.a = 11; midlet.fire = 0;
            }
            else if(midlet.fire == 1 && midlet.a == 11){ midlet.a = 12; midlet.fire = 0; midlet.mt = 1;}
            else if(midlet.fire == 1 && midlet.a == 12){ midlet.a = 13; midlet.fire = 0; midlet.mt = 1;}
            else if(midlet.fire == 1 && midlet.a == 13){ midlet.a = 10; midlet.fire = 0;}

            else if(midlet.fire == 1 && midlet.a == 2 && midlet.no == 2 && midlet.sound == 0) {midlet.sound = 1; midlet.fire = 0;}
            else if(midlet.fire == 1 && midlet.a == 2 && midlet.no == 2 && midlet.sound == 1) {midlet.sound = 0; midlet.fire = 0;}
            else if(midlet.fire == 1 && midlet.a == 2 && midlet.no == 3 ) {midlet.a = 6; midlet.fire = 0;}
            else if(midlet.fire == 1 && midlet.a == 6 && midlet.no == 3 ) {midlet.a = 2; midlet.fire = 0;}
            else if(midlet.fire == 1 && midlet.a == 2 && midlet.no == 4 ) {midlet.a = 7;}
            repaint();
        }

        public void keyPressed(int keyCode) {
            switch(getGameAction(keyCode)) {
                case FIRE:
                    if(midlet.fire == 0) midlet.fire = 1;
                    break;
                case UP:
                    // In state 8, xy is kept in 0..2 and mt restarts at 1 on each move.
                    if(midlet.a == 8) {midlet.xy--; if(midlet.xy < 0) midlet.xy = 0; midlet.mt = 1;}
                    if(midlet.a == 9) midlet.player = 1;
                    if(midlet.a == 2){
                        if(midlet.selectno > 1){
                            midlet.selectno = midlet.selectno - 1;
                            midlet.selecty = midlet.selecty -12;
                        }
                        if(midlet.selectno <= 1){ midlet.selectno = 1; }
                        // no cycles through menu items 1..4. Going up from 1 wraps to item 4 with
                        // selecty 76, which is 40 + 3 * 12.
                        midlet.no--;
                        if(midlet.no < 1 ){ midlet.fire = 0; midlet.selecty = 76; midlet.selectno = 4; midlet.no = 4;}
                    }
                    // In state 3, xy is kept in 0..1.
                    if(midlet.a == 3) {midlet.xy--; if(midlet.xy <= 0) midlet.xy = 0;}
                    break;
                case DOWN:
                    if(midlet.a == 8) {midlet.xy++; if(midlet.xy > 2) midlet.xy = 2; midlet.mt = 1;}
                    if(midlet.a == 9) midlet.player = 2;
                    if(midlet.a == 2){
                        if(midlet.selectno <= 5){
                            midlet.selectno = midlet.selectno + 1;
                            midlet.selecty = midlet.selecty +12;
                        }
                        midlet.no++;
                        // Going down past item 4 wraps back to item 1 at selecty 40. Items are 12
                        // apart.
                        if(midlet.no > 4 ){ midlet.fire = 0; midlet.selecty = 40; midlet.selectno = 1; midlet.no = 1;}
                    }
                    if(midlet.a == 3) {midlet.xy++; if(midlet.xy >= 1) midlet.xy = 1;}
                    break;
                default:
                    // Left soft key and the '1' key also act as fire
                    if(keyCode == -6) if(midlet.fire == 0) midlet.fire = 1;
                    if(keyCode == 49) if(midlet.fire == 0) midlet.fire = 1;
            }
        }
    }
}
