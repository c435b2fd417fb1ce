/*
 * Each call reads the current config from the holder and builds an s_2 from the scroll state, that
 * config and an a2_2 made from state.d.e, so the latest config is always used.
 */
package app.scroll;

import app.scroll.e1_2;
import app.scroll.n_2;
import app.scroll.s_2;
import f0.a2_2;

public final class StateFactory implements yr.a_2 {
    public final q0.p0_2 stateHolder;
    public final e1_2 state;

    public StateFactory(q0.p0_2 holder, e1_2 scrollState) {
        this.stateHolder = holder;
        this.state = scrollState;
    }

    @Override
    public final Object a() {
        n_2 scrollConfig = (n_2) this.stateHolder.getValue();
        e1_2 scrollState = this.state;
        return new s_2(scrollState, scrollConfig, new a2_2((fs.d_2) scrollState.d.e.getValue(), scrollConfig));
    }
}
