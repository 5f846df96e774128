/*
 * Dialog that shows instruction text under a toolbar and closes itself from either the toolbar
 * navigation button or the validate button. onCreateView inflates the layout and the binding
 * delegate works on that view, so binding is used only from onViewCreated onward.
 */
package fr.quarevan.app.ui.module.g7connect

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.internal.g_2
import dialog.BaseDialogFragment
import extensions.setupToolbar
import fr.quarevan.app.databinding.DialogG7ConnectMoreInfoBinding
import fr.quarevan.grandpublic.R
import javax.inject.Inject
import viewbinding.viewBinding
import viewmodel.G7ConnectViewModel

class G7ConnectMoreInfoDialogFragment : BaseDialogFragment() {

    @Inject
    override lateinit var viewModel: G7ConnectViewModel

    private val binding by viewBinding(DialogG7ConnectMoreInfoBinding::bind)

    override fun onAttach(context: Context) {
        g_2.n(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_g7_connect_more_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setupToolbar()
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.validate.setOnClickListener { dismiss() }
        // The text is set in code, so it replaces whatever the layout gives the instructions view.
        binding.instructions.setText(R.string.g7connect_instructions_gp)
    }
}
