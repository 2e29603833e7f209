/*
 * Holds validation error texts and a phone check, reached either through the shared Validator
 * instance or through the static isValidPhoneNumber wrapper.
 */
package app.common;

import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Validation {
    public static final Validator instance = new Validator(null);
    private static final String emailError = "Enter a valid Email Address";
    private static final String resourceNameError = "Enter a valid resource name";
    private static final String resourceTypeError = "Select a resource type";
    private static final String linkedinError = "Enter a valid Linkedin profile URL";

    /** Same check as instance.isValidPhoneNumber, for callers that reach it through the class. */
    public static boolean isValidPhoneNumber(String phone) {
        return instance.isValidPhoneNumber(phone);
    }

    public static final class Validator {
        private Validator() {
        }

        /**
         * Rejects a string made only of ASCII letters, then accepts lengths 7 to 13. For example,
         * "08012345678" (11 chars) passes, "abcdefgh" and "12345" fail, and "abc1234" passes
         * because only all-letter strings are rejected.
         */
        public final boolean isValidPhoneNumber(String phone) {
            Intrinsics.checkNotNullParameter(phone, "phone");
            if (Pattern.matches("[a-zA-Z]+", phone)) {
                return false;
            }
            if (7 <= phone.length() && phone.length() < 14) {
                return true;
            }
            return false;
        }

        /**
         * The marker argument is ignored.
         */
        public Validator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
