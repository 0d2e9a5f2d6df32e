// Stands in for the ad/login SDK's data-binding mapper (com.hhjz.adlib): the SDK has no bound layouts here, so it maps nothing, like the adapters library's mapper.
package com.hhjz.adlib;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
