/*
 * Displays one animated GIF loaded from a URL with Glide and hides a progress indicator once the
 * load ends, whether it succeeds or fails. The URL travels in the fragment's arguments bundle,
 * which newInstance sets and onCreate reads back, so the fragment framework restores it when the
 * fragment is recreated. The view binding is created in onCreateView and is then used by
 * onViewCreated and the Glide listener.
 */
package com.alsafen.vidalink.ui.firstaccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alsafen.vidalink.databinding.FragmentGifListBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GifFragment : Fragment() {

    companion object {
        /**
         * Key under which newInstance stores the URL and onCreate reads it back.
         */
        private const val ARG_GIF_URL = "ARG_IMAGES"

        @JvmStatic
        fun newInstance(
            gifUrl: String
        ) = GifFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_GIF_URL, gifUrl)
            }
        }
    }

    /**
     * Stays null if the fragment was created without arguments.
     */
    private var gifUrl: String? = null

    private lateinit var binding: FragmentGifListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            gifUrl = it.getString(ARG_GIF_URL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentGifListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing the fragment to Glide.with ties this request to the fragment's lifecycle.
        Glide.with(this)
            .asGif()
            .load(gifUrl)
            .listener(object: RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    binding.pbLoadingGif.visibility = View.GONE
                    // Returning false leaves the failure to Glide's normal handling on the target.
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    binding.pbLoadingGif.visibility = View.GONE
                    // Returning false lets Glide put the GIF into ivGif itself, so the listener
                    // only hides the spinner.
                    return false
                }
            })
            .into(binding.ivGif)
    }
}
