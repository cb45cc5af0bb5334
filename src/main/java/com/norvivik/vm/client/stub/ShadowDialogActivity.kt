/*
 * Abstract ShadowActivity base for dialog-style stubs, with ten empty concrete subclasses, P0 to
 * P9, that differ only by class name.
 */
package com.norvivik.vm.client.stub

abstract  class ShadowDialogActivity : ShadowActivity() {

    class P0 : ShadowDialogActivity()
    class P1 : ShadowDialogActivity()
    class P2 : ShadowDialogActivity()
    class P3 : ShadowDialogActivity()
    class P4 : ShadowDialogActivity()
    class P5 : ShadowDialogActivity()
    class P6 : ShadowDialogActivity()
    class P7 : ShadowDialogActivity()
    class P8 : ShadowDialogActivity()
    class P9 : ShadowDialogActivity()
}
