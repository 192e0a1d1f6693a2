import com.nokia.mid.ui.FullCanvas;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class ArkonWarriors extends MIDlet {

    
    //Game canvas
    GameCanvas obj;
    
    //Intro screen image
    public Image imgintro;
    
    public int gamePaint;
    int level;
    /*starting object*/
    Intro intro;
    //Display instance
    Display display;
   
    /**
     * Screen selector read by FieldMover: 10 routes timer ticks to the game canvas, any other
     * value to the intro.
     */
    int a;
    int score;
    int w, h;
 
    int game;
    int gameend;
    public boolean highscorecheck=true;
    public boolean highscoretext=false;

    public static class Intro extends FullCanvas {

        private final ArkonWarriors owner;

        public Intro(ArkonWarriors warrior) {
            owner = warrior;
            try {
                
                //If imgintro is not laoded
                if (owner.imgintro == null) {
                    // The image is loaded once and kept on the owner, so later Intro instances
                    // reuse it; a failed load is swallowed and leaves imgintro null.
                    owner.imgintro = Image.createImage("/intro.png");
                }
                
                
            } catch (Exception ex) {
            }

        }

        
    
    }

    public static class GameCanvas extends FullCanvas {

        private final ArkonWarriors owner;

        /*
         * method to handle the key press
         */
        public void keyPressed(int keyCode) {

            
            // Game actions follow the MIDP Canvas constants (UP 1, LEFT 2, RIGHT 5, DOWN 6, FIRE
            // 8); digit and soft keys that map to no handled action reach default.
            switch (getGameAction(keyCode)) {
                //Fire button
                case 8:
                    // Every input flag is set only while unpaused, and keyReleased clears them
                    // under the same check.
                    if (!owner.checkPause) {
                        //Set fire to true
                        owner.fire = 1;
                        owner.levelch = 0;
                    }
                    break;
                    
                case 1:
                    if (!owner.checkPause) {
                        owner.up = 1;
                    }
                    break;
                    
                    //DOWN button constant
                case 6:
                    if (!owner.checkPause) {
                        
                        
                    }
                    break;
                case 2:
                    if (!owner.checkPause) {
                        owner.lf = 1;
                            if(owner.mode!=1)
                                {
                                    owner.X=owner.X+2;
                                }
                            // X is kept at or below 0: from -1 a step of 2 gives 1, which is
                            // clamped back to 0.
                            if(owner.X>0)
                                {
                                    owner.X=0;
                                }
                        
                        
                    }
                    break;
                case 5:
                    if (!owner.checkPause) {
                        owner.rt = 1;
                       
                        
                    }
                    break;
                    
                    
                default:
                   
                    //Softkey -6 - return to main menu
                    if (keyCode == -6 ) {
                        //stop game painting
                        if (!owner.checkPause) {
                            
                            owner.gamePaint = 0;
                            // a = 2 moves timer ticks from the game canvas to the intro.
                            owner.a = 2;
                            owner.display.setCurrent(owner.intro);
                        }

                    }
                    //PAUSE = '- 7'
                    if (keyCode == -7) {
                        // Not gated by checkPause, so this key both pauses and resumes; the
                        // repaint redraws the canvas in the new state at once.
                        owner.checkPause = !owner.checkPause;
                        repaint();
                    }

                    
                //Attack button
                
                if(!owner.checkPause)
                    {
                        // Key code 55 is the '7' key; ahit stays 1 until that key is released.
                        if(keyCode==55)//7
                            {
                                owner.ahit=1;
                            }
                    }
                    
                    
                    
                // Works once per grant: it needs level 1, player 1 and invis == 1, and it clears
                // invis so a second press does nothing until invis is set to 1 again.
                if(!owner.checkPause && keyCode==48 && owner.level==1 && owner.player==1 && owner.invis==1)//0
                    {
                            owner.invis=0;
                            owner.invi=1;
                            owner.gt=0;
                            owner.act="stand";
                            owner.pon=1;
                            owner.ppf=3;
                        
                    }
                    
                
                if(!owner.checkPause)
                    {
                        // bhit follows the '9' key the same way, set here and cleared in
                        // keyReleased.
                        if(keyCode==57)//9
                            {
                                owner.bhit=1;
                             
                            }
                           
                    }
                break;
                
                }



    }

        /*
         * method to handle the key released
         */
        public void keyReleased(int keyCode) {
            switch (getGameAction(keyCode)) {
                case 1:
                    
                    if (!owner.checkPause) {
                        owner.up = 0;
                        
                       
                    }
                    break;
                case 6:
                    if (!owner.checkPause) {
                        owner.down = 0;
                       
                        
                    }
                    break;
                    //Fire button
                case 8:
                    if (!owner.checkPause) {
                        owner.fire = 0;
                    }
                    break;
                    
                    //LEFT button constant
                case 2:
                    if (!owner.checkPause) {
                        owner.lf = 0;
                       
                        
                    }
                    break;
                case 5:
                    if (!owner.checkPause) {
                        owner.rt = 0;
                      
                        
                    }
                    break;
                
                default:
                    
                    if(!owner.checkPause)
                     {
                         if(keyCode==55)//7
                            {
                                 owner.ahit=0;
                                 
                            }
                                }
                    if(!owner.checkPause)
                     {
                         if(keyCode==57)//9
                            {
                                 owner.bhit=0;
                            }
                         }
                
                break;
                        }

        
    }

        public void scroll() {
            // Repaints whenever the canvas is visible or gamePaint is not 2; only a hidden canvas
            // with gamePaint == 2 forces the pause, and in this class only the -7 key clears it
            // again.
            if (owner.obj.isShown() || owner.gamePaint != 2) {
                repaint();
            } else {
                // Pause the game while its canvas is hidden
               
                owner.checkPause = true;
              
            }
        }
   
    }

    static class FieldMover extends TimerTask {

        private final ArkonWarriors owner;

        FieldMover(ArkonWarriors warrior) {
            this.owner = warrior;
        }

        public void run() {
         
                // Only a == 10 drives the game canvas; every other value, including 2 after
                // returning to the menu and 15 on the game-over screen, sends each tick to the
                // intro's scroll1.
                if (owner.a == 10) {
                    owner.obj.scroll();
                } else {
                    owner.intro.scroll1();
                }
            

        }
    }

    /*
     * method to display the game over or a game end screen
     */
    public static class Gameover extends FullCanvas {

        private final ArkonWarriors owner;

        public Gameover(ArkonWarriors warrior) {
            
            owner=warrior;

            
                // Setting a away from 10 stops the timer from scrolling the game canvas while this
                // screen is up.
                owner.a = 15;
                owner.gamePaint=0;
                owner.gameend=1;
                owner.game=0;
               
        }
        
        /*
         * method to paint the game end screen images and strings
         */
        public void paint(Graphics g) {

            
            
                // highscorecheck limits the save to once per game-over screen; while the score
                // does not beat the stored value the check stays true and the stored high score is
                // read again on every paint.
                if ((owner.highscorecheck) && (owner.score > owner.HighScoreDisplayDB())) {
                    owner.highscoretext = owner.HighScore(owner.score);
                    owner.highscorecheck = false;
                }
           
            g.setColor(0, 0, 0);
            // Clears the whole owner.w by owner.h area so no game frame shows behind either
            // message.
            g.fillRect(0, 0, owner.w, owner.h);
            if (owner.level > 3) {
                //All levels cleared - escape message
                
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
               
                //Draw escape message
                g.setColor(0, 255, 255);
                g.drawString("Status: Escape ", 5, 10, Graphics.TOP | Graphics.HCENTER);
                g.drawString("Successful", 5, 20, Graphics.TOP | Graphics.HCENTER);
                g.drawString("Beaming up from ", 5, 30, Graphics.TOP | Graphics.HCENTER);
                g.drawString("Transport Zone 5 on", 5, 40, Graphics.TOP | Graphics.HCENTER);
                g.drawString("XY17.", 5, 50, Graphics.TOP | Graphics.HCENTER);
                g.drawString("The legacy of Bhishma", 5, 60, Graphics.TOP | Graphics.HCENTER);
                g.drawString("carries on with you.", 5, 70, Graphics.TOP | Graphics.HCENTER);
                g.drawString("There are many battles", 5, 80, Graphics.TOP | Graphics.HCENTER);
                g.drawString("still to be won.", 5, 90, Graphics.TOP | Graphics.HCENTER);
                
               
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

        public void keyPressed(int keyCode) {

            switch (getGameAction(keyCode)) {
                
                // Key 5 reaches this case only where the device maps it to FIRE, which the "Press
                // 5" prompt relies on.
                case 8:
                    owner.a = 2;
                    owner.display.setCurrent(owner.intro);
                    break;
               
                default:
                    if (keyCode == -6) {
                    owner.a = 2;
                    owner.display.setCurrent(owner.intro);
                }
            }
            
        }
    }
}
