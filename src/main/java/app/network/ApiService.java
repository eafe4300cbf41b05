/*
 * Declares the server's endpoints for Retrofit. Each method maps one relative path, under the base
 * URL that ApiClient sets, to a POST whose body is a Gson JsonObject and whose reply is parsed
 * back into one. Calls are returned unstarted, so the caller chooses execute or enqueue. With
 * ApiClient, enqueued callbacks arrive on the main thread.
 */
package app.network;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Every call to the app's server: a POST of a JSON object, answered with a JSON object. */
public interface ApiService {
    @POST("user/user_register_by_phno")
    Call<JsonObject> userRegisterByPhone(@Body JsonObject body);

    @POST("user/user_register_by_social_login")
    Call<JsonObject> userRegisterBySocialLogin(@Body JsonObject body);

    @POST("user/get_currencylist")
    Call<JsonObject> getCurrencyList(@Body JsonObject body);

    @POST("user/update_profile")
    Call<JsonObject> updateProfile(@Body JsonObject body);

    @POST("user/get_appication_data")
    Call<JsonObject> applicationData(@Body JsonObject body);

    @POST("user/delete_account")
    Call<JsonObject> deleteAccount(@Body JsonObject body);

    @POST("tracker/client_list")
    Call<JsonObject> clientList(@Body JsonObject body);

    @POST("tracker/get_all_client_list")
    Call<JsonObject> getClientList(@Body JsonObject body);

    @POST("tracker/transaction_list")
    Call<JsonObject> transactionList(@Body JsonObject body);

    /**
     * add_user creates a client; the data in its reply carries the client_auth that the entry
     * calls then name.
     */
    @POST("tracker/add_user")
    Call<JsonObject> addPayer(@Body JsonObject body);

    @POST("tracker/add_entry")
    Call<JsonObject> addEntry(@Body JsonObject body);

    @POST("tracker/update_entry")
    Call<JsonObject> updateEntry(@Body JsonObject body);

    @POST("tracker/delete_entry")
    Call<JsonObject> deleteEntry(@Body JsonObject body);
}
