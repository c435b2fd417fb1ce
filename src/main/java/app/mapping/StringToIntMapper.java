package app.mapping;

import app.functions.SqlBlock;

import zr.m_2;

public final class StringToIntMapper implements SqlBlock {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        m_2.e(str, "it");
        // Non-numeric text, or a number outside int range, throws NumberFormatException here.
        return new FilterNode.IntValue(Integer.parseInt(str));
    }
}
