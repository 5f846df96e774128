/*
 * Callback that takes a PanelCompletionAddressResult, wraps it in a Bundle under the key "result"
 * and publishes it as a fragment result from the held fragment.
 */
package app.di.module;

import android.os.Bundle;

import androidx.fragment.app.FragmentKt;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultPublisher implements Function1 {
    public final CompletionAddressFragment fragment;

    public ResultPublisher(CompletionAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        PanelCompletionAddressResult panelCompletionAddressResult = (PanelCompletionAddressResult) result;
        Bundle bundle = BundleKt.bundleOf(new Pair("result", panelCompletionAddressResult));
        // A listener must register for this exact request key and read the value stored under
        // "result" to receive the published object.
        FragmentKt.setFragmentResult(this.fragment, "panel_completion_address_result", bundle);
        return Unit.INSTANCE;
    }
}
