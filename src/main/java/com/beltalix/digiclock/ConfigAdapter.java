/*
 * Fills the configuration list with one row per widget option, taking each option from
 * clsCommonData by its list position. getCount takes the row count from the total_options string
 * resource, so that string must hold an integer no larger than the number of options clsCommonData
 * can return for positions. Each row shows the option's preview image and its name.
 */
package com.beltalix.digiclock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class ConfigAdapter extends BaseAdapter {

	 /*=================================================< DECLARATIONS >=========================================================================*/
   
    // General Routines
	Context CONTEXT;
   
    /*=================================================< OVER-RIDES >===========================================================================*/

	// Construction
	public ConfigAdapter(Context context) {
		
		CONTEXT=context;
	  
	} // End Function
	
	@Override
	public int getCount() {

		// Integer.valueOf throws NumberFormatException if the resource text is not a plain
		// integer.
		return Integer.valueOf(CONTEXT.getResources().getString(R.string.total_options));
		
	}// End Function

	@Override
	public Object getItem(int position) {

		return clsCommonData.getWidgetOption(position);
		
	} // End Function

	@Override
	public long getItemId(int position) {

		// The row id is the option's own ID, not its position in the list.
		return clsCommonData.getWidgetOption(position).ID;
		
	} // End Function

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Initialization...
		View rowView=convertView;
    		
		// Get Data...
		clsWidgetOption widOption=clsCommonData.getWidgetOption(position);
    		
		// Assign To Views...
		if(rowView==null){
           	 
			LayoutInflater inflater = (LayoutInflater) CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A recycled convertView skips this inflation; with a null root the inflater does not
			// apply layout params from the row's root element.
			rowView = inflater.inflate(R.layout.configrowlayout, null);
	
		}
			
		 // Assignation...
		 ImageView imgOptionPreview=(ImageView)rowView.findViewById(R.id.imgOptionPreview);
		 // The preview below is resolved with getListImageResourceFromName, a separate lookup from
		 // the one used for the widget's background.
		 TextView tvOptionName=(TextView)rowView.findViewById(R.id.tvOptionName);
			
		 // Extract...
		 imgOptionPreview.setImageResource(clsCommonData.getListImageResourceFromName(widOption.BACK_IMAGE));
		 tvOptionName.setText(widOption.NAME); 
		return rowView;

	} // End Function	
		
} // End Class
