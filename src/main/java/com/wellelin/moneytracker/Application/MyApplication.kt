/*
 * Application subclass that stores itself as a process-wide singleton when it is created, opens
 * AppPreferences with itself, and offers date, network and UI helpers for screens. One loading
 * dialog and the last snackbar are kept in fields. showLoadingDialog replaces any open dialog, and
 * dismissLoadingDialog closes and clears it, so calls to the two should be paired. getInstance
 * works only after onCreate has run.
 */
package com.wellelin.moneytracker.Application

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.snackbar.Snackbar
import com.wellelin.moneytracker.R
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.github.ybq.android.spinkit.sprite.Sprite
import com.github.ybq.android.spinkit.style.CubeGrid
import app.preferences.AppPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects

class MyApplication : MultiDexApplication() {

    private var snackbar: Snackbar? = null
    private var loadingDialog: Dialog? = null

    companion object {
        /**
         * This is lateinit, so reading it through getInstance before onCreate throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // AppPreferences.instance is created only when absent, then always given this application.
        if (AppPreferences.instance == null) {
            AppPreferences.instance = AppPreferences()
        }
        AppPreferences.instance?.open(instance)
    }

//Check Network connection
    fun isNetworkConnected(): Boolean {
            val connectivityManager =
                applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val nwInfo = connectivityManager.allNetworkInfo
            var isNetwork = false
            // The loop stops at the first network in the CONNECTED state, and an empty array gives
            // false.
            for (tempNwInfo in nwInfo) {
                if (tempNwInfo.state == NetworkInfo.State.CONNECTED) {
                    isNetwork = true
                    break
                }
            }
            return isNetwork
        }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex is installed at attach time, which comes before onCreate runs.
        MultiDex.install(this)
    }

    fun formatDateDmy(_dateTime: Long): String {
        return try {
            // The pattern uses the default locale and time zone. For example, 0L in a UTC zone
            // gives "01-01-1970".
            SimpleDateFormat("dd-MM-yyyy").format(Date(_dateTime))
        } catch (ex: java.lang.Exception) {
            // On failure, the exception text is returned in place of the date, so callers always
            // get a string and never an exception.
            ex.toString()
        }
    }
    fun formatDateIso(_dateTime: Long): String {
        return try {
            // This is the same as formatDateDmy but year-first, so 0L in a UTC zone gives
            // "1970-01-01".
            SimpleDateFormat("yyyy-MM-dd").format(Date(_dateTime))
        } catch (ex: java.lang.Exception) {
            ex.toString()
        }
    }


    fun showSnackbar(context: Context, parentView: View, msg: String) {
        snackbar = Snackbar.make(parentView, msg, Snackbar.LENGTH_LONG)
        snackbar!!.view
            .setBackgroundColor(context.resources.getColor(R.color.colorPrimary)) // color
        val sbView = snackbar!!.view
        // This casts the snackbar's own text view so the message can be centred and drawn in white
        // on the primary colour.
        val textView =
            sbView.findViewById<View>(R.id.snackbar_text) as TextView
        textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        textView.setTextColor(Color.WHITE)
        snackbar!!.show()
    }

    fun showLoadingDialog(context: Context?) {
        try {
            // A null or non-Activity context makes this cast throw, and the empty catch below
            // swallows it, so no dialog is shown.
            if ((context as Activity).isFinishing) {
                return
            }
            // Any earlier dialog is dismissed first, so only one is held and shown at a time.
            if (loadingDialog != null) loadingDialog!!.dismiss()
            loadingDialog = Dialog(context, R.style.startdialog)
            loadingDialog!!.setContentView(R.layout.dialog_loading)
            val spinKit = loadingDialog!!.findViewById<SpinKitView>(R.id.spin_kit)
            val cubeGrid: Sprite = CubeGrid()
            cubeGrid.setColor(context.resources.getColor(R.color.colorPrimary))
            spinKit.indeterminateDrawable = cubeGrid
            //display dialog using full screen
            Objects.requireNonNull(loadingDialog!!.window)!!.attributes.width = -1
            Objects.requireNonNull(loadingDialog!!.window)!!.attributes.height = -1
            // Back presses and outside taps cannot close it, so only dismissLoadingDialog removes
            // it.
            loadingDialog!!.setCancelable(false)
            loadingDialog!!.show()
        } catch (e: Exception) {
        }
    }

    fun dismissLoadingDialog() {
        // Nulling the field makes repeated calls do nothing.
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
            loadingDialog = null
        }
    }
}
