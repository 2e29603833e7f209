package app.common;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable status, data and message triple with value equality; create instances through factory.
 */
public final class Resource {
    public static final Resource.ResourceFactory factory = new Resource.ResourceFactory();
    @NotNull
    private final ResourceStatus status;
    @Nullable
    private final Object data;
    @Nullable
    private final String message;

    public Resource(@NotNull ResourceStatus status, @Nullable Object data, @Nullable String message) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = data;
        this.message = message;
    }

    @Nullable
    public final Object getData() {
        return this.data;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @NotNull
    public final ResourceStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Resource)) {
            return false;
        } else {
            Resource that = (Resource) other;
            if (this.status != that.status) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.message, that.message);
            }
        }
    }

    /**
     * Kept consistent with equals: (status hash * 31 + data hash) * 31 + message hash, using 0 for
     * a null data or message.
     */
    @Override
    public int hashCode() {
        int result = this.status.hashCode();
        int dataHash = this.data == null ? 0 : this.data.hashCode();
        result = (result * 31 + dataHash) * 31;
        String message = this.message;
        int messageHash = 0;
        if (message != null) {
            messageHash = message.hashCode();
        }

        return result + messageHash;
    }

    @Override
    public String toString() {
        ResourceStatus status = this.status;
        Object data = this.data;
        String message = this.message;
        return "Resource(status=" + status + ", data=" + data + ", message=" + message + ")";
    }

    /**
     * Each status has a fixed shape. SUCCESS and FAILURE carry data without a message, ERROR
     * carries a message without data, and LOADING carries neither.
     */
    public static final class ResourceFactory {
        /**
         * Private, so factory is the only instance.
         */
        private ResourceFactory() {
        }

        @NotNull
        public final Resource failure(@Nullable Object data) {
            return new Resource(ResourceStatus.FAILURE, data, null);
        }

        @NotNull
        public final Resource error(@NotNull String message) {
            Intrinsics.checkNotNullParameter(message, "msg");
            return new Resource(ResourceStatus.ERROR, null, message);
        }

        public final Resource success(@Nullable Object data) {
            return new Resource(ResourceStatus.SUCCESS, data, null);
        }

       public final Resource loading() {
            return new Resource(ResourceStatus.LOADING, null, null);
        }
    }
}
