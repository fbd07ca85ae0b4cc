/*
 * The constructor registers the app module's mapper, so the merged mapper consults it whenever it
 * resolves one of that module's layouts.
 */
package androidx.databinding;

/**
 * The app's merged mapper: the app module's layouts, and through its dependencies those of
 * cn.ixtatia.base and the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalvivo.ideiom.DataBinderMapperImpl());
    }
}
