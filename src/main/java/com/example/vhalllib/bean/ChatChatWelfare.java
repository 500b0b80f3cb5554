package com.example.vhalllib.bean;

/**
 * A super welfare as announced in the room's chat.
 */
public class ChatChatWelfare extends SuperWelfareBean {
}
