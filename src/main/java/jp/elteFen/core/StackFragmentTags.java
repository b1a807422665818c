/*
 * Serializable holder for a list of string tag lists, with a plain getter and setter. The setter
 * stores the given list by reference, without copying.
 */
package jp.elteFen.core;

import java.io.Serializable;
import java.util.ArrayList;

class StackFragmentTags implements Serializable {

    private ArrayList<ArrayList<String>> stackFragmentTags;

    public ArrayList<ArrayList<String>> getStackFragmentTags() {
        return stackFragmentTags;
    }

    public void setStackFragmentTags(ArrayList<ArrayList<String>> stackFragmentTags) {
        this.stackFragmentTags = stackFragmentTags;
    }

}
