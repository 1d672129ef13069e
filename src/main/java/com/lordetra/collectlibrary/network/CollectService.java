/*
 * Retrofit interface with two POST endpoints: one sends an UploadRequest as the request body, and
 * the other sends no body and returns a ConfigResponse.
 */
package com.lordetra.collectlibrary.network;

import com.lordetra.collectlibrary.network.data.UploadRequest;
import com.lordetra.collectlibrary.network.response.CollectResponse;
import com.lordetra.collectlibrary.network.response.ConfigResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CollectService {
    @POST("post/collect")
    Call<CollectResponse> collect(@Body() UploadRequest param);

    @POST("post/config")
    Call<ConfigResponse> config();
}
