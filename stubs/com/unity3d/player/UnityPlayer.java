// Stand-in for Unity's UnityPlayer.
package com.unity3d.player;

public class UnityPlayer {
    public static String lastObject, lastMethod, lastMessage;

    /**
     * Only stores the arguments, unlike Unity's, which calls the named method on a GameObject.
     */
    public static void UnitySendMessage(String object, String method, String message) {
        lastObject = object;
        lastMethod = method;
        lastMessage = message;
    }
}
