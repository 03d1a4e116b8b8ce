package com.example.blankmod;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.StandInLoader;

/** The README's start command: loads the mod with the stand-in loader on the client and prints what got registered. */
public final class Example {
    public static void main(String[] args) throws Exception {
        StandInLoader.load(BlankMod.class, Dist.CLIENT);
        StandInLoader.REGISTERED.forEach(System.out::println);
    }
}
