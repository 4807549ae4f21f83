/*
 * Receives SMS broadcasts, joins the text of every PDU into one body, and passes it to Unity as
 * JSON along with the first PDU's sender.
 */
package ir.pelrelio.phoneverification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsListener extends BroadcastReceiver {
    private final String UnityCallbackObject = "PhoneNumber";
    private final String UnityCallbackMethod = "OnSMSReceive";

    @Override
    public void onReceive(Context context, Intent intent) {
        StringBuilder message = new StringBuilder();
        Bundle bundle = intent.getExtras();
        Object[] smsExtra = (Object[]) bundle.get("pdus");
        // The sender is read from the first PDU, so at least one PDU must be present.
        String senderNum = SmsMessage.createFromPdu((byte[]) smsExtra[0]).getDisplayOriginatingAddress();
        // A long message arrives as several PDUs in order, so appending them rebuilds the full
        // text.
        for (Object o : smsExtra) {
            message.append(SmsMessage.createFromPdu((byte[]) o).getDisplayMessageBody());
        }
        // "S" holds the sender, "M" the joined message body
        JSONObject sms = new JSONObject();
        try {
            sms.put("S", senderNum);
            sms.put("M", message.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unity calls the method named OnSMSReceive on the object named PhoneNumber, passing the
        // JSON string.
        UnityPlayer.UnitySendMessage(UnityCallbackObject, UnityCallbackMethod, sms.toString());
    }
}
