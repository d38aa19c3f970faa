package com.kwad.sdk.api;

/** Stand-in for the content pages SDK's tube page: a content page of its own kind. */
public class KsTubePage extends KsContentPage {
    KsTubePage(KsScene scene) {
        super(scene);
    }
}
