package com.test.quotegenerator.listeners;

/**
 * Told when a page has finished refreshing its content.
 */
public interface RefreshListener {
    void onRefreshed();
}
