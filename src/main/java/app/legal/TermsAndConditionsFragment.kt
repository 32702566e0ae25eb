package app.legal

import com.mukesh.MarkdownView
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import eu.zalvario.communism.R

class TermsAndConditionsFragment : Fragment() {
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = inflater.inflate(R.layout.fragment_html, container, false)
		view.findViewById<MarkdownView>(R.id.markdown_view).apply {
			loadMarkdownFromAssets("html/terms_and_conditions.md")
			// Links in the text open in the browser.
			setOpenUrlInBrowser(true)
		}

		// Both action bar calls are skipped when the fragment has no activity or its activity has
		// no support action bar.
		(activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

		(activity as? AppCompatActivity)?.supportActionBar?.setTitle(getString(R.string.settings_header_terms_and_privacy))

		return view
	}
}
