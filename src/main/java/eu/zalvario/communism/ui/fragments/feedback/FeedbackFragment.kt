/*
 * Builds a feedback screen from a scroll view that holds three cards. On each resume it attaches
 * click handlers that leave the app: one passes this app's package name to the share manager's
 * rateApp, one opens an email chooser with a preset subject, and one opens a web page in a
 * browser. onCreateView must run first, because it fills the binding that onResume reads, and the
 * binding getter throws until then. The email and website handlers log an "exit" analytics event
 * before starting their intent, and each resume also tints the card images with a theme color.
 */
package eu.zalvario.communism.ui.fragments.feedback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import app.ui.binding.GalleryBinding
import app.home.ShareManager
import app.base.BaseMenuFragment
import eu.zalvario.communism.R
import eu.zalvario.communism.ui.activity.MainActivity
import eu.zalvario.libraries.materialcards.CardView8b
import org.koin.android.ext.android.inject

/**
 * Feedback screen with three cards. feedbackCardEmail sends an email, feedbackCardGooglePlay opens the store rating
 * and feedbackCardWebsite opens the website, as wired in onResume.
 */
class FeedbackFragment : BaseMenuFragment() {

    /**
     * Each card is looked up by id and fails fast with a NullPointerException naming the resource,
     * so a renamed or removed id surfaces at inflation rather than as a later null. Casting the
     * inflated root to NestedScrollView requires fragment_feedback's root to be that type; any
     * other root throws ClassCastException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupToolbar()

        val view = inflater.inflate(R.layout.fragment_feedback, container, false)

        val idCardEmail = R.id.feedback_card_email
        val cardEmail = view.findViewById<CardView8b>(idCardEmail)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idCardEmail)}")

        val idCardGooglePlay = R.id.feedback_card_google_play
        val cardGooglePlay = view.findViewById<CardView8b>(idCardGooglePlay)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idCardGooglePlay)}")

        val idCardWebsite = R.id.feedback_card_website
        val cardWebsite = view.findViewById<CardView8b>(idCardWebsite)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idCardWebsite)}")

        // Arguments are positional, so their order must match GalleryBinding's constructor;
        // swapping the three cards would still compile but wire handlers to the wrong card.
        _binding = GalleryBinding(
            view as NestedScrollView,
            cardEmail,
            cardGooglePlay,
            cardWebsite
        )

        // The host is cast to MainActivity to show its navigation drawer, so any other host
        // activity throws ClassCastException.
        val rootView = binding.scrollView
        (activity as MainActivity).showNavigationDrawer()
        setHasOptionsMenu(true)
        return rootView
    }

    /**
     * Handlers are attached here rather than in onCreateView, so they are reapplied on every
     * resume. setOnClickListener replaces any earlier listener, so repeated resumes do not stack
     * handlers. actionButton1 is nullable, and a card without that button silently gets no
     * handler.
     */
    override fun onResume() {
        super.onResume()

        binding.feedbackCardGooglePlay.actionButton1?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val activity = requireActivity()
                // The package name comes from the share manager's context, so rateApp receives
                // this app's own package.
                shareManager.rateApp(activity, shareManager.context.packageName)
            }
        })

        binding.feedbackCardEmail.actionButton1?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val activity: Activity = requireActivity()

                val subject: String = "Feedback for " + getString(R.string.app_name_english)
                val chooseEmailClient = getString(R.string.choose_email_client)

                val bundle = Bundle()
                bundle.putString("content_type", "send_email")
                // The event is logged before the chooser starts, so it is recorded even if the
                // user backs out of the chooser.
                shareManager.getAnalytics().logEvent("exit", bundle)

                // The mailto ACTION_SENDTO intent serves only as the selector, which restricts
                // matching apps to email clients. The ACTION_SEND intent carries the recipient
                // array, the subject and an empty body.
                val emailIntent: Intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                val sendIntent: Intent = Intent(Intent.ACTION_SEND)

                sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                sendIntent.putExtra(Intent.EXTRA_TEXT, "")
                sendIntent.selector = emailIntent
                // createChooser shows a picker titled with choose_email_client instead of opening
                // a default app directly.
                activity.startActivity(Intent.createChooser(sendIntent, chooseEmailClient))
            }
        })

        binding.feedbackCardWebsite.actionButton1?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val activity = requireActivity()
                val bundle = Bundle()
                bundle.putString("content_type", "company_website")
                // This logs the same "exit" event name as the email card, so only the content_type
                // value tells the two apart.
                shareManager.getAnalytics().logEvent("exit", bundle)

                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.developer.example/")
                )
                activity.startActivity(browserIntent)
            }
        })

        // Safe calls skip any card whose image view or drawable is null. DrawableCompat.wrap is
        // applied before tinting so that setTint works on older platform versions as well.
        val cards = arrayOf(binding.feedbackCardGooglePlay, binding.feedbackCardEmail, binding.feedbackCardWebsite)
        val color = ContextCompat.getColor(requireContext(), R.color.secondaryDarkColor)
        for (card in cards) {
            val imageDrawable = card.image?.drawable?.let { DrawableCompat.wrap(it) }
            imageDrawable?.setTint(color)
        }
    }

    /**
     * Koin resolves this lazily on first access, which happens inside a click handler.
     */
    private val shareManager: ShareManager by inject()

    /**
     * This is assigned in onCreateView, and the binding getter throws NullPointerException if it
     * is read before then.
     */
    private var _binding: GalleryBinding? = null
    private val binding get() = _binding!!
}
