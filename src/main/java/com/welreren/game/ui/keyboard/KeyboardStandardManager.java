/*
 * The chat keyboard over the game (layout layout_keyboard): an input row with the system soft
 * keyboard. The native side opens and closes it; the keyboard's send action runs the enter
 * callback, the back key that closes the soft keyboard runs the close callback. Sent texts are
 * kept in a history that the prev and next buttons walk through; the slash button types a slash.
 */
package com.welreren.game.ui.keyboard;

import android.content.Context;
import android.os.LocaleList;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.nvidia.devtech.NvEventQueueActivity;
import com.welreren.game.databinding.LayoutKeyboardBinding;
import com.welreren.game.ui.util.CustomEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class KeyboardStandardManager {
    private final LayoutKeyboardBinding binding;
    public final CustomEditText keyboardTextInput;

    private final List<String> history = new ArrayList<>();
    /** The history entry shown in the field; history.size() while a new text is typed. */
    private int historyPos = 0;

    private Runnable callableEnter;
    private Runnable callableClose;

    public KeyboardStandardManager(NvEventQueueActivity activity) {
        binding = LayoutKeyboardBinding.inflate(activity.getLayoutInflater(), activity.getParentLayout(), true);
        keyboardTextInput = binding.mainEtInput;
        binding.mainInput.setVisibility(View.GONE);

        keyboardTextInput.setSingleLine(true);
        keyboardTextInput.setImeOptions(EditorInfo.IME_ACTION_SEND | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        keyboardTextInput.setOnEditorActionListener((v, actionId, event) -> {
            if (callableEnter != null) callableEnter.run();
            return true;
        });
        keyboardTextInput.setOnBackPressed(() -> {
            if (callableClose != null) callableClose.run();
        });

        binding.mainButInputPrev.setOnClickListener(v -> showHistory(historyPos - 1));
        binding.mainButInputNext.setOnClickListener(v -> showHistory(historyPos + 1));
        binding.mainButInputSlash.setOnClickListener(v ->
                keyboardTextInput.getText().insert(Math.max(keyboardTextInput.getSelectionStart(), 0), "/"));
    }

    /** The language the soft keyboard is asked for: 2 Russian, any other English. */
    public void selectLang(int lang) {
        keyboardTextInput.setImeHintLocales(new LocaleList(lang == 2 ? new Locale("ru") : Locale.ENGLISH));
    }

    /**
     * Opens (state != 0) or closes the input row with the soft keyboard. The voice state and the
     * last flag are for parts this layout does not have.
     */
    public void setVisible(int state, int voice, boolean flag) {
        InputMethodManager imm = (InputMethodManager) keyboardTextInput.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (state != 0) {
            binding.mainInput.setVisibility(View.VISIBLE);
            keyboardTextInput.requestFocus();
            imm.showSoftInput(keyboardTextInput, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(keyboardTextInput.getWindowToken(), 0);
            binding.mainInput.setVisibility(View.GONE);
            historyPos = history.size();
        }
    }


    public void setCallableEnter(Runnable callableEnter) {
        this.callableEnter = callableEnter;
    }

    public void setCallableClose(Runnable callableClose) {
        this.callableClose = callableClose;
    }

    public void addHistoryText(String text) {
        history.add(text);
        historyPos = history.size();
    }

    /** Shows history entry pos in the field; past the newest entry the field is empty again. */
    private void showHistory(int pos) {
        if (pos < 0 || pos > history.size()) return;
        historyPos = pos;
        keyboardTextInput.setText(pos == history.size() ? "" : history.get(pos));
        keyboardTextInput.setSelection(keyboardTextInput.length());
    }
}
