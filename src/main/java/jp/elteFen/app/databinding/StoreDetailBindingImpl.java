/*
 * Binds one Store object to the store detail screen: its texts, its favourite state, its link tags
 * and whether each optional section is visible. setVariable or setStore saves the store, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. Either bit makes
 * executeBindings read every store property again. executeBindings copies and clears the dirty
 * flags under the object's lock, works out strings and View visibility values from the store, then
 * writes all of them to the views in one pass. The constructor must put every view into its field
 * before its closing invalidateAll schedules the first pass.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

/**
 * Holds one store reference and one long of dirty bits. Each view it writes to is either a field
 * declared here or a public field of the parent binding, filled through the super constructor.
 */
public class StoreDetailBindingImpl extends StoreDetailBinding  {

    /**
     * No included layouts are merged into this one, so the include table stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives three id-only views fixed slots 29 to 31 in the 32-slot binding array. Slots 0 to 28
     * hold the views whose tags the constructor resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 29);
        sViewsWithIds.put(R.id.labelLayout, 30);
        sViewsWithIds.put(R.id.shopMapButton, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout storeLayout;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView accessLabel;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView accessText;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView sectionLabel;
    /**
     * Shown or hidden together with sectionLabel, and hidden only when the store has neither tel
     * nor fax.
     */
    @NonNull
    private final android.widget.RelativeLayout sectionLayout;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView businessHoursLabel;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView holidayLabel;
    /**
     * Takes the same visibility as freeTextView, so the divider goes away with the free text.
     */
    @NonNull
    private final android.view.View freeTextDivider;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView freeTextView;
    /**
     * Takes the same visibility as the webUrl view.
     */
    @NonNull
    private final android.view.View webUrlDivider;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView newsTitle;
    /**
     * Hidden only when the store's label list is non-null and empty.
     */
    @NonNull
    private final android.view.View labelDivider;
    /**
     * Shows the zip code and the address joined by a newline.
     */
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView addressText;

    /**
     * Gathers the layout's 32 views into an array through mapBindings, with the id table placing
     * slots 29 to 31. It then hands the array to the private constructor.
     */
    public StoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private StoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observed local fields and passes the views the parent exposes, each cast
        // from a fixed slot. If a slot no longer matches the layout, the cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[18]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[25]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[26]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[14]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[29]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[24]
            );
        // Each bound view's tag is reset to null after mapping. eventLink, webUrl and
        // shopPhoneButton later receive their own tag values in executeBindings.
        this.businessHouesText.setTag(null);
        this.eventLink.setTag(null);
        this.eventLinkMark.setTag(null);
        this.favoriteButton.setTag(null);
        this.fax.setTag(null);
        this.imageViewPager.setTag(null);
        // Views kept private to this class are taken from their slots after the super call, and
        // their tags are reset the same way.
        this.storeLayout = (android.widget.LinearLayout) bindings[1];
        this.storeLayout.setTag(null);
        this.accessLabel = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[10];
        this.accessLabel.setTag(null);
        this.accessText = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[11];
        this.accessText.setTag(null);
        this.sectionLabel = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[12];
        this.sectionLabel.setTag(null);
        this.sectionLayout = (android.widget.RelativeLayout) bindings[13];
        this.sectionLayout.setTag(null);
        this.businessHoursLabel = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[17];
        this.businessHoursLabel.setTag(null);
        this.holidayLabel = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[19];
        this.holidayLabel.setTag(null);
        this.freeTextDivider = (android.view.View) bindings[21];
        this.freeTextDivider.setTag(null);
        this.freeTextView = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[22];
        this.freeTextView.setTag(null);
        this.webUrlDivider = (android.view.View) bindings[23];
        this.webUrlDivider.setTag(null);
        this.newsTitle = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[27];
        this.newsTitle.setTag(null);
        this.labelDivider = (android.view.View) bindings[5];
        this.labelDivider.setTag(null);
        this.addressText = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[9];
        this.addressText.setTag(null);
        this.newsList.setTag(null);
        this.phone.setTag(null);
        this.postSubTitle.setTag(null);
        this.redingTitle.setTag(null);
        this.shopPhoneButton.setTag(null);
        this.srollView.setTag(null);
        this.storeFollowText.setTag(null);
        this.storeRegularHolidayText.setTag(null);
        this.tutorialPagerIndicator.setTag(null);
        this.webUrl.setTag(null);
        // Ties this binding to the root view, then schedules the first full bind. invalidateAll
        // must stay last so every field is assigned before executeBindings can run.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2 alone. executeBindings treats this like a store change,
     * because both bits fall under mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setter or invalidateAll until the next executeBindings zeroes the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 24 is taken, as the store. Any other id returns false without touching
     * state, and a non-Store value at id 24 throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setStore((jp.elteFen.datamodel.Store) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is written outside the lock and the dirty bit inside it. Listeners to property
     * 24 are told of the change before the rebind is requested.
     */
    @Override
    public void setStore(@Nullable jp.elteFen.datamodel.Store Store) {
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Always false, because no field inside the Store object is observed. A change within the
     * store shows only after setStore or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setStore that arrives during this
        // pass sets a fresh bit and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. When the store is null, those defaults go
        // straight to the views.
        jp.elteFen.datamodel.Store store = mStore;
        java.lang.String storeName = null;
        android.net.Uri storeWebUrl = null;
        java.lang.String storeFollowSuggestText = null;
        boolean storeFavorited = false;
        java.lang.String storeBusinessHours = null;
        java.util.List<jp.elteFen.datamodel.Store.Image> storeImages = null;
        java.lang.String storeDescription = null;
        java.lang.String storeFax = null;
        jp.elteFen.datamodel.Store.EventTransitionInfo storeEventTransitionInfo = null;
        java.lang.String storeAddress = null;
        java.lang.String storeAccess = null;
        java.lang.String storeFreeText = null;
        java.lang.String storeZipCode = null;
        java.lang.String storeRegularHoliday = null;
        java.util.List<jp.elteFen.datamodel.News> storeNews = null;
        java.util.List<jp.elteFen.datamodel.Item.Label> storeLabels = null;
        java.lang.String storeTel = null;
        boolean storeNotNull = false;
        boolean storeWebUrlNotNull = false;
        boolean storeBusinessHoursNotNull = false;
        boolean storeDescriptionNotNull = false;
        boolean storeFaxNotNull = false;
        boolean storeAccessNotNull = false;
        boolean storeFreeTextNotNull = false;
        boolean storeRegularHolidayNotNull = false;
        boolean storeTelNotNull = false;
        boolean storeTelOrFaxNotNull = false;
        boolean storeImagesEmpty = false;
        int storeImagesCount = 0;
        boolean storeImagesCountMoreThanOne = false;
        java.lang.String eventTransitionInfoLinkText = null;
        android.net.Uri eventTransitionInfoUrl = null;
        boolean eventTransitionInfoDisplay = false;
        boolean storeNewsEmpty = false;
        boolean storeLabelsEmpty = false;
        java.lang.String favoriteButtonText = null;
        java.lang.String storeZipCodeNewLine = null;
        java.lang.String storeZipCodeAddress = null;
        java.lang.String storeTelText = null;
        java.lang.String storeFaxText = null;
        java.lang.String faxText = null;
        java.lang.String phoneText = null;
        int storeLayoutVISIBLEGONE = 0;
        int webUrlVISIBLEGONE = 0;
        int businessHoursVISIBLEGONE = 0;
        int descriptionVISIBLEGONE = 0;
        int faxVISIBLEGONE = 0;
        int accessVISIBLEGONE = 0;
        int freeTextVISIBLEGONE = 0;
        int regularHolidayVISIBLEGONE = 0;
        int phoneVISIBLEGONE = 0;
        int imageViewPagerVISIBLEGONE = 0;
        int newsVISIBLEGONE = 0;
        int labelDividerVISIBLEGONE = 0;
        int eventLinkVISIBLEGONE = 0;
        int tutorialPagerIndicatorVISIBLEGONE = 0;
        int contactVISIBLEGONE = 0;

        // Mask 0x3 covers both a new store and a full invalidate; with neither bit set, nothing is
        // read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null store every getter is skipped, so all texts stay null and every
                // NotNull check below is false.
                if (store != null) {
                    // read store.name
                    storeName = store.getName();
                    // read store.webUrl
                    storeWebUrl = store.getWebUrl();
                    // read store.followSuggestText
                    storeFollowSuggestText = store.getFollowSuggestText();
                    // read store.favorited
                    storeFavorited = store.getFavorited();
                    // read store.businessHours
                    storeBusinessHours = store.getBusinessHours();
                    // read store.images
                    storeImages = store.getImages();
                    // read store.description
                    storeDescription = store.getDescription();
                    // read store.fax
                    storeFax = store.getFax();
                    // read store.eventTransitionInfo
                    storeEventTransitionInfo = store.getEventTransitionInfo();
                    // read store.address
                    storeAddress = store.getAddress();
                    // read store.access
                    storeAccess = store.getAccess();
                    // read store.freeText
                    storeFreeText = store.getFreeText();
                    // read store.zipCode
                    storeZipCode = store.getZipCode();
                    // read store.regularHoliday
                    storeRegularHoliday = store.getRegularHoliday();
                    // read store.news
                    storeNews = store.getNews();
                    // read store.labels
                    storeLabels = store.getLabels();
                    // read store.tel
                    storeTel = store.getTel();
                }
            // The branch bits set on the local copy here and below record which side of each
            // condition was taken. Of these, only 0x80000000L and 0x80L are read again, to decide
            // whether the TEL and FAX texts are built.
            if((dirtyFlags & 0x3L) != 0) {
                if(storeFavorited) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read store != null
                storeNotNull = store != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(storeNotNull) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }

                storeWebUrlNotNull = storeWebUrl != null;
                // Picks the on or off string resource by the favorited flag. A null store counts
                // as not favorited and shows the off text.
                favoriteButtonText = storeFavorited ? favoriteButton.getResources().getString(R.string.store_search_store_fave_on) : favoriteButton.getResources().getString(R.string.store_search_store_fave_off);
                storeBusinessHoursNotNull = storeBusinessHours != null;
                storeDescriptionNotNull = storeDescription != null;
                storeFaxNotNull = storeFax != null;
                storeAccessNotNull = storeAccess != null;
                storeFreeTextNotNull = storeFreeText != null;
                // Java concatenation turns a null zip code or address into the text null. For
                // example, zip 123-4567 and address Sample Street give 123-4567, a newline, then
                // Sample Street.
                storeZipCodeNewLine = storeZipCode + "\n";
                storeRegularHolidayNotNull = storeRegularHoliday != null;
                storeTelNotNull = storeTel != null;
                // 0 is View.VISIBLE; the whole store layout is hidden only when there is no store.
                storeLayoutVISIBLEGONE = storeNotNull ? 0 : android.view.View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(storeWebUrlNotNull) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(storeBusinessHoursNotNull) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(storeDescriptionNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // A non-null fax sets 0x80L, which later allows the FAX text to be built.
            if((dirtyFlags & 0x3L) != 0) {
                if(storeFaxNotNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(storeAccessNotNull) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(storeFreeTextNotNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(storeRegularHolidayNotNull) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // A non-null tel sets 0x80000000L, which later allows the TEL text to be built.
            if((dirtyFlags & 0x3L) != 0) {
                if(storeTelNotNull) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
                // A null image list leaves storeImagesEmpty false and the count 0, so the pager
                // stays visible while the indicator is hidden. Only a non-null empty list hides
                // the pager.
                if (storeImages != null) {
                    // read store.images.size
                    storeImagesCount = storeImages.size();
                    // read store.images.empty
                    storeImagesEmpty = storeImages.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(storeImagesEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // Without event info, the link text and URL stay null and display stays false,
                // which hides both event link views.
                if (storeEventTransitionInfo != null) {
                    // read store.eventTransitionInfo.linkText
                    eventTransitionInfoLinkText = storeEventTransitionInfo.getLinkText();
                    // read store.eventTransitionInfo.url
                    eventTransitionInfoUrl = storeEventTransitionInfo.getUrl();
                    // read store.eventTransitionInfo.display
                    eventTransitionInfoDisplay = storeEventTransitionInfo.getDisplay();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(eventTransitionInfoDisplay) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // As with images, a null news list counts as not empty, so the news title and list
                // stay visible; only a non-null empty list hides them.
                if (storeNews != null) {
                    // read store.news.empty
                    storeNewsEmpty = storeNews.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(storeNewsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // A null label list likewise keeps labelDivider visible.
                if (storeLabels != null) {
                    // read store.labels.empty
                    storeLabelsEmpty = storeLabels.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(storeLabelsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Each optional text section is visible exactly when its value is non-null; an
                // empty string still counts as present.
                webUrlVISIBLEGONE = storeWebUrlNotNull ? 0 : android.view.View.GONE;
                businessHoursVISIBLEGONE = storeBusinessHoursNotNull ? 0 : android.view.View.GONE;
                descriptionVISIBLEGONE = storeDescriptionNotNull ? 0 : android.view.View.GONE;
                faxVISIBLEGONE = storeFaxNotNull ? 0 : android.view.View.GONE;
                accessVISIBLEGONE = storeAccessNotNull ? 0 : android.view.View.GONE;
                freeTextVISIBLEGONE = storeFreeTextNotNull ? 0 : android.view.View.GONE;
                // read store.zipCode + "\n" + store.address
                storeZipCodeAddress = storeZipCodeNewLine + storeAddress;
                regularHolidayVISIBLEGONE = storeRegularHolidayNotNull ? 0 : android.view.View.GONE;
                phoneVISIBLEGONE = storeTelNotNull ? 0 : android.view.View.GONE;
                // Example: 0 images hides both the pager and the indicator, 1 image shows the
                // pager without the indicator, and 3 images show both.
                storeImagesCountMoreThanOne = storeImagesCount > 1;
                imageViewPagerVISIBLEGONE = storeImagesEmpty ? android.view.View.GONE : 0;
                newsVISIBLEGONE = storeNewsEmpty ? android.view.View.GONE : 0;
                labelDividerVISIBLEGONE = storeLabelsEmpty ? android.view.View.GONE : 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(storeImagesCountMoreThanOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                eventLinkVISIBLEGONE = eventTransitionInfoDisplay ? 0 : android.view.View.GONE;
                // the page indicator is shown only when there is more than one image
                tutorialPagerIndicatorVISIBLEGONE = storeImagesCountMoreThanOne ? 0 : android.view.View.GONE;
        }

        // Built only when tel was non-null, so tel 0123 gives TEL :0123. Otherwise storeTelText
        // stays null and phoneText falls back to an empty string.
        if ((dirtyFlags & 0x80000000L) != 0) {
                storeTelText = "TEL :" + storeTel;
        }
        // Built the same way for fax, so fax 0456 gives FAX :0456.
        if ((dirtyFlags & 0x80L) != 0) {
                storeFaxText = "FAX :" + storeFax;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // the contact section is shown when either tel or fax is present
                storeTelOrFaxNotNull = storeTelNotNull ? true : storeFaxNotNull;
            if((dirtyFlags & 0x3L) != 0) {
                if(storeTelOrFaxNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // contactVISIBLEGONE keeps its starting 0 (visible) unless both tel and fax are
                // null. With a null store both are null, so the section is hidden.
                if (!storeTelOrFaxNotNull) {
                    contactVISIBLEGONE = android.view.View.GONE;
                }
        }
        // The empty-string fallback gives the phone and fax views blank text rather than null when
        // their source is missing, even though those views are hidden too.
        if ((dirtyFlags & 0x3L) != 0) {
                faxText = storeFaxNotNull ? storeFaxText : "";
                phoneText = storeTelNotNull ? storeTelText : "";
        }
        // All view writes sit under the same mask, so a pass without bit 0x1 or 0x2 leaves every
        // view untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessHouesText, storeBusinessHours);
            this.businessHouesText.setVisibility(businessHoursVISIBLEGONE);
            // The event URL goes into the view's tag and is not shown; the visible text is the
            // link text.
            this.eventLink.setTag(eventTransitionInfoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventLink, eventTransitionInfoLinkText);
            this.eventLink.setVisibility(eventLinkVISIBLEGONE);
            this.eventLinkMark.setVisibility(eventLinkVISIBLEGONE);
            // Both the selected state and the label follow favorited, so the button's look and its
            // text stay in step.
            this.favoriteButton.setSelected(storeFavorited);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteButton, favoriteButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fax, faxText);
            this.fax.setVisibility(faxVISIBLEGONE);
            this.imageViewPager.setVisibility(imageViewPagerVISIBLEGONE);
            this.storeLayout.setVisibility(storeLayoutVISIBLEGONE);
            this.accessLabel.setVisibility(accessVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accessText, storeAccess);
            this.accessText.setVisibility(accessVISIBLEGONE);
            // The label and the layout of the contact section share one visibility value.
            this.sectionLabel.setVisibility(contactVISIBLEGONE);
            this.sectionLayout.setVisibility(contactVISIBLEGONE);
            this.businessHoursLabel.setVisibility(businessHoursVISIBLEGONE);
            this.holidayLabel.setVisibility(regularHolidayVISIBLEGONE);
            this.freeTextDivider.setVisibility(freeTextVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeTextView, storeFreeText);
            this.freeTextView.setVisibility(freeTextVISIBLEGONE);
            this.webUrlDivider.setVisibility(webUrlVISIBLEGONE);
            this.newsTitle.setVisibility(newsVISIBLEGONE);
            this.labelDivider.setVisibility(labelDividerVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, storeZipCodeAddress);
            this.newsList.setVisibility(newsVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, phoneText);
            this.phone.setVisibility(phoneVISIBLEGONE);
            // postSubTitle receives the store name, and redingTitle the description, which is
            // hidden when the description is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postSubTitle, storeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redingTitle, storeDescription);
            this.redingTitle.setVisibility(descriptionVISIBLEGONE);
            // The phone button and the webUrl view carry the raw tel string and the Uri as tags,
            // not as text.
            this.shopPhoneButton.setTag(storeTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeFollowText, storeFollowSuggestText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeRegularHolidayText, storeRegularHoliday);
            this.storeRegularHolidayText.setVisibility(regularHolidayVISIBLEGONE);
            this.tutorialPagerIndicator.setVisibility(tutorialPagerIndicatorVISIBLEGONE);
            this.webUrl.setTag(storeWebUrl);
            this.webUrl.setVisibility(webUrlVISIBLEGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): null
    flag mapping end*/
}
