/*
 * Formats and checks a card number as it is typed into an EditText. afterTextChanged strips
 * spaces, asks ValidatorCreditCardBrand for the brand by prefix and, once more than five digits
 * are present, caps the field length, reports the brand, checks a full-length number and rewrites
 * the text with spaces. onTextChanged uses the text saved in beforeTextChanged to undo input past
 * the cap. The watcher detaches itself while changing the field so its own setText calls do not
 * re-enter it.
 */
package com.alsafen.vidalink.utils.creditCard;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.alsafen.vidalink.R;

import java.lang.ref.WeakReference;

public class MyCreditCardValidateWatcher implements TextWatcher {

    private Context mContext;
    private EditText mEditText;
    private String textBeforeChanged;
    private Listener mListener;
    private boolean backSpace;
    /**
     * Static, so its value is shared by every instance of this watcher.
     */
    private static boolean mCreditCardInvalid;
    private WeakReference<EditText> editTextWeakReference;
    /**
     * Zero means no brand has been matched yet, which disables the length check in onTextChanged.
     */
    private int mMaxLenghByCreditCard = 0;
    /**
     * Assumes three separator spaces until a brand supplies its own count.
     */
    private int mSpaceQuantity = 3;

    public MyCreditCardValidateWatcher(EditText editText, Listener listener) {
        mEditText = editText;
        mContext = editText.getContext();
        editTextWeakReference = new WeakReference<EditText>(editText);
        mListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Saved so onTextChanged can detect a deletion by comparing lengths and can restore the
        // previous text.
        textBeforeChanged = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        //Clique no backspace
        backSpace = textBeforeChanged.length() > s.length();
        // A deletion clears the invalid flag and skips the checks; the backSpace value is also
        // read later in afterTextChanged.
        if (backSpace) {
            mCreditCardInvalid = false;
            return;
        } else {
            // Example: a brand with 16 digits and 3 spaces allows 19 characters, so a 20th is
            // undone; this setText fires the watcher again with the restored text.
            if (mMaxLenghByCreditCard != 0 && s.length() > (mMaxLenghByCreditCard + mSpaceQuantity)) {
                mEditText.setText(textBeforeChanged);
            } else if (mCreditCardInvalid) {
                mEditText.setText(textBeforeChanged);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Held weakly, so once the field is gone the watcher does nothing.
        EditText editText = editTextWeakReference.get();
        if (editText == null) return;

        String newText = editable.toString();

        // Digit counts and brand lookups work on the number without spaces.
        newText = newText.replace(" ", "");
        int tamanhoTexto = newText.length();

        ValidatorCreditCardBrand firstMatcher = new ValidatorCreditCardBrand();
        firstMatcher.setIdByPrefix(newText);
        // Five or fewer digits only report the prefix match through onTyped, with no formatting.
        if (tamanhoTexto > 5) {
            // Removed before setFilters and setText so these changes do not call the watcher
            // recursively; every path below must add it back.
            editText.removeTextChangedListener(this);
            this.mMaxLenghByCreditCard = firstMatcher.getMaxLength();
            this.mSpaceQuantity = firstMatcher.getSpaceQuantity();
            // The filter counts digits plus spaces, e.g. 16 + 3 = 19 characters.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.mMaxLenghByCreditCard + mSpaceQuantity)});

            // More than 16 digits re-attaches the watcher and returns without reporting or
            // reformatting.
            if (tamanhoTexto > 16) {
                editText.addTextChangedListener(this);
                return;
            }

            //Achou a bandeira do cartão de crédito com 6 digitos
            mListener.onFlagFounded(firstMatcher);

            //Achamos no prefixo, então só precisamos conferir o digito verificador
            if (tamanhoTexto == firstMatcher.getMaxLength()) {
                // Only a number of exactly the brand's maximum length is checked in full; an id of
                // -1 means it failed and the field shows an error.
                firstMatcher.setIdByCompleteNumber(newText);
                if (firstMatcher.getId() == -1) {
                    invalidCard(editText);
                }
            }

            // After a deletion the text is left as the user edited it instead of being respaced.
            if (!backSpace) {
                newText = firstMatcher.getNumberWithSpaces(newText);
                editText.setText(newText);
                // setText puts the cursor at the start, so it is moved back to the end for
                // continued typing.
                editText.setSelection(newText.length());
            }
            editText.addTextChangedListener(this);
        } else {
            mListener.onTyped(firstMatcher);
            return;
        }
    }

    /**
     * Shows the invalid-card message on the field without clearing its text.
     */
    private void invalidCard(EditText editText) {
        editText.setError(mContext.getResources().getString(R.string.error_credit_card_invalid));
    }

    public interface Listener {
        void onFlagFounded(ValidatorCreditCardBrand firstMatcher);

        void onTyped(ValidatorCreditCardBrand firstMatcher);
    }
}
