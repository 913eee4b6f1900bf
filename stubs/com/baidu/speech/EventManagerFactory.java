// Stand-in for the Baidu speech SDK's EventManagerFactory.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no microphone or recognizer, so "asr.start" ends, on the main looper, with an "asr.finish"
 * carrying an error and then "asr.exit".
 */
public final class EventManagerFactory {
    private EventManagerFactory() {
    }

    public static EventManager create(Context context, String name) {
        return new EventManager() {
            private final Handler handler = new Handler(Looper.getMainLooper());
            private final List<EventListener> listeners = new ArrayList<>();

            @Override
            public void registerListener(EventListener listener) {
                if (listener != null && !listeners.contains(listener)) listeners.add(listener);
            }

            @Override
            public void unregisterListener(EventListener listener) {
                listeners.remove(listener);
            }

            @Override
            public void send(String event, String params, byte[] data, int offset, int length) {
                // Every other event, such as asr.stop or asr.cancel, is ignored here, while the
                // SDK acts on them.
                if (!"asr.start".equals(event)) return;
                handler.post(() -> {
                    for (EventListener listener : new ArrayList<>(listeners)) {
                        listener.onEvent("asr.finish",
                                "{\"error\":3,\"sub_error\":3101,\"desc\":\"no audio input device\"}", null, 0, 0);
                        listener.onEvent("asr.exit", "{}", null, 0, 0);
                    }
                });
            }
        };
    }
}
