package start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.text.method.PasswordTransformationMethod
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Drives the app's screens the way a person does: starts what the app starts, reads the visible
 * texts, taps a visible text, types into a field, and saves what a screen shows (a picture with
 * Robolectric's native graphics, and its texts) into a folder.
 */
class Screens(private val out: File? = null) {
    private var shots = 0

    fun idle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        if (millis > 0) looper.idleFor(Duration.ofMillis(millis)) else looper.idle()
    }

    /** Starts the activity an intent names (as the system would) and lets it settle. */
    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    /** Starts the launcher activity of the manifest, as tapping the app's icon does. */
    fun launcher(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** The next activity the app asked to start, if any. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The dialog on top, if one is showing. */
    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun top(activity: Activity): View = dialog()?.window?.decorView ?: activity.window.decorView

    /** The first view of the type on the screen. */
    inline fun <reified T : View> find(activity: Activity): T = views(activity.window.decorView).filterIsInstance<T>().first()

    /** The texts a person sees: the top dialog's if one shows, else the activity's. */
    fun texts(activity: Activity): List<String> = views(top(activity))
        .filter { it is TextView && onScreen(it) && (it.text.isNotBlank() || (it is EditText && !it.hint.isNullOrBlank())) }
        .map { v ->
            v as TextView
            when {
                v.text.isBlank() -> "[${v.hint}]"
                v.transformationMethod is PasswordTransformationMethod -> "•".repeat(v.text.length)
                else -> v.text.toString()
            }
        }

    private fun onScreen(view: View) = view.isShown && view.getGlobalVisibleRect(Rect())

    /** Lets work off the main thread (the local servers' replies) finish until the text shows. */
    fun waitFor(activity: Activity, text: String) = until(activity, "\"$text\" never showed") { text in texts(activity) }

    /** Lets the local servers' replies arrive and the screen take them in (about 2 s). */
    fun settle() = repeat(100) { idle(50); Thread.sleep(20) }

    /** As [waitFor], until the text is gone (a connection made, a reply read). */
    fun waitGone(activity: Activity, text: String) = until(activity, "\"$text\" never went") { text !in texts(activity) }

    private fun until(activity: Activity, failure: String, done: () -> Boolean) {
        repeat(100) {
            idle(50)
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("$failure: ${texts(activity)}")
    }

    /** Taps the visible view that shows the text. */
    fun tap(activity: Activity, text: String) {
        // A view further down counts too: a person scrolls to it.
        val shown = views(top(activity)).filter { it is TextView && it.isShown && it.text.toString() == text }
        val view = shown.firstOrNull { it.isClickable && onScreen(it) } ?: shown.firstOrNull { it.isClickable } ?: shown.firstOrNull()
            ?: throw AssertionError("no \"$text\" on screen: ${texts(activity)}")
        // As a touch does: the tapped view, or the nearest clickable view around it (a list row).
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        (if (target.isClickable) target else view).performClick()
        idle()
    }

    /** The view with the id on the screen (in the dialog on top if one shows). */
    fun view(activity: Activity, id: Int): View = top(activity).findViewById(id)

    fun type(activity: Activity, id: Int, text: String) {
        top(activity).findViewById<EditText>(id).setText(text)
        idle()
    }

    /** Saves the screen (and the dialog over it) as NN-name.png and its texts as NN-name.txt. */
    fun save(activity: Activity, name: String) {
        val dir = out ?: return
        dir.mkdirs()
        val file = "%02d-%s".format(++shots, name)
        val root = activity.window.decorView
        val picture = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(picture)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        dialog()?.window?.decorView?.let { d ->
            canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate(((root.width - d.width) / 2).toFloat(), ((root.height - d.height) / 2).toFloat())
            d.draw(canvas)
            canvas.restore()
        }
        File(dir, "$file.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "$file.txt").writeText(activity.javaClass.simpleName + "\n" + texts(activity).joinToString("\n") + "\n")
    }
}

/** The view and every view under it. */
fun views(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** The texts of the shown text views under [root] (scrolled-off ones too), as they are. */
fun texts(root: View): List<String> = views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
