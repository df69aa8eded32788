// Stand-in for the ad library's (com.hhjz.adlib) generated data-binding mapper: the stand-in holds no layouts.
package com.hhjz.adlib;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
