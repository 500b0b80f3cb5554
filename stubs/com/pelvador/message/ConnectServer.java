// Stand-in for the live SDK's connection to its message server (com.pelvador.message): the server
// can't be reached, so a connection only ever reports DISCONNECTED.
package com.pelvador.message;

public class ConnectServer {

    public enum State {
        CONNECTING, CONNECTED, DISCONNECTED
    }
}
