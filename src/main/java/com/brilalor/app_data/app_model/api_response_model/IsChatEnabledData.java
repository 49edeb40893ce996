package com.brilalor.app_data.app_model.api_response_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class IsChatEnabledData {

    @SerializedName("agent_id")
    private final int agent_id;

    @SerializedName("chat_topics")
    private final ArrayList<ChatTopics> chat_topics;

    @SerializedName("ticket_id")
    private final int ticket_id;

    /**
     * No argument is null-checked here, so chat_topics may be null and a caller must test it
     * before iterating.
     */
    public IsChatEnabledData(ArrayList<ChatTopics> chat_topics, int ticket_id, int agent_id) {
        this.chat_topics = chat_topics;
        this.ticket_id = ticket_id;
        this.agent_id = agent_id;
    }

    public final int getAgent_id() {
        return this.agent_id;
    }

    public final ArrayList<ChatTopics> getChat_topics() {
        return this.chat_topics;
    }

    public final int getTicket_id() {
        return this.ticket_id;
    }
}
