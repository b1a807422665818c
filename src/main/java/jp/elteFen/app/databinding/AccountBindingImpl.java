/*
 * Concrete binding that copies an AccountViewModel onto the account layout's views. setAccount ORs
 * bit 0x1 into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * flags, reads the nickname, gender, birth date, address and first-time flag, and pushes text,
 * checked state, clickability and visibility to the views. mDirtyFlags is read and written only
 * inside synchronized(this) blocks.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.BR;
import jp.elteFen.app.R;

public class AccountBindingImpl extends AccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nicknameClearButton, 8);
        sViewsWithIds.put(R.id.birthDateClearButton, 9);
        sViewsWithIds.put(R.id.gender, 10);
        sViewsWithIds.put(R.id.validationErrorArea, 11);
        sViewsWithIds.put(R.id.registerButton, 12);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll sets the flags to 0x2.
     */
    private long mDirtyFlags = -1;

    public AccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots, and slot 0 holds the RelativeLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Once mapping is done the binding tags are cleared; the three radio buttons are instead
        // tagged with key strings from resources.
        this.address.setTag(null);
        this.birthDate.setTag(null);
        this.cancelButton.setTag(null);
        this.female.setTag(female.getResources().getString(R.string.membership_detail_sex_select_women_key));
        this.male.setTag(male.getResources().getString(R.string.membership_detail_sex_select_men_key));
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickname.setTag(null);
        this.unselected.setTag(unselected.getResources().getString(R.string.membership_detail_sex_select_none_key));
        setRootTag(root);
        // Sets the 0x2 flag and schedules the first full bind, even when no account has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests the mask 0x3, so either
                // this bit or setAccount's 0x1 rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.account (1) is accepted, and any other id returns false with nothing changed. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (BR.account == variableId) {
            setAccount((jp.elteFen.membership.domain.model.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccount(@Nullable jp.elteFen.membership.domain.model.AccountViewModel Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the account property, then schedules executeBindings so the new
        // model reaches the views.
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so every change report is
        // ignored.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setAccount arriving during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountAddressPrefectureLabel = null;
        boolean accountGenderEqualsFEMALE = false;
        java.lang.String accountNickname = null;
        boolean accountGenderEqualsUNSELECTED = false;
        jp.elteFen.datamodel.Gender accountGender = null;
        boolean accountGenderEqualsMALE = false;
        java.lang.CharSequence accountBirthDateDate = null;
        boolean accountIsBirthDateEditable = false;
        java.util.Date accountBirthDate = null;
        boolean accountIsFirst = false;
        int accountIsFirstViewVISIBLEViewGONE = 0;
        jp.elteFen.datamodel.Prefecture accountAddressPrefecture = null;
        jp.elteFen.membership.domain.model.AccountViewModel.AddressViewModel accountAddress = null;
        boolean accountEqualsNull = false;
        int accountEqualsNullViewGONEViewVISIBLE = 0;
        jp.elteFen.membership.domain.model.AccountViewModel mAccount = this.mAccount;

        if ((dirtyFlags & 0x3L) != 0) {

                // When the model is null every local keeps its default. For example,
                // setAccount(null) leaves the texts null, all radios unchecked, the cancel button
                // GONE and the root GONE.
                if (mAccount != null) {
                    // read Account.BirthDateEditable
                    accountIsBirthDateEditable = mAccount.isBirthDateEditable();
                    // read Account.Gender
                    accountGender = mAccount.getGender();
                    // read Account.IsFirst
                    accountIsFirst = mAccount.isFirst();
                    // read Account.Address
                    accountAddress = mAccount.getAddress();
                    // read Account.Nickname
                    accountNickname = mAccount.getNickname();
                    // read Account.BirthDate
                    accountBirthDate = mAccount.getBirthDate();
                }
                // Bits 0x4/0x8 and 0x10/0x20 record which branch each ternary takes; later in this
                // method only the 0x3 mask is tested.
                if((dirtyFlags & 0x3L) != 0) {
                    if(accountIsFirst) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read Account == null
                accountEqualsNull = (mAccount) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(accountEqualsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // A null gender, whether from no model or an unset value, leaves all three radio
                // buttons unchecked.
                accountGenderEqualsFEMALE = (accountGender) == (jp.elteFen.datamodel.Gender.FEMALE);
                accountGenderEqualsUNSELECTED = (accountGender) == (jp.elteFen.datamodel.Gender.UNSELECTED);
                accountGenderEqualsMALE = (accountGender) == (jp.elteFen.datamodel.Gender.MALE);
                // the cancel button is only shown on the first registration
                accountIsFirstViewVISIBLEViewGONE = ((accountIsFirst) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The birth date is converted to display text by DateKt.getDate before it is set
                // on the birthDate view.
                accountBirthDateDate = jp.elteFen.datamodel.extensions.DateKt.getDate(accountBirthDate);
                accountEqualsNullViewGONEViewVISIBLE = ((accountEqualsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // This null-safe chain means a missing address or prefecture simply leaves the
                // address text null.
                if (accountAddress != null) {
                    // read Account.Address.Prefecture
                    accountAddressPrefecture = accountAddress.getPrefecture();
                }
                if (accountAddressPrefecture != null) {
                    // read Account.Address.Prefecture.Label
                    accountAddressPrefectureLabel = accountAddressPrefecture.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, accountAddressPrefectureLabel);
            // Taps on the birth-date text are enabled only when the model reports the date as
            // editable.
            this.birthDate.setClickable(accountIsBirthDateEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDate, accountBirthDateDate);
            this.cancelButton.setVisibility(accountIsFirstViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.female, accountGenderEqualsFEMALE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.male, accountGenderEqualsMALE);
            // The whole layout is hidden while no account is bound and shown as soon as one is.
            this.mboundView0.setVisibility(accountEqualsNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, accountNickname);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.unselected, accountGenderEqualsUNSELECTED);
        }
    }
}
