/*
 * Stand-in for the Tencent LiteAV live player (com.tencent.live2), not served here (needs native code):
 * the player definitions the app uses.
 */
package com.tencent.live2;

public class V2TXLiveDef {

    /** How the picture fills the render view. */
    public enum V2TXLiveFillMode {
        /**
         * The LiteAV enum also has V2TXLiveFillModeFill.
         */
        V2TXLiveFillModeFit
    }
}
