/*
 * Helpers that keep state across recompositions: each looks up a slot through
 * composer.rememberedValue, creates and stores a new object only when the slot holds
 * Composer.Companion.Empty or a tracked input changed, and otherwise reuses it.
 * rememberStateValue, updateStateEffect and produceState each return a MutableState built by
 * createMutableState with EmptyPolicy; the latter two also remember a block that writes into that
 * state and start it through EffectHelper. Slots are read in call order, so the sequence of
 * rememberedValue calls within each method must stay the same on every composition.
 */
package app.util;

import collection.ImmutableArrayList;
import flow.Flow2;
import flow.FlowSource;
import snapshots.CachedValue;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeStateKt {
    public static final DeferredValue createWithContext(StatePolicy policy, Function0 function0) {
        // read only so that the holder's static state is initialised
        ThreadLocalValue<CachedValue> cachedValue = ThreadLocalHolder.cachedValue;
        return new DeferredValue<>(policy, function0);
    }

    public static final DeferredValue createWithoutContext(Function0 function0) {
        // read only so that the holder's static state is initialised
        ThreadLocalValue<CachedValue> cachedValue = ThreadLocalHolder.cachedValue;
        return new DeferredValue<>(null, function0);
    }

    /**
     * Creates the state on first composition only, but writes obj into it on every call, so the
     * returned state holds the latest argument.
     */
    public static final MutableState rememberStateValue(Object obj, Composer composer) {
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.Empty) {
            rememberedValue = createMutableState(obj, EmptyPolicy.instance);
            composer.updateRememberedValue(rememberedValue);
        }
        MutableState mutableState = (MutableState) rememberedValue;
        mutableState.setValue(obj);
        return mutableState;
    }

    public static StateImpl createMutableState(Object obj, StatePolicy policy) {
        int i = DebugActions.value;
        return new StateImpl(obj, policy);
    }

    /**
     * Stores a new empty list in emptyListCache the first time get returns null and returns the
     * cached instance on later calls.
     */
    public static final ImmutableArrayList<MenuSharedViewModel> getEmptyList() {
        ImmutableArrayList<MenuSharedViewModel> immutableArrayList = (ImmutableArrayList) ThreadLocalHolder.emptyListCache.get();
        if (immutableArrayList == null) {
            immutableArrayList = new ImmutableArrayList<>(new MenuSharedViewModel[0]);
            ThreadLocalHolder.emptyListCache.set(immutableArrayList);
        }
        return immutableArrayList;
    }

    public static final Flow2 createFlowState(Function0 function0) {
        FlowCollectBlock block = new FlowCollectBlock(function0, null);
        return new Flow2<>(block);
    }

    public static final MutableState updateStateEffect(Composer composer, Object obj, Function2 function2) {
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.Empty) {
            rememberedValue = createMutableState(obj, EmptyPolicy.instance);
            composer.updateRememberedValue(rememberedValue);
        }
        MutableState mutableState = (MutableState) rememberedValue;
        Unit unit = Unit.INSTANCE;
        // The update block is rebuilt whenever function2 changes, so the effect uses the newest
        // function while the state itself survives the change.
        boolean changed = composer.changed(function2);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed || rememberedValue2 == Composer.Companion.Empty) {
            rememberedValue2 = new UpdateStateBlock(function2, mutableState, null);
            composer.updateRememberedValue(rememberedValue2);
        }
        EffectHelper.launchEffect(composer, unit, (Function2) rememberedValue2);
        return mutableState;
    }

    public static final MutableState produceState(FlowSource flowSource, Composer composer) {
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        // Read on every call but used only while the state slot is still empty, to seed the new
        // state.
        Object value = flowSource.getValue();
        // The non-short-circuit | makes both changed calls run whatever the first returns; with ||
        // the second would be skipped whenever the first returned true.
        boolean changed = composer.changed(emptyCoroutineContext) | composer.changed(flowSource);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.Empty) {
            rememberedValue = new ProduceStateBlock(emptyCoroutineContext, flowSource, null);
            composer.updateRememberedValue(rememberedValue);
        }
        Function2 function2 = (Function2) rememberedValue;
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == Composer.Companion.Empty) {
            rememberedValue2 = createMutableState(value, EmptyPolicy.instance);
            composer.updateRememberedValue(rememberedValue2);
        }
        MutableState mutableState = (MutableState) rememberedValue2;
        // A new producer block, created when flowSource changes, also forces a new set-state
        // block, because that block captures function2.
        boolean changed2 = composer.changed(function2);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed2 || rememberedValue3 == Composer.Companion.Empty) {
            rememberedValue3 = new SetStateBlock(function2, mutableState, null);
            composer.updateRememberedValue(rememberedValue3);
        }
        EffectHelper.startFlowEffect(flowSource, emptyCoroutineContext, (Function2) rememberedValue3, composer);
        return mutableState;
    }
}
