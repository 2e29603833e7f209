package app.common;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result variants are Error, Failure, Loading and Success. Nested subclasses call super(null) to
 * reach the private constructor through the marker overload.
 */
public abstract class Result2 {
    private Result2() {
    }

    public Result2(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Equality delegates to the exception's equals. Throwable does not override equals, so two
     * Errors match only when they wrap the same exception object.
     */
    public static final class Error extends Result2 {
        private final Exception exception;

        public Error(Exception exception) {
            super(null);
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error) || !Intrinsics.areEqual(this.exception, ((Error) other).exception)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            return "Error(exception=" + this.exception + ")";
        }
    }

    /**
     * The payload may be null: it then hashes to 0, and two Failures with null data are equal.
     */
    public static final class Failure extends Result2 {
        private final Object data;

        public Failure(Object obj) {
            super(null);
            this.data = obj;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure) || !Intrinsics.areEqual(this.data, ((Failure) other).data)) {
                return false;
            }
            return true;
        }

        public final Object getData() {
            return this.data;
        }

        @Override
        public int hashCode() {
            Object obj = this.data;
            if (obj == null) {
                return 0;
            }
            return obj.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(data=" + this.data + ")";
        }
    }

    /**
     * Singleton without an equals override, so identity comparison is correct.
     */
    public static final class Loading extends Result2 {
        public static final Loading instance = new Loading();

        private Loading() {
            super(null);
        }
    }

    /**
     * Same shape as Failure. A Success and a Failure holding equal data are never equal, because
     * equals checks the class first.
     */
    public static final class Success extends Result2 {
        private final Object data;

        public Success(Object obj) {
            super(null);
            this.data = obj;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success) || !Intrinsics.areEqual(this.data, ((Success) other).data)) {
                return false;
            }
            return true;
        }

        public final Object getData() {
            return this.data;
        }

        @Override
        public int hashCode() {
            Object obj = this.data;
            if (obj == null) {
                return 0;
            }
            return obj.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + this.data + ")";
        }
    }
}
