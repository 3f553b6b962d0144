package com.test.quotegenerator.io.model.texts;

/**
 * A translated text; no field of it is read.
 */
public class TranslationResult {
}
