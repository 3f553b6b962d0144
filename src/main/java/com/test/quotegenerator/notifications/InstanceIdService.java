/*
 * Handles a Firebase instance-ID token refresh by reading the current token, logging it and
 * posting it to the core API service wrapped in a NotificationToken.
 */
package com.test.quotegenerator.notifications;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.model.NotificationToken;
import com.test.quotegenerator.utils.Logger;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstanceIdService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        // The callback receives no token argument, so the new token is read back from
        // FirebaseInstanceId.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Logger.i("Refreshed token: " + refreshedToken);

        NotificationToken tokenModel = new NotificationToken();
        tokenModel.setNotificationToken(refreshedToken);

        // The upload is asynchronous. Both callback bodies are empty, so neither the result nor a
        // failure changes anything here.
        ApiClient.getInstance().getCoreApiService().sendNotificationToken(tokenModel).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}
