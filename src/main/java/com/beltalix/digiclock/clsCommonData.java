/*
 * Holds a fixed catalogue of clock-widget layouts and the small conversions used to draw them.
 * getWidgetOption builds one clsWidgetOption per index from a hard-coded switch.
 * getAllWidgetOptions walks indexes from 0 up to the count in the total_options string resource to
 * list them. Each layout names its background by a key such as "image8"; getImageResourceFromName
 * and getListImageResourceFromName turn that key into a full or list drawable id. Alignment names
 * go through getAlignFromName and dp sizes through getPixelFromDP, while one PendingIntent is kept
 * in static state that any caller in the process can store and read.
 */
package com.beltalix.digiclock;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so callers use the class directly and the stored PendingIntent is shared
 * by all of them within one process.
 */
public class clsCommonData 
{
	
	 /**
	  * Starts as null and stays null until setPendingIntent is called, so readers must handle
	  * null. Being static, it lives only as long as the loaded class and is gone after the process
	  * restarts.
	  */
	 private static PendingIntent PENDING_INTENT = null;
     
	  public static PendingIntent getPendingIntent() {
	        return PENDING_INTENT;
	    }
	    
	   /**
	    * Overwrites any earlier value without checks; passing null clears it again.
	    */
	   public static void setPendingIntent(PendingIntent pendingIntent) {
		   PENDING_INTENT = pendingIntent;
	    }
	    
	    
	
	/**
	 * Maps a background key to its full-size drawable by testing each known key in turn with
	 * case-sensitive equals. The twelve keys match the twelve BACK_IMAGE values set in
	 * getWidgetOption. Any other string, such as "Image2" or "", falls through to 0, which Android
	 * never uses as a resource id. _imageName must be non-null because equals is called on it.
	 */
	public static int getImageResourceFromName( String _imageName )
	{
		return 
				_imageName.equals("image2")? R.drawable.image2:
				_imageName.equals("image4")? R.drawable.image4:
				_imageName.equals("image6")? R.drawable.image6:
				_imageName.equals("image8")? R.drawable.image8:
				_imageName.equals("image10")? R.drawable.image10:
				_imageName.equals("image11")? R.drawable.image11:
				_imageName.equals("image12")? R.drawable.image12:
				_imageName.equals("image14")? R.drawable.image14:
				_imageName.equals("image15")? R.drawable.image15:
				_imageName.equals("image16")? R.drawable.image16:
				_imageName.equals("image17")? R.drawable.image17:
				_imageName.equals("image18")? R.drawable.image18:
				0;
	}
	
	
	/**
	 * Uses the same key set as getImageResourceFromName but returns the limage drawable for each,
	 * for example "image15" to R.drawable.limage15. A new background therefore needs an entry in
	 * both chains, or this lookup returns 0 for it.
	 */
	public static int getListImageResourceFromName( String _imageName )
	{
		return 
				_imageName.equals("image2")? R.drawable.limage2:
				_imageName.equals("image4")? R.drawable.limage4:
				_imageName.equals("image6")? R.drawable.limage6:
				_imageName.equals("image8")? R.drawable.limage8:
				_imageName.equals("image10")? R.drawable.limage10:
				_imageName.equals("image11")? R.drawable.limage11:
				_imageName.equals("image12")? R.drawable.limage12:
				_imageName.equals("image14")? R.drawable.limage14:
				_imageName.equals("image15")? R.drawable.limage15:
				_imageName.equals("image16")? R.drawable.limage16:
				_imageName.equals("image17")? R.drawable.limage17:
				_imageName.equals("image18")? R.drawable.limage18:
				0;
	}
	
   /**
    * Takes the number of layouts from a string resource rather than from the switch below, so the
    * two must agree. A value above 12 makes getAllWidgetOptions append default-only options, and
    * one below 12 drops the last layouts. Integer.valueOf throws NumberFormatException unless the
    * string is a plain decimal, and the boxed result is unboxed to int on return.
    */
   public static int getWidgetOptionCount( Context context )
   {
	   String _totalOptions = context.getResources().getString(R.string.total_options);
	   return Integer.valueOf( _totalOptions);
   }
	
	/**
	 * Builds a new clsWidgetOption on each call, so callers can change the result without
	 * affecting later calls. Each case sets ID to the number it matched. Any optionNumber outside
	 * 0 to 11 skips every case and returns the object with only the defaults of clsWidgetOption's
	 * constructor.
	 */
	public static clsWidgetOption getWidgetOption( int optionNumber  )
	{
		
	   clsWidgetOption _widOption = new clsWidgetOption();
	   
	   switch( optionNumber)
	   {
	   
	        
	        // TIME_FORMAT "hh:mm" is the 12-hour hour pattern with no am/pm letter, and the marker
	        // is placed through the separate AMPM fields instead. Here SHOW_DAY is false and the
	        // date pattern already ends with the weekday (E), so the DAY fields stay blank or
	        // zero.
	        case 0:{
	        	_widOption.ID = 0;
	        	_widOption.SHOW_TIME = true;
	        	_widOption.SHOW_DATE = true;
	        	_widOption.SHOW_DAY = false;
	        	_widOption.NAME = "Batman";
	        	_widOption.BACK_IMAGE = "image2";
	        	_widOption.TIME_FORMAT = "hh:mm";
	        	_widOption.TIME_POS_X = 155;
	        	_widOption.TIME_POS_Y = 120;
	        	_widOption.TIME_COLOR = "#b0b2ba";
	        	_widOption.TIME_TYPE_FACE = "f1.ttf";
	           _widOption.TIME_TEXT_SIZE = 35; 
	           _widOption.TIME_ALIGN = "CENTER";
	           
	          // Same x of 155 and CENTER alignment as the time, so the time and the marker are
	          // centred on one vertical line and only their y values differ.
	          _widOption.AMPM_POS_X = 155;
	          _widOption.AMPM_POS_Y = 140;
			  _widOption.AMPM_COLOR = "#b0b2ba";
			  _widOption.AMPM_TYPE_FACE = "f1.ttf";
			  _widOption.AMPM_TEXT_SIZE = 18;
			  _widOption.AMPM_ALIGN = "CENTER";
	           
		      _widOption.DATE_FORMAT = "MMM dd, yyyy, E";
		      _widOption.DATE_POS_X = 155;
		      _widOption.DATE_POS_Y = 175;
		      _widOption.DATE_COLOR = "#c46900"; 
			  _widOption.DATE_TYPE_FACE = "f1.ttf";
			  _widOption.DATE_TEXT_SIZE = 18; 
	          _widOption.DATE_ALIGN = "CENTER"; 
		        
	          // Blank DAY_FORMAT, DAY_TYPE_FACE and DAY_ALIGN go with SHOW_DAY false here;
	          // getAlignFromName would turn the empty align into LEFT if it were read.
	          _widOption.DAY_FORMAT = "";
			  _widOption.DAY_POS_X = 0;
			  _widOption.DAY_POS_Y = 0;
			  _widOption.DAY_COLOR = "#ffffff";
			  _widOption.DAY_TYPE_FACE = "";
			  _widOption.DAY_TEXT_SIZE = 0;
			  _widOption.DAY_ALIGN = "";
			    
	          
	        break;}
		  
	        case 1:{
	        	_widOption.ID = 1;
	        	_widOption.SHOW_TIME = true;
	        	_widOption.SHOW_DATE = true;
	        	_widOption.SHOW_DAY = true;
	        	_widOption.NAME = "Abstract Stripes";
	        	_widOption.BACK_IMAGE = "image6";
	        	_widOption.TIME_FORMAT = "hh:mm";
	        	_widOption.TIME_POS_X = 155;
	        	_widOption.TIME_POS_Y = 110;
	        	_widOption.TIME_COLOR = "#b0b2ba";
	        	_widOption.TIME_TYPE_FACE = "f3.ttf";
	           _widOption.TIME_TEXT_SIZE = 65; 
	           _widOption.TIME_ALIGN = "CENTER";
	           
	          _widOption.AMPM_POS_X = 155;
	          _widOption.AMPM_POS_Y = 55;
			  _widOption.AMPM_COLOR = "#b0b2ba";
			  _widOption.AMPM_TYPE_FACE = "f3.ttf";
			  _widOption.AMPM_TEXT_SIZE = 24;
			  _widOption.AMPM_ALIGN = "CENTER";
	           
		      _widOption.DATE_FORMAT = "MMM dd, yyyy";
		      // The date is LEFT-aligned from x 10 and the day is RIGHT-aligned at x 290 on the
		      // same y of 175, so the two texts grow inward from opposite ends of one line.
		      _widOption.DATE_POS_X = 10;
		      _widOption.DATE_POS_Y = 175;
		      // Eight hex digits follow the #AARRGGBB form of Android colour strings, so the
		      // leading 99 is an alpha value and the grey is drawn partly transparent.
		      _widOption.DATE_COLOR = "#99666666"; 
			  _widOption.DATE_TYPE_FACE = "f3.ttf";
			  _widOption.DATE_TEXT_SIZE = 28; 
	          _widOption.DATE_ALIGN = "LEFT"; 
		        
	          _widOption.DAY_FORMAT = "(E)";
			  _widOption.DAY_POS_X = 290;
			  _widOption.DAY_POS_Y = 175;
			  _widOption.DAY_COLOR = "#99666666";
			  _widOption.DAY_TYPE_FACE = "f3.ttf";
			  _widOption.DAY_TEXT_SIZE = 24;
			  _widOption.DAY_ALIGN = "RIGHT";
			    
	          
	        break;}
	        
	        case 2:
	        {
	        	_widOption.ID = 2;
	        	_widOption.SHOW_TIME = true;
	        	_widOption.SHOW_DATE = true;
	        	_widOption.SHOW_DAY = true;
	        	_widOption.NAME = "Colorful 1";
	        	_widOption.BACK_IMAGE = "image8";
	        	_widOption.TIME_FORMAT = "hh:mm";
	        	_widOption.TIME_POS_X = 160;
	        	_widOption.TIME_POS_Y = 110;
	        	_widOption.TIME_COLOR = "#002e44";
	        	_widOption.TIME_TYPE_FACE = "f4.ttf";
	           _widOption.TIME_TEXT_SIZE = 65; 
	           // The time is RIGHT-aligned to end at x 160 and the AMPM text below is LEFT-aligned
	           // from x 165, so the marker always starts 5 units after the last digit, whatever
	           // the time's width.
	           _widOption.TIME_ALIGN = "RIGHT";
	           
	          _widOption.AMPM_POS_X = 165;
	          _widOption.AMPM_POS_Y = 98;
			  _widOption.AMPM_COLOR = "#002e44";
			  _widOption.AMPM_TYPE_FACE = "f4.ttf";
			  _widOption.AMPM_TEXT_SIZE = 24;
			  _widOption.AMPM_ALIGN = "LEFT";
	           
		      _widOption.DATE_FORMAT = "MMMM dd";
		      _widOption.DATE_POS_X = 290;
		      _widOption.DATE_POS_Y = 22;
		      _widOption.DATE_COLOR = "#aaffffff"; 
			  _widOption.DATE_TYPE_FACE = "f4.ttf";
			  _widOption.DATE_TEXT_SIZE = 22; 
	          _widOption.DATE_ALIGN = "RIGHT"; 
		        
	          // Parentheses are not pattern letters, so "(EEEE)" gives the full weekday name
	          // inside literal brackets.
	          _widOption.DAY_FORMAT = "(EEEE)";
			  _widOption.DAY_POS_X = 290;
			  _widOption.DAY_POS_Y = 170;
			  _widOption.DAY_COLOR = "#aaffffff";
			  _widOption.DAY_TYPE_FACE = "f4.ttf";
			  _widOption.DAY_TEXT_SIZE = 22;
			  _widOption.DAY_ALIGN = "RIGHT";
			    
	          
	        break;}
	        
	        case 3:
	        {
	        	_widOption.ID = 3;
	        	_widOption.SHOW_TIME = true;
	        	_widOption.SHOW_DATE = true;
	        	_widOption.SHOW_DAY = true;
	        	_widOption.NAME = "Blue Halo";
	        	_widOption.BACK_IMAGE = "image15";
	        	_widOption.TIME_FORMAT = "hh:mm";
	        	_widOption.TIME_POS_X = 150;
	        	_widOption.TIME_POS_Y = 92;
	        	_widOption.TIME_COLOR = "#00bffe";
	        	_widOption.TIME_TYPE_FACE = "f5.ttf";
	           _widOption.TIME_TEXT_SIZE = 26; 
	           _widOption.TIME_ALIGN = "CENTER";
	           
	          _widOption.AMPM_POS_X = 150;
	          _widOption.AMPM_POS_Y = 42;
			  _widOption.AMPM_COLOR = "#00bffe";
			  _widOption.AMPM_TYPE_FACE = "f5.ttf";
			  _widOption.AMPM_TEXT_SIZE = 11;
			  _widOption.AMPM_ALIGN = "CENTER";
	           
		      _widOption.DATE_FORMAT = "MMM dd, yyyy"; 
		      _widOption.DATE_POS_X = 150;
		      _widOption.DATE_POS_Y = 111;
		      _widOption.DATE_COLOR = "#00bffe"; 
			  _widOption.DATE_TYPE_FACE = "f5.ttf";
			  _widOption.DATE_TEXT_SIZE = 12; 
	          _widOption.DATE_ALIGN = "CENTER"; 
		        
	          _widOption.DAY_FORMAT = "E";
			  _widOption.DAY_POS_X = 150;
			  _widOption.DAY_POS_Y = 150;
			  _widOption.DAY_COLOR = "#00bffe";
			  _widOption.DAY_TYPE_FACE = "f5.ttf";
			  _widOption.DAY_TEXT_SIZE = 11;
			  _widOption.DAY_ALIGN = "CENTER";
			    
	          
	        break;}
	        
	        
	        case 4:{
	        	_widOption.ID = 4;
	        	_widOption.SHOW_TIME = true;
	        	_widOption.SHOW_DATE = true;
	        	_widOption.SHOW_DAY = false;
	        	_widOption.NAME = "Android Robot";
	        	_widOption.BACK_IMAGE = "image12";
	        	_widOption.TIME_FORMAT = "hh:mm";
	        	_widOption.TIME_POS_X = 130;
	        	_widOption.TIME_POS_Y = 175;
	        	_widOption.TIME_COLOR = "#7ea406";
	        	_widOption.TIME_TYPE_FACE = "f6.ttf";
	           _widOption.TIME_TEXT_SIZE = 32; 
	           _widOption.TIME_ALIGN = "LEFT";
	           
	          _widOption.AMPM_POS_X = 133;
	          _widOption.AMPM_POS_Y = 145;
			  _widOption.AMPM_COLOR = "#7ea406";
			  _widOption.AMPM_TYPE_FACE = "f6.ttf";
			  _widOption.AMPM_TEXT_SIZE = 20;
			  _widOption.AMPM_ALIGN = "LEFT";
	           
		      // Square brackets are literal too, so this date string carries the full weekday
		      // itself, and SHOW_DAY is false so the weekday is shown once.
		      _widOption.DATE_FORMAT = "MMM dd, yyyy [EEEE]";
		      _widOption.DATE_POS_X = 150;
		      _widOption.DATE_POS_Y = 20;
		      _widOption.DATE_COLOR = "#739800"; 
			  _widOption.DATE_TYPE_FACE = "f6.ttf";
			  _widOption.DATE_TEXT_SIZE = 15; 
	          _widOption.DATE_ALIGN = "CENTER"; 
		        
	          _widOption.DAY_FORMAT = "";
			  _widOption.DAY_POS_X = 0;
			  _widOption.DAY_POS_Y = 0;
			  _widOption.DAY_COLOR = "#ffffff";
			  _widOption.DAY_TYPE_FACE = "";
			  _widOption.DAY_TEXT_SIZE = 0;
			  _widOption.DAY_ALIGN = "CENTER";
			    
	          
	        break;}
	        
	        
	        case 5:{
	        	_widOption.ID = 5;
	        	_widOption.SHOW_TIME = true;
	        	_widOption.SHOW_DATE = true;
	        	_widOption.SHOW_DAY = false;
	        	_widOption.NAME = "Colorful 2";
	        	_widOption.BACK_IMAGE = "image11";
	        	_widOption.TIME_FORMAT = "hh:mm";
	        	_widOption.TIME_POS_X = 150;
	        	_widOption.TIME_POS_Y = 105;
	        	_widOption.TIME_COLOR = "#ffffff";
	        	_widOption.TIME_TYPE_FACE = "f7.ttf";
	           _widOption.TIME_TEXT_SIZE = 50; 
	           _widOption.TIME_ALIGN = "CENTER";
	           
	          _widOption.AMPM_POS_X = 133;
	          _widOption.AMPM_POS_Y = 130;
			  _widOption.AMPM_COLOR = "#ffffff";
			  _widOption.AMPM_TYPE_FACE = "f7.ttf";
			  _widOption.AMPM_TEXT_SIZE = 20;
			  _widOption.AMPM_ALIGN = "LEFT";
	           
		      // The leading space is literal and becomes part of the drawn text, so with CENTER
		      // alignment the visible words sit half a space width right of x 150.
		      _widOption.DATE_FORMAT = " EEEE - MMMM dd, yyyy";
		      _widOption.DATE_POS_X = 150;
		      _widOption.DATE_POS_Y = 172;
		      _widOption.DATE_COLOR = "#ffffff"; 
			  _widOption.DATE_TYPE_FACE = "f7.ttf";
			  _widOption.DATE_TEXT_SIZE = 19; 
	          _widOption.DATE_ALIGN = "CENTER"; 
		        
	          _widOption.DAY_FORMAT = "";
			  _widOption.DAY_POS_X = 0;
			  _widOption.DAY_POS_Y = 0;
			  _widOption.DAY_COLOR = "#ffffff";
			  _widOption.DAY_TYPE_FACE = "";
			  _widOption.DAY_TEXT_SIZE = 0;
			  _widOption.DAY_ALIGN = "CENTER";
			    
	          
	        break;}
	        
	        case 6:{
	        	_widOption.ID = 6;
	        	_widOption.SHOW_TIME = true;
	        	_widOption.SHOW_DATE = true;
	        	_widOption.SHOW_DAY = true;
	        	_widOption.NAME = "Honeycomb";
	        	_widOption.BACK_IMAGE = "image16";
	        	_widOption.TIME_FORMAT = "hh:mm";
	        	_widOption.TIME_POS_X = 227;
	        	_widOption.TIME_POS_Y = 73;
	        	_widOption.TIME_COLOR = "#222222";
	        	_widOption.TIME_TYPE_FACE = "f8.ttf";
	           _widOption.TIME_TEXT_SIZE = 31; 
	           _widOption.TIME_ALIGN = "RIGHT";
	           
	          // This AMPM text is centred at x 254 in white, while the time is RIGHT-aligned to x
	          // 227 in dark grey, so the marker is placed apart from the digits rather than next
	          // to them.
	          _widOption.AMPM_POS_X = 254;
	          _widOption.AMPM_POS_Y = 43;
			  _widOption.AMPM_COLOR = "#ffffff";
			  _widOption.AMPM_TYPE_FACE = "f8.ttf";
			  _widOption.AMPM_TEXT_SIZE = 16;
			  _widOption.AMPM_ALIGN = "CENTER";
	           
		      _widOption.DATE_FORMAT = "MMMM dd, yyyy";
		      _widOption.DATE_POS_X = 227;
		      _widOption.DATE_POS_Y = 117;
		      _widOption.DATE_COLOR = "#222222"; 
			  _widOption.DATE_TYPE_FACE = "f8.ttf";
			  _widOption.DATE_TEXT_SIZE = 19; 
	          _widOption.DATE_ALIGN = "RIGHT"; 
		        
	          _widOption.DAY_FORMAT = "EEEE";
			  _widOption.DAY_POS_X = 227;
			  _widOption.DAY_POS_Y = 163;
			  _widOption.DAY_COLOR = "#222222";
			  _widOption.DAY_TYPE_FACE = "f8.ttf";
			  _widOption.DAY_TEXT_SIZE = 19;
			  _widOption.DAY_ALIGN = "RIGHT";
			    
	          
	        break;}
	        
	        case 7:{
	        	_widOption.ID = 7;
	        	_widOption.SHOW_TIME = true;
	        	_widOption.SHOW_DATE = true;
	        	_widOption.SHOW_DAY = false;
	        	_widOption.NAME = "Transformers";
	        	_widOption.BACK_IMAGE = "image4";
	        	_widOption.TIME_FORMAT = "hh:mm";
	        	_widOption.TIME_POS_X = 150;
	        	_widOption.TIME_POS_Y = 135;
	        	_widOption.TIME_COLOR = "#5b5f67";
	        	_widOption.TIME_TYPE_FACE = "f9.ttf";
	           _widOption.TIME_TEXT_SIZE = 24; 
	           _widOption.TIME_ALIGN = "CENTER";
	           
	          // The marker is RIGHT-aligned at x 293 and the date LEFT-aligned at x 10, both on y
	          // 175, so they share the bottom line from opposite edges.
	          _widOption.AMPM_POS_X = 293;
	          _widOption.AMPM_POS_Y = 175;
			  _widOption.AMPM_COLOR = "#5b5f67";
			  _widOption.AMPM_TYPE_FACE = "f9.ttf";
			  _widOption.AMPM_TEXT_SIZE = 16;
			  _widOption.AMPM_ALIGN = "RIGHT";
	           
		      _widOption.DATE_FORMAT = "dd MMM yyyy - E";
		      _widOption.DATE_POS_X = 10;
		      _widOption.DATE_POS_Y = 175;
		      _widOption.DATE_COLOR = "#5b5f67"; 
			  _widOption.DATE_TYPE_FACE = "f9.ttf";
			  _widOption.DATE_TEXT_SIZE = 17; 
	          _widOption.DATE_ALIGN = "LEFT"; 
		        
	          _widOption.DAY_FORMAT = "";
			  _widOption.DAY_POS_X = 0;
			  _widOption.DAY_POS_Y = 0;
			  _widOption.DAY_COLOR = "#ffffff";
			  _widOption.DAY_TYPE_FACE = "";
			  _widOption.DAY_TEXT_SIZE = 0;
			  _widOption.DAY_ALIGN = "CENTER";
			    
	          
	        break;}
	        
	        case 8:{
	        	_widOption.ID = 8;
	        	_widOption.SHOW_TIME = true;
	        	_widOption.SHOW_DATE = true;
	        	_widOption.SHOW_DAY = false;
	        	_widOption.NAME = "Abstract Red";
	        	_widOption.BACK_IMAGE = "image10";
	        	_widOption.TIME_FORMAT = "hh:mm";
	        	_widOption.TIME_POS_X = 150;
	        	_widOption.TIME_POS_Y = 100;
	        	_widOption.TIME_COLOR = "#000000";
	        	_widOption.TIME_TYPE_FACE = "f11.ttf";
	           _widOption.TIME_TEXT_SIZE = 70; 
	           _widOption.TIME_ALIGN = "CENTER";
	           
	          _widOption.AMPM_POS_X = 133;
	          _widOption.AMPM_POS_Y = 136;
			  _widOption.AMPM_COLOR = "#000000";
			  _widOption.AMPM_TYPE_FACE = "f11.ttf";
			  _widOption.AMPM_TEXT_SIZE = 30;
			  _widOption.AMPM_ALIGN = "LEFT";
	           
		      _widOption.DATE_FORMAT = "MMMM dd, yyyy";
		      _widOption.DATE_POS_X = 150;
		      _widOption.DATE_POS_Y = 172;
		      _widOption.DATE_COLOR = "#77ff9999"; 
			  _widOption.DATE_TYPE_FACE = "f11.ttf";
			  _widOption.DATE_TEXT_SIZE = 30; 
	          _widOption.DATE_ALIGN = "CENTER"; 
		        
	          _widOption.DAY_FORMAT = "";
			  _widOption.DAY_POS_X = 0;
			  _widOption.DAY_POS_Y = 0;
			  _widOption.DAY_COLOR = "#ffffff";
			  _widOption.DAY_TYPE_FACE = "";
			  _widOption.DAY_TEXT_SIZE = 0;
			  _widOption.DAY_ALIGN = "CENTER";
			    
	          
	        break;}
	        
	        
	        case 9:{
	        	_widOption.ID = 9;
	        	_widOption.SHOW_TIME = true;
	        	_widOption.SHOW_DATE = true;
	        	_widOption.SHOW_DAY = true;
	        	_widOption.NAME = "Abstract Black";
	        	_widOption.BACK_IMAGE = "image14";
	        	_widOption.TIME_FORMAT = "hh:mm";
	        	// Large LEFT-aligned text starting at x 8 grows rightward, so longer times such as
	        	// 12:58 extend further across the widget than 11:11.
	        	_widOption.TIME_POS_X = 8;
	        	_widOption.TIME_POS_Y = 170;
	        	_widOption.TIME_COLOR = "#575757";
	        	_widOption.TIME_TYPE_FACE = "f10.ttf";
	           _widOption.TIME_TEXT_SIZE = 70; 
	           _widOption.TIME_ALIGN = "LEFT";
	           
	          _widOption.AMPM_POS_X = 15;
	          _widOption.AMPM_POS_Y = 115;
			  _widOption.AMPM_COLOR = "#575757";
			  _widOption.AMPM_TYPE_FACE = "f10.ttf";
			  _widOption.AMPM_TEXT_SIZE = 30;
			  _widOption.AMPM_ALIGN = "LEFT";
	           
		      _widOption.DATE_FORMAT = "MMMM dd, yyyy";
		      _widOption.DATE_POS_X = 10;
		      _widOption.DATE_POS_Y = 32;
		      _widOption.DATE_COLOR = "#575757"; 
			  _widOption.DATE_TYPE_FACE = "f10.ttf";
			  _widOption.DATE_TEXT_SIZE = 32; 
	          _widOption.DATE_ALIGN = "LEFT"; 
		        
	          _widOption.DAY_FORMAT = "(EEEE)";
			  _widOption.DAY_POS_X = 10;
			  _widOption.DAY_POS_Y = 67;
			  _widOption.DAY_COLOR = "#575757";
			  _widOption.DAY_TYPE_FACE = "f10.ttf";
			  _widOption.DAY_TEXT_SIZE = 30;
			  _widOption.DAY_ALIGN = "LEFT";
			    
	          
	        break;}
	        
	        case 10:{
	        	_widOption.ID = 10;
	        	_widOption.SHOW_TIME = true;
	        	_widOption.SHOW_DATE = true;
	        	_widOption.SHOW_DAY = true;
	        	_widOption.NAME = "Thor";
	        	_widOption.BACK_IMAGE = "image17";
	        	_widOption.TIME_FORMAT = "hh:mm";
	        	_widOption.TIME_POS_X = 255;
	        	_widOption.TIME_POS_Y = 170;
	        	_widOption.TIME_COLOR = "#770000";
	        	_widOption.TIME_TYPE_FACE = "f13.ttf";
	           _widOption.TIME_TEXT_SIZE = 40; 
	           _widOption.TIME_ALIGN = "RIGHT";
	           
	          // Both time and marker are RIGHT-aligned on y 170; the time ends at x 255 and the
	          // marker at x 283, leaving 28 units of width for the size-15 marker.
	          _widOption.AMPM_POS_X = 283;
	          _widOption.AMPM_POS_Y = 170;
			  _widOption.AMPM_COLOR = "#770000";
			  _widOption.AMPM_TYPE_FACE = "f13.ttf";
			  _widOption.AMPM_TEXT_SIZE = 15;
			  _widOption.AMPM_ALIGN = "RIGHT";
	           
		      _widOption.DATE_FORMAT = "MMMM dd, yyyy";
		      _widOption.DATE_POS_X = 285;
		      _widOption.DATE_POS_Y = 32;
		      _widOption.DATE_COLOR = "#770000"; 
			  _widOption.DATE_TYPE_FACE = "f13.ttf";
			  _widOption.DATE_TEXT_SIZE = 25; 
	          _widOption.DATE_ALIGN = "RIGHT"; 
		        
	          _widOption.DAY_FORMAT = "EEEE";
			  _widOption.DAY_POS_X = 283;
			  _widOption.DAY_POS_Y = 131;
			  _widOption.DAY_COLOR = "#555555";
			  _widOption.DAY_TYPE_FACE = "f13.ttf";
			  _widOption.DAY_TEXT_SIZE = 20;
			  _widOption.DAY_ALIGN = "RIGHT";
			    
	          
	        break;}
	   
	        
	        case 11:{
	        	_widOption.ID = 11;
	        	_widOption.SHOW_TIME = true;
	        	_widOption.SHOW_DATE = true;
	        	_widOption.SHOW_DAY = true;
	        	_widOption.NAME = "Iron man";
	        	_widOption.BACK_IMAGE = "image18";
	        	_widOption.TIME_FORMAT = "hh:mm";
	        	// Time and marker are both RIGHT-aligned on y 57, with the time ending at x 280
	        	// and the marker ending at x 240, so the marker is drawn to the left of the
	        	// digits.
	        	_widOption.TIME_POS_X = 280;
	        	_widOption.TIME_POS_Y = 57;
	        	_widOption.TIME_COLOR = "#adced1";
	        	_widOption.TIME_TYPE_FACE = "f13.ttf";
	           _widOption.TIME_TEXT_SIZE = 16; 
	           _widOption.TIME_ALIGN = "RIGHT";
	           
	          _widOption.AMPM_POS_X = 240;
	          _widOption.AMPM_POS_Y = 57;
			  _widOption.AMPM_COLOR = "#adced1";
			  _widOption.AMPM_TYPE_FACE = "f13.ttf";
			  _widOption.AMPM_TEXT_SIZE = 15;
			  _widOption.AMPM_ALIGN = "RIGHT";
	           
		      _widOption.DATE_FORMAT = "MMMM dd, yyyy";
		      _widOption.DATE_POS_X = 285;
		      _widOption.DATE_POS_Y = 32;
		      _widOption.DATE_COLOR = "#770000"; 
			  _widOption.DATE_TYPE_FACE = "f13.ttf";
			  _widOption.DATE_TEXT_SIZE = 25; 
	          _widOption.DATE_ALIGN = "RIGHT"; 
		        
	          _widOption.DAY_FORMAT = "EEEE";
			  _widOption.DAY_POS_X = 283;
			  _widOption.DAY_POS_Y = 85;
			  _widOption.DAY_COLOR = "#770000";
			  _widOption.DAY_TYPE_FACE = "f13.ttf";
			  _widOption.DAY_TEXT_SIZE = 20;
			  _widOption.DAY_ALIGN = "RIGHT";
			    
	          
	        break;}
	   }
	   
	   // The result is never null, even when no case matched.
	   return _widOption;
	}
	
	/**
	 * Returns a new list in index order, so for every index below 12 the entry at position i is
	 * the option whose ID is i. A count of 0 or less gives an empty list.
	 */
	public static List<clsWidgetOption> getAllWidgetOptions( Context context )
	{
		List<clsWidgetOption> _widOptions = new ArrayList< clsWidgetOption>();
		
		// The loop condition calls getWidgetOptionCount on every pass, so the resource is read and
		// parsed again for each index.
		for( int _i=0; _i<clsCommonData.getWidgetOptionCount(context) ; _i++ )
		{
			_widOptions.add( clsCommonData.getWidgetOption(_i) );
		}
		
		return _widOptions;
	}
	
	
	/**
	 * Upper-cases the name before comparing, so "center" and "Center" both give CENTER. Any other
	 * text, including the empty DAY_ALIGN used by some layouts, falls back to LEFT. alignName must
	 * be non-null because toUpperCase is called on it.
	 */
	public static Paint.Align getAlignFromName( String alignName )
	{
	   
	    return
			  alignName.toUpperCase().equals("LEFT")? Paint.Align.LEFT :
			  alignName.toUpperCase().equals("RIGHT")? Paint.Align.RIGHT :
			  alignName.toUpperCase().equals("CENTER")? Paint.Align.CENTER :
			  Paint.Align.LEFT;
	}
	
	
	
	/**
	 * Converts density-independent pixels to physical pixels by multiplying by the display density
	 * factor, which is 1.0 at baseline density. For example, 35 dp at density 1.5 gives 52.5 + 0.5
	 * = 53.0, so 53, and 35 dp at density 2.0 gives 70.5, cast to 70.
	 */
	public static int getPixelFromDP( int dpSize, Context context )
	{
		  final float scale = context.getResources().getDisplayMetrics().density;
		  // The int cast truncates toward zero, so adding 0.5 rounds positive results half up. For
		  // negative input the result is different: -3 dp at density 1.5 gives -4.5 + 0.5 = -4.0,
		  // so -4.
		  return (int) (dpSize * scale + 0.5f);
	}
	
}
