/*
 * Declares the server's endpoints as a Retrofit interface. Every method is a POST whose path is
 * PREFIX plus a route, and each returns an unparsed Call<ResponseBody>, so callers read the body
 * themselves. RetrofitHelper builds the implementation with retrofit.create, and its callApi
 * enqueues the calls these methods return; a call does nothing until it is executed. Methods with
 * @Field parameters carry @FormUrlEncoded, and the three without fields send a POST with no form
 * body. Int parameters are written into the form as their decimal text.
 */
package com.seltavia.utils

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface API {

    companion object {
        const val PREFIX = "seltavia/seltavia_api/"
    }

    @POST(PREFIX + "listing/getCountry")
    fun getCountry() : Call<ResponseBody>

    @FormUrlEncoded
    @POST(PREFIX + "listing/getCity")
    fun getCity(@Field("country_id") country_id: String,
                @Field("device_id") device_id: String):Call<ResponseBody>

    @FormUrlEncoded
    @POST(PREFIX + "mosques/getMosques")
    fun getMosques(@Field("device_id") device_id: String):Call<ResponseBody>

    @FormUrlEncoded
    @POST(PREFIX + "deadWashers/getDeadWashers")
    fun getDeadWashers(@Field("device_id") device_id: String):Call<ResponseBody>


    /**
     * Unlike the device-keyed listings around them, the city-scoped lookups send only city_id.
     */
    @FormUrlEncoded
    @POST(PREFIX + "mosques/getCityMosque")
    fun getCityMosque(@Field("city_id") city_id: String):Call<ResponseBody>


    @FormUrlEncoded
    @POST(PREFIX + "graveyards/getCityGraveyard")
    fun getCityGraveyard(@Field("city_id") city_id: String):Call<ResponseBody>

    /**
     * All three values are sent as given, even when empty, because Retrofit leaves out only null
     * field values and these parameters are non-null.
     */
    @FormUrlEncoded
    @POST(PREFIX + "janaza/getCityWiseJanaza")
    fun getCityWiseJanaza(@Field("device_id") device_id: String,
                          @Field("get_janaza_date") get_janaza_date: String,
                          @Field("janaza_id") janaza_id: String):Call<ResponseBody>

    /**
     * Sends ten form fields. Each is a non-null String, so callers must supply a value, possibly
     * empty, for every one.
     */
    @FormUrlEncoded
    @POST(PREFIX + "auth/userRegister")
    fun userRegister(@Field("birth_date") birth_date: String,
                     @Field("gender") gender: String,
                     @Field("user_type") user_type: String,
                     @Field("user_name") user_name: String,
                     @Field("email") email: String,
                     @Field("mobile_no") mobile_no: String,
                     @Field("password") password: String,
                     @Field("device_id") device_id: String,
                     @Field("country_id") country_id: String,
                     @Field("city_id") city_id: String):Call<ResponseBody>

    @POST(PREFIX + "listing/faq")
    fun faq():Call<ResponseBody>

    @FormUrlEncoded
    @POST(PREFIX + "auth/getMyCity")
    fun getMyCity(@Field("device_id") device_id: String):Call<ResponseBody>

    /**
     * Posts to auth/myCityRemove. my_city_id is an Int sent as text, so 7 becomes my_city_id=7.
     */
    @FormUrlEncoded
    @POST(PREFIX + "auth/myCityRemove")
    fun unfollowCity(@Field("device_id") device_id: String,
                     @Field("my_city_id") my_city_id: Int):Call<ResponseBody>


    /**
     * Switches notifications for one followed city, chosen by my_city_id. allCityNotificationOnOff
     * below sends only the device id and the status.
     */
    @FormUrlEncoded
    @POST(PREFIX + "auth/notificationOnOff")
    fun notificationOnOff(@Field("device_id") device_id: String,
                          @Field("my_city_id") my_city_id: Int,
                          @Field("notification_status") notification_status: Int):Call<ResponseBody>


    @FormUrlEncoded
    @POST(PREFIX + "auth/allCityNotificationOnOff")
    fun allCityNotificationOnOff(@Field("device_id") device_id: String,
                                 @Field("notification_status") notification_status: Int):Call<ResponseBody>



    /**
     * All eight values are Strings here, including notification_status, which the two methods
     * above send as Int.
     */
    @FormUrlEncoded
    @POST(PREFIX + "listing/cityFollowUnFollowAndVote")
    fun cityFollowUnFollowAndVote(@Field("city_country_id") city_country_id: String,
                          @Field("voting_country_id") voting_country_id: String,
                          @Field("device_id") device_id: String,
                          @Field("device_type") device_type: String,
                          @Field("device_token") device_token: String,
                          @Field("city_id") city_id: String,
                          @Field("voting_id") voting_id: String,
                          @Field("notification_status") notification_status: String):Call<ResponseBody>



    @FormUrlEncoded
    @POST(PREFIX + "listing/getLabel")
    fun getLabel(@Field("device_id") device_id: String):Call<ResponseBody>

    @FormUrlEncoded
    @POST(PREFIX + "auth/getSettings")
    fun getSettings(@Field("device_id") device_id: String):Call<ResponseBody>

    @FormUrlEncoded
    @POST(PREFIX + "graveyards/getGraveyards")
    fun getGraveyards(@Field("device_id") device_id: String):Call<ResponseBody>

    /**
     * The caller supplies today_date; the interface adds no date of its own.
     */
    @FormUrlEncoded
    @POST(PREFIX + "janaza/getAssociateCityJanaza")
    fun getAssociateCityJanaza(@Field("device_id") device_id: String,
                               @Field("country_id") country_id: String,
                               @Field("city_id") city_id: String,
                               @Field("today_date") today_date: String):Call<ResponseBody>

    @FormUrlEncoded
    @POST(PREFIX + "auth/login")
    fun login(@Field("email") email: String,
              @Field("password") password: String,
              @Field("device_id") device_id: String):Call<ResponseBody>

    @FormUrlEncoded
    @POST(PREFIX + "auth/forgotPassword")
    fun forgotPassword(@Field("email") email: String) : Call<ResponseBody>

    @FormUrlEncoded
    @POST(PREFIX + "auth/updateProfile")
    fun updateProfile(@Field("user_id") user_id: String,
                      @Field("user_name") user_name: String,
                      @Field("email") email: String
                      ) : Call<ResponseBody>

    @FormUrlEncoded
    @POST(PREFIX + "auth/changePassword")
    fun changePassword(@Field("user_id") user_id: String,
                      @Field("old_password") old_password: String,
                      @Field("new_password") new_password: String
    ) : Call<ResponseBody>


    @FormUrlEncoded
    @POST(PREFIX + "janaza/addJanazaFrom")
    fun addJanazaFrom(
        @Field("user_id") user_id: String,
        @Field("user_type") user_type: String) : Call<ResponseBody>


    /**
     * Whatever the third parameter is called, its value is posted under the janaza_id key.
     */
    @FormUrlEncoded
    @POST(PREFIX + "janaza/deleteJanaza")
    fun deleteJanaza(
        @Field("user_id") user_id: String,
        @Field("device_id") device_id: String,
        @Field("janaza_id") country_id: String) : Call<ResponseBody>


    /**
     * Retrofit expands each list into one pair per element under the bracketed key. For example,
     * person of [A, B] becomes person[]=A&person[]=B, and an empty list adds no person[] pair.
     * This overload sends janaza_id.
     */
    @FormUrlEncoded
    @POST(PREFIX + "janaza/addUpdateJanza")
    fun addUpdateJanza(
        @Field("janaza_id") janaza_id: String,
        @Field("user_id") user_id: String,
        @Field("country_id") country_id: String,
        @Field("city_id") city_id: String,
        @Field("mosques_id") mosques_id: String,
        @Field("cemetery_id") cemetery_id: String,
        @Field("janaza_time") janaza_time: String,
        @Field("janaza_custom_time") janaza_custom_time: String,
        @Field("person[]") person: ArrayList<String>,
        @Field("reason[]") reason: ArrayList<String>,
        @Field("notes[]") notes: ArrayList<String>,
        @Field("date_type") date_type: String,
        @Field("janaza_date") janaza_date: String) : Call<ResponseBody>


    /**
     * Same path and fields as the overload above, except that no janaza_id field is sent. Kotlin
     * chooses between the two by argument count: twelve here, thirteen above.
     */
    @FormUrlEncoded
    @POST(PREFIX + "janaza/addUpdateJanza")
    fun addUpdateJanza(
        @Field("user_id") user_id: String,
        @Field("country_id") country_id: String,
        @Field("city_id") city_id: String,
        @Field("mosques_id") mosques_id: String,
        @Field("cemetery_id") cemetery_id: String,
        @Field("janaza_time") janaza_time: String,
        @Field("janaza_custom_time") janaza_custom_time: String,
        @Field("person[]") person: ArrayList<String>,
        @Field("reason[]") reason: ArrayList<String>,
        @Field("notes[]") notes: ArrayList<String>,
        @Field("date_type") date_type: String,
        @Field("janaza_date") janaza_date: String) : Call<ResponseBody>

    /**
     * Like getCountry and faq, this sends a bare POST with no fields.
     */
    @POST(PREFIX + "listing/getLanguage")
    fun getLanguage():Call<ResponseBody>

}
