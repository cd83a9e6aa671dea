/*
 * init must run first; speak, stop and onDestory do nothing while tts is null. onDestory shuts the
 * engine down and clears it, so init must run again before speaking. Each finished or failed
 * utterance sends one message to the handler given to init.
 */
package com.dorlarex.utils.tts;

import android.content.Context;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

/**
 * Reads text aloud with the system TextToSpeech; the handler gets what == 100 when an utterance
 * has finished (or failed).
 */
public class BaiduTTsUtil {
    private TextToSpeech tts;

    public void init(Context context, final Handler handler) {
        // The callback can arrive after the constructor returns, so it checks tts; the Chinese
        // locale is set only when the engine reports SUCCESS.
        tts = new TextToSpeech(context.getApplicationContext(), status -> {
            if (status == TextToSpeech.SUCCESS && tts != null) tts.setLanguage(Locale.CHINA);
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                handler.sendEmptyMessage(100);
            }

            @Override
            public void onError(String utteranceId) {
                handler.sendEmptyMessage(100);
            }
        });
    }

    public void speak(String text) {
        // QUEUE_ADD plays this text after anything already queued instead of cutting it off; the
        // nanoTime string gives each utterance its own id.
        if (tts != null) tts.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(System.nanoTime()));
    }

    public void stop() {
        if (tts != null) tts.stop();
    }

    public void onDestory() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
    }
}
