/*
 * Shows one shopping guide page in a WebView made in code. newInstance stores the html and the url
 * as arguments, and onCreateView loads the html when it is non-empty, otherwise the url.
 */
package xf.app.shuati.vip.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * A page of the shopping guide: its html, or the page at its url when it has no html.
 */
public class ShoppingGuideWebviewFragment extends Fragment {

    public static ShoppingGuideWebviewFragment newInstance(String html, String url, String model) {
        ShoppingGuideWebviewFragment fragment = new ShoppingGuideWebviewFragment();
        Bundle args = new Bundle();
        args.putString("html", html);
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        String html = getArguments().getString("html");
        // TextUtils.isEmpty treats both null and "" as no html, so either one falls back to the
        // url.
        if (TextUtils.isEmpty(html)) {
            webView.loadUrl(getArguments().getString("url"));
        } else {
            // The html is loaded as UTF-8 text/html with no base URL, so relative links in it have
            // nothing to resolve against.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
        return webView;
    }
}
