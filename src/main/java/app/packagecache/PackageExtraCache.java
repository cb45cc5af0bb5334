package app.packagecache;

import android.content.Context;
import android.os.Parcel;

import com.velvirio.gamecenter.application.App;
import com.norvivik.vm.remote.PackageExtraInfo;

import com.velvirio.gamecenter.va.VAUtils;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv={1, 0, 3}, d1={"\u0000R\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0001\u0003B\t\b\u0002¢\u0006\u0004\b+\u0010\u0017J\u000f\u0010\u0003\u001a\u00020\u0002H\u0002¢\u0006\u0004\b\u0003\u0010\u0004J\u001d\u0010\t\u001a\u00020\b2\u0006\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0007\u001a\u00020\u0006¢\u0006\u0004\b\t\u0010\nJ\u0015\u0010\u000b\u001a\u00020\b2\u0006\u0010\u0005\u001a\u00020\u0002¢\u0006\u0004\b\u000b\u0010\fJ\u001d\u0010\u000f\u001a\u00020\b2\u0006\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u000e\u001a\u00020\r¢\u0006\u0004\b\u000f\u0010\u0010J\u001d\u0010\u0014\u001a\u0012\u0012\u0004\u0012\u00020\u00120\u0011j\b\u0012\u0004\u0012\u00020\u0012`\u0013¢\u0006\u0004\b\u0014\u0010\u0015J\r\u0010\u0016\u001a\u00020\b¢\u0006\u0004\b\u0016\u0010\u0017J\r\u0010\u0018\u001a\u00020\b¢\u0006\u0004\b\u0018\u0010\u0017J\u0019\u0010\u0019\u001a\u0004\u0018\u00010\u00062\b\u0010\u0005\u001a\u0004\u0018\u00010\u0002¢\u0006\u0004\b\u0019\u0010\u001aJ\u0017\u0010\u001c\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u001b\u001a\u00020\u0012¢\u0006\u0004\b\u001c\u0010\u001dR\u0013\u0010 \u001a\u00020\u00128F@\u0006¢\u0006\u0006\u001a\u0004\b\u001e\u0010\u001fR2\u0010$\u001a\u001e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00060!j\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0006`\"8\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b\u0003\u0010#R\u0016\u0010'\u001a\u00020%8\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b\u0019\u0010&R&\u0010*\u001a\u0012\u0012\u0004\u0012\u00020(0\u0011j\b\u0012\u0004\u0012\u00020(`\u00138\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b\u001c\u0010)¨\u0006,"}, d2={"Le/s/b/k/h;", "", "", "a", "()Ljava/lang/String;", "packageName", "Lcom/velvirio/gamecenter/va/PackageExtraInfo;", "packageExtraInfo", "Lj/u1;", "f", "(Ljava/lang/String;Lcom/velvirio/gamecenter/va/PackageExtraInfo;)V", "h", "(Ljava/lang/String;)V", "", "openTime", "i", "(Ljava/lang/String;J)V", "Ljava/util/ArrayList;", "", "Lkotlin/collections/ArrayList;", "d", "()Ljava/util/ArrayList;", "j", "()V", "g", "b", "(Ljava/lang/String;)Lcom/velvirio/gamecenter/va/PackageExtraInfo;", "id", "c", "(I)Lcom/velvirio/gamecenter/va/PackageExtraInfo;", "e", "()I", "size", "Ljava/util/HashMap;", "Lkotlin/collections/HashMap;", "Ljava/util/HashMap;", "PACKAGE_EXTRA_INFO_CACHE", "Ljava/io/File;", "Ljava/io/File;", "file", "Le/s/b/k/h$a;", "Ljava/util/ArrayList;", "playingGameIds", "<init>", "app_release"}, k=1, mv={1, 4, 2})
public final class PackageExtraCache {
    @NotNull
    public static final PackageExtraCache INSTANCE;
    private static final HashMap<String, PackageExtraInfo> PACKAGE_EXTRA_INFO_CACHE;
    private static final File file;
    private static final ArrayList<RecentGame> playingGameIds;

    static {
        INSTANCE = new PackageExtraCache();
        PACKAGE_EXTRA_INFO_CACHE = new HashMap<String, PackageExtraInfo>();
        file = new File(INSTANCE.getDataDir(), "packageExtraInfo.ini");
        playingGameIds = new ArrayList<RecentGame>();
    }

    private PackageExtraCache() {
    }

    private final String getDataDir() {
        try {
            final Context context = App.appContext;
            Intrinsics.checkNotNullExpressionValue(context, "App.context");
            final String dataDir = context.getApplicationInfo().dataDir;
            final String canonicalPath = new File(dataDir).getCanonicalPath();
            Intrinsics.checkNotNullExpressionValue(canonicalPath, "File(dir).canonicalPath");
            return canonicalPath;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Nullable
    public final PackageExtraInfo getPackageExtraInfo(@Nullable final String packageName) {
        if (packageName == null) {
            return null;
        }
        final HashMap<String, PackageExtraInfo> cache = PackageExtraCache.PACKAGE_EXTRA_INFO_CACHE;
        synchronized (cache) {
            PackageExtraInfo packageExtraInfo;
            if ((packageExtraInfo = cache.get(packageName)) == null) {
                final com.norvivik.vm.remote.PackageExtraInfo remoteInfo = VAUtils.getPackageExtra(packageName);
                if (remoteInfo == null) {
                    packageExtraInfo = null;
                }
                else {
                    packageExtraInfo = new PackageExtraInfo();
                    packageExtraInfo.setId(remoteInfo.getId());
                    packageExtraInfo.setExtra(remoteInfo.getExtra());
                    packageExtraInfo.setPackageName(packageName);
                    cache.put(packageName, packageExtraInfo);
                }
            }
            return packageExtraInfo;
        }
    }

    @Nullable
    public final PackageExtraInfo getPackageExtraInfoById(final int id) {
        if (id == 0) {
            return null;
        }
        final HashMap<String, PackageExtraInfo> cache = PackageExtraCache.PACKAGE_EXTRA_INFO_CACHE;
        synchronized (cache) {
            final Iterable<PackageExtraInfo> values = cache.values();
            Intrinsics.checkNotNullExpressionValue(values, "PACKAGE_EXTRA_INFO_CACHE.values");
            for (final PackageExtraInfo info : values) {
                if (info.getId() == id) {
                    return info;
                }
            }
            return null;
        }
    }

    @NotNull
    public final ArrayList<Integer> getGameIds() {
        final ArrayList<Integer> list = new ArrayList<Integer>();
        final Iterator<RecentGame> iterator = PackageExtraCache.playingGameIds.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next().getId());
        }
        return list;
    }

    public final int getSize() {
        final HashMap<String, PackageExtraInfo> cache = PackageExtraCache.PACKAGE_EXTRA_INFO_CACHE;
        synchronized (cache) {
            return cache.size();
        }
    }

    public final void putPackageExtraInfo(@NotNull final String packageName, @NotNull final PackageExtraInfo packageExtraInfo) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(packageExtraInfo, "packageExtraInfo");
        final HashMap<String, PackageExtraInfo> cache = PackageExtraCache.PACKAGE_EXTRA_INFO_CACHE;
        synchronized (cache) {
            if (packageExtraInfo.getId() != 0) {
                final boolean isNew = !cache.containsKey(packageName);
                cache.put(packageName, packageExtraInfo);
                if (isNew) {
                    PackageExtraCache.playingGameIds.add(0, new RecentGame(packageExtraInfo.getId(), packageExtraInfo.getOpenTime()));
                }
            }
            final Unit unit = Unit.INSTANCE;
        }
        this.updateOpenTime(packageName, packageExtraInfo.getOpenTime());
    }

    // reads the cache back from the parceled file written by save()
    public final void load() {
        final HashMap<String, PackageExtraInfo> cache = PackageExtraCache.PACKAGE_EXTRA_INFO_CACHE;
        synchronized (cache) {
            final Parcel parcel = Parcel.obtain();
            Intrinsics.checkNotNullExpressionValue(parcel, "Parcel.obtain()");
            try {
                final FileInputStream fileInputStream = new FileInputStream(PackageExtraCache.file);
                final int length = (int)PackageExtraCache.file.length();
                final byte[] array = new byte[length];
                final int read = fileInputStream.read(array);
                fileInputStream.close();
                if (read != length) {
                    throw new IOException("Unable to read package extra file.");
                }
                parcel.unmarshall(array, 0, length);
                parcel.setDataPosition(0);
                int count = parcel.readInt();
                while (true) {
                    final int remaining = count - 1;
                    if (count <= 0) {
                        break;
                    }
                    final PackageExtraInfo packageExtraInfo = PackageExtraInfo.CREATOR.createFromParcel(parcel);
                    final String packageName = packageExtraInfo.getPackageName();
                    if (packageName != null) {
                        final HashMap<String, PackageExtraInfo> infoCache = PackageExtraCache.PACKAGE_EXTRA_INFO_CACHE;
                        Intrinsics.checkNotNullExpressionValue(packageExtraInfo, "info");
                        infoCache.put(packageName, packageExtraInfo);
                        if (packageExtraInfo.getId() != 0) {
                            PackageExtraCache.playingGameIds.add(new RecentGame(packageExtraInfo.getId(), packageExtraInfo.getOpenTime()));
                        }
                    }
                    count = remaining;
                }
                java.util.Collections.sort(PackageExtraCache.playingGameIds, java.util.Collections.reverseOrder());
            }
            catch (Throwable t) {
                t.printStackTrace();
            }
            finally {
                parcel.recycle();
            }
            final Unit unit = Unit.INSTANCE;
        }
    }

    public final void remove(@NotNull final String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        final HashMap<String, PackageExtraInfo> cache = PackageExtraCache.PACKAGE_EXTRA_INFO_CACHE;
        synchronized (cache) {
            final PackageExtraInfo packageExtraInfo = cache.get(packageName);
            if (packageExtraInfo != null) {
                cache.remove(packageName);
                for (final RecentGame recentGame : PackageExtraCache.playingGameIds) {
                    if (recentGame.getId() == packageExtraInfo.getId()) {
                        PackageExtraCache.playingGameIds.remove(recentGame);
                        break;
                    }
                }
                PackageExtraCache.INSTANCE.save();
                final Unit unit = Unit.INSTANCE;
            }
        }
    }

    // stores the open time and moves the game to the front of the recent list
    public final void updateOpenTime(@NotNull final String packageName, final long openTime) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        final HashMap<String, PackageExtraInfo> cache = PackageExtraCache.PACKAGE_EXTRA_INFO_CACHE;
        synchronized (cache) {
            final PackageExtraInfo packageExtraInfo = cache.get(packageName);
            if (packageExtraInfo != null) {
                packageExtraInfo.setOpenTime(openTime);
                for (final RecentGame recentGame : PackageExtraCache.playingGameIds) {
                    if (recentGame.getId() == packageExtraInfo.getId()) {
                        recentGame.setOpenTime(openTime);
                        PackageExtraCache.playingGameIds.remove(recentGame);
                        PackageExtraCache.playingGameIds.add(0, recentGame);
                        break;
                    }
                }
                PackageExtraCache.INSTANCE.save();
                final Unit unit = Unit.INSTANCE;
            }
        }
    }

    // writes the whole cache to the file as a parcel
    public final void save() {
        final Parcel parcel = Parcel.obtain();
        Intrinsics.checkNotNullExpressionValue(parcel, "Parcel.obtain()");
        try {
            final HashMap<String, PackageExtraInfo> cache = PackageExtraCache.PACKAGE_EXTRA_INFO_CACHE;
            parcel.writeInt(cache.size());
            final Iterator<PackageExtraInfo> iterator = cache.values().iterator();
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(parcel, 0);
            }
            final FileOutputStream fileOutputStream = new FileOutputStream(PackageExtraCache.file);
            fileOutputStream.write(parcel.marshall());
            fileOutputStream.close();
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
        finally {
            parcel.recycle();
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Metadata(bv={1, 0, 3}, d1={"\u0000\u001c\n\u0000\n\u0002\u0010\u000f\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u000f\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\u0012\u0006\u0010\u0013\u001a\u00020\u0004\u0012\u0006\u0010\u000e\u001a\u00020\u0007¢\u0006\u0004\b\u0014\u0010\u0015J\u0018\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0096\u0002¢\u0006\u0004\b\u0005\u0010\u0006R\"\u0010\u000e\u001a\u00020\u00078\u0006@\u0006X\u0086\u000e¢\u0006\u0012\n\u0004\b\b\u0010\t\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\"\u0010\u0013\u001a\u00020\u00048\u0006@\u0006X\u0086\u000e¢\u0006\u0012\n\u0004\b\u0005\u0010\u000f\u001a\u0004\b\b\u0010\u0010\"\u0004\b\u0011\u0010\u0012¨\u0006\u0016"}, d2={"e/s/b/k/h$a", "", "Le/s/b/k/h$a;", "other", "", "a", "(Le/s/b/k/h$a;)I", "", "b", "J", "c", "()J", "e", "(J)V", "openTime", "I", "()I", "d", "(I)V", "id", "<init>", "(IJ)V", "app_release"}, k=1, mv={1, 4, 2})
    public static final class RecentGame implements Comparable<RecentGame>
    {
        private int id;
        private long openTime;
        
        public RecentGame(final int id, final long openTime) {
            this.id = id;
            this.openTime = openTime;
        }
        
        @Override
        public int compareTo(@NotNull final RecentGame recentGame) {
            Intrinsics.checkNotNullParameter(recentGame, "other");
            return Long.compare(this.openTime, recentGame.openTime);
        }
        
        public final int getId() {
            return this.id;
        }
        
        public final long getOpenTime() {
            return this.openTime;
        }
        
        public final void setId(final int id) {
            this.id = id;
        }
        
        public final void setOpenTime(final long openTime) {
            this.openTime = openTime;
        }
    }
}
