// Stand-in for the sharing service: nothing is sent. dialog() shows a plain dialog, titled with
// the action, that lists the parameters it was handed; Post hands them to onComplete, Cancel calls
// onCancel.
package com.facebook.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class Facebook {
	public interface DialogListener {
		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}

	/**
	 * The app id is ignored here. The real constructor stores it and throws
	 * IllegalArgumentException when it is null.
	 */
	public Facebook(String appId) {
	}

	public void dialog(Context context, String action, final Bundle parameters,
			final DialogListener listener) {
		StringBuilder message = new StringBuilder();
		for (String key : parameters.keySet()) {
			message.append(key).append(": ").append(parameters.get(key)).append('\n');
		}
		new AlertDialog.Builder(context).setTitle(action).setMessage(message)
				.setPositiveButton("Post", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.onComplete(parameters);
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.onCancel();
					}
				}).show();
	}
}
