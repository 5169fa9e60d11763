/*
 * Generic holder with plain getters and setters for the reply's int status, text message and data
 * of type T.
 */
package cn.landanor.mobile.model;

/**
 * The server's {status, msg, data} envelope with typed data; BaseObserver dispatches on status.
 */
public class ResultEntity<T> {
    /**
     * Reads 0 if never set, since an int field cannot be null.
     */
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // A null msg or data prints as the word null.
        return "ResultEntity{status=" + status + ", msg='" + msg + "', data=" + data + "}";
    }
}
