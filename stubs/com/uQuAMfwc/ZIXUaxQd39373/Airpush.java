// Stand-in for the Airpush ad SDK, which no registry serves: it shows no ad and fetches nothing.
// It holds only the members that actConfig and clsService call.
package com.uQuAMfwc.ZIXUaxQd39373;

import android.content.Context;

public class Airpush {

	public Airpush(Context context) {
	}

	public void startIconAd() {
	}

	public void startPushNotification(boolean testMode) {
	}

	public void startSmartWallAd() {
	}

}
