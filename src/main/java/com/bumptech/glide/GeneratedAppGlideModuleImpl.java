/*
 * Registers KrGlideModule with Glide: Glide looks this class up by name when it initialises, and
 * its request manager factory makes every RequestManager a GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

import welreren.online.network.KrGlideModule;

/**
 * Forwards Glide's option, component and manifest-parsing callbacks to the one KrGlideModule it
 * builds in its constructor, so that module's choices are the ones Glide applies.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final KrGlideModule appGlideModule;

    /**
     * The context is not used; the wrapped module is built with no arguments.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new KrGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Whatever the wrapped module answers decides whether Glide also reads modules declared in
        // the manifest.
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // Empty, so no module class is excluded.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        // A new factory on each call; it keeps no state between calls.
        return new GeneratedRequestManagerFactory();
    }
}
