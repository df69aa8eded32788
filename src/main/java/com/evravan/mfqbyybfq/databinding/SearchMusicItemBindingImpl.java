// What the data-binding compiler generates for layout/search_music_item.xml.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for one search result row; it has no variables, so setVariable returns false
 * for any id and executeBindings writes nothing.
 */
public class SearchMusicItemBindingImpl extends SearchMusicItemBinding {
    public SearchMusicItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
