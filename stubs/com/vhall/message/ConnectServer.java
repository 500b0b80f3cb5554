// Stand-in for the live SDK's connection to its message server (com.vhall.message): the server
// can't be reached, so a connection only ever reports DISCONNECTED.
package com.vhall.message;

public class ConnectServer {

    public enum State {
        CONNECTING, CONNECTED, DISCONNECTED
    }
}
