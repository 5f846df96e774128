/*
 * Maps a HomeState to a copy whose first field is the stored command; mask 30 in copy$default
 * keeps the other four fields from the original state.
 */
package app.home.state;

import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1 {
    public final HomeStateViewModel.HomeCommand mapper;

    public ResultMapper(HomeStateViewModel.HomeCommand homeCommand) {
        this.mapper = homeCommand;
    }

    @Override
    public final Object invoke(Object state) {
        return HomeStateViewModel.HomeState.copy$default((HomeStateViewModel.HomeState) state, this.mapper, null, null, null, null, 30);
    }
}
