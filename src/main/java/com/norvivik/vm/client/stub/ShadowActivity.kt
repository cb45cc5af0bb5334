/*
 * Gives each stub process its own Activity subclass, P0 to P9. All share one onCreate that
 * finishes at once, so a stub started as itself closes without showing anything.
 */
package com.norvivik.vm.client.stub

import android.app.Activity
import android.os.Bundle

/**
 * The stub activities of the game processes (P0..P9, one per stub process, in the manifest). The
 * game process's hooks put the game's own activity in their place; a stub that is created as it
 * is has nothing to show and finishes.
 */
abstract class ShadowActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishing after super.onCreate lets the lifecycle start normally before the activity
        // ends.
        finish()
    }

    class P0 : ShadowActivity()
    class P1 : ShadowActivity()
    class P2 : ShadowActivity()
    class P3 : ShadowActivity()
    class P4 : ShadowActivity()
    class P5 : ShadowActivity()
    class P6 : ShadowActivity()
    class P7 : ShadowActivity()
    class P8 : ShadowActivity()
    class P9 : ShadowActivity()
}
