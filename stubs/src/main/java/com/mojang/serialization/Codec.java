// Stand-in for DataFixerUpper's Codec: nothing is saved here, so the codecs are only named.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Boolean> BOOL = new Codec<>() {};

    static Codec<Integer> intRange(int min, int max) { return new Codec<>() {}; }
}
