/*
 * Handles the server reply for AddJanazaActivity's add-janaza request. Pending entries sit in
 * host.janazas. Each reply with code 200 and success true removes the head entry, and if entries
 * remain it calls host.addJanaza() again, so entries are handled one at a time in list order. A
 * reply with success false shows the server message and stops the chain. Errors and non-200 codes
 * only dismiss the progress dialog.
 */
package com.seltavia.main

import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import com.seltavia.utils.RetrofitHelper
import com.seltavia.utils.Utils
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class AddJanazaCallback(val host: AddJanazaActivity) :RetrofitHelper.ConnectionCallBack{

    override fun onSuccess(response: Response<ResponseBody>) {
        Utils.dismissProgress()
        when(response.code()){
            200 -> {

                // The body is read as text once. getBoolean throws if the JSON has no "success"
                // key.
                val responseText = response.body()!!.string()
                Log.i("TAG",responseText)
                val jsonSNO = JSONObject(responseText)
                // For example, with 3 entries the first success leaves 2 and calls addJanaza, the
                // second leaves 1, and the third empties the list and shows the final alert.
                if(!host.janazas.isEmpty() && jsonSNO.getBoolean("success"))
                    host.janazas.removeAt(0)
                if (jsonSNO.getBoolean("success") && host.janazas.isEmpty()){
                    // Dismissing this alert starts MainActivity in a new task with the previous
                    // task cleared.
                    Utils.showAlert(host.activity!!,jsonSNO.getString("message"), DialogInterface.OnClickListener { dialog, which ->
                        host.startActivity(Intent(host.activity!!,MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
                    })

                }else if(!jsonSNO.getBoolean("success")){
                    Utils.showAlert(host.activity!!,jsonSNO.getString("message"), DialogInterface.OnClickListener { dialog, which ->
                    })
                }
                else{
                    host.addJanaza()
                }
            }
        }
    }

    override fun onError(errorCode: Int, error: String) {
        Log.i("error",error)
        Utils.dismissProgress()
    }
}
