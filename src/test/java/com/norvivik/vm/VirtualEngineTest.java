package com.norvivik.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo.api.Response;
import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.norvivik.vm.client.stub.ShadowActivity;
import com.norvivik.vm.core.VirtualCore;
import com.norvivik.vm.ipc.RecordManager;
import com.norvivik.vm.remote.InstallResult;
import com.norvivik.vm.server.VirtualServiceManager;
import com.norvivik.vm.server.am.ActivityManagerService;
import com.norvivik.vm.server.pm.Installer;
import com.norvivik.vm.server.record.RecordManagerService;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.IdentityAuthMutation;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import app.download.dialog.AppConfig;
import com.velvirio.gamecenter.delegate.MyVirtualInitializer;
import com.velvirio.gamecenter.ui.home.HomeActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.main.NewMainFragment;
import com.velvirio.gamecenter.va.VAUtils;
import com.velvirio.gamecenter.va.data.LaunchState;
import com.velvirio.gamecenter.view.ProgressButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.jf.dexlib2.AccessFlags;
import org.jf.dexlib2.DexFileFactory;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.Opcodes;
import org.jf.dexlib2.iface.ClassDef;
import org.jf.dexlib2.iface.Method;
import org.jf.dexlib2.iface.MultiDexContainer;
import org.jf.dexlib2.iface.instruction.FiveRegisterInstruction;
import org.jf.dexlib2.iface.instruction.Instruction;
import org.jf.dexlib2.iface.instruction.OffsetInstruction;
import org.jf.dexlib2.iface.instruction.OneRegisterInstruction;
import org.jf.dexlib2.iface.instruction.ReferenceInstruction;
import org.jf.dexlib2.immutable.ImmutableClassDef;
import org.jf.dexlib2.immutable.ImmutableDexFile;
import org.jf.dexlib2.immutable.ImmutableMethod;
import org.jf.dexlib2.immutable.ImmutableMethodImplementation;
import org.jf.dexlib2.immutable.instruction.ImmutableInstruction11n;
import org.jf.dexlib2.immutable.instruction.ImmutableInstruction11x;
import org.jf.dexlib2.writer.io.MemoryDataStore;
import org.jf.dexlib2.writer.pool.DexPool;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.GameApi;
import app.gamecenter.api.HttpManager;
import app.provider.resolve.PackageCache;
import app.util.PrefsHelper;
import engine.kit.base.env.StoragePaths;
import io.reactivex.rxjava3.disposables.Disposable;
import server.TestServer;

/** The virtual engine from a game's play button on Home: install, list, launch, remove, rescan. */
@RunWith(RobolectricTestRunner.class)
public class VirtualEngineTest {
    private final List<InstallResult> results = new ArrayList<>();
    private Disposable subscription;

    @Before
    public void start() throws Exception {
        TestServer.start();
        freshProcess();
        subscription = VAUtils.runningStateSubject.subscribe(results::add);
    }

    @After
    public void stop() {
        subscription.dispose();
        PrefsHelper.clear();
    }

    /**
     * The engine is a once-per-process singleton, but Robolectric gives each test a new
     * Application in the same JVM: its state is dropped and it starts again as the app starts it.
     */
    private static void freshProcess() throws Exception {
        set(VirtualCore.class, "isStartup", VirtualCore.INSTANCE, false);
        set(VirtualCore.class, "installer", VirtualCore.INSTANCE, null);
        set(com.norvivik.vm.core.VirtualServerCore.class, "isStartup", null, false);
        set(VirtualServiceManager.class, "sInitialized", null, false);
        set(com.norvivik.vm.ipc.ServiceManagerNative.class, "fetcher", null, null);
        set(com.norvivik.vm.ipc.ActivityManager.class, "service", null, null);
        set(com.norvivik.vm.ipc.PackageManager.class, "service", null, null);
        PackageCache.getPACKAGE_CACHE().clear();
        com.norvivik.vm.server.am.ProcessManager.INSTANCE.clearSomeProcess(0);
        new MyVirtualInitializer(RuntimeEnvironment.getApplication()).startup();
    }

    private static void set(Class<?> type, String name, Object target, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** The guest passes the real-name check (an adult's id), so the server lets the games start. */
    private static void verifyIdentity() {
        boolean[] done = {false};
        HttpManager.getInstance().execute(GameApi.INSTANCE.authenticateIdentity("张三", "11010519491231002X"),
                new ApiObserver<Response<IdentityAuthMutation.Data>>() {
                    @Override
                    public void onSuccess(Response<IdentityAuthMutation.Data> response) {
                        done[0] = true;
                    }

                    @Override
                    public void onFailure(ApiException exception) {
                        done[0] = true;
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        Screen.waitFor("the identity check", () -> done[0]);
    }

    /** Home's daily list, with its games bound. */
    private static RecyclerView dailyList() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        NewMainFragment main = (NewMainFragment) home.currentFragment;
        RecyclerView list = main.getView().findViewById(R.id.main_rv);
        Screen.waitFor("the home page", () -> list.getChildCount() > 1);
        for (int position = 0; position < 6; position++) {
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            Screen.later(500);
            View row = list.getLayoutManager().findViewByPosition(position);
            RecyclerView daily = row == null ? null : row.findViewById(R.id.item_main_daily_rv);
            if (daily != null) {
                Screen.waitFor("the daily games", () -> daily.getAdapter().getItemCount() > 3);
                return daily;
            }
        }
        throw new AssertionError("no daily list on Home");
    }

    private static GameBean game(RecyclerView daily, int index) {
        return (GameBean) ((JacenMultiAdapter<?>) daily.getAdapter()).getList().get(index);
    }

    private static ProgressButton button(RecyclerView daily, int index) {
        daily.scrollToPosition(index);
        Screen.later(100);
        return daily.getLayoutManager().findViewByPosition(index).findViewById(R.id.item_gamelist_play_tv);
    }

    /** Taps the game's play button to download it, and again to install it into the virtual space. */
    private GameBean installFromHome(int index) {
        verifyIdentity();
        RecyclerView daily = dailyList();
        GameBean game = game(daily, index);
        button(daily, index).performClick();
        Screen.waitFor("the download", () -> app.helper.DownloadUtils.isCompleted(game.packageName));
        button(daily, index).performClick();
        Screen.waitFor("the install", () -> !results.isEmpty());
        assertTrue(results.get(0).error, results.get(0).success);
        assertEquals(game.packageName, results.get(0).packageName);
        Screen.waitFor("the button to show open", () -> button(daily, index).getState() == ProgressButton.STATE_OPEN);
        return game;
    }

    private static List<String> installedPackages() {
        List<String> out = new ArrayList<>();
        for (com.velvirio.gamecenter.ui.gameManagement.ApkData data : VAUtils.getInstalledAppsData()) {
            out.add(data.packageName);
        }
        return out;
    }

    @Test
    public void downloadThenInstallPutsTheGameInTheVirtualSpace() {
        GameBean game = installFromHome(0);
        assertTrue(VAUtils.isInstalled(game.packageName));
        assertEquals(game.packageName, VirtualCore.INSTANCE.getInstalledApps(0).get(0).packageName);
        assertTrue(installedPackages().contains(game.packageName));
        assertEquals(game.id, VAUtils.getPackageExtra(game.packageName).getId());
        assertEquals(Integer.valueOf(100), app.helper.DownloadUtils.getProgressSubjects(game.packageName).installProgressSubject.getValue());
    }

    @Test
    public void openStartsTheStubActivityWithTheGamesLauncherActivityAndItsEndReportsThePlayTime() {
        GameBean game = installFromHome(1);
        List<LaunchState> launches = new ArrayList<>();
        Disposable launchSubscription = VAUtils.launchState.subscribe(launches::add);
        button(dailyList(), 1).performClick();
        Screen.waitFor("the game to start", () -> !launches.isEmpty());
        assertTrue(launches.get(0).launched);
        Intent stub = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (stub != null && !stub.getComponent().getClassName().startsWith(ShadowActivity.class.getName())) {
            stub = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(stub);
        assertEquals(ShadowActivity.P0.class.getName(), stub.getComponent().getClassName());
        Intent target = stub.getParcelableExtra(ActivityManagerService.EXTRA_TARGET_INTENT);
        assertEquals(new ComponentName(game.packageName, game.packageName + ".MainActivity"), target.getComponent());
        assertTrue(target.hasCategory(Intent.CATEGORY_LAUNCHER));

        // The game process marks the game's end when the player leaves it (VirtualCore.gotoBackHome).
        RecordManager.INSTANCE.mark(game.packageName, "game_end_time");
        Screen.waitFor("the game's end", () -> launches.size() > 1);
        assertFalse(launches.get(1).launched);
        assertEquals(1, RecordManagerService.INSTANCE.getEntries(game.packageName, "play_time", "measure").size());
        launchSubscription.dispose();
    }

    @Test
    public void removeUninstallsTheGame() {
        GameBean game = installFromHome(2);
        VAUtils.removePackageInfo(game.packageName);
        assertFalse(VAUtils.isInstalled(game.packageName));
        assertTrue(installedPackages().isEmpty());
        assertFalse(new File(VAUtils.getPrivatePackageFilePath(game.packageName)).exists());
    }

    @Test
    public void aRestartsScanFindsTheInstalledGameAgain() {
        GameBean game = installFromHome(3);
        PackageCache.getPACKAGE_CACHE().clear();
        assertFalse(VAUtils.isInstalled(game.packageName));
        ((Installer) VirtualServiceManager.INSTANCE.getServiceFetcher().getService("installer")).scanApps();
        assertTrue(VAUtils.isInstalled(game.packageName));
        assertEquals(game.id, VAUtils.getPackageExtra(game.packageName).getId());
    }

    @Test
    public void aFileThatIsNoApkFailsWithItsMessage() throws IOException {
        GameBean game = new GameBean();
        game.packageName = "com.example.notanapk";
        File file = new File(VAUtils.getPrivatePackageFilePath(game.packageName));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("not a zip".getBytes());
        }
        VAUtils.installOnDownloaded(game);
        Screen.waitFor("the install result", () -> !results.isEmpty());
        assertFalse(results.get(0).success);
        assertEquals("Unable to parse the package.", results.get(0).error);
        assertFalse(VAUtils.isInstalled(game.packageName));
    }

    private static final String SDK = "Lcom/bytedance/sdk/openadsdk/TTAdSdk;";

    /** A class of that name whose given static getters return null. */
    private static ClassDef type(String name, String... nullGetters) {
        List<Method> methods = new ArrayList<>();
        for (String getter : nullGetters) {
            methods.add(new ImmutableMethod(name, getter, null, "Ljava/lang/Object;", AccessFlags.PUBLIC.getValue() | AccessFlags.STATIC.getValue(),
                    null, null, new ImmutableMethodImplementation(1, List.of(new ImmutableInstruction11n(Opcode.CONST_4, 0, 0),
                    new ImmutableInstruction11x(Opcode.RETURN_OBJECT, 0)), null, null)));
        }
        return new ImmutableClassDef(name, AccessFlags.PUBLIC.getValue(), "Ljava/lang/Object;", null, null, null, null, methods);
    }

    private static byte[] dex(List<ClassDef> classes) throws IOException {
        MemoryDataStore out = new MemoryDataStore();
        DexPool.writeTo(out, new ImmutableDexFile(Opcodes.getDefault(), classes));
        return out.getData();
    }

    /** The entries of a zip (the served APK's or none) plus the given ones, written to a file. */
    private static File zip(File file, byte[] base, Map<String, byte[]> added) throws IOException {
        file.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            Map<String, byte[]> entries = new HashMap<>(added);
            if (base != null) {
                try (ZipInputStream in = new ZipInputStream(new java.io.ByteArrayInputStream(base))) {
                    for (ZipEntry e; (e = in.getNextEntry()) != null; ) entries.put(e.getName(), in.readAllBytes());
                }
            }
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                out.putNextEntry(new ZipEntry(e.getKey()));
                out.write(e.getValue());
            }
        }
        return file;
    }

    private static Map<String, byte[]> entries(File zip) throws IOException {
        Map<String, byte[]> out = new HashMap<>();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip.toPath()))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) out.put(e.getName(), in.readAllBytes());
        }
        return out;
    }

    /** Runs a rewritten method's instructions as the VM would, on the class's static fields; a new object is its type's name. */
    private static Object run(Method m, Map<String, Object> statics) {
        Map<Integer, Instruction> at = new HashMap<>();
        int offset = 0;
        for (Instruction i : m.getImplementation().getInstructions()) {
            at.put(offset, i);
            offset += i.getCodeUnits();
        }
        Object[] registers = new Object[m.getImplementation().getRegisterCount()];
        for (offset = 0; ; ) {
            Instruction i = at.get(offset);
            String ref = i instanceof ReferenceInstruction ? ((ReferenceInstruction) i).getReference().toString() : null;
            int a = i instanceof OneRegisterInstruction ? ((OneRegisterInstruction) i).getRegisterA() : -1;
            switch (i.getOpcode()) {
                case SGET_OBJECT:
                case SPUT_OBJECT:
                    assertTrue(ref + " is a static field of the class", statics.containsKey(ref));
                    if (i.getOpcode() == Opcode.SGET_OBJECT) registers[a] = statics.get(ref);
                    else statics.put(ref, registers[a]);
                    break;
                case NEW_INSTANCE:
                    registers[a] = new String(ref);
                    break;
                case INVOKE_DIRECT:
                    assertEquals(registers[((FiveRegisterInstruction) i).getRegisterC()] + "-><init>()V", ref);
                    break;
                case IF_NEZ:
                case IF_EQZ:
                    if ((registers[a] != null) == (i.getOpcode() == Opcode.IF_NEZ)) {
                        offset += ((OffsetInstruction) i).getCodeOffset();
                        continue;
                    }
                    break;
                case RETURN_OBJECT:
                    return registers[a];
                default:
                    throw new AssertionError("unexpected " + i.getOpcode());
            }
            offset += i.getCodeUnits();
        }
    }

    /** The stand-in server's APK of the game with a classes.dex of the given class, where the game's download lands. */
    private static File downloaded(String packageName, ClassDef code) throws IOException {
        byte[] served = VirtualEngineTest.class.getResourceAsStream("/server/apk/" + packageName + ".apk").readAllBytes();
        return zip(new File(VAUtils.getPrivatePackageFilePath(packageName)), served, Map.of("classes.dex", dex(List.of(code))));
    }

    /** Installs the game's downloaded APK as the app does, for a game whose server data asks for its ads to be overwritten. */
    private static File installWithAds(String packageName, File apk) throws Exception {
        GameBean bean = new GameBean();
        bean.packageName = packageName;
        bean.app = new GameBean.AppApk();
        bean.app.setOverwriteAds(true);
        AppConfig.INSTANCE.register(bean);
        VAUtils.installOnDownloaded(bean);
        Screen.waitFor("the install", () -> !VAUtils.isInstalling(packageName) && VAUtils.isInstalled(packageName));
        return StoragePaths.INSTANCE.getPrivateApk(packageName);
    }

    /** The installer's ads option: the game's own TTAdSdk.getAdManager() hands out one proxy manager, whose classes come from the host app's dex. */
    @Test
    public void theAdsOptionMakesTheGamesPangleSdkHandOutTheAdProxyFromTheHostsDex() throws Exception {
        String pkg = "com.example.game.starrun";
        File game = downloaded(pkg, type(SDK, "getAdManager", "getContext"));
        Map<String, byte[]> before = entries(game);
        // The host's dex: the proxy and its IPC helpers beside the host's own ad service and engine classes.
        List<ClassDef> host = new ArrayList<>();
        for (String name : new String[]{"ad/pangle/TTAdManagerImpl", "ad/pangle/TTAdNativeImpl", "ad/AdService", "client/IPCCall",
                "client/IIPCCall$Stub", "client/BinderHelper", "ad/host/PangleManager", "client/VMClient"}) {
            host.add(type("Lcom/norvivik/vm/" + name + ";"));
        }
        RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir = zip(new File(RuntimeEnvironment.getApplication().getCacheDir(), "host.apk"), null, Map.of("classes.dex", dex(host))).getPath();

        File patched = installWithAds(pkg, game);
        Map<String, ClassDef> classes = new HashMap<>();
        MultiDexContainer<?> container = DexFileFactory.loadDexContainer(patched, Opcodes.getDefault());
        for (String name : container.getDexEntryNames()) {
            for (ClassDef c : container.getEntry(name).getDexFile().getClasses()) classes.put(c.getType(), c);
        }
        Set<String> methods = new java.util.HashSet<>();
        Method getAdManager = null;
        for (Method m : classes.get(SDK).getMethods()) {
            methods.add(m.getName());
            if (m.getName().equals("getAdManager")) getAdManager = m;
        }
        String manager = "Lcom/norvivik/vm/ad/pangle/TTAdManagerImpl;";
        // Called twice in one process, the rewritten method hands out the same proxy manager (ipcManager() finds it again).
        Map<String, Object> statics = new HashMap<>();
        classes.get(SDK).getStaticFields().forEach(f -> statics.put(f.toString(), null));
        Object first = run(getAdManager, statics);
        assertEquals(manager, first);
        assertTrue(first == run(getAdManager, statics));
        assertEquals(Set.of("getAdManager", "getContext"), methods);
        assertEquals(Set.of(SDK, manager, "Lcom/norvivik/vm/ad/pangle/TTAdNativeImpl;", "Lcom/norvivik/vm/ad/AdService;",
                "Lcom/norvivik/vm/client/IPCCall;", "Lcom/norvivik/vm/client/IIPCCall$Stub;", "Lcom/norvivik/vm/client/BinderHelper;"),
                classes.keySet());
        Map<String, byte[]> after = entries(patched);
        assertTrue(java.util.Arrays.equals(before.get("AndroidManifest.xml"), after.get("AndroidManifest.xml")));
        assertEquals(before.size() + 1, after.size());
    }

    @Test
    public void aGameWithoutThePangleSdkKeepsItsApkAsItWas() throws Exception {
        String pkg = "com.example.game.blockfit";
        File game = downloaded(pkg, type("Lcom/example/game/Main;", "get"));
        byte[] before = Files.readAllBytes(game.toPath());
        assertTrue(java.util.Arrays.equals(before, Files.readAllBytes(installWithAds(pkg, game).toPath())));
    }
}
