/*
 * Holds one widget design as plain data. It records which parts to show and the background image
 * name. For each text part it records a pattern, position, color, asset typeface path, size and
 * alignment name.
 */
package com.beltalix.digiclock;

public class clsWidgetOption {

	 /*=================================================< DECLARATIONS >=========================================================================*/
   
	//General
	public int ID=0;
	/**
	 * The SHOW_ flags are boxed Booleans; a null flag would throw on unboxing in the renderer's
	 * if-tests.
	 */
	public Boolean SHOW_TIME=false;
	public Boolean SHOW_DATE=false;
	public Boolean SHOW_DAY=false;
	public String NAME="";
	public String BACK_IMAGE="";
	
	//Time
	public String TIME_FORMAT="";
	/**
	 * Positions and text sizes are in dp; the renderer converts them to pixels.
	 */
	public int TIME_POS_X=0;
	public int TIME_POS_Y=0;
	public String TIME_COLOR="";
	public String TIME_TYPE_FACE="";
	public int TIME_TEXT_SIZE=0;
	public String TIME_ALIGN="";
	
	//Date
	public String DATE_FORMAT="";
	public int DATE_POS_X=0;
	public int DATE_POS_Y=0;
	public String DATE_COLOR="";
	public String DATE_TYPE_FACE="";
	public int DATE_TEXT_SIZE=0;
	public String DATE_ALIGN="";
	
	//AM/PM
	public int AMPM_POS_X=0;
	/**
	 * There is no AM/PM format field because the renderer always uses the "aa" pattern.
	 */
	public int AMPM_POS_Y=0;
	public String AMPM_COLOR="";
	public String AMPM_TYPE_FACE="";
	public int AMPM_TEXT_SIZE=0;
	public String AMPM_ALIGN="";
	
	//Day
	public String DAY_FORMAT="";
	public int DAY_POS_X=0;
	public int DAY_POS_Y=0;
	public String DAY_COLOR="";
	public String DAY_TYPE_FACE="";
	public int DAY_TEXT_SIZE=0;
	public String DAY_ALIGN="";
		
} // End Class
