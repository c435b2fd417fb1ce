package app.scroll;

import app.scroll.e1_2;

import java.util.List;

public final class StateRestorer implements yr.l_2 {
    @Override
    public final Object k(Object obj) {
        List list = (List) obj;
        // Expects at least two numbers, in the order ServiceBinder kind 0 writes them; a shorter
        // list throws.
        return new e1_2(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
    }
}
