/*
 * Immutable record of a test outcome as three ints: the result, the total and the number of
 * questions. Instances compare and hash by all three values, and the two-argument constructor
 * serves callers that have no question count.
 */
package com.welreren.game.data;

import java.util.Objects;

public final class FractionsTestingResult {
    private final int testingResult;
    private final int testingTotal;
    private final int quantityOfQuestions;

    public FractionsTestingResult(int testingResult, int testingTotal, int quantityOfQuestions) {
        this.testingResult = testingResult;
        this.testingTotal = testingTotal;
        this.quantityOfQuestions = quantityOfQuestions;
    }

    /**
     * Defaults quantityOfQuestions to 0, so new FractionsTestingResult(7, 10) equals new
     * FractionsTestingResult(7, 10, 0) but not (7, 10, 5).
     */
    public FractionsTestingResult(int testingResult, int testingTotal) {
        this(testingResult, testingTotal, 0);
    }

    public int getTestingResult() {
        return testingResult;
    }

    public int getTestingTotal() {
        return testingTotal;
    }

    public int getQuantityOfQuestions() {
        return quantityOfQuestions;
    }

    public int component1() {
        return testingResult;
    }

    public int component2() {
        return testingTotal;
    }

    public int component3() {
        return quantityOfQuestions;
    }

    /**
     * No field is checked against another, so a result larger than the total is accepted as given.
     */
    public FractionsTestingResult copy(int testingResult, int testingTotal, int quantityOfQuestions) {
        return new FractionsTestingResult(testingResult, testingTotal, quantityOfQuestions);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FractionsTestingResult that = (FractionsTestingResult) o;
        return testingResult == that.testingResult &&
                testingTotal == that.testingTotal &&
                quantityOfQuestions == that.quantityOfQuestions;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the three ints into an array and combines them, matching exactly the
        // fields compared in equals.
        return Objects.hash(testingResult, testingTotal, quantityOfQuestions);
    }

    @Override
    public String toString() {
        return "FractionsTestingResult(" +
                "testingResult=" + testingResult + ", testingTotal=" + testingTotal + ", quantityOfQuestions=" + quantityOfQuestions +
                ')';
    }
}
