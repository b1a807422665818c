/*
 * Keeps a separate back stack of fragments for each bottom-navigation tab and shows one tab's top
 * fragment at a time in a single container view. The constructor sizes one stack per TabModule and
 * fills the navigation menu if it is empty. It then either shows tab 0's root fragment or rebuilds
 * the stacks from a saved Bundle. selectTab, the push and replace paths and
 * clearStackAndNewInstance each detach the fragment held in mCurrentFragment and put a new one in
 * the container in a transaction committed at once. Fragments are tagged with their class name
 * plus a running counter, and onSaveInstanceState writes those tags per stack so
 * restoreInstanceState can find the same fragments again by tag.
 */
package jp.elteFen.core;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;

public class TabFragmentManager implements TabFragmentSelectListener {

    /**
     * Upper bound on tabs, checked against the module list size in the constructor and against the
     * requested position in selectTab.
     */
    private final static int MAX_TAB_COUNT = 5;

    @IdRes
    private int mTabContainerResId;
    /**
     * Stack i belongs to the module at index i of mTabFragmentClasses; the top of a stack is what
     * that tab shows when it is selected again.
     */
    private List<Stack<Fragment>> mTabFragmentStacks;
    /**
     * The fragment last put in the container; every transaction detaches it first, and its tag is
     * saved as the current fragment.
     */
    private Fragment mCurrentFragment;
    /**
     * Selects the stack that push, replace, clear and getCurrentFragment work on; selectTab
     * changes it only after the module agrees.
     */
    private int mCurrentTabPosition;
    /**
     * Running suffix for fragment tags; it is saved and restored so tags made after recreation
     * continue from the old count instead of starting again at 1.
     */
    private int mTagCount;
    private int mTabCount;
    /**
     * Position whose selection selectTab records in preferences.
     */
    private int shopTabIndex = 2;

    private final FragmentManager mFragmentManager;
    /**
     * Modules in tab order; each supplies the root fragment, the menu resource and the go-ahead
     * check for its position.
     */
    private List<TabModule> mTabFragmentClasses;

    private final static String KEY_CURRENT_FRAGMENT_TAG = "currentFragmentTag";
    private final static String KEY_FTAGMENT_STACK_TAGS = "fragmentStackTags";
    private final static String KEY_TAG_COUNT = "tagCount";
    private final static String KEY_SELECTED_TAB_POSITION = "selectedTabPosition";

    public TabFragmentManager(BottomNavigationView bottomNavigationView, Bundle savedInstanceState, @IdRes int tabContainerResId, FragmentManager fragmentManager, List<TabModule> tabFragmentClasses) {
        this.mTabCount = tabFragmentClasses.size();
        // The check runs before any state is set up; the message says the tab limit is five.
        if (mTabCount > MAX_TAB_COUNT) throw new ArrayIndexOutOfBoundsException("タブ数の上限は5です");
        this.mTabContainerResId = tabContainerResId;
        this.mFragmentManager = fragmentManager;
        this.mTabFragmentClasses = tabFragmentClasses;
        // The stacks must exist before restoreInstanceState or init push into them.
        this.mTabFragmentStacks = initStacks(mTabCount);
        this.mCurrentTabPosition = 0;
        // Menus are added only when the view has none, in module order, and modules returning an
        // id of 0 or less add no items.
        if (bottomNavigationView.getMenu().size() <= 0) {
            for (TabModule module : mTabFragmentClasses) {
                int mId = module.getBottomNavigationMenuId();
                if(mId > 0) {
                    bottomNavigationView.inflateMenu(mId);
                }
            }
        }


        // With saved state the fragments already live in the FragmentManager and are looked up by
        // tag; without it, tab 0's root fragment is created and shown.
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState);
        } else {
            init();
        }
    }

    @Override
    public boolean selectTab(int position) {
        EAPLogger.d("selectTab:" + position + ": shopTabIndex ->" + shopTabIndex + ":" + SharedPreferencesManager.getInstance().get(PrefsKey.PREFS_ENOTECA_FIRST_SET_SELECTED_SHOP_TAB, true));
        // The first-set flag defaults to true and is written false on every call, so the first
        // call never records the shop tab; from the second call on, selecting position 2 sets the
        // shop-selected flag.
        if (!SharedPreferencesManager.getInstance().get(PrefsKey.PREFS_ENOTECA_FIRST_SET_SELECTED_SHOP_TAB, true)) {
            if (position == shopTabIndex) {
                SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_ENOTECA_SHOP_SELECTED_TAB, true);
            }
        }
        SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_ENOTECA_FIRST_SET_SELECTED_SHOP_TAB, false);
        if (position > MAX_TAB_COUNT) throw new ArrayIndexOutOfBoundsException("タブ数の上限は5です");
        TabModule upcomingTab = mTabFragmentClasses.get(position);
        // A refusal returns before the position or any fragment changes, so the current tab stays
        // on screen; the preference writes above have already happened.
        boolean canSelect = upcomingTab.onAdvanceSelectTab();
        if (!canSelect) return false;
        this.mCurrentTabPosition = position;
        Stack<Fragment> tabStack = mTabFragmentStacks.get(position);
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (mCurrentFragment != null) {
            ft.detach(mCurrentFragment);
        }
        Fragment fragment;
        String tag = null;
        // A tab opened for the first time gets its root fragment with a fresh tag and pushes it; a
        // tab with history re-attaches the FragmentManager's copy of its top fragment, found by
        // tag, and passes no new tag.
        if (tabStack.isEmpty()) {
            fragment = createFragmentInstance(position);
            tag = createFragmentTag(fragment);
            tabStack.push(fragment);
        } else {
            Fragment peekFragment = tabStack.peek();
            Fragment currentTabFragment = mFragmentManager.findFragmentByTag(peekFragment.getTag());
            if (currentTabFragment != null) {
                ft.attach(currentTabFragment);
            }
            fragment = tabStack.get(tabStack.size() - 1);
        }
        // The commit runs synchronously even after state has been saved; the flush of other queued
        // transactions is skipped once the FragmentManager is destroyed.
        ft.replace(mTabContainerResId, fragment, tag).commitNowAllowingStateLoss();
        if (!mFragmentManager.isDestroyed()) {
            mFragmentManager.executePendingTransactions();
        }
        mCurrentFragment = fragment;
        return true;
    }

    public void pushFragment(Fragment fragment) {
        pushFragmentImpl(fragment);
    }

    public void replaceFragment(Fragment fragment) {
        replaceFragmentImpl(fragment);
    }

    public Fragment getCurrentFragment() {
        // Null when the current tab's stack is empty.
        return getCurrentStack().empty() ? null : getCurrentStack().peek();
    }

    @Override
    public void clearStackAndNewInstance(int position) {
        EAPLogger.d("selectTab clearStackAndNewInstance:" + position);
        TabModule upcomingTab = mTabFragmentClasses.get(position);
        if (upcomingTab.onAdvanceSelectTab()) {
            Stack<Fragment> tabStack = getCurrentStack();
            if (!tabStack.isEmpty()) {
                FragmentTransaction ft = mFragmentManager.beginTransaction();
                for (int i = 0, size = tabStack.size(); i < size; i++) {
                    ft.remove(tabStack.get(i));
                }
                ft.commitNowAllowingStateLoss();
                tabStack.clear();
                pushFragmentImpl(createFragmentInstance(position));
            }
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_SELECTED_TAB_POSITION, mCurrentTabPosition);
        outState.putString(KEY_CURRENT_FRAGMENT_TAG, mCurrentFragment.getTag());
        outState.putInt(KEY_TAG_COUNT, mTagCount);
        ArrayList<ArrayList<String>> tags = new ArrayList<>();
        // A Stack iterates from bottom to top, so each tag list is stored bottom first and
        // restoreInstanceState pushes it back in the same order, e.g. [[A1, B2], [C3]] for two
        // tabs.
        for (Stack<Fragment> stack : mTabFragmentStacks) {
            ArrayList<String> stackTags = new ArrayList<>();
            for (Fragment fragment : stack) {
                stackTags.add(fragment.getTag());
            }
            tags.add(stackTags);
        }
        // Wrapping the nested lists lets them go into the Bundle as one Serializable.
        StackFragmentTags stackFragmentTags = new StackFragmentTags();
        stackFragmentTags.setStackFragmentTags(tags);
        outState.putSerializable(KEY_FTAGMENT_STACK_TAGS, stackFragmentTags);
    }

    private void init() {
        // mCurrentTabPosition is 0 here, and nothing is shown yet, so there is nothing to detach.
        mCurrentFragment = createFragmentInstance(mCurrentTabPosition);
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        String tag = createFragmentTag(mCurrentFragment);
        ft.replace(mTabContainerResId, mCurrentFragment, tag).commitNowAllowingStateLoss();
        if (!mFragmentManager.isDestroyed()) {
            mFragmentManager.executePendingTransactions();
        }
        mTabFragmentStacks.get(mCurrentTabPosition).push(mCurrentFragment);
    }

    private Fragment createFragmentInstance(int position) {
        // The module decides whether each call returns a new instance.
        return mTabFragmentClasses.get(position).getRootFragment();
    }

    /**
     * Puts fragment on top of the current tab's stack under a new tag; the shown fragment is
     * detached in the same transaction, and depth grows by one.
     */
    private void pushFragmentImpl(Fragment fragment) {
        Stack<Fragment> tabStack = getCurrentStack();
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (mCurrentFragment != null) {
            ft.detach(mCurrentFragment);
        }
        String tag = createFragmentTag(fragment);
        ft.replace(mTabContainerResId, fragment, tag).commitNowAllowingStateLoss();
        if (!mFragmentManager.isDestroyed()) {
            mFragmentManager.executePendingTransactions();
        }
        tabStack.push(fragment);
        mCurrentFragment = fragment;
    }



    /**
     * Swaps the top of the current stack: pops it if present, then adds fragment as a push does,
     * so depth stays the same, or goes from 0 to 1 on an empty stack.
     */
    private void replaceFragmentImpl(Fragment fragment) {
        Stack<Fragment> tabStack = getCurrentStack();
        if (!tabStack.isEmpty()) {
            tabStack.pop();
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (mCurrentFragment != null) {
            ft.detach(mCurrentFragment);
        }
        String tag = createFragmentTag(fragment);
        ft.replace(mTabContainerResId, fragment, tag).commitNowAllowingStateLoss();
        if (!mFragmentManager.isDestroyed()) {
            mFragmentManager.executePendingTransactions();
        }
        tabStack.push(fragment);
        mCurrentFragment = fragment;
    }

    private Stack<Fragment> getCurrentStack() {
        // Relies on mCurrentTabPosition being below the number of stacks.
        return mTabFragmentStacks.get(mCurrentTabPosition);
    }

    private List<Stack<Fragment>> initStacks(int tabCount) {
        List<Stack<Fragment>> stacks = new ArrayList<>();
        for (int i = 0; i < tabCount; i++) {
            stacks.add(new Stack<Fragment>());
        }
        return stacks;
    }

    private String createFragmentTag(Fragment fragment) {
        String className = fragment.getClass().getName();
        // Pre-increment makes the counter count tags made; e.g. with mTagCount at 4, a Foo
        // fragment gets the tag "…Foo5" and mTagCount becomes 5.
        return className + String.valueOf(++mTagCount);
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        // Missing keys fall back to 0; without saved stack tags all stacks stay empty.
        mCurrentTabPosition = savedInstanceState.getInt(KEY_SELECTED_TAB_POSITION, 0);
        mTagCount = savedInstanceState.getInt(KEY_TAG_COUNT, 0);
        mCurrentFragment = mFragmentManager.findFragmentByTag(savedInstanceState.getString(KEY_CURRENT_FRAGMENT_TAG));
        StackFragmentTags stackFragmentTags = (StackFragmentTags) savedInstanceState.getSerializable(KEY_FTAGMENT_STACK_TAGS);
        if (stackFragmentTags == null) return;
        ArrayList<ArrayList<String>> tags = stackFragmentTags.getStackFragmentTags();
        // Tag list i fills stack i, bottom first; tags whose fragment the FragmentManager no
        // longer has are skipped, so a stack may come back shorter.
        for (int i = 0; i < tags.size(); i++) {
            List<String> stackTags = tags.get(i);
            Stack<Fragment> stack = mTabFragmentStacks.get(i);
            for (String stackTag : stackTags) {
                Fragment fragment = mFragmentManager.findFragmentByTag(stackTag);
                if (fragment != null) {
                    stack.push(fragment);
                }
            }
        }
    }

}
