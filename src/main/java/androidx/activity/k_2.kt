package androidx.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.inputmethodservice.ExtractEditText
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
/*
import androidx.fragment.app.v0_2
import androidx.lifecycle.m0_2
import androidx.room.InvalidationTracker
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
*/
import app.ui.handlers.BaseActivity
import app.ui.handlers.WithdrawFundContinuation as WithdrawLoadBlock
/*
import callbacks.IndexedCallback
*/
import com.brilalor.R
import com.brilalor.app_ui.login.MPinLoginActivity
import com.brilalor.app_ui.main.WithdrawFundActivity
import app.databinding.DialogSeassionTimeoutBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
/*
import com.google.android.material.sidesheet.SideSheetBehavior
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar
*/
import kotlinx.coroutines.launch
/*
import core.WorkManagerCore
import coroutines.Job
import crash.PendingMetadata
import crashcore.SessionWriter
*/
import dialogs.TimeoutOkListener
/*
import executors.SyncExecutor
import futures.Cancellation
*/
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
/*
import jobs.JobHost
import lottie.ResultTask
import lottieutil.Logs
import messaging.IntentTask
import metadata.KeyValues
import metadata.MetadataStore
import player.YouTubeWebView
import recreate.RecreateCallbacks
import recreate.RecreateReflection
import runners.JobRunner
import runtime.PrefsQueue
import runtime.SettleRunner
*/
import session.SessionFlags
import sheet.ExpandedSheetFragment
/*
import sync.SyncTask
import tasks.PairRunnable
import textfield.ClearDelegate
import textfield.DropdownDelegate
*/
import textkit.TextKit
import textkit.n
/*
import tracking.ConstraintsListener
import tracking.ConstraintsTracker
*/
import androidx.lifecycle.lifecycleScope
/*
import work.FailureResult
import work.RetryResult
import work.WorkLog
import work.WorkerCreator
import worktags.WorkTags
*/

public class k_2(public val kind: Int, public val
    target: Any?) : Runnable {
  @Suppress("UNCHECKED_CAST")
  public override fun run() {
    when (kind) {
/*
      0 -> {
        val receiver = target as l_2
        val pending = receiver.o
        if (pending != null) {
          pending.run()
          // The pending task is cleared only after it runs, so it stays set if run() throws.
          receiver.o = null
        }
      }

      1 -> s_2.a(target as s_2)

      // Finishing activities are skipped.
      3 -> {
        val activity = target as Activity
        if (!activity.isFinishing) {
          val sdkInt = Build.VERSION.SDK_INT
          if (sdkInt >= 28) {
            activity.recreate()
          } else {
            // On API 26 and 27 the reflective relaunch method is required; on older levels a stop
            // method alone suffices.
            val relaunchOnOreo = sdkInt == 26 || sdkInt == 27
            val relaunch = RecreateReflection.relaunchMethod
            var recreated = false
            if ((!relaunchOnOreo || relaunch != null) &&
                (RecreateReflection.legacyStopMethod != null || RecreateReflection.stopMethod != null)) {
              try {
                val token = RecreateReflection.tokenField.get(activity)
                // Both the token and the thread must be readable, otherwise the plain recreate
                // below is used.
                val thread = if (token != null) RecreateReflection.threadField.get(activity) else null
                if (token != null && thread != null) {
                  val application = activity.application
                  val callbacks = RecreateCallbacks(activity)
                  // Callbacks are registered before recreating so they see the new instance's
                  // lifecycle events.
                  application.registerActivityLifecycleCallbacks(callbacks)
                  val handler = RecreateReflection.mainHandler
                  handler.post(PairRunnable(callbacks, token, 1))
                  try {
                    if (!relaunchOnOreo) {
                      activity.recreate()
                    } else {
                      relaunch!!.invoke(thread, token, null, null, 0, false, null, null, false, false)
                    }
                  } finally {
                    // Posted in finally so this step is queued even when the recreate call throws.
                    handler.post(PairRunnable(application, callbacks, 2))
                  }
                  recreated = true
                }
              } catch (th: Throwable) {
                // reflection failed; fall back to a plain recreate below
              }
            }
            if (!recreated) {
              activity.recreate()
            }
          }
        }
      }

      4 -> v0_2.a(target as ArrayList<View>, 4)
      5 -> {
        val fragment = target as androidx.fragment.app.w_2
        val c0 = fragment.c0
        val q = fragment.q
        c0.s.b(q)
        fragment.q = null
      }

      6 -> {
        val owner = target as m0_2
        // ON_PAUSE is dispatched before ON_STOP, and ON_STOP only once pause has been dispatched
        // (p set).
        if (owner.o == 0) {
          owner.p = true
          owner.s.e(androidx.lifecycle.o_2.ON_PAUSE)
        }
        if (owner.n == 0 && owner.p) {
          owner.s.e(androidx.lifecycle.o_2.ON_STOP)
          owner.q = true
        }
      }

      7 -> (target as InvalidationTracker).`onAutoCloseCallback$room_runtime_release`()
      8 -> {
        val coroutineWorker = target as CoroutineWorker
        // r is cancelled only when s holds a Cancellation.
        if (coroutineWorker.s.value is Cancellation) {
          coroutineWorker.r.cancel(null)
        }
      }

      9 -> {
        val confWorker = target as ConstraintTrackingWorker
        // A cancelled future means the worker was stopped, so no delegate is created.
        if (confWorker.u.value !is Cancellation) {
          val argument = confWorker.o.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
          val className = argument as? String
          val logger = WorkLog.get()
          // A missing, non-string or empty class name ends in failure.
          if (className != null && className.length != 0) {
            val context = confWorker.n
            val params = confWorker.r
            confWorker.v = WorkerCreator.createWorker(context, className, params)
            if (confWorker.v == null) {
              logger.debug(WorkTags.TAG, "No worker to delegate to.")
              confWorker.u.set(FailureResult())
            } else {
              val workManager = WorkManagerCore.getInstance(confWorker.n)
              val specDao = workManager.database.workSpecDao()
              val id = confWorker.o.a.toString()
              val spec = specDao.getWorkSpec(id)
              // Without a stored work spec the constraints cannot be checked, so the work fails.
              if (spec == null) {
                confWorker.u.set(FailureResult())
              } else {
                val tracker = ConstraintsTracker(workManager.trackers)
                val dispatcher = workManager.taskExecutor.taskDispatcher
                val job = ConstraintsListener.listen(tracker, spec, dispatcher, confWorker)
                // Cancels the constraints listener job once u completes, whatever the result.
                confWorker.u.addListener(k_2(10, job), SyncExecutor(1))
                if (tracker.allMet(spec)) {
                  logger.debug(WorkTags.TAG, "Constraints met for delegate " + className)
                  try {
                    val delegate = confWorker.v!!
                    val started = delegate.startWork()
                    // The delegate's completion is handled on o.c.
                    started.addListener(p_2(confWorker, 14, started), confWorker.o.c)
                  } catch (th: Throwable) {
                    val tag = WorkTags.TAG
                    val message = TextKit.concat("Delegated worker ", className,
                        " threw exception in startWork.")
                    // Level 3 is Log.DEBUG, so the stack trace is only logged at debug verbosity
                    // or lower.
                    if (logger.level <= 3) {
                      Log.d(tag, message, th)
                    }
                    // Read under s so the retry/fail choice sees a consistent t.
                    synchronized(confWorker.s) {
                      if (confWorker.t) {
                        logger.debug(tag, "Constraints were unmet, Retrying.")
                        confWorker.u.set(RetryResult())
                      } else {
                        confWorker.u.set(FailureResult())
                      }
                    }
                  }
                } else {
                  // Unmet constraints ask for a retry rather than failing the work.
                  logger.debug(WorkTags.TAG, "Constraints not met for delegate " + className + ". Requesting retry.")
                  confWorker.u.set(RetryResult())
                }
              }
            }
          } else {
            logger.error(WorkTags.TAG, "No worker to delegate to.")
            confWorker.u.set(FailureResult())
          }
        }
      }

      10 -> {
        val job = target as Job
        job.cancel(null)
      }

      11 -> {
        // A null result means nothing has completed yet, so no listener is called.
        val task = target as ResultTask<Any?>
        val result = task.result
        if (result != null) {
          val value = result.value
          if (value != null) {
            synchronized(task) {
              // The copy lets a listener change the original list without breaking this loop.
              for (listener in ArrayList(task.successListeners)) {
                listener.onResult(value)
              }
            }
          } else {
            val error = result.exception
            synchronized(task) {
              val listeners = ArrayList(task.failureListeners)
              // A failure with no failure listener is only logged as a warning, never rethrown.
              if (listeners.isEmpty()) {
                Logs.warning("Lottie encountered an error but no failure listener was added:", error)
              } else {
                for (listener in listeners) {
                  listener.onResult(error)
                }
              }
            }
          }
        }
      }

*/
      12 -> {
        val fragment: androidx.fragment.app.DialogFragment = target as ExpandedSheetFragment
        val dialog = fragment.dialog
        var sheet: View? = null
        // Nothing happens if the dialog or its design_bottom_sheet view is absent.
        if (dialog != null) {
          sheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        }
        if (sheet != null) {
          val behavior = BottomSheetBehavior.from(sheet)
          behavior.state = 3
          behavior.isDraggable = false
        }
      }

      13 -> {
        val mPinLoginActivity = target as MPinLoginActivity
        (mPinLoginActivity.binding.etMpin as ExtractEditText).requestFocus()
        val field: View = mPinLoginActivity.binding.etMpin as ExtractEditText
        // The keyboard is requested only if the service is an InputMethodManager, after the field
        // has focus.
        val system = field.context.getSystemService("input_method")
        val manager = system as? InputMethodManager
        if (manager != null) {
          manager.showSoftInput(field, 0)
        }
      }

      14 -> {
        val activity = target as BaseActivity
        // Cleared before the finishing check, so it resets even when no dialog is shown.
        SessionFlags.timeoutPending = false
        if (!activity.isFinishing) {
          val builder = AlertDialog.Builder(activity)
          val inflate: View = activity.layoutInflater.inflate(R.layout.dialog_seassion_timeout, null, false)
          val appCompatButton = ViewBindings.findChildViewById<View>(inflate, R.id.btn_ok) as AppCompatButton?
          if (appCompatButton == null) {
            val message = "Missing required view with ID: " +
                inflate.resources.getResourceName(R.id.btn_ok)
            throw NullPointerException(message)
          }
          val layout = inflate as RelativeLayout
          val binding = DialogSeassionTimeoutBinding(layout, appCompatButton)
          // Not cancelable, so the dialog closes only through the OK button.
          builder.setCancelable(false)
          val dialogRef = TextKit.attachView(builder, binding.root as RelativeLayout)
          val create = builder.create()
          dialogRef.n = create
          val window = create.window!!
          // Color 0 is fully transparent, so only the inflated layout is visible.
          window.setBackgroundDrawable(ColorDrawable(0))
          // Checked again right before showing, since the activity may have finished while the
          // dialog was built.
          if (!activity.isFinishing && !activity.isDestroyed) {
            (dialogRef.n as AlertDialog).show()
            (binding.btnOk as AppCompatButton).setOnClickListener(TimeoutOkListener(dialogRef, activity))
          }
        }
      }

      15 -> {
        val withdrawFundActivity = target as WithdrawFundActivity
        withdrawFundActivity.lifecycleScope.launch {
            WithdrawLoadBlock(withdrawFundActivity, null).invokeSuspend(Unit) }
      }

/*
      16 -> {
        val host = target as JobHost
        val callback = IndexedCallback(11, host)
        (host.runner as JobRunner).submit(callback)
      }

      18 -> {
        val settler = target as SettleRunner
        // Reset first so a new settle step can be posted from settle() below.
        settler.posted = false
        val helper = (settler.behavior as SideSheetBehavior<*>).i
        // Keeps settling toward the same target while the helper reports motion.
        if (helper != null && helper.continueSettling()) {
          settler.settle(settler.targetState)
        } else {
          val behavior = settler.behavior as SideSheetBehavior<*>
          // When h is 2, r is applied with the target state.
          if (behavior.h == 2) {
            behavior.r(settler.targetState)
          }
        }
      }

      19 -> (target as ClearDelegate).animateIcon(true)
      20 -> {
        val delegate = target as DropdownDelegate
        val isPopupShowing = delegate.autoComplete.isPopupShowing
        delegate.updateIcon(isPopupShowing)
        // The stored flag follows the popup state the icon was drawn for.
        delegate.popupShowing = isPopupShowing
      }

      21 -> {
        val pending = target as PendingMetadata
        (pending.taskRef as AtomicReference<Any?>).set(null)
        val map: Map<String, String>? = synchronized(pending) {
          val mapRef = pending.mapRef as AtomicMarkableReference<KeyValues>
          // Unmarked means nothing changed since the last write, so nothing is written.
          if (mapRef.isMarked) {
            val values = mapRef.reference
            // The copy is taken under the values lock, and the mark is cleared in the same block,
            // so each change is written once.
            val snapshot = synchronized(values) {
              Collections.unmodifiableMap(HashMap(values.values))
            }
            mapRef.set(mapRef.reference, false)
            snapshot
          } else {
            null
          }
        }
        // The write happens outside both locks.
        if (map != null) {
          val writer = pending.owner as SessionWriter
          (writer.store as MetadataStore).writeKeyData(writer.sessionId as String, map, pending.forInternal)
        }
      }

      22 -> {
        val syncTask = target as SyncTask
        syncTask.syncNow(false)
      }

      23 -> {
        val queue = target as PrefsQueue
        synchronized(queue.items as ArrayDeque<*>) {
          val editor = (queue.prefs as SharedPreferences).edit()
          val key = queue.key as String
          val builder = StringBuilder()
          // Every item is followed by the separator, the last included: items a, b with "," give
          // "a,b,".
          for (item in queue.items as ArrayDeque<String>) {
            builder.append(item)
            builder.append(queue.separator as String)
          }
          // commit() writes synchronously while the deque lock is held, so items cannot change
          // mid-write.
          editor.putString(key, builder.toString()).commit()
        }
      }

      24 -> {
        val intentTask = target as IntentTask
        Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentTask.intent.action + " finishing.")
        // Completing with null lets waiters proceed even though processing did not finish.
        intentTask.completion.trySetResult(null)
      }

      25 -> {
        val player: WebView = target as YouTubeWebView
        // Pausing goes through the page's JavaScript, so it only works once the player page has
        // loaded.
        player.loadUrl("javascript:pauseVideo()")
      }

      else -> {
        // Every kind not listed above, 2 and 17 included, lands here and requires a
        // YouTubePlayerSeekBar.
        val youTubePlayerSeekBar = target as YouTubePlayerSeekBar
        youTubePlayerSeekBar.s.setText("")
      }
*/
    }
  }
}
