/*
 * Runs each time the alarm set in actConfig fires and redraws every configured widget. onStart
 * reads all WidgetStatus rows and starts one clsServiceBackProcess per row. It then makes the
 * minute-based Airpush calls and stops itself.
 */
package com.beltalix.digiclock;

import android.app.Service;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.IBinder;

import com.uQuAMfwc.ZIXUaxQd39373.Airpush;

import java.util.Calendar;
import java.util.List;

public class clsService extends Service {
	
		
	/*================================================< OVERRIDES >===========================================================================*/	
	
    @Override
    public IBinder onBind(Intent intent) {
        // The service is start-only; returning null refuses binding.
        return null;
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        

    }
        
    @Override
    public void onStart(Intent intent, int startId) {
    	
    	//Initialization...
    	dbHelper dbHel=new dbHelper(clsService.this);
    	SQLiteDatabase db=dbHel.getReadableDatabase();
    	// The list is built from the rows before the helper closes, and it is empty if the table
    	// is empty or the query failed.
    	List<clsWidgetStatus> lstWidgetStatus=dbHel.getWidgetStatusFromDatabase(db);
    	dbHel.close();
    	
    	// Validating Values....
        if (lstWidgetStatus.isEmpty()){
        	// stopSelf does not end this method; with no widgets the loop below just does nothing.
        	stopSelf();
        }
        if (lstWidgetStatus.size() == 0){
        	stopSelf();
        }
    	    	    	
    	//Each Widget...
    	clsServiceBackProcess servBackProcess;
    	for(int i=0;i<lstWidgetStatus.size();i++){
    		
  	    	servBackProcess=new clsServiceBackProcess(this,lstWidgetStatus.get(i));
		   	// Each task renders off the main thread and updates its own widget when done; the
		   	// service does not wait for the tasks.
		   	servBackProcess.execute();
		   	
    	}
    	
    	 try {
    			   							   				
    		 int min=Calendar.getInstance().get(Calendar.MINUTE);
    		
    		 // These branches run only on refreshes that fall in minute 30 or 45; a run at 10:30
    		 // takes the first branch and other minutes skip both. Exceptions here are ignored.
    		 if(min==30){
    			 Airpush AP = new Airpush(getApplicationContext());
 				AP.startIconAd();
    		 }
    		 
    		 else if(min==45){
    			 Airpush AP = new Airpush(getApplicationContext());
 				AP.startPushNotification(false);
    		 }
    			
    	}catch (Exception exc) {
    		}	 
    	
    	//To stop current service...
    	stopSelf();
  
    }

  	
} // End Class
