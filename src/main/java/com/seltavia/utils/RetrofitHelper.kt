/*
 * Builds one Retrofit client per instance and runs its calls with uniform result handling. The
 * constructor adds an OkHttp interceptor that stamps each request with the stored language, sets
 * 120-second timeouts and creates the API implementation. api() hands that implementation out, and
 * callApi enqueues a call from it, reporting the result through ConnectionCallBack. callApi checks
 * connectivity first and, when offline, never calls back. The companion helpers build multipart
 * parts from text or from a file path.
 */
package com.seltavia.utils

import android.accounts.NetworkErrorException
import android.net.ParseException
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitHelper(activity: AppCompatActivity) {

    /**
     * onSuccess receives only HTTP 200 responses. onError receives the HTTP code with the error
     * text, or -1 with a message when no response arrived.
     */
    interface ConnectionCallBack {
        fun onSuccess(body: Response<ResponseBody>)
        fun onError(code:Int,error: String)
    }


    /**
     * For Normal Request Response
     */
    private val gsonAPI: API


    init {
        val okHttpClient = OkHttpClient.Builder()

        // Runs on every request, so the language is read from preferences each time and a change
        // applies to the next call without rebuilding the client. An empty stored code falls back
        // to en.
        okHttpClient.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                val original = chain.request()
                val request = original.newBuilder()
                        .header("Accept-Language", if (StoreUserData(activity).getString(Constants.USER_LANGUAGE_CODE).isEmpty()) "en" else StoreUserData(activity).getString(Constants.USER_LANGUAGE_CODE))
                        .method(original.method(), original.body())

                return chain.proceed(request.build())
            }
        })

        val httpClient = okHttpClient.build()

        // newBuilder copies the client together with its interceptor, then sets 120-second
        // connect, read and write timeouts on the copy handed to Retrofit.
        val retrofit = Retrofit.Builder()
                // The "seltavia.url" system property points the app at another server, such as a local one.
                .baseUrl(System.getProperty("seltavia.url", Constants.URL))
                .client(httpClient.newBuilder().connectTimeout(120, TimeUnit.SECONDS)
                        .readTimeout(120, TimeUnit.SECONDS)
                        .writeTimeout(120, TimeUnit.SECONDS).build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()

        gsonAPI = retrofit.create(API::class.java)
    }

    fun api(): API {
        return gsonAPI
    }

    /**
     * @param activity:AppCompatActivity
     * @param call                : Call of Retrofit Response
     * @param callBack            : General Request Response to Activity
     */
    fun callApi(activity: AppCompatActivity,
                call: Call<ResponseBody>,
                callBack: ConnectionCallBack) {
        // When offline, the progress indicator is dismissed and an alert is shown, but the call is
        // neither enqueued nor reported to callBack, so no callback ever arrives in this case.
        if (!Utils.isOnline(activity)) {
            Utils.dismissProgress()
            Utils.internetAlert(activity)
            return
        }


        call.enqueue(object : Callback<ResponseBody> {
            // Each call answers its own caller, even when this helper starts another call first.
            private val connectionCallBack: ConnectionCallBack? = callBack

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Only exactly 200 goes to onSuccess; every other status goes to onError with that
                // code.
                if (response.code() == 200) {
                    if (connectionCallBack != null)
                        connectionCallBack!!.onSuccess(response)
                } else {
                    try {
                        // string() reads and closes the error body, so it can be read only once. A
                        // read failure lands in the IOException branch with the same status code.
                        val body = response.errorBody()!!.string()
                        if (connectionCallBack != null)
                            connectionCallBack!!.onError(response.code(),body)
                    } catch (e: IOException) {
                        Log.i("TAG", "onResponse: " + call.request().url())
                        e.printStackTrace()
                        if (connectionCallBack != null)
                            connectionCallBack!!.onError(response.code(),e.message.toString())
                    } catch (ex: NullPointerException) {

                        Log.i("TAG", "onResponse: " + call.request().url())
                        ex.printStackTrace()
                        if (connectionCallBack != null)
                            connectionCallBack!!.onError(response.code(),ex.message.toString())

                    }

                }


            }

            override fun onFailure(call: Call<ResponseBody>, error: Throwable) {
                val mError: String?
                if (error is NetworkErrorException) {
                    mError = "Please check your internet connection"
                } else if (error is ParseException) {
                    mError = "Parsing error! Please try again after some time!!"
                } else if (error is SocketTimeoutException) {
                    mError = "Connection TimeOut! Please check your internet connection."
                } else if (error is UnknownHostException) {
                    mError = "Please check your internet connection and try later"
                } else if (error is Exception) {
                    mError = error.message
                } else {
                    mError = null
                }
                if (connectionCallBack != null)
                    // A transport failure has no HTTP status, so onError receives -1 as the code,
                    // which keeps it apart from server errors.
                    connectionCallBack!!.onError(-1,mError.toString())
            }
        })
    }

    companion object {

        fun createPartFromString(descriptionString: String): RequestBody {
            // Wraps plain text as a part with the multipart/form-data media type.
            val `in` = RequestBody.create(MultipartBody.FORM, descriptionString)
            return `in`
        }

        fun prepareFilePart(partName: String, filePath: String): MultipartBody.Part {
            val file = RequestBody.create(MediaType.parse("image/*"), File(filePath))

            // MultipartBody.Part is used to send also the actual file name
            return MultipartBody.Part.createFormData(partName, File(filePath).name, file)
        }
    }
}
