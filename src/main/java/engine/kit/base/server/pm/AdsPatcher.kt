package engine.kit.base.server.pm

import android.util.Log
import com.norvivik.vm.core.VirtualCore
import org.jf.dexlib2.AccessFlags
import org.jf.dexlib2.DexFileFactory
import org.jf.dexlib2.Opcode
import org.jf.dexlib2.Opcodes
import org.jf.dexlib2.iface.ClassDef
import org.jf.dexlib2.iface.Method
import org.jf.dexlib2.immutable.ImmutableClassDef
import org.jf.dexlib2.immutable.ImmutableDexFile
import org.jf.dexlib2.immutable.ImmutableField
import org.jf.dexlib2.immutable.ImmutableMethod
import org.jf.dexlib2.immutable.ImmutableMethodImplementation
import org.jf.dexlib2.immutable.instruction.ImmutableInstruction11x
import org.jf.dexlib2.immutable.instruction.ImmutableInstruction21c
import org.jf.dexlib2.immutable.instruction.ImmutableInstruction21t
import org.jf.dexlib2.immutable.instruction.ImmutableInstruction35c
import org.jf.dexlib2.immutable.reference.ImmutableFieldReference
import org.jf.dexlib2.immutable.reference.ImmutableMethodReference
import org.jf.dexlib2.immutable.reference.ImmutableTypeReference
import org.jf.dexlib2.writer.io.MemoryDataStore
import org.jf.dexlib2.writer.pool.DexPool
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

/**
 * Gives a game the engine's ad proxy: its Pangle SDK's TTAdSdk.getAdManager() then hands out
 * com.norvivik.vm.ad.pangle.TTAdManagerImpl, which carries the game's ad calls over IPC to the
 * host app's own SDK. The proxy's classes come from the host app's dex and go into a new dex of
 * the game's APK; the APK is rewritten in place, its other entries as they were.
 */
object AdsPatcher {
    private const val TAG = "AdsPatcher"
    private const val AD_SDK = "Lcom/bytedance/sdk/openadsdk/TTAdSdk;"
    private const val MANAGER = "Lcom/norvivik/vm/ad/pangle/TTAdManagerImpl;"
    private val PROXY = listOf("Lcom/norvivik/vm/ad/", "Lcom/norvivik/vm/client/IPCCall", "Lcom/norvivik/vm/client/IIPCCall",
        "Lcom/norvivik/vm/client/BinderHelper")
    private const val HOST_SIDE = "Lcom/norvivik/vm/ad/host/"

    /** A game without the Pangle SDK, or one that can't be read or written, keeps its APK as it was. */
    fun overwriteAds(packageName: String, apkPath: String) {
        try {
            val apk = File(apkPath)
            val game = DexFileFactory.loadDexContainer(apk, Opcodes.getDefault())
            val dexNames = game.dexEntryNames
            val gameTypes = HashSet<String>()
            val patched = LinkedHashMap<String, ByteArray>()
            for (name in dexNames) {
                val dex = game.getEntry(name)!!.dexFile
                dex.classes.forEach { gameTypes.add(it.type) }
                if (dex.classes.any { it.type == AD_SDK }) {
                    patched[name] = write(dex.classes.map { if (it.type == AD_SDK) proxied(it) else it }, dex.opcodes)
                }
            }
            if (patched.isEmpty()) {
                Log.w(TAG, "$packageName has no Pangle SDK")
                return
            }
            val host = DexFileFactory.loadDexContainer(File(VirtualCore.context.applicationInfo.sourceDir), Opcodes.getDefault())
            val proxy = host.dexEntryNames.flatMap { host.getEntry(it)!!.dexFile.classes }.filter { c ->
                PROXY.any { c.type.startsWith(it) } && !c.type.startsWith(HOST_SIDE) && c.type !in gameTypes
            }
            if (proxy.isNotEmpty()) patched["classes${dexNames.size + 1}.dex"] = write(proxy, Opcodes.getDefault())
            replaceEntries(apk, patched)
        } catch (e: Exception) {
            Log.e(TAG, "$packageName keeps its own ads", e)
        }
    }

    /**
     * TTAdSdk with getAdManager() reduced to handing out one TTAdManagerImpl per process, kept in a static field:
     * the proxy's calls find the game's manager again through TTAdSdk.getAdManager() (MyBase_IPC.ipcManager()).
     */
    private fun proxied(sdk: ClassDef): ClassDef {
        val field = ImmutableFieldReference(AD_SDK, "proxyManager", MANAGER)
        val methods = sdk.methods.map { m: Method ->
            if (m.name != "getAdManager" || m.parameters.isNotEmpty()) m
            else ImmutableMethod(m.definingClass, m.name, m.parameters, m.returnType, m.accessFlags, m.annotations,
                m.hiddenApiRestrictions, ImmutableMethodImplementation(1, listOf(
                    ImmutableInstruction21c(Opcode.SGET_OBJECT, 0, field),
                    ImmutableInstruction21t(Opcode.IF_NEZ, 0, 9),
                    ImmutableInstruction21c(Opcode.NEW_INSTANCE, 0, ImmutableTypeReference(MANAGER)),
                    ImmutableInstruction35c(Opcode.INVOKE_DIRECT, 1, 0, 0, 0, 0, 0,
                        ImmutableMethodReference(MANAGER, "<init>", emptyList<String>(), "V")),
                    ImmutableInstruction21c(Opcode.SPUT_OBJECT, 0, field),
                    ImmutableInstruction11x(Opcode.RETURN_OBJECT, 0)), null, null))
        }
        val fields = sdk.fields + ImmutableField(AD_SDK, field.name, MANAGER, AccessFlags.PRIVATE.value or AccessFlags.STATIC.value,
            null, emptySet(), emptySet())
        return ImmutableClassDef(sdk.type, sdk.accessFlags, sdk.superclass, sdk.interfaces, sdk.sourceFile, sdk.annotations,
            fields, methods)
    }

    private fun write(classes: List<ClassDef>, opcodes: Opcodes): ByteArray {
        val out = MemoryDataStore()
        DexPool.writeTo(out, ImmutableDexFile(opcodes, classes))
        return out.data
    }

    private fun replaceEntries(apk: File, entries: Map<String, ByteArray>) {
        val tmp = File(apk.path + ".tmp")
        try {
            ZipFile(apk).use { zip ->
                ZipOutputStream(FileOutputStream(tmp)).use { out ->
                    for (e in zip.entries()) {
                        if (e.name in entries) continue
                        out.putNextEntry(ZipEntry(e).apply { compressedSize = -1 })
                        zip.getInputStream(e).use { it.copyTo(out) }
                        out.closeEntry()
                    }
                    for ((name, dex) in entries) {
                        out.putNextEntry(ZipEntry(name))
                        out.write(dex)
                        out.closeEntry()
                    }
                }
            }
            if (!tmp.renameTo(apk)) throw IOException("can't replace $apk")
        } finally {
            tmp.delete()
        }
    }
}
