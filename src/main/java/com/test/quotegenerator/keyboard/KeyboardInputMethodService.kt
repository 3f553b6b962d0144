/*
 * An Android input method whose single view shows either a grid of sticker pictures or a letter
 * keyboard, toggled by a switcher button. onCreateInputView inflates the layout, wires the buttons
 * in initViews and loads the categories. Picking a category fetches picture paths into an image
 * grid, and picking an image goes to commitImageMessage. onStartInputView records the target
 * package and whether its editor accepts images, and commitImageMessage reads both to choose
 * between committed content, a share intent or plain URL text. Keys reach onKey, which edits text
 * or swaps layouts through setKeyboardXml using the shared flags isQwerty, isUpperCase and
 * selectedLanguage. Anything touching view or binding needs onCreateInputView to have run first,
 * because both are lateinit.
 */
package com.test.quotegenerator.keyboard

import android.content.ClipDescription
import android.content.Intent
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.os.Build
import android.text.InputType
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.test.quotegenerator.AppConfiguration
import com.test.quotegenerator.R
import com.test.quotegenerator.databinding.KeyboardViewBinding
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper
import com.test.quotegenerator.io.ApiClient
import com.test.quotegenerator.io.datamanagers.DataManager
import com.test.quotegenerator.io.localstorage.PrefManager
import com.test.quotegenerator.io.model.MoodMenuItem
import com.test.quotegenerator.listeners.ImageSelectedListener
import com.test.quotegenerator.listeners.MoodMenuItemSelectedListener
import com.test.quotegenerator.listeners.SimpleObserver
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity
import com.test.quotegenerator.ui.widget.AlphaNumbericKeyboardView
import com.test.quotegenerator.ui.widget.KeyboardSwitcherButton
import com.test.quotegenerator.ui.widget.MarginDecoration
import com.test.quotegenerator.utils.LocaleManager
import com.test.quotegenerator.utils.Logger
import com.test.quotegenerator.utils.PostCardRenderer
import com.test.quotegenerator.utils.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * [KeyboardInputMethodService] extends [InputMethodService] to provide a custom keyboard.
 */
class KeyboardInputMethodService : InputMethodService(), KeyboardView.OnKeyboardActionListener {

    /**
     * True while a letter layout is loaded and false while the numeric layout is shown; shift is
     * ignored while this is false.
     */
    private var isQwerty = true
    /**
     * Tracks whether the uppercase variant is loaded; changeLanguage and the return from numeric
     * mode both load lowercase and reset it to false.
     */
    private var isUpperCase = false

    /**
     * Lowercase layouts indexed by selectedLanguage; keyboardLayoutsUppercase must keep the same
     * order and length, because changeKeyboardShift indexes both arrays with the same value.
     */
    private val keyboardLayouts = intArrayOf(
            R.xml.keyboard_qwerty,
            R.xml.keyboard_azetrty,
            R.xml.keyboard_spanish
    )

    private val keyboardLayoutsUppercase = intArrayOf(
            R.xml.keyboard_qwerty_uppercase,
            R.xml.keyboard_azetrty_uppercase,
            R.xml.keyboard_spanish_uppercase
    )

    /**
     * Packages that get images through an ACTION_SEND intent instead of committed content;
     * commitImageMessage matches them against requestedPackageName.
     */
    private val supportedAppIds = mutableListOf(
            "com.viber.voip",
            "com.skype.raider",
            "jp.naver.line.android")


    /**
     * Index into both layout arrays, starting at the first layout and advanced only by
     * changeLanguage.
     */
    private var selectedLanguage = 0

    /**
     * Stays null until loadCategories receives a non-null list; openCategoriesScreen installs
     * whatever it holds.
     */
    private var intentionGridAdapter: CategoriesKeyBoardAdapter? = null

    private lateinit var view: View
    private lateinit var binding: KeyboardViewBinding
    /**
     * True while the letter keyboard is shown instead of the picture content; starting false makes
     * the first onStartInputView show the pictures.
     */
    private var isKeyboardVisible = false
    private lateinit var keyboardButtonView: KeyboardSwitcherButton

    /**
     * keyboardView is assigned before setKeyboardXml runs, since its calls on a null keyboardView
     * would be skipped and no keys would appear.
     */
    override fun onCreateInputView(): View {
        view = layoutInflater.inflate(R.layout.keyboard_view, null)
        // bind returns a nullable binding, so this throws if the layout is not a data-binding
        // layout.
        binding = DataBindingUtil.bind(view)!!
        binding.executePendingBindings()
        initViews(view)
        keyboardView = view.findViewById<AlphaNumbericKeyboardView>(R.id.keyboard)
        keyboardView?.setOnKeyboardActionListener(this)
        // Uses the current selectedLanguage, so a chosen layout carries over when the view is
        // created again while the service lives.
        setKeyboardXml(keyboardLayouts[selectedLanguage])
        return view
    }

    /**
     * Assigned in onCreateInputView; every layout change goes through it.
     */
    private var keyboardView: KeyboardView? = null

    /**
     * Builds a new Keyboard from the XML resource on each call and redraws all keys so the new
     * labels show.
     */
    private fun setKeyboardXml(keyboardId: Int) {
        keyboardView?.keyboard = Keyboard(this, keyboardId)
        keyboardView?.invalidateAllKeys()
    }


    /**
     * Package of the editor being served, replaced on each onStartInputView.
     */
    private var requestedPackageName: String? = null


    /**
     * When true, the return key switches back to the picture content instead of acting on the
     * editor; a switcher click clears it.
     */
    private var isInnerConnection = false;

    /**
     * Sets up the switcher button, the item grid and the toolbar buttons, then loads the categories.
     */
    private fun initViews(view: View) {
        // Sent each time the input view is built, not each time the keyboard appears.
        AnalyticsHelper.sendEvent("KeyboardOpen")
        keyboardButtonView = view.findViewById(R.id.keyboardButton)
        // Either condition alone hides the switcher: variationId of 3 or more, or a selected
        // language other than 0.
        if (PrefManager.instance().variationId >= 3) {
            keyboardButtonView.visibility = View.GONE
        }
        if (LocaleManager.getSelectedLanguage(this) != 0) {
            keyboardButtonView.visibility = View.GONE
        }
        keyboardButtonView.setOnClickListener {
            AnalyticsHelper.sendEvent("KeyboardSwitchClicked")
            // Flips between the two panels; the called methods update isKeyboardVisible
            // themselves.
            if (isKeyboardVisible)
                showImagesContentInsteadKeyboard()
            else
                showKeyboardInsteadImagesContent()
            isInnerConnection = false
        }
        // Two-row grid that scrolls horizontally, with a 10 margin decoration around each item.
        view.findViewById<RecyclerView>(R.id.rvItems).layoutManager = GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false)
        view.findViewById<RecyclerView>(R.id.rvItems).setHasFixedSize(true)
        view.findViewById<RecyclerView>(R.id.rvItems).addItemDecoration(MarginDecoration(10))
        view.findViewById<AppCompatImageView>(R.id.backButton).setOnClickListener {
            AnalyticsHelper.sendEvent("KeyboardBackButtonClicked")
            openCategoriesScreen()
        }
        // Opens the system input method picker, the same action as the KEYCODE_LANG key.
        view.findViewById<ImageView>(R.id.keyboardSwitch).setOnClickListener {
            val imeManager = applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imeManager.showInputMethodPicker()
            AnalyticsHelper.sendEvent("KeyboardSettingsClicked")
        }

        view.findViewById<ImageView>(R.id.keyboardLaunchApp).setOnClickListener {
            val launchIntent = Intent(this, StickersMainActivity::class.java)
            // NEW_TASK is needed to start an activity from a service context; CLEAR_TASK also
            // clears any existing task of that activity.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(launchIntent)
        }


        // Runs last, so the grid and buttons are configured before results arrive.
        loadCategories()
    }

    /**
     * Loads the sticker categories via [DataManager].
     */
    private fun loadCategories() {
        // The progress overlay stays up until a result arrives, and is hidden even when the result
        // is null.
        view.findViewById<FrameLayout>(R.id.progressLayout).visibility = View.VISIBLE
        DataManager.requestStickersMenuItems().subscribe(object : SimpleObserver<List<MoodMenuItem>>() {
            override fun onResult(moodMenuItems: List<MoodMenuItem>?) {
                view.findViewById<FrameLayout>(R.id.progressLayout).visibility = View.GONE
                // A null list leaves the adapter and the current screen unchanged.
                moodMenuItems?.let {
                    intentionGridAdapter = CategoriesKeyBoardAdapter(moodMenuItems,
                            object : MoodMenuItemSelectedListener {
                                override fun onMoodMenuItemSelected(item: MoodMenuItem) {
                                    openCategory(item)
                                }
                            })
                    // The categories screen is shown only once the new adapter exists.
                    openCategoriesScreen()
                }
            }
        })
    }

    /**
     * Resets the grid to the category list: hides back, restores the title and installs
     * intentionGridAdapter; the back button and loadCategories both call it.
     */
    internal fun openCategoriesScreen() {
        view.findViewById<AppCompatImageView>(R.id.backButton).visibility = View.GONE
        view.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.categories)
        view.findViewById<RecyclerView>(R.id.rvItems).adapter = intentionGridAdapter
    }


    /**
     * Switches to one category: shows back, uses the label as title and requests its picture paths
     * asynchronously, filling the grid when they arrive.
     */
    internal fun openCategory(item: MoodMenuItem) {
        AnalyticsHelper.sendEvent("KeyboardCategoryClicked", item.label)
        view.findViewById<AppCompatImageView>(R.id.backButton).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tvTitle).text = item.label
        view.findViewById<FrameLayout>(R.id.progressLayout).visibility = View.VISIBLE
        ApiClient.getInstance().pictureService.getPicturesByPath(item.imagePath)
                .enqueue(object : Callback<List<String>> {

                    // On failure only the progress overlay is hidden, so the grid keeps its
                    // previous adapter.
                    override fun onFailure(call: Call<List<String>>, t: Throwable) {
                        view.findViewById<FrameLayout>(R.id.progressLayout).visibility = View.GONE
                    }

                    override fun onResponse(call: Call<List<String>>, response: Response<List<String>>) {
                        view.findViewById<FrameLayout>(R.id.progressLayout).visibility = View.GONE
                        // An unsuccessful response or a null body likewise leaves the previous
                        // grid in place.
                        if (response.isSuccessful) {
                            response.body()?.let {
                                val urls = arrayListOf<String>()
                                for (url in it) {
                                    // Each path is appended to the picture base URL; a path
                                    // "x/1.png" becomes that base followed by "x/1.png".
                                    urls.add(AppConfiguration.getPictureBaseUrl() + url)
                                }
                                // Shuffled, so each opening of a category shows a different order.
                                urls.shuffle()
                                // Replaces the category adapter; the back button restores it
                                // through openCategoriesScreen.
                                binding.rvItems.adapter = ImagesKeyboardAdapter(urls,
                                        object : ImageSelectedListener {
                                            override fun onImageSelected(imageUrl: String, tag: String?) {
                                                commitImageMessage(imageUrl)
                                            }
                                        })
                            }
                        }
                    }
                })
    }

    /**
     * Shows [contentContainer] in which images will be displayed.
     * Hides the regular alphabetics keyboard
     */
    private fun showImagesContentInsteadKeyboard() {
        AnalyticsHelper.sendEvent("SwitchToEmoji")
        view.findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
        view.findViewById<AlphaNumbericKeyboardView>(R.id.keyboard)?.visibility = View.GONE
        view.findViewById<FrameLayout>(R.id.contentContainer).visibility = View.VISIBLE
        isKeyboardVisible = false
        // Passes the new state so the switcher button reflects the picture mode.
        keyboardButtonView.setLetters(isKeyboardVisible)

    }

    /**
     * Displays regular alphabetics keyboard
     * Hides the Gif or image display screen.
     */
    private fun showKeyboardInsteadImagesContent() {
        AnalyticsHelper.sendEvent("SwichToNormal")
        // INVISIBLE keeps the title's space in the layout, unlike GONE used for the other panel.
        view.findViewById<TextView>(R.id.tvTitle).visibility = View.INVISIBLE
        view.findViewById<AlphaNumbericKeyboardView>(R.id.keyboard)?.visibility = View.VISIBLE
        view.findViewById<FrameLayout>(R.id.contentContainer).visibility = View.GONE
        isKeyboardVisible = true
        keyboardButtonView.setLetters(isKeyboardVisible)

    }


    /**
     * Recomputed on each onStartInputView from the editor's accepted MIME types.
     */
    private var isImagePasteSupported = false

    /**
     * Remembers the target app and checks whether its editor accepts image content.
     */
    override fun onStartInputView(info: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(info, restarting)
        // Each new input starts in picture mode unless the letter keyboard was showing.
        if (!isKeyboardVisible) {
            showImagesContentInsteadKeyboard()
        }
        // Returns an empty array when the editor lists no types, leaving isImagePasteSupported
        // false.
        val mimeTypes = EditorInfoCompat.getContentMimeTypes(info)
        // Throws if info is null; the package is read before the loop so it is set on every start.
        requestedPackageName = info!!.packageName
        isImagePasteSupported = false
        for (mimeType in mimeTypes) {
            // Matches any image subtype against the wildcard; an editor listing "image/gif" turns
            // support on.
            if (ClipDescription.compareMimeTypes(mimeType, "image/*")) {
                isImagePasteSupported = true
                break
            }
        }
    }

    /**
     * Sends the selected image to the target app: as committed content, via a share intent
     * for the supported apps, or as plain text when neither is possible.
     *
     * @param url The url of the image.
     */
    internal fun commitImageMessage(url: String) {
        // Logged with the file name taken from the URL.
        AnalyticsHelper.sendEvent("KeyboardImageClicked", Utils.getFilenameFromUri(url))
        // Either condition leads to preparing a shareable image file; otherwise only the URL text
        // is sent.
        if (isImagePasteSupported || supportedAppIds.contains(requestedPackageName)) {
            view.findViewById<FrameLayout>(R.id.progressLayout).visibility = View.VISIBLE
            // The image is prepared asynchronously; the overlay stays visible until success,
            // failure or error.
            PostCardRenderer.requestPrepareSharingImage(this, url, null, false).subscribe({ isSuccess ->
                view.findViewById<FrameLayout>(R.id.progressLayout).visibility = View.GONE
                // A picture that could not be prepared is not sent.
                if (!isSuccess) {
                    return@subscribe
                }
                // Uri of the prepared file, used by both sending paths below.
                val contentUri = PostCardRenderer.getShareFileUri()
                // Listed apps take precedence even when their editor also accepts image content.
                if (supportedAppIds.contains(requestedPackageName)) {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.setPackage(requestedPackageName)
                    intent.putExtra(Intent.EXTRA_STREAM, contentUri)
                    intent.type = "image/png"
                    // NEW_TASK is needed because the intent starts from a service context.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    // From API 25 the read grant travels with commitContent through the flag;
                    // earlier versions grant it explicitly to the editor's package, log a failed
                    // grant and still commit with flag 0.
                    val flag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                        InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION
                    } else {
                        try {
                            grantUriPermission(currentInputEditorInfo.packageName,
                                    contentUri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        } catch (e: Exception) {
                            Logger.e("grantUriPermission failed packageName=" + currentInputEditorInfo.packageName + " contentUri=" + contentUri)
                        }
                        0
                    }
                    // Commits the PNG with the app name as label; the returned result is not
                    // checked.
                    InputConnectionCompat.commitContent(currentInputConnection, currentInputEditorInfo, InputContentInfoCompat(contentUri, ClipDescription(getString(R.string.app_name), arrayOf("image/png")), null), flag, null)
                }
            }, { e ->
                view.findViewById<FrameLayout>(R.id.progressLayout).visibility = View.GONE
                Logger.e(e.toString())
            })
        } else {
            // Fallback when the image cannot be pasted: the URL goes in as plain text with the
            // cursor after it.
            currentInputConnection.commitText(url, 1)

        }
    }

    /**
     * Control keys are dispatched by code; every other code is committed as one character, so code
     * 97 commits "a".
     */
    override fun onKey(primaryCode: Int, keyCodes: IntArray) {
        when (primaryCode) {
            Keyboard.KEYCODE_DELETE -> deleteText()
            Keyboard.KEYCODE_SHIFT -> changeKeyboardShift()
            Keyboard.KEYCODE_MODE_CHANGE -> changeKeyboardMode()
            Keyboard.KEYCODE_CANCEL -> changeLanguage()
            // key that opens the input method picker
            KeyboardKeyCode.KEYCODE_LANG -> showChangeKeyboardPopup()
            // The isInnerConnection check comes first, so in that state return never reaches the
            // editor.
            KeyboardKeyCode.KEYCODE_RETURN -> if (isInnerConnection) {
                showImagesContentInsteadKeyboard()
                isInnerConnection = false
            } else {
                // Multi-line fields, flagged either way, receive a newline instead of an editor
                // action.
                if (currentInputEditorInfo.inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE != 0 ||
                        currentInputEditorInfo.inputType and InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE != 0) {
                    currentInputConnection.commitText("\n", 1)
                } else {
                    // The mask keeps the action bits plus IME_FLAG_NO_ENTER_ACTION;
                    // IME_ACTION_SEND combined with that flag matches no case and falls through to
                    // a raw enter key.
                    val imeAction = currentInputEditorInfo.imeOptions and (EditorInfo.IME_MASK_ACTION or EditorInfo.IME_FLAG_NO_ENTER_ACTION)
                    when (imeAction) {
                        EditorInfo.IME_ACTION_GO -> currentInputConnection.performEditorAction(EditorInfo.IME_ACTION_GO)
                        EditorInfo.IME_ACTION_NEXT -> currentInputConnection.performEditorAction(EditorInfo.IME_ACTION_NEXT)
                        EditorInfo.IME_ACTION_SEARCH -> currentInputConnection.performEditorAction(EditorInfo.IME_ACTION_SEARCH)
                        EditorInfo.IME_ACTION_SEND -> currentInputConnection.performEditorAction(EditorInfo.IME_ACTION_SEND)
                        EditorInfo.IME_ACTION_DONE -> currentInputConnection.performEditorAction(EditorInfo.IME_ACTION_DONE)
                        else -> {
                            // A down then up event pair forms one complete enter press.
                            currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
                            currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
                        }
                    }
                }
            }
            else -> currentInputConnection.commitText(Character.toString(primaryCode.toChar()), 1)
        }
    }

    private fun changeLanguage() {
        // Cycles through the layouts and wraps: with three layouts, 0 goes to 1, 1 to 2, and 2
        // back to 0. The new layout is always the lowercase letters.
        if (selectedLanguage < keyboardLayouts.size - 1) {
            selectedLanguage++
        } else {
            selectedLanguage = 0
        }
        setKeyboardXml(keyboardLayouts[selectedLanguage])
        isUpperCase = false

    }

    /**
     * Same picker as the keyboardSwitch button, reached from the KEYCODE_LANG key.
     */
    private fun showChangeKeyboardPopup() {
        val imeManager = applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imeManager.showInputMethodPicker()
    }

    /**
     * Only acts in letter mode; toggles between the two arrays at one index, so index 1 swaps its
     * lowercase and uppercase variants.
     */
    private fun changeKeyboardShift() {
        if (isQwerty) {
            if (isUpperCase) {
                setKeyboardXml(keyboardLayouts[selectedLanguage])
                isUpperCase = false
            } else {
                setKeyboardXml(keyboardLayoutsUppercase[selectedLanguage])
                isUpperCase = true
            }
        }
    }

    /**
     * Toggles numeric and letter modes; returning to letters always loads lowercase for the
     * current language.
     */
    private fun changeKeyboardMode() {
        if (isQwerty) {
            setKeyboardXml(R.xml.keyboard_numeric)
            isQwerty = false
        } else {
            setKeyboardXml(keyboardLayouts[selectedLanguage])
            isQwerty = true
            isUpperCase = false
        }
    }

    /**
     * With a selection, committing an empty string replaces it; otherwise one character before the
     * cursor is removed and none after it.
     */
    private fun deleteText() {
        val inputConnection = currentInputConnection
        val selectedText = inputConnection.getSelectedText(0)
        if (TextUtils.isEmpty(selectedText)) {
            inputConnection.deleteSurroundingText(1, 0);
        } else {
            inputConnection.commitText("", 1);
        }
    }

    /**
     * These listener callbacks are required by the interface; presses, text and swipes are ignored
     * and only onKey acts.
     */
    override fun onPress(primaryCode: Int) {
    }

    override fun onRelease(primaryCode: Int) {
    }

    override fun onText(text: CharSequence) {

    }

    override fun swipeLeft() {
    }

    override fun swipeRight() {
    }

    override fun swipeDown() {
    }

    override fun swipeUp() {

    }

}
