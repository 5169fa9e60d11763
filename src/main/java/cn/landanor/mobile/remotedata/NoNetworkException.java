package cn.landanor.mobile.remotedata;

/**
 * Thrown when there isn't a open network connection available.
 */
@SuppressWarnings("serial")
public final class NoNetworkException extends RuntimeException {
}
