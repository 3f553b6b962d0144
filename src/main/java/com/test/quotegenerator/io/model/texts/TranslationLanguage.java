package com.test.quotegenerator.io.model.texts;

/**
 * A language the translation service supports; no field of it is read.
 */
public class TranslationLanguage {
}
