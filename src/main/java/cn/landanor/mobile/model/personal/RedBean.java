/*
 * Holds one red envelope for display, with identification and status as int codes, redEnvelope as
 * a double amount and the rest as strings, each behind a plain getter and setter. It carries two
 * amount-like fields of different types, red_envelope as text and redEnvelope as a double, and
 * stores them independently. Setting one leaves the other unchanged, so callers must read
 * whichever one the data actually fills.
 */
package cn.landanor.mobile.model.personal;

import java.io.Serializable;

/**
 * A red envelope shown by RedPocketActivity and the red-packet popup: identification tells which task it rewards (see REDPOCKET_TYPE), status whether it is gained.
 */
public class RedBean implements Serializable {

    private int identification;
    private int status;
    private String title;
    private String redTitle;
    private String red_envelope;
    /**
     * The double defaults to 0.0 when never set. Binary floating point cannot hold most decimal
     * amounts exactly; for example, 0.1 plus 0.2 gives 0.30000000000000004, so a displayed sum
     * needs rounding.
     */
    private double redEnvelope;
    private String content;
    private String qualifications;
    private String condition;

    public int getIdentification() {
        return identification;
    }

    public void setIdentification(int identification) {
        this.identification = identification;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRedTitle() {
        return redTitle;
    }

    public void setRedTitle(String redTitle) {
        this.redTitle = redTitle;
    }

    public String getRed_envelope() {
        return red_envelope;
    }

    public void setRed_envelope(String red_envelope) {
        this.red_envelope = red_envelope;
    }

    public double getRedEnvelope() {
        return redEnvelope;
    }

    public void setRedEnvelope(double redEnvelope) {
        this.redEnvelope = redEnvelope;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getQualifications() {
        return qualifications;
    }

    public void setQualifications(String qualifications) {
        this.qualifications = qualifications;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }
}
