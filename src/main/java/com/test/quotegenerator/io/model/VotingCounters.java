/*
 * Carries a list of counter names that Gson serializes under the key counterNames; with no getter,
 * the list leaves this class only through serialization.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VotingCounters {
    @SerializedName("counterNames")
    @Expose
    private List<String> counterNames;

    public VotingCounters() {
    }

    /**
     * Wraps the single name in a new mutable list.
     */
    public VotingCounters(String counterName) {
        this.counterNames = new ArrayList<>();
        this.counterNames.add(counterName);
    }

    /**
     * Keeps the caller's list itself, so later changes to it appear in the serialized output, and
     * a null argument stays null.
     */
    public VotingCounters(List<String> counterNames) {
        this.counterNames = counterNames;
    }
}
