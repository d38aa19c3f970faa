package com.kwad.sdk.api;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the content pages SDK's content page. Its fragment is blank and reports from its
 * own lifecycle: load start and finish on create, page enter/resume and video start on resume,
 * video pause and page pause/leave on pause, always for the page's one item.
 */
public class KsContentPage {
    public static class ContentItem {
        public String id;
    }

    public interface OnPageLoadListener {
        void onLoadStart(KsContentPage page, int count);

        void onLoadFinish(KsContentPage page, int count);

        void onLoadError(KsContentPage page, String msg);
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    private final List<OnPageLoadListener> loadListeners = new ArrayList<>();
    private final ContentItem item = new ContentItem();
    private PageListener pageListener;
    private VideoListener videoListener;

    KsContentPage(KsScene scene) {
        item.id = String.valueOf(scene.posId);
    }

    public void addPageLoadListener(OnPageLoadListener listener) {
        loadListeners.add(listener);
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    /**
     * In this stub the fragment's lifecycle never calls onLoadError, onVideoPlayResume,
     * onVideoPlayCompleted or onVideoPlayError, whereas the real SDK reports those as content
     * loads and videos play.
     */
    public Fragment getFragment() {
        PageFragment fragment = new PageFragment();
        fragment.page = this;
        return fragment;
    }

    public static class PageFragment extends Fragment {
        KsContentPage page;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            for (OnPageLoadListener listener : page.loadListeners) {
                listener.onLoadStart(page, 1);
                listener.onLoadFinish(page, 1);
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page.pageListener != null) {
                page.pageListener.onPageEnter(page.item);
                page.pageListener.onPageResume(page.item);
            }
            if (page.videoListener != null) page.videoListener.onVideoPlayStart(page.item);
        }

        @Override
        public void onPause() {
            if (page.videoListener != null) page.videoListener.onVideoPlayPaused(page.item);
            if (page.pageListener != null) {
                page.pageListener.onPagePause(page.item);
                page.pageListener.onPageLeave(page.item);
            }
            super.onPause();
        }
    }
}
