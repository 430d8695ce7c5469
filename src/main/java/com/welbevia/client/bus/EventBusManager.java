/*
 * Hands out one shared EventBus, which is the library's default instance, fetched on the first
 * getInstance call and then cached in a static field.
 */
package com.welbevia.client.bus;

import org.greenrobot.eventbus.EventBus;

public class EventBusManager {
    private static EventBus eventBus ;


    private EventBusManager() {

    }

    public static synchronized EventBus getInstance() {
        if(eventBus==null){
            eventBus = EventBus.getDefault();
        }
        return eventBus;
    }
}
