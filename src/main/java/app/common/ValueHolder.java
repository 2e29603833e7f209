package app.common;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public abstract class ValueHolder {
    @Nullable
    private final Object value;
    @Nullable
    private final String label;
    @Nullable
    private final Integer code;

    /**
     * Every other constructor ends here, and the fields never change afterwards.
     */
    private ValueHolder(Object value, String label, Integer code) {
        this.value = value;
        this.label = label;
        this.code = code;
    }

    // Each bit set in $mask leaves the matching argument null
    public ValueHolder(Object value, String label, Integer code, int $mask, DefaultConstructorMarker marker) {
        this(($mask & 1) != 0 ? null : value,
                ($mask & 2) != 0 ? null : label,
                ($mask & 4) != 0 ? null : code,
                null);
    }

    @Nullable
    public final Object getValue() {
        return this.value;
    }

    @Nullable
    public final Integer getCode() {
        return this.code;
    }

    @Nullable
    public final String getLabel() {
        return this.label;
    }

    public ValueHolder(Object value, String label, Integer code, DefaultConstructorMarker marker) {
        this(value, label, code);
    }


    /**
     * Mask 6 (2 + 4) clears label and code and keeps only the value.
     */
    public static final class ObjectHolder extends ValueHolder {
        public ObjectHolder(Object value) {
            super(value, (String)null, (Integer)null, 6, (DefaultConstructorMarker)null);
        }
    }

    /**
     * Mask 5 (1 + 4) clears value and code and keeps only the label.
     */
    public static final class TextHolder extends ValueHolder {
        public TextHolder(String label) {
            super(null, label, (Integer)null, 5, (DefaultConstructorMarker)null);
        }
    }

    /**
     * Mask 2 clears only the label, so both value and code are kept.
     */
    public static final class CodedHolder extends ValueHolder {
        public CodedHolder(int code, Object value) {
            super(value, (String)null, Integer.valueOf(code), 2, (DefaultConstructorMarker)null);
        }
    }
}
