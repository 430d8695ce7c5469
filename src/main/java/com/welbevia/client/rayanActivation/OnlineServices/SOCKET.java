/*
 * Wraps one Socket.IO client kept in a static field, so every SOCKET instance and the static
 * getter share the same connection. connect builds the socket for an address, attaches logging
 * listeners for connect, disconnect and connect-error, and subscribes to one event name. Each
 * message on that event is parsed from JSON into a Request and routed by its request type to the
 * callback set with setCallback. Messages that arrive before a callback is set are dropped.
 * isConnect and disconnect need connect to have run first, because mSocket starts null.
 */
package com.welbevia.client.rayanActivation.OnlineServices;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.welbevia.client.rayanActivation.DataModels.Request;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

public class SOCKET {
    private Context context;
    /**
     * Static, so a connect on one instance replaces the socket seen by all instances and by
     * getmSocket.
     */
    private static Socket mSocket;
    private Gson gson;
    private SOCKET_Interface socket_interface;

    public static Socket getmSocket() {
        return mSocket;
    }

    public static void setmSocket(Socket mSocket) {
        SOCKET.mSocket = mSocket;
    }

    public SOCKET(Context context) {
        this.context = context;
        gson = new Gson();
    }

    public void setCallback(SOCKET_Interface socket_interface) {
        this.socket_interface = socket_interface;
    }

    public boolean isConnect() {
        return mSocket.connected();
    }

    public Socket disconnect() {
        return mSocket.disconnect();
    }

    /**
     * Each call creates a new socket for the address and registers all listeners on it. The socket
     * set up here is stored and also returned.
     */
    public Socket connect(final String node, String address) {

        {
            try {

                mSocket = IO.socket(address);
                mSocket.on(Socket.EVENT_CONNECT, onConnect);
                mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect);
                mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
                mSocket.connect();

            } catch (URISyntaxException e) {

            }


            // The handler expects at least three arguments, in the order id, data, messages. Only
            // data (index 1) is used: it is parsed as JSON into a Request, and request types other
            // than the four listed cases are ignored.
            mSocket.on(node, new Emitter.Listener() {
                @Override
                public void call(Object... args) {

                    String id = args[0].toString();
                    String data = args[1].toString();
                    String messages = args[2].toString();
                    Request request = gson.fromJson(data, Request.class);
                    switch (request.getRequest()) {
                        case CONNECT:
                            if (socket_interface != null)
                                socket_interface.onConnect(request);
                            break;
                        case DISCONNECT:
                            if (socket_interface != null)
                                socket_interface.onDisconnect(request);
                            break;

                        case COMMAND:
                            if (socket_interface != null)
                                socket_interface.onCommand(request);
                            break;
                        case ALLOW:
                            if (socket_interface != null)
                                socket_interface.onAllow(request);
                            break;
                    }
                }

            });
        }

        return mSocket.connect();
    }

    /**
     * On a connect error it logs and immediately calls connect again, so retries continue for as
     * long as the server cannot be reached.
     */
    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d("TAG", "Error connecting...");
            mSocket.connect();
        }
    };


    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d("TAG", "Disconnect...");
        }
    };

    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d("TAG", "Connect...");
        }
    };


}
