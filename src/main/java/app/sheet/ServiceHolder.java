/*
 * Immutable pair linking a SheetFragment to a ServiceBinder, with no behaviour of its own.
 */
package app.sheet;

import services.ServiceBinder;

public final class ServiceHolder {
    public final SheetFragment fragment;
    public final ServiceBinder service;

    public ServiceHolder(SheetFragment sheetFragment, ServiceBinder serviceBinder) {
        this.fragment = sheetFragment;
        this.service = serviceBinder;
    }
}
