/*
 * Asks Google Play for an in-app review flow and, only if that request succeeds, launches it over
 * the given activity. Each outcome is logged. The lazily created singleton holds no state, so
 * every showRate call builds its own ReviewManager from the application context.
 */
package py.com.brinedor.inappreview

import android.app.Activity
import android.util.Log
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task

class InAppReviews private constructor() {
    companion object {
        private const val TAG = "ProxInAppReviews"
        private var reviews: InAppReviews? = null

        @JvmStatic
        val instance: InAppReviews
            get() {
                if (reviews == null) {
                    synchronized(InAppReviews::class.java) {
                        // Checked a second time inside the lock, so two threads that both saw null
                        // before locking still create only one instance.
                        if (reviews == null) {
                            reviews = InAppReviews()
                        }
                    }
                }
                return reviews!!
            }
    }

    fun showRate(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity.applicationContext)

        manager.requestReviewFlow().addOnCompleteListener { task: Task<ReviewInfo> ->
            if (task.isSuccessful) {
                Log.d(TAG, "requestReviewFlow: task.isSuccessful = true")
                // Read only inside the success branch, because a failed Task has no ReviewInfo to
                // hand over.
                val reviewInfo = task.result
                // The three listeners below only log. Nothing here reacts to whether the user
                // actually left a review.
                manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener {
                    Log.d(
                        TAG,
                        "launchReviewFlow: addOnCompleteListener"
                    )
                }.addOnFailureListener { e: Exception ->
                    Log.d(
                        TAG,
                        "launchReviewFlow: addOnFailureListener " + e.message
                    )
                }.addOnSuccessListener {
                    Log.d(
                        TAG,
                        "launchReviewFlow: addOnSuccessListener"
                    )
                }
            } else {
                // A failed request ends here with a log line, and no review UI is shown.
                Log.d(TAG, "requestReviewFlow: task.isSuccessful = false")
            }
        }
    }
}
