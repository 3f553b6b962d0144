package com.test.quotegenerator.io.model;

/**
 * intention_smiles.json; no field of it is read.
 */
public class IntentionSmiles {
}
