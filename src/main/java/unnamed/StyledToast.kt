/*
 * Builds a custom-view toast whose colour and icon follow a type code. createStyledToast returns a
 * plain Toast with the toast_zone layout, the message text, and the icon shown or hidden.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import evbevo.cashrewards.android.R

class StyledToast protected constructor() : Toast(null) {

    companion object {

        /**
         * Only these two codes change the styling; any other value keeps the layout's default
         * background and icon.
         */
        val typeSuccess = 1
        val typeError = 2

        fun createStyledToast(context: Context, message: String, time: Int, type: Int, shouldDisplayIcon: Boolean): Toast {
            val ret = Toast(context)
            // time is in milliseconds; a toast only knows a short and a long (3.5 s) length.
            ret.duration = if (time >= 3500) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            val view = LayoutInflater.from(context).inflate(R.layout.toast_zone, null, false)
            val messageText = view.findViewById(R.id.toast_text) as TextView
            val typeContainer = view.findViewById(R.id.toast_type) as LinearLayout
            val messageIcon = view.findViewById(R.id.toast_icon) as ImageView

            messageText.text = message
            // The icon is hidden with GONE, so it takes no space.
            messageIcon.visibility = if (shouldDisplayIcon) View.VISIBLE else View.GONE
            if (type == typeSuccess) {
                typeContainer.setBackgroundResource(R.drawable.success_shape_zone)
                messageIcon.setImageResource(R.drawable.sucess_icon_zone)
            }else if (type == typeError) {
                typeContainer.setBackgroundResource(R.drawable.error_shape_zone)
                messageIcon.setImageResource(R.drawable.error_icon_zone)
            }

            // The custom view replaces the toast's standard text view.
            ret.view = view
            return ret
        }
    }

}
