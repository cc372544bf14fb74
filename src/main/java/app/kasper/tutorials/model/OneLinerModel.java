/*
 * Holds one one-liner's topic text, set once at construction and only read afterwards.
 */
package app.kasper.tutorials.model;

public class OneLinerModel {

    private final String topic;

    public OneLinerModel(String topic) {
        this.topic = topic;
    }

    public String getTopic() {
        return topic;
    }
}
