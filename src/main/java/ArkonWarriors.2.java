import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class ArkonWarriors extends javax.microedition.midlet.MIDlet {


   Display display ; // The display for this MIDlet
   
    Intro intro;
    Gameover gameover;
    public boolean checkPause;
    
    public Image aaviz;
  
	int a;int count;
	int selectx;int selecty;int selectno;
	int up =0;int down =0;int fire =0;
	int sound=0;
	int w; int h;
	int no; int invis;public boolean highscorecheck=true;
	public boolean highscoretext=false;
	
	public Image img[]= new Image[12];
	
	String act; String mov;
	int X ; int px; int py; int pan; int mode; int eno; int player; int deff ;
	int nov; int  nof; int rt; int lf; int ahit; int bhit; int hx; int hy;int gt; int toimg; int toimgs; int level; 
	 int alife; int fight; int mt; int alt; int cage1;
	byte  mfr; byte mfre; byte maxfr; byte maxfre; byte mfrp; byte pon; byte pp; byte invi;
	public int levelch;
	int ideal=0; 
	
	public byte ppf;
	
	public int door[] = new int [] {1504,1536};
	public int kate[] = new int [] {320,544,928};
	public int viz[][] = new int [][] {{864, 1184, 3168}, {-132, -132, -132}};
    public int go[][] = new int [][] {{160, 480, 800, 1120, 1440}, {0, 0, 0, 0, 0}, {5,5,5,5,5}};
	public int bu[][] = new int [][] {{480, 800, 1440}, {0, 0, 0}, {7,7,7}};
	public int al[][] = new int [][] {{1120, 3040}, {0, 0}, {10,10}};
		
	Sound intros=a(this,"/intro.ott",abyte0); 
	Sound hit=a(this,"/hit.ott",abyte0); 
	Sound hurt=a(this,"/hurt.ott",abyte0); 
	Sound jaws=a(this,"/jaws.ott",abyte0); 
	Sound die=a(this,"/die.ott",abyte0); 



static class FieldMover extends TimerTask
	{
    
    private final ArkonWarriors midlet;

    FieldMover (ArkonWarriors midlet)
			    {
			        this.midlet = midlet;            
			    }
			        public void run()
			        {
						if(midlet.a==10)//Game
						{ 
							midlet.obj.scroll();
							
						}
					else {midlet.intro.scroll1(); }
			        }
	}

public void Act() {
	
	level();
	
	
	if(act == "stand" || act == "def1" || act == "def2")
						
					
					if(checkPause==false)

									{ ideal++ ;
									// The value is set only on exactly the 100th idle tick in a
									// row. Any other action or a pause resets the count.
									if(ideal==100)
									   { 
											viz[0][2]  = -X + 15;		
									}
									} else ideal=0;
									
				else ideal=0;
	if(act == "hit" && mfr==0 && sound==0)
					{hit.stop();hurt.stop();jaws.stop();die.stop(); hurt.play(1); 
			 
    
	
    }
	
	if(mov == "hit" && mfre==0 && sound==0) {hit.stop();hurt.stop();jaws.stop();die.stop(); hit.play(1);
	
    
	}
    if(act == "die" && sound==0) {hit.stop();hurt.stop();jaws.stop();die.stop(); die.play(1);}

   // gt cycles 0..99, and the gt%N checks below pace enemy actions from it.
   gt++;if(gt==100) gt=0;

	mfrp++; if(mfrp>10) mfrp=0;	
   	if(act=="die") {mfr++;}
	else if(act == "att1" || act == "att2" || act == "att3" || act == "att4" || act == "att5" || act == "hit" || act == "walk") {mfr++;}       	
	else if(act == "jump"){ if(gt%2==0)mfr++;}
	
	
	
	// This runs before the enemy and player blocks, and both skip or ignore "die". Mode 3 matches
	// no player branch, so input stops once dying.
	if(alife <= 0 && act!="die") {act = "die"; mfr=0; mode=3;}
	
	
	//enemy
	
	if(mov == "hit") mfre++; 
	else if(level==3&&mfre>0&&mov!="def") mfre++; 
	else if(gt%4==0&&level==3) mfre++;           
	else if(level==1&&(mov == "att" || mov=="fall"))  mfre++;             
  	else if(level==2) mfre++;
	else if(gt%2==0&&level==1) mfre++;           
  	else if(gt%2==0&&level==2) mfre++;
	// The enemy frame index stays in 0..7.
	if(mfre>7) mfre=0;  
   	  
  
	
	
	//level 3 enemies
	if(level==3&&act!="die")
	{ 	
	if(alt>600&&al[2][0]>0)	{al[0][1]=al[0][0]+10;} 
	 // Each of the three kate values is placed at its own alt tick, and each sits 26 left of the
	 // one before.
	 if(alt==200)kate[0]=-X+66; 
	 if(alt==400)kate[1]=kate[0]-26;
	 if(alt==700)kate[2]=kate[1]-26;
	
	for(int i=0; i<2; i++)
	{
    // An enemy counts as on screen when its position plus scroll X lies in (0, 128] and it still
    // has life in row 2.
    if(al[0][i]+X>0&&al[0][i]+X<=128&&al[2][i]>0){eno=i;ppf=2; pon=1;} //if in the screen
	if(al[0][i]+X>0&&al[0][i]+X<=90&&al[2][i]>0)
     { 
		mode=1; 
		eno=i;pon=0;
	}
	
	if(al[0][0]+X>0&&al[0][0]+X<=90) 
     { 
		// Enemy 0 is pinned at screen x 80 while it fights, whatever the index of the loop.
		al[1][i] = 1;al[0][0] = 80-X; if(mode==1)fight=1; 
		alt++;
		   if(act=="att5"&&gt%5==0&&mov!="def"){mov="def";mfre=0;} 
	  else if(al[0][1]==al[0][0]+10&&gt%10==0){mov="att";mfre=0;}
	  else if(gt%15==0)	{mov="att";mfre=0;} 
				
	}
		else if(al[0][i]+X>85 && al[0][i]+X<128) {al[1][i] = 1; mov="stand" ;}
	
	if(al[0][i]+X<-80) {al[1][i] = 0;} 
	}
		if(al[1][0] == 0 && al[1][1] == 0) mode = 0;
		
	}
	
	//level 2 enemies
	if(level==2&&act!="die")
	{
	for(int i=0; i<3; i++) 
	{
    if(bu[0][i]+X>0&&bu[0][i]+X<=128&&bu[2][i]>0){eno=i;ppf=2; pon=1;bu[1][eno] = 1;} //if in the screen
	if(bu[0][i]+X>0&&bu[0][i]+X<=80&&bu[2][i]>0){mode=1; pon=0; } 
	}	
	
       if(bu[0][eno]+X>0&&bu[0][eno]+X<=80)
      {
		   bu[0][eno] = 55-X; if(mode==1)fight=1;
		   if(gt%15==0){mov="att1";mfre=0;} 
		   else if(gt%6==0){mov="att";mfre=0;}
	  }
	  else if(bu[0][eno]+X>80 && bu[0][eno]+X<128) {bu[1][eno] = 1;if(eno%2==0)mov = "stand" ;	  else mov = "walk" ;}
	  
	  if(bu[0][eno]+X<-80) {bu[1][eno] = 0;} 
	
	if(bu[1][0] == 0 && bu[1][1] == 0) mode = 0;   
      }
	
		
 //level 1 enemies
 	if(level==1&&act!="die")
{
	for(int i=0; i<5; i++) 
	{
    if(go[0][i]+X>0&&go[0][i]+X<128&&go[2][i]>0) {eno=i;go[1][eno] = 1;ppf=2; pon=1;} //if in the screen
	if(go[0][i]+X>0&&go[0][i]+X<100&&go[2][i]>0)
	
	{mode=1;}     
	}
	
	 if(go[0][eno]+X>0&&go[0][eno]+X<=42)
      {
        // The engaged enemy is held at screen x 35.
        go[0][eno] = 35-X; 
		if(mode==1){fight=1; pon=0;}
		if(gt%10==0){mov="att";mfre=0;}     
	  }
	 
      else if(go[0][eno]+X>42 && go[0][eno]+X<128) {if(mov=="walk")mov = "walk" ;else if(eno%2==0)mov = "fall" ; else mov = "walk" ;}
	
   else{mov = "stand" ;}
	 
   // Once the engaged enemy passes the left edge, it is marked inactive and the fight ends.
   if(go[0][eno]+X<0){go[1][eno] = 0;mode = 0; mov = "stand" ;} 
	 
	     
	if(go[1][0] == 0 && go[1][1] == 0&& go[1][2] == 0 && go[1][3] == 0&& go[1][4] == 0) mode = 0;  
} 	
	
	
	
	//player
	if(mode==0)  //NO FIGHT
	{ 
		// rt wins over up, fire and down because these are else-if branches, so only one input
		// acts per tick.
		if(rt==1){if(act=="stand"){act ="walk";mfr=0;}}
  	else if(up==1) {if(act == "stand" || act == "walk"){act ="jump"; maxfr=5; mfr = 0;} }
	else if(fire==1){if(act == "stand" || act == "walk"){act ="att1"; maxfr=2; mfr = 0;} }
	else if(down==1) {}
	
	}
	
	 //region player 1
	else if(mode==1&&player==1)
	{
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
	public void End()
	{
		 gameover = new Gameover(this);
	      display.setCurrent( gameover );  
	}
	
	// Decodes a hex string into bytes
	public static byte[] a(String msgHexString)
	{
	

	msgHexString = msgHexString.toUpperCase();
	
	
	int i=0, j=0, c=0, k=0;

	byte[] pack = new byte[msgHexString.length() / 2];
	c = msgHexString.length() / 2;
	for (k=c; k>0; k--)
	{
	if (msgHexString.charAt(i) >= '0' && msgHexString.charAt(i) <= '9')
	j = (((int) (msgHexString.charAt(i)-48))) * 16;
	else
	j = ((int) (msgHexString.charAt(i) - 65 + 10)) * 16;
	if (msgHexString.charAt(i+1) >= '0' && msgHexString.charAt(i+1) <= '9')
	j += (int) (msgHexString.charAt(i+1)-48);
	else
	j += (int) (msgHexString.charAt(i+1) - 65 + 10);
	pack[i/2] = (byte) j;
	i += 2;
	}
	return pack;
	}
	
	/**
	 * Loads a tone resource through the shared buffer in one read, so a file longer than the
	 * buffer is cut short. Any failure, including an empty stream (read gives -1, a negative array
	 * size), is caught and null is returned.
	 */
	public static Sound a(MIDlet midlet,String filename, byte[] buffer) {
    try {
      DataInputStream dis=new DataInputStream(
           midlet.getClass().getResourceAsStream(filename));
      byte[] sound = new byte[dis.read(buffer)];
      System.arraycopy(buffer, 0, sound, 0, sound.length);
      Sound temp = new Sound(sound, Sound.FORMAT_TONE);
      dis.close();
      return temp;
    } catch (Exception e) {
      e.printStackTrace();
      
    }
    return null;
    
  }
  
   /**
    * The new score is written only if record 1 can already be read. On a fresh store, getRecord
    * throws and nothing is saved. The score is cast to a byte, so 300 is stored as 44. The result
    * is always true.
    */
   public boolean HighScore(int number) 
   {
    RecordStore rs = null;
    byte[] rec = new byte[1];
    try {
		rs = RecordStore.openRecordStore("Test", true);
		rs.getRecord(1); 
		rs.closeRecordStore();rs=null;
		try {
			RecordStore.deleteRecordStore("Test"); 
			rs = RecordStore.openRecordStore("Test", true);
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
    * Gives 0 when the store has no record 1 or cannot be opened. The byte is signed, so a stored
    * 200 reads back as -56.
    */
   public byte HighScoreDisplayDB()
	{
		RecordStore rs = null;
		byte[] rec  = new byte[1];
		try 
			{
				rs = RecordStore.openRecordStore("Test", true);	
				try
				{
					rec = rs.getRecord(1);        
					rs.closeRecordStore(); rs=null;
					return rec[0];
				}
				 catch (InvalidRecordIDException invrece) 
				 {
					rec[0] = (byte)0;
					rs.closeRecordStore(); rs=null;
					return (byte)0;
				 }
				
			} catch (RecordStoreException rse) {return (byte)0;}		
	}
   
 
   public void startApp() 
   {

	level=1;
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
			    a=0;
			    count=0;
			    up=0;
				down=0;
				fire=0;
				
				sound=0;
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
				mode=0; player=1;
				px=0; py=-44; pan=0;
				 hx=40;  hy=80;
				 fight=0; alife=5; cage1=0;
				deff=0; alt=0;
				up=0; down=0; rt=0; lf=0; fire=0; mt=0; pon=0; invi=0; pp=0;
				 door[0]=1504;door[1]=1536; invis=1;
        
		// This ticks every 60 ms. While a is not 10, it scrolls the intro, and a is 0 at start.
		FieldMover mover  = new FieldMover(this);
        Timer timer = new Timer();
        timer.schedule(mover, 0,60);
        
		display.setCurrent( intro );
		
  }
  
 public void pauseApp() {
  }
  
 public void destroyApp(boolean bParam) {
  }
  

 public static class GameCanvas extends FullCanvas 
 {
 	private final ArkonWarriors midlet;

 	
  
  /**
   * This sets the sound gains, resets the high-score flags and stores the canvas size for drawing.
   */
  public GameCanvas(ArkonWarriors midlet) 
  {
  	  this.midlet = midlet;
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
}

}
