/*
 * Holds one stored WidgetStatus row: the widget id, the chosen option ID, and FORMAT_24, where 1
 * means 24-hour time.
 */
package com.beltalix.digiclock;

public class clsWidgetStatus {

	 /*=================================================< DECLARATIONS >=========================================================================*/
   
	//General
	public int APP_WIDGET_ID=0;
	public int OPTION_ID=0;
	public int FORMAT_24=0;
		
} // End Class
