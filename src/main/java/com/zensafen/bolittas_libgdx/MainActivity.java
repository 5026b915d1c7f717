/*
 * Starts a full-screen libGDX game inside a RelativeLayout with an ad banner, after sorting the
 * display's aspect ratio into a code kept in GameSettings.screenRatio. onCreate reads the display
 * size, picks a width and height pair and ratio code, builds the game view from a config, then
 * stacks the ad view over it. onPause closes Assets.storage, and onDestroy ends the whole process.
 */
package com.zensafen.bolittas_libgdx;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.b;
import com.badlogic.gdx.backends.android.surfaceview.ae;
import com.badlogic.gdx.h;
import com.google.ads.AdView;
import com.google.ads.d;
import com.google.ads.g;
import com.zensafen.core.Assets;
import com.zensafen.core.GameSettings;

public class MainActivity extends AndroidApplication {

       @Override
       public void onCreate(Bundle savedInstanceState) {

         super.onCreate(savedInstanceState);
         
         RelativeLayout layout = new RelativeLayout(this);
         
         // Window features have to be requested before any content is set, and setContentView only
         // runs at the end of onCreate.
         requestWindowFeature(Window.FEATURE_NO_TITLE);
         getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);		
		 getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);	
		 
		 
	      float screenWidth = getResources().getDisplayMetrics().widthPixels;
	      float screenHeight = getResources().getDisplayMetrics().heightPixels;
	      int orientation = 1;
	      int width; 
	      int height;
	      
	      // The ratio is always the longer side over the shorter, so it is at least 1 in either
	      // orientation; a square screen keeps orientation at 1 and gives 1.0.
	      if (screenHeight > screenWidth){
	    	  orientation=2;
	      }
	      float aspectRatio;
	      
	      
	      if(orientation==2){
	    	  aspectRatio = screenHeight/screenWidth;
	      }else{
	    	  aspectRatio = screenWidth/screenHeight;
	      }
	      
	      width = 3;
	      height = 2;
	      
	      // ratios: pick a ratio code and the matching resolution strategy
	      GameSettings.screenRatio = 2;
	      
	      // The first match wins and any ratio left unmatched keeps 3:2 with code 2. For example,
	      // 1024x768 gives 1.333 and code 1, 800x480 gives 1.667 and code 4 (15:9), and 1280x720
	      // gives 1.778 and code 3 (16:9). Only the 1.50 case has the wider ±0.05 band, covering
	      // 1.45 to 1.55.
	      if (Math.abs(aspectRatio - 1.33F) < 0.01F){
	          width=4;
		      height=3;
		      GameSettings.screenRatio = 1;
	      }else if	(Math.abs(aspectRatio - 1.50F) < 0.05F){
	    	  width=3;
		      height=2;  
		      GameSettings.screenRatio = 2;
	      }else if (Math.abs(aspectRatio - 1.77F) < 0.01F){
	          width=16;
	          height=9;
	          GameSettings.screenRatio = 3;
	      }else if (Math.abs(aspectRatio - 1.66F) < 0.01F){
	          width=15;
	          height=9;
	          GameSettings.screenRatio = 4;
	      }else if (Math.abs(aspectRatio - 1.60F) < 0.01F){
	          width=8;
	          height=5;
	          GameSettings.screenRatio = 5;
	      }else if (Math.abs(aspectRatio - 1.70F) < 0.01F){
	          width=128;
	          height=75;
	          GameSettings.screenRatio = 6;
	      }else if (Math.abs(aspectRatio - 1.80F) < 0.01F){
	          width=9;
	          height=5;
	          GameSettings.screenRatio = 7;
	      }
	      
	      
	      	
         b config = new b();
         // The pair chosen above is passed here with height first.
         config.o = new ae(height,width);
         config.k = 0;
         config.l = true;
         config.a = false;
         config.i = false;
         config.p = false;
         
                  
         
         // initializeForView returns the game's View instead of installing it as the content,
         // which lets it be placed inside the layout next to the ad.
         View gameView = initializeForView(new GameSettings(), config);
         
         // Create the AdView and load a request.
         AdView adView = new AdView(this, g.a, "YOUR_ADMOB_PUBLISHER_ID");
		
		
		  d adRequest = new d();
		  adRequest.a(d.a);
		  adView.a(adRequest);
		  
		  LayoutParams gameLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		  gameLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
		  gameLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
		  gameLayout.addRule(RelativeLayout.CENTER_VERTICAL);
		  // The game view is added first, so the ad view added after it is drawn on top where they
		  // overlap.
		  layout.addView(gameView, gameLayout);

		  LayoutParams adLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		  // This pins the banner to the top edge, horizontally centred.
		  adLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		  adLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
		  adLayout.addRule(RelativeLayout.CENTER_IN_PARENT);

		  layout.addView(adView, adLayout);

		  // Finally, set the highest-level layout as the main content view.
		  setContentView(layout);
         
       }




	@Override
    protected void onDestroy() {
       super.onDestroy();
       h.a.c();
       // Exiting the process clears static state such as GameSettings.screenRatio, so the next
       // launch works it out again from the display.
       System.exit(0);
    }
	
	@Override
	public void onPause() {
		super.onPause();
		// Any Throwable from closing is swallowed, including one from a null storage, so pausing
		// always completes.
		try {
			Assets.storage.close();
		} catch (Throwable e) {
		}
	}

	@Override
	protected void onStop() {
		// Nothing extra is done on stop.
		super.onStop();
	}
}
