/*
 * Stand-in for the data-binding mapper of KunMinX's strict-databinding library, which no registry here
 * serves. This project uses none of its layouts, so it maps none.
 */
package com.kunminx.strictdatabinding;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
