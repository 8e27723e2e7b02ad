/*
 * Renders one widget's clock face and pushes it to the home screen. doInBackground looks up the
 * widget's option, resolves the background drawable and draws date, day, time and AM/PM text into
 * a new bitmap. It hands these to onPostExecute through the BACKGROUND_IMAGE and BITMAP_TEXT
 * fields, so the two steps must run in that order. onPostExecute builds RemoteViews for
 * widgetlayout, makes a tap on the text image open actSupport, and updates the widget by its id.
 */
package com.beltalix.digiclock;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Date;

class clsServiceBackProcess extends AsyncTask<Void, Void, Void>{

	 /*=================================================< DECLARATIONS >=========================================================================*/
   
    // General Routines
	Context CONTEXT;
	Exception EX=null;
	
	// General
	clsWidgetStatus WIDGET_STATUS;
	/**
	 * Drawable id set in doInBackground and read in onPostExecute.
	 */
	int BACKGROUND_IMAGE;
	/**
	 * Set at the end of doInBackground, then recycled and nulled after the widget update.
	 */
	Bitmap BITMAP_TEXT;
   
    /*=================================================< OVER-RIDES >===========================================================================*/

	// Construction
	public clsServiceBackProcess(Context context,clsWidgetStatus widgetStatus) {
		
		CONTEXT=context;
		WIDGET_STATUS=widgetStatus;
	  
	} // End Function
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	} // End Function
	
	@Override
	protected Void doInBackground(Void... params) {
	    	
	    // Temp Objects...
	    Paint.Align textAlign;
	    String timeFormat;
	    String dateFormat;
	    String text;
	    Paint paint;
	    Typeface tf;
	    int textSize;
	    String timeColor;
	    String dateColor;
	    int posX;
	    int posY;
	    
	    // Get Data For Selected Option...
	    clsWidgetOption widgetOption=clsCommonData.getWidgetOption(WIDGET_STATUS.OPTION_ID);
	    
	    // Get Background Image...
	    String backgroundImageName=widgetOption.BACK_IMAGE;
	    // The stored OPTION_ID is passed back to getWidgetOption as a position, so an option's ID
	    // must equal its position for the chosen design to load. The drawing canvas is 300 by 180
	    // dp, converted to pixels with getPixelFromDP.
	    BACKGROUND_IMAGE=clsCommonData.getImageResourceFromName(backgroundImageName);
	         	    	        	    	       
	    //Create Bitmap...
		Bitmap bmText=Bitmap.createBitmap(clsCommonData.getPixelFromDP(300, CONTEXT), clsCommonData.getPixelFromDP(180, CONTEXT), Bitmap.Config.ARGB_8888);
		
		//Canvas...
		Canvas cv=new Canvas(bmText);
		
		// Date...
		if (widgetOption.SHOW_DATE){
			
			// Create Date String...
		    dateFormat=widgetOption.DATE_FORMAT;
		    // An invalid pattern here, or an invalid color string below, makes SimpleDateFormat or
		    // Color.parseColor throw.
		    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		    text = sdf.format(new Date());
			
			// Set Properties
			tf=Typeface.createFromAsset(CONTEXT.getAssets(),widgetOption.DATE_TYPE_FACE);
			// The typeface is loaded from the app's assets by path on every run; a missing asset
			// makes createFromAsset throw.
			textSize=widgetOption.DATE_TEXT_SIZE;
			dateColor=widgetOption.DATE_COLOR;
			posX=widgetOption.DATE_POS_X;
			posY=widgetOption.DATE_POS_Y;
			textAlign=clsCommonData.getAlignFromName(widgetOption.DATE_ALIGN);
			
			// Properties...
			paint=new Paint();
			paint.setAntiAlias(true);
			paint.setTypeface(tf);
			paint.setTextSize(clsCommonData.getPixelFromDP(textSize, CONTEXT));
			// drawText treats the Y value as the text baseline, and X as the left edge, centre or
			// right edge according to this alignment.
			paint.setTextAlign(textAlign);
			paint.setColor(Color.parseColor(dateColor));

			// Text...
		    cv.drawText(text,clsCommonData.getPixelFromDP(posX, CONTEXT),clsCommonData.getPixelFromDP(posY, CONTEXT),paint);
	    			    	
		} // End If
		
		// Day...
		if (widgetOption.SHOW_DAY){
			
			// Create Day String...
		    dateFormat=widgetOption.DAY_FORMAT;
		    // The day uses the same steps as the date with the DAY_ fields; it is drawn later, so
		    // it paints over the date where they overlap.
		    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		    text = sdf.format(new Date());
			
			// Set Properties
			tf=Typeface.createFromAsset(CONTEXT.getAssets(),widgetOption.DAY_TYPE_FACE);
			textSize=widgetOption.DAY_TEXT_SIZE;
			dateColor=widgetOption.DAY_COLOR;
			posX=widgetOption.DAY_POS_X;
			posY=widgetOption.DAY_POS_Y;
			textAlign=clsCommonData.getAlignFromName(widgetOption.DAY_ALIGN);
			
			// Properties...
			paint=new Paint();
			paint.setAntiAlias(true);
			paint.setTypeface(tf);
			paint.setTextSize(clsCommonData.getPixelFromDP(textSize, CONTEXT));
			paint.setTextAlign(textAlign);
			paint.setColor(Color.parseColor(dateColor));

			// Text...
		    cv.drawText(text,clsCommonData.getPixelFromDP(posX, CONTEXT),clsCommonData.getPixelFromDP(posY, CONTEXT),paint);
	    			    	
		} // End If
		
		// Time...
		if (widgetOption.SHOW_TIME){
			
			// Create Time String According To Dual Formats...
		    if(WIDGET_STATUS.FORMAT_24 == 1){
		    	// "hh" (1-12) becomes "HH" (0-23), so "hh:mm" shows 13:05 instead of 01:05. Only
		    	// the exact "hh" is replaced; a format written as "h:mm" stays 12-hour.
		    	timeFormat=widgetOption.TIME_FORMAT.replace("hh", "HH");
		    }
		    else{
		    	// In 12-hour mode the option's pattern is used unchanged.
		    	timeFormat=widgetOption.TIME_FORMAT;
		    }
		    SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
		    text = sdf.format(new Date());
			
			// Time Set Properties...
			tf=Typeface.createFromAsset(CONTEXT.getAssets(),widgetOption.TIME_TYPE_FACE);
			textSize=widgetOption.TIME_TEXT_SIZE;
			timeColor=widgetOption.TIME_COLOR;
			posX=widgetOption.TIME_POS_X;
			posY=widgetOption.TIME_POS_Y;
			textAlign=clsCommonData.getAlignFromName(widgetOption.TIME_ALIGN);
			
			// Properties...
			paint=new Paint();
			paint.setAntiAlias(true);
			paint.setTypeface(tf);
			paint.setTextSize(clsCommonData.getPixelFromDP(textSize, CONTEXT));
			paint.setTextAlign(textAlign);
			paint.setColor(Color.parseColor(timeColor));
			
			// Text...
		    cv.drawText(text,clsCommonData.getPixelFromDP(posX, CONTEXT),clsCommonData.getPixelFromDP(posY, CONTEXT),paint);
		    			    	
		} // End If
		
		// PM/AM Clock...
		if (WIDGET_STATUS.FORMAT_24 == 0 && widgetOption.SHOW_TIME){
			
			// Create AM/PM String...
		    SimpleDateFormat sdf = new SimpleDateFormat("aa");
		    // The "aa" pattern yields the default locale's AM/PM marker, such as "PM" at 15:05 in
		    // English; this block runs only when time is shown in 12-hour mode.
		    text = sdf.format(new Date());
			
			// Time Set Properties...
			tf=Typeface.createFromAsset(CONTEXT.getAssets(),widgetOption.AMPM_TYPE_FACE);
			textSize=widgetOption.AMPM_TEXT_SIZE;
			timeColor=widgetOption.AMPM_COLOR;
			posX=widgetOption.AMPM_POS_X;
			posY=widgetOption.AMPM_POS_Y;
			textAlign=clsCommonData.getAlignFromName(widgetOption.AMPM_ALIGN);
			
			// Properties...
			paint=new Paint();
			paint.setAntiAlias(true);
			paint.setTypeface(tf);
			paint.setTextSize(clsCommonData.getPixelFromDP(textSize, CONTEXT));
			paint.setTextAlign(textAlign);
			paint.setColor(Color.parseColor(timeColor));
			
			// Text...
		    cv.drawText(text,clsCommonData.getPixelFromDP(posX, CONTEXT),clsCommonData.getPixelFromDP(posY, CONTEXT),paint);
		    			    	
		} // End If
			
		// Assign...
		BITMAP_TEXT=bmText;
	   
	    // The return value is unused; onPostExecute reads the fields instead.
	    return null;		

	} // End Function
	
	@Override
	protected void onPostExecute(Void result) {
		    	
	    // Views...
	    RemoteViews rViews = new RemoteViews(CONTEXT.getPackageName(),R.layout.widgetlayout);
	    
	    // Assign Properties...
	    rViews.setImageViewResource(R.id.imgBack,BACKGROUND_IMAGE);
	    // The bitmap is attached before the update below, because it is recycled right after it.
	    rViews.setImageViewBitmap(R.id.imgText,BITMAP_TEXT);
	    // Clears the text of tvWaitMessage once the drawn image is supplied.
	    rViews.setTextViewText(R.id.tvWaitMessage, "");
	    
	    // Pending Intent Going To Support...
	    Intent intent = new Intent(CONTEXT, actSupport.class);
	    // Every widget uses the same request code and intent, so all share one PendingIntent that
	    // opens actSupport.
	    PendingIntent pIntent = PendingIntent.getActivity(CONTEXT, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	    rViews.setOnClickPendingIntent(R.id.imgText, pIntent);
	    
	    // Update...
	    AppWidgetManager appWidManager=AppWidgetManager.getInstance(CONTEXT);
	    // Replaces this widget's whole view set with these RemoteViews.
	    appWidManager.updateAppWidget(WIDGET_STATUS.APP_WIDGET_ID, rViews);
		
	    // Recycle Bitmap...   
	    if (BITMAP_TEXT != null) {
	    	
			// Recycling happens only after updateAppWidget has been called, and nulling the field
			// drops the reference.
			BITMAP_TEXT.recycle();
			BITMAP_TEXT = null;
			
	    } // End If
		
		super.onPostExecute(result);

	} // End Function
		
} // End Class
