package com.test.quotegenerator.keyboard

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodManager

object KeyboardManager {

    /**
     * Check if our keyboard is enabled in the system
     */
    fun checkKeyboardEnabled(context: Context): Boolean {
        val imeManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Substring match on the list's text form, so any enabled method whose description
        // contains the package name counts.
        return imeManager.enabledInputMethodList.toString()
            .contains(context.packageName)
    }

    /**
     * Check if our keyboard is activated in the system
     */
    fun checkKeyboardActivated(context: Context): Boolean {
        // getString returns null when no default is set; the check then returns false.
        val name: ComponentName? = ComponentName.unflattenFromString(
            Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.DEFAULT_INPUT_METHOD
            ) ?: return false
        )
        if (name != null) {
            // Substring match, so a package whose name contains ours also passes.
            return name.packageName.contains(context.packageName)
        }
        return false
    }

}
