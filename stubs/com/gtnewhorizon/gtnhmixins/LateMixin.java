// Stand-in for GTNHMixins' @LateMixin annotation.
package com.gtnewhorizon.gtnhmixins;

public @interface LateMixin {}
