// Stand-in for the JPush Android SDK's CustomMessage: a custom (pass-through) message as the push service delivers it.
package cn.jpush.android.api;

public class CustomMessage {
    /** The message's id on the push service. */
    public String messageId;
    /** The message's title, as sent. */
    public String title;
    /** The message's body, as sent by the app's server. */
    public String message;
    /** The content type the sender gave, or null. */
    public String contentType;
    /** The sender's extra fields as JSON text, or null. */
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId=" + messageId + ", title=" + title + ", message=" + message
                + ", contentType=" + contentType + ", extra=" + extra + "}";
    }
}
