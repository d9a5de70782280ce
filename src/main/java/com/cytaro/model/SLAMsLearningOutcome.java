/*
 * Pairs an id with its outcome text; toString returns that text, or null if unset, so the object
 * can be shown directly as a label.
 */
package com.cytaro.model;

public class SLAMsLearningOutcome {
    private String LearningOutcomeId;
    public String getLearningOutcomeId() {
        return LearningOutcomeId;
    }
    public void setLearningOutcomeId(String value) {
        this.LearningOutcomeId = value;
    }
    private String LearningOutcome;
    public String getLearningOutcome() {
        return LearningOutcome;
    }
    public void setLearningOutcome(String value) {
        this.LearningOutcome = value;
    }
    @Override
    public String toString() {
        return this.LearningOutcome;
    }
}
