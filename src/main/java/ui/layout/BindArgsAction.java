/*
 * Runs one of two actions chosen by kind. Kind 0 records a padding value in an InspectionInfo
 * under the name paddingValues. Any other kind copies the stored arguments of a BoundQuery into a
 * Statement one 1-based index at a time, and the argument's binding type picks the bind call used.
 */
package ui.layout;

import ui.layout.g1_2;

import kotlin.jvm.functions.Function1;
import inspect.InspectionInfo;

import kotlin.Unit;

import sqlite.Statement;

import sqlquery.BoundQuery;

import kotlin.jvm.internal.Intrinsics;

public final class BindArgsAction implements Function1 {
    public final int kind;
    public final Object target;

    public BindArgsAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                g1_2 paddingValues = (g1_2) target;
                InspectionInfo info = (InspectionInfo) argument;
                // getClass throws NullPointerException on a null info before its properties are
                // touched.
                info.getClass();
                info.properties.put(paddingValues, "paddingValues");
                return Unit.INSTANCE;
            default:
                BoundQuery query = (BoundQuery) target;
                Statement statement = (Statement) argument;
                Intrinsics.checkNotNullParameter(statement, "it");
                int argCount = query.argCount;
                // With an argCount of zero or less nothing is bound. Otherwise indexes 1 through
                // argCount are visited, so bindingTypes, and each value array that gets read, must
                // reach index argCount.
                if (1 <= argCount) {
                    int index = 1;
                    // binding types: 1 null, 2 long, 3 double, 4 text, 5 blob
                    while (true) {
                        int type = query.bindingTypes[index];
                        // For example, with argCount 2, bindingTypes[1] = 2 and bindingTypes[2] =
                        // 4, this binds longBindings[1] at index 1 and stringBindings[2] at index
                        // 2. A type outside 1 to 5 binds nothing at that index.
                        if (type == 1) {
                            statement.bindNull(index);
                        } else if (type == 2) {
                            statement.bindLong(index, query.longBindings[index]);
                        } else if (type != 3) {
                            if (type != 4) {
                                if (type == 5) {
                                    byte[] blob = query.blobBindings[index];
                                    // A text or blob slot holding null throws
                                    // IllegalArgumentException rather than binding SQL NULL; only
                                    // type 1 binds null.
                                    if (blob == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    statement.bindBlob(index, blob);
                                }
                            } else {
                                String text = query.stringBindings[index];
                                if (text == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                statement.bindText(index, text);
                            }
                        } else {
                            statement.bindDouble(index, query.doubleBindings[index]);
                        }
                        if (index == argCount) {
                            break;
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
