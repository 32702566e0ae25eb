/*
 * Builds a licences screen from a scroll view that holds a version line, a button and titled
 * sections of attribution text, and fills them on each resume. onCreateView looks up every view by
 * id, fails fast if any is missing, and packs the views into an ItemDetailBinding. onResume
 * depends on that binding. It wires the button to the open source licences activity, passes four
 * attribution strings to setLinkText, loads a logo image with Glide and shows the app version. The
 * binding is read through a non-null getter, so onResume must follow onCreateView.
 */
package eu.zalvario.communism.ui.fragments.licences

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import app.ui.binding.ItemDetailBinding
import app.base.BaseMenuFragment
import com.bumptech.glide.Glide
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import eu.zalvario.communism.R
import eu.zalvario.communism.ui.activity.MainActivity
import app.ui.views.ViewExtensionsKt.setLinkText

class LicencesFragment : BaseMenuFragment() {

    /**
     * This holds the views found in onCreateView; the getter below throws NullPointerException
     * until it is set.
     */
    private var _binding: ItemDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * All sixteen lookups throw a NullPointerException that names the missing resource, so a
     * layout change that drops an id fails at inflation rather than later in onResume. The
     * inflated root must be a NestedScrollView, or the cast below throws ClassCastException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupToolbar()

        val view = inflater.inflate(R.layout.fragment_licences, container, false)

        val idAppVersion = R.id.licences_app_version
        val appVersion = view.findViewById<AppCompatTextView>(idAppVersion)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idAppVersion)}")

        val idOpenSourceButton = R.id.licences_button_open_source_licences
        val openSourceButton = view.findViewById<AppCompatButton>(idOpenSourceButton)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idOpenSourceButton)}")

        val idLicencesContentLyrics = R.id.licences_content_lyrics
        val licencesContentLyrics = view.findViewById<AppCompatTextView>(idLicencesContentLyrics)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idLicencesContentLyrics)}")

        val idLicencesCopyright = R.id.licences_copyright
        val licencesCopyright = view.findViewById<AppCompatTextView>(idLicencesCopyright)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idLicencesCopyright)}")

        val idLicencesData = R.id.licences_data
        val licencesData = view.findViewById<AppCompatTextView>(idLicencesData)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idLicencesData)}")

        val idLicencesImages = R.id.licences_images
        val licencesImages = view.findViewById<AppCompatTextView>(idLicencesImages)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idLicencesImages)}")

        val idLicencesMaps = R.id.licences_maps
        val licencesMaps = view.findViewById<AppCompatTextView>(idLicencesMaps)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idLicencesMaps)}")

        val idLicencesOpenSource = R.id.licences_open_source
        val licencesOpenSource = view.findViewById<AppCompatTextView>(idLicencesOpenSource)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idLicencesOpenSource)}")

        val idLicencesSounds = R.id.licences_sounds
        val licencesSounds = view.findViewById<AppCompatTextView>(idLicencesSounds)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idLicencesSounds)}")

        val idLicencesTitleData = R.id.licences_title_data
        val licencesTitleData = view.findViewById<AppCompatTextView>(idLicencesTitleData)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idLicencesTitleData)}")

        val idLicencesTitleImages = R.id.licences_title_images
        val licencesTitleImages = view.findViewById<AppCompatTextView>(idLicencesTitleImages)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idLicencesTitleImages)}")

        val idLicencesTitleLyrics = R.id.licences_title_lyrics
        val licencesTitleLyrics = view.findViewById<AppCompatTextView>(idLicencesTitleLyrics)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idLicencesTitleLyrics)}")

        val idLicencesTitleMaps = R.id.licences_title_maps
        val licencesTitleMaps = view.findViewById<AppCompatTextView>(idLicencesTitleMaps)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idLicencesTitleMaps)}")

        val idLicencesTitleOpenSource = R.id.licences_title_open_source
        val licencesTitleOpenSource = view.findViewById<AppCompatTextView>(idLicencesTitleOpenSource)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idLicencesTitleOpenSource)}")

        val idLicencesTitleSounds = R.id.licences_title_sounds
        val licencesTitleSounds = view.findViewById<AppCompatTextView>(idLicencesTitleSounds)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idLicencesTitleSounds)}")

        val idWikidataLogo = R.id.wikidata_logo
        val wikidataLogo = view.findViewById<AppCompatImageView>(idWikidataLogo)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idWikidataLogo)}")

        // Arguments are positional, so their order must match ItemDetailBinding's constructor.
        // Most of them share the type AppCompatTextView, so swapping two would still compile but
        // would put text into the wrong views.
        _binding = ItemDetailBinding(
            view as NestedScrollView,
            appVersion,
            openSourceButton,
            licencesContentLyrics,
            licencesCopyright,
            licencesData,
            licencesImages,
            licencesMaps,
            licencesOpenSource,
            licencesSounds,
            licencesTitleData,
            licencesTitleImages,
            licencesTitleLyrics,
            licencesTitleMaps,
            licencesTitleOpenSource,
            licencesTitleSounds,
            wikidataLogo
        )

        // The host is cast to MainActivity to show its navigation drawer, so any other host
        // activity throws ClassCastException.
        val rootView = binding.scrollView
        (activity as MainActivity).showNavigationDrawer()
        setHasOptionsMenu(true)
        return rootView
    }

    /**
     * All content is set here rather than in onCreateView, so it is redone on every resume. That
     * includes the click listener, which replaces the previous one, the network image request and
     * the package lookup.
     */
    override fun onResume() {
        super.onResume()

        // This is a static title that the licences activity uses. It is set before the button can
        // be tapped, so the opened screen shows this localized title.
        OssLicensesMenuActivity.setActivityTitle(getString(R.string.licences_title_open_source))

        binding.licencesButtonOpenSourceLicences.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // An explicit intent opens the licences menu activity from the Google Play
                // services oss-licenses library; it uses this fragment's context and
                // startActivity.
                val intent = Intent(requireContext(), OssLicensesMenuActivity::class.java)
                startActivity(intent)
            }
        })

        setLinkText(binding.licencesContentLyrics, requireContext(), R.string.licences_lyrics)
        setLinkText(binding.licencesImages, requireContext(), R.string.licences_images)
        setLinkText(binding.licencesSounds, requireContext(), R.string.licences_sounds)
        setLinkText(binding.licencesMaps, requireContext(), R.string.licences_maps)

        // centerCrop fills the view's bounds and crops whichever dimension overflows, so the logo
        // keeps its aspect ratio inside the image view.
        val wikidataLogoUrl = "https://upload.wikimedia.org/wikipedia/commons/thumb/4/41/Wikidata_Stamp_Rec_Light.svg/320px-Wikidata_Stamp_Rec_Light.svg.png"
        // The image is loaded from the network on every resume into binding.wikidataLogo.
        Glide.with(requireContext()).load(wikidataLogoUrl).centerCrop().into(binding.wikidataLogo)

        // The version name is read from the package manager for the host activity's own package.
        // NameNotFoundException is caught and replaced by "?", so a failed lookup still leaves a
        // version line on the screen.
        val appVersionName = try {
           activity?.let { it.packageManager?.getPackageInfo(it.packageName, 0)?.versionName }.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
           "?"
        }

        // The version name is passed as the format argument of licences_version_template. For
        // example, with a versionName of 1.4 the template's placeholder receives "1.4".
        binding.licencesAppVersion.text = getString(R.string.licences_version_template, appVersionName)
    }
}
