package ehr.links;

import app.dispatch.Localizer;

import app.ehr.core.AuthSession;

import app.webview.WebViewFragment;

import player.ui.RadioFragment;

import views.ViewFinder;

import logging.Logger2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.H_2;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.r_2;

import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.WebViewLinksModel;

public class LinksFragment extends r_2 {

	public static final String TAG = "EHR | ".concat(LinksFragment.class.getSimpleName());

	public AuthSession dataHolder;
	public Localizer binding;

	@Override
	public final View G(LayoutInflater inflater, ViewGroup container) {
		View root = inflater.inflate(R.layout.fragment_links, container, false);
		// id of the first required child view that could not be found
		int missingId = R.id.radio_container;
		// Each nested check sets missingId before the next lookup, so a failure names the first
		// absent view in order; for example, with radio_container present but web_view_container
		// absent, the exception names web_view_container.
		FragmentContainerView radioContainer = (FragmentContainerView) ViewFinder.findChildViewById(root, R.id.radio_container);
		if (radioContainer != null) {
			missingId = R.id.web_view_container;
			FragmentContainerView webViewContainer = (FragmentContainerView) ViewFinder.findChildViewById(root, R.id.web_view_container);
			if (webViewContainer != null) {
				missingId = R.id.links_fragment_1;
				if ((FragmentContainerView) ViewFinder.findChildViewById(root, R.id.links_fragment_1) != null) {
					missingId = R.id.links_fragment_2;
					if ((FragmentContainerView) ViewFinder.findChildViewById(root, R.id.links_fragment_2) != null) {
						missingId = R.id.links_fragment_3;
						if ((FragmentContainerView) ViewFinder.findChildViewById(root, R.id.links_fragment_3) != null) {
							missingId = R.id.scroll_view;
							NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(root, R.id.scroll_view);
							if (scrollView != null) {
								missingId = R.id.scroll_content;
								if ((ConstraintLayout) ViewFinder.findChildViewById(root, R.id.scroll_content) != null) {
									// The inflated root must itself be a ConstraintLayout, or this
									// cast throws; the three links_fragment containers and
									// scroll_content only have to exist and are not kept in the
									// binding.
									ConstraintLayout layout = (ConstraintLayout) root;
									binding = new Localizer(layout, radioContainer, webViewContainer, scrollView, 16);
									return layout;
								}
							}
						}
					}
				}
			}
		}
		String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
		throw new NullPointerException(message);
	}

	@Override
	public final void H() {
		// marks the lifecycle callback as handled
		X = true;
		Logger2.log("onDestroy", TAG);
	}

	@Override
	public final void I() {
		X = true;
		binding = null;
		Logger2.log("onDestroyView", TAG);
	}

	@Override
	public final void M() {
		X = true;
		((NestedScrollView) binding.scrollView).scrollTo(0, 0);
	}

	@Override
	public final void Q() {
		Logger2.log("onViewCreated", TAG);

		if (r() == null) {
			return;
		}

		r().getApplicationContext();

		dataHolder = AuthSession.getInstance();

		player.ui.RadioFragment radioFragment = player.ui.RadioFragment.newInstance(false, true);
		H_2 childFragmentManager = q();
		BackStackRecord radioTransaction =
				new androidx.fragment.app.BackStackRecord(childFragmentManager);
		radioTransaction.q = true;
		radioTransaction.h(((FragmentContainerView) binding.radioContainer).getId(), radioFragment);
		radioTransaction.d(false);

		// The session's cachedRef must hold a WebViewLinksModel, or this cast throws before any
		// URL is read.
		WebViewLinksModel webViewLinksModel = (WebViewLinksModel) dataHolder.cachedRef;
		String url = webViewLinksModel.getTops();

		// Without a URL, only the radio fragment is attached and the web view container stays
		// empty.
		if (url == null) {
			return;
		}

		r_2 webViewFragment = new WebViewFragment();

		// The URL reaches the web view fragment through the argument bundle built by
		// createArguments, which Y sets before the transaction is built.
		Bundle argument = WebViewFragment.createArguments(url);
		webViewFragment.Y(argument);

		// The web view gets its own transaction, so the radio transaction above is finished
		// whether or not this one runs.
		childFragmentManager = q();
		BackStackRecord jobOfferTransaction =
				new androidx.fragment.app.BackStackRecord(childFragmentManager);
		jobOfferTransaction.q = true;
		jobOfferTransaction.h(((FragmentContainerView) binding.webViewContainer).getId(), webViewFragment);
		jobOfferTransaction.d(false);
	}
}
