/*
 * Holds the rules for a video session: whether manual handling is required, a manual wait time, a
 * question time, and the list of Question entries to ask. Plain accessors only; no timing logic
 * runs here.
 */
package com.dorlarex.mvp.model.entity.project;

import java.util.List;

public class VideoRuleModel {
    /**
     * A boxed Boolean, so it can be null as well as true or false. Unboxing a null value in a
     * boolean expression throws NullPointerException.
     */
    private Boolean mustManual;
    private int manualWaitTime;
    private int questionTime;
    private List<Question> questions;

    public Boolean getMustManual() {
        return mustManual;
    }

    public void setMustManual(Boolean mustManual) {
        this.mustManual = mustManual;
    }

    public int getManualWaitTime() {
        return manualWaitTime;
    }

    public void setManualWaitTime(int manualWaitTime) {
        this.manualWaitTime = manualWaitTime;
    }

    public int getQuestionTime() {
        return questionTime;
    }

    /**
     * The accessor pair is named for questionList while the field is named questions, so anything
     * that works by property name sees "questionList".
     */
    public List<Question> getQuestionList() {
        return questions;
    }

    public void setQuestionList(List<Question> questions) {
        this.questions = questions;
    }

    public void setQuestionTime(int questionTime) {
        this.questionTime = questionTime;
    }

    /**
     * A non-static inner class, so each Question needs an enclosing VideoRuleModel instance. Its
     * questionTime is a long, while the outer questionTime is an int.
     */
    public class Question {
        private String content;
        private long questionTime;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getQuestionTime() {
            return questionTime;
        }

        public void setQuestionTime(long questionTime) {
            this.questionTime = questionTime;
        }
    }

}
