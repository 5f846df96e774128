package addresssearch;

import Si.m0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Id 0 builds a fresh result from SearchUiModel() per call; other ids return Unit.
 */
public final class SwitchFunction0 implements Function0 {
    public final int id;


    public SwitchFunction0(final int id) {
        this.id = id;
    }


    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                return m0_2.a(new SearchUiModel());
            }

            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
