/*
 * Shows a permission explanation dialog whose rows appear only for the permissions in the list it
 * was created with. The list travels in the fragment arguments and is read back through
 * permissionList when the view is created, where it sets each row's visibility. The confirm button
 * is handed to RequestConfirmClickListener along with this dialog, and confirmListener is an open
 * slot for a caller's callback.
 */
package com.evravan.mfqbyybfq.dialog

import android.Manifest
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.evravan.mfqbyybfq.R
import ui.dialog.RequestConfirmClickListener

class PermissionRequestDialog(): DialogFragment() {

    // Kept in the arguments, so that the dialog is restored with its list when the activity is recreated.
    constructor(permissionList: MutableList<String>) : this() {
        arguments = Bundle().apply { putStringArrayList("permissionList", ArrayList(permissionList)) }
    }

    /**
     * Reads the arguments on every access: requireArguments throws if the no-arg constructor was
     * used with no arguments set, and the !! fails if the key is absent.
     */
    val permissionList: MutableList<String> get() = requireArguments().getStringArrayList("permissionList")!!


    private lateinit var rootView:View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        rootView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_dialog_permission_request,container,false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootView.findViewById<View>(R.id.permission_phone).visibility = if(permissionList.contains(Manifest.permission.CALL_PHONE)) View.VISIBLE else View.GONE

        // Matches the write-settings intent action string, so a caller must put that exact string
        // in the list for this row to appear.
        rootView.findViewById<View>(R.id.permission_setting).visibility = if(permissionList.contains(Settings.ACTION_MANAGE_WRITE_SETTINGS)) View.VISIBLE else View.GONE

        // One row covers both storage permissions, and either one in the list shows it.
        rootView.findViewById<View>(R.id.permission_storage).visibility = if(permissionList.contains(Manifest.permission.READ_EXTERNAL_STORAGE) || permissionList.contains(
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) View.VISIBLE else View.GONE

        rootView.findViewById<View>(R.id.permission_location).visibility = if(permissionList.contains(Manifest.permission.ACCESS_COARSE_LOCATION) || permissionList.contains(
                        Manifest.permission.ACCESS_FINE_LOCATION)) View.VISIBLE else View.GONE

        rootView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener(RequestConfirmClickListener(this))
    }

    interface ConfirmListener{
        fun onConfirm()
    }

    var confirmListener: ConfirmListener? = null

}
