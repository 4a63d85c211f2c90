package models;

/**
 * One line of the chat: type 1 is the user's sent line, type 2 the other side's.
 */
public final class ChatMessage {
    public final int type;
    public final String text;

    public ChatMessage(int type, String text) {
        this.type = type;
        this.text = text;
    }
}
