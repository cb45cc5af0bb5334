package app.util;

@kotlin.Metadata(
        mv = {1, 4, 2},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0016\u0018\0*\u0006\b\0\u0010\u0001 \u0001*\u0006\b\u0001\u0010\u0002 \u00002\u00020\u0003B\u001b\u0012\u0012\u0010\f\u001a\u000e\u0012\u0004\u0012\u00028\u0001\u0012\u0004\u0012\u00028\u00000\n\u00a2\u0006\u0004\b\r\u0010\u000eJ\u0015\u0010\u0005\u001a\u00028\u00002\u0006\u0010\u0004\u001a\u00028\u0001\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0018\u0010\t\u001a\u0004\u0018\u00018\08\b@\bX\u0088\u000e\u00a2\u0006\u0006\n\u0004\b\u0007\u0010\bR$\u0010\f\u001a\u0010\u0012\u0004\u0012\u00028\u0001\u0012\u0004\u0012\u00028\0\u0018\u00010\n8\b@\bX\u0088\u000e\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u000b\u00a8\u0006\u000f"},
        d2 = {"Le/s/a/k/w;", "T", "A", "", "arg", "a", "(Ljava/lang/Object;)Ljava/lang/Object;", "b", "Ljava/lang/Object;", "instance", "Lkotlin/Function1;", "Lj/l2/u/l;", "creator", "<init>", "(Lj/l2/u/l;)V", "base_release"}
)
public class SafeLazy<T, A> {
    private kotlin.jvm.functions.Function1<? super A, ? extends T> creator;
    private volatile T value;

    public SafeLazy(@org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function1<? super A, ? extends T> creator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creator, "creator");
        this.creator = creator;
    }

    public final T get(A arg) {
        T inst = this.value;
        if (inst != null) {
            return inst;
        }
        synchronized(this) {
            // 双重检查：首次调用时由 creator 创建实例，之后释放 creator
            inst = this.value;
            if (inst == null) {
                kotlin.jvm.functions.Function1<? super A, ? extends T> factory = this.creator;
                kotlin.jvm.internal.Intrinsics.checkNotNull(factory);
                inst = factory.invoke(arg);
                this.value = inst;
                this.creator = null;
            }

            return inst;
        }
    }
}
