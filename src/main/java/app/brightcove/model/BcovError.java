/*
 * Immutable value for one error entry, held as four non-null strings. Equality, hashing and the
 * text form all use the same four fields in the order geo, code, subCode, message.
 */
package app.brightcove.model;

import lazy.grid.ToStringHelper;
import runtime.Intrinsics;
import state.StateRemember;

public final class BcovError {

    public final String code;

    public final String geo;

    public final String message;

    public final String subCode;

    /**
     * Every argument is null-checked before any field is set. Callers must pass geo first, which
     * differs from the field declaration order.
     */
    public BcovError(String geo, String code, String subCode, String message) {
        Intrinsics.checkNotNullParameter(geo, "geo");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(subCode, "subCode");
        Intrinsics.checkNotNullParameter(message, "message");
        this.geo = geo;
        this.code = code;
        this.subCode = subCode;
        this.message = message;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BcovError)) {
            return false;
        }
        BcovError bcovError = (BcovError) obj;
        if (!Intrinsics.areEqual(this.geo, bcovError.geo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, bcovError.code)) {
            return false;
        }
        if (Intrinsics.areEqual(this.subCode, bcovError.subCode)) {
            return Intrinsics.areEqual(this.message, bcovError.message);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from geo's hash times 31, then folds in code and subCode with factor 31, and adds
        // message's hash last. It uses exactly the fields equals compares.
        return this.message.hashCode() + StateRemember.hashString(this.subCode, StateRemember.hashString(this.code, this.geo.hashCode() * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces BCOVError(geo=..., code=..., subCode=..., message=...). The last call is given
        // the message and the closing parenthesis.
        StringBuilder sb = new StringBuilder("BCOVError(geo=");
        sb.append(this.geo);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", subCode=");
        sb.append(this.subCode);
        sb.append(", message=");
        return ToStringHelper.finishToString(sb, this.message, ")");
    }
}
