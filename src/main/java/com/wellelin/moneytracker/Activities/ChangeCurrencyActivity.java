/*
 * Screen for picking the user's currency. It shows a list cached in shared preferences and
 * refreshes that cache from the server. On Done it saves the choice locally and sends it, with the
 * user's name, in a profile update. Both network requests use this activity as their Retrofit
 * callback, so onResponse tells them apart by the request URL. loadCurrencyList runs at startup
 * and again after a fresh list arrives, and it fills the currencies field that the Done button and
 * onItemClick read.
 */
package com.wellelin.moneytracker.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewIds;
import app.adapters.CurrencyAdapter;
import app.handlers.ItemClickHandler;
import app.network.ApiClient;
import app.network.ApiService;
import app.preferences.AppPreferences;

import com.wellelin.moneytracker.Application.MyApplication;
import com.wellelin.moneytracker.Data.CurrencyModel;
import com.wellelin.moneytracker.Data.DataItem;
import com.wellelin.moneytracker.R;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.text.StringsKt;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class ChangeCurrencyActivity extends AppCompatActivity implements Callback<JsonObject>,
    ItemClickHandler {

  /**
   * Assigned in onCreate before the first loadCurrencyList call, which needs it to parse the
   * cached list.
   */
  public Gson gson;
  public ApiService apiService;
  @SuppressLint("ResourceType") public String selectedCurrencyId;
  public String currencySymbol;
  /**
   * Stays null until a cached list with a true status is parsed; the Done handler treats null as
   * an empty list.
   */
  public List<DataItem> currencies;
  /**
   * Sent in the profile update; in onCreate both names are replaced by the launching intent's
   * FirstName and LastName extras.
   */
  public String firstName="";
  public String lastName="";

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_currency);

    HashMap instanceCreators = new HashMap<>();
    ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
    ArrayList<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
    ArrayList<TypeAdapterFactory> allFactories = new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
    allFactories.addAll(factories);
    Collections.reverse(allFactories);
    ArrayList<TypeAdapterFactory> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
    Collections.reverse(reversedHierarchyFactories);
    allFactories.addAll(reversedHierarchyFactories);
    gson = new Gson();
    apiService = ApiClient.getClient().create(ApiService.class);

    // Shows the cached list at once, before and independent of the network refresh below.
    loadCurrencyList();

    if(MyApplication.getInstance().isNetworkConnected()) {
      JsonObject params = new JsonObject();
      params.addProperty("auth_key", AppPreferences.sharedPreferences != null ? AppPreferences.sharedPreferences.getString("auth_key", "") : "");
      // The reply lands in onResponse under the user/get_currencylist branch, which rewrites the
      // cache and reloads the list.
      Call<JsonObject> call = apiService.getCurrencyList(params);
      if (call != null) {
        call.enqueue(this);
      } else {
        Intrinsics.throwNpe();
        throw null;
      }
    } else {
      MyApplication application = MyApplication.getInstance();
      // Offline, the cached list shown by loadCurrencyList is the only data, and a snackbar
      // reports the missing connection.
      CoordinatorLayout currenycoordinatorlayout = (CoordinatorLayout) findCachedView(ViewIds.currenycoordinatorlayout);
      String string = getResources().getString(R.string.error_internet);
      application.showSnackbar(this, currenycoordinatorlayout, string);
    }

    firstName = getIntent().getStringExtra("FirstName");
    lastName = getIntent().getStringExtra("LastName");

    ((ImageButton) findCachedView(ViewIds.backbtn)).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });

    ((TextView) findCachedView(ViewIds.donebtn)).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        boolean isselected = false;
        // Scans for the first item flagged selected; when currencies is null the loop is skipped
        // and the not-selected message shows.
        int size = currencies == null ? 0 : currencies.size();
        for (int i = 0; i < size; i++) {
          if (currencies.get(i).getIsselected()) {

            isselected = true;
            selectedCurrencyId = currencies.get(i).getId();
            currencySymbol = currencies.get(i).getSymbol();

            // The symbol and id are committed before the server answers, so they stay saved even
            // if the update fails or the device is offline.
            AppPreferences.sharedPreferences.edit().putString("symbol",currencySymbol).commit();
            AppPreferences.sharedPreferences.edit().putString("currency_id", selectedCurrencyId).commit();

            if(MyApplication.getInstance().isNetworkConnected()) {
              // The loading dialog shown here is dismissed in onResponse or onFailure.
              MyApplication.getInstance().showLoadingDialog(ChangeCurrencyActivity.this);
              JsonObject params = new JsonObject();
              params.addProperty("auth_key", AppPreferences.sharedPreferences != null ? AppPreferences.sharedPreferences.getString("auth_key", "") : "");
              params.addProperty("first_name", firstName);
              params.addProperty("last_name", lastName);
              params.addProperty("currency_id", selectedCurrencyId);
              Call<JsonObject> call = apiService.updateProfile(params);
              if (call != null) {
                call.enqueue(ChangeCurrencyActivity.this);
              } else {
                Intrinsics.throwNpe();
                throw null;
              }
            } else {
              MyApplication application = MyApplication.getInstance();
              CoordinatorLayout currenycoordinatorlayout = (CoordinatorLayout) findCachedView(ViewIds.currenycoordinatorlayout);
              String string = getResources().getString(R.string.error_internet);
              application.showSnackbar(ChangeCurrencyActivity.this, currenycoordinatorlayout, string);
            }
            // Only the first selected item is used; onItemClick leaves exactly one item flagged.
            break;
          }
        }

        if (!isselected) {
          MyApplication application = MyApplication.getInstance();
          CoordinatorLayout currenycoordinatorlayout = (CoordinatorLayout) findCachedView(ViewIds.currenycoordinatorlayout);
          String string = getString(R.string.please_select_your_currency);
          application.showSnackbar(ChangeCurrencyActivity.this, currenycoordinatorlayout, string);
        }
      }
    });
  }

  public final void loadCurrencyList() {
    // An empty or absent currencylist entry leaves the list and adapter untouched.
    if (!StringsKt.equals(AppPreferences.sharedPreferences != null ? AppPreferences.sharedPreferences.getString("currencylist", "") : "", "", false)) {
      CurrencyModel currencymodel = this.gson != null ? this.gson.fromJson((AppPreferences.sharedPreferences != null ? AppPreferences.sharedPreferences.getString("currencylist", "") : ""), CurrencyModel.class) : null;
      if (currencymodel != null) {
      if (currencymodel.getStatus()) {
        currencies = currencymodel.getData();
        int size = currencies.size();
        for (int i = 0; i < size; i++) {
          // Marks the item whose id equals the saved currency_id, so a stored id of "5"
          // pre-selects the entry with id "5".
          if (currencies.get(i).getId().equals(AppPreferences.sharedPreferences != null ? AppPreferences.sharedPreferences.getString("currency_id", "") : "")) {
            currencies.get(i).setIsselected(true);
          }
        }
        // A new adapter is set on every call, so a reload after the network refresh replaces the
        // old list and its selection state.
        RecyclerView recycleed_view = (RecyclerView) findCachedView(ViewIds.recycleed_view);
        recycleed_view.setAdapter(new CurrencyAdapter(this, currencies));
        recycleed_view = (RecyclerView) findCachedView(ViewIds.recycleed_view);
        recycleed_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ((RecyclerView) findCachedView(ViewIds.recycleed_view)).setHasFixedSize(true);
      } else {
      // A false status shows the server's message and leaves any list already on screen.
      Toast.makeText(getApplicationContext(), currencymodel.getMessage(), 0).show();
    }
    } else {
      Intrinsics.throwNpe();
      throw null;
    }
    }
  }

  @Override public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    MyApplication.getInstance().dismissLoadingDialog();
    String url = response.raw().request().url().toString();
    // Both requests share this callback, so the request URL decides which branch handles the body.
    if (StringsKt.contains(url, "user/get_currencylist", false)) {
  try {
    MyApplication application = MyApplication.getInstance();
    if (application == null) {
      throw null;
    }
    // The raw JSON body is stored as the new cache and then rendered by loadCurrencyList.
    AppPreferences.sharedPreferences.edit().putString("currencylist", String.valueOf(response.body())).commit();
    loadCurrencyList();
  } catch (Exception exception) {
    exception.printStackTrace();
  }
  } else if (StringsKt.contains(url, "user/update_profile", false)) {
    try {
    JSONObject jsonobject = new JSONObject(String.valueOf(response.body()));
    boolean status = jsonobject.getBoolean("status");
    // On success, the returned auth_key, names and phone number replace the stored ones and the
    // login flag is set.
    if (status) {
      AppPreferences.sharedPreferences.edit().putBoolean("is_login", true).commit();
      jsonobject = jsonobject.getJSONObject("data");
      AppPreferences.sharedPreferences.edit().putString("auth_key", jsonobject.getString("auth_key")).commit();
      AppPreferences.sharedPreferences.edit().putString("first_name", jsonobject.getString("first_name")).commit();
      AppPreferences.sharedPreferences.edit().putString("last_name", jsonobject.getString("last_name")).commit();
      AppPreferences.sharedPreferences.edit().putString("phone_number", jsonobject.getString("phone_number")).commit();
      AppPreferences.sharedPreferences.edit().putBoolean("is_login", true).commit();
      // The flag is true when is_new_user is "NO", so HomeActivity opens only for any other value;
      // the activity finishes in both cases.
      boolean isnewuser = jsonobject.getString("is_new_user").equals("NO");
      if (!isnewuser) {
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
      }
      finish();
    } else {
      Toast.makeText(getApplicationContext(), jsonobject.getString("message"), 0).show();
    }
    } catch (JSONException exception) {
      // A reply without an expected key, or an HTTP error status (no body), is reported as a failure.
      onFailure(call, exception);
    }
  }
  }

  /**
   * Also reached from onResponse when the update reply cannot be read, so transport and parsing
   * errors get the same dialog dismissal and generic toast.
   */
  @Override public void onFailure(Call<JsonObject> call, Throwable t) {
    MyApplication.getInstance().dismissLoadingDialog();
    Toast.makeText(getApplicationContext(), getString(R.string.api_error_msg), 0).show();
  }

  /**
   * Single selection: all flags are cleared, then the tapped one is set; with three items and
   * position 1, the flags become false, true, false. Position must be a valid index into
   * currencies.
   */
  @Override public void onItemClick(int position) {
    int size = currencies.size();
    for (int i = 0; i < size; i++) {
      currencies.get(i).setIsselected(false);
    }
    currencies.get(position).setIsselected(true);
    RecyclerView recycleed_view = (RecyclerView) findCachedView(ViewIds.recycleed_view);
    if (recycleed_view != null) {
      RecyclerView.Adapter adapter = recycleed_view.getAdapter();
      if (adapter != null) {
        // Rebinds every row, so the previously selected row is redrawn as well.
        adapter.notifyDataSetChanged();
      }
    }
  }

  @Override public void onItemLongClick(int position) {
    throw new kotlin.NotImplementedError("An operation is not implemented: " + "Not yet implemented");
  }

  /**
   * Maps each view id to the View found for it; the map is created on the first lookup.
   */
  public HashMap viewCache;

  public View findCachedView(int viewId) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(viewId);
    // A null result is stored too, but it reads back as a miss, so a missing view is searched for
    // again on each call.
    if (view == null) {
      view = findViewById(viewId);
      viewCache.put(viewId, view);
    }
    return view;
  }
}
