/*
 * Passes the link of a clicked link item, together with the captured target fragment, to the list
 * fragment's openLink.
 */
package app.ui.carousel;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import yr.l_2;

/**
 * Opens the link of a clicked item in its list fragment.
 */
public final class LinkOpener implements l_2 {
    public final LinkListFragment fragment;
    public final Fragment target;

    public LinkOpener(LinkListFragment fragment, Fragment target) {
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public final Object k(Object o) {
        // An argument that is not a LinkItem throws ClassCastException.
        LinkListAdapter.LinkItem item = (LinkListAdapter.LinkItem) o;
        String link = item.link;
        fragment.openLink(link, this.target);
        return Unit.INSTANCE;
    }
}
