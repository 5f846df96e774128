/*
 * Sets the dialog fragment's viewModelFactory from the provider field, which must be assigned
 * before a is called; any instance that is not a MeetingPointPickerDialogFragment fails the cast.
 */
package app.di;

import app.meetingpoint.MeetingPointPickerDialogFragment;
import app.meetingpoint.MeetingPointViewModel;
import dagger.internal.InstanceFactory;

public final class MapMembersInjector implements na.b_2 {
  public InstanceFactory provider;

  @Override
  public final void a(final Object instance) {
    final MeetingPointPickerDialogFragment target = (MeetingPointPickerDialogFragment) instance;
    target.viewModelFactory = (MeetingPointViewModel.Factory) provider.get();
  }
}
