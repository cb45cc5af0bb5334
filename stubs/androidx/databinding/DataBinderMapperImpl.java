// Stand-in for the mapper that androidx.databinding's build step generates for the app module.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velvirio.gamecenter.DataBinderMapperImpl());
    }
}
