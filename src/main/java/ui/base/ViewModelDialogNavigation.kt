package ui.base

/** Leaves the screen as the back arrow does: its view model's navigator takes it off the back stack. */
fun ViewModelDialog<*>.goBack() = viewModel.close()
