package o

import app.TutorialType
import kotlin.Unit

/*
 * What HybridWebInterface and AuthRequestHelper hand to the screen. Each is optional: a command
 * whose listener is not set answers "<name> listener not defined".
 */

interface ShowTutorialListener {
    fun onShowTutorial(type: TutorialType)
}

/** register: RECORD_AUDIO permission request; setCallback: record and recognise one phrase. */
interface SpeechRecognizerListener {
    fun register(callback: (HybridResult, SpeechRecognitionPermissionArgs?) -> Unit)

    fun setCallback(callback: (HybridResult, String?) -> Unit)
}

/** Hands the callback the start-up security check's flag. */
interface RootStatusListener {
    fun setCallback(callback: (HybridResult, Boolean) -> Unit)
}

/** Hands the callback whether the app's notifications are on. */
interface NotificationInfoListener {
    fun run(callback: (Boolean) -> Unit)
}

interface UpdateWebFileListener {
    fun update(updateVersion: String, url: String, signature: String, zipcode: String)
}

interface LanguageListener {
    fun setLanguage(code: String, callback: (HybridResult) -> Unit)
}

interface RequestInAppReviewListener {
    fun requestInAppReview(callback: (HybridResult) -> Unit)
}

interface GoogleSrvStatusListener {
    fun request(callback: (HybridResult, GoogleServiceStatus?) -> Unit)
}

interface DetectScreenListener {
    fun startDetectScreen(callback: (HybridResult, Boolean?) -> Unit)

    fun stopDetectScreen(callback: (HybridResult) -> Unit)
}
