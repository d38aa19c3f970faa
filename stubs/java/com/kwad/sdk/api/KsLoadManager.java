package com.kwad.sdk.api;

/** Stand-in for the content pages SDK's load manager: builds content and tube pages for a scene. */
public class KsLoadManager {
    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage(scene);
    }

    public KsTubePage loadTubePage(KsScene scene, boolean hideTitle) {
        return new KsTubePage(scene);
    }
}
