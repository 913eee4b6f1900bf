/*
 * Builds a static lookup from subscriber class to its EventBus subscriber method table, so
 * EventBus can find the BaseEvent handlers of the two base screen classes without scanning them by
 * reflection. The static block fills the map once, when the class loads. putIndex adds an entry or
 * replaces one for the same class, and getSubscriberInfo reads the map.
 */
package com.dalretia.pandabus.ui.ha.eventbus.index;

import com.dalretia.maas.base.event.BaseEvent;
import com.dalretia.maas.base.mvvm.v.BaseFrameActivity;
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class lib_baseEventIndex implements SubscriberInfoIndex {
    public static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        putIndex(new SimpleSubscriberInfo(BaseFrameActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", BaseEvent.class, ThreadMode.MAIN),
        }));

        // The fragment also registers onStickyEvent with priority 0 and sticky set to true, so on
        // registration it receives the last posted sticky BaseEvent; the activity entry has no
        // sticky handler.
        putIndex(new SimpleSubscriberInfo(BaseFrameFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", BaseEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onStickyEvent", BaseEvent.class, ThreadMode.MAIN, 0, true),
        }));

    }

    public static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // The lookup matches the exact class only, so a subclass of an indexed class gets null
        // here.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
