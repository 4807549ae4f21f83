/*
 * Drives the SMS listener with a two-PDU broadcast Intent and checks the target object, method and
 * JSON message it passes to Unity.
 */
package ir.pelrelio.phoneverification;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.unity3d.player.UnityPlayer;
import java.util.HexFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmsListenerTest {
    @Test
    public void sendsSenderAndJoinedBodiesToUnity() {
        String head = "00040491214300086212161000000004";
        HexFormat hex = HexFormat.of();
        // Both PDUs share one header and differ only in their body bytes, so the expected M value
        // joins the two bodies in array order.
        Intent intent = new Intent().putExtra("pdus", new Object[] {hex.parseHex(head + "00610062"), hex.parseHex(head + "00630064")});
        new SmsListener().onReceive(null, intent);
        assertEquals("PhoneNumber", UnityPlayer.lastObject);
        assertEquals("OnSMSReceive", UnityPlayer.lastMethod);
        assertEquals("{\"S\":\"+1234\",\"M\":\"abcd\"}", UnityPlayer.lastMessage);
    }
}
