/*
 * Shows a support screen whose three buttons share one click handler. One button opens an email
 * chooser, one opens the store page named by the market_location string, and one closes the
 * screen. When no app can take the email or store intent, the ActivityNotFoundException becomes a
 * toast rather than a crash.
 */
package com.beltalix.digiclock;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class actSupport extends Activity implements View.OnClickListener  {
	
	/*================================================< OVERRIDES >===========================================================================*/
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set View...
		setContentView(R.layout.supportlayout);
		
		// Get References...
		Button btnEmailUs=(Button)findViewById(R.id.btnEmailUs);
		btnEmailUs.setOnClickListener(this);
		
		Button btnMarketComments=(Button)findViewById(R.id.btnMarketComments);
		btnMarketComments.setOnClickListener(this);
		
		Button btnClose=(Button)findViewById(R.id.btnClose);
		btnClose.setOnClickListener(this);
		
	} // End Function 
	
	/*================================================< EVENTS/PUBLIC METHODS >=================================================================*/
	
	@Override
	public void onClick(View v) {
		// Dispatch is by view id, so each button registered in onCreate needs a case here; any
		// other id falls through and does nothing.
		switch(v.getId()){
				
			case R.id.btnEmailUs:
				try {
					Intent intentEmailUs = new Intent(Intent.ACTION_SEND);
					intentEmailUs.setType("text/plain");
					intentEmailUs.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@digiclock.example"});
					intentEmailUs.putExtra(Intent.EXTRA_SUBJECT, "Digital Clock Support");
					// The chooser wraps the send intent; the no_email_client_error toast covers an
					// ActivityNotFoundException thrown when starting it.
					startActivity(Intent.createChooser(intentEmailUs, "Send an email..."));
				} 
				catch (ActivityNotFoundException ex) {
					Toast.makeText(actSupport.this, getResources().getString(R.string.no_email_client_error), Toast.LENGTH_LONG).show();
				}
	    		
	    		break;
	    		
	    	// The target URI comes from a resource string; with no app to open it, a toast is shown
	    	// instead of a crash.
	    	case R.id.btnMarketComments:
	    		
	    		//Navigate To Market...
	    		Intent intentRate=new Intent(Intent.ACTION_VIEW);
	    		intentRate.setData(Uri.parse(getResources().getString(R.string.market_location)));
				try {
					startActivity(intentRate);
				}
				catch (ActivityNotFoundException ex) {
					Toast.makeText(actSupport.this, "No app can open the store page.", Toast.LENGTH_LONG).show();
				}
	    		
				break;
	    		
	    	case R.id.btnClose:
	    		
	    		//Finish Activity...
	    		finish(); 
	    		// Only this screen closes; no result is set for the caller.
	    		break;
		}
		
	} // End Function
	
}
