/*
 * Takes a PoiFetchUseCase.Response and launches an AddressResolveCoroutine that combines the
 * response's Poi with the meeting point and order type from the captured
 * OnSelectMeetingPointResult. It cancels the job held in the view model's dispatchJob before
 * storing the new one, so only the latest launch stays tracked.
 */
package app.dalrora;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModelKt;

import app.booking2.Poi;
import app.injection.viewmodels.PoiFetchUseCase;
import app.meetingpoint.MeetingPoint;

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.AddressResolveCoroutine;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaAction;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

public final class DalroRaStateHandler implements Function1 {
   public final DalroRaAction.OnSelectMeetingPointResult action;
   public final DalroRaViewModel viewModel;

    public DalroRaStateHandler(DalroRaAction.OnSelectMeetingPointResult action, DalroRaViewModel viewModel) {
      this.action = action;
      this.viewModel = viewModel;
   }

    @Override
    public Object invoke(Object result) {
      // A result of any other type throws ClassCastException before anything is cancelled or
      // launched.
      PoiFetchUseCase.Response response = (PoiFetchUseCase.Response)result;
      MeetingPoint meetingPoint = this.action.getMeetingPoint();
      Poi poi = response.getPoi();
      DalroRaViewModel launcherViewModel = this.viewModel;
      Job previousJob = launcherViewModel.dispatchJob;
      // Cancel the pending resolution before starting a new one
      if (previousJob != null) {
         previousJob.cancel(null);
      }

      // The coroutine is launched in viewModelScope with default start, so it is cancelled when
      // the view model is cleared; its job is saved so the next invoke can cancel it.
      launcherViewModel.dispatchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(launcherViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddressResolveCoroutine(launcherViewModel, poi, meetingPoint, this.action.getOrderType()));
      Unit unit = Unit.INSTANCE;
      return unit;
   }
}
