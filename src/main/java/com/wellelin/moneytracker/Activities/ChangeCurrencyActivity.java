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
import app.listeners.ItemClickHandler;
import app.network.ApiClient;
import app.network.ApiService;
import app.preferences.AppPreferences;

import com.wellelin.moneytracker.Application.MyApplication;
import com.wellelin.moneytracker.Data.CurrencyModel;
import com.wellelin.moneytracker.Data.DataItem;
import com.wellelin.moneytracker.R;

import i.b.k.h_2;

import j.e.a.c.e.r.e;
import j.e.c.a0;
import j.e.c.c0.o_2;
import j.e.c.j_2;
import j.e.c.r;
import j.e.c.x;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import m.l.b.c;
import m.o.i_2;

import org.json.JSONException;
import org.json.JSONObject;

import q.c0;
import q.d;

public final class ChangeCurrencyActivity extends h_2 implements d<r>,
    ItemClickHandler {

  public j_2 gson;
  public ApiService apiService;
  @SuppressLint("ResourceType") public String selectedCurrencyId;
  public String currencySymbol;
  public List<DataItem> currencies;
  public String firstName="";
  public String lastName="";

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_currency);

    o_2 excluder = o_2.j;
    x longSerializationPolicy = x.DEFAULT;
    j.e.c.c fieldNamingPolicy = j.e.c.c.IDENTITY;
    HashMap instanceCreators = new HashMap<>();
    ArrayList<a0> factories = new ArrayList<>();
    ArrayList<a0> hierarchyFactories = new ArrayList<>();
    // Both source lists are empty here, so allFactories ends up empty; reversal only matters once
    // factories are added.
    ArrayList<a0> allFactories = new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
    allFactories.addAll(factories);
    Collections.reverse(allFactories);
    ArrayList<a0> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
    Collections.reverse(reversedHierarchyFactories);
    allFactories.addAll(reversedHierarchyFactories);
    gson = new j_2(excluder, fieldNamingPolicy, instanceCreators, false, false, false, true, false, false, false, longSerializationPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);
    apiService = ApiClient.getClient().b(ApiService.class);

    // Must run after gson is assigned: with a cached list and a null gson the model is null and
    // this throws.
    loadCurrencyList();

    if(MyApplication.getInstance().isNetworkConnected()) {
      r params = new r();
      params.e("auth_key", AppPreferences.prefs != null ? AppPreferences.prefs.getString("auth_key", "") : "");
      q.b<r> call = apiService.getCurrencyList(params);
      if (call != null) {
        call.G(this);
      } else {
        c.e();
        throw null;
      }
    } else {
      MyApplication application = MyApplication.getInstance();
      CoordinatorLayout currenycoordinatorlayout = (CoordinatorLayout) findCachedView(ViewIds.currenycoordinatorlayout);
      String string = getResources().getString(R.string.error_internet);
      application.showSnackbar(this, currenycoordinatorlayout, string);
    }

    // Either extra may be absent, replacing the "" defaults with null, and is sent as-is in
    // update_profile.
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
        // currencies is set only by loadCurrencyList, so it is null until a cached list has been
        // parsed.
        int size = currencies.size();
        for (int i = 0; i < size; i++) {
          if (currencies.get(i).getIsselected()) {

            isselected = true;
            selectedCurrencyId = currencies.get(i).getId();
            currencySymbol = currencies.get(i).getSymbol();

            // The choice is saved before any request, so it persists locally even when offline or
            // if the update fails.
            AppPreferences.prefs.edit().putString("symbol",currencySymbol).commit();
            AppPreferences.prefs.edit().putString("currency_id", selectedCurrencyId).commit();

            if(MyApplication.getInstance().isNetworkConnected()) {
              MyApplication.getInstance().showLoadingDialog(ChangeCurrencyActivity.this);
              r params = new r();
              params.e("auth_key", AppPreferences.prefs != null ? AppPreferences.prefs.getString("auth_key", "") : "");
              params.e("first_name", firstName);
              params.e("last_name", lastName);
              params.e("currency_id", selectedCurrencyId);
              q.b<r> call = apiService.updateProfile(params);
              if (call != null) {
                call.G(ChangeCurrencyActivity.this);
              } else {
                c.e();
                throw null;
              }
            } else {
              MyApplication application = MyApplication.getInstance();
              CoordinatorLayout currenycoordinatorlayout = (CoordinatorLayout) findCachedView(ViewIds.currenycoordinatorlayout);
              String string = getResources().getString(R.string.error_internet);
              application.showSnackbar(ChangeCurrencyActivity.this, currenycoordinatorlayout, string);
            }
            // Only the first selected item is used.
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
    if (!e.b(AppPreferences.prefs != null ? AppPreferences.prefs.getString("currencylist", "") : "", "", false, 2)) {
      // Parses the same cached string that was just checked for emptiness.
      CurrencyModel currencymodel = this.gson != null ? this.gson.b((AppPreferences.prefs != null ? AppPreferences.prefs.getString("currencylist", "") : ""), CurrencyModel.class) : null;
      if (currencymodel != null) {
      if (currencymodel.getStatus()) {
        currencies = currencymodel.getData();
        int size = currencies.size();
        for (int i = 0; i < size; i++) {
          // Marks the item matching the stored currency_id; with nothing stored no item is
          // preselected.
          if (currencies.get(i).getId().equals(AppPreferences.prefs != null ? AppPreferences.prefs.getString("currency_id", "") : "")) {
            currencies.get(i).setIsselected(true);
          }
        }
        RecyclerView recycleed_view = (RecyclerView) findCachedView(ViewIds.recycleed_view);
        recycleed_view.setAdapter(new CurrencyAdapter(this, currencies));
        recycleed_view = (RecyclerView) findCachedView(ViewIds.recycleed_view);
        recycleed_view.setLayoutManager(new LinearLayoutManager(1, false));
        ((RecyclerView) findCachedView(ViewIds.recycleed_view)).setHasFixedSize(true);
      } else {
      Toast.makeText(getApplicationContext(), currencymodel.getMessage(), 0).show();
    }
    } else {
      c.e();
      throw null;
    }
    }
  }

  /**
   * One callback serves both requests; the request URL decides which branch runs.
   */
  @Override public void n(q.b<r> call, c0<r> response) {
    // Dismissed for every reply, though only the profile update shows the dialog.
    MyApplication.getInstance().dismissLoadingDialog();
    String url = response.a.e.a_5.i;
    if (i_2.a(url, "user/get_currencylist", false, 2)) {
  try {
    MyApplication application = MyApplication.getInstance();
    String.valueOf(response.b);
    if (application == null) {
      throw null;
    }
    // Stores the raw body and reparses it through loadCurrencyList, so network and cached lists
    // share one path.
    AppPreferences.prefs.edit().putString("currencylist", String.valueOf(response.b)).commit();
    loadCurrencyList();
  } catch (Exception exception) {
    exception.printStackTrace();
  }
  } else if (i_2.a(url, "user/update_profile", false, 2)) {
    try {
    JSONObject jsonobject = new JSONObject(String.valueOf(response.b));
    boolean status = jsonobject.getBoolean("status");
    if (status) {
      AppPreferences.prefs.edit().putBoolean("is_login",(boolean) Boolean.valueOf(true)).commit();
      jsonobject = jsonobject.getJSONObject("data");
      AppPreferences.prefs.edit().putString("auth_key", jsonobject.getString("auth_key")).commit();
      AppPreferences.prefs.edit().putString("first_name", jsonobject.getString("first_name")).commit();
      AppPreferences.prefs.edit().putString("last_name", jsonobject.getString("last_name")).commit();
      AppPreferences.prefs.edit().putString("phone_number", jsonobject.getString("phone_number")).commit();
      AppPreferences.prefs.edit().putBoolean("is_login",(boolean) Boolean.valueOf(true)).commit();
      // isnewuser is true when is_new_user is "NO"; home opens only otherwise, and the activity
      // closes in both cases.
      boolean isnewuser = jsonobject.getString("is_new_user").equals("NO");
      if (!isnewuser) {
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
      }
      finish();
    } else {
      Toast.makeText(getApplicationContext(), jsonobject.getString("message"), 0).show();
    }
    } catch (JSONException exception) {
      // JSON errors escape the callback unchecked instead of being reported to the user.
      throw rethrow(exception);
    }
  }
  }

  /**
   * Network failure for either request ends here with a generic message.
   */
  @Override public void f(q.b<r> call, Throwable t) {
    MyApplication.getInstance().dismissLoadingDialog();
    Toast.makeText(getApplicationContext(), getString(R.string.api_error_msg), 0).show();
  }

  /**
   * Clears every flag before setting one, keeping at most one item selected; position must be
   * within currencies.
   */
  @Override public void onItemClick(int position) {
    int size = currencies.size();
    for (int i = 0; i < size; i++) {
      currencies.get(i).setIsselected(false);
    }
    currencies.get(position).setIsselected(true);
    RecyclerView recycleed_view = (RecyclerView) findCachedView(ViewIds.recycleed_view);
    if (recycleed_view != null) {
      RecyclerView.d adapter = recycleed_view.getAdapter();
      if (adapter != null) {
        adapter.a_5.b();
      }
    }
  }

  @Override public void onItemLongClick(int position) {
    throw new m.c("An operation is not implemented: " + "Not yet implemented");
  }

  public HashMap viewCache;

  /**
   * Lookups are cached by id; a null result is stored too, so a missing view is searched again on
   * each call.
   */
  public View findCachedView(int viewId) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(viewId);
    if (view == null) {
      view = findViewById(viewId);
      viewCache.put(viewId, view);
    }
    return view;
  }

  // Throws a checked exception without declaring or wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased, so the checked exception passes through unwrapped; the return type only
    // lets callers write throw.
    throw (T) thrown;
  }
}
