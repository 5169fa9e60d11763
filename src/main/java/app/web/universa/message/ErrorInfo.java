/*
 * Immutable holder for one message string, built only through of.
 */
package app.web.universa.message;

public class ErrorInfo {

    public final String message;

    private ErrorInfo(String message) {
        this.message = message;
    }

    public static ErrorInfo of(String message) {
        return new ErrorInfo(message);
    }
}
