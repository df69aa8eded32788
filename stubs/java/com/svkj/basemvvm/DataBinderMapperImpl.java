// Stand-in for the com.svkj.basemvvm library's generated data-binding mapper: the library holds no layouts.
package com.svkj.basemvvm;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
