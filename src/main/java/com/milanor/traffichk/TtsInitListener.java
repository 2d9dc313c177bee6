/*
 * Sets the activity's TextToSpeech engine to the locale from MainActivity.prefs once
 * initialisation reports any status other than ERROR; on error it only logs, and only in debug.
 */
package com.milanor.traffichk;

import android.speech.tts.TextToSpeech;
import android.util.Log;

// Text-To-Speechの初期化を捌くクラス
class TtsInitListener implements TextToSpeech.OnInitListener
{
	final MainActivity activity;

	TtsInitListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onInit(int status)
	{
		if (status != TextToSpeech.ERROR)
		{
			activity.tts.setLanguage(MainActivity.prefs.getLocale());
		}
		else if (activity.debug)
		{
			Log.d("TextToSpeech", "Status Error");
		}
	}
}
