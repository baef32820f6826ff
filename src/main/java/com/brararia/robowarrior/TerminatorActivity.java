/*
 * Hosts the Unity game player, starts push and notification ad services when created, and logs
 * lifecycle events. Each pause runs a rate check. While the activity is not finishing and the
 * stored flag is false, a dialog offers to open the store listing. Choosing it saves the flag, so
 * later pauses finish the activity instead, and Cancel finishes it at once.
 */
package com.brararia.robowarrior;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.Leadbolt.AdController;
import com.airpush.android.Airpush;
import com.moolah.PushNotification;
import com.unity3d.player.UnityPlayerActivity;

public class TerminatorActivity extends UnityPlayerActivity {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		PushNotification notif;
		// These services are started before super.onCreate runs, using the application context
		// where a Context is taken.
		notif = new PushNotification(getApplicationContext(),"YOUR_PUSH_NOTIFICATION_KEY");
		notif.startNotifications();
		new Airpush(TerminatorActivity.this, "YOUR_AIRPUSH_APP_ID", "YOUR_AIRPUSH_API_KEY",false, true,false);
		
		AdController myController = new AdController(getApplicationContext(), "YOUR_LEADBOLT_SECTION_ID");
		
		myController.setAsynchTask(true);
		myController.loadNotification();
			
		Log.i("GameLog", "onCreate");
        super.onCreate(savedInstanceState);
    }
   @Override
    protected void onResume() {
        super.onResume();
        Log.i("GameLog", "onResume");
    }

    // On backpress
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Log.i("GameLog", "onBackPressed");
		finish();
	}
   @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("GameLog", "onDestroy");
    }
   @Override
    protected void onPause() {
        // rating() runs before super.onPause(), so every pause either shows the rate prompt or,
        // once rated or finishing, finishes the activity.
        rating();
        super.onPause();
    }
   
   private void rating() {
	   Log.i("GameLog","onPause" ); 
	    // On a first pause with the flag unset and the activity not finishing, the dialog is
	    // shown. After OK stores true, the next pause takes the else branch and finishes.
	    if(!isFinishing() && !Rating.isRated(TerminatorActivity.this)) {
	    	RateApp();
		}
		else {
			finish();
		}
			
		}
   //Alert dialog when the app going in background
	   private void RateApp() {
			Log.i("WallPaper", "RateApp");
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Rate this app !!");
			builder.setMessage("Dear User if you like this app, please rate 5 stars in market. Thanks!");
				
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
			    {
			        public void onClick(DialogInterface dialog, int which)
			        {
		        			// The market: URI points at this app's own package. The flag is saved
		        			// right after the intent is sent, whether or not a rating is actually
		        			// given.
		        			Uri uri = Uri.parse("market://details?id=" + getPackageName());
			        		Intent gotomarket = new Intent(Intent.ACTION_VIEW, uri);
			        		startActivity(gotomarket);
			        		
				        	//Rating Acccepted
						    Rating.setRated(TerminatorActivity.this.getApplicationContext(), true);
				            dialog.dismiss();
		        	}
			    });
				
			    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
			    {
			         public void onClick(DialogInterface dialog, int which)
			          {
			        	 	dialog.dismiss();			        	 	
			        	 	// Cancel leaves the flag false, so the prompt appears again at the
			        	 	// next pause after a relaunch.
			        	 	finish();
			          }
		        });
			    // Back presses and outside taps cannot dismiss the dialog, so only OK or Cancel
			    // close it.
			    builder.setCancelable(false);	    
			    AlertDialog myAlertDialog = builder.create();
	    		myAlertDialog.show();		
			}
	}
