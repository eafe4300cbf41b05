/*
 * Runs one screen for creating, editing or deleting a money entry for a client. Every request goes
 * through Retrofit with this activity as the callback, and onResponse picks the handler by
 * matching the request URL path. onCreate chooses one of three modes from the intent extras:
 * editing an existing transaction, adding for a given client, or adding with a fetched client
 * list. Fields such as clients, clientNames, clientAuth, amountType, amountDate, saveAfterAdd and
 * dialogView are shared across onCreate, the click handlers, the response handlers and the contact
 * picker. A name that is not on the list must be created through the add-user dialog before its
 * entry can be saved.
 */
package com.wellelin.moneytracker.Activities

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room

import com.velnelor.roomdatabase.AppDatabase
import com.wellelin.moneytracker.Application.MyApplication
import com.wellelin.moneytracker.Data.Client
import com.wellelin.moneytracker.Data.ClientDataItem
import com.wellelin.moneytracker.Data.Currency
import com.wellelin.moneytracker.R
import com.karumi.dexter.Dexter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

import app.listeners.ConfirmPayerClickListener
import app.listeners.DismissDialogClickListener
import app.listeners.PayerDateSetListener
import app.listeners.PayerItemClickListener
import app.listeners.PayerNameItemClickListener
import app.listeners.PayerPermissionErrorListener
import app.listeners.PayerPermissionsListener
import app.listeners.SavePayerClickListener
import app.network.ApiClient
import app.network.ApiService
import app.preferences.AppPreferences

import kotlinx.android.synthetic.main.activity_addpayer.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Implementing Callback here sends every enqueued call (client list, add user, add, update and
 * delete entry) to the same onResponse and onFailure pair.
 */
class AddPayerActivity : AppCompatActivity(), Callback<JsonObject> {
    /**
     * Holds "Give" or "Take". It is set in onCreate and by setGiveOrTake, and addEntry and
     * updateEntry send it as amount_type.
     */
    var amountType = ""
    /**
     * Kept in step with clientNames so a typed name can be mapped back to its client_auth. In
     * Client_Auth mode only clientNames gets the name, so the save button finds no match here and
     * keeps the clientAuth taken from the intent.
     */
    @JvmField var clients: ArrayList<ClientDataItem> = ArrayList()
    var clientNames: ArrayList<String> = ArrayList()
    @JvmField var clientAuth: String? = null
    /**
     * Epoch milliseconds. It starts at the current time, is replaced by the parsed Amount_Date in
     * edit mode, and is changed through the date picker listener. It is formatted with
     * formatDateIso when sent.
     */
    @JvmField var amountDate: Long = 0
    /**
     * The value 1 is used both as the contact-pick request code in onActivityResult and as the
     * code checked in onRequestPermissionsResult.
     */
    var PICK_REQUEST_CODE = 1
    /**
     * When true, a successful add_user response goes straight on to addEntry, so a single save tap
     * both creates the client and adds the entry.
     */
    var saveAfterAdd = false
    @JvmField var tempName: String? = null
    @JvmField var tempAuth: String? = null
    /**
     * The four icon ids are chosen per mode in onCreate and read by setGiveOrTake. They stay 0
     * until onCreate sets them.
     */
    var toGiveIconRes = 0
    var toTakeIconRes = 0
    var toGiveSelectedIconRes = 0
    var toTakeSelectedIconRes = 0
    /**
     * The add-user dialog's view. It is null until dialogBox_addUser runs, and onActivityResult
     * writes the picked contact into its fields.
     */
    @JvmField var dialogView: View? = null
    var contactUri: Uri? = null;
    /**
     * These keep their values between picks, so a pick that is rejected still shows the previous
     * contact.
     */
    var phoneNumber = ""
    var contactName = ""
    var contactId = ""
    private var gson: Gson? = null;
    @JvmField var apiService: ApiService? = null;
    /**
     * Created lazily by findCachedView.
     */
    private var viewCache: HashMap<Int, View?>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_addpayer)
        // This is read once here for the client-list request. The other request methods read the
        // key again on each call.
        val auth_key = AppPreferences.sharedPreferences?.getString("auth_key", "") ?: ""
        val gsonBuilder = GsonBuilder()
        gson = gsonBuilder.create()

        apiService = ApiClient.getClient().create(ApiService::class.java)

        val db = Room.databaseBuilder(applicationContext,
                AppDatabase::class.java, "UserDB").allowMainThreadQueries().build()
        // New entries default to the current time, shown in day-month-year form.
        amountDate = System.currentTimeMillis()
        date.setText(MyApplication.getInstance().formatDateDmy(amountDate))
        settingbtn.setOnClickListener {
            val intent = Intent(this@AddPayerActivity, SettingActivity::class.java)
            startActivity(intent)
        }
        backbtn.setOnClickListener { finish() }
        // When the extra is missing this defaults to false, so the screen opens in the "Take"
        // state.
        val toGive = intent.getBooleanExtra("ToGive", false)
        date.setOnClickListener { showDatePicker(this@AddPayerActivity) }
        // Edit mode shows delete and update instead of save and add, and fills the fields from the
        // extras.
        if (intent.hasExtra("TransactionID")) {
            savebutton.visibility = View.GONE
            deletebtn.visibility = View.VISIBLE
            updatebtn.visibility = View.VISIBLE
            addbtn.visibility = View.GONE
            // The raw extra is replaced a few lines later by the day-month-year text built from
            // the parsed date.
            date.text = intent.getStringExtra("Amount_Date")
            entre_name.setText(intent.getStringExtra("Name"))
            enter_description.setText(intent.getStringExtra("Message"))
            // Shown as stored, so an update without a change sends the same amount back.
            enter_amount.setText(intent.getStringExtra("Amount"))
            val amount_date = intent.getStringExtra("Amount_Date")
            val format = SimpleDateFormat("yyyy-MM-dd")
            // Amount_Date must match yyyy-MM-dd. A missing extra fails the !! check, and text in
            // another pattern makes parse throw.
            amountDate = (format.parse(amount_date!!) as Date).getTime()
            date.setText(MyApplication.getInstance().formatDateDmy(amountDate))

            // TYPE_NULL opens no keyboard, so the payer name cannot be retyped in this mode.
            entre_name.setInputType(InputType.TYPE_NULL)
            toGiveIconRes = R.mipmap.yougave_button
            toTakeIconRes = R.mipmap.yougot_button
            toGiveSelectedIconRes = R.mipmap.yougave_selected_button
            toTakeSelectedIconRes = R.mipmap.yougot_selected_button
        } else {
            // Known-client mode: the name and client_auth come from the intent, and no list is
            // fetched.
            if (intent.hasExtra("Client_Auth")) {
                addbtn.visibility = View.GONE
                entre_name.setText(intent.getStringExtra("Name"))
                clientAuth = intent.getStringExtra("Client_Auth")
                clientNames.add(intent.getStringExtra("Name")!!)
                entre_name.setInputType(InputType.TYPE_NULL)
                toGiveIconRes = R.mipmap.yougave_button
                toTakeIconRes = R.mipmap.yougot_button
                toGiveSelectedIconRes = R.mipmap.yougave_selected_button
                toTakeSelectedIconRes = R.mipmap.yougot_selected_button
            } else {
                // New-entry mode loads the client list for autocomplete. Without a network the
                // list stays empty, so every typed name goes through the add-user dialog.
                if (MyApplication.getInstance().isNetworkConnected()) {
                    MyApplication.getInstance().showLoadingDialog(this)
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("auth_key", auth_key)
                    val call = apiService!!.getClientList(jsonObject)
                    call!!.enqueue(this)
                } else {
                    MyApplication.getInstance().showSnackbar(this, addpayercoordinatorlayout, resources.getString(R.string.error_internet))
                }
                toGiveIconRes = R.mipmap.togive_button
                toTakeIconRes = R.mipmap.totake_button
                toGiveSelectedIconRes = R.mipmap.togive_selected_button
                toTakeSelectedIconRes = R.mipmap.totake_selected_button
            }
        }
        // The add button opens the add-user dialog with an empty name.
        addbtn.setOnClickListener { dialogBox_addUser("") }
        deletebtn.setOnClickListener { showDeleteDialog() }
        updatebtn.setOnClickListener { updateEntry() }
        // Sets the initial toggle the same way setGiveOrTake does, using the icons picked for the
        // current mode.
        if (toGive) {
            greenbox.setBackgroundResource(R.color.colorLightRed)
            togivebtn.setImageResource(toGiveSelectedIconRes)
            totakebtn.setImageResource(toTakeIconRes)
            savebutton.setImageResource(R.mipmap.save_button)
            amountType = "Give"
        } else {
            greenbox.setBackgroundResource(R.color.color_entrybox)
            togivebtn.setImageResource(toGiveIconRes)
            totakebtn.setImageResource(toTakeSelectedIconRes)
            savebutton.setImageResource(R.mipmap.save_button_green)
            amountType = "Take"
        }

        togivebtn.setOnClickListener { setGiveOrTake(true) }
        totakebtn.setOnClickListener { setGiveOrTake(false) }

        // Saving needs a non-empty name and amount. The name must exactly equal a listed name,
        // including case, or the add-user dialog opens instead.
        savebutton.setOnClickListener {
            if (validateInput()) {
                if (clientNames.contains(entre_name.text.toString())) {
                    // If several clients share a name, the first one in the list gives the
                    // client_auth.
                    clients.firstOrNull { it.fullname == entre_name.text.toString() }?.let { clientAuth = it.client_auth }
                    addEntry()
                } else {
                    dialogBox_addUser(entre_name.text.toString())
                    // This is set after dialogBox_addUser, because that method clears the flag
                    // when it opens.
                    saveAfterAdd = true
                }
            }
        }

    }

    /**
     * Builds the add_entry request from the current fields and clientAuth. Its reply is handled in
     * onResponse's add_entry branch, which closes the screen on success.
     */
    fun addEntry() {
        if (MyApplication.getInstance().isNetworkConnected()) {
            MyApplication.getInstance().showLoadingDialog(this)
            val jsonObject = JsonObject()
            val auth_key = AppPreferences.sharedPreferences?.getString("auth_key", "") ?: ""
            jsonObject.addProperty("auth_key", auth_key)
            jsonObject.addProperty("client_auth", clientAuth)
            jsonObject.addProperty("amount", enter_amount.text.toString())
            jsonObject.addProperty("message", enter_description.text.toString())
            jsonObject.addProperty("amount_date", MyApplication.getInstance().formatDateIso(amountDate))
            jsonObject.addProperty("is_reminder", "")
            jsonObject.addProperty("amount_type", amountType)
            val call = apiService!!.addEntry(jsonObject)
            call!!.enqueue(this)
        } else {
            MyApplication.getInstance().showSnackbar(this, addpayercoordinatorlayout, resources.getString(R.string.error_internet))
        }
    }

    /**
     * Uses the intent's TransactionID and Client_Auth rather than the clientAuth field, which
     * onCreate never sets in edit mode.
     */
    fun updateEntry() {
        if (MyApplication.getInstance().isNetworkConnected()) {
            MyApplication.getInstance().showLoadingDialog(this)
            val jsonObject = JsonObject()
            jsonObject.addProperty("id", intent.getStringExtra("TransactionID"))
            val auth_key = AppPreferences.sharedPreferences?.getString("auth_key", "") ?: ""
            jsonObject.addProperty("auth_key", auth_key)
            jsonObject.addProperty("client_auth", intent.getStringExtra("Client_Auth"))
            jsonObject.addProperty("amount", enter_amount.text.toString())
            jsonObject.addProperty("message", enter_description.text.toString())
            jsonObject.addProperty("amount_date", MyApplication.getInstance().formatDateIso(amountDate))
            jsonObject.addProperty("is_reminder", "")
            jsonObject.addProperty("amount_type", amountType)
            val call = apiService!!.updateEntry(jsonObject)
            call!!.enqueue(this)
        } else {
            MyApplication.getInstance().showSnackbar(this, addpayercoordinatorlayout, resources.getString(R.string.error_internet))
        }
    }

    /**
     * Sends only the transaction id and auth key. It is reached through the companion deleteEntry
     * wrapper.
     */
    fun deleteEntry() {
        if (MyApplication.getInstance().isNetworkConnected()) {
            MyApplication.getInstance().showLoadingDialog(this)
            val jsonObject = JsonObject()
            jsonObject.addProperty("id", intent.getStringExtra("TransactionID"))
            val auth_key = AppPreferences.sharedPreferences?.getString("auth_key", "") ?: ""
            jsonObject.addProperty("auth_key", auth_key)
            val call = apiService!!.deleteEntry(jsonObject)
            call!!.enqueue(this)
        } else {
            MyApplication.getInstance().showSnackbar(this, addpayercoordinatorlayout, resources.getString(R.string.error_internet))
        }
    }

    /**
     * Also called by onResponse for a reply without a body, so both cases dismiss the loading
     * dialog and show the same toast.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        MyApplication.getInstance().dismissLoadingDialog()
        Toast.makeText(applicationContext, getString(R.string.api_error_msg), Toast.LENGTH_SHORT).show()
    }

    /**
     * The loading dialog is dismissed first in every case. The request URL then picks the branch
     * by a substring match on its path.
     */
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        MyApplication.getInstance().dismissLoadingDialog()
        // An HTTP error status has no body: it is a failed request.
        if (response.body() == null) return onFailure(call, HttpException(response))
        val urlString = response.raw().request().url().toString()
        if (urlString.contains("tracker/get_all_client_list")) {
            val clientData = gson!!.fromJson(response.body().toString(), Client::class.java)
            if (clientData.status) {
                clients = clientData.data!!
                // Each client is added to clientNames. After the loop clientAuth holds the last
                // client's auth until the save button looks it up by name.
                for (i in clients.indices) {
                    val client_name = clients[i].fullname
                    clientAuth = clients[i].client_auth
                    clientNames.add(client_name)
                }
                //Creating the instance of ArrayAdapter containing list of client names
                val adapter = ArrayAdapter(this@AddPayerActivity, R.layout.dialouge_name, clientNames)
                //Getting the instance of AutoCompleteTextView
                var actv: AutoCompleteTextView = findViewById(R.id.entre_name)
                actv.threshold = 1 //will start working from first character
                actv.setAdapter(adapter) //setting the adapter data into the AutoCompleteTextView
                actv.onItemClickListener = PayerItemClickListener(this@AddPayerActivity, actv)
            }
        } else if (urlString.contains("tracker/add_user")) {
            // On success the new client is added to clients and clientNames, so the exact-name
            // check on save now matches it.
            val jsonObject = JSONObject(response.body().toString())
            if (jsonObject.getBoolean("status")) {
                val data = jsonObject.getJSONObject("data")
                entre_name.setText(data.getString("fullname"))
                clientAuth = data.getString("client_auth")
                clients.add(ClientDataItem(data.getString("client_auth"), "", "", "", data.getString("phone_number"), Currency("", "", "", ""), data.getString("fullname")))
                clientNames.add(data.getString("fullname"))
                val adapter = ArrayAdapter(this@AddPayerActivity, R.layout.dialouge_name, clientNames)
                //Getting the instance of AutoCompleteTextView
                var actv: AutoCompleteTextView = findViewById(R.id.entre_name)
                actv.threshold = 1 //will start working from first character
                actv.setAdapter(adapter) //setting the adapter data into the AutoCompleteTextView
                actv.onItemClickListener = PayerNameItemClickListener(this@AddPayerActivity, actv)
                // Only a save that opened this dialog for an unknown name continues straight to
                // adding the entry.
                if (saveAfterAdd) {
                    addEntry()
                }
            }
            // The server message is shown whether the status is true or false.
            Toast.makeText(applicationContext, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
        } else if (urlString.contains("tracker/add_entry")) {
            val jsonObject = JSONObject(response.body().toString())
            if (jsonObject.getBoolean("status")) {
                Toast.makeText(applicationContext, "Entry Added", Toast.LENGTH_SHORT).show()
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                Toast.makeText(applicationContext, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
            }
        } else if (urlString.contains("tracker/delete_entry")) {
            // Like add_entry, only a true status closes the screen; a refusal shows the server message.
            val jsonObject = JSONObject(response.body().toString())
            // A false status shows the server message and returns early, so the result is set only
            // on success.
            if (!jsonObject.getBoolean("status")) return Toast.makeText(applicationContext, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
            setResult(Activity.RESULT_OK)
            finish()
        } else if (urlString.contains("tracker/update_entry")) {
            val jsonObject = JSONObject(response.body().toString())
            if (!jsonObject.getBoolean("status")) return Toast.makeText(applicationContext, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Checks the name before the amount, so only the first empty field gets an error and focus. It
     * returns true only when both fields have text.
     */
    private fun validateInput(): Boolean {
        if (TextUtils.isEmpty(entre_name.getText().toString())) {
            entre_name.setError(getString(R.string.enter_name_err))
            entre_name.requestFocus()
        } else if (TextUtils.isEmpty(enter_amount.getText().toString())) {
            enter_amount.setError(getString(R.string.enter_amount_err))
            enter_amount.requestFocus()
        } else {
            return true
        }
        return false
    }

    /**
     * Confirming goes through ConfirmPayerClickListener with this activity and the dialog, and the
     * other button only dismisses the dialog.
     */
    fun showDeleteDialog() {
        val infl = LayoutInflater.from(this)
        //inflating dialog box view
        val dialogView = infl.inflate(R.layout.dialog_deleteentry, null)
        val dialogBuilder = AlertDialog.Builder(this, R.style.NewDialog)
        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.show()
        dialog.getWindow()!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The dialog cannot be closed by back or an outside tap, so one of its two buttons must be
        // pressed.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialogView.findViewById<TextView>(R.id.yesbuttn).setOnClickListener(ConfirmPayerClickListener(this@AddPayerActivity, dialog))
        dialogView.findViewById<TextView>(R.id.nobuttn).setOnClickListener(DismissDialogClickListener(dialog))
    }

    /**
     * Opens the add-user dialog pre-filled with the given name. Saving is handed to
     * SavePayerClickListener along with the dialog.
     */
    fun dialogBox_addUser(name: String) {
        // The save button sets it again after opening the dialog for an unknown name.
        saveAfterAdd = false
        val infl = LayoutInflater.from(this)
        dialogView = infl.inflate(R.layout.dialog_adduser, null)
        val dialogBuilder = AlertDialog.Builder(this, R.style.NewDialog)
        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.show()
        dialog.getWindow()!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogView!!.findViewById<EditText>(R.id.username).setText(name)
        // The contacts icon goes through the permission check. A picked contact then comes back
        // through onActivityResult into this dialogView.
        dialogView!!.findViewById<ImageView>(R.id.contacts).setOnClickListener { requestContactsPermission() }
        dialogView!!.findViewById<TextView>(R.id.cancelbtn).setOnClickListener { dialog.dismiss() }
        dialogView!!.findViewById<TextView>(R.id.savebtn).setOnClickListener(SavePayerClickListener(this@AddPayerActivity, dialog))
    }

    fun pickContact() {
        // The contact's URI comes back in onActivityResult under PICK_REQUEST_CODE.
        startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), PICK_REQUEST_CODE);
    }

    fun requestContactsPermission() {
        // Dexter reports the READ_CONTACTS result to PayerPermissionsListener, and errors go to
        // PayerPermissionErrorListener.
        Dexter.withContext(this)
            .withPermissions(Manifest.permission.READ_CONTACTS)
            .withListener(PayerPermissionsListener(this)).withErrorListener(PayerPermissionErrorListener())
            .check()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reads the picked contact's id, first mobile number and display name, then fills the
        // add-user dialog fields.
        if (requestCode == PICK_REQUEST_CODE && resultCode == RESULT_OK) {
            contactUri = data!!.data
            // Query the contact id
            val cursor: Cursor = contentResolver.query(contactUri!!, arrayOf(ContactsContract.Contacts._ID), null, null, null)!!
            // If the cursor is empty, contactId keeps the value from an earlier pick.
            if (cursor.moveToFirst()) {
                contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
            }
            cursor.close()

            // Query the contact's phone number
            val phoneCursor: Cursor = contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND " + ContactsContract.CommonDataKinds.Phone.TYPE + " = " + ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE,
                    arrayOf(contactId),
                    null
            )!!
            // Only numbers of type TYPE_MOBILE are matched, and only the first matching row is
            // used.
            val phtemp = if (phoneCursor.moveToFirst()) {
                phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            } else null
            phoneCursor.close()
            val phone = phtemp.toString().replace(" ", "").replace("-", "")
            // A second query on the same URI reads the display name, or null if the cursor is
            // empty.
            val ctemp = contentResolver.query(contactUri!!, null, null, null, null).let {
                val displayName = if (it!!.moveToFirst()) {
                    it.getString(it.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                } else null
                it.close()
                displayName
            }
            val name = ctemp.toString()
            // Only a cleaned number of at least 10 characters is accepted: the last 10 are kept,
            // so a 13-character number drops its first 3. When no mobile number was found, phtemp
            // is null and toString() gives "null" (4 characters), so neither phoneNumber nor
            // contactName changes.
            if (phone.length >= 10) {
                phoneNumber = phone.substring(phone.length - 10)
                contactName = name
            }
            // Both fields are written even when the number was rejected, so they then show the
            // previous contact or stay empty.
            dialogView!!.findViewById<EditText>(R.id.username).setText(contactName)
            dialogView!!.findViewById<EditText>(R.id.phonenumber).setText(phoneNumber)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Acts only when the first grant result is PERMISSION_GRANTED. Any other result does
        // nothing.
        if (requestCode == PICK_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, pick a contact
                pickContact()
            }
        }
    }

    /**
     * Switches the entry type along with the box color, the two toggle icons and the save button
     * image. Give uses the red look and Take the entry-box color.
     */
    private fun setGiveOrTake(give: Boolean) {
        if (give) {
            amountType = "Give"
            greenbox.setBackgroundResource(R.color.colorLightRed)
            togivebtn.setImageResource(toGiveSelectedIconRes)
            totakebtn.setImageResource(toTakeIconRes)
            savebutton.setImageResource(R.mipmap.save_button)
        } else {
            amountType = "Take"
            greenbox.setBackgroundResource(R.color.color_entrybox)
            togivebtn.setImageResource(toGiveIconRes)
            totakebtn.setImageResource(toTakeSelectedIconRes)
            savebutton.setImageResource(R.mipmap.save_button_green)
        }
    }

    /** Views of this screen by id, looked up once. */
    fun findCachedView(id: Int): View? {
        // A lookup that returns null is stored as null, so that id is searched again on the next
        // call.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    companion object {
        @JvmStatic
        fun deleteEntry(activity: AddPayerActivity) = activity.deleteEntry()

        @JvmStatic
        fun pickContact(activity: AddPayerActivity) = activity.pickContact()

        @JvmStatic
        fun onContactsPermissionGranted(activity: AddPayerActivity) = activity.pickContact()

        @JvmStatic
        fun onContactsPermissionMissing(activity: AddPayerActivity) = activity.requestContactsPermission()

        /**
         * The picker always opens on today's date, not on amountDate. The chosen date is handled
         * by PayerDateSetListener.
         */
        fun showDatePicker(activity: AddPayerActivity) {
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            val pickerDialog = DatePickerDialog(activity, PayerDateSetListener(activity), year, month, day)
            pickerDialog.show()
        }
    }
}
