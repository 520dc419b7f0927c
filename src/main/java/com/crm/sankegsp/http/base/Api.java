/*
 * Declares the Retrofit endpoints the app calls, all returning the raw response body so that
 * parsing is left to the observer that consumes it. Every endpoint except the fixed upload path
 * takes its path through @Url, so one instance can reach any path. Headers are passed per call as
 * a map rather than fixed on the interface.
 */
package com.crm.sankegsp.http.base;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface Api {
    @GET
    Observable<ResponseBody> get(@Url String relativePath, @HeaderMap Map<String, String> headers);


    /**
     * With encoded = true, Retrofit sends the query keys and values exactly as given, so the
     * caller must encode them itself.
     */
    @GET
    Observable<ResponseBody> get(@Url String relativePath,
                                 @QueryMap(encoded = true) Map<String, Object> params,
                                 @HeaderMap Map<String, String> headers);



    /**
     * This is a POST with its parameters in the query string and no request body.
     */
    @POST
    Observable<ResponseBody> postQuery(@Url String relativePath,
                                       @QueryMap(encoded = true) Map<String, Object> params,
                                       @HeaderMap Map<String, String> headers);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> post(@Url String relativePath,
                                  @FieldMap(encoded = true) Map<String, Object> params,
                                  @HeaderMap Map<String, String> headers);

    /**
     * The content type sent is the one carried by the RequestBody the caller builds.
     */
    @POST
    Observable<ResponseBody> post(@Url String relativePath,
                                  @Body RequestBody body,
                                  @HeaderMap Map<String, String> headers);

    @Multipart
    @POST
    Observable<ResponseBody> upload(@Url String relativePath,  @Part List<MultipartBody.Part> parts);

    /**
     * The fixed path "File/upload" is resolved against the base URL of the Retrofit instance that
     * created this Api.
     */
    @Multipart
    @POST("File/upload")
    Observable<ResponseBody> upload( @PartMap Map<String, Object> params);


    @Streaming
    @GET
    Call<ResponseBody> downloadImage(@Url String relativePath);



}
