/*
 * Wraps the platform SpeechRecognizer to capture one spoken phrase for the activity and report it
 * through a single callback. A caller first registers the listener with setListener, then calls
 * startListening; the recognizer and its intent are created lazily on first use. When results
 * arrive, the top candidate is passed to the callback and the recognizer is destroyed. An error
 * before any result passes null and also destroys it. The results list is shared state:
 * startListening clears it and the listener callbacks read or replace it.
 */
package app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import o.LoggerHolder.Logger

class SpeechRecognizerHelper(private val activity: Activity) {
    /**
     * Created on first use, so setListener, startListening and release all act on the same
     * instance. release destroys it, and the next use creates a new one.
     */
    private var recognizerLazy = lazy {
        SpeechRecognizer.createSpeechRecognizer(activity)
    }
    /**
     * Built once and reused for every session; it asks for free-form dictation, partial results
     * and at most 3 candidates.
     */
    private val intentLazy = lazy {
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_CALLING_PACKAGE, activity.packageName
            )
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3)
        }
    }

    private fun recognizer(): SpeechRecognizer {
        return recognizerLazy.value
    }

    private fun intent(): Intent {
        return intentLazy.value
    }

    /**
     * Holds the candidates from the current session; onError checks it to tell an error before
     * results from one after them.
     */
    private var results = ArrayList<String>()

    /**
     * Answers synchronously by calling the callback once, with whether the device reports
     * recognition as available.
     */
    fun isAvailable(callback: (Boolean) -> Unit) {
        if (SpeechRecognizer.isRecognitionAvailable(activity)) {
            callback(true)
        } else {
            callback(false)
        }
    }

    fun startListening() {
        // Cleared first so an error in this session is not ignored because of candidates left over
        // from an earlier one.
        results = ArrayList()
        recognizer().startListening(intent())
    }

    /**
     * Stops, then cancels, then destroys the recognizer, so that a new one serves the next session.
     */
    fun release() {
        recognizer().stopListening()
        recognizer().cancel()
        recognizer().destroy()
        // The new instance carries no listener, so setListener has to run again before the next
        // startListening.
        recognizerLazy = lazy { SpeechRecognizer.createSpeechRecognizer(activity) }
    }

    /**
     * Both outcomes end in release, so each registered listener serves at most one recognition
     * session.
     */
    fun setListener(callback: (String?) -> Unit) {
        recognizer().setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {
                Logger.log("onReadyForSpeech", className = TAG)
            }

            override fun onRmsChanged(rmsdB: Float) {
                Logger.log("onRmsChanged", className = TAG)
            }

            override fun onBufferReceived(buffer: ByteArray?) {
                Logger.log("onBufferReceived", className = TAG)
            }

            // Partial results are only logged, so the callback receives nothing until onResults.
            override fun onPartialResults(partialResults: Bundle?) {
                Logger.log("onPartialResults", className = TAG)
            }

            override fun onEvent(eventType: Int, params: Bundle?) {
                Logger.log("onEvent", className = TAG)
            }

            override fun onBeginningOfSpeech() {
                Logger.log("onBeginningOfSpeech", className = TAG)
            }

            override fun onEndOfSpeech() {
                Logger.log("onEndOfSpeech", className = TAG)
            }

            override fun onError(error: Int) {
                // Errors arriving after candidates were stored are dropped; only an error before
                // any result reaches the callback, as null.
                if (results.isEmpty()) {
                    Logger.log(
                        "onError: ${this@SpeechRecognizerHelper.errorMessage(error)}",
                        className = TAG
                    )
                    callback(null)
                    this@SpeechRecognizerHelper.release()
                }
            }

            override fun onResults(results: Bundle?) {
                Logger.log("onResults", className = TAG)
                // The parameter shadows the field, hence the qualified name; a null bundle or
                // missing list becomes an empty list.
                this@SpeechRecognizerHelper.results =
                    results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) ?: ArrayList()
                // Passes the top candidate, or null when the list is empty, so callers handle null
                // on both paths.
                callback(this@SpeechRecognizerHelper.results.firstOrNull())
                Logger.log(
                    "onResults \u8fa8\u8b58\u5f8c= " + this@SpeechRecognizerHelper.results,
                    className = TAG
                )
                this@SpeechRecognizerHelper.release()
            }
        })
    }

    /**
     * Maps each listed SpeechRecognizer error code to a fixed message for the log; any other code
     * falls through to a generic one.
     */
    private fun errorMessage(error: Int): String {
        return when (error) {
            SpeechRecognizer.ERROR_AUDIO -> "\u9304\u97f3\u932f\u8aa4"
            SpeechRecognizer.ERROR_CLIENT -> "\u5176\u4ed6\u5ba2\u6236\u7aef\u932f\u8aa4"
            SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "\u6b0a\u9650\u4e0d\u8db3"
            SpeechRecognizer.ERROR_NETWORK -> "\u7db2\u7d61\u932f\u8aa4"
            SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "\u7db2\u7d61\u8d85\u6642"
            SpeechRecognizer.ERROR_NO_MATCH -> "\u6c92\u6709\u5339\u914d\u7684\u8b58\u5225\u7d50\u679c"
            SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "\u8b58\u5225\u670d\u52d9\u7e41\u5fd9"
            SpeechRecognizer.ERROR_SERVER -> "\u670d\u52d9\u5668\u767c\u9001\u932f\u8aa4\u72c0\u614b"
            SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "\u6c92\u6709\u8a9e\u97f3\u8f38\u5165"
            else -> "\u8acb\u7a0d\u5f8c\u518d\u91cd\u8a66"
        }
    }

    companion object {
        private val TAG = SpeechRecognizerHelper::class.java.simpleName
    }
}
