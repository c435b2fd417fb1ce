/*
 * Single-method callback through which implementers receive Event objects.
 */
package app.listener;

import event.Event;

public interface EventListener {

    void onEvent(Event eventData);
}
